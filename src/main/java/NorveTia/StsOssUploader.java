/*
 * Uploads local files to object storage using temporary STS credentials fetched from the app's
 * backend, then hands back a public or CDN URL. One shared instance holds the current credentials
 * and the OSS client built from them. Each public entry point first checks that the file exists.
 * If the cached credentials are missing or within five minutes of expiry, it fetches new ones,
 * rebuilds the client and then uploads; otherwise it uploads at once. Three worker methods build a
 * dated object key, start an asynchronous put, and turn the outcome into one of three callback
 * styles: plain URL, URL with versionId, or URL with index.
 */
package NorveTia;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.elvivan.lib_common_new.bean.StsAuthBean;

import java.util.Random;

import rxhttp.wrapper.param.RxHttp;
import app.network.RxSchedulers;
import util.DateUtil;
import util.FileUtils;
import util.HashUtil;
import util.StringUtils;

public class StsOssUploader {
    /**
     * Stays null until initOssClient succeeds. Every upload entry point treats null as a reason to
     * fetch credentials before uploading.
     */
    public OSS ossClient;
    /**
     * Holds the latest credentials from fetchStsToken. The completion callbacks read its bucket
     * and cdnHost again, so a refresh between starting and finishing an upload changes what they
     * read.
     */
    public StsAuthBean stsAuth;
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed object to
     * other threads.
     */
    public volatile static StsOssUploader instance;

    /**
     * 简单回调接口：仅返回 URL
     */
    public interface SimpleUploadCallback {
        void onStart();
        void onSuccess(String url);
        void onError(String error);
        void onProgress(long currentSize, long totalSize);
    }

    /**
     * 详细回调接口：返回 URL 与 versionId
     */
    public interface UploadCallback {
        void onStart();
        void onSuccess(String url, String versionId);
        void onProgress(long currentSize, long totalSize);
        void onError(String error);
    }

    /**
     * 带索引的回调接口：结果与错误都回传索引
     */
    public interface IndexedUploadCallback {
        void onSuccess(String url, int index);
        void onProgress(long currentSize, long totalSize);
        void onError(String error, int index);
    }

