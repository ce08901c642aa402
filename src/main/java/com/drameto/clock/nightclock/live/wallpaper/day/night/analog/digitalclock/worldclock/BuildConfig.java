package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.4";
}
