/*
 * View interface adding nothing to BaseView, used as the generic MVP view type.
 */
package app.mvp.base;

import app.base.view.BaseView;

public interface MvpViewBase extends BaseView {

}
