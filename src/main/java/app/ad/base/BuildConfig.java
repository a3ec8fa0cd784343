package app.ad.base;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.example.lib_base_adv";
  public static final String buildType = "release";
}
