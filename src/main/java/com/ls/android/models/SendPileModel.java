/*
 * Holds a record as flat strings, plus a ret/msg reply and a list of flat items, and can rebuild
 * that record into the nested tree DataBean → AppListsBean → AppListBean → WfActListsBean →
 * WfActListBean. transform() reads the flat fields and puts them, together with fixed codes, into
 * one application with one workflow step. It then wraps the tree in a new SendPileModel through
 * the DataBean constructor. Two unrelated AppListBean types exist: the flat, Parcelable
 * SendPileModel.AppListBean kept in appList, and the nested DataBean.AppListsBean.AppListBean
 * built by transform. The parcel carries ret, msg and appList, written and read back in one fixed
 * order.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ls.android.libs.utils.TypeConversionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable bean: every field starts as null or 0 and changes only through a setter, the
 * DataBean constructor or the Parcel constructor.
 */
public class SendPileModel implements Parcelable {


    /**
     * transform copies this one string into handleTime, beginTime and endTime, so all three always
     * carry the same value.
     */
    private String createTime;
    /**
     * transform puts it into elecAddr of the nested application.
     */
    private String addr;
    /**
     * Kept as text here; transform converts it with TypeConversionUtils.toLong into the long
     * preAppNo of the nested application, not of DataBean.
     */
    private String preAppNo;
    private String idCard1;
    private String idCard2;
    /**
     * transform feeds it to both processState of the application and actState of its single
     * workflow step.
     */
    private String hdlStatus;
    private String hdlStatusName;
    /**
     * transform puts it into consName of the nested application.
     */
    private String propName;
    /**
     * transform parses it with TypeConversionUtils.toInt into actNo of the workflow step.
     */
    private String subNo;
    private String driver;
    private String mobile;
    private String elecMode;
    private String capacitance;
    /**
     * Reply code; it is the first value written to the parcel, before msg and appList.
     */
    private int ret;
    private String msg;
    /**
     * Holds the flat SendPileModel.AppListBean items, not the nested DataBean type. After
     * unparceling it is a new list, never null.
     */
    private List<AppListBean> appList;
    /**
     * Filled by the one-argument constructor. On a model returned by transform, this tree is the
     * only field that is set.
     */
    private DataBean data;

