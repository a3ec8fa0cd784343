/*
 * Loads one page of prompt schools for a given choice and hands the list to PromptSchoolView. On a
 * failed response or a stream error it sends an empty list with the flag set to true. So each
 * request that emits or errors ends in exactly one showPromptSchools call.
 */
package app.vip.center;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.PromptSchoolBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PromptSchoolListPresenter extends PromptSchoolPresenterBase {
    public PromptSchoolListPresenter(PromptSchoolView promptSchoolView, PromptSchoolListModel promptSchoolListModel) {
        super(promptSchoolView, promptSchoolListModel);
    }

    @Override
    public void loadPromptSchools(int choice, int page) {
        // The text filter is always null and the page size is fixed at 10; page and choice pass
        // through unchanged.
        getModel().fetchPromptSchools(null, page, 10, choice).compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<PromptSchoolBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<PromptSchoolBean>> apiResponse) {
                        if (apiResponse.isSuccess()) {
                            // The response's isNothing value becomes the view's isAddOnce flag.
                            getView().showPromptSchools(apiResponse.getData(), choice, apiResponse.isNothing());
                        } else {
                            getView().showPromptSchools(new ArrayList<>(), choice, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showPromptSchools(new ArrayList<>(), choice, true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
