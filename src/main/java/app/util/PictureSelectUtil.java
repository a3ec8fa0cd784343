package app.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture picker or the camera for one image; the activity gets the result in
 * onActivityResult (the given request code for the gallery, PictureConfig.REQUEST_CAMERA for the
 * camera) and reads it with PictureSelector.obtainMultipleResult.
 */
public final class PictureSelectUtil {

    private PictureSelectUtil() {
    }

    public static void openGalleryDefault(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .forResult(requestCode);
    }

    public static void openCamera2(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .forResult(PictureConfig.REQUEST_CAMERA);
    }
}
