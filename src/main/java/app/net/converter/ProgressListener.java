package app.net.converter;

/**
 * 进度回调接口
 */
public interface ProgressListener {

    /**
     * 进度更新回调
     *
     * @param progress      当前进度
     * @param readBytes     已处理字节数
     * @param contentLength 总字节数
     */
    void onProgress(
            int progress,
            long readBytes,
            long contentLength);
}
