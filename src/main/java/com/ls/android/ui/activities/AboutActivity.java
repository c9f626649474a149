/*
 * Shows the about screen: a dark status bar, a top bar with a back button, the app version, and
 * three link text views. All three views share one link listener. Phone links open the dialer with
 * the number filled in, web links open WebViewActivity with a slide-in animation, and mail links
 * do nothing. The views exist only after ButterKnife binds them in onCreate, so the listener is
 * attached after that.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.viewmodels.AboutViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;

/**
 * 关于
 */
@RequiresActivityViewModel(AboutViewModel.ViewModel.class)
public class AboutActivity extends MVVMBaseActivity<AboutViewModel.ViewModel> {

    @BindView(R.id.link_text_view)
    QMUILinkTextView linkTextView;
    @BindView(R.id.mobile1_link_text_view)
    QMUILinkTextView mobile1LinkTextView;
    @BindView(R.id.mobile2_link_text_view)
    QMUILinkTextView mobile2LinkTextView;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.version_name)
    TextView versionName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        setContentView(R.layout.activity_about_);
        // Binding has to come after setContentView, because the @BindView fields are looked up in
        // the inflated layout. Until this runs, the top bar and text views are null.
        ButterKnife.bind(this);

        topbar.setTitle("关于我们");
        topbar.setBackgroundColor(QMUIResHelper.getAttrColor(this, R.attr.app_primary_color));
        QMUIAlphaImageButton backButton = topbar.addLeftBackImageButton();
        backButton.setImageResource(R.drawable.qmui_icon_topbar_back_white);
        backButton.setOnClickListener(view -> back());

        // The label is the text "version " followed by the version string that QMUIPackageHelper
        // returns for this package.
        this.versionName.setText("version " + QMUIPackageHelper.getAppVersion(this));
        this.mobile1LinkTextView.setOnLinkClickListener(mOnLinkClickListener);
        this.mobile2LinkTextView.setOnLinkClickListener(mOnLinkClickListener);
        this.linkTextView.setOnLinkClickListener(mOnLinkClickListener);
    }

    /**
     * Set when the activity is constructed, so it already exists when onCreate attaches it to the
     * three link views.
     */
    private QMUILinkTextView.OnLinkClickListener mOnLinkClickListener = new QMUILinkTextView.OnLinkClickListener() {
        @Override
        public void onTelLinkClick(String phoneNumber) {
            startTelActivity(phoneNumber);
        }

        @Override
        public void onMailLinkClick(String mailAddress) {
        }

        @Override
        public void onWebUrlLinkClick(String url) {
            startActivityWebActivity(url, "示例公司");
        }
    };

    /**
     * 跳转到网页
     *
     * @param url
     * @param title
     */
    private void startActivityWebActivity(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The URL is run through Uri.parse and back to a string, then stored with the title under
        // two extra keys that WebViewActivity must read by the same names.
        intent.putExtra("com.selmenix.intent_url", Uri.parse(url).toString()).putExtra("com.selmenix.intent_toolbar_title", title);
        startActivity(intent);
        // Called right after startActivity, so the new screen slides in from the right.
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * 跳转电话
     *
     * @param phoneNumber
     */
    private void startTelActivity(String phoneNumber) {
        // ACTION_DIAL with a "tel:" URI only opens the dialer with the number filled in. The user
        // still has to place the call.
        Intent phoneNumberIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        phoneNumberIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(phoneNumberIntent);
    }

}
