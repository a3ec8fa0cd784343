/*
 * Fetches remote switches and configuration, stores them in AppSettings and passes results to
 * SwitchView. Each method subscribes to one SwitchModel request, which does its work on an IO
 * thread and delivers on the main thread through RxSchedulers.ioToMain. None of the three chains
 * composes a view lifecycle provider, and no Disposable is kept. Only loadBanner reports failure
 * to the view; the other two methods do nothing on error.
 */
package app.activate;

import androidx.annotation.NonNull;

import app.network.RxSchedulers;
import app.util.AppSettings;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.SwitchConfigBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SwitchPresenter extends SwitchBasePresenter {

    public SwitchPresenter(SwitchView view, SwitchModel model) {
        super(view, model);
    }

    @Override
    public void checkAppVersion() {

        // The switch is reset before the request, so it stays off when the call fails or returns a
        // non-success response.
        AppSettings.setCopySwitch(false);
        getModel().fetchIntSwitch()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<ApiResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Integer> resp) {
                        if (resp.isSuccess()) {
                            // Only a data value of 1 turns the switch on; 0 or 2 both store false.
                            // The Integer is unboxed for the comparison, so null data in a success
                            // response throws NullPointerException here.
                            AppSettings.setCopySwitch(resp.getData() == 1);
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

    @Override
    public void loadBanner() {
        getModel().fetchSwitchConfig()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<ApiResponse<SwitchConfigBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SwitchConfigBean> resp) {
                        if (resp.isSuccess()) {
                            // The flags in this group are on only when the server sends 1. Each
                            // getData() call expects non-null data on success.
                            AppSettings.setFaceSwitch(resp.getData().getFace() == 1);
                            AppSettings.setRetryCountValue(resp.getData().getRetry_count());
                            AppSettings.setRecordingScreen(resp.getData().getRecording_screen() == 1);
                            AppSettings.setAllowRecord(resp.getData().getIs_recordingscreen() == 1);
                            // The view is called partway through the writes. At that point the
                            // face, retry count and recording flags are already stored, but the
                            // rest of this response is not yet.
                            getView().showSwitchConfig(resp.getData());
                            AppSettings.setLiveSwitch(resp.getData().getLock_live_broadcast() == 1);
                            AppSettings.setTuigSwitch(resp.getData().getLock_main_generalization() == 1);
                            AppSettings.setTutorialSwitch(resp.getData().getTutorial_switch() == 1);
                            // The retain goods id is stored here. loadRecordConfig fetches a
                            // retain goods id separately and only hands it to the view.
                            AppSettings.setRetainGoodsIdValue(resp.getData().getRetain_goods_id());
                            // 以下几项开关以 0 表示开启
                            AppSettings.setHotSplashSwitch(resp.getData().getHot_splash_switch() == 0);
                            AppSettings.setInsertAdSwitch(resp.getData().getInsert_screen() == 0);
                            AppSettings.setQyLandadSwitch(resp.getData().getLandscape_screen_equity() == 0);
                            AppSettings.setTxtLandadSwitch(resp.getData().getLandscape_screen_copywriting() == 0);
                        } else {
                            // A non-success response and onError both pass null, so
                            // showSwitchConfig must accept null.
                            getView().showSwitchConfig(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().showSwitchConfig(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadRecordConfig() {
        getModel().fetchRetainGoodsId()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<String> resp) {
                        // Only this callback checks for a missing view. A non-success response or
                        // an error shows nothing.
                        if (getView() == null) return;
                        if (resp.isSuccess()) {
                            getView().showRetainGoodsId(resp.getData());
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
}
