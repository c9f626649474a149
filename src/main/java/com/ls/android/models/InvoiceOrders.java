/*
 * Response model listing orders that can be invoiced, marked @AutoGson. Each Order pairs its
 * abstract response properties with a mutable check flag, so a list of orders can back a
 * selectable list while the response values stay fixed.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class InvoiceOrders {
    /**
     * queryList : [{"orderTypeName":"充电费","invoiceAmt":0,"successTime":"2019-05-15 17:03:21","orderNo":"202005151703204748","orderType":"0"},{"orderTypeName":"充电费","invoiceAmt":0,"successTime":"2019-05-15 17:01:58","orderNo":"202005151701582489","orderType":"0"},{"orderTypeName":"充电费","invoiceAmt":0,"successTime":"2019-05-15 16:59:34","orderNo":"202005151659330870","orderType":"0"},{"orderTypeName":"充电费","invoiceAmt":0,"successTime":"2019-05-14 14:17:33","orderNo":"202005141417330276","orderType":"0"},{"orderTypeName":"充电费","invoiceAmt":0,"successTime":"2019-05-14 14:13:27","orderNo":"202005141413271310","orderType":"0"},{"orderTypeName":"充电费","invoiceAmt":0,"successTime":"2019-05-14 14:10:53","orderNo":"202005141410531344","orderType":"0"},{"orderTypeName":"充电费","invoiceAmt":0,"successTime":"2019-05-14 13:45:12","orderNo":"202005141345121566","orderType":"0"},{"orderTypeName":"充电费","invoiceAmt":0,"successTime":"2019-05-13 18:25:38","orderNo":"202005131825364066","orderType":"0"},{"orderTypeName":"充电费","invoiceAmt":0,"successTime":"2019-05-13 17:56:00","orderNo":"202005131755595180","orderType":"0"},{"orderTypeName":"充电费","invoiceAmt":0,"successTime":"2019-05-13 17:53:42","orderNo":"202005131753411301","orderType":"0"}]
     * msg : 业务请求成功
     * ret : 1
     */

    public abstract int ret();
    public abstract String msg();
    public abstract List<Order> queryList();

    @AutoGson
    public static abstract class Order {

        /**
         * orderTypeName : 充电费
         * invoiceAmt : 0.0
         * successTime : 2019-05-15 17:03:21
         * orderNo : 202005151703204748
         * orderType : 0
         */

        public abstract String orderTypeName();
        /**
         * invoiceAmt is a double, unlike the other order fields, which are Strings.
         */
        public abstract double invoiceAmt();
        public abstract String successTime();
        public abstract String orderNo();
        public abstract String orderType();

        /**
         * Plain instance field, not one of the declared response properties: it starts false on
         * every new Order and changes only through setCheck.
         */
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        /**
         * Mutates this Order in place, so every list or adapter holding the same instance sees the
         * new value.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
