/*
 * Abstract presenter base typed to the Spec view and BaseModel.
 */
package app.base.view

abstract class BaseSpec constructor(spec: Spec?, model: BaseModel?) :
    BasePresenter<Spec, BaseModel>(spec, model)
