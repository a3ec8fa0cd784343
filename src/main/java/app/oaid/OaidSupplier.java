package app.oaid;

import android.content.Context;

/**
 * A source of the device's OAID (anonymous advertising id), one per vendor mechanism.
 */
public interface OaidSupplier {

    /** The OAID, or null when it could not be read. */
    String getOaid(Context context);

    /** Whether this source applies to the device. */
    boolean isSupported(Context context);

    /** Whether the source's provider can be reached now; call before getOaid. */
    boolean checkAvailable(Context context);
}
