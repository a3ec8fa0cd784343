/*
 * Adds no members, so implementers need only meet the app.base.view.BaseView contract.
 */
package app.cache.api;

public interface PageFetcher extends app.base.view.BaseView {
}
