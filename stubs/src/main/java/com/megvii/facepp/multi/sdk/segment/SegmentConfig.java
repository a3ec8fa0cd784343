// Stand-in for the Megvii Face++ multi SDK (com.megvii.facepp.multi.sdk), a vendor SDK no registry serves: no
// model is loaded, so every init reports failure and no frame is segmented. Only the members the app calls
// (the data classes under denselmk/gaze/handskeleton are in the app tree).
package com.megvii.facepp.multi.sdk.segment;

public class SegmentConfig {
    private int threadCount = 1;
    private int segmentMode;
    private boolean smooth;

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public void setSegmentMode(int segmentMode) {
        this.segmentMode = segmentMode;
    }

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
    }
}
