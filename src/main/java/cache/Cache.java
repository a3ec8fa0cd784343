package cache;

import IoXgXcEzTn99kIJIgUPu.j2I3c9SXkvv58un3Wmmf_2;
import IoXgXcEzTn99kIJIgUPu.nffmEFJEeu2sNJkn9se3;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public interface Cache {

    j2I3c9SXkvv58un3Wmmf_2 validate(j2I3c9SXkvv58un3Wmmf_2 cachedResponse, String cacheKey) throws IOException;

    /**
     * May return null, so callers must handle a cache miss before reading the response.
     */
    @Nullable
    j2I3c9SXkvv58un3Wmmf_2 get(nffmEFJEeu2sNJkn9se3 request, String url) throws IOException;

    void remove(String url) throws IOException;

    void removeAll() throws IOException;

    long size() throws IOException;
}
