// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.enumeration;

public enum FUExternalInputEnum {
    EXTERNAL_INPUT_TYPE_NONE, EXTERNAL_INPUT_TYPE_CAMERA, EXTERNAL_INPUT_TYPE_IMAGE, EXTERNAL_INPUT_TYPE_VIDEO
}
