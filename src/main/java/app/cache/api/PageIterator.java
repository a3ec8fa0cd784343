package app.cache.api;

/**
 * Referencing app.core.BaseView by full name skips the same-named local interface.
 */
public interface PageIterator extends app.core.BaseView {
}
