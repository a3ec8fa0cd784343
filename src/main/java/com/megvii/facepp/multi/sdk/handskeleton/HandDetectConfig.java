/*
 * Carries detection settings: an int minimum hand size, which starts at 0, and a HandRect region,
 * which starts as null. The accessors only read and write these public fields.
 */
package com.megvii.facepp.multi.sdk.handskeleton;

public class HandDetectConfig {

    public int minHandSize;

    public HandRect roi;

    public int getMinHandSize() {
        return minHandSize;
    }

    public HandRect getRoi() {
        return roi;
    }

    public void setMinHandSize(int minHandSize) {
        this.minHandSize = minHandSize;
    }

    public void setRoi(HandRect roi) {
        this.roi = roi;
    }
}
