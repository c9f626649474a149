/*
 * Shows the user's cars in a pull-to-refresh list backed by MyCarInfoListViewModel. onCreate binds
 * the views, builds an empty adapter, subscribes to the view model's error and success streams on
 * the UI thread, and then requests the list. onRefresh and onResume request the list again. A row
 * tap on delete or default shows tipDialog and sends the car's prefId to the view model. Each
 * success handler then dismisses the dialog and reloads, so the adapter is only ever filled from
 * loveCarInfoSuccess.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.CommonResult;
import com.ls.android.models.LoveCarResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.MyCarInfoListViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation names the same view model type as the generic argument, and HTRefreshListener
 * supplies the pull-down callback onRefresh.
 */
@RequiresActivityViewModel(MyCarInfoListViewModel.ViewModel.class)
public class MyCarInfoListAct extends MVVMBaseActivity<MyCarInfoListViewModel.ViewModel>
        implements HTRefreshListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.recycle_view)
    HTRefreshRecyclerView recycleView;

    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    private QuickAdapter<LoveCarResult.CarInfo> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_info_list_);
        // Must follow setContentView so the three @BindView fields find their views, since every
        // later line in onCreate uses them.
        ButterKnife.bind(this);
        topBar.setTitle("我的车辆");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        // The "添加" button opens the add-car screen; a car added there appears through the reload
        // in onResume when this screen comes back.
        topBar.addRightTextButton("添加", R.id.screen_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationUtils.startAddMyLoveCarActivity(MyCarInfoListAct.this);
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty; rows arrive only through setNewData in loveCarInfoSuccess.
        adapter = adapter(new ArrayList<>());
        recycleView.setAdapter(adapter);
        recycleView.setOnRefreshListener(this);

        //出错
        this.viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        // Each stream is tied to the activity lifecycle so its subscription ends with the screen,
        // and is moved to the UI thread before it touches views.
        this.viewModel.outputs.loveCarInfoSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::loveCarInfoSuccess);

        this.viewModel.outputs.loveCarDeleteSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::loveCarDeleteSuccess);

        this.viewModel.outputs.loveCarDefaultSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::loveCarDefaultSuccess);

        // This is the first load; onResume runs right after onCreate and requests the list once
        // more.
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list reflects cars added or changed on
        // other screens.
        this.viewModel.inputs.loveCarInfo();
    }

    /**
     * 错误处理
     *
     * @param msg
     */
    private void onError(String msg) {
        // Errors from any request end here, so a dialog shown by a row tap is closed even when the
        // request fails.
        tipDialog.dismiss();
        Toasty.error(this, msg).show();
    }

    private void loveCarInfoSuccess(LoveCarResult loveCarResult) {
        tipDialog.dismiss();
        // Stops the refresh indicator before the null check, so it stops even when no result
        // arrives.
        recycleView.setRefreshCompleted(false);
        if (loveCarResult != null) {
            // Only a non-null result replaces the rows; an empty carList clears them.
            adapter.setNewData(loveCarResult.carList());
        }
        // The empty view shows for a null result, a null list or zero cars, and hides as soon as
        // at least one car is present.
        if (loveCarResult != null && !ListUtils.isEmpty(loveCarResult.carList())) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setTitleText("暂无车辆记录");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void loveCarDeleteSuccess(CommonResult result) {
        tipDialog.dismiss();
        // Reloads rather than removing the row locally, so both the list and the default flag come
        // from the server.
        ToastUtils.toastSuccessMessage(this, "删除成功");
        viewModel.inputs.loveCarInfo();
    }


    private void loveCarDefaultSuccess(CommonResult result) {
        tipDialog.dismiss();
        // Reloads so each checkbox is reset from the server's defaultFlag rather than keeping the
        // state the tap toggled.
        viewModel.inputs.loveCarInfo();
    }

    /**
     * 车辆列表的Adapter
     *
     * @param data
     * @return
     */
    private QuickAdapter<LoveCarResult.CarInfo> adapter(List<LoveCarResult.CarInfo> data) {
        // convert runs for every row that is bound, including recycled ones. That is why each
        // optional view below is set in both branches, which overwrites what the previous car left
        // behind.
        return new QuickAdapter<LoveCarResult.CarInfo>(R.layout.my_car_info_item, data) {

            @Override
            protected void convert(final QuickHolder helper, final LoveCarResult.CarInfo item) {
                //车型
                helper.setText(R.id.mine_car_name_tv, StringUtils.nullStrToEmpty(item.brandName()) + " " + StringUtils.nullStrToEmpty(item.modelName()));
                //车牌
                helper.setText(R.id.mine_car_no_tv, StringUtils.nullStrToEmpty(item.licenseNo()));
                //续航里程
                if (!TextUtils.isEmpty(item.contMileage())) {
                    helper.setVisible(R.id.mine_car_mile_tv, true);
                    // For example, a contMileage of "400" gives "续航里程：400km"; the view is hidden
                    // when the value is null or empty.
                    helper.setText(R.id.mine_car_mile_tv, "续航里程：" + StringUtils.nullStrToEmpty(item.contMileage()) + "km");
                } else {
                    helper.setVisible(R.id.mine_car_mile_tv, false);
                }
                if (!TextUtils.isEmpty(item.batCapacity())) {
                    helper.setVisible(R.id.mine_car_cup_tv, true);
                    // For example, a batCapacity of "60" gives "电池容量：60kWh", and the same rule
                    // hides the view when the value is empty.
                    helper.setText(R.id.mine_car_cup_tv, "电池容量：" + StringUtils.nullStrToEmpty(item.batCapacity()) + "kWh");
                } else {
                    helper.setVisible(R.id.mine_car_cup_tv, false);
                }
                //默认车型
                helper.setChecked(R.id.default_car_checkbox, "1".equals(item.defaultFlag()));
                //删除
                helper.getView(R.id.delete_icontextview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the delete icon and its text label delete this car by prefId;
                        // tipDialog stays up until a success or error handler dismisses it.
                        tipDialog.show();
                        viewModel.inputs.loveCarDelete(item.prefId());
                    }
                });
                helper.getView(R.id.delete_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.show();
                        viewModel.inputs.loveCarDelete(item.prefId());
                    }
                });
                //设置默认
                helper.getView(R.id.default_car_checkbox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.show();
                        // The checkbox is checked only when defaultFlag equals "1", and null
                        // counts as unchecked. The checkbox and its label both send defaultCar,
                        // and the rows are rebound after loveCarDefaultSuccess reloads.
                        viewModel.inputs.defaultCar(item.prefId());
                    }
                });
                helper.getView(R.id.default_car_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.show();
                        viewModel.inputs.defaultCar(item.prefId());
                    }
                });

                // A null or empty modelImg falls back to the bundled car picture, so a recycled
                // row never shows the previous car's image.
                if (!TextUtils.isEmpty(item.modelImg())) {
                    Glide.with(MyCarInfoListAct.this).load(item.modelImg()).into((ImageView) helper.getView(R.id.car_img_iv));
                } else {
                    helper.setImageResource(R.id.car_img_iv, R.mipmap.che_pic);
                }
            }
        };
    }

    /**
     * Maps a type code to an icon string and a colour resource id; any code other than the five
     * listed gets the same pair as "02". type must not be null, because a switch on a null String
     * throws NullPointerException.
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
        // Serves the pull-down gesture and the first load from onCreate; the result arrives
        // through loveCarInfoSuccess.
        this.viewModel.inputs.loveCarInfo();
    }
}
