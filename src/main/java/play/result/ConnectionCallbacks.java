/*
 * Callbacks for a connection that succeeds with an optional bundle, fails, or is suspended.
 */
package play.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks {
    void onConnected(@Nullable Bundle bundle);

    void onConnectionFailed(ConnectionResult connectionResult);

    void onConnectionSuspended(int i, boolean z);
}
