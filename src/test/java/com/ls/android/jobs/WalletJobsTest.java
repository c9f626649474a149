package com.ls.android.jobs;

import android.app.Activity;
import android.content.Intent;

import com.ls.android.AppTestCase;
import com.ls.android.ui.activities.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WalletJobsTest extends AppTestCase {
    private void show(Class<? extends Activity> c) {
        try {
            Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
            long end = System.currentTimeMillis() + 3000;
            waitFor(() -> System.currentTimeMillis() > end);
            System.out.println("=== " + c.getSimpleName() + "\n" + screenText(a.getWindow().getDecorView()));
        } catch (Throwable t) {
            System.out.println("=== " + c.getSimpleName() + " FAILED");
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void api() {
        signIn();
        WalletLoggerActivity a = Robolectric.buildActivity(WalletLoggerActivity.class).setup().get();
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > end);
        com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView rv = a.findViewById(com.ls.android.R.id.recycle_view);
        System.out.println("count " + ((android.support.v7.widget.RecyclerView) rv.getChildAt(0)).getAdapter().getItemCount() + " children " + ((android.support.v7.widget.RecyclerView) rv.getChildAt(0)).getChildCount() + " h " + ((android.support.v7.widget.RecyclerView) rv.getChildAt(0)).getHeight()+ " " + rv.getHeight());
        System.out.println(screenText(a.getWindow().getDecorView()));
        try { System.out.println(environment().apiClient().walletLogger(1).toBlocking().first()); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { System.out.println(environment().apiClient().invoiceHistory(1).toBlocking().first()); } catch (Throwable t) { t.printStackTrace(System.out); }
    }

    public void explore() {
        signIn();
        show(WalletActivity.class);
        show(WalletLoggerActivity.class);
        show(RechargeActivity.class);
        show(WithdrawalsActivity.class);
        show(CashLogActivity.class);
        show(MyAllCouponAct.class);
        show(ReceiveCouponAct.class);
        show(MyCouponGetRecordAct.class);
        show(InvoiceActivity.class);
        show(InvoiceOrdersActivity.class);
        show(AddInvoiceActivity.class);
        show(InvoiceHistoryActivity.class);
    }
}
