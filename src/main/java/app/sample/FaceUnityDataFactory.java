package app.sample;

import app.faceunity.FaceBeautyRenderer;

import com.faceunity.core.faceunity.FURenderKit;

import beauty.BeautyDataManager;
import beauty.MakeupSelection;

public class FaceUnityDataFactory {
    public int type;
    public BeautySwitchConfig beautySwitchConfig;
    public BeautyDataManager beautyDataManager = new BeautyDataManager();
    public MakeupSelection makeupSelection;
    public FURenderKit renderKit = FURenderKit.getInstance();
    public FaceBeautyRenderer faceBeautyRenderer = FaceBeautyRenderer.getInstance();
    public boolean released = false;

    public FaceUnityDataFactory(int type, BeautySwitchConfig.Config2 extractorOutput) {
        this.type = type;
        beautySwitchConfig = new BeautySwitchConfig(extractorOutput);
        makeupSelection = new MakeupSelection(-1);
    }

    /** Applies the current beauty parameters and makeup to the renderer (called when it starts or ends a stream). */
    public void close() {
        beautyDataManager.apply();
        makeupSelection.apply();
    }

    /**
     * Releases the makeup selection; a holder of type 0 is also marked as released.
     */
    public void release() {
        if (type == 0) {
            makeupSelection.release();
            released = true;
        }
        // Other types release the makeup selection only if released was already true; this method never
        // sets that flag for them.
        if (released && type != 0) {
            makeupSelection.release();

        }
    }
}
