/*
 * When run, emits the observable's bean to the stored observer and then completes it;
 * ImageDownloadCallback posts it to the UI thread.
 */
package app.activate;

public class ObserverEmitter implements Runnable {

    public final ImageDownloadCallback callback;

    public ObserverEmitter(ImageDownloadCallback callback) {
        this.callback = callback;
    }


    @Override
    public void run() {
        callback.observer.onNext(callback.observable.bean);
        callback.observer.onComplete();
    }
}
