/*
 * Fills a MySelectCouponPayOrderFrag's injected fields through Dagger's MembersInjector contract.
 * The injector keeps one provider per field. injectMembers takes a value from each provider and
 * passes it to the matching static helper, which writes the package-visible field directly.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.MySelectCouponPayOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySelectCouponPayOrderFrag_MembersInjector implements MembersInjector<MySelectCouponPayOrderFrag> {
    private final Provider<MySelectCouponPayOrderPresenter> mPresenterProvider;
    private final Provider<CurrentUserType> currentUserTypeProvider;

    public MySelectCouponPayOrderFrag_MembersInjector(Provider<MySelectCouponPayOrderPresenter> mPresenterProvider, Provider<CurrentUserType> currentUserTypeProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.currentUserTypeProvider = currentUserTypeProvider;
    }

    public static MembersInjector<MySelectCouponPayOrderFrag> create(Provider<MySelectCouponPayOrderPresenter> mPresenterProvider, Provider<CurrentUserType> currentUserTypeProvider) {
        return new MySelectCouponPayOrderFrag_MembersInjector(mPresenterProvider, currentUserTypeProvider);
    }

    @Override
    public void injectMembers(MySelectCouponPayOrderFrag instance) {
        // The presenter is set before the user type, and each get() call may create or reuse an
        // object depending on that provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
        injectCurrentUserType(instance, currentUserTypeProvider.get());
    }



    /**
     * Static, so a caller can set this one field without building an injector.
     */
    public static void injectMPresenter(MySelectCouponPayOrderFrag instance, MySelectCouponPayOrderPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectCurrentUserType(MySelectCouponPayOrderFrag instance, CurrentUserType currentUserType) {
        instance.currentUserType = currentUserType;
    }
}
