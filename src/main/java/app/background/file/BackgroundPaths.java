/*
 * Defines the app's fixed storage folders for virtual backgrounds, stickers and temporary files
 * under the app root, plus helpers that ensure a folder exists and take a path's last segment.
 */
package app.background.file;

import java.io.File;

import util.FileUtils;
import util.StringUtils;
import util.AppDirs;

public class BackgroundPaths {

    public static final String virtualBackgroundDir = AppDirs.getRootDir() + File.separator + "VirtualBackground";
    public static final String evviRixDir = AppDirs.getRootDir() + File.separator + "EvviRix";
    public static final String tempDir = AppDirs.getRootDir() + File.separator + "Temp";
    public static final String stickerDir = AppDirs.getRootDir() + File.separator + "Sticker";

    /**
     * Same value as stickerDir; both point at the Sticker folder under the root.
     */
    public static final String stickerRootDir = AppDirs.getRootDir() + File.separator + "Sticker";
    public static final String portraitDir = virtualBackgroundDir + File.separator + "Portrait";
    public static final String landScapeDir = virtualBackgroundDir + File.separator + "LandScape";
    public static final String portraitCustomDir = portraitDir + File.separator + "Custom";
    public static final String landScapeCustomDir = landScapeDir + File.separator + "Custom";

    /**
     * 确保目录存在，路径上若是普通文件则先删除
     * @param path 路径
     * @return 路径
     */
    public static String recreateDir(String path) {
        // An existing directory is left as is, contents included, and the path is returned whether
        // or not creation succeeded.
        if (FileUtils.isFileExists(path)) {
            if (!FileUtils.isDir(path)) {
                FileUtils.delete(path);
            }
        }
        FileUtils.createOrExistsDir(path);
        return path;
    }

    /**
     * 获取文件名
     *
     * @param path 路径
     * @return 名称
     */
    public static String fileName(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        } else {
            // Splits on '/' only: for "bg/custom/a.png" lastIndexOf gives 9, so the result is
            // "a.png"; a path with no '/' gives -1 + 1 = 0 and comes back whole.
            return path.substring(path.lastIndexOf("/") + 1);
        }
    }
}
