/*
 * Upload lifecycle codes: idle 0, uploading 1, done 2, all compile-time constants.
 */
package app.oss.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UploadState {
    int STATE_IDLE        = 0;
    int STATE_UPLOADING   = 1;
    int STATE_DONE        = 2;
}
