/*
 * Adds nothing to Callback, so any Callback implementer can also declare this type.
 */
package app.cache.api;

import app.core.Callbacks.Callback;

public interface CachePolicy extends Callback {


}
