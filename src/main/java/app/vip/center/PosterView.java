/*
 * Callbacks for a poster screen: one page of the poster list with a next-page flag, and a rendered
 * poster with its share data.
 */
package app.vip.center;

import android.graphics.Bitmap;

import com.elvivan.tici.bean.PromptSchoolBean;
import com.elvivan.tici.bean.ShareBean;

import app.base.view.BaseView;

import java.util.List;

public interface PosterView extends BaseView {
    void showPosterList(List<PromptSchoolBean> list, int page, boolean hasNextPage);
    void showPoster(ShareBean shareBean, Bitmap bitmap, PromptSchoolBean bean, boolean withQrcode);
}
