/*
 * Runnable posted to the UI thread that emits the downloaded entry and then completes the
 * observer, ending that single download.
 */
package app.vip.center;

public class OnImageDownloaded implements Runnable {
    private final ImageDownloadCallback callback;

    public OnImageDownloaded(ImageDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.observer.onNext(callback.observable.bean);
        callback.observer.onComplete();
    }
}
