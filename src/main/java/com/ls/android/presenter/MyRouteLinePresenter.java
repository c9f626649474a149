/*
 * Holds the route-line list view given by setView, along with a page counter that initialize
 * resets to 1 before calling load. The constructor needs no dependencies, and the lifecycle hooks
 * are empty.
 */
package com.ls.android.presenter;

import android.support.annotation.NonNull;

import com.ls.android.contract.MyRouteLineContract;

import javax.inject.Inject;

public class MyRouteLinePresenter implements MyRouteLineContract.Presenter{

    private MyRouteLineContract.View viewMyRouteLineView;
    /**
     * Starts at 1 and is set back to 1 by every initialize.
     */
    private int pageNum = 1;

    @Inject
    public MyRouteLinePresenter() {
    }

    @Override
    public void setView(@NonNull MyRouteLineContract.View view) {
        this.viewMyRouteLineView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void initialize() {
        this.pageNum = 1;
        this.load();
    }

    private void load() {

    }

    private void showViewLoading() {this.viewMyRouteLineView.showLoading();}

    private void hideViewLoading() {
        this.viewMyRouteLineView.hideLoading();
    }

}
