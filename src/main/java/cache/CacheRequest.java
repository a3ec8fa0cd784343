/*
 * Holds mutable cache settings for one request: a CacheMode, an optional key, and a max age that
 * defaults to Long.MAX_VALUE.
 */
package cache;

public class CacheRequest {
    public long maxAge = Long.MAX_VALUE;
    public String key;

    public void setMode(CacheMode mode) {
        this.mode = mode;
    }

    public long getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }

    public CacheMode getMode() {
        return mode;
    }

    public CacheMode mode;

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Copies all three fields, so later setter calls on the copy leave the source unchanged.
     */
    public CacheRequest(CacheRequest cacheRequest) {
        this.key = cacheRequest.key;
        this.maxAge = cacheRequest.maxAge;
        this.mode = cacheRequest.mode;
    }

    /**
     * Leaves key null and maxAge at Long.MAX_VALUE.
     */
    public CacheRequest(CacheMode mode) {
        this.mode = mode;
    }

    public CacheRequest(CacheMode mode, long maxAge) {
        this.mode = mode;
        this.maxAge = maxAge;
    }
}
