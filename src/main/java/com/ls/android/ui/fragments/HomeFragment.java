/*
 * Hosts the main screen: a bottom tab bar driving a non-swipeable pager of child fragments, plus a
 * draggable floating badge for charging orders. onCreateView binds views, injects the presenter,
 * builds the badge and makes the tabs and the pager select each other. onStart asks the presenter
 * for orders, and orders() shows or hides the badge from the result. EventBus events, registered
 * for in onCreate, update the tab's order count and switch tabs on request. On newer systems,
 * camera permission is requested before the scanner opens.
 */
package com.ls.android.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ls.android.R;
import com.ls.android.contract.HomeContract;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.OrdersResult;
import com.ls.android.presenter.HomePresenter;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.activities.ChargingListActivity;
import com.ls.android.ui.activities.ChargingThreeVersionActivity;
import com.ls.android.ui.activities.ScanActivity;
import com.ls.android.ui.views.MainBottomNavigationView;
import com.ls.android.widget.DragView;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.tbruyelle.rxpermissions.RxPermissions;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lzh.framework.updatepluginlib.UpdateBuilder;

public class HomeFragment extends MVPBaseFragment implements HomeContract.View {


  @Override
  protected boolean translucentFull() {
    return true;
  }

  @BindView(R.id.tabs)
  MainBottomNavigationView tabs;
  @BindView(R.id.pager)
  QMUIViewPager mViewPager;
  /**
   * chargingLL is inflated separately rather than taken from the fragment layout, and is handed to
   * a DragView; chargingImageView and countTextVIew live inside it.
   */
  private RelativeLayout chargingLL;
  private ImageView chargingImageView;
  private TextView countTextVIew;

  @Inject
  HomePresenter mPresenter;

  private RxPermissions mRxPermissions;
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    EventBus.getDefault().register(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // A fragment restored from saved state skips this call, so only a freshly created fragment
    // hands itself to the presenter here.
    if (null == savedInstanceState) {
      // 初次创建界面
      mPresenter.setView(this);
    }
  }

  @Override
  protected View onCreateView() {
    final View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, null);
    ButterKnife.bind(this, rootView);
    mViewPager.setSwipeable(false);
    mRxPermissions = new RxPermissions(getActivity());
    // Injection happens here because onViewCreated and onStart both run after onCreateView and
    // both use mPresenter.
    getComponent().inject(this);

