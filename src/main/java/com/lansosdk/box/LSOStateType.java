/*
 * Two playback states, paused or playing, with no further data.
 */
package com.lansosdk.box;

public enum LSOStateType {
    PAUSE,
    PLAYING;

    private LSOStateType() {
    }
}
