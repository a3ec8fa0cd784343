/*
 * A one-item observable per shortcut bean: each subscription downloads the bean's image URL to the
 * destination path already set on the bean. It then emits the bean and completes, or errors with
 * the failure message. The mapper argument is not stored.
 */
package app.activate;

import com.elvivan.tici.bean.ShortCutInfoBean;

import io.reactivex.Observable;
import io.reactivex.Observer;

import app.background.path.ResourceDownloader;

public class ShortCutImageObservable extends Observable<ShortCutInfoBean> {


    public final ShortCutInfoBean bean;

    public ShortCutImageObservable(ShortCutImageMapper mapper, ShortCutInfoBean bean) {
        super();
        this.bean = bean;
    }

    @Override
    public void subscribeActual(Observer<? super ShortCutInfoBean> observer) {
        final String downloadUrl = bean.getImage_text();
        final String desPath = bean.getImageDesPath();
        ResourceDownloader.download(downloadUrl, desPath, new ImageDownloadCallback(this, observer));
    }
}
