/*
 * Has an empty body, so Callback alone defines what implementers must provide.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CacheWriter extends Callback {
}
