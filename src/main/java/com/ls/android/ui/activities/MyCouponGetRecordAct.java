/*
 * Lists the coupons the user has received, with pull-to-refresh and paged load-more driven by
 * MyCouponGetRecordViewModel. onCreate reuses the car-list layout, subscribes to the error,
 * first-page, next-page, delete and default streams on the UI thread, and requests the first page;
 * onResume requests it again. loveCarInfoSuccess replaces the rows and onLoadMoreSuccess appends
 * them. The page size of 20 decides whether the list offers another page.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.CommonResult;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.MyCouponGetRecordViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: MyCouponGetRecordAct
 * @Description: 我的获取记录
 */
@RequiresActivityViewModel(MyCouponGetRecordViewModel.ViewModel.class)
public class MyCouponGetRecordAct extends MVVMBaseActivity<MyCouponGetRecordViewModel.ViewModel>
		implements HTRefreshListener, HTLoadMoreListener {
	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;

	@BindView(R.id.recycle_view)
	HTRefreshRecyclerView recycleView;

	@BindView(R.id.emptyView)
	QMUIEmptyView emptyView;

	private QuickAdapter<MyAllCouponModel.QueryListBean> adapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the car list layout, which supplies the topbar, recycle_view and emptyView ids
		// bound by ButterKnife.
		setContentView(R.layout.activity_my_car_info_list_);
		ButterKnife.bind(this);
		topBar.setTitle("获取记录");
		topBar.addLeftBackImageButton().setOnClickListener(v -> back());
		recycleView.setLayoutManager(new LinearLayoutManager(this));
		adapter = adapter(new ArrayList<>());
		recycleView.setAdapter(adapter);
		recycleView.setOnRefreshListener(this);
		// Load-more requests go to the view model, which answers through onLoadMoreSuccess.
		recycleView.setOnLoadMoreListener(this);

		//出错
		this.viewModel.errors.error()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::onError);

		this.viewModel.outputs.loveCarInfoSuccess()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::loveCarInfoSuccess);

		this.viewModel.outputs.onLoadMoreSuccess()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::onLoadMoreSuccess);

		this.viewModel.outputs.loveCarDeleteSuccess()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::loveCarDeleteSuccess);

		this.viewModel.outputs.loveCarDefaultSuccess()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::loveCarDefaultSuccess);

		onRefresh();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate on the first start and again on each return, so the list restarts
		// from the first page.
		this.viewModel.inputs.loveCarInfo();
	}

	/**
	 * 错误处理
	 *
	 * @param msg
	 */
	private void onError(String msg) {
		tipDialog.dismiss();
		Toasty.error(this, msg).show();
	}

	private void loveCarInfoSuccess(MyAllCouponModel loveCarResult) {
		tipDialog.dismiss();
		// Passes true, the same value onLoadMoreSuccess passes for a full page of 20.
		recycleView.setRefreshCompleted(true);
		if (loveCarResult != null) {
			// Only a non-null result replaces the rows, which also drops any pages appended by
			// load-more; an empty list clears them.
			adapter.setNewData(loveCarResult.getQueryList());
		}
		// The empty view shows for a null result, a null list or no records.
		if (loveCarResult != null && !ListUtils.isEmpty(loveCarResult.getQueryList())) {
			emptyView.setVisibility(View.GONE);
		} else {
			emptyView.setTitleText("暂无优惠券获取记录");
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	private void onLoadMoreSuccess(MyAllCouponModel result) {
		tipDialog.dismiss();
		// Appends only non-empty pages. Exactly 20 rows passes true, while 7 rows, an empty page
		// or a null result pass false, so any short page is treated as the last.
		if (result != null && !ListUtils.isEmpty(result.getQueryList())) {
			adapter.addData(result.getQueryList());
			if (result.getQueryList().size() == 20) {
				recycleView.setRefreshCompleted(true);
			} else {
				recycleView.setRefreshCompleted(false);
			}
		} else {
			recycleView.setRefreshCompleted(false);
		}
	}

	private void loveCarDeleteSuccess(CommonResult result) {
		tipDialog.dismiss();
		ToastUtils.toastSuccessMessage(this, "删除成功");
		// Reloads the first page after a successful delete, as the car list screen does.
		viewModel.inputs.loveCarInfo();
	}


	private void loveCarDefaultSuccess(CommonResult result) {
		tipDialog.dismiss();
		viewModel.inputs.loveCarInfo();
	}

	/**
	 * 优惠券获取记录的Adapter
	 *
	 * @param data
	 * @return
	 */
	private QuickAdapter<MyAllCouponModel.QueryListBean> adapter(List<MyAllCouponModel.QueryListBean> data) {
		// Each row shows the coupon's name, amount, source and time as plain text, with null
		// values shown as empty.
		return new QuickAdapter<MyAllCouponModel.QueryListBean>(R.layout.my_coupon_get_item, data) {

			@Override
			protected void convert(final QuickHolder helper, final MyAllCouponModel.QueryListBean item) {
				helper.setText(R.id.cpn_name_tv, StringUtils.nullStrToEmpty(item.getCpnName()));
				helper.setText(R.id.cpn_amt_tv, StringUtils.nullStrToEmpty(item.getCpnAmt()));
				helper.setText(R.id.get_source_tv, StringUtils.nullStrToEmpty(item.getGetSource()));
				helper.setText(R.id.get_time_tv, StringUtils.nullStrToEmpty(item.getGetTime()));
			}
		};
	}

	/**
	 * Maps a type code to an icon string and a colour id; unlisted codes get the "02" pair, and a
	 * null type throws NullPointerException in the switch.
	 */
	private Pair<SpannableString, Integer> icon(String type) {
		Pair<SpannableString, Integer> pair;
		switch (type) {
			case "01":
				pair = new Pair<>(new SpannableString(getResources().getString(R.string.recharge_icon)), R.color.app_color_blue);
				break;
			case "02":
				pair = new Pair<>(new SpannableString(getResources().getString(R.string.consumption_icon)), R.color.kelly_green);
				break;
			case "05":
				pair = new Pair<>(new SpannableString(getResources().getString(R.string.提现_icon)), R.color.kelly_green);
				break;
			case "06":
				pair = new Pair<>(new SpannableString(getResources().getString(R.string.补收_icon)), R.color.kelly_green);
				break;
			case "09":
				pair = new Pair<>(new SpannableString(getResources().getString(R.string.退款_icon)), R.color.app_color_blue);
				break;
			default:
				pair = new Pair<>(new SpannableString(getResources().getString(R.string.consumption_icon)), R.color.kelly_green);
				break;
		}
		return pair;
	}


	@Override
	public void onRefresh() {
		// Pull-down reload; rows come back through loveCarInfoSuccess and replace whatever
		// load-more had appended.
		this.viewModel.inputs.loveCarInfo();
	}

	@Override
	public void onLoadMore() {
		// The next page comes back through onLoadMoreSuccess and is appended.
		this.viewModel.inputs.onLoadMore();
	}
}
