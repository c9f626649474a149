/*
 * Declares a crowdfunding view model's two row-list streams: one for a pull-down refresh and one
 * for a pull-up load of more rows.
 */
package com.ls.android.viewmodels.outputs;

import com.ls.android.models.Gather;

import java.util.List;

import rx.Observable;

public interface CrowdfundingViewModelOutputs {
    /** 下拉刷新数据 */
    Observable<List<Gather.QueryListBean>> refresh();

    /** 上拉加载数据 */
    Observable<List<Gather.QueryListBean>> loadMore();
}
