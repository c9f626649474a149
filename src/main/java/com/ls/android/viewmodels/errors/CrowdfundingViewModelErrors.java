/*
 * Declares the stream of error messages that a crowdfunding view model exposes.
 */
package com.ls.android.viewmodels.errors;

import rx.Observable;

public interface CrowdfundingViewModelErrors {
    /** 错误信息 */
    Observable<String> error();
}
