// Stand-in for ML Kit face detection (com.google.mlkit.vision), a library no registry here serves: no model is
// run, so no face is ever found (process() completes with an empty list). Only the members the app calls.
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
