package app.background.file;

import reactive.StreamObserver;
import reactive.EventStream;
import reactive.Lambda;
import reactive.ResultObserver;

import model.InspStudyPresenter;

import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2;
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean;

import functions.Consumer;
import functions.Function;

import java.util.List;

import effect.EffectEngine;

import download.DownloadCallback;
import http.HttpClient;

public class BackgroundLoader {

    public interface LoadCallback {
        void onSuccess5(List<LiveVirtualDefaultBean> backgrounds);

        void onFail();
    }

    /**
     * Downloads every bean's bg_file_text to its getLocalPath() off the caller's thread, then
     * reports all beans together through onSuccess5, or calls onFail if any download fails.
     */
    public static void loadBackgrounds(List<LiveVirtualDefaultBean> testData, LoadCallback callback) {
        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("看看当前的背景长度", "1111", "2222");

        EventStream.fromIterable(testData)
                .subscribeOn(threads.ThreadPools.background())
                .map(new Function<LiveVirtualDefaultBean, LiveVirtualDefaultBean>() {
                    @Override
                    public LiveVirtualDefaultBean apply(LiveVirtualDefaultBean userInfoBean) throws Exception {
                        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("看看当前的背景长度", "1111", "3333");
                        return userInfoBean;
                    }
                })
                // 下载背景
                .flatMap(new Function<LiveVirtualDefaultBean, Lambda<LiveVirtualDefaultBean>>() {
                    @Override
                    public Lambda<LiveVirtualDefaultBean> apply(final LiveVirtualDefaultBean bean) throws Exception {
                        // Wraps the callback-based download so the bean is emitted only after its
                        // file is saved.
                        return new EventStream<LiveVirtualDefaultBean>() {
                            @Override
                            public void subscribeActual(StreamObserver<? super LiveVirtualDefaultBean> emitter) {
                                downloadFile(bean.getBg_file_text(), bean.getLocalPath(), new DownloadCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onSuccess(String path) {

                                        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("看看当前的背景长度", "1111", "4444");
                                        // Overwrites the bean's local path with the one the
                                        // downloader reports before emitting it.
                                        bean.setLocalPath(path);
                                        // Exactly one item then completion per bean; toList waits
                                        // for every inner stream to complete.
                                        emitter.onNext(bean);
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onError(String error) {
                                        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("看看当前的背景长度", "1111", "5555");
                                        // The message is always the fixed text from downloadFile;
                                        // the original Throwable is not kept.
                                        emitter.onError(new Throwable(error));
                                    }
                                });
                            }
                        };
                    }
                })
                .toList()
                .subscribe(new ResultObserver<List<LiveVirtualDefaultBean>>() {
                    @Override
                    public void onSubscribe(EffectEngine d) {

                    }

                    @Override
                    public void onSuccess(List<LiveVirtualDefaultBean> result) {
                        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("看看当前的背景长度", "1111", "6666");

                        // Beans arrive here with local paths already replaced by the downloaded
                        // locations.
                        callback.onSuccess5(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("看看当前的背景长度", "1111", "7777");
                        // No partial list is delivered: one failed download leads here.
                        callback.onFail();
                    }
                });
    }

    public static void downloadFile(String url, String saveLocalPath, DownloadCallback callback) {
        // onStart fires before the request is built; every failure becomes one fixed message and
        // the Throwable is dropped.
        callback.onStart();
        HttpClient.download(url)
                .toFile(saveLocalPath)
                .doOnProgress(new Consumer<InspStudyPresenter>() {
                    @Override
                    public void accept(InspStudyPresenter inspStudyPresenter) throws Throwable {
                        callback.onProgress(inspStudyPresenter.getProgress());
                    }
                })
                .execute(
                        new Consumer<String>() {
                            @Override
                            public void accept(String localPath) throws Throwable {
                                callback.onSuccess(localPath);
                            }
                        },
                        new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                callback.onError("网络错误～");
                            }
                        }
                );
    }
}
