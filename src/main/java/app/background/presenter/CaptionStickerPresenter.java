/*
 * Implements the caption presenter over FilePaths.stickerDirAlt and the EvviRixModel calls.
 * downloadSticker lets isStickerDownloaded look in that directory for the compound caption package
 * and licence. If either is missing, it downloads the archive, unzips it beside earlier captions
 * and fills the paths from the extracted files. checkMember and loadStickerList each subscribe
 * once to a model Observable and map the response, or an error, onto view callbacks. The bean
 * passed in is filled in place and handed to the view.
 */
package app.background.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveStickerDefaultBean;

import app.live.download.DownloadListener;
import app.background.path.FilePaths;
import app.background.path.ResourceDownloader;
import app.network.RxSchedulers;
import app.util.DelayUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CaptionStickerPresenter extends CaptionStickerBasePresenter {

    public CaptionStickerPresenter(CaptionStickerView view, EvviRixModel model) {
        super(view, model);
    }


    /**
     * Finishes with onStickerDownloaded when the files exist or were extracted. Every failure here
     * calls onFailed and then onDownloadFinished, which success never calls.
     */
    @Override
    public void downloadSticker(LiveStickerDefaultBean data) {
        if (!isStickerDownloaded(data)) {//已下载
            getView().onStickerDownloaded(data);
        } else {
            // The archive is named after the last segment of the remote path; for example, a
            // path_text ending in /cap.zip becomes stickerDirAlt/cap.zip.
            String filename = FileUtils.getFileName(data.getPath_text());
            FilePaths.ensureDirectory(FilePaths.stickerDirAlt);
            final String dest = FilePaths.stickerDirAlt + File.separator + filename;
            final String unzipDir = FilePaths.stickerDirAlt;
            FilePaths.ensureDirectory(unzipDir);
            FileUtils.createOrExistsDir(unzipDir);
            // Only onSuccess and onFail do work. Progress and start events are dropped.
            ResourceDownloader.download(data.getPath_text(), dest, new DownloadListener() {
                @Override
                public void onSuccess(String path) {
                    DelayUtils.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Extracted entries keep their archive names in stickerDirAlt,
                                // which later scans rely on to match the bean's filename plus a
                                // dot.
                                List<File> unZipFiles = ZipUtils.unzipFile(path, unzipDir);
                                LogUtils.i(unZipFiles.size());
                                for (File file : unZipFiles) {
                                    String name = FileUtils.getFileName(file);
                                    // Paths are taken only for stickerType 0. Any other type
                                    // reaches onStickerDownloaded with no paths set, provided the
                                    // archive was not empty. When several entries end in the same
                                    // suffix, the last one extracted is kept.
                                    if (data.getStickerType() == 0 && name.endsWith("compoundcaption")) {
                                        data.setEffectPackageFilePath(file.getAbsolutePath());
                                    } else if (data.getStickerType() == 0 && name.endsWith("lic")) {
                                        data.setLicPath(file.getAbsolutePath());
                                    }
                                }
                                // An empty archive is reported as a failure.
                                if (unZipFiles.size() == 0) {
                                    getView().onFailed("资源异常，下载失败");
                                    // On this path, too, the downloaded archive is deleted before
                                    // onDownloadFinished.
                                    FileUtils.delete(dest);
                                    getView().onDownloadFinished();
                                    return;
                                }
                                // The archive goes once extraction yielded files. The extracted
                                // package and licence remain for later lookups.
                                FileUtils.delete(dest);
                                getView().onStickerDownloaded(data);

                            } catch (IOException e) {
                                e.printStackTrace();
                                // An unzip failure shows a fixed message, not the IOException
                                // text.
                                getView().onFailed("下载失败");
                                getView().onDownloadFinished();
                            }
                        }
                    });
                }

                @Override
                public void onFail(String msg) {
                    // The downloader's message reaches the view as is, followed by
                    // onDownloadFinished.
                    DelayUtils.execute(() -> {
                        getView().onFailed(msg);
                        getView().onDownloadFinished();
                    });
                }

                @Override
                public void onProgress(int percent) {
                }

                @Override
                public void onStart() {
                }
            });
        }
    }

    /**
     * 检查是否会员
     */
    @Override
    public void checkMember() {
        // Uses the same live_background scene as the other presenters. Failed responses and
        // transport errors both end in onFailed, the latter with a message that can be null.
        getModel().checkMember("live_background")//直播背景
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<CheckMemberBean> response) {
                        if (response.isSuccess()) {
                            getView().onMemberChecked(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadStickerList(int watermarkId, int page_no, int type) {
        // Calls fetchLiveStickers with type first and page_no last. watermarkId is echoed to the
        // view together with isNothing.
        getModel().fetchLiveStickers(type, watermarkId, page_no)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ArrayList<LiveStickerDefaultBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ApiResponse<ArrayList<LiveStickerDefaultBean>> response) {
                        if (response.isSuccess()) {
                            getView().onStickerListLoaded(response.getData(), watermarkId, response.isNothing());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // toString includes the exception class, so this message differs in form
                        // from checkMember's.
                        getView().onFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 从本地目录查找贴纸文件并填入路径；返回 true 表示特效包或授权文件缺失，需要下载
     */
    public final boolean isStickerDownloaded(LiveStickerDefaultBean data) {
        // Matches files whose name starts with the caption's filename followed by an extension.
        String stickerBase = FilePaths.stickerDirAlt;
        FilePaths.ensureDirectory(stickerBase);
        List<File> files = FileUtils.listFilesInDir(stickerBase);
        for (File file : files) {
            // Example: with filename cap, cap.lic sets the licence path and cap.compoundcaption
            // sets the effect path. capx.lic does not match, because the dot has to come right
            // after the filename.
            boolean contains = FileUtils.getFileName(file).startsWith(data.getFilename() + ".");
            if (contains && FileUtils.getFileName(file).endsWith(".lic")) {
                data.setLicPath(file.getAbsolutePath());
            } else if (contains && FileUtils.getFileName(file).endsWith("compoundcaption")) {
                data.setEffectPackageFilePath(file.getAbsolutePath());
            }
        }
        // filterId always becomes the filename, found or not.
        data.setFilterId(data.getFilename());
        // A path already on the bean is not reset by the scan, so it counts as present even when
        // no file matched now.
        if (TextUtils.isEmpty(data.getEffectPackageFilePath()) ||
                TextUtils.isEmpty(data.getLicPath()))
            return true;
        else return false;
    }
}
