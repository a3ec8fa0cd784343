// Stand-in for the Baidu AR SDK (DuMix, com.baidu.ar), a vendor SDK no registry serves: the AR engine sets up
// nothing, renders and records nothing (setup/record/audio report failure to their callbacks). Only the members
// the app calls.
package com.baidu.ar.audio;

import java.nio.ByteBuffer;

public interface EasyAudioCallback {
    void onAudioStart(boolean success, AudioParams params);

    void onAudioFrameAvailable(ByteBuffer buffer, int size, long timestamp);

    void onAudioStop(boolean success);
}
