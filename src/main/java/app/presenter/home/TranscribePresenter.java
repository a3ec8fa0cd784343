/*
 * Backs a PromptFolderView whose inherited folder-named operations are wired to transcription and
 * prompt tasks: two upload an audio file, one runs speech recognition, one parses a link, one
 * fetches a prompt by id, one saves typed text and one checks membership. Every method builds its
 * request through TranscribeModel, composes RxSchedulers.ioToMain and the view's lifecycle
 * transformer before subscribing, and reports back only through PromptFolderView. Only
 * deleteFolder opens a wait dialog itself, while most other paths just call dismissDialog2 when
 * they finish.
 */
package app.presenter.home;

import android.text.TextUtils;

import app.network.RxSchedulers;

import com.google.gson.internal.LinkedTreeMap;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.api.SpeechRecognitionResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ParseLinkBean;
import com.elvivan.tici.bean.PromptBookBean;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TranscribePresenter extends FolderPresenterBase {
    public TranscribePresenter(PromptFolderView view, TranscribeModel model) {
        super(view, model);
    }

    // Fetches an access token first, then sends the Base64-encoded file content for recognition
    public final void recognizeText(String text) {
        ((TranscribeModel) getModel()).fetchAccessToken()
                .flatMap(new Function<SpeechRecognitionResponse<Object>, ObservableSource<SpeechRecognitionResponse<Object>>>() {
                    // Runs once the token response arrives; the file is read and encoded only
                    // then, and any exception thrown here ends the chain in onError.
                    @Override
                    public ObservableSource<SpeechRecognitionResponse<Object>> apply(SpeechRecognitionResponse<Object> audioRecognitionToken) throws Exception {
                        // The parameter named text is used as a file path: the whole file is read
                        // into memory and Base64-encoded as one string, so memory use grows with
                        // file size.
                        String base64Audio = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(text));
                        // getAccess_token from the token response becomes the access token
                        // argument of the recognition request.
                        return ((TranscribeModel) getModel()).recognizeText(audioRecognitionToken.getAccess_token(), base64Audio);
                    }
                })
                .compose(RxSchedulers.ioToMain())
                .compose(((PromptFolderView) getView()).getLifecycleProvider())
                .subscribe(new Observer<SpeechRecognitionResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The payload is typed Object, so Gson leaves each words_result entry as a
                    // LinkedTreeMap; the unchecked cast below depends on that.
                    @Override
                    public void onNext(SpeechRecognitionResponse audioRecognitionResultBean) {
                        ((PromptFolderView) getView()).dismissDialog2();
                        ArrayList words_result = audioRecognitionResultBean.getWords_result();
                        StringBuilder sb = new StringBuilder();
                        // Each entry's words value is followed by a newline, e.g. entries hello
                        // and world give hello\nworld\n.
                        for (LinkedTreeMap<String, String> kv : (ArrayList<LinkedTreeMap<String, String>>) words_result) {
                            sb.append(kv.get("words")).append("\n");
                        }
                        // The recognized text is wrapped in a fresh PromptBookBean with only
                        // content set, and shown the same way as a fetched prompt.
                        PromptBookBean bean = new PromptBookBean();
                        bean.setContent(sb.toString());
                        ((PromptFolderView) getView()).showBookDetail(bean);
                    }

                    // A failure in either step, token or recognition, lands here with the same
                    // fixed network-failure message; the throwable's own message is dropped.
                    @Override
                    public void onError(Throwable e) {
                        ((PromptFolderView) getView()).dismissDialog2();
                        ((PromptFolderView) getView()).onFailed("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uploads the audio file at path and, on success, shows the returned prompt through
     * showBookDetail; the path is not checked, so a missing file fails during the upload and
     * reaches onError.
     */
    @Override
    public void loadFolderPrompt(String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Same multipart layout as moveFolder: one part named audio with the file's own name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "audio",
                file.getName(),
                requestBody
        );
        ((TranscribeModel) getModel()).uploadAudio(filePart)
                .compose(RxSchedulers.ioToMain())
                .compose(((PromptFolderView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<PromptBookBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<PromptBookBean> promptBookBeanApiResponse) {
                        ((PromptFolderView) getView()).dismissDialog2();
                        if (promptBookBeanApiResponse.isSuccess()) {
                            ((PromptFolderView) getView()).showBookDetail(promptBookBeanApiResponse.getData());
                        } else {
                            ((PromptFolderView) getView()).onFailed(promptBookBeanApiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((PromptFolderView) getView()).dismissDialog2();
                        ((PromptFolderView) getView()).onFailed("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Only checks membership for phone and passes the result to showMemberStatus; it neither shows
     * nor dismisses a dialog, and errors show the throwable's message.
     */
    @Override
    public void loadFolderBooks(final String phone) {
        ((TranscribeModel) getModel()).checkMember(phone)
                .compose(RxSchedulers.ioToMain())
                .compose(((PromptFolderView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<CheckMemberBean> checkMemberBeanApiResponse) {
                        if (checkMemberBeanApiResponse.isSuccess()) {
                            ((PromptFolderView) getView()).showMemberStatus(checkMemberBeanApiResponse.getData());
                        } else {
                            ((PromptFolderView) getView()).onFailed(checkMemberBeanApiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((PromptFolderView) getView()).onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Parses a pasted link on the server, e.g. a 450-character link sends only its first 300. A
     * failed response calls showEmpty rather than onFailed, and only the error path dismisses the
     * dialog.
     */
    @Override
    public void searchFolder(String link) {
        // An empty or null link is reported and the dialog closed without any request; past this
        // check link is non-null, so the length test below cannot throw.
        if (TextUtils.isEmpty(link)) {
            getView().onFailed("请输入链接");
            getView().dismissDialog2();
            return;
        }
        // Long links are cut to 300 characters
        if (link.length() > 300) link = link.substring(0, 300);
        ((TranscribeModel) getModel()).parseLink(link)
                .compose(RxSchedulers.ioToMain())
                .compose(((PromptFolderView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ParseLinkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<ParseLinkBean> parseLinkBean) {
                        if (parseLinkBean.isSuccess()) {
                            ((PromptFolderView) getView()).showParsedLink(parseLinkBean.getData());
                        } else {
                            ((PromptFolderView) getView()).showEmpty();
                        }
                    }

                    // Unlike onNext, the error path closes the dialog and shows the throwable's
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        ((PromptFolderView) getView()).dismissDialog2();
                        ((PromptFolderView) getView()).onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * text is handed to recognizeText, which treats it as a local audio file path to transcribe.
     */
    @Override
    public void createFolder(String text) {
        recognizeText(text);
    }

    /**
     * Fetches one prompt by the id in bookId and shows it with showBookDetail; an empty id is
     * rejected with the same message searchFolder uses for an empty link.
     */
    @Override
    public void renameFolder(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            getView().onFailed("请输入链接");
            getView().dismissDialog2();
            return;
        }
        ((TranscribeModel) getModel()).fetchPrompt(bookId)
                .compose(RxSchedulers.ioToMain())
                .compose(((PromptFolderView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<PromptBookBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<PromptBookBean> promptBook) {
                        ((PromptFolderView) getView()).dismissDialog2();
                        if (promptBook.isSuccess()) {
                            ((PromptFolderView) getView()).showBookDetail(promptBook.getData());
                        } else {
                            ((PromptFolderView) getView()).onFailed(promptBook.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((PromptFolderView) getView()).dismissDialog2();
                        ((PromptFolderView) getView()).onFailed("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Saves input as a new prompt under a title cut from its start. On success it passes the data
     * and the server's msg to showBookWithName. For example, abcdefghij gives abcdefgh and abc
     * stays abc, since Math.min keeps substring in range.
     */
    @Override
    public void deleteFolder(String input) {
        // Empty or null input is rejected before any request, with no dialog to close since none
        // is open yet.
        if (TextUtils.isEmpty(input)) {
            getView().onFailed("亲爱的创作者，\n创作不易，但还是要写点\n东西才能保存哦！");
            return;
        }
        // The first 8 characters serve as the title
        String title = input.substring(0, Math.min(8, input.length()));
        ((TranscribeModel) getModel()).searchPrompts(null, 0, null, title, input)
                .compose(RxSchedulers.ioToMain())
                .compose(((PromptFolderView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<PromptBookBean>>() {
                    // The only onSubscribe in this class that opens a wait dialog; onNext closes
                    // it after the view call and onError before its message.
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((PromptFolderView) getView()).showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<PromptBookBean> promptBookBeanApiResponse) {
                        // The server's msg is passed as the name on success and as the error text
                        // on failure.
                        if (promptBookBeanApiResponse.isSuccess()) {
                            ((PromptFolderView) getView()).showBookWithName(promptBookBeanApiResponse.getData(), promptBookBeanApiResponse.getMsg());
                        } else {
                            ((PromptFolderView) getView()).onFailed(promptBookBeanApiResponse.getMsg());
                        }
                        ((PromptFolderView) getView()).dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((PromptFolderView) getView()).dismissDialog2();
                        ((PromptFolderView) getView()).onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same upload as loadFolderPrompt, but a successful result goes to showBookPreview instead of
     * showBookDetail.
     */
    @Override
    public void moveFolder(String localPath) {
        File file = new File(localPath);
        // OkHttp reads the file when the body is written, so a bad localPath surfaces in onError
        // with the fixed network-failure message.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "audio",
                file.getName(),
                requestBody
        );
        ((TranscribeModel) getModel()).uploadAudio(filePart)
                .compose(RxSchedulers.ioToMain())
                .compose(((PromptFolderView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<PromptBookBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<PromptBookBean> promptBookBeanApiResponse) {
                        ((PromptFolderView) getView()).dismissDialog2();
                        if (promptBookBeanApiResponse.isSuccess()) {
                            ((PromptFolderView) getView()).showBookPreview(promptBookBeanApiResponse.getData());
                        } else {
                            ((PromptFolderView) getView()).onFailed(promptBookBeanApiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((PromptFolderView) getView()).dismissDialog2();
                        ((PromptFolderView) getView()).onFailed("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
