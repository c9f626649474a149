/*
 * Dagger injector for HomeMainFragment that fills its three injected fields from two providers.
 * One provider supplies both currentUser and mCurrentUserType; get() is called once for each, so
 * whether they share an instance depends on how that provider is scoped. The static inject methods
 * write the package-private fields directly, which is why those fields cannot be private.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.HomeMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainFragment_MembersInjector
        implements MembersInjector<HomeMainFragment> {
    private final Provider<CurrentUserType> currentUserAndMCurrentUserTypeProvider;

    private final Provider<HomeMainPresenter> presenterProvider;

    public HomeMainFragment_MembersInjector(
            Provider<CurrentUserType> currentUserAndMCurrentUserTypeProvider,
            Provider<HomeMainPresenter> presenterProvider) {
        this.currentUserAndMCurrentUserTypeProvider = currentUserAndMCurrentUserTypeProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeMainFragment> create(
            Provider<CurrentUserType> currentUserAndMCurrentUserTypeProvider,
            Provider<HomeMainPresenter> presenterProvider) {
        return new HomeMainFragment_MembersInjector(
                currentUserAndMCurrentUserTypeProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HomeMainFragment instance) {
        // Sets currentUser, then presenter, then mCurrentUserType, with each value taken from its
        // provider at call time.
        injectCurrentUser(instance, currentUserAndMCurrentUserTypeProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectMCurrentUserType(instance, currentUserAndMCurrentUserTypeProvider.get());
    }

    public static void injectCurrentUser(
            HomeMainFragment instance, CurrentUserType currentUser) {
        instance.currentUser = currentUser;
    }

    public static void injectPresenter(HomeMainFragment instance, HomeMainPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMCurrentUserType(
            HomeMainFragment instance, CurrentUserType mCurrentUserType) {
        instance.mCurrentUserType = mCurrentUserType;
    }
}
