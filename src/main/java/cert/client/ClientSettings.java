package cert.client;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import api.client.Api;
import api.client.ApiClient;
import internal.InternalOnly;
import nullness.PossiblyNull;
import options.ResolverOptions;
import sdk.PublicApi;

/**
 * Settings a client connects with, such as the account and the requested scopes.
 */
@InternalOnly
@PublicApi
public final class ClientSettings {

  @PossiblyNull
  public final Account account;
  public final Set<Scope> scopes;
  public final Map<Api<?>, StartRecordClosure> clientOptions;
  @PossiblyNull
  public final View view;
  public final int clientVersion;

  public final String packageName;
  public final String className;
  public final ResolverOptions resolver;
  public final Set<Scope> allScopes;

  /**
   * Null until setSessionId is called; no constructor sets it.
   */
  public Integer sessionId;

  /**
   * Creates a {@code ClientSettings} instance, using the given parameter values.
   */
  @PublicApi
  public ClientSettings(@NonNull Account account, @NonNull Set<Scope> set,
                        @NonNull Map<Api<?>, StartRecordClosure> map, int clientVersion,
                        @PossiblyNull View view, @NonNull String packageName,
                        @NonNull String className, @PossiblyNull ResolverOptions resolver) {
    this(account, set, map, clientVersion, view, packageName, className, resolver, false);
  }

  /**
   * Creates the default settings to connect from the given context.
   */
  @NonNull
  @PublicApi
  public static ClientSettings createDefault(@NonNull Context context) {
    return new ApiClient.Builder(context).buildClientSettings();
  }

  /**
   * Creates a {@code ClientSettings} instance, using the given parameter values.
   *
   * @param account which account the client should connect with, or {@code null}.
   * @param set the scopes the client requires; {@code null} is treated as the empty set.
   * @param map the options for each API; {@code null} is treated as the empty map.
   * @param resolver the resolver options; {@code null} uses {@link ResolverOptions#DEFAULT}.
   * @param unusedFlag not read by this constructor.
   */
  public ClientSettings(@PossiblyNull Account account, @NonNull Set<Scope> set,
                        @NonNull Map<Api<?>, StartRecordClosure> map, int clientVersion,
                        @PossiblyNull View view, @NonNull String packageName,
                        @NonNull String className, @PossiblyNull ResolverOptions resolver,
                        boolean unusedFlag) {
    this.account = account;
    // This is an unmodifiable view, not a copy, so later changes to the caller's set show through
    // scopes but not through allScopes.
    this.scopes = (set == null) ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(set);
    // The map is stored without copying, and the parameter is reassigned so the loop below never
    // iterates a null map.
    this.clientOptions = map = map == null ? Collections.<Api<?>, StartRecordClosure>emptyMap() : map;

    this.view = view;
    this.clientVersion = clientVersion;
    this.packageName = packageName;
    this.className = className;
    this.resolver = resolver == null ? ResolverOptions.DEFAULT : resolver;

    // Union of the base scopes and the scopes requested for each API.
    Set<Scope> allScopes = new HashSet<>(this.scopes);
    for (StartRecordClosure opts : map.values()) {
      // Each map value must be non-null, or this throws NullPointerException.
      allScopes.addAll(opts.scopes);
    }
    // allScopes is a snapshot taken here. Options or scopes added to the caller's map or set
    // afterwards are missing from it, though getScopesForApi would see them.
    this.allScopes = Collections.unmodifiableSet(allScopes);
  }

  /**
   * Gets which account the client should connect with. This method may return {@code null} if the
   * client does not use an account.
   */
  @Nullable
  @PublicApi
  public Account getAccount() {
    return account;
  }

  /** Gets the name of the account the client should connect with, or {@code null}. */
  @Nullable
  @Deprecated
  @PublicApi
  public String getAccountName() {
    return account != null ? account.name : null;
  }

  /**
   * Gets which account the client should connect with. If not null, this was the value passed to
   * the constructor. Otherwise, this is a placeholder default account.
   */
  @NonNull
  @PublicApi
  public Account getAccountOrDefault() {
    // A new placeholder Account is created on every call, so repeated calls return distinct
    // instances.
    return account != null ? account : new Account("<<default account>>", "com.google");
  }

