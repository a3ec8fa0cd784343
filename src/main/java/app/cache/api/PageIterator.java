package app.cache.api;

/**
 * Referencing app.base.view.BaseView by full name skips the same-named local interface.
 */
public interface PageIterator extends app.base.view.BaseView {
}
