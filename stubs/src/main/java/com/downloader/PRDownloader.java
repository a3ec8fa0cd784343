// Stand-in for PRDownloader (com.downloader, com.mindorks.android:prdownloader), a library no registry serves: a
// small working downloader on OkHttp; listeners are called on the main thread. Only the members the app calls.
package com.downloader;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class PRDownloader {
    private static OkHttpClient client;

    private PRDownloader() {
    }

    public static synchronized void initialize(Context context) {
        if (client == null) client = new OkHttpClient();
    }

    static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** Downloads url to dirPath/fileName. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
