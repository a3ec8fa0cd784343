/*
 * Has an empty body, so its contract is exactly Callback's.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CacheReader extends Callback {
}
