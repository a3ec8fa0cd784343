/*
 * Finds a sticker's local effect package and licence files, downloads and unpacks the sticker
 * archive when either is missing, and loads a category's sticker list for the view.
 * downloadSticker first calls needsDownload, which fills in paths from files already on disk. If
 * both files exist, the view is told of success at once. Otherwise the archive at getPath_text is
 * saved into the sticker directory and unzipped there, and the extracted paths are written onto
 * the same bean before downLoadAndInstallSuccess receives it. Each failure path calls showFailed
 * and then downLoadAndInstallFail on the view.
 */
package com.elvivan.galvafen.faceunity.fragment.stickerdef;

import rxhttp.wrapper.param.RxHttp;

import lifecycle.LifecycleBinder;

import app.util.DelayUtils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.galvafen.bean.LiveStickerDefaultBean;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;

import app.background.file.BackgroundLoader;
import app.background.file.BackgroundPaths;

import download.DownloadCallback;

import mvp.MvpPresenter2;

public class StickerCompoundPresenter extends MvpPresenter2<StickerDefaultContract.StickerListView> implements StickerDefaultContract.StickerActionListener {
    @Inject
    public StickerCompoundPresenter() {
    }

    @Override
    public void downloadSticker(@Nullable LiveStickerDefaultBean listBean) {
        // needsDownload also writes any found paths and the filter id onto listBean, so the early
        // success below passes a bean that is already filled in.
        boolean downloadNeeded = needsDownload(listBean);
        LogUtils.d("我测试", "9999", downloadNeeded);
        if (!downloadNeeded) {
            getMvpView().downLoadAndInstallSuccess(listBean);
            return;
        }
        LogUtils.d("我测试", "9999", "0000", listBean.getPath_text());
        // The local archive name comes from the URL, and outFile joins it to the directory path
        // returned by recreateDir.
        final String outFileName = FileUtils.getFileNameFromUrl(listBean.getPath_text());
        final String outFilePath = BackgroundPaths.recreateDir(BackgroundPaths.stickerDir);
        final String outFile = outFilePath + File.separator + outFileName;
        final String unzipDirFile = BackgroundPaths.recreateDir(BackgroundPaths.stickerDir);
        FileUtils.createDir(unzipDirFile);
        BackgroundLoader.downloadFile(listBean.getPath_text(), outFile, new DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(final String zippedFile) {
                // Unpacking and the view callbacks are run through DelayUtils.post, not directly
                // in the download callback.
                DelayUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Every extracted file is scanned, but paths are assigned only for
                            // sticker type 0, so for other types the bean keeps whatever
                            // needsDownload set.
                            List<File> extractedFileList = ZipUtils.unzipFile(zippedFile, unzipDirFile);
                            LogUtils.i(extractedFileList.size());
                            for (File extractedFile : extractedFileList) {
                                String filename = FileUtils.getFileName(extractedFile);
                                // Unlike needsDownload, the licence test on the next branch has no
                                // leading dot, so a name such as "xlic" also counts as the
                                // licence. A later match overwrites an earlier one.
                                if (listBean.getStickerType() == 0 && filename.endsWith("compoundcaption")) {
                                    listBean.setEffectPackageFilePath(extractedFile.getAbsolutePath());
                                } else if (listBean.getStickerType() == 0 && filename.endsWith("lic")) {
                                    listBean.setLicPath(extractedFile.getAbsolutePath());
                                }
                            }
                            // An archive that yields no files is reported as a failure even though
                            // the download itself succeeded.
                            if (extractedFileList.size() == 0) {
                                getMvpView().showFailed("资源异常，下载失败");
                                getMvpView().downLoadAndInstallFail();
                                return;
                            }
                            // The archive is removed only after a non-empty extraction, just
                            // before success is reported.
                            FileUtils.delete(outFile);
                            getMvpView().downLoadAndInstallSuccess(listBean);
                        } catch (IOException e) {
                            e.printStackTrace();
                            getMvpView().showFailed("下载失败");
                            getMvpView().downLoadAndInstallFail();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // Failures are posted through DelayUtils.post the same way as success.
                DelayUtils.post(() -> onDownloadFailed(message));
            }

            private void onDownloadFailed(String message) {
                getMvpView().showFailed(message);
                getMvpView().downLoadAndInstallFail();
            }
        });
    }

    // Picks up already extracted files of the sticker; true when the effect package or the licence is still missing
    public final boolean needsDownload(LiveStickerDefaultBean stickerBean) {
        final String unzipDirFile2 = BackgroundPaths.recreateDir(BackgroundPaths.stickerRootDir);
        List<File> files = FileUtils.listFiles(unzipDirFile2);
        for (File file : files) {
            // Matches <filename>.<extension>; the last match in listing order wins.
            boolean isLicFile = FileUtils.getFileName(file).startsWith(stickerBean.getFilename() + ".");
            // For filename "heart", "heart.lic" sets the licence path and "heart.compoundcaption"
            // sets the package path, while "hearts.lic" fails the prefix test.
            if (isLicFile && FileUtils.getFileName(file).endsWith(".lic")) {
                stickerBean.setLicPath(file.getAbsolutePath());
            } else if (isLicFile && FileUtils.getFileName(file).endsWith("compoundcaption")) {
                stickerBean.setEffectPackageFilePath(file.getAbsolutePath());
            }
        }
        // The filter id is set to the filename whether or not any files were found.
        stickerBean.setFilterId(stickerBean.getFilename());

        // Both paths must be non-empty for the download to be skipped, and paths left on the bean
        // by an earlier call also count.
        return TextUtils.isEmpty(stickerBean.getEffectPackageFilePath()) || TextUtils.isEmpty(stickerBean.getLicPath());
    }

    @Override
    public void loadStickerList(final int page, int pageSize, final int type, String categoryId) {
        LogUtils.d("贴纸细节查看", "0000", categoryId);
        // Only categoryId is sent. page goes back unchanged to setStickerList, which always
        // receives true as its third argument, and the subscription is bound to the view's
        // lifecycle owner.
        RxHttp.get("/open/common/scene/category/material/list")
                .add("categoryId", categoryId)
                .toObservableResponseList(LiveStickerDefaultBean.class)
                .as(LifecycleBinder.bindLifecycle(getMvpView().bindLifecycleOwner()))
                .subscribe(new Consumer<List<LiveStickerDefaultBean>>() {
                    @Override
                    public void accept(List<LiveStickerDefaultBean> stickerDefaultBeans) throws Exception {
                        LogUtils.d("贴纸细节查看", "1111", stickerDefaultBeans.size());
                        getMvpView().setStickerList(stickerDefaultBeans, page, true);
                    }
                });
    }
}
