package cache;

/**
 * Chooses network, cache, or one of them as fallback for the other.
 */
public enum CacheMode {

    /*只请求网络*/
    ONLY_NETWORK,
    /*只读取缓存*/
    ONLY_CACHE,
    /*请求网络成功，写入缓存*/
    NETWORK_SUCCESS_WRITE_CACHE,
    /*读取缓存失败，请求网络*/
    READ_CACHE_FAILED_REQUEST_NETWORK,
    /*请求网络失败，读取缓存*/
    REQUEST_NETWORK_FAILED_READ_CACHE;
}
