// Stand-in for the Baidu AR SDK (DuMix, com.baidu.ar), a vendor SDK no registry serves: the AR engine sets up
// nothing, renders and records nothing (setup/record/audio report failure to their callbacks). Only the members
// the app calls.
package com.baidu.ar;

import android.graphics.SurfaceTexture;

public class DuMixOutput {
    private final SurfaceTexture outputTexture;
    private int outputWidth;
    private int outputHeight;

    public DuMixOutput(SurfaceTexture outputTexture, int width, int height) {
        this.outputTexture = outputTexture;
        this.outputWidth = width;
        this.outputHeight = height;
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public void setOutputWidth(int width) {
        outputWidth = width;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public void setOutputHeight(int height) {
        outputHeight = height;
    }
}
