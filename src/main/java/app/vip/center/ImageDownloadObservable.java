/*
 * Single-item Observable that downloads one shortcut entry's icon from its image value to its
 * stored destination path. Through ImageDownloadCallback it emits the entry on success or an error
 * on failure.
 */
package app.vip.center;

import com.elvivan.tici.bean.ShortCutInfoBean;

import app.background.path.ResourceDownloader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class ImageDownloadObservable extends Observable<ShortCutInfoBean> {

    final ShortCutInfoBean bean;

    public ImageDownloadObservable(ImageDownloadMapper imageDownloadMapper, ShortCutInfoBean bean) {
        this.bean = bean;
    }

    @Override
    public void subscribeActual(Observer<? super ShortCutInfoBean> observer) {
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        // Disposables.empty() starts undisposed, so this return is taken only if the observer
        // disposed it during onSubscribe.
        if (disposable.isDisposed()) {
            return;
        }
        ResourceDownloader.download(bean.getImage_text(), bean.getImageDesPath(), new ImageDownloadCallback(this, observer));
    }
}
