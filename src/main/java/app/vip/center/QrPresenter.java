/*
 * Abstract presenter pairing a QrView with a QrWaterModel; subclasses implement the single loadQr
 * request.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class QrPresenter extends BasePresenter<QrView, QrWaterModel> {

    public QrPresenter(QrView view, QrWaterModel model) {
        super(view, model);
    }

    public abstract void loadQr();
}
