/*
 * A vertical list of payment choices, each row showing a title, a coloured icon, an optional
 * balance and a radio button, with only one row selected at a time. The rows start from the wallet
 * list of a new Payment and can later be replaced by setOrderPayment. A tap on a row or on its
 * radio button goes through setPaymentCheck, which clears every flag, marks the tapped row,
 * redraws the list and reports the row index to the PaymentDelegate. The delegate has to be set
 * before any tap or call to normal, because both call it directly.
 */
package com.ls.android.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.android.BuildConfig;
import com.ls.android.R;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.data.Payment;

import java.util.List;

public class PaymentWidget extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by ButterKnife.bind in init, which runs only after the layout holding this view has
     * been inflated.
     */
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private PaymentDelegate delegate;
    private final Context context;

    public PaymentWidget(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PaymentWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PaymentWidget(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public void setPaymentDelegate(PaymentDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Runs once from each constructor; the layout is inflated before bind so the RecyclerView
     * exists, and the layout manager is set before the adapter.
     */
    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_payment, this);
        ButterKnife.bind(this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<Payment> payments = new Payment().wallet();
        adapter = adapter(payments);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Walks every row and reports each one still flagged as selected to the delegate, so the
     * current choice can be announced again without a tap.
     */
    public void normal() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelect()) {
                Log.e("PaymentWidget", adapter.getData().get(i).getTitle());
                delegate.payment(i);
            }
        }
    }

    /**
     * Assigned in init during construction, so it is set before any public method can run.
     */
    private QuickAdapter<Payment> adapter;

    private QuickAdapter<Payment> adapter(List<Payment> list) {
        return new QuickAdapter<Payment>(R.layout.rv_itme_payment, list) {
            @Override
            protected void convert(QuickHolder holder, Payment payment) {
                holder.setText(R.id.title, payment.getTitle());
                holder.setText(R.id.icon, payment.getId());
                holder.setTextColor(R.id.icon, getResources().getColor(payment.getColor()));
                // The balance text is shown only when getBalance is non-empty; the text itself
                // comes from balance().
                holder.setText(R.id.balance, TextUtils.isEmpty(payment.getBalance()) ? "" : payment.balance());
                holder.setRadioButton(R.id.radioButton,payment.isSelect());

                // The position is read from the holder when the button is clicked, not when the
                // row was bound.
                holder.setOnClickListener(R.id.radioButton, v -> {
                    setPaymentCheck(holder.getLayoutPosition());
                });
                // A hidden radio button matches setPaymentCheck, which ignores rows whose
                // isVisible is false.
                holder.setVisible(R.id.radioButton, payment.isVisible());
            }
        };
    }

    /**
     * For example, tapping row 2 while row 0 is checked clears both flags, sets row 2, redraws so
     * row 0 shows unchecked, and calls payment(2).
     */
    private void setPaymentCheck(int position) {

        // Rows with isVisible false cannot be chosen; a tap on them leaves the selection and the
        // delegate untouched.
        if (adapter.getData().get(position).isVisible()) {
            cleanCheck();
            adapter.getData().get(position).setSelect(true);
            // The whole list is redrawn because the previously checked row has to be unticked too.
            adapter.notifyDataSetChanged();
            delegate.payment(position);
        }
    }

    private void cleanCheck() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelect(false);
        }
    }

    /**
     * A whole-row tap is handled the same way as a tap on the radio button.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        setPaymentCheck(position);
    }

    public interface PaymentDelegate {
        void payment(int position);
    }

    /**
     * Replaces the whole list: the "yunnankunzi" build flavor gets onlyWallet(price, balance),
     * every other flavor gets orders(price, balance), and the selection flags are whatever the new
     * list carries.
     */
    public void setOrderPayment(double price, double balance) {
        if (BuildConfig.FLAVOR.equals("yunnankunzi")) {
            adapter.setNewData(new Payment().onlyWallet(price, balance));
        } else {
            adapter.setNewData(new Payment().orders(price, balance));
        }
    }
}
