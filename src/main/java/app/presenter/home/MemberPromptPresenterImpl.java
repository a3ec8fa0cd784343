/*
 * Implements a member check and a paged prompt load on top of SearchPresenter, using its
 * SearchView and SearchModel. The member check shows a wait dialog while the request runs and
 * closes it on either a response or an error, routing failures to onFailed. The prompt load shows
 * no dialog. Every response or error it receives reaches showPrompts, with an empty list marked as
 * the last page standing in when the request fails.
 */
package app.presenter.home;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MemberPromptPresenterImpl extends SearchPresenter {
    public MemberPromptPresenterImpl(SearchView view, SearchModel model) {
        super(view, model);
    }

    /**
     * showResult is forwarded unchanged to showMember, and this presenter never reads it.
     */
    @Override
    public void checkMember(final String memberKey, final boolean showResult) {
        getModel().checkMember(memberKey)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<CheckMemberBean> response) {
                        getView().dismissDialog2();
                        // A non-success response shows the server's message, while a transport
                        // error in onError shows the exception message instead.
                        if (response.isSuccess()) {
                            getView().showMember(response.getData(), showResult);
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

    @Override
    public void loadPrompts(int categoryId, final int page) {
        // The second argument is null and the page size is fixed at 10, so each call asks for at
        // most ten prompts for the given category and page.
        getModel().fetchPrompts(categoryId, null, 10, page)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<PromptBookBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<PromptBookBean>> response) {
                        if (response.isSuccess()) {
                            getView().showPrompts(response.getData(), page, response.isNothing());
                        } else {
                            // A failed response and a thrown error both pass an empty list with
                            // noMore true, so the view gets an empty page flagged as the last one.
                            getView().showPrompts(new ArrayList<>(), page, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showPrompts(new ArrayList<>(), page, true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
