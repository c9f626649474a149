package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.MySelectCouponPayOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields from the two providers. Both fields are assigned directly,
 * so they must stay visible to this package.
 */
public final class MySelectCouponPayOrderFrag_MembersInjector implements MembersInjector<MySelectCouponPayOrderFrag> {
    private final Provider<MySelectCouponPayOrderPresenter> mSendPilesPresenterProvider;
    private final Provider<CurrentUserType> currentUserTypeProvider;

    public MySelectCouponPayOrderFrag_MembersInjector(Provider<MySelectCouponPayOrderPresenter> mSendPilesPresenterProvider, Provider<CurrentUserType> currentUserTypeProvider) {
        this.mSendPilesPresenterProvider = mSendPilesPresenterProvider;
        this.currentUserTypeProvider = currentUserTypeProvider;
    }

    public static MembersInjector<MySelectCouponPayOrderFrag> create(Provider<MySelectCouponPayOrderPresenter> mSendPilesPresenterProvider, Provider<CurrentUserType> currentUserTypeProvider) {
        return new MySelectCouponPayOrderFrag_MembersInjector(mSendPilesPresenterProvider, currentUserTypeProvider);
    }

    @Override
    public void injectMembers(MySelectCouponPayOrderFrag instance) {
        // The presenter is set before the user type. Each get() returns whatever its binding
        // supplies at the moment of injection.
        injectMSendPilesPresenter(instance, mSendPilesPresenterProvider.get());
        injectCurrentUserType(instance, currentUserTypeProvider.get());
    }



    /**
     * Static, so a caller can set the field from a ready value without a Provider.
     */
    public static void injectMSendPilesPresenter(MySelectCouponPayOrderFrag instance, MySelectCouponPayOrderPresenter mSendPilesPresenter) {
        instance.mSendPilesPresenter = mSendPilesPresenter;
    }

    public static void injectCurrentUserType(MySelectCouponPayOrderFrag instance, CurrentUserType currentUserType) {
        instance.currentUserType = currentUserType;
    }
}
