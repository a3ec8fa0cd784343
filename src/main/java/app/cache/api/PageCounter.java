package app.cache.api;

/**
 * Adds no members beyond those inherited from app.core.BaseView.
 */
public interface PageCounter extends app.core.BaseView {
}
