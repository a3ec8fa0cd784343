// Stand-in for the Megvii Face++ multi SDK (com.megvii.facepp.multi.sdk), a vendor SDK no registry serves: no
// model is loaded, so every init reports failure and no frame is segmented. Only the members the app calls
// (the data classes under denselmk/gaze/handskeleton are in the app tree).
package com.megvii.facepp.multi.sdk.segment;

/** A segmentation mask (the stand-in never makes one). */
public class SegmentResult {
    private final float[] segResult;
    private final int imageWidth;
    private final int imageHeight;
    private final byte[] originImage;

    public SegmentResult(float[] segResult, int imageWidth, int imageHeight, byte[] originImage) {
        this.segResult = segResult;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.originImage = originImage;
    }

    public float[] getSegResult() {
        return segResult;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public byte[] getOriginImage() {
        return originImage;
    }
}
