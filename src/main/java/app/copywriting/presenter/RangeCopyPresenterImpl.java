/*
 * Requests the items between start and end from RangeCopyModel. On success it decodes the String
 * payload with AppSettings.decodeString and parses it with Gson into CopyListBean items. The
 * parsed list reaches the view together with end and the response's nothing flag. A failed
 * response or a stream error goes to onFailed.
 */
package app.copywriting.presenter;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CopyListBean;

import app.network.RxSchedulers;
import app.util.AppSettings;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RangeCopyPresenterImpl extends RangeCopyPresenter {

    public RangeCopyPresenterImpl(RangeCopyView rangeCopyView, RangeCopyModel rangeCopyModel) {
        super(rangeCopyView, rangeCopyModel);
    }

    @Override
    public void loadRange(int start, int end) {
        getModel().fetchRange(start, end)
                .compose(RxSchedulers.<ApiResponse<String>>ioToMain())
                .compose(getView().<ApiResponse<String>>getLifecycleProvider())
                .subscribe(new io.reactivex.Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<String> response) {
                        if(response.isSuccess()) {
                            String listStr = response.getData(); // 注意：数据需先解码
                            // The anonymous TypeToken captures List<CopyListBean>, so Gson builds
                            // bean objects rather than generic maps.
                            List<CopyListBean> list = GsonUtils.fromJson(AppSettings.decodeString(listStr), new TypeToken<List<CopyListBean>>() {}.getType());
                            // The view gets end, not start: loadRange(20, 40) reports 40.
                            getView().showCopyList(list, end, response.isNothing());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // e.getMessage() can be null.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
