/*
 * Has an empty body and carries only what Callback declares.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CacheLoader extends Callback {


}
