/*
 * Builds fixed directory paths under the root storage path once, when the class first loads, and
 * offers two helpers: one forces a path to be a directory and one takes the last segment of a URL.
 * The path constants are plain strings, so nothing on disk is created until ensureDirectory is
 * called.
 */
package app.background.path;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;
import app.util.StoragePaths;

import java.io.File;

public class FilePaths {
    public static final String virtualBackgroundDir;

    public static final String evviRixDir;

    public static final String portraitDir;
    public static final String landscapeDir;
    public static final String portraitCustomDir;
    public static final String landscapeCustomDir;

    static {
        virtualBackgroundDir = StoragePaths.getRootPath() + File.separator +
                "VirtualBackground";
        evviRixDir = StoragePaths.getRootPath() + File.separator +
                "EvviRix";
        String tempDir = StoragePaths.getRootPath() + File.separator + "Temp";

        // This is derived from virtualBackgroundDir, so that assignment must stay above it in this
        // block, where each blank final is set exactly once.
        portraitDir = virtualBackgroundDir + File.separator +
                "Portrait";
        landscapeDir = virtualBackgroundDir + File.separator +
                "LandScape";
        portraitCustomDir = portraitDir + File.separator +
                "Custom";
        landscapeCustomDir = landscapeDir + File.separator +
                "Custom";
    }

    public static final String stickerDir = StoragePaths.getRootPath() + File.separator +
            "Sticker";
    public static final String stickerDirAlt = StoragePaths.getRootPath() + File.separator + "Sticker";

    // Replaces a plain file at the path with a directory, creating it if needed.
    public static String ensureDirectory(String path) {
        // An existing plain file at the path is deleted first so that createOrExistsDir can make a
        // directory there; the path is returned whether or not that succeeds.
        if (FileUtils.isFileExists(path) && !FileUtils.isDir(path)) {
            FileUtils.delete(path);
        }
        FileUtils.createOrExistsDir(path);
        return path;
    }

    public static String getFileName(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        } else {
            // lastIndexOf gives -1 when there is no slash, so the whole string is returned;
            // "a/b/c.png" gives "c.png", and a trailing slash gives "".
            return url.substring(url.lastIndexOf("/") + 1);
        }
    }
}
