// Stand-in for the Baidu AR SDK (DuMix, com.baidu.ar), a vendor SDK no registry serves: the AR engine sets up
// nothing, renders and records nothing (setup/record/audio report failure to their callbacks). Only the members
// the app calls.
package com.baidu.ar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.ar.filter.FilterParam;
import com.baidu.ar.record.EncoderParams;
import com.baidu.ar.record.RecordCallback;

import java.util.HashMap;
import java.util.Map;

public class DuMixController {
    private static DuMixController instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<FilterParam, Object> filters = new HashMap<>();
    private DuMixStateListener stateListener;

    private DuMixController() {
    }

    public static synchronized DuMixController getInstance(Context context, DefaultParams params) {
        if (instance == null) instance = new DuMixController();
        return instance;
    }

    public void setStateListener(DuMixStateListener listener) {
        stateListener = listener;
    }

    /** The engine is not set up: onSetup(false, input, output). */
    public void setup(DuMixInput input, DuMixOutput output, DuMixCallback callback) {
        if (callback != null) main.post(() -> callback.onSetup(false, input, output));
    }

    public void changeInputSize(int width, int height) {
    }

    public void changeOutputSize(int width, int height) {
    }

    /** Keeps the value; nothing is rendered. */
    public void updateFilter(FilterParam param, float value) {
        filters.put(param, value);
    }

    public void updateFilter(FilterParam param, String value) {
        filters.put(param, value);
    }

    public void clearAllFilter() {
        filters.clear();
    }

    public void updateFilterCase(String caseDir) {
    }

    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    /** Nothing is recorded: onRecorderStart(false). */
    public void startRecord(EncoderParams params, RecordCallback callback) {
        if (callback != null) main.post(() -> callback.onRecorderStart(false));
    }

    public void stopRecord() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void pauseScene() {
    }

    public void resumeScene() {
    }

    public void release() {
        filters.clear();
    }
}
