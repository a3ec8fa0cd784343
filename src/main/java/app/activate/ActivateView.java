/*
 * Marker view for activation that adds nothing to BaseView's contract.
 */
package app.activate;

import app.base.view.BaseView;

public interface ActivateView extends BaseView {
}
