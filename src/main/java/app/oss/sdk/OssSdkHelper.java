/*
 * Static facade that answers endpoint, bucket, user agent, region, app key, custom-domain and
 * credential lookups for a Context by forwarding each call straight to a static superclass method.
 * No state is kept here, and the Context is handed on unchanged. Every credential result is passed
 * through StsCredential.copyOf, so callers receive this package's type, or null.
 */
package app.oss.sdk;

import android.content.Context;

public class OssSdkHelper extends TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2 {
    public static String getEndpoint(Context context) {
        return TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2.EkcFooz5TczfmWzWXFoI(context);
    }

    public static String getBucketName(Context context) {
        return TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2.Ie8XFEFocT3kkFEW95eJ(context);
    }

    public static void resetCache(Context context) {
        TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2.NPF9koNeoXI8FfgIsU8o(context);
    }

    public static String getUserAgent(Context context) {
        return TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2.P28NNUvS2sPPukuIzGTc(context);
    }

    /**
     * A null result from the superclass comes back as null through copyOf; otherwise a new
     * StsCredential is built from it.
     */
    public static StsCredential getStsCredential(Context context) {
        return StsCredential.copyOf(TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2.W2JWmv9fuk9T5fn3TvG5(context));
    }

    public static StsCredential getSessionCredential(Context context) {
        return StsCredential.copyOf(TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2.vuEe8Gju2SS9mgeFcg5n(context));
    }

    /**
     * A static synchronized method locks OssSdkHelper.class, so this call serializes with
     * getStsCredentialSync but not with the unsynchronized methods.
     */
    public static synchronized String getRegionId(Context context) {
        return TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2.mneNJgenfJkvPSj9EuTk(context);
    }

    public static String getAppKey(Context context) {
        return TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2.mseTNeJEPzfjS33v8Uge(context);
    }

    /**
     * The checked Exception from the delegate is passed straight up, so callers must catch or
     * declare it.
     */
    public static boolean isCustomDomainEnabled(Context context) throws Exception {
        return TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2.ofWoN52e3onfSPcuUXff(context);
    }

    public static synchronized StsCredential getStsCredentialSync(Context context) {
        return StsCredential.copyOf(TP2oX2EoUfIUTU9JNuFI.Is39uknvGzgeN5zmzG8I_2.X5953EPesWJJJGWsEunU(context));
    }
}
