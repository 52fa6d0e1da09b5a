package com.taltanix.bw.root;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.taltanix.bw.root";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "partnerScores";
  public static final boolean USE_DEV_API = false;
  public static final boolean IS_DEBUG_VERSION = false;
  public static final String BASE_FLOW_URL = "https://api.example/";
}
