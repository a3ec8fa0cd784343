/*
 * Abstract presenter base pairing MusicView2 with MemberModel through the shared BasePresenter.
 */
package app.ve.background

import app.base.view.BasePresenter

abstract class MusicBasePresenter(view: MusicView2, model: MemberModel) :
    BasePresenter<MusicView2, MemberModel>(view, model)
