/*
 * Drives the link-parsing screen, handling a membership check by token and the parsing of a video
 * share link, and reports each back to ParseLinkView. Both requests open a wait dialog on
 * subscribe and close it through dismissDialog2 before any result or error is shown. A success
 * response passes its data to the matching show method. A non-success response shows the server
 * message, and a thrown error shows the exception message, both through onFailed.
 */
package app.presenter.home;

import android.text.TextUtils;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ParseLinkBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ParseLinkPresenterImpl extends ParseLinkPresenter {
    public ParseLinkPresenterImpl(ParseLinkView view, ParseLinkModel model) {
        super(view, model);
    }

    /**
     * Unlike parseLink, the token is sent without any empty or length check, and the wait dialog
     * text is empty.
     */
    @Override
    public void checkMember(String token) {
        getModel().checkMember(token)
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
                        if (response.isSuccess()) {
                            getView().showMember(response.getData());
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
    public void parseLink(String link) {
        // An empty or null link fails fast through onFailed with a fixed prompt and sends no
        // request, so no wait dialog opens.
        if (TextUtils.isEmpty(link)) {
            getView().onFailed("请输入视频分享链接");
            return;
        }
        // Overlong share links are cut to 300 characters
        if (link.length() > 300) {
            // For example, a 450-character link is sent as its first 300 characters, and a link of
            // exactly 300 characters is left as it is.
            link = link.substring(0, 300);
        }
        getModel().parseLink(link)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ParseLinkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This dialog carries a fixed progress text, unlike the empty one used by
                        // checkMember.
                        getView().showWaitDialog("正在解析");
                    }

                    @Override
                    public void onNext(ApiResponse<ParseLinkBean> response) {
                        getView().dismissDialog2();
                        if (response.isSuccess()) {
                            getView().showParsedLink(response.getData());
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
