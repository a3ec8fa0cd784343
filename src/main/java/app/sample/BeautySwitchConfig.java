package app.sample;

import app.media.resource.AppSettings;
import beauty.FaceBeautyBuilder;

import java.lang.ref.WeakReference;

/**
 * Beauty on/off state of the capture screens. Each config forwards switch changes to its screen's
 * listener; INSTANCE reaches the config of the screen created last. DEFAULT_VALUE (also
 * VIRTUAL_LIVE) holds the face beauty parameters, starting from the saved ones (null when none
 * were saved).
 */
public class BeautySwitchConfig {

    public interface Config2 {
        void onBeautyChanged(boolean enabled);
    }

    public interface BeautyListener extends Config2 {
        void onLevelChanged(int level);
    }

    public interface Callback extends Config2 {
        void onPositionChanged(int position);
    }

    public static FaceBeautyBuilder DEFAULT_VALUE = AppSettings.getFaceBeautySetting();

    public static FaceBeautyBuilder VIRTUAL_LIVE = DEFAULT_VALUE;

    /** Forwards to the listener of the config created last. */
    public static final BeautySwitchConfig INSTANCE = new BeautySwitchConfig(null);

    private static WeakReference<Config2> currentListener;

    public final Config2 listener;

    public BeautySwitchConfig(Config2 listener) {
        this.listener = listener;
        if (listener != null) {
            currentListener = new WeakReference<>(listener);
        }
    }

    public void setSwitchEnabled(boolean enabled) {
        Config2 target = listener != null ? listener
                : (currentListener != null ? currentListener.get() : null);
        if (target != null) {
            target.onBeautyChanged(enabled);
        }
    }
}
