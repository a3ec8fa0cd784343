/*
 * Supplies the sticker list and prepares sticker files for a sticker view. loadStickerList sends a
 * GET for one category and passes the resulting list to the view, bound to the view's lifecycle
 * owner. downLoadSticker first calls needsDownload, which scans the sticker directory for a .lic
 * file and an animatedsticker file matching the bean's filename and records their paths on the
 * bean. When both are found, it reports success at once. Otherwise it downloads the archive into
 * the sticker directory, unzips it there, records the unpacked paths for type 0, deletes the
 * archive and reports the outcome to the view.
 */
package com.elvivan.galvafen.faceunity.fragment.stickerdef;

import app.background.file.BackgroundLoader;
import app.background.file.BackgroundPaths;
import download.DownloadCallback;
import app.util.DelayUtils;
import rxhttp.wrapper.param.RxHttp;
import lifecycle.LifecycleBinder;
import mvp.MvpPresenter2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.galvafen.bean.LiveStickerDefaultBean;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import com.blankj.utilcode.util.ZipUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * 贴纸详情列表
 */
public class StickerDownloadPresenter extends MvpPresenter2<StickerDefs.StickerListView> implements StickerDefs.StickerActionListener {

    @Inject
    public StickerDownloadPresenter() {
    }


    /**
     * 下载和处理贴纸资源
     */
    @Override
    public void downLoadSticker(@Nullable LiveStickerDefaultBean bag) {
        // needsDownload also fills in the lic path, the effect path and the filter id on bag, so
        // the early success below passes the view a bean that is ready to use.
        boolean isDownload = needsDownload(bag);

        LogUtils.d("检查点击时间", "1111", isDownload);
        if (!isDownload) {
            //不需要下载资源，直接使用贴纸资源
            getMvpView().downLoadAndInstallSuccess(bag);
            return;
        }

        // The archive keeps the file name at the end of the remote path; for example, a path
        // ending in /abc.zip is saved as abc.zip in the sticker directory.
        String fileName = FileUtils.getFileName(bag.getPath_text());
        String dirPath = BackgroundPaths.stickerDir;

        String savePath = BackgroundPaths.recreateDir(dirPath) + File.separator + fileName;

        String dir = BackgroundPaths.recreateDir(dirPath);
        // Makes sure the directory exists before the download writes into it and before unzipping
        // extracts into it.
        FileUtils.createOrExistsDir(dir);
        LogUtils.d("检查点击时间", "2222", savePath);
        //请求下载文件
        BackgroundLoader.downloadFile(bag.getPath_text(), savePath, new DownloadCallback() {
            @Override
            public void onSuccess(String totalLength) {
                LogUtils.d("我测试", "9999", "1111", totalLength);
                // Unzipping and the view calls run in a runnable passed to DelayUtils.post, not
                // directly in the download callback.
                DelayUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //解压文件
                            List<File> fileListInZip = ZipUtils.unzipFile(totalLength, dir);
                            LogUtils.i(fileListInZip.size());
                            //设置贴纸 lic 和数据包的路径
                            for (File file : fileListInZip) {
                                String fName = FileUtils.getFileName(file);
                                LogUtils.d("我测试", "9999", "2222",bag.getStickerType());
                                // Only type 0 records paths, and it matches by name ending alone,
                                // without the filename prefix that needsDownload checks; for any
                                // other type nothing is set, yet success is still reported if the
                                // archive held files.
                                if (bag.getStickerType() == 0 && fName.endsWith("animatedsticker")) {
                                    bag.setEffectPackageFilePath(file.getAbsolutePath());
                                } else if (bag.getStickerType() == 0 && fName.endsWith("lic")) {
                                    bag.setLicPath(file.getAbsolutePath());
                                }
                            }
                            // An empty archive counts as a failure, and the archive stays on disk
                            // because this return comes before the delete.
                            if (fileListInZip.size() == 0) {
                                getMvpView().showFailed("资源异常，下载失败");
                                getMvpView().downLoadAndInstallFail();
                                return;
                            }
                            //删除压缩文件
                            FileUtils.delete(savePath);
                            //下载成功
                            getMvpView().downLoadAndInstallSuccess(bag);
                        } catch (IOException e) {
                            // An IOException from unzipping shows a generic failure and stops
                            // loading; the archive is not deleted on this path.
                            e.printStackTrace();
                            getMvpView().showFailed("下载失败");
                            //下载失败
                            getMvpView().downLoadAndInstallFail();
                        }
                    }
                });
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(String message) {
                // A downloader failure is also posted, showing its message and then stopping the
                // loading state.
                DelayUtils.post(() -> {
                    getMvpView().showFailed(message);
                    getMvpView().downLoadAndInstallFail();
                });
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    /**
     * Returns true unless both the lic path and the effect package path end up non-empty. Files
     * are matched when their name starts with item's filename followed by an extension. If several
     * files match, the last one scanned wins.
     */
    public final boolean needsDownload(LiveStickerDefaultBean item) {
        boolean isDownload = true;
        String dirPath = BackgroundPaths.recreateDir(BackgroundPaths.stickerDir);
        //遍历贴纸目录，查看是否有同名的贴图资源和license资源
        for (File file : FileUtils.listFilesInDir(dirPath)) {
            LogUtils.d("我测试", "1111", FileUtils.getFileName(file),item.getFilename());
            // The dot after the filename keeps "abc" from matching files belonging to "abcd":
            // abc.lic matches, but abcd.lic does not.
            boolean containsResult = FileUtils.getFileName(file).startsWith(item.getFilename() + ".");
            if (containsResult && FileUtils.getFileName(file).endsWith(".lic")) {
                item.setLicPath(file.getAbsolutePath());
            } else if (containsResult && FileUtils.getFileName(file).endsWith("animatedsticker")) {
                item.setEffectPackageFilePath(file.getAbsolutePath());
            }
        }
        // The filter id is set to the filename on every call, whether or not a download follows.
        item.setFilterId(item.getFilename());
        LogUtils.d("我测试", "1111","xxxx", item.getEffectPackageFilePath(),item.getLicPath());
        // Paths already set on the bean before this call also count, because the loop only
        // overwrites them on a match.
        if (!TextUtils.isEmpty(item.getEffectPackageFilePath()) && !TextUtils.isEmpty(item.getLicPath())) {
            isDownload = false;
        }
        return isDownload;
    }

    /**
     * 查看详情数据
     */
    @Override
    public void loadStickerList(int page, int size, int type, String id) {
        LogUtils.d("贴纸细节查看", "0000",id);
        // The request carries only categoryId, and the subscription is bound through
        // LifecycleBinder to the view's lifecycle owner.
        RxHttp
                .get("/open/common/scene/category/material/list")
                .add("categoryId", id)
                .toObservableResponseList(LiveStickerDefaultBean.class)
                .as(LifecycleBinder.bindLifecycle(getMvpView().bindLifecycleOwner()))
                .subscribe(new Consumer<List<LiveStickerDefaultBean>>() {
                    @Override
                    public void accept(List<LiveStickerDefaultBean> stickerBags) throws Exception {
                        LogUtils.d("贴纸细节查看", "1111",stickerBags.size());
                        // The page number passed in is echoed back, together with isTrueData set
                        // to true.
                        getMvpView().setStickerList(stickerBags, page, true);
                    }
                });
    }


}
