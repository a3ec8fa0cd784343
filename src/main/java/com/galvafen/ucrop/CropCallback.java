package com.galvafen.ucrop;

/**
 * Callback for crop results and loading state
 */
public interface CropCallback {

    /**
     * Called with the crop result
     *
     * @param result crop result
     */
    void onCropResult(UCropFragment.CropResult result);


    /**
     * Receives whether a loading indicator should currently be shown.
     */
    void loadingProgress(boolean showLoader);
}
