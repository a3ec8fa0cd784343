package app.state;

/**
 * 对加载状态进行分类。
 */
public enum LoadState {
    /**
     * 准备状态，即未进行加载时的状态
     */
    ready,
    /**
     * 正在加载
     */
    loading,
    /**
     * 已加载
     */
    loaded
}
