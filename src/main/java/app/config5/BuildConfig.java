package app.config5;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String SMOOTH_STREAMING_PACKAGE = "com.google.android.exoplayer2.source.smoothstreaming";
}
