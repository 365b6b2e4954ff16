package com.tallatix.android;

/**
 * Build flags of the app, as the Android build would generate them. This build is a release build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tallatix.android";
}
