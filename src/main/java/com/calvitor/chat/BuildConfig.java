package com.calvitor.chat;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "cn.dxckj.welsatec";
  public static final String buildType = "release";
  public static final int versionCode = 2;
  public static final String versionName = "1.0.1";
  public static final String sdkAppId = "YOUR_SDK_APP_ID";
  public static final int flavorCode = 20;
  public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
  public static final String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";
}
