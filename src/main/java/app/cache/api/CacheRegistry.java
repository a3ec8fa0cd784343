/*
 * Declares no members and inherits everything it requires from Callback.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CacheRegistry extends Callback {

}
