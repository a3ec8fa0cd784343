// Stand-in for the Baidu AR SDK (DuMix, com.baidu.ar), a vendor SDK no registry serves: the AR engine sets up
// nothing, renders and records nothing (setup/record/audio report failure to their callbacks). Only the members
// the app calls.
package com.baidu.ar.audio;

/** Audio capture settings: 44.1 kHz mono, 2048-byte frames, 25 frames buffered. */
public class AudioParams {
    private int sampleRate = 44100;
    private int frameSize = 2048;
    private int frameBufferCount = 25;

    public int getSampleRate() {
        return sampleRate;
    }

    public int getFrameSize() {
        return frameSize;
    }

    public int getFrameBufferCount() {
        return frameBufferCount;
    }
}
