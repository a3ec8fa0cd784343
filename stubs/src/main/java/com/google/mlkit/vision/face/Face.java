// Stand-in for ML Kit face detection (com.google.mlkit.vision), a library no registry here serves: no model is
// run, so no face is ever found (process() completes with an empty list). Only the members the app calls.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

/** A detected face (none are detected here). */
public class Face {
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