    /**
     * The unlocked null check skips the monitor once the instance exists. The second check inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static StsOssUploader getInstance() {
        if (instance == null) {
            synchronized (StsOssUploader.class) {
                if (instance == null) {
                    instance = new StsOssUploader();
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public final void fetchStsToken(StsTokenCallback callback) {
        // Success delivers the parsed bean to onStsToken. Failure passes only the throwable's
        // message, which can be null.
        RxHttp.postForm("/file/getStsToken")
                .setAssemblyEnabled(false)
                .toObservableResponse(StsAuthBean.class)
                .compose(RxSchedulers.ioToMain())
                .subscribe(
                        (StsAuthBean result) -> {
                            callback.onStsToken(result);
                        },
                        (Throwable throwable) -> callback.onError(throwable.getMessage())
                );
    }

    /**
     * If any of the four values is missing this returns without touching ossClient, so the
     * previous client, or null, stays in place. A later worker call on a null client throws inside
     * its try, and the catch reports onError.
     */
    public final void initOssClient() {
        if (stsAuth == null ||
                stsAuth.getAccessKeyId() == null ||
                stsAuth.getAccessKeySecret() == null ||
                stsAuth.getSecurityToken() == null ||
                stsAuth.getEndpoint() == null) {
            return;
        }
        // The key id, secret and security token come straight from the fetched bean; the client
        // signs each request with them.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                stsAuth.getAccessKeyId(),
                stsAuth.getAccessKeySecret(),
                stsAuth.getSecurityToken()
        );
        // Timeouts are in milliseconds: 15 s to connect and 15 s per socket read. The client
        // allows at most 10 concurrent requests and retries a failed request twice.
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(15 * 1000);
        config.setSocketTimeout(15 * 1000);
        config.setMaxConcurrentRequest(10);
        config.setMaxErrorRetry(2);
        // The application context from Utils.getApp() is passed so the client is not tied to any
        // screen.
        ossClient = new OSSClient(Utils.getApp(), stsAuth.getEndpoint(), credentialProvider, config);
    }

    /**
     * Bridges fetchStsToken to the uploads. Every implementation here stores the bean and calls
     * initOssClient before uploading, because the workers read both fields.
     */
    public interface StsTokenCallback {
        void onStsToken(StsAuthBean stsToken);
        void onError(String error);
    }

    /**
     * Uploads into the "face" folder and always asks for a CDN URL.
     */
    public void uploadFile(@NonNull String filePath, @NonNull SimpleUploadCallback callback) {
        if (!FileUtils.isFileExists(filePath)) {
            callback.onError("上传失败");
            return;
        }
        // 凭证剩余有效期不足 5 分钟时先重新获取
        if (ossClient == null || stsAuth == null || stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 5 * 60) {
            // onStart fires before the token fetch, so the caller sees a start even when the fetch
            // then fails and only onError follows.
            callback.onStart();
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsToken) {
                    // Store, rebuild, upload: the order matters because doUploadSimple reads
                    // stsAuth for the bucket and ossClient for the put.
                    stsAuth = stsToken;
                    initOssClient();
                    doUploadSimple("face", filePath, true, callback);
                }
                @Override
                public void onError(String err) {
                    callback.onError(err);
                }
            });
        } else {
            callback.onStart();
            doUploadSimple("face", filePath, true, callback);
        }

    }

    /**
     * 上传文件到指定文件夹
     *
     * @param filePath 文件的绝对路径
     */
    public void uploadFileToPath(@NonNull String path,@NonNull String filePath, boolean cdn, @NonNull SimpleUploadCallback callback) {
        // A missing file fails at once, with no onStart and no network call.
        if (!FileUtils.isFileExists(filePath)) {
            callback.onError("上传失败");
            return;
        }
        // Expiration is compared in seconds. With expiration 1,000,300 and now 1,000,000 the gap
        // is 300, which is not above 300, so new credentials are fetched; a gap of 301 uploads
        // directly.
        if (ossClient == null || stsAuth == null || stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 5 * 60) {
            callback.onStart();
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsToken) {
                    stsAuth = stsToken;
                    initOssClient();
                    doUploadSimple(path, filePath, cdn, callback);
                }
                @Override
                public void onError(String err) {
                    callback.onError(err);
                }
            });
        } else {
            callback.onStart();
            doUploadSimple(path,filePath,cdn,callback);
        }

    }


    /**
     * Worker for UploadCallback. It adds the versionId read from the put response on top of
     * doUploadSimple's behaviour. It does not call onStart; the entry points do that.
     */
    public final void uploadObjectWithListener(String path, String filePath, boolean isCdn, @NonNull UploadCallback callback) {
        try {
            // The suffix keeps the dot. A path without a dot makes substring(-1) throw, and the
            // catch reports onError.
            String suffix = filePath.substring(filePath.lastIndexOf("."));
            String dataStr = DateUtil.format(DateUtil.now(), "yyyyMMdd");
            long time = System.currentTimeMillis() + new Random().nextInt(10000);
            // The key has the form path/yyyyMMdd/hash + suffix. The hash input is the current
            // millisecond plus a random 0 to 9999, so repeated uploads of one file still get
            // distinct keys in most cases.
            String objectKey = path+"/" + dataStr + "/" + HashUtil.hash("" + time) + suffix;
            PutObjectRequest put = new PutObjectRequest(stsAuth.getBucket(), objectKey, filePath);
            // Progress is forwarded as reported by the SDK, byte counts from the put request.
            put.setProgressCallback((request, currentSize, totalSize) -> callback.onProgress(currentSize, totalSize));
            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Builds the plain object URL from the bucket and key; no request is made at
                    // this point.
                    String url = ossClient.presignPublicObjectURL(stsAuth.getBucket(), objectKey);
                    LogUtils.i(url);
                    if (isCdn && !StringUtils.isEmpty(stsAuth.getCdnHost())) {
                        // Only the path of the OSS URL is kept and appended to cdnHost as is. For
                        // "/face/d/h.png" the result is cdnHost + "/face/d/h.png", so a trailing
                        // slash in cdnHost would give a double slash.
                        url = stsAuth.getCdnHost() + Uri.parse(url).getPath();
                    }
                    LogUtils.i(url);
                    if (!TextUtils.isEmpty(url)) {
                        // Reads the x-oss-version-id response header. If the header is absent,
                        // Map.get gives null and that null is passed on.
                        String versionId = result.getResponseHeader().get("x-oss-version-id");
                        callback.onSuccess(url, versionId);
                    } else {
                        callback.onError("上传失败");
                    }
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExc, ServiceException svcExc) {
                    // A client exception means a local or network failure and a service exception
                    // means the server answered with an error. Both give the caller the same
                    // message; only the logged detail differs.
                    if (clientExc != null) {
                        callback.onError("上传失败");
                        LogUtils.i(clientExc.getMessage());
                    } else if (svcExc != null) {
                        callback.onError("上传失败");
                        LogUtils.i(svcExc.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            callback.onError("上传失败");
        }
    }

    /**
     * IndexedUploadCallback has no onStart, so indexed uploads never signal a start. The index is
     * passed back unchanged so callers can match results to their requests.
     */
    public final void uploadObjectIndexed(String path, String filePath, int index, boolean isCdn, @NonNull IndexedUploadCallback callback) {
        try {
            // Same key scheme as the other workers, so a filePath with no dot fails here and comes
            // back as onError with the caller's index.
            String suffix = filePath.substring(filePath.lastIndexOf("."));
            String dataStr = DateUtil.format(DateUtil.now(), "yyyyMMdd");
            long time = System.currentTimeMillis() + new Random().nextInt(10000);
            String objectKey = path+"/" + dataStr + "/" + HashUtil.hash("" + time) + suffix;
            PutObjectRequest put = new PutObjectRequest(stsAuth.getBucket(), objectKey, filePath);
            put.setProgressCallback((request, currentSize, totalSize) -> callback.onProgress(currentSize, totalSize));
            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String url = ossClient.presignPublicObjectURL(stsAuth.getBucket(), objectKey);
                    LogUtils.i(url);
                    if (isCdn && !StringUtils.isEmpty(stsAuth.getCdnHost())) {
                        url = stsAuth.getCdnHost() + Uri.parse(url).getPath();
                    }
                    LogUtils.i(url);
                    if (!TextUtils.isEmpty(url)) {
                        // The index is passed through untouched, so batch callers can match each
                        // result to its slot.
                        callback.onSuccess(url, index);
                    } else {
                        callback.onError("上传失败", index);
                    }
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExc, ServiceException svcExc) {
                    if (clientExc != null) {
                        callback.onError("上传失败", index);
                        LogUtils.i(clientExc.getMessage());
                    } else if (svcExc != null) {
                        callback.onError("上传失败", index);
                        LogUtils.i(svcExc.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Unlike the other workers, this catch also prints the stack trace before reporting.
            e.printStackTrace();
            callback.onError("上传失败", index);
        }
    }

    /**
     * Worker behind the SimpleUploadCallback entry points. It expects a usable stsAuth and
     * ossClient; otherwise the catch turns the resulting exception into onError.
     */
    public final void doUploadSimple(String path, String filePath, boolean isCdn, @NonNull SimpleUploadCallback callback) {
        try {
            // lastIndexOf gives -1 when the path has no ".", and substring(-1) throws, which the
            // catch turns into onError. For "/data/a.png" the suffix is ".png".
            String suffix = filePath.substring(filePath.lastIndexOf("."));
            String dataStr = DateUtil.format(DateUtil.now(), "yyyyMMdd");
            long time = System.currentTimeMillis() + new Random().nextInt(10000);
            String objectKey = path+"/" + dataStr + "/" + HashUtil.hash("" + time) + suffix;
            // The bucket comes from the current credentials, so the upload goes to whichever
            // bucket the last token fetch returned.
            PutObjectRequest put = new PutObjectRequest(stsAuth.getBucket(), objectKey, filePath);
            put.setProgressCallback((request, currentSize, totalSize) -> callback.onProgress(currentSize, totalSize));
            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String url = ossClient.presignPublicObjectURL(stsAuth.getBucket(), objectKey);
                    LogUtils.i(url);
                    if (isCdn && !StringUtils.isEmpty(stsAuth.getCdnHost())) {
                        url = stsAuth.getCdnHost() + Uri.parse(url).getPath();
                    }
                    LogUtils.i(url);
                    if (!TextUtils.isEmpty(url)) {
                        // Only the final URL reaches the caller: CDN when requested and cdnHost is
                        // set, otherwise the OSS URL.
                        callback.onSuccess(url);
                    } else {
                        callback.onError("上传失败");
                    }
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExc, ServiceException svcExc) {
                    if (clientExc != null) {
                        callback.onError("上传失败");
                        LogUtils.i(clientExc.getMessage());
                    } else if (svcExc != null) {
                        callback.onError("上传失败");
                        LogUtils.i(svcExc.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            callback.onError("上传失败");
        }
    }

    // 上传到 aipaint 目录，回调带进度与索引
    public void uploadPaintFile(@NonNull String filePath, int index, @NonNull IndexedUploadCallback callback) {
        // Fixed folder "aipaint" with CDN always on. IndexedUploadCallback has no onStart, so none
        // is sent before the token fetch.
        if (!FileUtils.isFileExists(filePath)) {
            callback.onError("上传失败", index);
            return;
        }
        if (ossClient == null || stsAuth == null || stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 5 * 60) {
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsToken) {
                    stsAuth = stsToken;
                    initOssClient();
                    uploadObjectIndexed("aipaint", filePath, index, true, callback);
                }
                @Override
                public void onError(String err) {
                    // A token fetch error also carries the index, so a batch caller can tell which
                    // file failed.
                    callback.onError(err, index);
                }
            });
        } else {
            uploadObjectIndexed("aipaint", filePath, index, true, callback);
        }
    }

    public void uploadPaintFileOption(@NonNull String filePath, int index, boolean cdnUpload, @NonNull IndexedUploadCallback callback) {
        // Same as uploadPaintFile, but the caller chooses whether a CDN URL is returned.
        if (!FileUtils.isFileExists(filePath)) {
            callback.onError("上传失败", index);
            return;
        }

        if (ossClient == null || stsAuth == null || (stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 5 * 60)) {
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsToken) {
                    stsAuth = stsToken;
                    initOssClient();
                    uploadObjectIndexed("aipaint", filePath, index, cdnUpload, callback);
                }
                @Override
                public void onError(String err) {
                    callback.onError(err, index);
                }
            });
        } else {
            uploadObjectIndexed("aipaint", filePath, index, cdnUpload, callback);
        }
    }

    public void uploadFileIndexed(@NonNull String path,@NonNull String filePath, int index, boolean cdnUpload, @NonNull IndexedUploadCallback callback) {
        // The most general indexed entry point: the caller chooses the folder, the index and the
        // CDN flag.
        if (!FileUtils.isFileExists(filePath)) {
            callback.onError("上传失败", index);
            return;
        }
        if (ossClient == null || stsAuth == null || (stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 5 * 60)) {
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsToken) {
                    stsAuth = stsToken;
                    initOssClient();
                    uploadObjectIndexed(path, filePath, index, cdnUpload, callback);
                }
                @Override
                public void onError(String err) {
                    callback.onError(err, index);
                }
            });
        } else {
            uploadObjectIndexed(path, filePath, index, cdnUpload, callback);
        }
    }

    /**
     * filePath comes before path here, the reverse of uploadFileToPath; swapping them makes the
     * existence check test the folder name instead of the file. A CDN URL is always requested.
     */
    public void uploadFileWithListener(@NonNull String filePath, @NonNull String path, @NonNull UploadCallback callback) {
        if (!FileUtils.isFileExists(filePath)) {
            callback.onError("上传失败");
            return;
        }
        if (ossClient == null || stsAuth == null || stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 5 * 60) {
            callback.onStart();
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsToken) {
                    stsAuth = stsToken;
                    initOssClient();
                    // Goes to uploadObjectWithListener so the caller also receives the versionId.
                    uploadObjectWithListener(path, filePath, true, callback);
                }
                @Override
                public void onError(String err) {
                    callback.onError(err);
                }
            });
        } else {
            callback.onStart();
            uploadObjectWithListener(path, filePath, true, callback);
        }
    }

    // 可选择是否返回 CDN 地址
    public void uploadFileCdnOption(@NonNull String filePath, boolean isCdn, @NonNull SimpleUploadCallback callback) {
        // Same as uploadFile ("face" folder) except that the caller decides whether a CDN URL is
        // returned.
        if (!FileUtils.isFileExists(filePath)) {
            callback.onError("上传失败");
            return;
        }
        if (ossClient == null || stsAuth == null || stsAuth.getExpiration() - System.currentTimeMillis() / 1000 <= 5 * 60) {
            callback.onStart();
            fetchStsToken(new StsTokenCallback() {
                @Override
                public void onStsToken(StsAuthBean stsToken) {
                    stsAuth = stsToken;
                    initOssClient();
                    doUploadSimple("face", filePath, isCdn, callback);
                }
                @Override
                public void onError(String err) {
                    callback.onError(err);
                }
            });
        } else {
            callback.onStart();
            doUploadSimple("face", filePath, isCdn, callback);
        }
    }

    // 刷新 STS 凭证并重建 OSS 客户端
    public void refreshStsToken() {
        // Unlike the upload entry points, this refreshes unconditionally, even when the current
        // credentials are still valid. On failure the old stsAuth and ossClient are kept, so the
        // next upload repeats its own expiry check.
        fetchStsToken(new StsTokenCallback() {
            @Override
            public void onStsToken(StsAuthBean stsToken) {
                stsAuth = stsToken;
                initOssClient();
            }
            @Override
            public void onError(String err) {
                // 失败时不做处理
            }
        });
    }
}
