/*
 * Receives percent progress updates and a single boolean result.
 */
package app.live.download;

public interface ProgressListener {
    void onResult(boolean result);

    void onProgress(int percent);
}
