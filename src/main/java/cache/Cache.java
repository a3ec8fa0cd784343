/*
 * Contract for an OkHttp response cache: look up and validate cached responses, evict one or every
 * entry, and report its size.
 */
package cache;

import okhttp3.Response;
import okhttp3.Request;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public interface Cache {

    Response validate(Response cachedResponse, String cacheKey) throws IOException;

    @Nullable
    Response get(Request request, String url) throws IOException;

    void remove(String url) throws IOException;

    void removeAll() throws IOException;

    long size() throws IOException;
}
