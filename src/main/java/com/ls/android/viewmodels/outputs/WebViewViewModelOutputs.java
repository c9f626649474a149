/*
 * Declares the page URL and toolbar title streams that a web view model exposes.
 */
package com.ls.android.viewmodels.outputs;

import android.support.annotation.NonNull;

import rx.Observable;

public interface WebViewViewModelOutputs {

    @NonNull
    Observable<String> url();

    @NonNull
    Observable<String> toolbarTitle();
}
