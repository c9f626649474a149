/*
 * Lists activity notices from a view model in a pull-to-refresh list and opens one when it is
 * tapped. onCreateView builds the list and its adapter, onViewCreated subscribes to the view
 * model's success output, and lazyLoad requests page 1; each result either replaces the adapter
 * data or shows the empty view. A pull or auto refresh asks the view model to refresh and starts a
 * 6-second timer that ends the refresh indicator even without a reply. A tap on an item whose
 * readFlag is "01" sends a read request through the view model, and every tap passes the notice to
 * ApplicationUtils.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseFragment;
import com.ls.android.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.ScreenUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.MsgCenterListResult;
import com.ls.android.ui.activities.WebViewActivity;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.MessageActivityFragmentViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

@RequiresFragmentViewModel(MessageActivityFragmentViewModel.ViewModel.class)
public class MessageActivityFragment extends MVVMBaseFragment<MessageActivityFragmentViewModel.ViewModel> implements BaseQuickAdapter.OnItemClickListener, HTRefreshListener {
  @NonNull
  public static Fragment newInstance(int id) {
    MessageActivityFragment fragment = new MessageActivityFragment();
    Bundle arguments = new Bundle();
    arguments.putInt("argument_id", id);
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * The adapter starts empty, and onSuccess replaces its data wholesale.
   */
  private QuickAdapter<MsgCenterListResult.Message> adapter;
  /**
   * Holds the pending timer from the latest refresh, so the next refresh can cancel it.
   */
  private Subscription refreshTimeout;

  @BindView(R.id.empty_view)
  QMUIEmptyView emptyView;
  @BindView(R.id.recycler_view)
  HTRefreshRecyclerView recyclerView;


  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.message_module_recycler_view_, container, false);
    ButterKnife.bind(this, layout);
    // The layout manager, adapter and listeners are set here, before onViewCreated subscribes, so
    // the first result already has an adapter to fill.
    this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    this.adapter = adapter(new ArrayList<>());
    this.recyclerView.setAdapter(this.adapter);
    this.recyclerView.setOnRefreshListener(this);
    this.adapter.setOnItemClickListener(this);
    return layout;
  }

  @Override
  public void onViewCreated(final View view, final @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // bindToLifecycle ties the subscription to the fragment's lifecycle, and each emitted list
    // goes to onSuccess.
    this.viewModel.outputs.success()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this::onSuccess);
  }

  @Override
  protected void lazyLoad() {
    super.lazyLoad();
    // Only page 1 is requested, and the list arrives through the success output subscribed in
    // onViewCreated.
    this.viewModel.inputs.page(1);

  }

  private void onSuccess(final List<MsgCenterListResult.Message> activitys) {
    // A null or empty list shows the empty view with its title and clears the adapter's previous
    // rows. Either branch ends the refresh indicator.
    if (ListUtils.isEmpty(activitys)) {
      recyclerView.setRefreshCompleted(true);
      emptyView.setVisibility(View.VISIBLE);
      emptyView.setTitleText("暂无活动");
      this.adapter.setNewData(new ArrayList<>());
    }else {
      recyclerView.setRefreshCompleted(true);
      emptyView.setVisibility(View.GONE);
      this.adapter.setNewData(activitys);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    recyclerView.startAutoRefresh();
  }

  private QuickAdapter<MsgCenterListResult.Message> adapter(final List<MsgCenterListResult.Message> orders) {
    return new QuickAdapter<MsgCenterListResult.Message>(R.layout.message_module_rv_item_activity_new, orders) {
      @Override
      protected void convert(final QuickHolder helper, final MsgCenterListResult.Message activity) {

        if (!TextUtils.isEmpty(activity.imgUrl())) {
          final ImageView image = helper.getView(R.id.image);

          // Resizing runs only when both the width and the height convert to positive ints;
          // otherwise the ImageView keeps the size from its layout.
          if (TypeConversionUtils.toInt(activity.width()) > 0 && TypeConversionUtils.toInt(activity.height()) > 0) {
            WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(outMetrics);
            // 宽度根据控件调整
            int width = outMetrics.widthPixels - ScreenUtils.dp2px(16, getActivity()) * 2;
            // 高度按比例计算
            int height = TypeConversionUtils.doubleToInt(
                    outMetrics.widthPixels / TypeConversionUtils.toDouble(activity.width())
                            * TypeConversionUtils.toDouble(activity.height()));
            // 设置ImageView 显示常规
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            // Example: on a 1080-pixel-wide screen where dp2px(16) is 48, width is 1080 - 96 =
            // 984. Height uses the full 1080, so a 750 by 300 image gets 1080 / 750 * 300 = 432.
            layoutParams.width = width;
            layoutParams.height = height;
            image.setLayoutParams(layoutParams);
          }

          // img_def is shown while the image loads and again if the load fails.
          Glide.with(mContext).load(StringUtils.nullStrToEmpty(activity.imgUrl()))
                  .placeholder(R.mipmap.img_def)
                  .error(R.mipmap.img_def)
                  .into(image);
        }

        // A readFlag of "01" shows the red point, and any other value, null included, hides it,
        // because equals is called on the literal.
        if ("01".equals(activity.readFlag())) {
          helper.setVisible(R.id.red_point_iv, true);
        } else {
          helper.setVisible(R.id.red_point_iv, false);
        }

        helper.setText(R.id.title_tv, activity.noticeTitle());
        helper.setText(R.id.time_tv, activity.sendTime());

      }
    };
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    // The notice is read from this.adapter, the only adapter this listener is registered on, at
    // the tapped position.
    MsgCenterListResult.Message message = this.adapter.getData().get(position);
    if ("01".equals(message.readFlag())) {
      //判断活动是否已经阅读，如果已经阅读，则不在请求后台
      viewModel.inputs.read("" + message.noticeId());
    }
    // Navigation happens on every tap, whatever the read flag. The content URL, title, remark and
    // send time are passed along.
    ApplicationUtils.notifyToActivity(getActivity(), message.contentUrl(),"活动", message.noticeTitle()
            , message.remark(), message.sendTime());
  }


  private void startActivityWebActivity(String contentUrl,String title, String noticeId) {
    final Intent intent = new Intent(getContext(), WebViewActivity.class);
    intent.putExtra("com.selmenix.intent_url", Uri.parse(contentUrl).toString())
            .putExtra("com.selmenix.notice_id",noticeId)
            .putExtra("com.selmenix.intent_toolbar_title", title);
    startActivity(intent);
  }

  @Override
  public void onRefresh() {

    this.viewModel.inputs.refresh();
    // The timer fires once after 6000 ms and replaces any earlier pending one.
    // This clears the refresh indicator even if no result comes back.
    if (refreshTimeout != null) {
      refreshTimeout.unsubscribe();
    }
    // bindToLifecycle drops a pending tick once the fragment's lifecycle ends, so the callback
    // only runs while the fragment is active.
    refreshTimeout = Observable.timer(6000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(tick -> recyclerView.setRefreshCompleted(true));
  }


}
