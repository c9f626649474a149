/*
 * Lists vehicle models for a city and passes the chosen one onward. onCreate reads an optional
 * city bean from the intent and uses its area name as the title. It then subscribes to the view
 * model's success output and requests data through onRefresh using the city's area code. When a
 * model with a non-empty id is tapped, it is posted on the EventBus with the city bean, and then
 * the add-car screen is started. The activity stays registered on the default EventBus from
 * onCreate until onDestroy.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.gaode.utils.CityModel;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.VehicleInfoModel;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.CarDetailSelectViewModel;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresActivityViewModel(CarDetailSelectViewModel.ViewModel.class)
public class CarDetailSelectAct extends MVVMBaseActivity<CarDetailSelectViewModel.ViewModel> {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.listview_all_city)
  RecyclerView mListviewAllCity;
  @BindView(R.id.emptyView)
  QMUIEmptyView emptyView;
  /**
   * Null when the intent carries no city; both the title logic and onRefresh allow for that.
   */
  private CityModel.QueryCityListBean mQueryCityListBean;
  private QuickAdapter<VehicleInfoModel.ModeListBean> adapter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_car_detail_);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    topBar.setTitle("选择车型");
    topBar.addLeftBackImageButton().setOnClickListener(view -> {
      back();
    });
    mQueryCityListBean = getIntent().getParcelableExtra("com.selmenix.QueryCityListBean");
    // A non-empty area name replaces the fixed title set just above; otherwise that title stays.
    if (mQueryCityListBean != null && !TextUtils.isEmpty(mQueryCityListBean.getAreaName())) {
      topBar.setTitle(mQueryCityListBean.getAreaName());
    }
    mListviewAllCity.setLayoutManager(new LinearLayoutManager(this));
    // Starts with no models; onSuccess fills the list.
    adapter = adapter(null);
    mListviewAllCity.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The base listener hands over an untyped adapter, hence the cast.
        VehicleInfoModel.ModeListBean bean = (VehicleInfoModel.ModeListBean) adapter.getData().get(position);
        if (bean != null && !TextUtils.isEmpty(bean.getModelId())) {
          // Entries without a model id are ignored, so nothing is posted and no screen opens.
          EventBus.getDefault().post(new EventManager.CarInfo(bean, mQueryCityListBean));
          ApplicationUtils.startAddMyLoveCarActivity(CarDetailSelectAct.this);
        }
      }
    });
    viewModel.outputs.success()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onSuccess);
    onRefresh();
  }

  private void onSuccess(VehicleInfoModel vehicleInfoModel) {
    // A null result or an empty model list shows the empty view with its title instead of filling
    // the list.
    if (vehicleInfoModel != null && !ListUtils.isEmpty(vehicleInfoModel.getModelList())) {
      adapter.setNewData(vehicleInfoModel.getModelList());
      mListviewAllCity.setVisibility(View.VISIBLE);
    } else {
      emptyView.setTitleText("暂无数据");
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * As a registered subscriber this receives CarInfo events, including the ones this activity
   * posts, and does nothing with them.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void poiEvent(EventManager.CarInfo carInfo) {
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private QuickAdapter<VehicleInfoModel.ModeListBean> adapter(List<VehicleInfoModel.ModeListBean> data) {
    return new QuickAdapter<VehicleInfoModel.ModeListBean>(R.layout.my_car_detail_item, data) {
      @Override protected void convert(QuickHolder helper, final VehicleInfoModel.ModeListBean item) {
        helper.setText(R.id.mine_car_name_tv, item.getModelName());
        if (!TextUtils.isEmpty(item.getModelImg())) {
          Glide.with(CarDetailSelectAct.this).load(item.getModelImg()).into((ImageView) helper.getView(R.id.car_img_iv));
        }
      }
    };
  }

  /**
   * Maps a type code to a pair of icon text and color resource. Unlisted codes fall back to the
   * same pair as "02". A null type throws, because switching on a null String does.
   */
  private Pair<SpannableString, Integer> icon(String type){
    switch (type) {
      case "01":
        return new Pair<>(new SpannableString(getResources().getString(R.string.recharge_icon)), R.color.app_color_blue);
      case "02":
        return new Pair<>(new SpannableString(getResources().getString(R.string.consumption_icon)), R.color.kelly_green);
      case "05":
        return new Pair<>(new SpannableString(getResources().getString(R.string.提现_icon)), R.color.kelly_green);
      case "06":
        return new Pair<>(new SpannableString(getResources().getString(R.string.补收_icon)), R.color.kelly_green);
      case "09":
        return new Pair<>(new SpannableString(getResources().getString(R.string.退款_icon)), R.color.app_color_blue);
      default:
        return new Pair<>(new SpannableString(getResources().getString(R.string.consumption_icon)), R.color.kelly_green);
    }
  }

  /**
   * Example: with no city bean, or one with an empty area code, cityCode stays "" and
   * refresh("02", "") is sent. onCreate subscribes to success before the first call, so the result
   * is observed.
   */
  public void onRefresh() {
    String cityCode = "";
    if (mQueryCityListBean != null) {
      if (!TextUtils.isEmpty(mQueryCityListBean.getAreaCode())) {
        cityCode = mQueryCityListBean.getAreaCode();
      }
    }
    viewModel.inputs.refresh("02", cityCode);
  }
}
