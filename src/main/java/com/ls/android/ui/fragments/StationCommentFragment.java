/*
 * Shows a station's comment list with pull-to-refresh and paging, driven by a
 * StationCommentFragmentViewModel. onCreateView binds the views and installs an adapter with an
 * empty list. It subscribes handlers to the view model's error, first-page, next-page and
 * not-logged-in outputs for the fragment's lifetime, then asks for the first load. Refresh and
 * load-more gestures are forwarded as view model inputs, and each result replaces or extends the
 * adapter's data. When the view model reports no login, a login screen is started for a result,
 * whose outcome either shows a login hint or reloads the list.
 */
package com.ls.android.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseFragment;
import com.ls.android.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.CommentsResult;
import com.ls.android.ui.activities.AddStationCommentActivity;
import com.ls.android.ui.activities.LoginActivity;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.StationCommentFragmentViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

@RequiresFragmentViewModel(StationCommentFragmentViewModel.ViewModel.class)
public class StationCommentFragment extends MVVMBaseFragment<StationCommentFragmentViewModel.ViewModel>
    implements HTRefreshListener, HTLoadMoreListener {

  @BindView(R.id.recycle_view)
  HTRefreshRecyclerView recycleView;
  @BindView(R.id.emptyView)
  QMUIEmptyView emptyView;

  private QuickAdapter<CommentsResult.Comment> adapter;
  /**
   * Request code for the login screen opened by noLogin; onActivityResult reacts only to this
   * code.
   */
  private static final int REQUEST_CODE_ADD_COMMENT_LOGIN = 611;

  /**
   * The station id travels in the arguments under argument_station_id and is read back when
   * opening the add-comment screen. It must be set, since startAddStationComment reads
   * getArguments() directly.
   */
  @NonNull
  public static Fragment newInstance(int stationId) {
    StationCommentFragment fragment = new StationCommentFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("argument_station_id", stationId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override public View onCreateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    final View view = inflater.inflate(R.layout.fragment_station_comment, container, false);
    ButterKnife.bind(this, view);
    recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    recycleView.setOnRefreshListener(this);
    recycleView.setOnLoadMoreListener(this);

    // The adapter starts empty, and the view model's results fill it later.
    adapter = adapter(new ArrayList<>());
    recycleView.setAdapter(adapter);

    // Subscribed after the adapter is set, since the handlers write into it.
    this.viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onError);

    this.viewModel.outputs.success()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onSuccess);

    this.viewModel.outputs.loadMoreSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onLoadMoreSuccess);

    this.viewModel.outputs.noLoginWork()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::noLogin);

    // Requested only once the handlers above are in place.
    this.viewModel.inputs.lazyLoad();

    return view;
  }

  /**
   * Appends a further page. The flag handed to setRefreshCompleted is true only for a page of 20
   * or more items: 20 gives true, 7 gives false, and a null or empty page gives false.
   */
  private void onLoadMoreSuccess(List<CommentsResult.Comment> item) {
    if (!ListUtils.isEmpty(item) && item.size() >= 20) {
      recycleView.setRefreshCompleted(true);
    } else {
      recycleView.setRefreshCompleted(false);
    }
    adapter.addData(item);
  }

  /**
   * Replaces the whole list with the first page. An empty or null page shows the empty view's
   * no-comments title and clears the adapter. Otherwise the empty view is hidden and the same
   * 20-item rule as onLoadMoreSuccess sets the flag, so 25 items give true and 3 give false.
   */
  private void onSuccess(List<CommentsResult.Comment> item) {
    if (ListUtils.isEmpty(item)) {
      emptyView.setLoadingShowing(false);
      emptyView.setTitleText("暂无站点评论");
      recycleView.setRefreshCompleted(false);
      adapter.setNewData(new ArrayList<>());
    } else {
      emptyView.hide();
      if (item.size() < 20) {
        recycleView.setRefreshCompleted(false);
      } else {
        recycleView.setRefreshCompleted(true);
      }
      adapter.setNewData(item);
    }
  }

  /**
   * Ends any running refresh with the flag set to false and shows the message as an error toast.
   */
  private void onError(final String message) {
    recycleView.setRefreshCompleted(false);
    Toasty.error(getContext(), message).show();
  }

  @Override protected void lazyLoad() {
    super.lazyLoad();
  }

  @OnClick(R.id.add_comment)
  void commentClick() {
    startAddStationComment();
  }

  @Override
  public void onRefresh() {
    this.viewModel.inputs.refresh();
  }

  @Override
  public void onLoadMore() {
    this.viewModel.inputs.loadMore();
  }

  private QuickAdapter<CommentsResult.Comment> adapter(final List<CommentsResult.Comment> data) {
    return new QuickAdapter<CommentsResult.Comment>(R.layout.rv_item_comment, data) {
      @Override
      protected void convert(final QuickHolder helper, final CommentsResult.Comment item) {
        helper.setText(R.id.title_text_view, item.evaUserName());
        helper.setText(R.id.content_text_view, item.evaRemark());
        // The score is halved for the rating bar, so a score of 8 shows as 4 stars.
        helper.setRating(R.id.ratingBar, TypeConversionUtils.toFloat(item.evaScore()) / 2f);
        helper.setText(R.id.time_text_view, item.evaTime());
        helper.setFrescoNet(R.id.my_image_view, item.imageUrl());
      }
    };
  }

  private void startAddStationComment() {
    // Opens the add-comment screen for this fragment's station id, with request code 521 and a
    // slide-in-from-right transition.
    final Intent intent = new Intent(getContext(), AddStationCommentActivity.class)
        .putExtra("com.selmenix.id", getArguments().getInt("argument_station_id"))
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivityForResult(intent, 521);
    TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results for the login request are handled. Cancelling login shows a login-needed hint
    // in the empty view; success reruns lazyLoad and asks the view model to refresh the list.
    if (REQUEST_CODE_ADD_COMMENT_LOGIN == requestCode && resultCode == Activity.RESULT_CANCELED) {
      emptyView.setLoadingShowing(false);
      emptyView.setTitleText("登录后查看");
    } else if (REQUEST_CODE_ADD_COMMENT_LOGIN == requestCode && resultCode == Activity.RESULT_OK) {
      lazyLoad();
      this.viewModel.inputs.refresh();
    }
  }

  /**
   * Stops the empty view's loading state and any refresh, then opens the login screen with the
   * login request code, so its result returns to onActivityResult.
   */
  private void noLogin(final Void o) {
    emptyView.setLoadingShowing(false);
    recycleView.setRefreshCompleted(false);
    final Intent intent = new Intent(getContext(), LoginActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivityForResult(intent, REQUEST_CODE_ADD_COMMENT_LOGIN);
  }
}
