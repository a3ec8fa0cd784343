/*
 * Abstract presenter that pairs PosterView with PromptSchoolShareModel and declares a paged
 * poster-list load and a poster render from a bitmap, with or without a QR code.
 */
package app.vip.center;

import android.graphics.Bitmap;

import com.elvivan.tici.bean.PromptSchoolBean;

import app.base.view.BasePresenter;

public abstract class PosterPresenter extends BasePresenter<PosterView, PromptSchoolShareModel> {
    public PosterPresenter(PosterView view, PromptSchoolShareModel model) {
        super(view, model);
    }

    public abstract void loadPosterList(int page, int total);
    public abstract void renderPoster(Bitmap bitmap, PromptSchoolBean bean, boolean withQrcode);

}
