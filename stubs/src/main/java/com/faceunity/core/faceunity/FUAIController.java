// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

/** AI models and tracking. No model is loaded, nothing is tracked (0 results). */
public class FUAIController {
    FUAIController() {
    }

    public void loadAIProcessor(String path, FUAITypeEnum type) {
    }

    /** Segmentation mode (0 CPU, 1 GPU, 2 GPU meeting); nothing is segmented. */
    public void setSegMode(int mode) {
    }

    public int isTracking() {
        return 0;
    }

    public int humanProcessorGetNumResults() {
        return 0;
    }

    public int handProcessorGetNumResults() {
        return 0;
    }
}
