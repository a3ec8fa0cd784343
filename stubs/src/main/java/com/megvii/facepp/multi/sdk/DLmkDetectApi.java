// Stand-in for the Megvii Face++ multi SDK (com.megvii.facepp.multi.sdk), a vendor SDK no registry serves: no
// model is loaded, so every init reports failure and no frame is segmented. Only the members the app calls
// (the data classes under denselmk/gaze/handskeleton are in the app tree).
package com.megvii.facepp.multi.sdk;

public class DLmkDetectApi {
    private static final DLmkDetectApi INSTANCE = new DLmkDetectApi();

    public static DLmkDetectApi getInstance() {
        return INSTANCE;
    }

    public int initDLmkDetect() {
        return FaceppApi.MG_RETCODE_FAILED;
    }
}
