// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.enumeration;

public enum FUInputBufferEnum {
    FU_FORMAT_NV21_BUFFER, FU_FORMAT_I420_BUFFER, FU_FORMAT_RGBA_BUFFER, FU_FORMAT_YUV_BUFFER
}
