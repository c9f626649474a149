/*
 * Shows a list of vehicle brands to pick a car type from, with a side letter bar for jumping
 * through the list. onCreate binds the views and subscribes to the view model's success stream. It
 * then installs an empty list and asks for data. onSuccess turns each VehicleInfoModel brand into
 * a CityModel.QueryCityListBean row holding the name, the pinyin of its first character, the id
 * and the image, and initCityListSuccess replaces the list adapter with those rows. Tapping a row
 * hands it to ApplicationUtils.startCarDetailSelectAct; a missing or empty brand list shows the
 * empty view and hides the letter bar instead.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.gaode.utils.CityModel;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.VehicleInfoModel;
import com.ls.android.models.WalletLog;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.adapters.city.CityInfoResultAdapter;
import com.ls.android.ui.adapters.city.CityInfoShowAdapter;
import com.ls.android.ui.views.SideLetterBar;
import com.ls.android.viewmodels.CarTypeViewModel;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

@RequiresActivityViewModel(CarTypeViewModel.ViewModel.class)
public class CarTypeAct extends MVVMBaseActivity<CarTypeViewModel.ViewModel> {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.listview_all_city)
    RecyclerView mListviewAllCity;
    @BindView(R.id.tv_letter_overlay)
    TextView mTvLetterOverlay;
    @BindView(R.id.side_letter_bar_view)
    SideLetterBar mSideLetterBar;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    private QuickAdapter<WalletLog.Logger> adapter;
    //选择城市模块
    private CityInfoShowAdapter mCityAdapter;
    private CityInfoResultAdapter mResultAdapter;
    /**
     * Holds the rows last given to the adapter; only initCityListSuccess assigns it, and the local
     * list in onSuccess shadows it.
     */
    private List<CityModel.QueryCityListBean> cityModels;
    private List<CityModel.QueryCityListBean> resultModels;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_type_);
        ButterKnife.bind(this);
        topBar.setTitle("选择车型");

        topBar.addLeftBackImageButton().setOnClickListener((v) -> back());

        mListviewAllCity.setLayoutManager(new LinearLayoutManager(this));


        // The subscription is tied to the activity lifecycle through bindToLifecycle, and it is
        // made before onRefresh so a result sent for that request has a handler.
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        // Passing null goes through initData to an empty list, so the adapter, the row click
        // listener and the letter listener exist before any data arrives.
        initCityListSuccess(null);

        // Runs last so the request only goes out once the success handler is in place.
        onRefresh();
    }

    // 初始化列表
    public void initCityListSuccess(List<CityModel.QueryCityListBean> cityList) {
        cityModels = cityList;
        // initData replaces null with a new empty list and returns any non-null list as the same
        // instance, so the adapter never receives null.
        cityModels = initData(cityList);
        // Every call builds a new adapter and registers the listeners again, so a later call fully
        // replaces the rows shown before.
        mCityAdapter = new CityInfoShowAdapter(this, cityModels);
        mListviewAllCity.setAdapter(mCityAdapter);
        mCityAdapter.setOnCityClickListener(cityModel -> {

            ApplicationUtils.startCarDetailSelectAct(this, cityModel);
        });

        // 设置快速滑动栏的浮动文本
        mSideLetterBar.setOverlay(mTvLetterOverlay);
        mSideLetterBar.setOnLetterChangedListener(letter -> {
            // The adapter returns -1 when no row starts with that letter, and the scroll is
            // skipped. Offset 0 puts the matching row at the top. The cast depends on the
            // LinearLayoutManager set in onCreate.
            int position = mCityAdapter.getLetterPosition(letter);
            // 移动到指定位置(第一个Item显示在顶部)
            if (position != -1)
                ((LinearLayoutManager) mListviewAllCity.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        });
    }

    /**
     * 初始化数据(为空时返回空集合)
     */
    private List<CityModel.QueryCityListBean> initData(List<CityModel.QueryCityListBean> list) {

        if (list == null)
            return new ArrayList<>();

        return list;
    }

    //返回首个汉字的拼音(带声调),失败时返回空字符串
    private String getPinYin(String zhongwen){
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        //设置拼音格式，需要音标
        format.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        //ü 以 unicode 字符输出
        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        //设置大小写
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        // 获得拼音数据 （多音字取第一个读音）
        try {
            // A null or empty name makes charAt(0) throw, and the catch below turns that into an
            // empty string.
            String[] cStrFormatHY = PinyinHelper.toHanyuPinyinStringArray(zhongwen.charAt(0), format);
            // The loop returns on its first pass, so only the first reading is logged and used. An
            // empty array skips the loop, and a null array throws and is caught; both end at the
            // empty string.
            for (int i = 0; i < cStrFormatHY.length; i ++) {
                Log.i("pinyinFormat",cStrFormatHY[i]);
                return cStrFormatHY[i];
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }


    private void onSuccess(VehicleInfoModel vehicleInfoModel) {
        // Both a null model and a brand list that ListUtils.isEmpty rejects take the else branch.
        if (vehicleInfoModel != null && !ListUtils.isEmpty(vehicleInfoModel.getBrandList())) {
            List<CityModel.QueryCityListBean> cityModels = new ArrayList<>();
            for (VehicleInfoModel.BrangListBean itemBean : vehicleInfoModel.getBrandList()) {
                CityModel.QueryCityListBean queryCityListBean = new CityModel.QueryCityListBean();
                // The brand's name, id and image go into the row's area name, area code and image
                // fields, so the click handler receives the brand id as the area code.
                queryCityListBean.setAreaName(itemBean.getBrandName());
                queryCityListBean.setPinyin(getPinYin(itemBean.getBrandName()));
                queryCityListBean.setAreaCode(itemBean.getBrandId());
                queryCityListBean.setImg(itemBean.getBrandImg());
                cityModels.add(queryCityListBean);
            }

            initCityListSuccess(cityModels);
        }else{
            // This branch does not clear or replace the adapter, so any rows from an earlier
            // result stay in place behind the empty view.
            emptyView.setTitleText("暂无数据");
            emptyView.setVisibility(View.VISIBLE);
            mSideLetterBar.setVisibility(View.GONE);
        }
    }


    private QuickAdapter<WalletLog.Logger> adapter(List<WalletLog.Logger> list) {
        QuickAdapter<WalletLog.Logger> quickAdapter = new QuickAdapter<WalletLog.Logger>(R.layout.my_car_info_item, list) {
            @Override
            protected void convert(QuickHolder holder, WalletLog.Logger o) {

            }
        };

        return quickAdapter;
    }

    /**
     * Maps a record type code to an icon string and a color resource. The codes 01, 02, 05, 06 and
     * 09 each have a case. Any other code gets the consumption icon in kelly green, the same as
     * "02". A null type throws, because switching on a null String raises NullPointerException.
     */
    private Pair<SpannableString, Integer> icon(String type) {
        switch (type) {
            case "01":
                //充值
                return new Pair(new SpannableString(getResources().getString(R.string.recharge_icon)), R.color.app_color_blue);
            case "02":
                //消费
                return new Pair(new SpannableString(getResources().getString(R.string.consumption_icon)), R.color.kelly_green);
            case "05":
                //提现
                return new Pair(new SpannableString(getResources().getString(R.string.提现_icon)), R.color.kelly_green);
            case "06":
                //补收
                return new Pair(new SpannableString(getResources().getString(R.string.补收_icon)), R.color.kelly_green);
            case "09":
                //退款
                return new Pair(new SpannableString(getResources().getString(R.string.退款_icon)), R.color.app_color_blue);
            default:
                return new Pair(new SpannableString(getResources().getString(R.string.consumption_icon)), R.color.kelly_green);
        }
    }

    public void onRefresh() {
        // Results come back through success() into onSuccess, not from this call.
        viewModel.inputs.refresh("01");
    }

}
