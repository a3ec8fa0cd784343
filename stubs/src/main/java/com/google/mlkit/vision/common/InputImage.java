// Stand-in for ML Kit face detection (com.google.mlkit.vision), a library no registry here serves: no model is
// run, so no face is ever found (process() completes with an empty list). Only the members the app calls.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/** An image to detect in. */
public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
