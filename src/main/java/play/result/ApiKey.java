/*
 * Identifies an Api together with its option and session tag, for use as a key. The hash is
 * computed once in the constructor with KeyHelper.hash, and equals compares the same three parts
 * with KeyHelper.equal, so equal keys share a hash. All fields are final, so the stored hash stays
 * valid.
 */
package play.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.client.Api;
import cert.client.KeyHelper;

public final class ApiKey<O extends Api.ControlBundle> {
    public final Api<O> api;
    @Nullable
    public final O option;
    public final int hash;
    @Nullable
    public final String sessionTag;

    public ApiKey(Api<O> api, @Nullable O option, @Nullable String sessionTag) {
        this.api = api;
        this.option = option;
        this.sessionTag = sessionTag;
        this.hash = KeyHelper.hash(api, option, sessionTag);
    }

    @NonNull
    public static <O extends Api.ControlBundle> ApiKey<O> create(@NonNull Api<O> api, @Nullable O option, @Nullable String sessionTag) {
        return new ApiKey<>(api, option, sessionTag);
    }

    @NonNull
    public final String getApiName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        // The raw cast skips the option type; only the three parts decide equality.
        ApiKey apiKey = (ApiKey) obj;
        return KeyHelper.equal(this.api, apiKey.api) && KeyHelper.equal(this.option, apiKey.option) && KeyHelper.equal(this.sessionTag, apiKey.sessionTag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
