package app.cache.api;

/**
 * Declares nothing, so implementers follow only the app.core.BaseView contract.
 */
public interface PageWriter extends app.core.BaseView {
}