    /**
     * Leaves every field at its default so callers can fill the model through setters.
     */
    public SendPileModel() {
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<AppListBean> getAppList() {
        return appList;
    }

    public void setAppList(List<AppListBean> appList) {
        this.appList = appList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHdlStatus() {
        return hdlStatus;
    }

    public void setHdlStatus(String hdlStatus) {
        this.hdlStatus = hdlStatus;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getIdCard1() {
        return idCard1;
    }

    public void setIdCard1(String idCard1) {
        this.idCard1 = idCard1;
    }

    public String getIdCard2() {
        return idCard2;
    }

    public void setIdCard2(String idCard2) {
        this.idCard2 = idCard2;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getSubNo() {
        return subNo;
    }

    public void setSubNo(String subNo) {
        this.subNo = subNo;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getPreAppNo() {
        return preAppNo;
    }

    public void setPreAppNo(String preAppNo) {
        this.preAppNo = preAppNo;
    }

    public String getHdlStatusName() {
        return hdlStatusName;
    }

    public void setHdlStatusName(String hdlStatusName) {
        this.hdlStatusName = hdlStatusName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getElecMode() {
        return elecMode;
    }

    public void setElecMode(String elecMode) {
        this.elecMode = elecMode;
    }

    public String getCapacitance() {
        return capacitance;
    }

    public void setCapacitance(String capacitance) {
        this.capacitance = capacitance;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps an already built tree and leaves every other field null or 0. transform uses it to
     * return its result.
     */
    public SendPileModel(DataBean data) {
        this.data = data;
    }

    /**
     * Builds a fresh tree from this model's flat fields and returns it inside a new SendPileModel;
     * this instance is not changed. Example: with createTime "t1" and hdlStatus "s1", handleTime,
     * beginTime and endTime all become "t1", and processState and actState both become "s1". ret,
     * msg and appList are not carried into the result.
     */
    public SendPileModel transform() {
        DataBean dataBean = new DataBean();
        // The reply header is three literals that are the same for every call; none of them comes
        // from ret or msg.
        dataBean.setReturnCode("0000");
        dataBean.setRequestCode("GDT08092");
        dataBean.setReturnMsg("返回成功");
        List<DataBean.AppListsBean.AppListBean> appListBeanList = new ArrayList<>();
        DataBean.AppListsBean.AppListBean appListBean = new DataBean.AppListsBean.AppListBean();
        // appNo, consNo, voltCode and appCap get empty strings rather than null, so they hold
        // empty text on every tree built here.
        appListBean.setAppNo("");
        // The converted preAppNo goes on the application. DataBean's own preAppNo and sessionId
        // are never set here and stay 0 and null.
        appListBean.setPreAppNo(TypeConversionUtils.toLong(preAppNo));
        // orgNo is a constant, the same for every record and not derived from any field.
        appListBean.setOrgNo(334010108);
        appListBean.setConsNo("");
        appListBean.setConsName(propName);
        appListBean.setElecAddr(addr);
        appListBean.setVoltCode("");
        appListBean.setAppCap("");
        appListBean.setHandleTime(createTime);
        // busiType, subBusiTypeCode, busiTypeName and acceptMode are also fixed literals, so every
        // tree built here reports the same business type.
        appListBean.setBusiType(101);
        appListBean.setSubBusiTypeCode(10101);
        appListBean.setBusiTypeName("测试商业");
        appListBean.setAcceptMode(15);
        appListBean.setProcessState(hdlStatus);

        // Exactly one workflow step is built. Its begin and end times both come from createTime,
        // so the step starts and ends at the same moment.
        List<DataBean.AppListsBean.AppListBean.WfActListsBean.WfActListBean> wfActListBeanList = new ArrayList<>();
        DataBean.AppListsBean.AppListBean.WfActListsBean.WfActListBean wfActListBean = new DataBean.AppListsBean.AppListBean.WfActListsBean.WfActListBean();
        wfActListBean.setTaskID("");
        wfActListBean.setActNo(TypeConversionUtils.toInt(subNo));
        wfActListBean.setActName("业务申请");
        wfActListBean.setBeginTime(createTime);
        wfActListBean.setEndTime(createTime);
        wfActListBean.setActContent("");
        wfActListBean.setActState(hdlStatus);
        wfActListBeanList.add(wfActListBean);
        // The step list is wrapped in WfActListsBean before it is attached, which keeps the
        // two-level list nesting. avlActionList is not set and stays null.
        appListBean.setWfActLists(new DataBean.AppListsBean.AppListBean.WfActListsBean(wfActListBeanList));
        appListBeanList.add(appListBean);
        // The single application is wrapped the same way in AppListsBean, whose list is keyed
        // appList for Gson.
        dataBean.setAppLists(new DataBean.AppListsBean(appListBeanList));
        return new SendPileModel(dataBean);
    }


    /**
     * Root of the nested tree. It has only the implicit no-arg constructor and is filled through
     * setters. Unlike the outer class it is not Parcelable, so it cannot travel through
     * writeToParcel.
     */
    public static class DataBean {

        private long preAppNo;
        private String returnCode;
        private String returnMsg;
        private String requestCode;
        private String sessionId;
        /**
         * The application list is held one level down, inside its AppListsBean wrapper.
         */
        private DataBean.AppListsBean appLists;

        public long getPreAppNo() {
            return preAppNo;
        }

        public void setPreAppNo(long preAppNo) {
            this.preAppNo = preAppNo;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public String getRequestCode() {
            return requestCode;
        }

        public void setRequestCode(String requestCode) {
            this.requestCode = requestCode;
        }

        public AppListsBean getAppLists() {
            return appLists;
        }

        public void setAppLists(AppListsBean appLists) {
            this.appLists = appLists;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }


        /**
         * Single-field wrapper around the application list; its only constructor takes that list.
         * Inside it, AppListBean resolves to the nested class below, not to
         * SendPileModel.AppListBean.
         */
        public static class AppListsBean {

            /**
             * Gson maps this field to the key appList, although its Java name is appListX.
             */
            @SerializedName("appList")
            private List<AppListBean> appListX;

            public AppListsBean(List<AppListBean> appListX) {
                this.appListX = appListX;
            }

            public List<AppListBean> getAppListX() {
                return appListX;
            }

            public void setAppListX(List<AppListBean> appListX) {
                this.appListX = appListX;
            }

            /**
             * Nested application entry. Unlike the flat item, its preAppNo is a long and orgNo,
             * busiType, subBusiTypeCode and acceptMode are ints, while processState stays text.
             */
            public static class AppListBean {

                private String appNo;
                private long preAppNo;
                private int orgNo;
                private String consNo;
                private String consName;
                private String elecAddr;
                private String voltCode;
                private String appCap;
                private String handleTime;
                private int busiType;
                private int subBusiTypeCode;
                private String busiTypeName;
                private int acceptMode;
                private String processState;
                /**
                 * Holds the step list inside its own wrapper, not as a bare list.
                 */
                private DataBean.AppListsBean.AppListBean.WfActListsBean wfActLists;
                /**
                 * Never set by transform, so it is null on every tree built there.
                 */
                private DataBean.AppListsBean.AppListBean.AvlActionListBean avlActionList;

                public String getAppNo() {
                    return appNo;
                }

                public void setAppNo(String appNo) {
                    this.appNo = appNo;
                }

                public long getPreAppNo() {
                    return preAppNo;
                }

                public void setPreAppNo(long preAppNo) {
                    this.preAppNo = preAppNo;
                }

                public int getOrgNo() {
                    return orgNo;
                }

                public void setOrgNo(int orgNo) {
                    this.orgNo = orgNo;
                }

                public String getConsNo() {
                    return consNo;
                }

                public void setConsNo(String consNo) {
                    this.consNo = consNo;
                }

                public String getConsName() {
                    return consName;
                }

                public void setConsName(String consName) {
                    this.consName = consName;
                }

                public String getElecAddr() {
                    return elecAddr;
                }

                public void setElecAddr(String elecAddr) {
                    this.elecAddr = elecAddr;
                }

                public String getVoltCode() {
                    return voltCode;
                }

                public void setVoltCode(String voltCode) {
                    this.voltCode = voltCode;
                }

                public String getAppCap() {
                    return appCap;
                }

                public void setAppCap(String appCap) {
                    this.appCap = appCap;
                }

                public String getHandleTime() {
                    return handleTime;
                }

                public void setHandleTime(String handleTime) {
                    this.handleTime = handleTime;
                }

                public int getBusiType() {
                    return busiType;
                }

                public void setBusiType(int busiType) {
                    this.busiType = busiType;
                }

                public int getSubBusiTypeCode() {
                    return subBusiTypeCode;
                }

                public void setSubBusiTypeCode(int subBusiTypeCode) {
                    this.subBusiTypeCode = subBusiTypeCode;
                }

                public String getBusiTypeName() {
                    return busiTypeName;
                }

                public void setBusiTypeName(String busiTypeName) {
                    this.busiTypeName = busiTypeName;
                }

                public int getAcceptMode() {
                    return acceptMode;
                }

                public void setAcceptMode(int acceptMode) {
                    this.acceptMode = acceptMode;
                }

                public String getProcessState() {
                    return processState;
                }

                public void setProcessState(String processState) {
                    this.processState = processState;
                }

                public DataBean.AppListsBean.AppListBean.WfActListsBean getWfActLists() {
                    return wfActLists;
                }

                public void setWfActLists(DataBean.AppListsBean.AppListBean.WfActListsBean wfActLists) {
                    this.wfActLists = wfActLists;
                }

                public DataBean.AppListsBean.AppListBean.AvlActionListBean getAvlActionList() {
                    return avlActionList;
                }

                public void setAvlActionList(DataBean.AppListsBean.AppListBean.AvlActionListBean avlActionList) {
                    this.avlActionList = avlActionList;
                }


                /**
                 * Wrapper around a list of ActionBean entries, mirroring how the step list is
                 * wrapped.
                 */
                public static class AvlActionListBean {
                    private List<ActionBean> action;

                    public List<ActionBean> getAction() {
                        return action;
                    }

                    public void setAction(List<ActionBean> action) {
                        this.action = action;
                    }

                    public static class ActionBean {
                        private int actionCode;
                        private String actionName;
                        private int actionPriority;
                    }
                }

                /**
                 * Like AppListsBean, its only constructor takes the list, so it cannot be created
                 * empty and then filled.
                 */
                public static class WfActListsBean {

                    private List<DataBean.AppListsBean.AppListBean.WfActListsBean.WfActListBean> wfActList;

                    public WfActListsBean(List<WfActListBean> wfActList) {
                        this.wfActList = wfActList;
                    }

                    public List<DataBean.AppListsBean.AppListBean.WfActListsBean.WfActListBean> getWfActList() {
                        return wfActList;
                    }

                    public void setWfActList(List<DataBean.AppListsBean.AppListBean.WfActListsBean.WfActListBean> wfActList) {
                        this.wfActList = wfActList;
                    }

                    /**
                     * One workflow step. transform sets taskID, actNo, actName, beginTime,
                     * endTime, actContent and actState, and leaves the four handleEmp fields and
                     * tips null.
                     */
                    public static class WfActListBean {

                        private String taskID;
                        private int actNo;
                        private String actName;
                        private String beginTime;
                        private String endTime;
                        private String actContent;
                        private String handleEmpNo;
                        private String handleEmpName;
                        private String handleEmpMobile;
                        private String handleEmpOfficeTel;
                        private String tips;
                        private String actState;

                        public String getTaskID() {
                            return taskID;
                        }

                        public void setTaskID(String taskID) {
                            this.taskID = taskID;
                        }

                        public int getActNo() {
                            return actNo;
                        }

                        public void setActNo(int actNo) {
                            this.actNo = actNo;
                        }

                        public String getActName() {
                            return actName;
                        }

                        public void setActName(String actName) {
                            this.actName = actName;
                        }

                        public String getBeginTime() {
                            return beginTime;
                        }

                        public void setBeginTime(String beginTime) {
                            this.beginTime = beginTime;
                        }

                        public String getEndTime() {
                            return endTime;
                        }

                        public void setEndTime(String endTime) {
                            this.endTime = endTime;
                        }

                        public String getActContent() {
                            return actContent;
                        }

                        public void setActContent(String actContent) {
                            this.actContent = actContent;
                        }

                        public String getHandleEmpNo() {
                            return handleEmpNo;
                        }

                        public void setHandleEmpNo(String handleEmpNo) {
                            this.handleEmpNo = handleEmpNo;
                        }

                        public String getHandleEmpName() {
                            return handleEmpName;
                        }

                        public void setHandleEmpName(String handleEmpName) {
                            this.handleEmpName = handleEmpName;
                        }

                        public String getHandleEmpMobile() {
                            return handleEmpMobile;
                        }

                        public void setHandleEmpMobile(String handleEmpMobile) {
                            this.handleEmpMobile = handleEmpMobile;
                        }

                        public String getHandleEmpOfficeTel() {
                            return handleEmpOfficeTel;
                        }

                        public void setHandleEmpOfficeTel(String handleEmpOfficeTel) {
                            this.handleEmpOfficeTel = handleEmpOfficeTel;
                        }

                        public String getTips() {
                            return tips;
                        }

                        public void setTips(String tips) {
                            this.tips = tips;
                        }

                        public String getActState() {
                            return actState;
                        }

                        public void setActState(String actState) {
                            this.actState = actState;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ret, msg and appList in this order. The Parcel constructor must read them back in the
     * same order, otherwise the values shift into the wrong fields. writeList stores each flat
     * AppListBean through that item's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        dest.writeList(this.appList);
    }

    /**
     * Reads in the same order as writeToParcel. appList gets a new ArrayList first, because
     * readList appends into the list it is given; the field is therefore never null afterwards.
     * AppListBean's class loader is passed so readList can locate that Parcelable class.
     */
    protected SendPileModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        this.appList = new ArrayList<AppListBean>();
        in.readList(this.appList, AppListBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances, so it
     * must keep that name.
     */
    public static final Parcelable.Creator<SendPileModel> CREATOR = new Parcelable.Creator<SendPileModel>() {
        @Override
        public SendPileModel createFromParcel(Parcel source) {
            return new SendPileModel(source);
        }

        @Override
        public SendPileModel[] newArray(int size) {
            return new SendPileModel[size];
        }
    };

    /**
     * Flat Parcelable item stored in appList. All seven fields are strings and all of them cross
     * the parcel; the type is unrelated to the nested AppListBean in DataBean.
     */
    public static class AppListBean implements Parcelable {


        private String createTime;
        private String addr;
        private String preAppNo;
        private String accInfoId;
        private String subNo;
        private String hdlStatus;
        private String hdlStatusName;

        public AppListBean() {
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getPreAppNo() {
            return preAppNo;
        }

        public void setPreAppNo(String preAppNo) {
            this.preAppNo = preAppNo;
        }

        public String getAccInfoId() {
            return accInfoId;
        }

        public void setAccInfoId(String accInfoId) {
            this.accInfoId = accInfoId;
        }

        public String getSubNo() {
            return subNo;
        }

        public void setSubNo(String subNo) {
            this.subNo = subNo;
        }

        public String getHdlStatus() {
            return hdlStatus;
        }

        public void setHdlStatus(String hdlStatus) {
            this.hdlStatus = hdlStatus;
        }

        public String getHdlStatusName() {
            return hdlStatusName;
        }

        public void setHdlStatusName(String hdlStatusName) {
            this.hdlStatusName = hdlStatusName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the seven strings in declaration order. The Parcel constructor reads them in
            // exactly this order, so a new field must be added at the same position in both
            // methods.
            dest.writeString(this.createTime);
            dest.writeString(this.addr);
            dest.writeString(this.preAppNo);
            dest.writeString(this.accInfoId);
            dest.writeString(this.subNo);
            dest.writeString(this.hdlStatus);
            dest.writeString(this.hdlStatusName);
        }

        /**
         * Mirrors writeToParcel field by field; a read that is out of order would put one string
         * into another field.
         */
        protected AppListBean(Parcel in) {
            this.createTime = in.readString();
            this.addr = in.readString();
            this.preAppNo = in.readString();
            this.accInfoId = in.readString();
            this.subNo = in.readString();
            this.hdlStatus = in.readString();
            this.hdlStatusName = in.readString();
        }

        /**
         * Looked up by name when readList in SendPileModel's Parcel constructor rebuilds each
         * item.
         */
        public static final Parcelable.Creator<AppListBean> CREATOR = new Parcelable.Creator<AppListBean>() {
            @Override
            public AppListBean createFromParcel(Parcel source) {
                return new AppListBean(source);
            }

            @Override
            public AppListBean[] newArray(int size) {
                return new AppListBean[size];
            }
        };
    }
}
