package com.ls.android;

/**
 * Build constants (what the Android build would generate for this flavor).
 */
public final class BuildConfig {
  public static final String FLAVOR = "nengrui";

  private BuildConfig() {
  }
}
