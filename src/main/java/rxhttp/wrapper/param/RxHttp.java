// Generated code, written by hand as rxhttp-compiler (RxHttp 3.1.1) would generate it for this app: from
// @Parser(name = "Response", wrappers = [BasePagingBean::class]) on app.net.ResponseConverter and @DefaultDomain
// on app.net.RxHttpManager.apiPrefix. The library part (Param, BaseRxHttp, ObservableCall, ...) is in stubs/.
package rxhttp.wrapper.param;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.net.ResponseConverter;
import app.net.RxHttpManager;
import me.charity.core.base.mvp.BasePagingBean;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

/**
 * Fluent request builder shared by the body-specific subclasses. P is the param object that holds
 * url, headers and body, and R is the concrete subclass, so every setter returns self() typed as
 * that subclass and a chain keeps the subclass methods.
 */
@SuppressWarnings("unchecked")
public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> extends BaseRxHttp {

    protected final P param;
    /**
     * 0 means unset: getOkHttpClient then keeps the base client's own value for this timeout.
     */
    private long connectTimeoutMillis;
    private long readTimeoutMillis;
    private long writeTimeoutMillis;
    private OkHttpClient okClient;

    protected RxHttp(P param) {
        this.param = param;
    }

    /**
     * formatArgs fill String.format placeholders, e.g. get("/user/%s", 7) gives "/user/7". With no
     * args the url is used as is, so a literal % in it needs no escaping.
     */
    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(Param.get(format(url, formatArgs)));
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(Param.postForm(format(url, formatArgs)));
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(Param.postJson(format(url, formatArgs)));
    }

    public static RxHttpJsonParam putJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(Param.putJson(format(url, formatArgs)));
    }

    public static RxHttpJsonParam deleteJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(Param.deleteJson(format(url, formatArgs)));
    }

    public static RxHttpJsonArrayParam postJsonArray(String url, Object... formatArgs) {
        return new RxHttpJsonArrayParam(Param.postJsonArray(format(url, formatArgs)));
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    /**
     * The unchecked cast holds when each subclass names itself as R, as RxHttpFormParam,
     * RxHttpJsonParam and RxHttpJsonArrayParam do.
     */
    protected final R self() {
        return (R) this;
    }

    public P getParam() {
        return param;
    }

    /**
     * Adds the default domain first, so it can change param's url; getSimpleUrl below returns the
     * url as stored, which may still be relative.
     */
    public String getUrl() {
        addDefaultDomainIfAbsent();
        return param.getUrl();
    }

    public String getSimpleUrl() {
        return param.getSimpleUrl();
    }

    public Headers getHeaders() {
        return param.getHeaders();
    }

    public R connectTimeout(long millis) {
        connectTimeoutMillis = millis;
        return self();
    }

    public R readTimeout(long millis) {
        readTimeoutMillis = millis;
        return self();
    }

    public R writeTimeout(long millis) {
        writeTimeoutMillis = millis;
        return self();
    }

    public R setOkClient(OkHttpClient okClient) {
        this.okClient = okClient;
        return self();
    }

    public R add(String key, Object value) {
        param.add(key, value);
        return self();
    }

    public R add(String key, Object value, boolean isAdd) {
        // With isAdd false nothing is added, so a parameter can be skipped without breaking the
        // call chain.
        if (isAdd) param.add(key, value);
        return self();
    }

    public R addAll(Map<String, ?> map) {
        param.addAll(map);
        return self();
    }

    public R addQuery(String key, Object value) {
        param.addQuery(key, value);
        return self();
    }

    public R addPath(String name, Object value) {
        param.addPath(name, value);
        return self();
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return self();
    }

    public R setHeader(String key, String value) {
        param.setHeader(key, value);
        return self();
    }

    public R setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return self();
    }

    public R setDecoderEnabled(boolean enabled) {
        param.setDecoderEnabled(enabled);
        return self();
    }

    public OkHttpClient getOkHttpClient() {
        OkHttpClient client = okClient != null ? okClient : RxHttpPlugins.getOkHttpClient();
        // With no timeout set, the base client is returned unchanged. Otherwise newBuilder makes a
        // copy that shares the base client's connection pool and dispatcher and overrides only the
        // timeouts that were set, e.g. readTimeout(5000) alone changes only the read timeout.
        if (connectTimeoutMillis == 0 && readTimeoutMillis == 0 && writeTimeoutMillis == 0) return client;
        OkHttpClient.Builder builder = client.newBuilder();
        if (connectTimeoutMillis != 0) builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
        if (readTimeoutMillis != 0) builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        if (writeTimeoutMillis != 0) builder.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    /** The default domain goes in front of a relative url, then RxHttpPlugins' param hook runs. */
    public final Request buildRequest() {
        // The domain is added before the assembly hook, so the hook sees the full url.
        addDefaultDomainIfAbsent();
        RxHttpPlugins.onParamAssembly(param);
        try {
            return param.buildRequest();
        } catch (java.io.IOException e) {
            // newCall cannot throw the checked IOException from building the request, so it is
            // rethrown unchecked with the cause kept.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Call newCall() {
        return getOkHttpClient().newCall(buildRequest());
    }

    private void addDefaultDomainIfAbsent() {
        String url = param.getSimpleUrl();
        // Any url starting with http, https included, counts as absolute and is left alone.
        if (url.startsWith("http")) return;
        String domain = RxHttpManager.apiPrefix;
        // Exactly one slash joins domain and path: with apiPrefix "api/" and url "/list" the
        // result is "api/list", and with "api" and "list" it is "api/list" too.
        if (url.startsWith("/")) {
            url = domain.endsWith("/") ? domain + url.substring(1) : domain + url;
        } else {
            url = domain.endsWith("/") ? domain + url : domain + "/" + url;
        }
        // The full url is written back, so a later call sees it as absolute when apiPrefix starts
        // with http; getUrl followed by buildRequest then does not add the domain twice.
        param.setUrl(url);
    }

    // --- generated from @Parser(name = "Response", wrappers = [BasePagingBean::class]) on ResponseConverter ---

    public <T> ObservableCall<T> toObservableResponse(Type type) {
        return toObservable(new ResponseConverter<T>(type));
    }

    public <T> ObservableCall<T> toObservableResponse(Class<T> type) {
        return toObservable(new ResponseConverter<T>(type));
    }

    public <T> ObservableCall<List<T>> toObservableResponseList(Class<T> type) {
        // Builds the runtime type List<T>, since Class<T> alone loses the element type to erasure;
        // e.g. RingInfoBean becomes List<RingInfoBean> for ResponseConverter to parse into.
        Type listType = ParameterizedTypeImpl.getParameterized(List.class, type);
        return toObservable(new ResponseConverter<List<T>>(listType));
    }

    public <T> ObservableCall<BasePagingBean<T>> toObservableResponseBasePagingBean(Class<T> type) {
        // The same for the paging wrapper: the converter parses into BasePagingBean<T>, with T
        // kept.
        Type wrapperType = ParameterizedTypeImpl.getParameterized(BasePagingBean.class, type);
        return toObservable(new ResponseConverter<BasePagingBean<T>>(wrapperType));
    }
}
