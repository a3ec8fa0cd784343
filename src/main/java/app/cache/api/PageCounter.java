package app.cache.api;

/**
 * Adds no members beyond those inherited from app.base.view.BaseView.
 */
public interface PageCounter extends app.base.view.BaseView {
}
