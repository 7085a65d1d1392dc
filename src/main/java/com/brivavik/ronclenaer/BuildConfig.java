package com.brivavik.ronclenaer;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.brivavik.ronclenaer";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "2.10";
  public static final String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_ID";
  public static final String YANDEX_KEY = "YOUR_YANDEX_KEY";
}
