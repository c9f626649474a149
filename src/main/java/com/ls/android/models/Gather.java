/*
 * Parcelable response model for a query of gathered records. ret and msg carry the status, and
 * queryList holds one QueryListBean per record. Each record holds contact details, a creation time
 * and the checked and free-text benefit answers, all as Strings.
 */
package com.ls.android.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Gather implements Parcelable {
    /**
     * ret : 1
     * msg : 业务请求成功
     * queryList : [{"subNo":"...","name":"...","phoneNum":"...","addr":"...","createTime":"2019-02-20 18:06:06","haveChecked":"物业出面","haveInput":"业委会介绍","needChecked":"物业公布","needInput":"公告张贴","note":"没有备注"}]
     */

    public abstract int ret();

    public abstract String msg();

    @Nullable
    public abstract List<QueryListBean> queryList();

    @AutoGson
    public static abstract class QueryListBean implements Parcelable{
        /**
         * subNo
         * name
         * phoneNum
         * addr
         * createTime : 2019-02-20 18:06:06
         * haveChecked : 物业出面
         * haveInput : 业委会介绍
         * needChecked : 物业公布
         * needInput : 公告张贴
         * note : 没有备注
         */

        public abstract String subNo();

        public abstract String name();

        public abstract String phoneNum();

        public abstract String addr();

        public abstract String createTime();

        public abstract String haveChecked();

        public abstract String haveInput();

        public abstract String needChecked();

        public abstract String needInput();

        public abstract String note();

        /**
         * Record id, not shown in the sample payload above.
         */
        public abstract String gatherId();
    }

}
