/*
 * Declares nothing, so any app.base.view.BaseView implementation can also take this type.
 */
package app.cache.api;

public interface PageReader extends app.base.view.BaseView {
}
