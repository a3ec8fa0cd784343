// Stand-in for PRDownloader (com.downloader, com.mindorks.android:prdownloader), a library no registry serves: a
// small working downloader on OkHttp; listeners are called on the main thread. Only the members the app calls.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
