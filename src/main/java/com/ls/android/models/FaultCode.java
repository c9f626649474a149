/*
 * Response model for a list of fault codes, marked @AutoGson, where each DataBean is an immutable
 * AutoParcel value with a builder. Besides the fields in the sample payload, each entry also
 * carries ids, a level name, a colour, a description and sn. Because entries are immutable, a
 * change is made on a copy: toBuilder() gives a builder holding the current values, one setter
 * changes one value, and build() makes the new entry. For example,
 * item.toBuilder().select(true).build() keeps every other field and changes only select, and that
 * copy must then replace the old entry in its list.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

import java.util.List;

@AutoGson
public abstract class FaultCode {
    /**
     * ret : 1
     * msg :
     * data : [{"equipType":"-1","faultCode":"RS800","faultLevel":1,"faultName":"迟迟未开始充电","select":false},{"equipType":"-1","faultCode":"RS900","faultLevel":1,"faultName":"扫码失败","select":false},{"equipType":"M6","faultCode":"RS100","faultLevel":2,"faultName":"电子锁电机故障","select":false},{"equipType":"M6","faultCode":"RS103","faultLevel":2,"faultName":"电子锁电机脱扣","select":false},{"equipType":"M6","faultCode":"RS104","faultLevel":2,"faultName":"电子锁电机电流过大","select":false},{"equipType":"M6","faultCode":"1RS0B","faultLevel":2,"faultName":"上报充电线未连接","select":false},{"equipType":"SSD","faultCode":"1RSY0","faultLevel":3,"faultName":"急停按钮被按下","select":false},{"equipType":"AC115","faultCode":"1R01B","faultLevel":3,"faultName":"充电枪未插枪 ","select":false},{"equipType":"AC115","faultCode":"1R033","faultLevel":3,"faultName":"充电枪未插枪 ","select":false}]
     */

    public abstract int ret();

    public abstract String msg();

    public abstract List<DataBean> data();

    @AutoGson
    @AutoParcel
    public static abstract class DataBean {
        /**
         * equipType : -1
         * faultCode : RS800
         * faultLevel : 1
         * faultName : 迟迟未开始充电
         * select : false
         */

        public abstract String equipType();

        public abstract int faultLevelId();

        public abstract String faultCode();

        public abstract int faultCodeId();

        public abstract String faultName();

        public abstract int faultLevel();

        public abstract String levelName();

        public abstract String levelColor();

        public abstract int sn();

        public abstract String levelDesc();

        /**
         * UI selection flag carried with each entry; change it through toBuilder() rather than in
         * place.
         */
        public abstract boolean select();

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoParcel_FaultCode_DataBean.Builder();
        }

        @AutoParcel.Builder
        public static abstract class Builder {

            public abstract DataBean build();

            public abstract Builder equipType(String equipType);

            public abstract Builder faultCode(String faultCode);

            public abstract Builder faultCodeId(int faultCodeId);

            public abstract Builder faultName(String faultName);

            public abstract Builder faultLevel(int faultLevel);

            public abstract Builder levelName(String faultLevel);

            public abstract Builder levelColor(String levelColor);

            public abstract Builder sn(int sn);

            public abstract Builder levelDesc(String desc);

            public abstract Builder select(boolean select);

            public abstract Builder faultLevelId(int faultLevelId);

        }
    }
}
