// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/** A response that arrived but does not hold what the parser wanted (e.g. a business error code). */
public class ParseException extends IOException {

    private final String errorCode;
    private final String requestMethod;
    private final String requestUrl;
    private final Headers responseHeaders;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
        Request request = response != null ? response.request() : null;
        this.requestMethod = request != null ? request.method() : null;
        this.requestUrl = request != null ? request.url().toString() : null;
        this.responseHeaders = response != null ? response.headers() : null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": code=" + errorCode + ", message=" + getMessage() + ", " + requestMethod + " " + requestUrl;
    }
}
