// Stand-in for the Megvii Face++ multi SDK's dense-landmark descriptor (com.megvii.facepp.multi.sdk.denselmk), a
// vendor SDK no registry serves: only the members the app's denselmk data classes use.
package com.megvii.facepp.multi.sdk.denselmk;

public class DlmkDescriptor {
    public DlmkPoint point = new DlmkPoint();
    public float pupilRadius;
}
