// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.model.prop.bgSegCustom;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.prop.Prop;

/** Custom background behind the segmented person. The engine does nothing with the image. */
public class BgSegCustom extends Prop {
    private boolean hasBackground;

    public BgSegCustom(FUBundleData controlBundle) {
        super(controlBundle);
    }

    /** Sets the background image (RGBA bytes of width x height). */
    public void createBgSegment(byte[] rgba, int width, int height) {
        hasBackground = rgba != null && width > 0 && height > 0;
    }

    public void removeBgSegment() {
        hasBackground = false;
    }

    public boolean hasBgSegment() {
        return hasBackground;
    }
}
