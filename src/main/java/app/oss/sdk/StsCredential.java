/*
 * Credential value type that can be rebuilt from its superclass type through copyOf.
 */
package app.oss.sdk;

public class StsCredential extends TP2oX2EoUfIUTU9JNuFI.WTGuF5WEnGe8cGmkf2fI_2 {
    public StsCredential(String first, String second, long time) {
        super(first, second, time);
    }

    public static StsCredential copyOf(TP2oX2EoUfIUTU9JNuFI.WTGuF5WEnGe8cGmkf2fI_2 source) {
        if (source == null) {
            return null;
        }
        // The accessors are read in the constructor's order: first, second, then the long time.
        return new StsCredential(source.WTGuF5WEnGe8cGmkf2fI(), source.Is39uknvGzgeN5zmzG8I(), source.G2fSJEJ8JsJGNePGJ2c2());
    }
}
