/*
 * Abstract presenter tying FaceView to FaceModel; startFaceMaking takes a picture path and a type.
 */
package app.making.mvp;

import app.base.view.BasePresenter;

public abstract class FacePresenter extends BasePresenter<FaceView, FaceModel> {
    public FacePresenter(FaceView view, FaceModel model) {
        super(view, model);
    }

    public abstract void startFaceMaking(String str, int i);
}
