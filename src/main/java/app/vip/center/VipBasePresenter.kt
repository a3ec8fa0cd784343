/*
 * Empty abstract base that binds BasePresenter to VipCenterView and VipCenterModel for subclasses.
 */
package app.vip.center

import app.base.view.BasePresenter

abstract class VipBasePresenter(view: VipCenterView,model: VipCenterModel) : BasePresenter<VipCenterView,VipCenterModel>(view,model) {
}
