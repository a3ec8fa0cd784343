/*
 * Builds fixed locations for AR resources under the app's cache directory, plus asset-relative
 * paths, file URLs and a few AR constants. Most absolute paths join cacheRootPath, arResourceDir
 * and a subfolder, and all of them are computed once, when the class is initialized.
 */
package ar.melvinor;

import com.blankj.utilcode.util.Utils;

public class ArResourcePaths {

    /**
     * AR 资源相对路径
     */
    public static final  String arResourceRelDir = "arresource/";

    /**
     * Read from Utils.getApp() during class initialization. The derived paths below copy its value
     * at that point, so assigning this field later changes none of them.
     */
    public static String cacheRootPath =
            Utils.getApp().getCacheDir().getAbsolutePath();

    /**
     * AR 资源目录名，直接拼接在缓存目录路径之后（不带分隔符）
     */
    public static final  String arResourceDir = ".arresource/";

    /**
     * Primitive and literal String constants are inlined into the classes that use them, so
     * changing one means recompiling those classes.
     */
    public static final int arMode = 4;
    public static final boolean debug = false;
    public static final String arKeyName = "ar_key";
    public static final String arFileKey = "ar_file";
    public static final String arTypeKey = "ar_type";

    /**
     * AR配置 文件路径
     */
    public static final  String configJsonPath = cacheRootPath + arResourceDir + "config.json";


    /**
     * AR美颜 目录
     */
    public static final String beautyDir = "beauty/";

    /**
     * AR美颜  天生丽质 目录
     */
    public static final String naturalFaceDir = cacheRootPath + arResourceDir + beautyDir + "naturalFace";

    /**
     * AR美颜  婴儿肥 目录
     */
    public static final String babyFaceDir = cacheRootPath + arResourceDir + beautyDir + "babyFace";

    /**
     * AR美颜  精致 目录
     */
    public static final String exquisiteFaceDir = cacheRootPath + arResourceDir + beautyDir + "exquisiteFace";

    /**
     * AR美颜  初遇 目录
     */
    public static final String freshMeetFaceDir = cacheRootPath + arResourceDir + beautyDir + "freshMeetFace";

    /**
     * AR美颜  男神 目录
     */
    public static final String maleFaceDir = cacheRootPath + arResourceDir + beautyDir + "maleFace";

    /**
     * AR美颜  无 目录
     */
    public static final String defaultFaceDir = cacheRootPath + arResourceDir + beautyDir + "defaultFace";

    /**
     * AR美颜  直播带货 目录
     */
    public static final String liveVideoFaceDir = cacheRootPath + arResourceDir + beautyDir + "liveVideoFace";

    /**
     * AR滤镜配置 文件路径
     */
    public static final String filterJsonPath = arResourceRelDir + "filter/filter.json";

    /**
     * AR捏脸配置 文件路径
     */
    public static final String faceKneadJsonPath = cacheRootPath + arResourceDir + "arFilterInit/" + "face_knead_json.txt";

    /**
     * AR美妆 目录
     */
    public static final String makeupPath = cacheRootPath + arResourceDir + "makeup";
    /**
     * With a cache directory of /x/cache this gives /x/cache.arresource/arFilterInit, which is the
     * parent folder of faceKneadJsonPath.
     */
    public static final String arFilterInitPath = cacheRootPath + arResourceDir +"arFilterInit";

    /**
     * 案例 目录
     */
    public static final String caseDir = "case/";
    /**
     * Ends with a slash, so caseJsonPath can append a file name directly.
     */
    public static final String caseDirPath = cacheRootPath + arResourceDir + caseDir;

    /**
     * 案例配置 文件路径
     */
    public static final  String caseJsonPath = caseDirPath + "case.json";

    /**
     * AR美妆配置 文件路径
     */
    public static final  String makeupDirPath = cacheRootPath + arResourceDir + "makeup"+"/";
    /**
     * makeupDirPath equals makeupPath plus a trailing slash; both name the same folder.
     */
    public static final  String makeupListJsonPath = makeupDirPath + "makeuplist.json";
    public static final  String makeupCloseAllPath = makeupDirPath + "全部关闭";
    /**
     * Ends with a slash, unlike the beauty directories above, which have none.
     */
    public static final  String childFaceModelsDir = cacheRootPath + arResourceDir + "faceModels/child/";

    /**
     * AR人脸列表 接口地址
     */
    public static final String faceListUrl = "http://duar.baidu.com/recommend/GetArFaceList";
    /**
     * Holds the same string as assetDlModelsUrl.
     */
    public static final  String dlModelsUrl = "file:///android_asset/arresource/dlModels/";
    public static final  String assetRootUrl = "file:///android_asset/";
    public static final  String assetDlModelsUrl = "file:///android_asset/arresource/dlModels/";
    /**
     * Unlike its neighbours, this URL has no trailing slash, so a child name needs a separator
     * before it.
     */
    public static final  String assetFilterUrl = "file:///android_asset/arresource/filter";
    public static final  String assetFaceModelsUrl = "file:///android_asset/arresource/faceModels/";
}
