package com.ls.android.models;

import java.util.List;

/**
 * Answer of the gather-option and gather-upload calls: ret, msg and the option list, e.g.
 * {"ret":200,"msg":"","list":[{"name":"...","value":"01"}]}.
 */
public class CrowdedFundingGatherOptionModel {

    private int ret;
    private String msg;
    private List<OptionListBean> list;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<OptionListBean> getList() {
        return list;
    }

    public static class OptionListBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
