/*
 * Shows a station's details in a tabbed ViewPager with a favourite star in the top bar. onCreate
 * injects the current user, builds the bar and tabs, and subscribes to the view model's error,
 * detail, favourite-status and favourite-saved outputs; the star is visible only for a logged-in
 * user, who also triggers viewModel.inputs.login. When the detail result arrives, onSuccess hides
 * the empty view and builds the pages, choosing the starting page from an int intent extra. A tap
 * on the star shows the tip dialog and sends collectionClick; the dialog closes on the saved
 * result or on an error.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.FontUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.ui.adapters.HomeAdapter;
import com.ls.android.ui.fragments.StationCommentFragment;
import com.ls.android.ui.fragments.StationDetailFragment;
import com.ls.android.ui.fragments.StationDetailOneFragment;
import com.ls.android.viewmodels.StationDetailViewModel;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.span.QMUICustomTypefaceSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@RequiresActivityViewModel(StationDetailViewModel.ViewModel.class)
public class StationDetailActivity extends MVVMBaseActivity<StationDetailViewModel.ViewModel> {
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.toolbar)
    QMUITopBarLayout topbar;

    @Inject
    CurrentUserType currentUser;

    private Fragment stationDetailOneFragment;
    private Fragment stationDetailFragment;
    /**
     * Kept as a field so onActivityResult can pass results to the comment page; null until the
     * detail result has built the pages.
     */
    private Fragment stationCommentFragment;

    private RelativeLayout rightView;
    private IconButton rightIconButton;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stationdetail_);
        ((LSApplication) getApplicationContext()).component().inject(this);
        ButterKnife.bind(this);

        topbar.setTitle("站点详情");
        topbar.addLeftBackImageButton().setOnClickListener(v -> {
            back();
        });
        // Inflated without a parent, so the layout params passed to addRightView decide its size:
        // 48 dp wide and the full bar height.
        rightView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.view_icon_text_view, null);
        rightIconButton = (IconButton) rightView.findViewById(R.id.right_icon);
        RelativeLayout.LayoutParams rightViewLP = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 48),
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Starts as the inactive star; onCollectionSuccess switches it once the favourite state is
        // known.
        rightIconButton.setText(R.string.star_unactive_icon);
        topbar.addRightView(rightView, R.id.collection_button, rightViewLP);
        rightIconButton.setOnClickListener(v -> {
            // The dialog stays up until onSaveCollectionSuccess or onError dismisses it.
            tipDialog.show();
            viewModel.inputs.collectionClick();
        });
        // Each emitted login state toggles the star, so logging in or out while the screen is open
        // shows or hides it.
        currentUser.isLoggedIn()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::isCollection);


        // Tabs are added here, before any page exists; setupWithViewPager is later called with
        // false so the tabs keep these labels instead of adapter titles.
        initTabs();

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        viewModel.outputs.collectionSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCollectionSuccess);

        viewModel.outputs.saveCollectionSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSaveCollectionSuccess);
    }

    private void onSaveCollectionSuccess(String s) {
        tipDialog.dismiss();
    }

    private void onError(String s) {
        tipDialog.dismiss();
        ToastUtils.toastError(this, s);
    }

    private void onCollectionSuccess(String s) {
        // "1" shows the inactive star in the primary text colour and "2" the active star in
        // sunglow; any other value leaves the icon as it is.
        if (s.equals("1")) {
            rightIconButton.setText(R.string.star_unactive_icon);
            rightIconButton.setTextColor(ContextCompat.getColor(this, R.color.text_primary_color));
        } else if (s.equals("2")) {
            rightIconButton.setText(R.string.star_active_icon);
            rightIconButton.setTextColor(ContextCompat.getColor(this, R.color.sunglow));
        }
    }

    private void isCollection(Boolean b) {
        if (b) {
            rightView.setVisibility(View.VISIBLE);
            // The view model is told of the login only in the visible case; a logged-out user
            // triggers no call and the star stays hidden.
            viewModel.inputs.login();
        } else {
            rightView.setVisibility(View.GONE);
        }
    }

    private void onSuccess(ChargeStationDetailResult chargeStationDetailResult) {
        // Each success builds a new adapter and page list, replacing any pages set up before.
        emptyView.hide();
        initViewPage(chargeStationDetailResult);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViewPage(ChargeStationDetailResult chargeStationDetailResult) {
        List<Fragment> fragments = new ArrayList<>();
        // Product flavours that show the pile tab
        if ("nengrui".equals("ningdejiaotou") || "nengrui".equals("nengrui") || "nengrui".equals("huawei")
                || "nengrui".equals("hzand") || "nengrui".equals("dianmanman")) {
            // Because "nengrui" equals itself, this test is true and the pile page is added first,
            // giving three pages: pile, detail, comments.
            stationDetailOneFragment = StationDetailOneFragment.newInstance(chargeStationDetailResult);
            fragments.add(stationDetailOneFragment);
        }
        stationDetailFragment = StationDetailFragment.newInstance(chargeStationDetailResult);
        fragments.add(stationDetailFragment);
        // The comment page receives only the station id, while the other pages take the whole
        // result.
        stationCommentFragment = StationCommentFragment.newInstance(chargeStationDetailResult.stationId());
        fragments.add(stationCommentFragment);
        HomeAdapter stationPageAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(stationPageAdapter);
        mTabSegment.setupWithViewPager(viewPage, false);
        // The extra counts from 1 and defaults to 1: 2 opens page index 1, 3 opens index 2, and 1,
        // a missing extra or any other value opens index 0; false skips the scroll animation.
        int position = getIntent().getIntExtra("com.selmenix.position", 1);
        if (position == 2) {
            viewPage.setCurrentItem(1, false);
        } else if (position == 3) {
            viewPage.setCurrentItem(2, false);
        } else {
            viewPage.setCurrentItem(0, false);
        }

    }

    private void initTabs() {
        //statinDetail的iconText
        SpannableString sp1 = new SpannableString(getResources().getString(R.string.station_detail_tab_icon)
                + " " + getString(R.string.pile));
        // The custom typeface covers only the icon characters at the start, so the glyph uses the
        // icon font while the label after the space keeps the normal font; the 1.1 size span
        // covers the whole text.
        QMUICustomTypefaceSpan customTypefaceSpan = new QMUICustomTypefaceSpan("", FontUtils.TYPEFACE_LS);
        sp1.setSpan(customTypefaceSpan, 0,
                getString(R.string.station_detail_tab_icon).length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        sp1.setSpan(new RelativeSizeSpan(1.1f), 0, (getResources().getString(R.string.station_detail_tab_icon)
                + " " + getString(R.string.pile)).length(), 0);
        SpannableString sp2 = new SpannableString(getResources().getString(R.string.list_icon)
                + " 详情");
        sp2.setSpan(new RelativeSizeSpan(1.1f), 0, (getResources().getString(R.string.list_icon)
                + " 详情").length(), 0);
        QMUICustomTypefaceSpan customTypefaceSpan2 = new QMUICustomTypefaceSpan("", FontUtils.TYPEFACE_LS);
        sp2.setSpan(customTypefaceSpan2, 0,
                getString(R.string.list_icon).length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString sp3 = new SpannableString(getResources().getString(R.string.comment2_icon)
                + " 评论");
        QMUICustomTypefaceSpan customTypefaceSpan3 = new QMUICustomTypefaceSpan("", FontUtils.TYPEFACE_LS);
        sp3.setSpan(customTypefaceSpan3, 0,
                getString(R.string.comment2_icon).length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        sp3.setSpan(new RelativeSizeSpan(1.1f), 0, (getResources().getString(R.string.comment2_icon)
                + " 评论").length(), 0);


        mTabSegment.setHasIndicator(false);
        // Because "nengrui" equals itself this test is false, so the else branch adds three tabs
        // in the order detail, pile, comment.
        if (!"nengrui".equals("ningdejiaotou") && !"nengrui".equals("nengrui") && !"nengrui".equals("huawei")
                && !"nengrui".equals("hzand") && !"nengrui".equals("dianmanman")) {
            mTabSegment.addTab(new QMUITabSegment.Tab(sp2));
            mTabSegment.addTab(new QMUITabSegment.Tab(sp3));
        } else {
            mTabSegment.addTab(new QMUITabSegment.Tab(sp2));
            mTabSegment.addTab(new QMUITabSegment.Tab(sp1));
            mTabSegment.addTab(new QMUITabSegment.Tab(sp3));
        }


        // Fixed mode spreads the tabs evenly across the bar instead of letting them scroll.
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the activity and are passed on to the comment page; the null check covers
        // results that arrive before the pages have been built.
        if (stationCommentFragment != null) {
            stationCommentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
