/*
 * Holds one on/off switch for each of ten facial landmark regions, and each switch starts as true.
 * Each field has a getter and a setter, but the fields are also public, so direct writes and
 * setter calls change the same state. No method checks or combines values; each accessor touches
 * only its own field.
 */
package com.megvii.facepp.multi.sdk.denselmk;

/**
 * 配置lmk类型的开关
 */
public class DlmkSmoothConfig {

    /**
     * The region is spelled "Hearline" in the field, the getter and the setter, so callers must
     * use that spelling.
     */
    public boolean isHearlineSmooth = true;

    public boolean isLeftEyebrowSmooth = true;

    public boolean isRightEyebrowSmooth = true;
    public boolean isLeftEyeSmooth = true;
    public boolean isRightEyeSmooth = true;
    /**
     * NoseMiddle is its own switch, separate from Nose, and FaceMidline is separate from Contour.
     * Turning off one of a pair leaves the other unchanged.
     */
    public boolean isNoseMiddleSmooth = true;
    public boolean isNoseSmooth = true;
    public boolean isMouthSmooth = true;
    public boolean isContourSmooth = true;
    public boolean isFaceMidlineSmooth = true;

    /**
     * The getters keep the field names, including the "is" prefix, so the getter and the field
     * share a name, e.g. isContourSmooth and isContourSmooth().
     */
    public boolean isContourSmooth() {
        return isContourSmooth;
    }

    public boolean isFaceMidlineSmooth() {
        return isFaceMidlineSmooth;
    }

    public boolean isHearlineSmooth() {
        return isHearlineSmooth;
    }

    public boolean isLeftEyeSmooth() {
        return isLeftEyeSmooth;
    }

    public boolean isLeftEyebrowSmooth() {
        return isLeftEyebrowSmooth;
    }

    public boolean isMouthSmooth() {
        return isMouthSmooth;
    }

    public boolean isNoseMiddleSmooth() {
        return isNoseMiddleSmooth;
    }

    public boolean isNoseSmooth() {
        return isNoseSmooth;
    }

    public boolean isRightEyeSmooth() {
        return isRightEyeSmooth;
    }

    public boolean isRightEyebrowSmooth() {
        return isRightEyebrowSmooth;
    }

    /**
     * A setter takes effect on this object at once. Any code that holds the same instance sees the
     * new value on its next read.
     */
    public void setContourSmooth(boolean isContourSmooth) {
        this.isContourSmooth = isContourSmooth;
    }

    public void setFaceMidlineSmooth(boolean isFaceMidlineSmooth) {
        this.isFaceMidlineSmooth = isFaceMidlineSmooth;
    }

    public void setHearlineSmooth(boolean isHearlineSmooth) {
        this.isHearlineSmooth = isHearlineSmooth;
    }

    public void setLeftEyeSmooth(boolean isLeftEyeSmooth) {
        this.isLeftEyeSmooth = isLeftEyeSmooth;
    }

    public void setLeftEyebrowSmooth(boolean isLeftEyebrowSmooth) {
        this.isLeftEyebrowSmooth = isLeftEyebrowSmooth;
    }

    public void setMouthSmooth(boolean isMouthSmooth) {
        this.isMouthSmooth = isMouthSmooth;
    }

    public void setNoseMiddleSmooth(boolean isNoseMiddleSmooth) {
        this.isNoseMiddleSmooth = isNoseMiddleSmooth;
    }

    public void setNoseSmooth(boolean isNoseSmooth) {
        this.isNoseSmooth = isNoseSmooth;
    }

    public void setRightEyeSmooth(boolean isRightEyeSmooth) {
        this.isRightEyeSmooth = isRightEyeSmooth;
    }

    public void setRightEyebrowSmooth(boolean isRightEyebrowSmooth) {
        this.isRightEyebrowSmooth = isRightEyebrowSmooth;
    }
}
