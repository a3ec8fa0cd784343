/*
 * Defaults; the timeout works out to 30 × 10 × 1000 = 300,000 ms, five minutes.
 */
package app.oss.config;

public class OssDefaults {
    
    public static final int    TIMEOUT_MILLIS          = 30 * 10 * 1000;
    public static final String VERSION                 = "1";
}
