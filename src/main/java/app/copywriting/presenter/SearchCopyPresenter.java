/*
 * Searches by keyword, asking only for page 1 of type 1. On success it decodes the String payload
 * with AppSettings.decodeString and parses it with Gson into CopyListBean items. The view receives
 * the list with page 1 and the response's nothing flag. Failed responses and stream errors both
 * end in onFailed.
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

public class SearchCopyPresenter extends SearchCopyBasePresenter {

    public SearchCopyPresenter(CopyListView copyListView, CopyListModel copyListModel) {
        super(copyListView, copyListModel);
    }

    @Override
    public void search(String key) {
        // The argument order follows CopyListModel.searchCopy: key, then page 1, then type 1.
        getModel().searchCopy(key, 1, 1)
                .compose(RxSchedulers.<ApiResponse<String>>ioToMain())
                .compose(getView().<ApiResponse<String>>getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<String> response) {
                        if(response.isSuccess()) {
                            // 注意 解码
                            String strList = response.getData();
                            // The TypeToken subclass carries the generic list type into Gson
                            // despite erasure.
                            List<CopyListBean> list = GsonUtils.fromJson(AppSettings.decodeString(strList), new TypeToken<List<CopyListBean>>() {}.getType());
                            // The page is reported as 1 to match the page requested above.
                            getView().showCopyList(list, 1, response.isNothing());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // getMessage() may be null, so onFailed can receive null.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
