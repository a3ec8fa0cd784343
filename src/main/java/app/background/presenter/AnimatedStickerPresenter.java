/*
 * Implements the sticker presenter over the shared FilePaths.stickerDir directory and the
 * EvviRixModel network calls. downloadSticker first lets isStickerDownloaded scan that directory
 * and fill the bean's effect package and licence paths. When both are found, the bean goes
 * straight to the view. Otherwise the archive is downloaded and unzipped into the same directory,
 * and the paths are filled from the extracted files. checkMember and loadStickerList each
 * subscribe once to a model Observable and turn success, failed responses and errors into view
 * callbacks.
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

public class AnimatedStickerPresenter extends AnimatedStickerBasePresenter {

    public AnimatedStickerPresenter(AnimatedStickerView view, EvviRixModel model) {
        super(view, model);
    }


    /**
     * Ends in onStickerDownloaded when the files are ready, or in onFailed followed by
     * onDownloadFinished on any failure inside this method. The success path never calls
     * onDownloadFinished.
     */
    @Override
    public void downloadSticker(LiveStickerDefaultBean data) {
        if (!isStickerDownloaded(data)) {//已下载
            getView().onStickerDownloaded(data);
        } else {
            // The local archive takes the last segment of the remote path, so a path_text ending
            // in /abc.zip is saved as stickerDir/abc.zip.
            String filename = FileUtils.getFileName(data.getPath_text());
            FilePaths.ensureDirectory(FilePaths.stickerDir);
            final String dest = FilePaths.stickerDir + File.separator + filename;
            final String unzipDir = FilePaths.stickerDir;
            FilePaths.ensureDirectory(unzipDir);
            FileUtils.createOrExistsDir(unzipDir);
            // The archive and the extracted files share one directory. onProgress and onStart are
            // left empty, so no progress reaches the view from here.
            ResourceDownloader.download(data.getPath_text(), dest, new DownloadListener() {
                @Override
                public void onSuccess(String path) {
                    DelayUtils.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Entries land in stickerDir under their own names, so a later
                                // scan finds them only if those names start with the bean's
                                // filename and a dot.
                                List<File> unZipFiles = ZipUtils.unzipFile(path, unzipDir);
                                LogUtils.i(unZipFiles.size());
                                for (File file : unZipFiles) {
                                    String name = FileUtils.getFileName(file);
                                    // Only stickerType 0 takes paths from the archive. Other types
                                    // get no path set, yet a non-empty archive still ends in
                                    // onStickerDownloaded. If several entries match a suffix, the
                                    // last one extracted wins.
                                    if (data.getStickerType() == 0 && name.endsWith("animatedsticker")) {
                                        data.setEffectPackageFilePath(file.getAbsolutePath());
                                    } else if (data.getStickerType() == 0 && name.endsWith("lic")) {
                                        data.setLicPath(file.getAbsolutePath());
                                    }
                                }
                                // An empty archive reports a failure and stops without calling
                                // onStickerDownloaded.
                                if (unZipFiles.size() == 0) {
                                    getView().onFailed("资源异常，下载失败");
                                    getView().onDownloadFinished();
                                    return;
                                }
                                // The archive is removed only once extraction produced at least
                                // one file. The extracted files stay, and they are what the next
                                // isStickerDownloaded call matches.
                                FileUtils.delete(dest);
                                getView().onStickerDownloaded(data);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Unzip errors are shown with a fixed message instead of the
                                // exception text.
                                getView().onFailed("下载失败");
                                getView().onDownloadFinished();
                            }
                        }
                    });
                }

                @Override
                public void onFail(String msg) {
                    // The downloader's own message is passed to the view unchanged.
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
        // A response whose isSuccess is false reaches the view as onFailed with the server
        // message. A transport error uses getMessage, which can be null.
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
        // The model takes type first and page_no last, unlike this method's order. watermarkId and
        // the response's isNothing flag are handed back with the list.
        getModel().fetchDefaultStickers(type, watermarkId, page_no)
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
                        // Errors are reported with toString, so the view also sees the exception
                        // class name, unlike in checkMember.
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
    public final boolean isStickerDownloaded(LiveStickerDefaultBean bean) {
        // Scans every file in the shared directory and matches files whose name starts with the
        // sticker's filename followed by an extension.
        String stickerBase = FilePaths.stickerDir;
        FilePaths.ensureDirectory(stickerBase);
        List<File> files = FileUtils.listFilesInDir(stickerBase);
        for (File file : files) {
            // Example: for filename abc, abc.lic fills the licence path and abc.animatedsticker
            // fills the effect path. abcd.lic matches nothing, because the dot must follow the
            // filename directly.
            boolean contains = FileUtils.getFileName(file).startsWith(bean.getFilename() + ".");
            if (contains && FileUtils.getFileName(file).endsWith(".lic")) {
                bean.setLicPath(file.getAbsolutePath());
            } else if (contains && FileUtils.getFileName(file).endsWith("animatedsticker")) {
                bean.setEffectPackageFilePath(file.getAbsolutePath());
            }
        }
        // filterId is set to the filename whether or not any file matched.
        bean.setFilterId(bean.getFilename());
        // A path set on the bean before this call is never cleared here, so it still counts as
        // present when no file matched this time.
        if (TextUtils.isEmpty(bean.getEffectPackageFilePath()) || TextUtils.isEmpty(bean.getLicPath()))
            return true;
        else return false;
    }
}
