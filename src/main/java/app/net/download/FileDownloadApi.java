/*
 * Retrofit service that sends a GET to a full URL given at call time.
 */
package app.net.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 用于下载文件
 */
public interface FileDownloadApi {

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
