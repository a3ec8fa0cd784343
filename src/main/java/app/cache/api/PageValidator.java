/*
 * Adds nothing beyond app.base.view.BaseView, which it names in full rather than through the local
 * interface.
 */
package app.cache.api;

public interface PageValidator extends app.base.view.BaseView {
}
