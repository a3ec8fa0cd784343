/*
 * Declares no members, so implementing Callback is enough to satisfy it.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CacheObserver extends Callback {

}
