/*
 * Empty model type that fills the model slot of the generic MVP presenter.
 */
package app.mvp.base;

import app.base.view.BaseModel;

public class MvpModelBase extends BaseModel {
}
