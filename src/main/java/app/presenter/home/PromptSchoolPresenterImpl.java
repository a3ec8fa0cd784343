/*
 * Loads one page of prompt schools with no keyword and a fixed size of 10, then hands the page to
 * PromptSchoolView without showing a loading dialog. A success response passes the data and the
 * response's isNothing() flag as noMore. A failed response or an error passes an empty list with
 * noMore true.
 */
package app.presenter.home;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.PromptSchoolBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PromptSchoolPresenterImpl extends PromptSchoolPresenter {
    public PromptSchoolPresenterImpl(PromptSchoolView view, PromptSchoolModel model) {
        super(view, model);
    }

    @Override
    public void loadSchools(int page, int history) {
        // history is forwarded unchanged, and page is echoed back to showSchools alongside each
        // result.
        getModel().querySchools(null, history, 10, page)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<PromptSchoolBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<PromptSchoolBean>> response) {
                        if (response.isSuccess()) {
                            getView().showSchools(response.getData(), page, response.isNothing());
                        } else {
                            getView().showSchools(new ArrayList<>(), page, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showSchools(new ArrayList<>(), page, true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
