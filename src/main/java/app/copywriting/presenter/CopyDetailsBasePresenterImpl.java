/*
 * Loads one details record by id and checks membership by a phone value. Each flow composes the
 * model's Observable with the RxSchedulers transformer and the view's lifecycle transformer, then
 * subscribes. Each response maps to one view call: showDetails or showMemberCheck on success, or
 * onFailed with a message otherwise. Both flows close the wait dialog on their data path and their
 * error path, but only checkMember opens one.
 */
package app.copywriting.presenter;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.CopyDetailsBean;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CopyDetailsBasePresenterImpl extends CopyDetailsBasePresenter {

    public CopyDetailsBasePresenterImpl(CopyDetailsBaseView copyDetailsView, CopyDetailsBaseModel copyDetailsModel) {
        super(copyDetailsView, copyDetailsModel);
    }

    @Override
    public void loadDetails(int id) {
        getModel().fetchDetails(id)
                  .compose(RxSchedulers.<ApiResponse<CopyDetailsBean>>ioToMain())
                  .compose(getView().<ApiResponse<CopyDetailsBean>>getLifecycleProvider())
                  .subscribe(new Observer<ApiResponse<CopyDetailsBean>>() {

                      @Override
                      public void onSubscribe(@NonNull Disposable d) {
                      }

                      @Override
                      public void onNext(@NonNull ApiResponse<CopyDetailsBean> response) {
                          // dismissDialog2 runs before the code check, so the view is asked to
                          // close its dialog on every response, successful or not.
                          getView().dismissDialog2();
                          // Success is code 200 here but isSuccess() in checkMember; keep both in
                          // mind when changing either one.
                          if(response.getCode() == 200) {
                              getView().showDetails(response.getData());
                          } else {
                              getView().onFailed(response.getMsg());
                          }
                      }

                      @Override
                      public void onError(@NonNull Throwable e) {
                          // Here onFailed runs before the dialog is dismissed, the reverse of the
                          // order in checkMember; Throwable.getMessage() may be null.
                          getView().onFailed(e.getMessage());
                          getView().dismissDialog2();
                      }

                      @Override
                      public void onComplete() {
                      }
                  });
    }

    @Override
    public void checkMember(String phone) {
        getModel().checkMember(phone)
                  .compose(RxSchedulers.<ApiResponse<CheckMemberBean>>ioToMain())
                  .compose(getView().<ApiResponse<CheckMemberBean>>getLifecycleProvider())
                  .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {

                      @Override
                      public void onSubscribe(Disposable d) {
                          // The dialog is shown in onSubscribe, which runs once before any result,
                          // with an empty message.
                          getView().showWaitDialog("");
                      }

                      @Override
                      public void onNext(ApiResponse<CheckMemberBean> response) {
                          // The dialog closes first, so both the success branch and the failure
                          // branch leave it closed.
                          getView().dismissDialog2();
                          if(response.isSuccess()) {
                              // response.getData() is passed on as returned, with no null check.
                              getView().showMemberCheck(response.getData());
                          } else {
                              getView().onFailed(response.getMsg());
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          getView().dismissDialog2();
                          getView().onFailed(e.getMessage());
                      }

                      @Override
                      public void onComplete() {

                      }
                  });
    }
}
