/*
 * Declares the paging inputs a crowdfunding view model accepts: setting a page number directly, or
 * asking for the next page.
 */
package com.ls.android.viewmodels.inputs;

public interface CrowdfundingViewModelInputs {
    /** 页码 */
    void page(int page);

    void addPage();
}
