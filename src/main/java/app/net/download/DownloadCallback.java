/*
 * Receives download events: a start, integer progress updates, and either the saved file path or a
 * failure message.
 */
package app.net.download;

public interface DownloadCallback {

    void onStart();
    void onSuccess(String filePath);
    void onFail(String msg);
    void onProgress(int progress);

}
