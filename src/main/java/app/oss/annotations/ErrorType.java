/*
 * Error category codes 0 to 4, with unknown set apart as -1 so it cannot collide with any
 * category.
 */
package app.oss.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorType {
    int ERROR_NONE        = 0;
    int ERROR_CLIENT      = 1;
    int ERROR_SERVER      = 2;
    int ERROR_NETWORK     = 3;
    int ERROR_TIMEOUT     = 4;
    int ERROR_UNKNOWN     = -1;
}
