/*
 * Callbacks for a face-making failure message or a parsed face result.
 */
package app.making.mvp;

import com.elvivan.tici.bean.FaceResultBean;

import app.base.view.BaseView;

public interface FaceView extends BaseView {
    void showFaceFailure(String msg);
    void showFaceResult(FaceResultBean faceResultBean);
}
