/*
 * Registrations are kept as (code, listener) entries in one list that is locked on every read and
 * write. A post wraps the code and payload in a MessageEvent and dispatches it. From the main
 * thread it dispatches at once, and from any other thread it queues the dispatch on the main
 * looper. Dispatch copies the matching listeners under the lock and calls them after the lock is
 * released. Every caller shares the single DEFAULT instance.
 */
package event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A small in-process message channel keyed by int codes (ASR results, recording start, the
 * virtual-background selection shared by sibling pages). Listeners register for one code or for
 * all codes and are called on the main thread.
 */
public final class EventBus2 {

    /** Registered for every code. */
    private static final int ANY = Integer.MIN_VALUE;

    /**
     * getDefault and getInstance both return this instance, so listeners registered through either
     * name share one list.
     */
    private static final EventBus2 DEFAULT = new EventBus2();

    /**
     * Lets posts from background threads reach listeners on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A listener registered for all codes and also for code X gets two matching entries, so it is
     * called twice for each post of X.
     */
    private final List<Entry> entries = new ArrayList<>();

    public static EventBus2 getDefault() {
        return DEFAULT;
    }

    public static EventBus2 getInstance() {
        return DEFAULT;
    }

    public void register(MessageListener listener) {
        add(ANY, listener);
    }

    public void register(int code, MessageListener listener) {
        add(code, listener);
    }

    public void subscribe(int code, MessageListener listener) {
        add(code, listener);
    }

    /**
     * Matches by identity and removes every entry of the listener, whatever its code. The loop
     * walks backwards so each removal does not shift entries it has yet to visit.
     */
    public void unregister(Object listener) {
        synchronized (entries) {
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (entries.get(i).listener == listener) {
                    entries.remove(i);
                }
            }
        }
    }

    public void unsubscribe(Object listener) {
        unregister(listener);
    }

    public void post(int code) {
        post(code, null);
    }

    /**
     * On the main thread listeners run before post returns. Otherwise they run later, and the
     * listeners matched are those registered when the queued dispatch runs, not when post was
     * called.
     */
    public void post(int code, Object data) {
        final MessageEvent event = new MessageEvent(code, data);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            mainHandler.post(() -> dispatch(event));
        }
    }

    /**
     * A null listener is ignored. A repeated (code, listener) pair is skipped, so registering
     * twice still gives one call per post. Subscribing with Integer.MIN_VALUE is the same as
     * registering for all codes.
     */
    private void add(int code, MessageListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (entries) {
            for (Entry e : entries) {
                if (e.listener == listener && e.code == code) {
                    return;
                }
            }
            entries.add(new Entry(code, listener));
        }
    }

    /**
     * The snapshot lets a listener register or unregister inside its callback without disturbing
     * this loop. If a listener throws, the listeners after it are not called.
     */
    private void dispatch(MessageEvent event) {
        List<MessageListener> targets = new ArrayList<>();
        synchronized (entries) {
            for (Entry e : entries) {
                if (e.code == ANY || e.code == event.getCode()) {
                    targets.add(e.listener);
                }
            }
        }
        for (MessageListener l : targets) {
            l.handleMessage(event);
        }
    }

    private static final class Entry {
        final int code;
        final MessageListener listener;

        Entry(int code, MessageListener listener) {
            this.code = code;
            this.listener = listener;
        }
    }

    /** One message: its code and optional payload. */
    public static final class MessageEvent {
        private final int code;
        private final Object data;

        public MessageEvent(int code, Object data) {
            this.code = code;
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public Object getData() {
            return data;
        }
    }

    /**
     * Always called on the main thread, whichever thread posted.
     */
    public interface MessageListener {
        void handleMessage(@NonNull MessageEvent event);
    }

    public interface MessageHandler extends MessageListener {
    }

    public interface VirtualBackgroundListener extends MessageListener {
    }
}
