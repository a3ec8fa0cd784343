// Stand-in for PRDownloader (com.downloader, com.mindorks.android:prdownloader), a library no registry serves: a
// small working downloader on OkHttp; listeners are called on the main thread. Only the members the app calls.
package com.downloader;

public class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
