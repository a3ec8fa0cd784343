/*
 * Callback stage codes 0 to 5, none through finally; annotation uses are discarded at compile time
 * and the constants are inlined where read.
 */
package app.oss.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CallbackType {
    int CALLBACK_NONE        = 0;
    int CALLBACK_START       = 1;
    int CALLBACK_FAILURE     = 2;
    int CALLBACK_PROGRESS    = 3;
    int CALLBACK_SUCCESS     = 4;
    int CALLBACK_FINALLY     = 5;
}
