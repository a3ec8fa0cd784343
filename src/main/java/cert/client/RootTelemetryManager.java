package cert.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import internal.InternalOnly;
import sdk.PublicApi;

/**
 * Object used to wrap a root-level {@link RootTelemetryConfiguration} object.
 */
@PublicApi
public final class RootTelemetryManager {

	@Nullable
	public static RootTelemetryManager sInstance = null;
	/**
	 * Shared object stored whenever maybeUpdateConfiguration receives null.
	 */
	public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);

	/**
	 * Null until maybeUpdateConfiguration is first called.
	 */
	@Nullable
	public RootTelemetryConfiguration configuration;

	/**
	 * Acquires a singleton instance of {@link RootTelemetryManager}.
	 */
	@NonNull
	@PublicApi
	public static synchronized RootTelemetryManager getInstance() {
		// Created lazily under the class lock, so concurrent first callers share one instance.
		if(sInstance == null) {
			sInstance = new RootTelemetryManager();
		}

		return sInstance;
	}

	/**
	 * Gets the root-level {@link RootTelemetryConfiguration} object.
	 *
	 * @return RootTelemetryConfiguration, null if it wasn't set.
	 */
	@Nullable
	@PublicApi
	public RootTelemetryConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * Stores the given configuration if it is newer than the current one; {@code null} resets to
	 * the default configuration.
	 */
	@InternalOnly
	public final synchronized void maybeUpdateConfiguration(@Nullable RootTelemetryConfiguration config) {
		if(config == null) {
			this.configuration = DEFAULT_CONFIG;
			return;
		}

		// Only a strictly higher version replaces the stored one, so an equal version keeps the
		// earlier configuration. After a reset, a configuration needs a higher version than
		// DEFAULT_CONFIG to replace it.
		if(configuration == null || configuration.getVersion() < config.getVersion()) {
			this.configuration = config;
		}
	}
}
