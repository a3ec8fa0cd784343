/*
 * Adds no methods, so implementers satisfy it by implementing Callback alone.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CacheStats extends Callback {
}