    chargingLL = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_chargeing, null);
    // The badge starts hidden and only becomes visible once orders() sees at least one charging
    // order.
    chargingLL.setVisibility(View.GONE);
    chargingImageView = chargingLL.findViewById(R.id.image);

    countTextVIew = chargingLL.findViewById(R.id.countTextVIew);

    // Places the badge at left 10, top 430 with size 200, with edge snapping turned off.
    new DragView.Builder()
        .setActivity(getActivity())
        .setDefaultLeft(10)
        .setDefaultTop(430)
        .setNeedNearEdge(false)
        .setSize(200)
        .setView(chargingLL)
        .build();

    // Plays the bundled charging animation from the app's assets, caching the source data on disk.
    Glide.with(this)
        .load("file:///android_asset/charging_gif.gif")
        .asGif()
        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
        .into(chargingImageView);

    initTabs();
    initPagers();

    // Starts an update check each time the view is created.
    UpdateBuilder.create().check();

    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();

    // Orders are requested on every start, not once, so the badge can be renewed each time the
    // fragment comes back to the foreground.
    mPresenter.orders();
  }

  @Override
  public void orders(OrdersResult result) {
    // Only the first order's status and number are kept; they are used only when there is exactly
    // one order.
    if(!ListUtils.isEmpty(result.orderChargeList())) {
      final int count = result.orderChargeList().size();
      final String status = result.orderChargeList().get(0).orderStatus();
      final String no = result.orderChargeList().get(0).orderNo();
      chargingLL.setVisibility(View.VISIBLE);
      // With one order the count is hidden; for example, three orders show the badge with the text
      // "3".
      if(count == 1) {
        countTextVIew.setVisibility(View.GONE);
      } else {
        countTextVIew.setVisibility(View.VISIBLE);
      }

      countTextVIew.setText(""+count);

      // The listener captures this call's count, status and number, and each new result replaces
      // it. One order opens its charging page directly; more than one opens the list screen with
      // the count.
      chargingLL.setOnClickListener(v -> {
        if(count == 1) {
          Intent intent = new Intent(getContext(), ChargingThreeVersionActivity.class)
              .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  .putExtra("com.selmenix.no_status", status)
                  .putExtra("com.selmenix.no", no);
          startActivity(intent);
        } else {
          startChargingList(count);
        }
      });
    } else {
      chargingLL.setVisibility(View.GONE);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventOrdersCount(EventManager.UnOrderCounts event) {
    // A positive count shows the number on the tabs; zero or a negative count hides it.
    if(event.counts > 0) {
      tabs.showSignCountView(event.counts);
    } else {
      tabs.hideSignCountView();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    EventBus.getDefault().unregister(this);
  }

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
    return getActivity().getIntent();
  }

  /**
   * 设置当前Item。
   */
  public void setCurrentItem(int currentItem) {
    // tabs is null until onCreateView binds it, so calls arriving earlier are ignored. The tabs
    // and the pager are both moved so they stay in step.
    if (null != tabs) {
      tabs.setCurrentItem(currentItem);
      mViewPager.setCurrentItem(currentItem);
    }
  }

  private void initTabs() {
    tabs.setOnTabSelectListener(new MainBottomNavigationView.OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // Selecting the orders tab first posts a refresh event; the page then switches without
        // animation.
        if(position == MainBottomNavigationView.ORDER_CURRENT_ITEM) {
          EventBus.getDefault().post(new EventManager.OrderRefresh());
        }

        mViewPager.setCurrentItem(position, false);
      }

      @Override
      public void onTabReselect(int position) {
      }
    });
    tabs.setOnScanClickListener(v -> {
      // Camera is a runtime permission from API 23 on, so only those versions ask; older ones
      // grant it at install and go straight to the scanner. A denial shows a warning toast
      // instead.
      if (Build.VERSION.SDK_INT >= 23) {
        mRxPermissions
            .request(Manifest.permission.CAMERA)
            .subscribe(granted -> {
              if (granted) {
                startScan();
              } else {
                Toasty.warning(getContext(), "未获取到相机权限").show();
              }
            });
      } else {
        startScan();
      }
    });
  }

  private void initPagers() {
    QMUIPagerAdapter mPagerAdapter = new QMUIPagerAdapter() {
      // A single transaction collects the attach, add and detach calls from populate and destroy
      // until finishUpdate commits it. mCurrentPrimaryItem is the page currently shown.
      private FragmentTransaction mCurrentTransaction = null;
      private Fragment mCurrentPrimaryItem = null;


      @Override
      protected Object hydrate(ViewGroup container, int position) {
        Object object;
        // The two literals differ, so this test is false and the second switch runs, giving map,
        // orders and mine at positions 0 to 2.
        if("nengrui".equals("hzand")) {
          switch (position) {
            case 0:
              object = new HomeMainFragment();
              break;
            case 1:
              object = new MapFragment();
              break;
            case 2:
              object = new OrdersFragment_();
              break;
            case 3:
              object = new MineFragment();
              break;
            default:
              object = new NullPointerException("HomeFragment viewPager error");
          }

        } else {
          switch (position) {
            case 0:
              object = new MapFragment();
              break;
            case 1:
              object = new OrdersFragment_();
              break;
            case 2:
              object = new MineFragment();
              break;
            default:
              object = new NullPointerException("HomeFragment viewPager error");
          }

        }
        return object;
      }

      @SuppressLint("CommitTransaction")
      @Override
      protected void populate(ViewGroup container, Object item, int position) {
        // The tag combines the container id and the position, e.g.
        // "QDFitSystemWindowViewPagerFragment:<id>:1" for position 1. A page already added to the
        // child manager is found again and re-attached; the freshly hydrated item is used only
        // when no page has that tag.
        final String name = makeFragmentName(container.getId(), position);
        if (mCurrentTransaction == null) {
          mCurrentTransaction = getChildFragmentManager().beginTransaction();
        }
        Fragment page = getChildFragmentManager().findFragmentByTag(name);
        if (page != null) {
          mCurrentTransaction.attach(page);
        } else {
          page = (Fragment) item;
          mCurrentTransaction.add(container.getId(), page, name);
        }
        // Pages other than the current one start with their menu and user-visible hint off;
        // setPrimaryItem turns these on for the page that is shown.
        if (page != mCurrentPrimaryItem) {
          page.setMenuVisibility(false);
          page.setUserVisibleHint(false);
        }
      }

      @SuppressLint("CommitTransaction")
      @Override
      protected void destroy(ViewGroup container, int position, Object object) {
        if (mCurrentTransaction == null) {
          mCurrentTransaction = getChildFragmentManager().beginTransaction();
        }
        mCurrentTransaction.detach((Fragment) object);
      }

      @Override
      public int getCount() {
        return "nengrui".equals("hzand") ? 4 : 3;
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((Fragment) object).getView();
      }

      @Override
      public void finishUpdate(ViewGroup container) {
        if (mCurrentTransaction != null) {
          // Committing now while allowing state loss applies the pending changes at once and
          // avoids an exception if state is already saved. Clearing the field makes the next
          // populate or destroy begin a new transaction.
          mCurrentTransaction.commitNowAllowingStateLoss();
          mCurrentTransaction = null;
        }
      }

      @Override
      public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // The flags change only when the page changes: the old page is switched off before the new
        // one is switched on.
        if (fragment != mCurrentPrimaryItem) {
          if (mCurrentPrimaryItem != null) {
            mCurrentPrimaryItem.setMenuVisibility(false);
            mCurrentPrimaryItem.setUserVisibleHint(false);
          }
          if (fragment != null) {
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
          }
          mCurrentPrimaryItem = fragment;
        }
      }

      private String makeFragmentName(int viewId, long id) {
        return "QDFitSystemWindowViewPagerFragment:" + viewId + ":" + id;
      }

    };
    // With the limit at the page count, every page stays in range from any position, so pages once
    // created are kept rather than detached.
    if ("nengrui".equals("hzand")) {
      mViewPager.setOffscreenPageLimit(4);
    } else {
      mViewPager.setOffscreenPageLimit(3);
    }
    mViewPager.setAdapter(mPagerAdapter);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Keeps the tab bar in step when the pager's page is changed other than by a tab tap.
        tabs.setCurrentItem(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  private void startScan() {
    // The scanner learns which screen launched it through the name extra, and the screen opens
    // with a slide-in from the right.
    Intent intent = new Intent(getActivity(), ScanActivity.class)
        .putExtra("com.selmenix.name", HomeFragment.class.getSimpleName())
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
  }

  private void startChargingList(int count) {
    // The list screen receives the order count under the same name key that the scanner uses for
    // its caller.
    Intent intent = new Intent(getActivity(), ChargingListActivity.class)
        .putExtra("com.selmenix.name", count)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventHomeTabRefresh(EventManager.HomeTabRefresh event) {
    // Tabs are numbered from 1 here, so with three pages the value is shifted down; for example,
    // tab 2 selects item 1, the orders page. A tab of 0 or less is ignored.
    if(event.tab > 0) {
      if("nengrui".equals("hzand")) {
        setCurrentItem(event.tab);
      } else {
        setCurrentItem(event.tab - 1);
      }
    }
  }
}
