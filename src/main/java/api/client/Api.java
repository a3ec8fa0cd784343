/*
 * Describes an API as a named pairing of a client builder and a client key, along with the option
 * types and client interfaces they use. The constructor's type parameter C makes the builder and
 * the key refer to the same ClientConnection type, and the fields then keep them as wildcards.
 * ClientBuilder extends BaseApi, so one object acts as both the client factory and the source of
 * implied scopes and priority. ApiOptions nests marker interfaces for the kinds of options an API
 * accepts, with NoOptions as the shared empty choice.
 */
package api.client;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import cert.client.ClientListeners;
import cert.client.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import contract.AiCoverContract;
import play.result.ConnectionParams;
import play.result.ControlBundle;

/**
 * O fixes which options type callers must pass when a client is built for this API.
 */
public final class Api<O extends Api.ApiOptions> {
    /**
     * Held as a ClientBuilder but also returned as a BaseApi by getBaseApi, which works because
     * ClientBuilder extends BaseApi.
     */
    public final ClientBuilder<?, O> clientBuilder;
    public final ClientKey<?> clientKey;
    public final String name;

    // <editor-fold desc="公开方法">
    @AiCoverContract
    public <C extends ClientConnection> Api(@NonNull String name,
                                            @NonNull ClientBuilder<C, O> clientBuilder,
                                            @NonNull ClientKey<C> clientKey) {
        // Only the builder and the key are checked, and a null one fails here with the given
        // message before any field is set; name is stored as passed.
        Preconditions.checkNotNull(clientBuilder,
                "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(clientKey,
                "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    @NonNull
    public final BaseApi<?, O> getBaseApi() {
        // Returns the same object as getClientBuilder, widened to BaseApi, since there is no
        // separate BaseApi field.
        return clientBuilder;
    }

    /**
     * Returns the clientKey field itself, viewed through its BaseClientKey supertype.
     */
    @NonNull
    public final BaseClientKey<?> getClientKey() {
        return clientKey;
    }

    @NonNull
    public final String getName() {
        return name;
    }

    @NonNull
    public final ClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }
    // </editor-fold>

    public interface ApiOptions {

        /**
         * One shared NoOptions instance for APIs that take no options, so callers need not create
         * their own.
         */
        @NonNull
        NoOptions NO_OPTIONS = new NoOptions();

        interface Base extends ApiOptions {
        }

        /**
         * Extends both Base and Optional, so an AccountOptions value satisfies code that expects
         * either kind.
         */
        interface AccountOptions extends Base, Optional {
            @NonNull
            Account getAccount();
        }

        interface Optional extends ApiOptions {
        }

        interface GoogleOptions extends Base {
            @Nullable
            GoogleSignInAccount getGoogleSignInAccount();
        }

        interface Combined extends Base, Optional {
        }

        /**
         * Has no state and implements Optional, so NO_OPTIONS can be passed wherever Optional
         * options are accepted.
         */
        final class NoOptions implements Optional {

            public NoOptions() {
            }
        }
    }

    /**
     * Subclasses must override the ControlBundle and ConnectionParams overload of buildClient;
     * otherwise the base version throws UnsupportedOperationException on every call, including
     * calls arriving through the deprecated overload.
     */
    @marker.Lazy
    @AiCoverContract
    public static abstract class ClientBuilder<T extends ClientConnection, O> extends BaseApi<T, O> {

        // <editor-fold desc="公开方法">
        @AiCoverContract
        @NonNull
        public T buildClient(@NonNull Context context, @NonNull Looper looper,
                             @NonNull ClientSettings clientSettings, @NonNull O apiOptions,
                             @NonNull ControlBundle connectionCallbacks,
                             @NonNull ConnectionParams connectionFailedListener) {
            // 在子类中实现这个方法，用于构建客户端
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        /**
         * Forwards to the overload above by casting, so the callbacks passed here must also be
         * ControlBundle and ConnectionParams instances, or the casts throw ClassCastException.
         */
        @Deprecated
        @AiCoverContract
        @NonNull
        public T buildClient(@NonNull Context context, @NonNull Looper looper,
                             @NonNull ClientSettings clientSettings, @NonNull O apiOptions,
                             @NonNull ApiClient.ConnectionCallbacks connectionCallbacks,
                             @NonNull ApiClient.ConnectionFailedListener connectionFailedListener) {
            // 转型后交给上面的重载，避免递归调用自身
            return buildClient(context, looper, clientSettings, apiOptions,
                    (ControlBundle) connectionCallbacks, (ConnectionParams) connectionFailedListener);
        }
        // </editor-fold>
    }

    /**
     * Defaults are no implied scopes and the largest possible priority, and subclasses may
     * override either one.
     */
    @marker.Lazy
    @AiCoverContract
    public static abstract class BaseApi<T extends Client, O> {

        // <editor-fold desc="公开方法">
        @AiCoverContract
        @NonNull
        public List<Scope> getImpliedScopes(@Nullable O options) {
            // Returns an immutable empty list for any options, null included.
            return Collections.emptyList();
        }

        @AiCoverContract
        public int getPriority() {
            // Integer.MAX_VALUE is 0x7FFFFFFF, or 2147483647, so the default priority equals
            // LEVEL_MAX.
            return Integer.MAX_VALUE;
        }
        // </editor-fold>

        // <editor-fold desc="公开静态成员">
        @AiCoverContract
        public static final int LEVEL_1 = 1;
        @AiCoverContract
        public static final int LEVEL_2 = 2;
        @AiCoverContract
        public static final int LEVEL_MAX = 0x7FFFFFFF;
        // </editor-fold>
    }

    /**
     * Neither key class declares fields or overrides equals, so two keys are equal only when they
     * are the same instance.
     */
    @AiCoverContract
    public static class BaseClientKey<C extends Client> {
    }

    @marker.Lazy
    @AiCoverContract
    public static final class ClientKey<C extends ClientConnection> extends BaseClientKey<C> {
    }

    @AiCoverContract
    public interface Client {
    }

    @AiCoverContract
    public interface ClientConnection extends Client {
        @AiCoverContract
        void setTag(@NonNull String tag);

        @AiCoverContract
        boolean isAuthorized();

        @AiCoverContract
        @NonNull
        Set<Scope> getRequiredScopes();

        @AiCoverContract
        void setFailureListener(@NonNull ClientListeners.FailureListener failureListener);

        @AiCoverContract
        @Nullable
        String getEndpoint();

        @AiCoverContract
        boolean isInitialized();

        @AiCoverContract
        int getMinApkVersion();

        @AiCoverContract
        void setConnectionListener(@NonNull ClientListeners.Listener connectionListener);

        /**
         * fd and args may be null according to their annotations, while prefix and writer may not.
         */
        @AiCoverContract
        void dump(@NonNull String prefix, @Nullable FileDescriptor fd,
                @NonNull PrintWriter writer, @Nullable String[] args);

        @AiCoverContract
        void disconnect();

        @AiCoverContract
        boolean isSuspended();

        @NonNull
        @AiCoverContract
        Intent getSignInIntent();

        @AiCoverContract
        boolean isConnected();

        @NonNull
        @AiCoverContract
        Feature[] getAvailableFeatures();

        @AiCoverContract
        boolean isConnecting();

        @AiCoverContract
        boolean requiresSignIn();

        @NonNull
        @AiCoverContract
        String getClientPackage();

        @NonNull
        @AiCoverContract
        Feature[] getRequiredFeatures();

        @AiCoverContract
        @Nullable
        IBinder getServiceBinder();

        @AiCoverContract
        void getRemoteService(@Nullable final com.google.android.gms.common.internal.Is39uknvGzgeN5zmzG8I_2 callback,
                              final @Nullable Set<Scope> scopes);
    }
}
