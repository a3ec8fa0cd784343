/*
 * Presenter that requests the agreement detail from its model, does the work on io and receives
 * the result on the main thread, binds the subscription to the view's lifecycle, and hands the
 * view either the data or an error message. No wait dialog is shown for this request.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AgreementBean;

import app.network.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AgreementPresenter extends AgreementDetailPresenterBase {


    public AgreementPresenter(AgreementDetailView view, AgreementDetailModel model) {
        super(view, model);
    }

    @Override
    public void loadAgreementDetail() {
        getModel().fetchAgreementDetail()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<AgreementBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<AgreementBean> s) {
                        // A response that arrives but reports failure goes to onFailed with the
                        // server's message; a transport error instead reaches onError and passes
                        // the exception message.
                        if (s.isSuccess()) {
                            getView().showAgreementDetail(s.getData());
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
