/*
 * Requests one page of category type 1 from CopyListModel. On a successful response it decodes the
 * String payload with AppSettings.decodeString and parses it with Gson into a list of
 * CopyListBean. The list goes to the view with the requested page number and the response's
 * nothing flag. A failed response or a stream error goes to onFailed with a message.
 */
package app.copywriting.presenter;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CopyListBean;

import app.network.RxSchedulers;
import app.util.AppSettings;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PagedCopyPresenterImpl extends PagedCopyPresenter {

    public PagedCopyPresenterImpl(PagedCopyView pagedCopyView, CopyListModel copyListModel) {
        super(pagedCopyView, copyListModel);
    }

    @Override
    public void loadPage(int page) {
        // The category type is fixed at 1; the parameter is the page.
        getModel().fetchPage(1, page)
                .compose(RxSchedulers.<ApiResponse<String>>ioToMain())
                .compose(getView().<ApiResponse<String>>getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<String> response) {
                        if(response.isSuccess()) {
                            String listStr = response.getData(); // 注意：数据需先解码
                            // The anonymous TypeToken subclass keeps the generic type
                            // List<CopyListBean> at runtime, which Gson needs because erasure
                            // removes it from List.class.
                            List<CopyListBean> list = GsonUtils.fromJson(AppSettings.decodeString(listStr), new TypeToken<List<CopyListBean>>(){}.getType());
                            // The page passed in is echoed back: loadPage(3) reports 3, whatever
                            // the payload holds.
                            getView().showCopyList(list, page, response.isNothing());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // getMessage() may be null.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
