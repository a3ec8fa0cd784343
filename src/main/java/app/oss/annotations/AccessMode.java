/*
 * Access-kind codes 0 to 4; uses of this annotation are discarded by the compiler, and its int
 * constants are inlined wherever read.
 */
package app.oss.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AccessMode {
    int MODE_NONE         = 0;
    int MODE_READ         = 1;
    int MODE_WRITE        = 2;
    int MODE_APPEND       = 3;
    int MODE_DELETE       = 4;
}
