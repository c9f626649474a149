/*
 * Contract for presenters: attach a non-null view of type T, then receive lifecycle calls.
 */
package com.ls.android;

import android.support.annotation.NonNull;

public interface BasePresenter<T> {
    void setView(@NonNull T view);//设置View
    void resume();////生命周期
    void pause();////生命周期
    void destroy();////生命周期
}
