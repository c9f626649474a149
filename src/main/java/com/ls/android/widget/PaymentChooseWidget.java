/*
 * Vertical widget that lists payment rows: a wallet-balance row and, optionally, a third-party row
 * whose Alipay or WeChat choice is made from a bottom sheet. init inflates the layout, builds the
 * rows, picks the default third-party option and then creates the adapter. Callers feed in the
 * amount and balance through setters, and each setter rebinds the rows. Only one row stays
 * selected at a time. Every selection goes to the PaymentDelegate as an index, and taps on the
 * recharge link go to the same delegate. The rows list, the adapter's data and the chosen
 * third-party option are state shared across these methods.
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
import com.ls.android.R;
import com.ls.android.libs.utils.LSDailogUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.data.Payment;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class PaymentChooseWidget extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private QuickAdapter<Payment> adapter;

    private PaymentDelegate delegate;


    /**
     * Row titles. Index k pairs with idsArray[k], so the length of these two arrays caps how many
     * rows orderPayTogether can build.
     */
    private String[] titles = new String[]{
            "账户余额", "第三方支付"
    };

    /**
     * Bottom-sheet labels. Sheet position i picks mThirdPaymentList entry i, so the two must stay
     * in the same order.
     */
    private String[] payItem = new String[]{
            "支付宝", "微信"
    };


    /**
     * The two row ids also serve as indexes into titles and idsArray. The two third-party ids
     * below only identify which option was chosen in the sheet.
     */
    private static int WALLET_MONEY_ID = 0; //钱包余额
    private static int THIRD_PAY_ID = 1; //第三方支付id
    private static int ZHI_FU_BAO_ID = 11; //支付宝id
    private static int WEIXIN_ID = 12; //微信id
    private int[] idsArray = {WALLET_MONEY_ID, THIRD_PAY_ID};
    /**
     * Row list built by orderPayTogether. setPaymentCheck and normal look up the tapped index here
     * to decide which index to report.
     */
    private List<Payment> payments;
    /**
     * Starts as true to match init, which builds both rows.
     */
    private boolean isThirdPay = true;

    private String previeAmount;//预览金额
    private String balance;//用户余额

    private List<Payment> mThirdPaymentList;//第三方支付方式list
    /**
     * Set to the first option by initThirdPayment during init, and read by the third-party row's
     * label on every bind.
     */
    private Payment selectThirdPayPayment;//所选第三方支付方式

    /**
     * Kept for building the bottom-sheet dialog.
     */
    private final Context context;


    public PaymentChooseWidget(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PaymentChooseWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PaymentChooseWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public boolean isThirdPay() {
        return isThirdPay;
    }

    /**
     * Rebuilds the rows from scratch: true gives the wallet row plus the third-party row, false
     * gives the wallet row only. In both cases the row flags are reset by orderPayTogether.
     */
    public void setThirdPay(boolean thirdPay) {
        isThirdPay = thirdPay;
        if (isThirdPay) {
            payments = orderPayTogether(titles.length);
        } else {
            payments = orderPayTogether(1);
        }
        if (adapter != null)
            adapter.setNewData(payments);
    }

    public String getPrevieAmount() {
        return previeAmount;
    }

    /**
     * Rebinding every row lets the wallet row compare the amount against the balance again and
     * show or hide the shortfall hint.
     */
    public void setPrevieAmount(String previeAmount) {
        this.previeAmount = previeAmount;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Like setPrevieAmount, this triggers a rebind so the balance text and the shortfall hint
     * update.
     */
    public void setBalance(String balance) {
        this.balance = balance;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setPaymentDelegate(PaymentDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * initThirdPayment must run before the adapter is built, because binding the third-party row
     * reads selectThirdPayPayment.
     */
    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_payment_choose, this);
        ButterKnife.bind(this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        payments = orderPayTogether(titles.length);
        initThirdPayment();
        adapter = adapter(payments);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    /**
     * Reports the index of every selected row as setPaymentCheck does, plus one for WeChat;
     * delegate must be set first.
     */
    public void normal() {
        for (int k = 0; k < adapter.getData().size(); k++) {
            if (adapter.getData().get(k).isSelect()) {
                Log.e("PaymentWidget", adapter.getData().get(k).getTitle());
                // payments is checked by index because setOrderPayment can replace the adapter's
                // rows with a list of a different size.
                if (payments != null && payments.size() > k
                        && payments.get(k).getId() == THIRD_PAY_ID
                        && selectThirdPayPayment != null
                        && selectThirdPayPayment.getId() == WEIXIN_ID) {
                    delegate.payment(k + 1);
                } else {
                    delegate.payment(k);
                }
            }
        }
    }

    /**
     * Binds each row by its id. The wallet id gets the balance, the recharge link and the
     * shortfall hint; any other id is treated as the third-party row.
     */
    private QuickAdapter<Payment> adapter(List<Payment> list) {
        return new QuickAdapter<Payment>(R.layout.rv_itme_payment_choose, list) {
            @Override
            protected void convert(QuickHolder holder, Payment payment) {
                holder.setText(R.id.title, payment.getTitle());
                if (WALLET_MONEY_ID == payment.getId()) {//钱包余额条目
                    // For example, a balance of "30" shows "30元", and an empty or null balance
                    // shows nothing.
                    holder.setText(R.id.balance, TextUtils.isEmpty(balance) ? "" : balance + "元");
                    holder.setOnClickListener(R.id.recharge_tv, v -> onClickRecharge());
                    holder.getView(R.id.wallet_money_ll).setVisibility(VISIBLE);//钱包余额显示
                    holder.getView(R.id.third_pay_tv).setVisibility(GONE);
                    // Compares as numbers: an amount of "50" against a balance of "30" shows the
                    // shortfall hint, while "20" against "30" hides it.
                    if (TypeConversionUtils.toDouble(previeAmount) > TypeConversionUtils.toDouble(balance)) {//余额不足 显示第三方支付
                        holder.getView(R.id.yuebuzhu_ll).setVisibility(VISIBLE);
                    } else {
                        holder.getView(R.id.yuebuzhu_ll).setVisibility(GONE);//隐藏第三方支付
                    }
                } else {//第三方支付条目
                    holder.getView(R.id.yuebuzhu_ll).setVisibility(GONE);//隐藏第三方支付
                    holder.setText(R.id.third_pay_tv, selectThirdPayPayment.getTitle() + " >");
                    holder.getView(R.id.wallet_money_ll).setVisibility(GONE);
                    holder.getView(R.id.third_pay_tv).setVisibility(VISIBLE);
                    // The position is read at click time, so the sheet re-selects the row where it
                    // sits now rather than where it was first bound.
                    holder.setOnClickListener(R.id.third_pay_tv, v -> onClickThirdPaySelect(holder.getLayoutPosition()));
                }
                holder.setRadioButton(R.id.radioButton, payment.isSelect());
                holder.setOnClickListener(R.id.radioButton, v -> {
                    setPaymentCheck(holder.getLayoutPosition());
                });

                holder.setVisible(R.id.radioButton, payment.isVisible());

            }
        };
    }

    /**
     * 支付方式选择
     */
    private void setPaymentCheck(int position) {
        // Rows whose radio button is hidden can't be chosen. Clearing every flag first keeps at
        // most one row selected.
        if (adapter.getData().get(position).isVisible()) {
            cleanCheck();
            adapter.getData().get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            if (!(payments == null || payments.size() <= position)) {//返回所选支付方式
                Payment payment = payments.get(position);
                // With the default rows, choosing the wallet at 0 reports 0, the third-party row
                // with Alipay reports 1, and with WeChat reports 2. The delegate must be set
                // before any row is tapped.
                if (payment.getId() == THIRD_PAY_ID
                        && selectThirdPayPayment != null
                        && selectThirdPayPayment.getId() == WEIXIN_ID) {//选择第三方支付且 选择微信支付
                    delegate.payment(position+1);
                } else {
                    delegate.payment(position);
                }
            }
        }
    }

    //第三方支付选择
    private void onClickThirdPaySelect(int pos) {
        // The sheet lists payItem. Picking position 1 stores WeChat and then selects row pos, so
        // the delegate receives 2 straight away.
        QMUIBottomSheet bottomSheetListDialog = LSDailogUtils.getBottomSheetListDialog(context,(dialog, itemView, position, tag) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // A sheet position past the end of the option list changes nothing.
            if (mThirdPaymentList != null && mThirdPaymentList.size() > position) {
                selectThirdPayPayment = mThirdPaymentList.get(position);
                setPaymentCheck(pos);
            }
        },payItem);
        bottomSheetListDialog.show();
    }

    //充值
    private void onClickRecharge() {
        if (delegate != null) {
            delegate.recharge();
        }
    }


    /**
     * Clears the flags on the adapter's data, after which setPaymentCheck sets the flag for one
     * row.
     */
    private void cleanCheck() {
        for (int k = 0; k < adapter.getData().size(); k++) {
            adapter.getData().get(k).setSelect(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Tapping the body of a row acts the same as tapping its radio button.
        setPaymentCheck(position);
    }

    /**
     * 设置金额
     */
    public void setOrderPayment(double amout, double wallet) {
        if ("vendor_one".equals("vendor_two")) {
            adapter.setNewData(new Payment().onlyWallet(amout, wallet));
        }
        // Replaces the adapter's rows with the list that Payment.orders builds from the amount and
        // the wallet balance.
        adapter.setNewData(new Payment().orders(amout, wallet));

    }


    /**
     * Receives the selection index (0 wallet, 1 Alipay, 2 WeChat with the default rows) and taps
     * on the recharge link.
     */
    public interface PaymentDelegate {
        void payment(int index);

        void recharge();
    }

    /**
     * length must not exceed 2, the size of titles and idsArray. The k == 0 argument is true only
     * for row 0.
     */
    public List<Payment> orderPayTogether(int length) {
        List<Payment> pays = new ArrayList<>();
        for (int k = 0; k < length; k++) {
            pays.add(new Payment(idsArray[k], idsArray[k], titles[k], (k == 0) ? true : false, true, ""));
        }
        return pays;
    }

    /**
     * Builds the two third-party options in payItem order and sets the current choice to the first
     * one, Alipay.
     */
    public void initThirdPayment() {
        mThirdPaymentList = new ArrayList<>();
        mThirdPaymentList.add(new Payment(ZHI_FU_BAO_ID, ZHI_FU_BAO_ID, payItem[0], false, true, ""));
        mThirdPaymentList.add(new Payment(WEIXIN_ID, WEIXIN_ID, payItem[1], false, true, ""));
        if (mThirdPaymentList != null && mThirdPaymentList.size() > 0) {
            selectThirdPayPayment = mThirdPaymentList.get(0);
        }
    }
}
