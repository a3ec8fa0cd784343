/*
 * Retrofit endpoint that fetches any absolute URL, streaming the body instead of buffering it
 * whole.
 */
package app.live.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileDownloadApi {
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
