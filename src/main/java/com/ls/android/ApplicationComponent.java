/*
 * Dagger singleton component built from ApplicationModule that implements every ApplicationGraph
 * method.
 */
package com.ls.android;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent extends ApplicationGraph {
}
