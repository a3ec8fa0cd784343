/*
 * Keeps one shared logger whose config, sink, extra data and flags are set by init, and passes
 * each non-null event to the sink as its tag and string form. getInstance delegates to
 * SingletonHolder, which creates the instance on the first call.
 */
package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.delegate.LogConfig;
import com.kwai.adclient.kscommerciallogger.delegate.LogSink;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

public final class CommercialLogger {
    public boolean isDebug = false;
    public boolean immediate = false;

    public JSONObject extras;
    public LogConfig config;
    public LogSink sink;

    public static final class SingletonHolder {
        public static CommercialLogger instance;

        /**
         * Lazy creation is locked, so two threads calling at once share one instance.
         */
        public static synchronized CommercialLogger getInstance() {
            if (instance == null) {
                instance = new CommercialLogger();
            }
            return instance;
        }
    }

    public static CommercialLogger getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Only stores the arguments; nothing is checked, so a null config or sink passed here turns
     * off the matching step in log.
     */
    public final void init(
            @NonNull LogConfig logConfig,
            @NonNull LogSink logSink,
            @Nullable JSONObject extraInfo,
            boolean debug,
            boolean immediate
            ) {
        this.config = logConfig;
        this.sink = logSink;
        extras = extraInfo;
        this.isDebug = debug;
        this.immediate = immediate;
    }

    public final void log(LogEvent logEvent) {
        if (logEvent == null) {
            return;
        }
        // dispatch runs first and returns at once while config is null; the sink write follows
        // regardless, but only once a sink has been supplied.
        dispatch(logEvent);
        if (sink != null) {
            sink.log(logEvent.getTag(), logEvent.toString());
        }

    }

    private void dispatch(@NonNull final LogEvent logEvent) {
        if (config == null) {
            return;
        }
        // Reads the event's fields; the results are not used here
        if (logEvent.getCategory() != null) {
            String value = logEvent.getCategory().value;
        }
        if (logEvent.getSubCategory() != null) {
            logEvent.getSubCategory().getValue();
        }
        logEvent.isRealtime();
        LogUtils.check(logEvent.getMessage());
        LogUtils.check(logEvent.getExtraParams());
    }

    /**
     * Public, so instances apart from the shared one can be built; only getInstance returns the
     * shared one.
     */
    public CommercialLogger() {
    }

    public final boolean isDebug() {
        return this.isDebug;
    }

    public final boolean isImmediate() {
        return this.immediate;
    }

    public final JSONObject getExtras() {
        return this.extras;
    }
}
