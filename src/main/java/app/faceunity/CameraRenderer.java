/*
 * Holds the camera and frame settings a renderer works with and leaves the actual rendering to
 * subclasses. The settings live in public fields with plain getters and setters, so callers can
 * change them directly or through the accessors. Subclasses supply initialisation, output mode,
 * mirroring, NV21 buffer processing, listener registration, event queueing and release. These can
 * read the stored format, rotations and facing while they work.
 */
package app.faceunity;

import LanraZo.AdmFlag;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import LanraZo.CameraFacing;
import LanraZo.ExternalInputType;
import LanraZo.ImageFormat;
import LanraZo.ProcessorType;
import listener.StatusListener;

import android.content.Context;

public abstract class CameraRenderer {

    /**
     * Defaults describe a front camera delivering NV21 byte buffers through an external OES
     * texture, and any of them can be overwritten at any time.
     */
    public ExternalInputType inputType = ExternalInputType.EXTERNAL_INPUT_TYPE_CAMERA;
    public AdmFlag textureFlag = AdmFlag.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE;
    public ImageFormat format = ImageFormat.FU_FORMAT_NV21_BUFFER;
    public int cameraRotation = 270;
    public int displayRotation = 90;
    public CameraFacing cameraPosition = CameraFacing.CAMERA_FRONT;
    /**
     * Has no initializer of its own; the chained assignment below gives it a value. After that it
     * and outputRotation are separate fields, so setDefaultRotation leaves outputRotation as it
     * was.
     */
    public FUTransformMatrixEnum defaultRotation;
    // Both rotations start out flipped vertically
    public FUTransformMatrixEnum outputRotation = defaultRotation = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL;

    public ImageFormat getFormat() {
        return format;
    }

    public void setTextureFlag(AdmFlag flag) {
        textureFlag = flag;
    }

    public ExternalInputType getInputType() {
        return inputType;
    }

    public int getCameraRotation() {
        return cameraRotation;
    }

    public int getDisplayRotation() {
        return displayRotation;
    }

    public void setOutputRotation(FUTransformMatrixEnum rotation) {
        outputRotation = rotation;
    }

    public FUTransformMatrixEnum getOutputRotation() {
        return outputRotation;
    }

    public AdmFlag getTextureFlag() {
        return textureFlag;
    }

    public CameraFacing getCameraPosition() {
        return cameraPosition;
    }

    public void setDefaultRotation(FUTransformMatrixEnum rotation) {
        this.defaultRotation = rotation;
    }

    public void setInputType(ExternalInputType type) {
        inputType = type;
    }

    public void setCameraPosition(CameraFacing cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public void setFormat(ImageFormat format) {
        this.format = format;
    }

    public FUTransformMatrixEnum getDefaultRotation() {
        return defaultRotation;
    }

    /**
     * Stored as given with no range check, so 450 stays 450 rather than becoming 90.
     */
    public void setDisplayRotation(int displayRotation) {
        this.displayRotation = displayRotation;
    }

    /**
     * Like displayRotation, accepts any int unchanged, replacing the default of 270.
     */
    public void setCameraRotation(int cameraRotation) {
        this.cameraRotation = cameraRotation;
    }

    public abstract void init(Context context);

    public abstract void setOutputMode(ProcessorType renderMode);

    public abstract void setMirror(boolean mirror);

    public abstract int processBuffer(byte[] nv21Byte, int imageWidth, int imageHeight, int frameId);

    public abstract void release();

    public abstract void setListener(StatusListener listener);

    /**
     * The base class does no threading, so where and when the runnable executes is decided by the
     * subclass.
     */
    public abstract void queueEvent(Runnable runnable);

}