  /** Gets what scopes the client should connect with. */
  @NonNull
  @PublicApi
  public Set<Scope> getScopes() {
    return scopes;
  }

  /**
   * Gets what scopes the client should connect with when connecting to the provided {@code api}.
   */
  @NonNull
  @PublicApi
  public Set<Scope> getScopesForApi(@NonNull Api<?> api) {
    StartRecordClosure requestWith = clientOptions.get(api);
    // Returns the unmodifiable base set itself when the API has no options or no extra scopes.
    // Callers must not assume the result is mutable.
    if (requestWith == null || requestWith.scopes.isEmpty()) {
      return scopes;
    }

    // Copies the base set so adding the API's scopes leaves the field unchanged. In this branch
    // the result is a fresh, mutable set.
    Set<Scope> combinedScopes = new HashSet<>(scopes);
    combinedScopes.addAll(requestWith.scopes);
    return combinedScopes;
  }

  /**
   * Gets the union of {@link #getScopes()} and the requested scopes for each of the
   * {@link #getClientOptions()} map.
   */
  @NonNull
  @PublicApi
  public Set<Scope> getAllScopes() {
    return allScopes;
  }

  @PublicApi
  public int getClientVersion() {
    return clientVersion;
  }

  @NonNull
  @PublicApi
  public String getPackageName() {
    return packageName;
  }

  /**
   * Gets the {@code View} instance that was used to create this {@code ClientSettings} instance.
   */
  @Nullable
  @PublicApi
  public View getView() {
    return view;
  }

  /**
   * Gets the options that should apply to each API requested for this client.
   */
  @NonNull
  public final Map<Api<?>, StartRecordClosure> getClientOptions() {
    return clientOptions;
  }

  @NonNull
  public final ResolverOptions getResolver() {
    return resolver;
  }

  @Nullable
  public final String getClassName() {
    return className;
  }

  @Nullable
  public final Integer getSessionId() {
    return sessionId;
  }

  public final void setSessionId(@NonNull Integer sessionId) {
    this.sessionId = sessionId;
  }

  /**
   * Builder class to construct instances of {@link ClientSettings}.
   */
  @PublicApi
  public static final class Builder {
    @PossiblyNull
    public Account account;
    /**
     * Stays null until addScopes is called. build() then passes null, which the constructor turns
     * into an empty set.
     */
    public ArraySet<Scope> scopes;
    public String packageName;
    public String className;
    /**
     * Starts at DEFAULT, so build() never passes a null resolver.
     */
    public ResolverOptions resolver = ResolverOptions.DEFAULT;

    /**
     * Sets which account the client should connect with.
     */
    @NonNull
    public final Builder setAccount(@PossiblyNull Account account) {
      this.account = account;
      return this;
    }

    /**
     * Adds OAuth 2.0 scopes the client requires. If none are added, the client does not require
     * any scopes.
     */
    @NonNull
    public final Builder addScopes(@NonNull Collection<Scope> collection) {
      if (scopes == null) {
        // Created lazily, so a builder that never receives scopes leaves this null.
        scopes = new ArraySet<>();
      }
      scopes.addAll(collection);
      return this;
    }

    /**
     * Sets the class name of the client's API.
     */
    @NonNull
    public final Builder setClassName(@NonNull String className) {
      this.className = className;
      return this;
    }

    /** Sets the package name of the client. */
    @NonNull
    @PublicApi
    public Builder setPackageName(@NonNull String packageName) {
      this.packageName = packageName;
      return this;
    }

    /** Builds a {@link ClientSettings} instance based on the properties set in this Builder. */
    @NonNull
    @PublicApi
    public ClientSettings build() {
      // Passes no options map, client version 0 and no view. The ArraySet is wrapped, not copied,
      // so addScopes after build still changes the built settings' scopes.
      return new ClientSettings(
          account, scopes, null, 0, null, packageName, className, resolver, false);
    }
  }
}
