package cache;

import IoXgXcEzTn99kIJIgUPu.I29oI2cmfIgUTW85PP32_2;
import IoXgXcEzTn99kIJIgUPu.j2I3c9SXkvv58un3Wmmf_2;
import IoXgXcEzTn99kIJIgUPu.nffmEFJEeu2sNJkn9se3;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public class VaryHeaders {
    public static I29oI2cmfIgUTW85PP32_2 varyHeaders(j2I3c9SXkvv58un3Wmmf_2 response) {
        I29oI2cmfIgUTW85PP32_2 requestHeaders = response.J9eco335XkSTEzSGkUvj().Sz2WoIvJm5j5T9fJuNFI().vuEe8Gju2SS9mgeFcg5n();
        I29oI2cmfIgUTW85PP32_2 responseHeaders = response.mcvPIzIE8vXv32TcTs82();
        return selectVaryHeaders(requestHeaders, responseHeaders);
    }

    public static Set<String> varyFields(j2I3c9SXkvv58un3Wmmf_2 response) {
        return parseVaryFields(response.mcvPIzIE8vXv32TcTs82());
    }

    public static boolean varyMatches(j2I3c9SXkvv58un3Wmmf_2 cachedResponse, I29oI2cmfIgUTW85PP32_2 cachedRequestHeaders, nffmEFJEeu2sNJkn9se3 newRequest) {
        // With no Vary fields the loop is skipped and any cached response matches.
        for (String field : varyFields(cachedResponse)) {
            // Objects.equals lets two null values match; a value present on only one side rejects
            // the cached response.
            if (!Objects.equals(cachedRequestHeaders.uFWjUWzIPUXmvnzek8No(field), newRequest.X5953EPesWJJJGWsEunU(field))) {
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
    public static Set<String> parseVaryFields(I29oI2cmfIgUTW85PP32_2 headers) {
        // Starts as the immutable empty set; a TreeSet is created only once a Vary header appears,
        // so responses without Vary allocate nothing.
        Set<String> result = Collections.emptySet();
        for (int i = 0, size = headers.size(); i < size; i++) {
            if (!"Vary".equalsIgnoreCase(headers.mseTNeJEPzfjS33v8Uge(i))) {
                continue;
            }
            String value = headers.gNIFeP3nGJFEE5sPEfoc(i);
            if (result.isEmpty()) {
                // Case-insensitive ordering lets contains("accept") match "Accept", since header
                // names ignore case.
                result = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            }
            // Values from several Vary headers accumulate: "Accept, Cookie" yields Accept and
            // Cookie, and duplicates collapse. Input like "a, ,b" adds an empty-string entry.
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
    public static I29oI2cmfIgUTW85PP32_2 selectVaryHeaders(I29oI2cmfIgUTW85PP32_2 requestHeaders, I29oI2cmfIgUTW85PP32_2 responseHeaders) {
        Set<String> varyFields = parseVaryFields(responseHeaders);
        // With no Vary fields no request header is selected, so the result is empty.
        if (varyFields.isEmpty()) {
            return new I29oI2cmfIgUTW85PP32_2.WTGuF5WEnGe8cGmkf2fI_2().mseTNeJEPzfjS33v8Uge();
        }
        I29oI2cmfIgUTW85PP32_2.WTGuF5WEnGe8cGmkf2fI_2 result = new I29oI2cmfIgUTW85PP32_2.WTGuF5WEnGe8cGmkf2fI_2();
        for (int i = 0, size = requestHeaders.size(); i < size; i++) {
            String fieldName = requestHeaders.mseTNeJEPzfjS33v8Uge(i);
            // The lookup ignores case, and every repeated request header with a matching name is
            // kept in order.
            if (varyFields.contains(fieldName)) {
                result.Is39uknvGzgeN5zmzG8I(fieldName, requestHeaders.gNIFeP3nGJFEE5sPEfoc(i));
            }
        }
        return result.mseTNeJEPzfjS33v8Uge();
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
