/*
 * Pages prompt books for a member-aware list screen and checks a user's membership. Both book
 * loaders request ten books per page through PromptBookModel, apply RxSchedulers.ioToMain and the
 * view's lifecycle transformer, and answer through showBooks with the requested page and an
 * end-of-list flag. A failed response or network error becomes an empty list flagged as the last
 * page rather than an error message. checkMember opens a wait dialog on subscribe and closes it on
 * a response or error. getModel and getView are cast to PromptBookModel and MemberPromptView
 * before each use.
 */
package app.presenter.home;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.network.RxSchedulers;

public class PromptBookListPresenter extends MemberPromptPresenter {

    public PromptBookListPresenter(MemberPromptView view, PromptBookModel model) {
        super(view, model);
    }

    /**
     * Searches by keyword; page is passed back to showBooks unchanged so the view knows which page
     * each result belongs to.
     */
    @Override
    public void loadBooks(String keyword, int page) {
        ((PromptBookModel) getModel()).searchPromptBooks(keyword, 10, page).compose(RxSchedulers.ioToMain()).compose(((MemberPromptView) getView()).getLifecycleProvider()).subscribe(new Observer<ApiResponse<List<PromptBookBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<List<PromptBookBean>> listApiResponse) {
                // On success the response's isNothing value becomes the end-of-list flag; on
                // failure an empty list with true is sent so the requested page still gets an
                // answer.
                if (listApiResponse.isSuccess()) {
                    ((MemberPromptView) getView()).showBooks(listApiResponse.getData(), page, listApiResponse.isNothing());
                } else {
                    ((MemberPromptView) getView()).showBooks(new ArrayList<PromptBookBean>(), page, true);
                }
            }

            // A network error ends paging as a failed response does.
            @Override
            public void onError(Throwable e) {
                ((MemberPromptView) getView()).showBooks(new ArrayList<PromptBookBean>(), page, true);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same flow as loadBooks, but asks the model for the page selected by type and keyword instead
     * of a plain search.
     */
    @Override
    public void loadBookPage(int type, String keyword, int page) {
        ((PromptBookModel) getModel()).getPromptBookPage(type, keyword, 10, page).compose(RxSchedulers.ioToMain()).compose(((MemberPromptView) getView()).getLifecycleProvider()).subscribe(new Observer<ApiResponse<List<PromptBookBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<List<PromptBookBean>> listApiResponse) {
                if (listApiResponse.isSuccess()) {
                    ((MemberPromptView) getView()).showBooks(listApiResponse.getData(), page, listApiResponse.isNothing());
                } else {
                    ((MemberPromptView) getView()).showBooks(new ArrayList<PromptBookBean>(), page, true);
                }
            }

            // As in loadBooks, an error yields an empty page flagged as the last rather than a
            // message.
            @Override
            public void onError(Throwable e) {
                ((MemberPromptView) getView()).showBooks(new ArrayList<PromptBookBean>(), page, true);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * show is captured and handed to showMember untouched, so the caller decides how the view
     * treats the result.
     */
    @Override
    public void checkMember(String userName, final boolean show) {
        ((PromptBookModel) getModel()).checkMember(userName).compose(RxSchedulers.ioToMain()).compose(((MemberPromptView) getView()).getLifecycleProvider()).subscribe(new Observer<ApiResponse<CheckMemberBean>>() {

            // The wait dialog opens when the subscription starts; both the response and the error
            // paths below close it.
            @Override
            public void onSubscribe(Disposable d) {
                ((MemberPromptView) getView()).showWaitDialog("");
            }

            @Override
            public void onNext(ApiResponse<CheckMemberBean> checkMemberBeanApiResponse) {
                ((MemberPromptView) getView()).dismissDialog2();
                if (checkMemberBeanApiResponse.isSuccess()) {
                    ((MemberPromptView) getView()).showMember(checkMemberBeanApiResponse.getData(), show);
                } else {
                    ((MemberPromptView) getView()).onFailed(checkMemberBeanApiResponse.getMsg());
                }
            }

            // On error the dialog closes and the exception's message, possibly null, goes to
            // onFailed.
            @Override
            public void onError(Throwable e) {
                ((MemberPromptView) getView()).dismissDialog2();
                ((MemberPromptView) getView()).onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
