/*
 * Holds the per-frame camera settings that BeautyRenderManager hands to the render kit, with
 * defaults for a front camera that delivers an OES texture and an NV21 buffer, input rotated 270
 * and output 90.
 */
package app.beauty.render;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

public abstract class CameraParams {
    /**
     * Only four values have public setters; the input type, buffer format and both matrices keep
     * these defaults unless a subclass assigns them.
     */
    protected FUExternalInputEnum externalInputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA;
    protected FUInputTextureEnum textureType = FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE;
    protected FUInputBufferEnum bufferType = FUInputBufferEnum.FU_FORMAT_NV21_BUFFER;
    protected int inputRotation = 270;
    protected int outputRotation = 90;
    protected CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    protected FUTransformMatrixEnum defaultTransformMatrix = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL;
    protected FUTransformMatrixEnum transformMatrix = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL;

    public void setCameraFacing(CameraFacingEnum cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    /**
     * BeautyRenderManager overrides this and converts the value before it is stored here.
     */
    public void setOutputRotation(int outputRotation) {
        this.outputRotation = outputRotation;
    }

    public void setInputRotation(int rotation) {
        this.inputRotation = rotation;
    }

    public void setInputTexture(FUInputTextureEnum inputTexture) {
        this.textureType = inputTexture;
    }

}
