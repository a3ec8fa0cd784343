/*
 * Download callbacks; the sticker presenters act only on onSuccess and onFail.
 */
package app.live.download;

public interface DownloadListener {
    void onSuccess(String path);

    void onFail(String msg);

    void onProgress(int percent);

    void onStart();

}
