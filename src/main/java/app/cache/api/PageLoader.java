/*
 * Has an empty body and carries only the members of app.base.view.BaseView.
 */
package app.cache.api;

public interface PageLoader extends app.base.view.BaseView {

}
