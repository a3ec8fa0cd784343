/*
 * Has an empty body, so any Callback implementation can also take this type.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CacheHandler extends Callback {

}
