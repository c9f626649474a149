/*
 * Takes a toolbar title and a URL from the launching intent's string extras and republishes them
 * to a web view screen. Both are kept in BehaviorSubjects, so a view that subscribes late still
 * receives the last values.
 */
package com.ls.android.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.ui.activities.WebViewActivity;
import com.ls.android.viewmodels.outputs.WebViewViewModelOutputs;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class WebViewViewModel extends ActivityViewModel<WebViewActivity> implements WebViewViewModelOutputs {
    private final BehaviorSubject<String> toolbarTitle = BehaviorSubject.create();
    private final BehaviorSubject<String> url = BehaviorSubject.create();

    public final WebViewViewModelOutputs outputs = this;

    public WebViewViewModel(@NonNull final Environment environment) {
        super(environment);
    }

    @Override
    public @NonNull
    Observable<String> toolbarTitle() {
        return this.toolbarTitle;
    }

    @Override
    public @NonNull
    Observable<String> url() {
        return this.url;
    }

    @Override
    protected void onCreate(@NonNull final Context context, @Nullable final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // ofType(String.class) drops a null extra, so the title subject only ever holds real
        // strings.
        this.intent()
                .map(i -> i.getStringExtra("com.selmenix.intent_toolbar_title"))
                .ofType(String.class)
                .compose(bindToLifecycle())
                .subscribe(this.toolbarTitle::onNext);

        // A missing URL extra is filtered out the same way, and url() then never emits.
        this.intent()
                .map(i -> i.getStringExtra("com.selmenix.intent_url"))
                .ofType(String.class)
                .compose(bindToLifecycle())
                .subscribe(this.url::onNext);
    }
}
