// Stand-in for the Megvii Face++ multi SDK's dense-landmark point (com.megvii.facepp.multi.sdk.denselmk), a vendor
// SDK no registry serves: a plain point, only the members the app's denselmk data classes use.
package com.megvii.facepp.multi.sdk.denselmk;

public class DlmkPoint {
    public float x;
    public float y;
}
