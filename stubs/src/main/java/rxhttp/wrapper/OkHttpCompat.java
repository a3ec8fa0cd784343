// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// OkHttpCompat, the helper a custom parser uses to ask whether a response body goes through the result decoder.
package rxhttp.wrapper;

import okhttp3.Response;
import rxhttp.wrapper.param.Param;

public final class OkHttpCompat {

    private OkHttpCompat() {
    }

    /** Whether the body of this response is to be passed to RxHttpPlugins.onResultDecoder (true unless the request turned decoding off). */
    public static boolean needDecodeResult(Response response) {
        Param.DecoderTag tag = response.request().tag(Param.DecoderTag.class);
        return tag == null || tag.enabled;
    }
}
