/*
 * Compile-time constants giving this module's package name and build type.
 */
package com.calvitor.common;

public final class CommonBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.calvitor.common";
  public static final String buildType = "release";
}
