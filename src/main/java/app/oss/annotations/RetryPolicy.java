/*
 * Retry-level codes ordered 0 (never) to 5 (maximum); the constants are compile-time values
 * inlined into callers.
 */
package app.oss.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RetryPolicy {
    int RETRY_NEVER       = 0;
    int RETRY_SHORT       = 1;
    int RETRY_MEDIUM      = 2;
    int RETRY_EXTENDED    = 3;
    int RETRY_LONG        = 4;
    int RETRY_MAXIMUM     = 5;
}
