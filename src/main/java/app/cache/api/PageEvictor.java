package app.cache.api;

/**
 * Declares nothing, so any app.base.view.BaseView implementation can add this type.
 */
public interface PageEvictor extends app.base.view.BaseView {
}
