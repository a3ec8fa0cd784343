/*
 * Adds no members, so implementers need only meet Callback's inherited contract.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CacheFactory extends Callback {
}
