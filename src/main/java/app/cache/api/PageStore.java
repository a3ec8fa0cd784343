/*
 * Declares no members, so implementing app.base.view.BaseView is enough to satisfy it.
 */
package app.cache.api;

public interface PageStore extends app.base.view.BaseView {
}
