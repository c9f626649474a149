/*
 * Runtime-retained qualifier; providers and injection points with it match only each other.
 */
package com.ls.android.libs.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RefreshTokenPreference {
}
