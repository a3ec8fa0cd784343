// Stand-in for PRDownloader (com.downloader, com.mindorks.android:prdownloader), a library no registry serves: a
// small working downloader on OkHttp; listeners are called on the main thread. Only the members the app calls.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** One download: runs on OkHttp's threads, reports start, progress and the end on the main thread. */
public class DownloadRequest {
    private static final AtomicInteger IDS = new AtomicInteger();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener startListener;
    private OnProgressListener progressListener;
    private Call call;

    DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        // Ids here just count up across requests. Real PRDownloader derives the id from url,
        // dirPath and fileName, so the same download gets the same id.
        int id = IDS.incrementAndGet();
        if (startListener != null) main.post(startListener::onStartOrResume);
        try {
            call = PRDownloader.client().newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException e) {
            fail(listener, e, false, 0, null);
            return id;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(listener, e, false, 0, null);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(listener, null, true, response.code(), response.message());
                        return;
                    }
                    File dir = new File(dirPath);
                    if (!dir.exists() && !dir.mkdirs() && !dir.exists()) throw new IOException("can not create " + dir);
                    long total = body.contentLength();
                    long done = 0;
                    // The body is written straight out and the download cannot be paused or
                    // resumed, unlike in real PRDownloader, which can pause and resume a download
                    // by its id.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final Progress p = new Progress(done, total);
                            if (progressListener != null) main.post(() -> progressListener.onProgress(p));
                        }
                    }
                    if (listener != null) main.post(listener::onDownloadComplete);
                } catch (IOException e) {
                    fail(listener, e, false, 0, null);
                }
            }
        });
        return id;
    }

    public void cancel() {
        if (call != null) call.cancel();
    }

    private void fail(OnDownloadListener listener, Exception e, boolean server, int code, String message) {
        if (listener == null) return;
        Error error = new Error();
        error.setConnectionError(!server);
        error.setConnectionException(e);
        error.setServerError(server);
        error.setResponseCode(code);
        error.setServerErrorMessage(message);
        main.post(() -> listener.onError(error));
    }
}
