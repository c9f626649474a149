/*
 * Wraps an ORMLite Dao for AllCityBean rows obtained from DBHelper, offering inserts, a full fetch
 * and lookups filtered by AREA_LEVEL and UP_AREA_CODE. The Dao is fetched once in the constructor
 * and reused by every method. The filtered queries catch SQLException, print it and return an
 * empty list. queryForAll returns null in that case, while add rethrows the exception unchecked.
 */
package com.ls.android.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.ls.android.db.DBHelper;
import com.ls.android.models.AllCityBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 所有城市 dao
 */

public class AllCityDao {

    private Dao<AllCityBean, Integer> dao;

    public AllCityDao(Context context){
        try {
            DBHelper helper = DBHelper.getHelper(context);
            dao = helper.getDao(AllCityBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加城市信息
     */
    public void add(AllCityBean bean) {
        try {
            dao.create(bean);
        } catch (SQLException e) {
            // Wrapped as unchecked so callers need no throws clause, yet a failed insert still
            // propagates to them.
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取所有的全部城市信息
     */
    public List<AllCityBean> queryForAll() {

        List<AllCityBean> mList = null;
        try {

            mList = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * 根据上级code查询下级城市name
     * 查询地址信息
     */
    public List<AllCityBean> queryByUpCodeNo(String upCodeNo, String codeType){

        List<AllCityBean> mList = new ArrayList<>();
        try {
            QueryBuilder<AllCityBean, Integer> queryBuilder =  dao.queryBuilder();
            // Both conditions must hold: a row needs level codeType and parent code upCodeNo. An
            // exception leaves the empty list created above.
            queryBuilder.where().eq("AREA_LEVEL",codeType).and().eq("UP_AREA_CODE",upCodeNo);
            mList = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return mList;

    }

    /**
     * 根据上级code查询下级城市name
     * 查询地址信息
     */
    public List<AllCityBean> queryByUpCodeNo(String upCodeNo, String codeType, String codeTypeTwo){

        List<AllCityBean> mList = new ArrayList<>();
        try {
            QueryBuilder<AllCityBean, Integer> queryBuilder =  dao.queryBuilder();
            queryBuilder.where().eq("AREA_LEVEL",codeType).or().eq("AREA_LEVEL",codeTypeTwo).and().eq("UP_AREA_CODE",upCodeNo);
            mList = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * 查询code、name
     */
    public List<AllCityBean> queryByCodeType(String codeType){

        List<AllCityBean> mList = new ArrayList<>();
        try {
            // Exact match on AREA_LEVEL only, returning every row at that level whatever its
            // parent.
            mList = dao.queryForEq("AREA_LEVEL",codeType);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mList;
    }

}
