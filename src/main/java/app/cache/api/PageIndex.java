package app.cache.api;

/**
 * Empty body: an implementer satisfies only the app.core.BaseView contract.
 */
public interface PageIndex extends app.core.BaseView {
}
