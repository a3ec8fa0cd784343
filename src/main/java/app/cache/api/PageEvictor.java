package app.cache.api;

/**
 * Declares nothing, so any app.core.BaseView implementation can add this type.
 */
public interface PageEvictor extends app.core.BaseView {
}
