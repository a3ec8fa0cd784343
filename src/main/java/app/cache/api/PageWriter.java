package app.cache.api;

/**
 * Declares nothing, so implementers follow only the app.base.view.BaseView contract.
 */
public interface PageWriter extends app.base.view.BaseView {
}
