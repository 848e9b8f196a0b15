package com.jalnevo.Sechs;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bsfwsdo.xgqtyp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 621;
  public static final String VERSION_NAME = "6.2.0";
}
