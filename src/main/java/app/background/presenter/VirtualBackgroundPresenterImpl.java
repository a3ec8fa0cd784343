/*
 * Fetches the membership status and pages of virtual backgrounds from VirtualBackgroundModel and
 * forwards them to VirtualBackgroundView2. Each method builds one Observable chain, composes
 * RxSchedulers.ioToMain and the view's lifecycle transformer, and subscribes with an observer
 * whose onSubscribe and onComplete do nothing. The observer maps a successful ApiResponse to the
 * data callback, a failed one to onFailed with the server message, and an error to onFailed with
 * the exception message.
 */
package app.background.presenter;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VirtualBackgroundPresenterImpl extends VirtualBackgroundPresenter {
    public VirtualBackgroundPresenterImpl(VirtualBackgroundView2 view, VirtualBackgroundModel model) {
        super(view, model);
    }

    /**
     * 检查是否会员
     */
    @Override
    public void checkMember() {
        // The scene string live_background is sent unchanged. Only a response with isSuccess true
        // reaches onMemberChecked.
        getModel()
                .checkMember("live_background")//直播背景
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<CheckMemberBean> response) {
                        if (response.isSuccess()) {
                            getView().onMemberChecked(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


    /**
     * 加载虚拟列表
     *
     * @param tab
     * @param offset
     */
    @Override
    public void loadVirtualList(int tab, long offset, int pageSize) {
        // tab, offset and pageSize go, in that order, to getVirtualListPage, whose parameters are
        // id, back_id and callback_mode. tab is echoed to the view with the list and the
        // response's isNothing flag.
        getModel()
                .getVirtualListPage(tab, offset, pageSize)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<LiveVirtualDefaultBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<List<LiveVirtualDefaultBean>> response) {
                        if (response.isSuccess()) {
                            getView().onVirtualListLoaded(response.getData(), tab, response.isNothing());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only a transport error also calls dismissDialog2. A response whose
                        // isSuccess is false reports onFailed without it, leaving any open dialog
                        // to the view.
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
