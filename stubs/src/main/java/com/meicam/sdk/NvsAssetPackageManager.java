// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

/** Installs effect/caption/sticker packages. The stand-in engine installs none: each install reports an error. */
public class NvsAssetPackageManager {
    public static final int ASSET_PACKAGE_TYPE_VIDEOFX = 0;
    public static final int ASSET_PACKAGE_TYPE_VIDEOTRANSITION = 1;
    public static final int ASSET_PACKAGE_TYPE_CAPTIONSTYLE = 2;
    public static final int ASSET_PACKAGE_TYPE_ANIMATEDSTICKER = 3;
    public static final int ASSET_PACKAGE_TYPE_THEME = 4;
    public static final int ASSET_PACKAGE_TYPE_CAPTURESCENE = 5;
    public static final int ASSET_PACKAGE_TYPE_ARSCENE = 6;
    public static final int ASSET_PACKAGE_TYPE_COMPOUND_CAPTION = 7;
    public static final int ASSET_PACKAGE_TYPE_CAPTION_RENDERER = 9;

    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NAME = 1;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED = 2;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_WORKING_INPROGRESS = 3;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED = 4;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_IMPROPER_STATUS = 5;

    public static final int ASSET_PACKAGE_STATUS_NOTINSTALLED = 0;
    public static final int ASSET_PACKAGE_STATUS_READY = 1;

    public interface AssetPackageManagerCallback {
        void onFinishAssetPackageInstallation(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);

        void onFinishAssetPackageUpgrading(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);
    }

    private AssetPackageManagerCallback callback;

    NvsAssetPackageManager() {
    }

    public void setCallbackInterface(AssetPackageManagerCallback callback) {
        this.callback = callback;
    }

    /** The package id is the file name up to its first dot. */
    public String getAssetPackageIdFromAssetPackageFilePath(String path) {
        if (path == null) return "";
        String name = new File(path).getName();
        int dot = name.indexOf('.');
        return dot >= 0 ? name.substring(0, dot) : name;
    }

    /** Reports ERROR_IMPROPER_STATUS (the engine installs nothing); async installs report it to the callback too. */
    public int installAssetPackage(String path, String license, int type, boolean synchronous, StringBuilder assetPackageId) {
        String id = getAssetPackageIdFromAssetPackageFilePath(path);
        if (assetPackageId != null) assetPackageId.append(id);
        int error = ASSET_PACKAGE_MANAGER_ERROR_IMPROPER_STATUS;
        final AssetPackageManagerCallback cb = callback;
        if (!synchronous && cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onFinishAssetPackageInstallation(id, path, type, error));
        }
        return error;
    }

    public int upgradeAssetPackage(String path, String license, int type, boolean synchronous, StringBuilder assetPackageId) {
        String id = getAssetPackageIdFromAssetPackageFilePath(path);
        if (assetPackageId != null) assetPackageId.append(id);
        int error = ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED;
        final AssetPackageManagerCallback cb = callback;
        if (!synchronous && cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onFinishAssetPackageUpgrading(id, path, type, error));
        }
        return error;
    }

    public int getAssetPackageStatus(String assetPackageId, int type) {
        return ASSET_PACKAGE_STATUS_NOTINSTALLED;
    }

    public int uninstallAssetPackage(String assetPackageId, int type) {
        return ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED;
    }
}
