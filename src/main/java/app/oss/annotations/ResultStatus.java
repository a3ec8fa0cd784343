/*
 * Result status codes 0 to 3, pending first; uses of this annotation never survive compilation.
 */
package app.oss.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultStatus {
    int STATUS_PENDING    = 0;
    int STATUS_SUCCESS    = 1;
    int STATUS_FAILED     = 2;
    int STATUS_CANCELLED  = 3;
}
