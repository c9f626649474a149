/*
 * Keeps the latest Config in a BehaviorSubject that replays the newest value to new subscribers,
 * loads it as JSON from a string preference when created, and writes every later value back as
 * JSON. The getters scan the current config's parameter list for a given paramCode and return its
 * value, or an empty result or fixed default when the config, its list or the code is missing.
 */
package com.ls.android.libs;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ls.android.libs.preferences.StringPreferenceType;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.ObjectUtils;
import com.ls.android.libs.utils.TypeConversionUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

public class CurrentConfig implements CurrentConfigType {

    /**
     * Holds no value until the preference yields a non-null config or config() is called, so
     * getConfig() can return null.
     */
    private final BehaviorSubject<Config> config = BehaviorSubject.create();

    /**
     * A stored string that parses to null is dropped by the filter; because the subject replays
     * its latest value to new subscribers, a primed config also reaches the save subscription and
     * is written back to the preference.
     */
    public CurrentConfig(@NonNull final Gson gson, @NonNull final StringPreferenceType configPreference) {
        // Prime the config from the shared pref
        Observable.just(configPreference)
                .map(StringPreferenceType::get)
                .map(json -> gson.fromJson(json, Config.class))
                .filter(ObjectUtils::isNotNull)
                .compose(Transformers.neverError())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this.config::onNext);
        // Save every config to the pref
        config.filter(ObjectUtils::isNotNull)
                .subscribe(config -> configPreference.set(gson.toJson(config, Config.class)));
    }

    @Override
    public Observable<Config> observable() {
        return this.config.asObservable();
    }

    @Override
    public Config getConfig() {
        return this.config.getValue();
    }

    @Override
    public void config(@NonNull final Config config) {
        // Emitting here notifies observers of observable() and triggers the save to the preference
        // set up in the constructor.
        this.config.onNext(config);
    }

    @Override
    public String themeConfig() {
        // The first param whose paramCode is exactly "themeColor" wins; with no config, an empty
        // list or no match the result is "".
        if (getConfig() == null || ListUtils.isEmpty(getConfig().list())) {
            return "";
        }
        for (Config.Param param : getConfig().list()) {
            if (TextUtils.equals(param.paramCode(), "themeColor")) {
                return param.paramValue();
            }
        }
        return "";
    }

    /**
     * The config is read when tel() is called, not when the result is subscribed, so the returned
     * Observable keeps that snapshot; without a "serviceTel" entry it completes without emitting.
     */
    @Override
    public Observable<String> tel() {
        if (getConfig() == null || ListUtils.isEmpty(getConfig().list())) {
            return Observable.empty();
        }
        for (Config.Param param : getConfig().list()) {
            if (TextUtils.equals(param.paramCode(), "serviceTel")) {
                return Observable.just(param.paramValue());
            }
        }
        return Observable.empty();
    }

    @Override
    public Observable<String[]> evaOption() {
        if (getConfig() == null || ListUtils.isEmpty(getConfig().list())) {
            return Observable.empty();
        }
        for (Config.Param param : getConfig().list()) {
            if (TextUtils.equals(param.paramCode(), "evaOption")) {
                // Splits on commas, e.g. "good,fair,poor" gives three strings; String.split drops
                // trailing empty strings, so "a,b," gives two.
                return Observable.just(param.paramValue().split(","));
            }
        }
        return Observable.empty();
    }

    @Override
    public Observable<String> remainderUpMoney() {
        if (getConfig() == null || ListUtils.isEmpty(getConfig().list())) {
            return Observable.empty();
        }
        for (Config.Param param : getConfig().list()) {
            if (TextUtils.equals(param.paramCode(), "remainderUpMoney")) {
                return Observable.just(param.paramValue());
            }
        }
        return Observable.empty();
    }

    @Override
    public Integer availableBalance() {
        // Returns 5 when there is no config, no list, no "availableBalance" entry, or any
        // exception during lookup or conversion.
        try {
            if (getConfig() == null || ListUtils.isEmpty(getConfig().list())) {
                return 5;
            }
            for (Config.Param param : getConfig().list()) {
                if (TextUtils.equals(param.paramCode(), "availableBalance")) {
                    return TypeConversionUtils.toInt(param.paramValue());
                }
            }
            return 5;
        } catch (Exception e) {
            return 5;
        }
    }

    @Override
    public Integer promptBalance() {
        // Same lookup for "promptBalance", with 10 as the default in every failing case.
        try {
            if (getConfig() == null || ListUtils.isEmpty(getConfig().list())) {
                return 10;
            }
            for (Config.Param param : getConfig().list()) {
                if (TextUtils.equals(param.paramCode(), "promptBalance")) {
                    return TypeConversionUtils.toInt(param.paramValue());
                }
            }
            return 10;
        } catch (Exception e) {
            return 10;
        }
    }

    @Override
    public Integer thirdParty() {
        // Same lookup for "thirdParty", with 0 as the default in every failing case.
        try {
            if (getConfig() == null || ListUtils.isEmpty(getConfig().list())) {
                return 0;
            }
            for (Config.Param param : getConfig().list()) {
                if (TextUtils.equals(param.paramCode(), "thirdParty")) {
                    return TypeConversionUtils.toInt(param.paramValue());
                }
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
