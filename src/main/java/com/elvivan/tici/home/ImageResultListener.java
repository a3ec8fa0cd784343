/*
 * Turns the one image chosen in the gallery picker into a compressed file and hands its path to
 * the activity's presenter through createFolder. onResult shows a wait dialog, compresses off the
 * main thread with RxJava, and delivers the result on the main thread. This listener closes the
 * dialog only on failure, and then shows a retry toast.
 */
package com.elvivan.tici.home;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.presenter.home.FolderPresenterBase;
import app.util.ImageCompressor;
import app.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 图片结果回调
 */
public class ImageResultListener implements OnResultCallbackListener<LocalMedia> {

    public final LinkToTextActivity activity;

    public ImageResultListener(LinkToTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        activity.showWaitDialog("正在努力转换中\n请稍等哟...");
        // Only the first item is read; imageToText opens the picker with maxSelectNum(1), so a
        // result holds one image.
        Observable.just(result.get(0).getRealPath())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String imagePath) throws Exception {
                        // Runs on an io thread because of subscribeOn below; an exception thrown
                        // here reaches onError.
                        return ImageCompressor.compressJpegToFile(imagePath, 4000);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String compressedPath) {
                        ((FolderPresenterBase) LinkToTextActivity.getImagePresenter(activity)).createFolder(compressedPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers both a failed path read and a failed compression; the wait dialog
                        // from onResult is closed before the toast.
                        activity.dismissDialog2();
                        ToastUtil.showLongToast("转换失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onCancel() {

    }
}
