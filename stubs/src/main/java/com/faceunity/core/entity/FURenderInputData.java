// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/** A frame to render: its size, a buffer and/or a texture, and how it is oriented. */
public class FURenderInputData {
    public static class FUImageBuffer {
        private final FUInputBufferEnum inputBufferType;
        private final byte[] buffer;

        public FUImageBuffer(FUInputBufferEnum inputBufferType, byte[] buffer) {
            this.inputBufferType = inputBufferType;
            this.buffer = buffer;
        }

        public byte[] getBuffer() {
            return buffer;
        }
    }

    public static class FUTexture {
        private final FUInputTextureEnum inputTextureType;
        private final int texId;

        public FUTexture(FUInputTextureEnum inputTextureType, int texId) {
            this.inputTextureType = inputTextureType;
            this.texId = texId;
        }

        public int getTexId() {
            return texId;
        }
    }

    /**
     * This stub stores these settings but nothing reads them, since renderWithInput ignores its
     * input, whereas the FaceUnity SDK uses the orientations, camera facing and matrices to rotate
     * and mirror the frame it renders.
     */
    public static class FURenderConfig {
        private FUExternalInputEnum externalInputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA;
        private int inputOrientation;
        private int deviceOrientation = 90;
        private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
        private FUTransformMatrixEnum inputBufferMatrix = FUTransformMatrixEnum.CCROT0;
        private FUTransformMatrixEnum inputTextureMatrix = FUTransformMatrixEnum.CCROT0;

        public void setExternalInputType(FUExternalInputEnum type) {
            externalInputType = type;
        }

        public void setInputOrientation(int orientation) {
            inputOrientation = orientation;
        }

        public void setDeviceOrientation(int orientation) {
            deviceOrientation = orientation;
        }

        public void setCameraFacing(CameraFacingEnum facing) {
            cameraFacing = facing;
        }

        public void setInputBufferMatrix(FUTransformMatrixEnum matrix) {
            inputBufferMatrix = matrix;
        }

        public void setInputTextureMatrix(FUTransformMatrixEnum matrix) {
            inputTextureMatrix = matrix;
        }
    }

    private final int width;
    private final int height;
    private FUImageBuffer imageBuffer;
    private FUTexture texture;
    private final FURenderConfig renderConfig = new FURenderConfig();

    public FURenderInputData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setImageBuffer(FUImageBuffer imageBuffer) {
        this.imageBuffer = imageBuffer;
    }

    public void setTexture(FUTexture texture) {
        this.texture = texture;
    }

    public FURenderConfig getRenderConfig() {
        return renderConfig;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
