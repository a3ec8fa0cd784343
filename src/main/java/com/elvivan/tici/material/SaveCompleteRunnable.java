/*
 * Finishes a successful video save on the UI thread: it copies the downloaded temp file into the
 * album, closes the wait dialog and shows a short confirmation toast.
 */
package com.elvivan.tici.material;

import app.storage.ImageFileUtils;

import com.blankj.utilcode.util.ToastUtils;

public class SaveCompleteRunnable implements Runnable {
    public final SaveVideoCallback downloadCallback;

    public SaveCompleteRunnable(SaveVideoCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }


    @Override
    public void run() {
        ImageFileUtils.saveToAlbum(downloadCallback.activity, downloadCallback.tempPath);
        downloadCallback.activity.dismissDialog2();
        ToastUtils.showShort("已保存到相册");

    }
}
