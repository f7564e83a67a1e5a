package com.netease.nim;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.netease.nim";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_REVISION = "";
  public static final String BUILD_DATE = "2023-5-24 17:26:23";
}
