/*
 * Empty abstract base that binds BasePresenter to BlackDiamondView and BlackDiamondModel for
 * subclasses.
 */
package app.vip.center

import app.base.view.BasePresenter

abstract class BlackDiamondPresenterBase(view: BlackDiamondView,model: BlackDiamondModel) : BasePresenter<BlackDiamondView,BlackDiamondModel>(view,model) {
}
