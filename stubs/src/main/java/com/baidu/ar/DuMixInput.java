// Stand-in for the Baidu AR SDK (DuMix, com.baidu.ar), a vendor SDK no registry serves: the AR engine sets up
// nothing, renders and records nothing (setup/record/audio report failure to their callbacks). Only the members
// the app calls.
package com.baidu.ar;

import android.graphics.SurfaceTexture;

public class DuMixInput {
    private final SurfaceTexture inputTexture;
    private int inputWidth;
    private int inputHeight;
    private boolean frontCamera;
    private int inputDegree;

    public DuMixInput(SurfaceTexture inputTexture, int width, int height) {
        this.inputTexture = inputTexture;
        this.inputWidth = width;
        this.inputHeight = height;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setInputDegree(int degree) {
        this.inputDegree = degree;
    }

    public void setInputWidth(int width) {
        inputWidth = width;
    }

    public void setInputHeight(int height) {
        inputHeight = height;
    }

    public int getInputWidth() {
        return inputWidth;
    }

    public int getInputHeight() {
        return inputHeight;
    }
}
