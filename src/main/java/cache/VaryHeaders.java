/*
 * Applies HTTP Vary rules to cached responses. parseVaryFields collects every header name listed
 * in the response's Vary headers. selectVaryHeaders keeps the request headers with those names,
 * and varyMatches checks that a new request sends the same values for them as the cached request
 * did.
 */
package cache;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.Request;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public class VaryHeaders {
    public static Headers varyHeaders(Response response) {
        // Needs a non-null networkResponse, because the fields are selected from the headers of
        // the request actually sent over the network.
        Headers requestHeaders = response.networkResponse().request().headers();
        Headers responseHeaders = response.headers();
        return selectVaryHeaders(requestHeaders, responseHeaders);
    }

    public static Set<String> varyFields(Response response) {
        return parseVaryFields(response.headers());
    }

    public static boolean varyMatches(Response cachedResponse, Headers cachedRequestHeaders, Request newRequest) {
        for (String field : varyFields(cachedResponse)) {
            // A header missing from both requests counts as a match, since both lookups return
            // null.
            if (!Objects.equals(cachedRequestHeaders.get(field), newRequest.header(field))) {
                return false;
            }
        }
        return true;
    }


    /**
     * 解析缓存接口响应头里的Vary的信息
     * Vary响应头：告诉缓存服务器（cdn、客户端代理等）来缓存哪些自定义的请求头
     * @param headers    http响应头
     */
    public static Set<String> parseVaryFields(Headers headers) {
        // Stays the shared immutable empty set when no Vary header exists, so callers must not add
        // to it. The case-insensitive TreeSet is only created at the first Vary header.
        Set<String> result = Collections.emptySet();
        for (int i = 0, size = headers.size(); i < size; i++) {
            if (!"Vary".equalsIgnoreCase(headers.name(i))) {
                continue;
            }
            String value = headers.value(i);
            if (result.isEmpty()) {
                result = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            }
            // For example, "Accept-Encoding, User-Agent" adds both names trimmed, and a name
            // repeated across Vary headers is stored once, whatever its case.
            for (String varyField : value.split(",")) {
                result.add(varyField.trim());
            }
        }

        return result;
    }

    /**
     * Returns the subset of the headers in {@code requestHeaders} that are named in {@code
     * responseHeaders}.
     */
    public static Headers selectVaryHeaders(Headers requestHeaders, Headers responseHeaders) {
        Set<String> varyFields = parseVaryFields(responseHeaders);
        if (varyFields.isEmpty()) {
            return new Headers.Builder().build();
        }
        Headers.Builder result = new Headers.Builder();
        for (int i = 0, size = requestHeaders.size(); i < size; i++) {
            String fieldName = requestHeaders.name(i);
            // The TreeSet comparator makes this lookup case-insensitive. A request header that
            // appears several times keeps every value.
            if (varyFields.contains(fieldName)) {
                result.add(fieldName, requestHeaders.value(i));
            }
        }
        return result.build();
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
