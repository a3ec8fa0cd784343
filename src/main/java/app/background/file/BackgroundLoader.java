/*
 * Downloads every background in a list on the IO scheduler and hands the updated list to a
 * LoadCallback once all of them have finished. loadBackgrounds wraps each bean's download, done by
 * downloadFile, in an Observable that turns the DownloadCallback events into onNext and onComplete
 * or onError. It merges those with flatMap and gathers them with toList. One failed download ends
 * the whole chain, so the caller gets either onSuccess5 with the full list or onFail, not both.
 */
package app.background.file;


import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import rxhttp.wrapper.entity.Progress;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import download.DownloadCallback;
import rxhttp.wrapper.param.RxHttp;

public class BackgroundLoader {

    /**
     * Only one of these methods runs per loadBackgrounds call, driven by the single end of the
     * download chain.
     */
    public interface LoadCallback {
        void onSuccess5(List<LiveVirtualDefaultBean> backgrounds);

        void onFail();
    }

    public static void loadBackgrounds(List<LiveVirtualDefaultBean> testData, LoadCallback callback) {
        LogUtils.d("看看当前的背景长度", "1111", "2222");

        // An empty list completes at once, so onSuccess5 receives an empty list without any
        // download being started.
        Observable.fromIterable(testData)
                .subscribeOn(Schedulers.io())
                .map(new Function<LiveVirtualDefaultBean, LiveVirtualDefaultBean>() {
                    // Passes each bean through unchanged; this step only logs.
                    @Override
                    public LiveVirtualDefaultBean apply(LiveVirtualDefaultBean userInfoBean) throws Exception {
                        LogUtils.d("看看当前的背景长度", "1111", "3333");
                        return userInfoBean;
                    }
                })
                // 下载背景
                .flatMap(new Function<LiveVirtualDefaultBean, ObservableSource<LiveVirtualDefaultBean>>() {
                    @Override
                    public ObservableSource<LiveVirtualDefaultBean> apply(final LiveVirtualDefaultBean bean) throws Exception {
                        return new Observable<LiveVirtualDefaultBean>() {
                            @Override
                            public void subscribeActual(Observer<? super LiveVirtualDefaultBean> emitter) {
                                // The bean's bg_file_text is used as the download URL, and its
                                // current local path is used as the save target.
                                downloadFile(bean.getBg_file_text(), bean.getLocalPath(), new DownloadCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onSuccess(String path) {

                                        LogUtils.d("看看当前的背景长度", "1111", "4444");
                                        // Stores the path the download reports, so the list handed
                                        // to onSuccess5 carries where each file actually landed.
                                        bean.setLocalPath(path);
                                        emitter.onNext(bean);
                                        // Completing each inner source is what lets flatMap, and
                                        // then toList, finish; without it no result would ever be
                                        // delivered.
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onFailure(String error) {
                                        LogUtils.d("看看当前的背景长度", "1111", "5555");
                                        // Only the message text survives here, and onFail itself
                                        // receives no detail at all.
                                        emitter.onError(new Throwable(error));
                                    }
                                });
                            }
                        };
                    }
                })
                .toList()
                .subscribe(new SingleObserver<List<LiveVirtualDefaultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<LiveVirtualDefaultBean> result) {
                        LogUtils.d("看看当前的背景长度", "1111", "6666");

                        // flatMap emits beans as their downloads finish, so this list follows
                        // completion order rather than the input order.
                        callback.onSuccess5(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("看看当前的背景长度", "1111", "7777");
                        callback.onFail();
                    }
                });
    }

    /**
     * Starts one download and reports it through the callback. onStart runs first, on the calling
     * thread, then progress arrives on the main thread, then either success with the saved path or
     * a failure.
     */
    public static void downloadFile(String url, String saveLocalPath, DownloadCallback callback) {
        callback.onStart();
        RxHttp.get(url)
                .toDownloadObservable(saveLocalPath)
                .onMainProgress(new Consumer<Progress>() {
                    @Override
                    public void accept(Progress inspStudyPresenter) throws Exception {
                        callback.onProgress(inspStudyPresenter.getProgress());
                    }
                })
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String localPath) throws Exception {
                                callback.onSuccess(localPath);
                            }
                        },
                        new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Every error, whatever its cause, reaches the callback as this
                                // same fixed message, and the throwable is dropped.
                                callback.onFailure("网络错误～");
                            }
                        }
                );
    }
}
