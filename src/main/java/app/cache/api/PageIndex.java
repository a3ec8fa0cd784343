package app.cache.api;

/**
 * Empty body: an implementer satisfies only the app.base.view.BaseView contract.
 */
public interface PageIndex extends app.base.view.BaseView {
}
