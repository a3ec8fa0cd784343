// Stand-in for the Megvii Face++ multi SDK (com.megvii.facepp.multi.sdk), a vendor SDK no registry serves: no
// model is loaded, so every init reports failure and no frame is segmented. Only the members the app calls
// (the data classes under denselmk/gaze/handskeleton are in the app tree).
package com.megvii.facepp.multi.sdk;

import com.megvii.facepp.multi.sdk.segment.SegmentConfig;
import com.megvii.facepp.multi.sdk.segment.SegmentResult;

public class BodySegmentApi {
    private static final BodySegmentApi INSTANCE = new BodySegmentApi();

    public static BodySegmentApi getInstance() {
        return INSTANCE;
    }

    public int initBodySegment(SegmentConfig config) {
        return FaceppApi.MG_RETCODE_FAILED;
    }

    /** Nothing is segmented: null. */
    public SegmentResult segmentFrame(FacePPImage image) {
        return null;
    }
}
