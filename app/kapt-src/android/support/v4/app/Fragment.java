package android.support.v4.app;

/**
 * Seen only by the annotation processors (kapt), never compiled into the app: arouter-compiler 1.5.2
 * looks up android.support.v4.app.Fragment unconditionally (under Gradle, Jetifier rewrites that
 * constant to AndroidX); without the type it stops with a NullPointerException.
 */
public class Fragment {}
