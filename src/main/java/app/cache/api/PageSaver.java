/*
 * Adds no methods and inherits its whole contract from app.base.view.BaseView.
 */
package app.cache.api;

public interface PageSaver extends app.base.view.BaseView {
}
