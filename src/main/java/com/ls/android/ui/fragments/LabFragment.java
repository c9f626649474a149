/*
 * Service screen with a banner carousel, a pull-to-refresh news list and four entry tiles.
 * onCreateView binds the views and injects the presenter and current user. onViewCreated sets up
 * the list, registers this fragment as the presenter's view and starts loading. The presenter's
 * results come back through initBanner and initNews, which fill the carousel and the list. Three
 * of the tiles need a logged-in user and send everyone else to login; the cost tile opens for
 * anyone.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ls.android.ActivityManager;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.contract.BaseContract;
import com.ls.android.libs.BaseFragment;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.boxing.NetworkImageViewHolder;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.Banner;
import com.ls.android.models.News;
import com.ls.android.presenter.LabPresenter;
import com.ls.android.ui.activities.CrowdfundingActivity;
import com.ls.android.ui.activities.RouteLinePlanAct;
import com.ls.android.ui.activities.SendPilesActivity;
import com.ls.android.ui.activities.UseCarCostAct;
import com.ls.android.ui.activities.WebViewActivity;
import com.ls.android.ui.adapters.DotStyleVerticalDownRefreshViewHolder;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.netease.hearttouch.htrefreshrecyclerview.base.HTBaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LabFragment extends BaseFragment implements BaseContract.View {

  @BindView(R.id.topbar)
  QMUITopBar topBar;
  @BindView(R.id.convenientBanner)
  ConvenientBanner<String> mConvenientBanner;
  @BindView(R.id.news_recycler_view)
  HTRefreshRecyclerView newsRecyclerView;
  @BindView(R.id.plan_linear_layout)
  LinearLayout planLinearLayout;
  @BindView(R.id.charge_linear_layout)
  LinearLayout chargeLinearLayout;
  @BindView(R.id.cost_linear_layout)
  LinearLayout costLinearLayout;
  @BindView(R.id.crowdfunding_linear_layout)
  LinearLayout crowdfundingLinearLayout;
  /**
   * Filled by injection in onCreateView; it is null until then, which the check in onViewCreated
   * guards against.
   */
  @Inject
  LabPresenter presenter;

  @Inject
  CurrentUserType mCurrentUserType;

  /**
   * Created in onViewCreated; initNews and the item click listener both depend on it existing by
   * then.
   */
  private QuickAdapter<News.New> adapter;

  @Override
  protected View onCreateView() {
    RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_lab, null);
    // Views are bound first, then the application component injects presenter and
    // mCurrentUserType; onViewCreated relies on both steps having run.
    ButterKnife.bind(this, contentView);
    ((LSApplication) getContext().getApplicationContext()).component().inject(this);
    return contentView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    topBar.setTitle("服务");
    topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    HTBaseViewHolder holder = new DotStyleVerticalDownRefreshViewHolder(getContext());
    newsRecyclerView.setRefreshViewHolder(holder);
    newsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The list starts empty, and initNews replaces its data once news arrives.
    adapter = adapter(new ArrayList<>());
    newsRecyclerView.setAdapter(adapter);
    // A pull to refresh repeats the same presenter.initialize call as the first load; the spinner
    // is stopped in initNews.
    newsRecyclerView.setOnRefreshListener(new HTRefreshListener() {
      @Override
      public void onRefresh() {
        presenter.initialize();
      }
    });
    if (presenter != null) {
      // The view is registered before initialize so the presenter can deliver results back to this
      // fragment.
      presenter.setView(this);
      presenter.initialize();
    }
  }

  /**
   * Pages are set only when returnCode equals "10000"; any other code leaves the carousel as it
   * was. The URLs keep the order of queryList, and the indicator uses the first drawable for
   * normal dots and the second for the selected dot.
   */
  public void initBanner(Banner banner) {
    if (banner.returnCode()
        .equals("10000")) {
      List<String> urls = new ArrayList<>();
      for (Banner.QueryListBean value : banner.queryList()) {
        urls.add(value.imgUrl());
      }

      mConvenientBanner.setPages(() -> new NetworkImageViewHolder(getContext()), urls)
          .setPageIndicator(new int[]{R.mipmap.banner_point, R.mipmap.banner_point_press})
          .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
    }
  }

  /**
   * The plan, charge and crowdfunding tiles need an existing current user; if mCurrentUserType is
   * null or no user exists, the login screen opens instead. The cost tile opens without that
   * check.
   */
  @OnClick({R.id.plan_linear_layout, R.id.charge_linear_layout, R.id.cost_linear_layout, R.id.crowdfunding_linear_layout})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.plan_linear_layout:
        if (mCurrentUserType != null && mCurrentUserType.exists()) {
          startRouteLinePlanActivity();
        } else {
          ActivityManager.startLoginActivity(getActivity());
        }
        break;
      case R.id.charge_linear_layout:
        if (mCurrentUserType != null && mCurrentUserType.exists()) {
          startSendPilesActivity();
        } else {
          ActivityManager.startLoginActivity(getActivity());
        }
        break;
      case R.id.cost_linear_layout:
        startUseCarCostActivity();
        break;
      case R.id.crowdfunding_linear_layout:
        if (mCurrentUserType != null && mCurrentUserType.exists()) {
          startCrowdfundingActivity();
        } else {
          ActivityManager.startLoginActivity(getActivity());
        }
        break;
    }
  }

  /**
   * The list data and click listener are replaced only when ret is 200. onRefreshComplete runs on
   * every call, so the refresh spinner stops even when the result code is different.
   */
  public void initNews(News news) {
    if (news.ret() == 200) {
      adapter.setNewData(news.infoList());
      // position indexes straight into infoList of the same news object that filled the adapter,
      // so the tapped row opens its own contentUrl, with its title shown in the toolbar.
      adapter.setOnItemClickListener((adapter1, view, position) ->
          startActivityWebActivity(news.infoList().get(position).contentUrl(), news.infoList().get(position).title())
      );

    }
    onRefreshComplete();
  }

  private void onRefreshComplete() {
    newsRecyclerView.setRefreshCompleted(true);
  }

  /**
   * Each row reads the first entry of imgList for its image, so every item needs at least one
   * image; an empty list would throw at get(0).
   */
  private QuickAdapter<News.New> adapter(List<News.New> dataList) {
    return new QuickAdapter<News.New>(R.layout.rv_item_new, dataList) {
      @Override
      protected void convert(QuickHolder helper, News.New item) {
        helper.setFrescoNet(R.id.image_view, item.imgList().get(0).imgUlr());
        helper.setText(R.id.title, item.title());
        helper.setText(R.id.content, item.digest());
        helper.setText(R.id.time, item.createTime());
      }
    };
  }

  /**
   * Resumes the carousel's automatic page turning every 5000 ms, that is 5 seconds; onPause stops
   * it so it does not keep turning while the fragment is hidden.
   */
  @Override
  public void onResume() {
    super.onResume();
    //开始轮播
    mConvenientBanner.startTurning(5000L);
  }

  @Override
  public void onPause() {
    super.onPause();
    //结束轮播
    mConvenientBanner.stopTurning();
  }

  /**
   * This callback and the loading, retry, error and message callbacks below do nothing, so any
   * status the presenter reports through them is not shown.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showRetry() {

  }

  @Override
  public void hideRetry() {

  }

  @Override
  public void showError(String message) {

  }

  @Override
  public void showMsg(String message) {

  }

  @Override
  public Context context() {
    return getContext();
  }

  @Override
  public Intent intent() {
    // Returns the hosting activity's intent; the fragment has none of its own.
    return getActivity().getIntent();
  }

  /**
   * Passes the URL and title under these two extra keys, which the web screen must read. With
   * FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task comes to the front and the activities
   * above it are closed.
   */
  private void startActivityWebActivity(String url, String title) {
    Intent intent = new Intent(getContext(), WebViewActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("com.selmenix.intent_url", Uri.parse(url)
        .toString())
        .putExtra("com.selmenix.intent_toolbar_title", title);
    startActivity(intent);
    TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
  }

  private void startCrowdfundingActivity() {
    Intent intent = new Intent(getContext(), CrowdfundingActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
  }

  private void startSendPilesActivity() {
    Intent intent = new Intent(getContext(), SendPilesActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
  }

  private void startRouteLinePlanActivity() {
    Intent intent = new Intent(getContext(), RouteLinePlanAct.class)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
  }

  /**
   * Like the other launchers here, it sets FLAG_ACTIVITY_CLEAR_TOP and plays the
   * slide-in-from-right transition right after startActivity.
   */
  private void startUseCarCostActivity() {
    Intent intent = new Intent(getContext(), UseCarCostAct.class)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
  }
}
