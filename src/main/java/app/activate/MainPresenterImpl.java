/*
 * Drives the main screen: each method pulls one piece of server data through MainModel, runs it
 * through RxSchedulers.ioToMain and the view's lifecycle transformer, then passes the result to
 * MainView or stores it in AppSettings. Most observers ignore non-success responses and errors, so
 * the view changes only on success. checkAppVersion is the exception, reporting a failed request
 * as null. Shortcut loading takes the longest path: loadShortCuts fetches the list, and
 * cacheShortCutImages gives each item a local path. ShortCutImageMapper and
 * ShortCutImageObservable then download the images one at a time, and the finished list goes to
 * showShortCuts.
 */
package app.activate;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.CheckVersionBean;
import com.elvivan.tici.bean.RecordConfigBean;
import com.elvivan.tici.bean.ResolutionConfigBean;
import com.elvivan.tici.bean.ShortCutInfoBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.UserInfoBean;

import app.network.RxSchedulers;
import app.util.AppSettings;
import app.util.PathUtils;
import app.util.ShortcutUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainPresenterImpl extends MainPresenter {
    public MainPresenterImpl(MainView view, MainModel model) {
        super(view, model);
    }

    /**
     * Sends the installed version name with platform "Android". A non-success response shows
     * nothing, while a request error calls showVersionCheck(null), so the view has to accept null.
     */
    @Override
    public void checkAppVersion() {
        getModel().checkVersion(AppUtils.getAppVersionName(), "Android")
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckVersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<CheckVersionBean> response) {
                        if (response.isSuccess()) {
                            getView().showVersionCheck(response.getData());
                        }
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showVersionCheck(null);
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadBanner() {
        getModel().fetchBanner()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<UserConfigBean.BannerBean.ImgBean> response) {
                        if (response.isSuccess()) {
                            getView().showBanner(response.getData());
                        }
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores the server integer as the commission switch in AppSettings; a null payload, a
     * non-success response or an error leaves the stored value unchanged.
     */
    @Override
    public void loadRecordConfig() {
        getModel().fetchIntegerConfig()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<Integer>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<Integer> response) {
                        if (response.isSuccess()) {
                            Integer data = response.getData();
                            if (data != null) {
                                AppSettings.setCommissionSwitch(data);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadResolutionConfig() {
        // The key joins brand and model with '_', so brand "B" and model "M" give "B_M", and the
        // request uses type 1.
        final String brandModel = Build.BRAND + "_" + Build.MODEL;
        if (TextUtils.isEmpty(brandModel)) {
            return;
        }
        getModel().fetchResolutionConfig(1, brandModel)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ResolutionConfigBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ResolutionConfigBean> response) {
                        if (response.isSuccess()) {
                            ResolutionConfigBean data = response.getData();
                            // The config is applied only when the server echoes back this exact
                            // device key; a null data is skipped.
                            if (data != null && brandModel.equals(data.getBrand())) {
                                RecordConfigBean recordConfig = AppSettings.getRecordConfig();
                                // Server values replace the saved 720P flags only for settings the
                                // user has not edited. For example, record 1 with isEditRecord
                                // false sets record720P true, and any other record value sets it
                                // false.
                                if (!recordConfig.isEditRecord()) {
                                    recordConfig.setRecord720P(data.getRecord() == 1);
                                }
                                if (!recordConfig.isEditVirtual()) {
                                    recordConfig.setVirtual720P(data.getVirtual() == 1);
                                }
                                // Saved even when both flags were user-edited, in which case the
                                // unchanged config is written back.
                                AppSettings.saveRecordConfig(recordConfig);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only a successful response reaches showUserInfo; failures change nothing on screen.
     */
    @Override
    public void loadUserInfo() {
        getModel().fetchUserInfo()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            getView().showUserInfo(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fire-and-forget: the response and any error are not inspected.
     */
    @Override
    public void sendVoidRequest() {
        getModel().sendVoidRequest()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fire-and-forget like sendVoidRequest, but typed with the raw ApiResponse.
     */
    @Override
    public void sendRawRequest() {
        getModel().sendRawRequest()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse response) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A non-success response leaves shortcuts untouched, and a request error is only logged.
     */
    @Override
    public void loadShortCuts() {
        getModel().fetchShortCutList()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ArrayList<ShortCutInfoBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ArrayList<ShortCutInfoBean>> arrayListApiResponse) {
                        if (arrayListApiResponse.isSuccess()) {
                            cacheShortCutImages(arrayListApiResponse.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A null or empty list removes all shortcuts through ShortcutUtils and returns without calling
     * the view. Otherwise the map step runs on a new thread.
     */
    public void cacheShortCutImages(List<ShortCutInfoBean> beans) {
        if (beans == null || beans.isEmpty()) {
            ShortcutUtils.removeAllShortcuts(MyApplication.getInstance());
            return;
        }
        // download every shortcut image to a fresh local path, then hand the list to the view
        Observable.fromIterable(beans).
                subscribeOn(Schedulers.newThread()).map(new Function<ShortCutInfoBean, ShortCutInfoBean>() {
            @Override
            public ShortCutInfoBean apply(ShortCutInfoBean bean) throws Exception {
                final String url = bean.getImage_text();
                // The destination is the picture directory, then '/', then the file name PathUtils
                // derives from the URL. Any existing file there is deleted first, so the download
                // writes a new file.
                String desPath = PathUtils.ensurePictureDir() + "/" + PathUtils.getFileName(url);
                FileUtils.delete(desPath);
                LogUtils.i(desPath);
                // ShortCutImageObservable later reads this path as its download target, so it has
                // to be set before concatMap subscribes.
                bean.setImageDesPath(desPath);
                return bean;
            }
        }).concatMap(new ShortCutImageMapper(MainPresenterImpl.this)).toList().
                subscribe(new SingleObserver<List<ShortCutInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Called once every download has completed. The beans stay in input order
                    // because concatMap subscribes to one download at a time. A single failed
                    // download instead ends the whole chain with an error, and the empty onError
                    // leaves the view unchanged.
                    @Override
                    public void onSuccess(List<ShortCutInfoBean> list) {
                        LogUtils.i(list.size() + "-----");
                        getView().showShortCuts(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }
}
