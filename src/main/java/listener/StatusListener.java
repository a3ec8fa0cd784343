package listener;

import LanraZo.ProcessorType;

/**
 * Status callbacks of the beauty/effect renderers: readiness, progress, tracking state, frame
 * rate, mode changes, end of stream and release. Every callback does nothing unless overridden.
 */
public interface StatusListener {
    default void onReady() {
    }

    default void onProgress(double current, double total) {
    }

    default void onTrackStatusChanged(ProcessorType type, int status) {
    }

    default void onModeChanged(ProcessorType type, int mode) {
    }

    default void onFps(double fps, double frameMs) {
    }

    default void onEnd() {
    }

    default void onStreamEnd() {
    }

    default void onRelease() {
    }
}
