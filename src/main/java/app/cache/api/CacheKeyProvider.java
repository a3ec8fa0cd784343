/*
 * Declares nothing itself, so its whole contract comes from Callback.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CacheKeyProvider extends Callback {
}
