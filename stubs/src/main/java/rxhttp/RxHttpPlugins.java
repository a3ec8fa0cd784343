// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp;

import java.io.IOException;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.Consumer;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.GsonConverter;
import rxhttp.wrapper.param.Param;

/** Global settings of RxHttp: the OkHttpClient, the converter, the result decoder and the param hook. */
public final class RxHttpPlugins {

    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();

    private OkHttpClient okClient;
    private IConverter converter = GsonConverter.create();
    private Function<? super String, String> resultDecoder;
    private Consumer<? super Param<?>> onParamAssembly;
    private boolean debug;
    private boolean segmentPrint;
    private int indentSpaces = -1;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        INSTANCE.okClient = okHttpClient;
        return INSTANCE;
    }

    public static OkHttpClient getOkHttpClient() {
        if (INSTANCE.okClient == null) INSTANCE.okClient = new OkHttpClient.Builder().build();
        return INSTANCE.okClient;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        return setDebug(debug, false, -1);
    }

    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentSpaces) {
        this.debug = debug;
        this.segmentPrint = segmentPrint;
        this.indentSpaces = indentSpaces;
        return this;
    }

    public static boolean isDebug() {
        return INSTANCE.debug;
    }

    public RxHttpPlugins setConverter(IConverter converter) {
        if (converter == null) throw new IllegalArgumentException("converter can not be null");
        this.converter = converter;
        return this;
    }

    public static IConverter getConverter() {
        return INSTANCE.converter;
    }

    /** Called with every response body before it is converted (unless the request turned decoding off). */
    public RxHttpPlugins setResultDecoder(Function<? super String, String> decoder) {
        this.resultDecoder = decoder;
        return this;
    }

    public static String onResultDecoder(String result) throws IOException {
        Function<? super String, String> decoder = INSTANCE.resultDecoder;
        return decoder != null ? decoder.apply(result) : result;
    }

    /** Called with each request's param just before the request is built (unless the param turned assembly off). */
    public RxHttpPlugins setOnParamAssembly(Consumer<? super Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static Param<?> onParamAssembly(Param<?> param) {
        Consumer<? super Param<?>> hook = INSTANCE.onParamAssembly;
        if (hook != null && param.isAssemblyEnabled()) hook.accept(param);
        return param;
    }
}
