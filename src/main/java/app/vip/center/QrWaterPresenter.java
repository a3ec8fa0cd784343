/*
 * Presenter that loads the QR data, logs whether the response succeeded, and passes either the
 * data or the failure message to the view. Nothing is dismissed here because no dialog is opened.
 */
package app.vip.center;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.QrAndWaterBean;

import app.network.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class QrWaterPresenter extends QrPresenter {

    public QrWaterPresenter(QrView view, QrWaterModel model) {
        super(view, model);
    }

    /**
     * The constructor takes a QrWaterModel, and getModel() is cast back to that type to reach
     * fetchQrAndWater.
     */
    @Override
    public void loadQr() {
        ((QrWaterModel) getModel()).fetchQrAndWater()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<QrAndWaterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<QrAndWaterBean> s) {
                        // Only the success flag is logged, before the view is updated on either
                        // branch.
                        LogUtils.d("看看当前是否请求成功", s.isSuccess());
                        if (s.isSuccess()) {
                            getView().showQr(s.getData());
                        } else {
                            getView().onFailed(s.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
