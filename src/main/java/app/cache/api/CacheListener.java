/*
 * Adds no methods, so Callback's members are all an implementer must supply.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CacheListener extends Callback {
}
