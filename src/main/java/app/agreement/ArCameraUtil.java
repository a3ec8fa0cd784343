/*
 * Gathers static camera and storage helpers: building timestamped JPEG paths under the public DCIM
 * camera folder, asking the media scanner to index a saved file, measuring free external space in
 * megabytes, and opening the recording, teleprompter and WeChat screens. The launch methods carry
 * @Permissions lists, and the alias methods near the end only forward to them, so a caller reaches
 * the same screen whichever name it uses. The JoinPoint overloads call the activity launchers
 * directly instead.
 */
package app.agreement;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.elvivan.galvafen.beauty.TeleprompterActivity;
import com.elvivan.galvafen.faceunity.FaceBeautyActivity;
import com.elvivan.module.bean.PromptBookBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;

import com.elvivan.tici.aop.Permissions;
import Router.Navigator;

/**
 * 相机相关工具类
 */
public class ArCameraUtil {

    /**
     * dcim目录名称
     */
    public static String dcimCameraDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/camera/";

    // 生成图片路径名称
    public static String createImagePath() {
        // Timestamps have one-second resolution, so two calls in the same second return the same
        // path; the directory string is fixed when the class loads, and this method does not
        // create it.
        Date nowDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss");
        String nowTime = sdf.format(nowDate);
        return dcimCameraDir + "AR_img_" + nowTime + ".jpg";
    }

    // 扫描文件
    public static void scanMediaPath(Context context, String filePath) {
        // Null or empty paths are ignored; any other path is checked again by notifyMediaScanner,
        // which drops anything that is not an existing regular file.
        if (filePath != null && !filePath.isEmpty())
            notifyMediaScanner(context, new File(filePath));
    }

    // 获取可用空间
    public static long getAvailableSpaceMb() {
        // Stays 0 when external storage is not mounted or StatFs throws, so callers cannot tell
        // those cases from a full disk.
        long size = 0;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                File sdcardDir = Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                long blockSize = sf.getBlockSize();// 文件系统中每个存储区块的大小
                long availCount = sf.getAvailableBlocks();// 可用的存储区域
                // Both counts are already longs, so the product cannot overflow int; e.g.
                // 4096-byte blocks × 262144 free blocks = 1073741824 bytes, /1024/1024 = 1024 MB,
                // with any fraction dropped by integer division.
                size = blockSize * availCount / 1024 / 1024;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    // 通知系统扫描文件
    public static void notifyMediaScanner(Context context, File f) {
        if (context == null || f == null || !f.isFile())
            return;
        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(f);
        i.setData(uri);
        context.sendBroadcast(i);
    }

    /**
     * 判断是否还有存储空间
     *
     * @param spaceStandarSize 是否还有存储空间大小
     */
    public static boolean hasEnoughSpace(int spaceStandarSize) {
        boolean result = false;
        long availableSpaceSize = getAvailableSpaceMb();
        // Inclusive test in megabytes: with 1024 MB free, a threshold of 1024 passes and 1025
        // fails; a threshold of 0 or below passes even when getAvailableSpaceMb fell back to 0.
        if (availableSpaceSize >= spaceStandarSize) {
            result = true;
        }
        return result;
    }

    // 所需权限由切面在方法执行前检查
    @Permissions({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void goLiveActivity(Activity activity) {
        // The same call is reached through launchTalmeVia and digitalRecordAnnotation.
        Navigator.navigateActivityAndFinish(activity, "/galvafen/activity/TalmeViaActivity", null, false);
    }

    @Permissions({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void startRecord(Context context, PromptBookBean entity, boolean isDefaultVirtual) {
        FaceBeautyActivity.start(context, entity, isDefaultVirtual);
    }

    @Permissions({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void startDigitalCustomRecord(Context context, PromptBookBean entity) {
        FaceBeautyActivity.startDigitalCustom(context, entity);
    }

    /**
     * Goes through the annotated startRecord rather than FaceBeautyActivity directly, with
     * isDefaultVirtual set to false.
     */
    public static void startRecordDefault(Context context, PromptBookBean entity) {
        startRecord(context, entity, false);
    }

    public static void openWeChat(Context context) {
        try {
            // 获取包管理器以查找应用
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");

            // 设置 Intent 以打开微信的扫码界面
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);

            // 启动微信
            context.startActivity(intent);
        } catch (Exception e) {
            // 如果微信未安装或发生其他错误，通过 weixin:// 协议打开
            Intent openIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"));
            // This call is outside the try: if no app handles the weixin scheme,
            // ActivityNotFoundException reaches the caller.
            context.startActivity(openIntent);
        }
    }

    /**
     * Only RECORD_AUDIO is listed here, unlike the three recording launchers above.
     */
    @Permissions(Manifest.permission.RECORD_AUDIO)
    public static void startTeleprompter(Context context, PromptBookBean entity) {
        TeleprompterActivity.Launcher.start(context, entity);
    }

    // The screens and the permission closures reach the helpers above under these names.
    public static void launchTalmeVia(Activity activity) { goLiveActivity(activity); }

    /**
     * Opens the same TalmeVia route through goLiveActivity as launchTalmeVia does.
     */
    public static void digitalRecordAnnotation(Activity activity) { goLiveActivity(activity); }

    public static void startWithPromptBook(Context context, PromptBookBean entity) { startRecordDefault(context, entity); }

    public static void openFaceBeauty(Context context, PromptBookBean entity, boolean isDefaultVirtual) { startRecord(context, entity, isDefaultVirtual); }

    /**
     * Opens the teleprompter, not a FaceBeauty screen.
     */
    public static void openRecordOption(Context context, PromptBookBean entity) { startTeleprompter(context, entity); }

    public static void startShootRecord(Context context, PromptBookBean entity) { startDigitalCustomRecord(context, entity); }

    /**
     * Same target as startShootRecord.
     */
    public static void startRecordWithPrompt(Context context, PromptBookBean entity) { startDigitalCustomRecord(context, entity); }

    static void openFaceBeauty(Context context, PromptBookBean entity, boolean isDefaultVirtual, JoinPoint joinPoint) { FaceBeautyActivity.start(context, entity, isDefaultVirtual); }

    static void openDigitalCustom(Context context, PromptBookBean entity, JoinPoint joinPoint) { FaceBeautyActivity.startDigitalCustom(context, entity); }

    static void openTeleprompter(Context context, PromptBookBean entity, JoinPoint joinPoint) { TeleprompterActivity.Launcher.start(context, entity); }

}
