/*
 * Loads a crowdfunding list page by page and splits the results into a first-page stream and an
 * appended-page stream. Each value on page triggers query, which fetches 20 items for that page
 * and pairs the response with the latest page number. success then routes the list by that number.
 * The page subject starts with no value, so nothing loads until page is called.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.Gather;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.CrowdfundingActivity;
import com.ls.android.viewmodels.errors.CrowdfundingViewModelErrors;
import com.ls.android.viewmodels.inputs.CrowdfundingViewModelInputs;
import com.ls.android.viewmodels.outputs.CrowdfundingViewModelOutputs;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class CrowdfundingViewModel extends ActivityViewModel<CrowdfundingActivity> implements CrowdfundingViewModelInputs,
        CrowdfundingViewModelOutputs, CrowdfundingViewModelErrors{
    private final ApiClientType client;
    public final CrowdfundingViewModelInputs inputs = this;
    private final BehaviorSubject<Integer> page = BehaviorSubject.create();
    public final CrowdfundingViewModelOutputs outputs = this;
    private final PublishSubject<List<Gather.QueryListBean>> refresh = PublishSubject.create();
    private final PublishSubject<List<Gather.QueryListBean>> loadMore = PublishSubject.create();
    public final CrowdfundingViewModelErrors errors = this;
    public final PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    public CrowdfundingViewModel(@NonNull Environment environment) {
        super(environment);
        this.client = environment.apiClient();
        // switchMap drops a request still in flight when a newer page number arrives, and API
        // errors are sent into error so this chain keeps running.
        page.switchMap(this::query)
                .compose(Transformers.pipeApiErrorsTo(error))
                .compose(bindToLifecycle())
                .subscribe(pair -> success(pair.first, pair.second));
    }
    private void success(Gather gather, Integer page){
        // Any non-200 body becomes an error envelope that carries the server's msg and is tagged
        // with ret 400.
        if (gather.ret() == 200) {
            // Page 1 means a fresh list and goes to refresh; any later page, for example 2 after
            // one addPage, goes to loadMore to be appended.
            if (page == 1) {
                refresh.onNext(gather.queryList());
            }else {
                loadMore.onNext(gather.queryList());
            }
        }else {
            error.onNext(ErrorEnvelope.builder().ret(400).msg(gather.msg()).build());
        }
    }

    private Observable<Pair<Gather, Integer>> query(int page){
        // The three filter arguments are empty strings, and 20 is the page size.
        return client.gathers("", "","", page, 20)
                .compose(Transformers.neverError())
                .compose(Transformers.combineLatestPair(this.page));
    }
    @Override
    public void page(int page) {
        // Always restarts at page 1, so the result is delivered on refresh.
        this.page.onNext(1);
    }

    @Override
    public void addPage() {
        // Needs an earlier page call, because until then the subject holds no value to add one to.
        page.onNext(page.getValue()+1);
    }

    @Override
    public Observable<List<Gather.QueryListBean>> refresh() {
        return refresh;
    }

    @Override
    public Observable<List<Gather.QueryListBean>> loadMore() {
        return loadMore;
    }

    @Override
    public Observable<String> error() {
        return error.map(ErrorEnvelope::msg);
    }
}
