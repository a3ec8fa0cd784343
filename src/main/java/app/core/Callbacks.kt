package app.core

/**
 * Holder of the base type the cache and page role interfaces of app.cache.api extend. It declares
 * no members of its own.
 */
class Callbacks {
    interface Callback
}
