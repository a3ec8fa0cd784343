/*
 * Runnable posted to the UI thread that errors the waiting observer with a Throwable carrying the
 * download's error text.
 */
package app.vip.center;

public class OnImageDownloadFailed implements Runnable {
    private final ImageDownloadCallback callback;
    private final String errorMessage;

    public OnImageDownloadFailed(ImageDownloadCallback callback, String errorMessage) {
        this.callback = callback;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        callback.observer.onError(new Throwable(errorMessage));
    }
}
