// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Installs effect/caption/sticker/template packages. A package whose file exists is installed under its id (the file
 * name up to its first dot) and kept for the calls that look it up; the engine reads nothing from it but a template's
 * captions.
 */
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
    public static final int ASSET_PACKAGE_TYPE_TEMPLATE = 13;

    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NAME = 1;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED = 2;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_WORKING_INPROGRESS = 3;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED = 4;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_IMPROPER_STATUS = 5;

    public static final int ASSET_PACKAGE_STATUS_NOTINSTALLED = 0;
    public static final int ASSET_PACKAGE_STATUS_READY = 2;

    public interface AssetPackageManagerCallback {
        void onFinishAssetPackageInstallation(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);

        void onFinishAssetPackageUpgrading(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);
    }

    private AssetPackageManagerCallback callback;
    private final Map<String, String> installed = new ConcurrentHashMap<>(); // type and id -> package file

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

    /**
     * A new package answers NO_ERROR, one of that id already installed ALREADY_INSTALLED, a missing file
     * IMPROPER_STATUS. An asynchronous install of a new package answers WORKING_INPROGRESS and reports its end to the
     * callback.
     */
    public int installAssetPackage(String path, String license, int type, boolean synchronous, StringBuilder assetPackageId) {
        String id = getAssetPackageIdFromAssetPackageFilePath(path);
        if (assetPackageId != null) assetPackageId.append(id);
        if (path == null || !new File(path).isFile()) return ASSET_PACKAGE_MANAGER_ERROR_IMPROPER_STATUS;
        if (installed.putIfAbsent(type + ":" + id, path) != null) return ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED;
        final AssetPackageManagerCallback cb = callback;
        if (synchronous) return ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    cb.onFinishAssetPackageInstallation(id, path, type, ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR));
        }
        return ASSET_PACKAGE_MANAGER_ERROR_WORKING_INPROGRESS;
    }

    /** An installed package takes the new file (NO_ERROR); any other answers NOT_INSTALLED. */
    public int upgradeAssetPackage(String path, String license, int type, boolean synchronous, StringBuilder assetPackageId) {
        String id = getAssetPackageIdFromAssetPackageFilePath(path);
        if (assetPackageId != null) assetPackageId.append(id);
        int error = path != null && new File(path).isFile() && installed.replace(type + ":" + id, path) != null
                ? ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR : ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED;
        final AssetPackageManagerCallback cb = callback;
        if (!synchronous && cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onFinishAssetPackageUpgrading(id, path, type, error));
        }
        return error;
    }

    /** The file an installed package was installed from, or null. */
    String packageFile(String assetPackageId, int type) {
        return installed.get(type + ":" + assetPackageId);
    }

    public int getAssetPackageStatus(String assetPackageId, int type) {
        return installed.containsKey(type + ":" + assetPackageId) ? ASSET_PACKAGE_STATUS_READY : ASSET_PACKAGE_STATUS_NOTINSTALLED;
    }

    public int uninstallAssetPackage(String assetPackageId, int type) {
        return installed.remove(type + ":" + assetPackageId) != null
                ? ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR : ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED;
    }
}
