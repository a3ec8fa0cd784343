/*
 * Adds a callback getting the failed ConnectionResult, its Api and a flag.
 */
package play.result;

import com.google.android.gms.common.ConnectionResult;

import api.client.Api;
import api.client.ApiClient;

public interface ConnectionFailedListener extends ApiClient.LoginPresenter {
    void onConnectionFailedResult(ConnectionResult connectionResult, Api<?> api, boolean z);
}
