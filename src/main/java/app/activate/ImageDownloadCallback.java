/*
 * Adapts a download listener to an RxJava observer. On success it posts an ObserverEmitter to the
 * UI thread, which emits the observable's bean and completes. On failure it signals the error
 * straight away instead.
 */
package app.activate;

import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observer;

import app.live.download.DownloadListener;

public class ImageDownloadCallback implements DownloadListener {

    public final ShortCutImageObservable observable;

    public final Observer observer;

    public ImageDownloadCallback(ShortCutImageObservable observable, Observer observer) {
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public void onSuccess(String path) {
        // emit the bean and complete on the main thread
        ThreadUtils.runOnUiThread(new ObserverEmitter(this));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFail(String msg) {
        // Unlike success, the error is delivered on whatever thread calls onFail, with no switch
        // to the UI thread.
        observer.onError(new Throwable(msg));
    }
}
