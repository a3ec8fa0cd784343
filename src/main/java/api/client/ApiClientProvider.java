/*
 * Lets an object hand out an ApiKey typed by its options type O.
 */
package api.client;

import androidx.annotation.NonNull;

import contract.AiCoverContract;
import play.result.ApiKey;

public interface ApiClientProvider<O extends Api.ApiOptions> {
    @NonNull
    @AiCoverContract
    ApiKey<O> getApiClient();
}
