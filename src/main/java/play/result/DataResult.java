/*
 * Base for results that carry a DataHolder and a Status, serving as both Result and Releasable.
 * Either constructor stores the given holder; the one-argument form derives the status from it.
 */
package play.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import annotation.KeepForSdk;
import api.client.Releasable;
import api.client.Result;

@KeepForSdk
public abstract class DataResult implements Result, Releasable {
    @KeepForSdk
    @NonNull
    public final DataHolder dataHolder;
    @KeepForSdk
    @NonNull
    public final Status status;

    @KeepForSdk
    public DataResult(@NonNull DataHolder dataHolder) {
        // The status is built from the holder's getStatusCode value.
        this(dataHolder, new Status(dataHolder.getStatusCode()));
    }

    @Override
    @KeepForSdk
    @NonNull
    public Status getStatus() {
        return this.status;
    }

    /**
     * Closes the shared holder, so dataHolder should not be read after release.
     */
    @Override
    @KeepForSdk
    public void release() {
        if (this.dataHolder != null) {
            this.dataHolder.close();
        }
    }

    @KeepForSdk
    public DataResult(@NonNull DataHolder dataHolder, @NonNull Status status) {
        this.status = status;
        this.dataHolder = dataHolder;
    }
}
