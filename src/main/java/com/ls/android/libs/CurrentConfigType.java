package com.ls.android.libs;

import rx.Observable;

/**
 * Contract for holding the app's current Config, observing and replacing it, and reading named
 * settings from its parameter list.
 */
public interface CurrentConfigType {

    Observable<Config> observable();

    @Deprecated
    Config getConfig();

    void config(Config config);

    String themeConfig();

    Observable<String> tel();

    Observable<String[]> evaOption();

    Observable<String> remainderUpMoney();

    Integer availableBalance();

    Integer promptBalance();

    Integer thirdParty();
}
