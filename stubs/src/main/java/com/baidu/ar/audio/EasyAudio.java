// Stand-in for the Baidu AR SDK (DuMix, com.baidu.ar), a vendor SDK no registry serves: the AR engine sets up
// nothing, renders and records nothing (setup/record/audio report failure to their callbacks). Only the members
// the app calls.
package com.baidu.ar.audio;

import android.os.Handler;
import android.os.Looper;

/** Microphone capture of the AR SDK. Nothing is captured: startAudio reports onAudioStart(false). */
public class EasyAudio {
    private static final EasyAudio INSTANCE = new EasyAudio();

    public static EasyAudio getInstance() {
        return INSTANCE;
    }

    public void startAudio(AudioParams params, EasyAudioCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onAudioStart(false, params));
    }

    public void stopAudio(EasyAudioCallback callback) {
    }
}
