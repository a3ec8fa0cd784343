/*
 * Sends a keyword through RedeemModel's redeemCode request and shows the returned string through
 * showRedeemResult on RedeemView. Failed responses go to onFailed unless their code is 400, and
 * stream errors always go to onFailed.
 */
package app.vip.center;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class KeywordSearchPresenter extends BaseRedeemPresenter {
    public KeywordSearchPresenter(RedeemView redeemView, RedeemModel redeemModel) {
        super(redeemView, redeemModel);
    }

    public void searchKeyword(String keyword) {
        // The keyword is sent as the redeem code itself; scheduling and lifecycle binding follow
        // the same order as the other presenters in this package.
        getModel().redeemCode(keyword).compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<String> apiResponse) {
                        if (apiResponse.isSuccess()) {
                            getView().showRedeemResult(apiResponse.getData());
                        } else {
                            // code 400 is not reported to the view
                            if (apiResponse.getCode() != 400) {
                                getView().onFailed(apiResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage may be null, and onFailed receives that value as
                        // is.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
