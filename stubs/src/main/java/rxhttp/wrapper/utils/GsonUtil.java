// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonUtil {
    private static Gson gson;

    private GsonUtil() {
    }

    /** The Gson RxHttp uses unless told otherwise: nulls are dropped, HTML characters are not escaped. */
    public static Gson buildGson() {
        if (gson == null) gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson;
    }
}
