package buildinfo;

public final class BuildConfig {

    public final static boolean DEBUG = false;

    public final static String LIBRARY_PACKAGE_NAME = "com.elvivan.lib_login";

    public final static String BUILD_TYPE = "release";

}
