package com.elvivan.tici.faceunity.data;

import app.beauty.FaceBeautySetting;
import app.util.AppSettings;

/**
 * Holds the face beauty parameters of the camera screens (faceBeauty, loaded from AppSettings and
 * saved back by the screens) and whether beauty is switched on.
 */
public class FaceBeautyDataFactory {

    /** Tells the camera screen about orientation and level changes of the beauty renderer. */
    public interface BeautyDataListener {
        void onLandscapeChanged(boolean isLandscape);

        void onLevelChanged(int index);
    }

    public static final FaceBeautyDataFactory INSTANCE = new FaceBeautyDataFactory();

    /** The stored beauty parameters; null until some are saved. */
    public static FaceBeautySetting faceBeauty = AppSettings.getFaceBeautySetting();

    private boolean faceBeautyEnabled = true;

    public void setFaceBeautyEnabled(boolean enabled) {
        faceBeautyEnabled = enabled;
    }

    public boolean isFaceBeautyEnabled() {
        return faceBeautyEnabled;
    }
}
