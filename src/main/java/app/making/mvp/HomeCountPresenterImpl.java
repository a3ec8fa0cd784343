/*
 * Loads one page of home counts and hands the parsed list to HomeCountView. The request is
 * composed through RxSchedulers.ioToMain() and the view's lifecycle transformer. No wait dialog is
 * shown, and both a failed response and a stream error end in onFailed.
 */
package app.making.mvp;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AiHomeCountBean;

import app.network.RxSchedulers;
import app.util.AppSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeCountPresenterImpl extends HomeCountPresenter {
    public HomeCountPresenterImpl(HomeCountView view, HomeCountModel model) {
        super(view, model);
    }

    @Override
    public void loadHomeCount(int city, int countryId, int age, int page) {
        // Page size is fixed at 30 here; callers only choose the page.
        getModel()
                .fetchHomeCount(city, countryId, age, 30, page)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<String>>() {
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    public void onNext(@NonNull ApiResponse<String> apiResponse) {
                        if (apiResponse.isSuccess()) {
                            // The data string is decoded with AppSettings.decodeString, then
                            // parsed by Gson into a List of AiHomeCountBean. The page number and
                            // the response's isNothing flag pass through to the view unchanged.
                            List list = (List) com.blankj.utilcode.util.GsonUtils.fromJson(AppSettings.decodeString(apiResponse.getData()), new TypeToken<List<AiHomeCountBean>>() {
                            }.getType());
                            ((HomeCountView) HomeCountPresenterImpl.this.getView()).showHomeCounts(list, page, apiResponse.isNothing());
                            return;
                        }
                        ((HomeCountView) HomeCountPresenterImpl.this.getView()).onFailed(apiResponse.getMsg());
                    }

                    public void onError(@NonNull Throwable th) {
                        ((HomeCountView) HomeCountPresenterImpl.this.getView()).onFailed(th.getMessage());
                    }

                    public void onComplete() {

                    }
                });
    }
}
