/*
 * Data layer for transcription and prompt storage. Each method forwards to the ApiClient service
 * and returns its Observable untouched, leaving threading, token chaining and error mapping to
 * TranscribePresenter.
 */
package app.presenter.home;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.api.SpeechRecognitionResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ParseLinkBean;
import com.elvivan.tici.bean.PromptBookBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Query;

public class TranscribeModel extends BaseModel {
    public Observable<ApiResponse<PromptBookBean>> uploadAudio(MultipartBody.Part file) {
        return ApiClient.getService().uploadAudio(file);
    }

    /**
     * The token comes in first, but the service call receives the Base64 audio first and the token
     * second.
     */
    public Observable<SpeechRecognitionResponse<Object>> recognizeText(String accessToken, String base64Audio) {
        return ApiClient.getService().recognizeText(base64Audio, accessToken);
    }

    public Observable<ApiResponse<CheckMemberBean>> checkMember(String phone) {
        return ApiClient.getService().checkMember(phone);
    }

    public Observable<SpeechRecognitionResponse<Object>> fetchAccessToken() {
        // Requests an access token with the client_credentials grant, sending the two fixed key
        // strings exactly as written.
        return ApiClient.getService().getAccessToken("client_credentials", "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    public Observable<ApiResponse<ParseLinkBean>> parseLink(@Query("link") String link) {
        return ApiClient.getService().parseLink(link);
    }

    public Observable<ApiResponse<PromptBookBean>> fetchPrompt(String id) {
        return ApiClient.getService().fetchPrompt(id);
    }

    /**
     * Forwards to the service's savePrompt with all five arguments in the same order; deleteFolder
     * uses it to store typed text under a short title.
     */
    public Observable<ApiResponse<PromptBookBean>> searchPrompts(Integer categoryId, int pageNum, Integer subjectId, String titleKeyword, String content) {
        return ApiClient.getService().savePrompt(categoryId, pageNum, subjectId, titleKeyword, content);
    }
}
