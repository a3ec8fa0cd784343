/*
 * Has an empty body, so app.base.view.BaseView alone defines what implementers provide.
 */
package app.cache.api;

public interface PageSink extends app.base.view.BaseView {
}
