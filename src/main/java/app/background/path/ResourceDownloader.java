package app.background.path;

import com.elvivan.tici.bean.LiveVirtualDefaultBean;

import java.util.List;

import io.reactivex.functions.Consumer;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;

/**
 * Downloads resource files (stickers, captions, backgrounds, shortcut images) to a local path.
 * onStart runs on the caller's thread and onProgress on the main thread; the result callbacks
 * come on the download thread, so callers post their UI work themselves.
 */
public class ResourceDownloader {

    /** Result of a list download: all files saved, or at least one failed. */
    public interface DownloadCallback {
        void onSuccess(List<LiveVirtualDefaultBean> models);

        void onFail();
    }

    /** Same shape as {@link DownloadCallback}. */
    public interface DownloadListener {
        void onSuccess(List<LiveVirtualDefaultBean> list);

        void onFail();
    }

    public static void download(String url, String destPath, app.live.download.DownloadListener listener) {
        listener.onStart();
        RxHttp.get(url)
                .toDownloadObservable(destPath)
                .onMainProgress(new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) {
                        listener.onProgress(progress.getProgress());
                    }
                })
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String localPath) {
                                listener.onSuccess(localPath);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                listener.onFail(throwable.getMessage() != null ? throwable.getMessage() : "下载失败");
                            }
                        });
    }

    public static void download(List<LiveVirtualDefaultBean> beans, DownloadCallback callback) {
        downloadFrom(beans, 0, new DownloadListener() {
            @Override
            public void onSuccess(List<LiveVirtualDefaultBean> list) {
                callback.onSuccess(list);
            }

            @Override
            public void onFail() {
                callback.onFail();
            }
        });
    }

    public static void download(List<LiveVirtualDefaultBean> beans, DownloadListener listener) {
        downloadFrom(beans, 0, listener);
    }

    /** Each bean's background file goes to its local path, one after the other; the first failure ends the list. */
    private static void downloadFrom(List<LiveVirtualDefaultBean> beans, int index, DownloadListener listener) {
        if (index >= beans.size()) {
            listener.onSuccess(beans);
            return;
        }
        LiveVirtualDefaultBean bean = beans.get(index);
        download(bean.getBg_file_text(), bean.getLocalPath(), new app.live.download.DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onSuccess(String path) {
                downloadFrom(beans, index + 1, listener);
            }

            @Override
            public void onFail(String msg) {
                listener.onFail();
            }
        });
    }
}
