/*
 * Empty abstract base that binds BasePresenter to SuperVipView and SuperVipModel for subclasses.
 */
package app.vip.center

import app.base.view.BasePresenter

abstract class SuperVipPresenterBase(view: SuperVipView,model: SuperVipModel) : BasePresenter<SuperVipView,SuperVipModel>(view,model) {
}
