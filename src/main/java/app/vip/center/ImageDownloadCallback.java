/*
 * Adapts download listener events to an Rx observer. Success and failure are each posted to the UI
 * thread through ThreadUtils.runOnUiThread, where OnImageDownloaded completes the observer or
 * OnImageDownloadFailed errors it; start and progress events are ignored.
 */
package app.vip.center;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.tici.bean.ShortCutInfoBean;

import app.live.download.DownloadListener;

import io.reactivex.Observer;

public class ImageDownloadCallback implements DownloadListener {
    /**
     * Its bean is the item that OnImageDownloaded emits on success.
     */
    final ImageDownloadObservable observable;
    final Observer<? super ShortCutInfoBean> observer;

    public ImageDownloadCallback(ImageDownloadObservable observable, Observer<? super ShortCutInfoBean> observer) {
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String s) {
        ThreadUtils.runOnUiThread(new OnImageDownloaded(this));
    }

    @Override
    public void onFail(String errorInfo) {
        ThreadUtils.runOnUiThread(new OnImageDownloadFailed(this, errorInfo));
    }

    @Override
    public void onProgress(int progress) {

    }
}
