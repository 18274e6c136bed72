/*
 * Holds fixed build metadata for the launch package: version name and code, build type, package
 * name and a debug switch.
 */
package com.quavafen.launch;

public final class LaunchBuildConfig {

    public static final String versionName = "3.6.1";

    public static final String buildType = "release";

    public static final String packageName = "com.quavafen.launch";

    public static final int versionCode = 361;

    public static final boolean isDebug = false;

}
