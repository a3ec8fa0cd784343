/*
 * Loads the background tabs, or one page of backgrounds for a type, and routes each outcome to the
 * view. Both requests run on the IO scheduler with callbacks on the main thread and are bound to
 * the view's lifecycle. On success the data goes to onTabsLoaded or onBackgroundsLoaded. On
 * failure the message goes to onFailed, and dismissDialog2 follows on every failure path except a
 * non-success page response.
 */
package app.background.presenter;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.VirtualBackgroundTabBean;
import com.elvivan.tici.fictitious.VirtualBackgroundInfoBean;

import app.network.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VirtualTabPresenterImpl extends VirtualTabPresenter {
    public VirtualTabPresenterImpl(VirtualTabView view, VirtualTabModel model) {
        super(view, model);
    }

    @Override
    public void loadVirtualBackgrounds(int type, long pageIndex, int pageSize) {
        getModel().fetchBackgroundInfos(type, pageIndex, pageSize)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<VirtualBackgroundInfoBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<List<VirtualBackgroundInfoBean>> response) {
                        if (response.isSuccess()) {
                            // The type argument is captured by the anonymous observer and returned
                            // with the data, together with the response's isNothing flag.
                            getView().onBackgroundsLoaded(response.getData(), type, response.isNothing());
                        } else {
                            // This page failure only reports the message; here dismissDialog2 is
                            // called only from onError.
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().onFailed(e.getMessage());
                        // The failure is reported before the dialog is dismissed, so the view
                        // receives the message first.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadTabs() {
        getModel().fetchBackgroundTabs()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<VirtualBackgroundTabBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<List<VirtualBackgroundTabBean>> response) {
                        // A non-success response is reported to the view as a failure.
                        if (response.isSuccess()) {
                            getView().onTabsLoaded(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                            // Both failure paths of the tab load close the dialog, but the success
                            // path does not close it here.
                            getView().dismissDialog2();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
