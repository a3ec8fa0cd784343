// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), a vendor SDK no registry serves: no audio
// is recognised; "asr.start" ends at once with "asr.error" and "asr.finish" carrying an error. Only the members
// the app calls.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventManagerFactory {
    /** Error reported for every recognition: the recogniser is not available. */
    static final String NOT_AVAILABLE = "{\"error\":9,\"sub_error\":9001,\"desc\":\"speech recognition not available (stand-in SDK)\"}";

    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        return new StandInEventManager();
    }

    private static final class StandInEventManager implements EventManager {
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if (!"asr.start".equals(name)) return;
            main.post(() -> {
                for (EventListener l : listeners) l.onEvent("asr.error", NOT_AVAILABLE, null, 0, 0);
                for (EventListener l : listeners) l.onEvent("asr.finish", NOT_AVAILABLE, null, 0, 0);
            });
        }
    }
}
