/*
 * Declares no members and inherits app.base.view.BaseView, which it must name in full because both
 * share a simple name.
 */
package app.cache.api;

public interface BaseView
        extends app.base.view.BaseView {


}
