package com.telvifen.oucedu.education;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telvifen.oucedu.education";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 65;
  public static final String VERSION_NAME = "5.0.15";
}
