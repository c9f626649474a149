/*
 * Shows the result of a submitted withdrawal. onCreate reads a Withdrawals object from the
 * launching intent and fills the number, time, bank, amount and a fixed pending status into the
 * bound views; the close button finishes the activity.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.R;
import com.ls.android.models.Withdrawals;
import com.ls.android.ui.views.DefaultItemTextView;

public class WithdrawalsSuccessActivity extends AppCompatActivity {

  @BindView(R.id.no) DefaultItemTextView no;
  @BindView(R.id.time) DefaultItemTextView time;
  @BindView(R.id.bank) DefaultItemTextView bank;
  @BindView(R.id.status) DefaultItemTextView status;
  @BindView(R.id.money) TextView money;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_withdrawals_success);
    // Binding must follow setContentView, since the fields are looked up in the content just set.
    ButterKnife.bind(this);
    Withdrawals withdrawals = getIntent().getParcelableExtra("com.selmenix.bank_info");
    no.setRightText(withdrawals.chgNo());
    time.setRightText(withdrawals.time());
    bank.setRightText(withdrawals.bank());
    // Reads as "applied withdrawal amount … yuan"; a money() of 100 gives 申请提现金额100元.
    money.setText("申请提现金额" + withdrawals.money() + "元");
    status.setRightText("等待资金到账");
  }

  @OnClick(R.id.close) void closeClick() {
    finish();
  }
}
