package listener;

/**
 * Settings of the live screen's background auto-scroll: switched on/off, and its interval in
 * seconds. The settings panel reports them as setAutoScroll/startAutoScroll.
 */
public interface LiveSettingCallback {
    void onInterval(int duration);

    void onAutoScrollChanged(boolean started);

    default void setAutoScroll(boolean started) {
        onAutoScrollChanged(started);
    }

    default void startAutoScroll(int duration) {
        onInterval(duration);
    }
}
