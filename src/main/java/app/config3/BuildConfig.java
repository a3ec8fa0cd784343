package app.config3;

public final class BuildConfig {
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String applicationId = "com.leo.picture.lib";
}
