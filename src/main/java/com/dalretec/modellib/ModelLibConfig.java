/*
 * Holds compile-time constants for the package name, build type, debug flag and version name.
 */
package com.dalretec.modellib;

public final class ModelLibConfig {
  public static final String PACKAGE_NAME = "com.dalretec.modellib";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "2003";
}
