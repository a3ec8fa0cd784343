// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.model.prop;

import com.faceunity.core.entity.FUBundleData;

/** A prop (sticker, background, ...) made from one bundle. */
public abstract class Prop {
    private static long nextId = 1;

    private final FUBundleData controlBundle;
    private final long propId;

    protected Prop(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
        synchronized (Prop.class) {
            this.propId = nextId++;
        }
    }

    public FUBundleData getControlBundle() {
        return controlBundle;
    }

    public long getPropId() {
        return propId;
    }
}
