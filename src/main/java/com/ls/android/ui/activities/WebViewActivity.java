/*
 * Shows a web page inside the app. The view model supplies a title and a URL, which set the
 * toolbar and load the page. Each subscription runs on the UI thread and stops when the activity's
 * lifecycle ends. Back first steps through the page's history, and the web view is destroyed
 * together with the activity.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.ui.toolbars.LSToolbar;
import com.ls.android.viewmodels.WebViewViewModel;
import com.ls.android.widget.LSWebView;

/**
 * In-app web page: loads the "com.selmenix.intent_url" extra under the
 * "com.selmenix.intent_toolbar_title" title. Back goes back in the page history first.
 */
@RequiresActivityViewModel(WebViewViewModel.class)
public class WebViewActivity extends MVVMBaseActivity<WebViewViewModel> {
    private LSToolbar toolbar;
    private LSWebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_layout);
        toolbar = (LSToolbar) findViewById(R.id.web_view_toolbar);
        webView = (LSWebView) findViewById(R.id.web_view);

        // observeForUI moves delivery to the main thread because the subscriber touches views, and
        // bindToLifecycle drops the subscription when the activity goes away.
        viewModel.outputs.toolbarTitle()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(toolbar::setTitle);

        // Every URL the view model emits loads again, replacing the current page.
        viewModel.outputs.url()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(webView::loadUrl);
    }

    @Override
    public void onBackPressed() {
        // Only when the page has no earlier entry does back close the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The web view is destroyed before super.onDestroy, while the activity is still in
            // place.
            webView.destroy();
        }
        super.onDestroy();
    }
}
