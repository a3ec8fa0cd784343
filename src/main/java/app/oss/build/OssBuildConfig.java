/*
 * Build metadata as compile-time constants; callers inline them, so changing a value means
 * recompiling every class that reads it.
 */
package app.oss.build;

public final class OssBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.alibaba.sdk.android.oss_android_sdk";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.9.19";
    public static final int VERSION_CODE = 40;
}
