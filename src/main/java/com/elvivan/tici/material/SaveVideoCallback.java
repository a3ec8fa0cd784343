/*
 * Download listener for one video save; it carries the activity to report to and the temp file
 * path chosen before the download started.
 */
package com.elvivan.tici.material;

import app.net.download.DownloadCallback;

import com.blankj.utilcode.util.ToastUtils;

public class SaveVideoCallback implements DownloadCallback {
    public final String tempPath;
    public final VideoPlayDownActivity activity;

    public SaveVideoCallback(VideoPlayDownActivity activity, String tempPath) {
        this.activity = activity;
        this.tempPath = tempPath;
    }

    @Override
    public void onSuccess(String path) {
        // The runnable saves tempPath, not the path argument, and is posted to the UI thread
        // because it touches the dialog and a toast.
        activity.runOnUiThread(new SaveCompleteRunnable(this));

    }

    @Override
    public void onFail(String message) {
        activity.dismissDialog2();
        ToastUtils.showShort("视频保存失败，请稍后再试");

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int percent) {

    }
}
