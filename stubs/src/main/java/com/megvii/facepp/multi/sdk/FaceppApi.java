// Stand-in for the Megvii Face++ multi SDK (com.megvii.facepp.multi.sdk), a vendor SDK no registry serves: no
// model is loaded, so every init reports failure and no frame is segmented. Only the members the app calls
// (the data classes under denselmk/gaze/handskeleton are in the app tree).
package com.megvii.facepp.multi.sdk;

public class FaceppApi {
    public static final int MG_RETCODE_OK = 0;
    public static final int MG_RETCODE_FAILED = -1;

    private static final FaceppApi INSTANCE = new FaceppApi();
    private int logLevel;

    public static FaceppApi getInstance() {
        return INSTANCE;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    /** The model cannot be loaded: MG_RETCODE_FAILED. */
    public int initHandle(byte[] model) {
        return MG_RETCODE_FAILED;
    }
}
