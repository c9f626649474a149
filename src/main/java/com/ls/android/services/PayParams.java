/*
 * Serves both as one payment line (pay type, amount and an extend value) and as the builder of a
 * request map made of such lines. orderInfo picks a pay type from the position and adds an amount
 * line unless the type is 0201. When a coupon with an id is given, it lowers that line's amount by
 * the coupon value and appends a 0203 line carrying the coupon id. The lines are serialized to
 * JSON under the single key queryList.
 */
package com.ls.android.services;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ls.android.models.MyAllCouponModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayParams {
    private String extend;

    private String payType;

    private String detailAmt;

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getDetailAmt() {
        return detailAmt;
    }

    public void setDetailAmt(String detailAmt) {
        this.detailAmt = detailAmt;
    }

    /**
     * pos 2 maps to 0103 and pos 1 to 0101. Any other value, including 0 and negatives, maps to
     * 0201.
     */
    public Map<String, String> orderInfo(int pos, String money, MyAllCouponModel.QueryListBean bean) {
        String type;
        if (pos == 2) {
            type = "0103";
        } else if (pos == 1) {
            type = "0101";
        } else {
            type = "0201";
        }
        List<PayParams> list = new ArrayList<>();
        PayParams m = new PayParams();
        m.setDetailAmt(money);
        m.setPayType(type);
        list.add(m);

        // For 0201 the amount line is dropped, so only a coupon line can remain. With no coupon
        // the list stays null, and Gson writes the JSON text null.
        if (TextUtils.equals(type, "0201")) {
            list = null;
        }

        if (bean != null && bean.getCpnId() != null) {
            if (list != null && list.size() > 0) {
                PayParams payParams = list.get(0);
                // Takes the coupon amount up to the first 元 and subtracts it from money as
                // BigDecimal; for example, money "30" with "5元" gives "25". If either string is
                // null or fails to parse, the exception is caught and the line keeps the full
                // money.
                try {
                    String cpnAmt = bean.getCpnAmt();
                    if (cpnAmt != null && cpnAmt.contains("元"))
                        cpnAmt = cpnAmt.substring(0, cpnAmt.indexOf("元"));
                    BigDecimal amount = new BigDecimal(money);
                    BigDecimal bigAmount = new BigDecimal(cpnAmt);
                    String moneyAct = amount.subtract(bigAmount).toString();
                    payParams.setDetailAmt(moneyAct);
                } catch (Exception e) {
                }
            }
            PayParams cMap = new PayParams();
            cMap.setPayType("0203");
            cMap.setExtend(bean.getCpnId());
            // A fresh list is needed here because the 0201 case set it to null.
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(cMap);
        }
        Map<String, String> changeMap = new HashMap<>();
        // Gson's default settings omit null fields, so the amount line has no extend key and the
        // coupon line has no detailAmt key.
        changeMap.put("queryList", new Gson().toJson(list));
        return changeMap;
    }

}
