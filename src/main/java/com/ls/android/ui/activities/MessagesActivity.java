package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.MsgUnreadResult;
import com.ls.android.ui.adapters.MessagesPagerAdapter;
import com.ls.android.viewmodels.MessagesViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import javax.inject.Inject;

/**
 * Three message tabs over a ViewPager, with a badge on each tab that has unread messages.
 */
@RequiresActivityViewModel(MessagesViewModel.ViewModel.class)
public class MessagesActivity extends MVVMBaseActivity<MessagesViewModel.ViewModel> {

  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  @BindView(R.id.view_page)
  ViewPager mViewPager;
  @BindView(R.id.tabSegment)
  QMUITabSegment tabSegment;

  @Inject Gson gson;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.message_module_activity_messages_);
    // Injection fills the gson field from the application component after the views are bound.
    ButterKnife.bind(this);

    ((LSApplication) getApplicationContext()).component().inject(this);

    initTopbar();
    initPagers();
    initPageData();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Unread counts are requested on every resume with an empty argument. This refreshes the
    // badges after the user returns from a message page.
    viewModel.inputs.readNum("");
  }

  private void initTopbar() {
    topbar.setTitle("消息");
    topbar.addLeftBackImageButton().setOnClickListener(v -> back());
  }

  private void initPagers() {
    MessagesPagerAdapter messagesPagerAdapter = new MessagesPagerAdapter(getSupportFragmentManager(),
        viewModel.inputs);
    mViewPager.setAdapter(messagesPagerAdapter);
    mViewPager.setCurrentItem(0, false);
    // With three pages, a limit of 2 on each side keeps all pages alive while switching.
    mViewPager.setOffscreenPageLimit(2);
    tabSegment.addTab(new QMUITabSegment.Tab("公告"));
    tabSegment.addTab(new QMUITabSegment.Tab("活动"));
    tabSegment.addTab(new QMUITabSegment.Tab("服务"));
    // false keeps the three tabs added above instead of taking titles from the adapter. The tabs
    // are added in page order, so tab index matches page index.
    tabSegment.setupWithViewPager(mViewPager, false);

    tabSegment.setMode(QMUITabSegment.MODE_FIXED);
  }

  private void initPageData() {
    viewModel.outputs.readNumSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onSuccess);
  }

  private void showCount(QMUITabSegment.Tab tab) {
    tab.setSignCountMargin(0, -QMUIDisplayHelper.dp2px(this, 4));
    tab.showSignCountView(this, 0);
  }

  private void onSuccess(MsgUnreadResult result) {
    // All badges are hidden first, so a type that no longer appears loses its badge. A null or
    // empty result leaves all three hidden.
    tabSegment.getTab(0).hideSignCountView();
    tabSegment.getTab(1).hideSignCountView();
    tabSegment.getTab(2).hideSignCountView();
    if (result == null || ListUtils.isEmpty(result.msgList())) return;
    // Each known msgType string marks one tab by index. Other types are ignored, and repeated
    // types just show the same badge again.
    for (MsgUnreadResult.Message item : result.msgList()) {
      if ("0103".equals(item.msgType())) {
        showCount(tabSegment.getTab(0));
      } else if ("0201".equals(item.msgType())) {
        showCount(tabSegment.getTab(1));
      } else if ("0301".equals(item.msgType())) {
        showCount(tabSegment.getTab(2));
      }
    }
    // The tab segment redraws only after this call, so the badge changes above become visible.
    tabSegment.notifyDataChanged();
  }
}
