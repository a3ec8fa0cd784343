// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.entity.KeyValuePair;

/** One request being built: url, method, query/body params and headers. */
public abstract class Param<P extends Param<P>> {

    /** Request tag telling the converter whether to run RxHttpPlugins' result decoder on the body. */
    public static final class DecoderTag {
        public final boolean enabled;

        public DecoderTag(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private String url;
    private final Method method;
    private List<KeyValuePair> queryParam;
    private final Headers.Builder headers = new Headers.Builder();
    private boolean assemblyEnabled = true;
    private boolean decoderEnabled = true;
    private IConverter converter;

    protected Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    protected final P self() {
        return (P) this;
    }

    public static NoBodyParam get(String url) {
        return new NoBodyParam(url, Method.GET);
    }

    public static FormParam postForm(String url) {
        return new FormParam(url, Method.POST);
    }

    public static JsonParam postJson(String url) {
        return new JsonParam(url, Method.POST);
    }

    public static JsonParam putJson(String url) {
        return new JsonParam(url, Method.PUT);
    }

    public static JsonParam deleteJson(String url) {
        return new JsonParam(url, Method.DELETE);
    }

    public static JsonArrayParam postJsonArray(String url) {
        return new JsonArrayParam(url, Method.POST);
    }

    /** The url as given (with the domain once the request put it in front), without the query params. */
    public String getSimpleUrl() {
        return url;
    }

    public P setUrl(String url) {
        this.url = url;
        return self();
    }

    public Method getMethod() {
        return method;
    }

    public HttpUrl getHttpUrl() {
        HttpUrl base = HttpUrl.get(url);
        if (queryParam == null || queryParam.isEmpty()) return base;
        HttpUrl.Builder builder = base.newBuilder();
        for (KeyValuePair pair : queryParam) {
            String value = pair.getValue() == null ? null : String.valueOf(pair.getValue());
            if (pair.isEncoded()) builder.addEncodedQueryParameter(pair.getKey(), value);
            else builder.addQueryParameter(pair.getKey(), value);
        }
        return builder.build();
    }

    /** The full url with the query params. */
    public String getUrl() {
        return getHttpUrl().toString();
    }

    /** Adds a param: to the query for requests without a body, to the body otherwise. */
    public abstract P add(String key, Object value);

    public P addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) add(entry.getKey(), entry.getValue());
        return self();
    }

    public P addQuery(String key, Object value) {
        if (queryParam == null) queryParam = new ArrayList<>();
        queryParam.add(new KeyValuePair(key, value));
        return self();
    }

    public P addEncodedQuery(String key, Object value) {
        if (queryParam == null) queryParam = new ArrayList<>();
        queryParam.add(new KeyValuePair(key, value, true));
        return self();
    }

    public List<KeyValuePair> getQueryParam() {
        return queryParam;
    }

    /** Replaces {name} in the url. */
    public P addPath(String name, Object value) {
        url = url.replace("{" + name + "}", HttpUrl.get("http://h/").newBuilder()
            .addPathSegment(String.valueOf(value)).build().encodedPath().substring(1));
        return self();
    }

    public P addHeader(String key, String value) {
        headers.add(key, value);
        return self();
    }

    public P addHeader(String line) {
        headers.add(line);
        return self();
    }

    public P setHeader(String key, String value) {
        headers.set(key, value);
        return self();
    }

    public P addAllHeader(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) addHeader(entry.getKey(), entry.getValue());
        return self();
    }

    public P removeAllHeader(String key) {
        headers.removeAll(key);
        return self();
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    public Headers getHeaders() {
        return headers.build();
    }

    public Headers.Builder getHeadersBuilder() {
        return headers;
    }

    /** false: RxHttpPlugins' param hook (setOnParamAssembly) skips this request. */
    public P setAssemblyEnabled(boolean enabled) {
        this.assemblyEnabled = enabled;
        return self();
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    /** false: RxHttpPlugins' result decoder skips this request's response. */
    public P setDecoderEnabled(boolean enabled) {
        this.decoderEnabled = enabled;
        return self();
    }

    public boolean isDecoderEnabled() {
        return decoderEnabled;
    }

    public P setConverter(IConverter converter) {
        this.converter = converter;
        return self();
    }

    public IConverter getConverter() {
        return converter != null ? converter : RxHttpPlugins.getConverter();
    }

    /** null for methods without a body. */
    public abstract RequestBody getRequestBody() throws IOException;

    public Request buildRequest() throws IOException {
        return new Request.Builder()
            .url(getHttpUrl())
            .headers(headers.build())
            .method(method.name(), getRequestBody())
            .tag(DecoderTag.class, new DecoderTag(decoderEnabled))
            .tag(IConverter.class, getConverter())
            .build();
    }

    @Override
    public String toString() {
        return method + " " + getUrl();
    }
}
