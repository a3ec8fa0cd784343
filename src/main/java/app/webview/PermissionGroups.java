package app.webview;

import android.Manifest;

/**
 * Webview permission group constant definitions
 *
 */
public class PermissionGroups {

    /**
     * Permission group name
     */
    public static final String LOCATION = "Location";
    /**
     * Each name pairs with the same-named *_PERMISSIONS array. Location and storage each need two
     * permissions; camera needs one.
     */
    public static final String STORAGE = "Storage";
    public static final String CAMERA = "Camera";

    /** Permission required for the location */
    public static final String[] LOCATION_PERMISSIONS = {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /** Permission required for storage */
    public static final String[] STORAGE_PERMISSIONS = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** Permission required for camera */
    public static final String[] CAMERA_PERMISSIONS = {
        Manifest.permission.CAMERA
    };
}
