/*
 * Drives a member view from MemberModel requests: loadItem checks a member id behind a wait dialog
 * and reports success or failure, reload fetches a bean and shows it only on success, and
 * updateProgress sends an event report whose result is discarded. Each request composes
 * RxSchedulers.ioToMain(), and the first two then compose the view's lifecycle transformer. Model
 * and view are cast from the TaskPresenter accessors, which relies on the constructor having
 * received a MemberView and a MemberModel.
 */
package app.vip.center;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.IxbeLiaBean;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MemberPresenter extends TaskPresenter {

    public MemberPresenter(MemberView view, MemberModel model) {
        super(view, model);
    }

    /**
     * Shows a wait dialog as soon as the request is subscribed; every outcome, including a
     * transport error, dismisses it again.
     */
    @Override
    public void loadItem(String memberId) {
        ((MemberModel)getModel()).checkMember(memberId).compose(RxSchedulers.ioToMain())
                .compose(((MemberView)getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((MemberView)getView()).showWaitDialog("");
                    }

                    // The dialog is closed before the view is updated, so member info or the
                    // failure message appears with no dialog over it; an unsuccessful response
                    // hands the server message to onFailed.
                    @Override
                    public void onNext(ApiResponse<CheckMemberBean> data) {
                        ((MemberView)getView()).dismissDialog2();
                        //仅当数据成功时通知界面更新，其余情况显示提示
                        if(data.isSuccess()){
                            ((MemberView)getView()).showMemberInfo(data.getData());
                        }else {
                            ((MemberView)getView()).onFailed(data.getMsg());
                        }
                    }

                    // An error also closes the dialog; getMessage() can be null for exceptions
                    // without a message, and that null reaches onFailed unchanged.
                    @Override
                    public void onError(Throwable e) {
                        ((MemberView)getView()).dismissDialog2();
                        ((MemberView)getView()).onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs silently: no dialog is shown, and both errors and unsuccessful responses leave the view
     * untouched, so a failed load simply keeps what is already displayed.
     */
    @Override
    public void reload() {
        ((MemberModel)getModel()).loadIxbeLia().compose(RxSchedulers.ioToMain())
                .compose(((MemberView)getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<IxbeLiaBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<IxbeLiaBean> data) {
                        //仅当数据成功时通知界面更新，其余情况不处理
                        if(data.isSuccess()){
                            ((MemberView)getView()).showIxbeLia(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fire-and-forget report: the response and any error are ignored. Unlike the other two
     * requests it does not compose the view's lifecycle transformer, so nothing here touches the
     * view.
     */
    @Override
    public void updateProgress(String eventId, long millSecond) {
        ((MemberModel)getModel()).reportEvent(eventId, millSecond)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse data) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
