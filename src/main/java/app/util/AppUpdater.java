/*
 * Runs an in-app update flow. startUpdate stores the version, URL, notes and force flag, then
 * shows a prompt whose update button calls updateNow. For the matching package id, updateNow calls
 * j; for any other package it opens a store page through an ACTION_VIEW intent. j passes a closure
 * holding this updater and a join point to PermissionsAspect.checkPermissions. performApkDownload
 * takes that same pair: it enqueues a DownloadManager request, registers downloadReceiver and
 * opens a progress dialog that a Timer polls every 500 ms. On success the receiver stops tracking
 * and launches the installer; on failure it reports the error. The downloading flag blocks a
 * second start in the meantime.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import aop.PermissionsAspect;

import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.MyApplication;
import com.kongzue.dialog.v3.CustomDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
/**
 * 应用更新工具类
 */
public class AppUpdater implements SeekBar.OnSeekBarChangeListener {
    // AspectJ 织入的连接点信息及缓存的权限注解
    public static JoinPoint.StaticPart downloadJoinPoint;
    /**
     * Found by j on its first call and cached here, so later calls skip the reflective lookup.
     */
    public static Annotation permissionsAnnotation;

    public Context context;
    public String versionName;
    public String updateContent;
    /**
     * When true, the close icon is hidden and the progress dialog stays non-cancelable even after
     * the download ends.
     */
    public boolean forceUpdate;
    public CustomDialog updateDialog;
    public String downloadUrl;
    public DownloadManager downloadManager;
    /**
     * Id returned by enqueue. The timer task and the receiver both filter their queries by it, so
     * it must be set before either one runs.
     */
    public long downloadId;
    /**
     * Set true only after enqueueing and cleared on success or failure. startUpdate and
     * performApkDownload refuse to start while it is true.
     */
    public boolean downloading;
    public CustomDialog progressDialog;
    public SeekBar progressBar;
    public TextView progressText;
    public TextView downloadingText;
    /**
     * Progress poller. showDownloadProgress replaces it and stopDownloadTracking cancels it.
     */
    public Timer timer;
    /**
     * Chosen in performApkDownload. downloadFile rebuilds the same path from it, so the two must
     * stay in step.
     */
    public String apkFileName;

    static {
        // Builds the static join-point part once, at class load, before any call to j reads it.
        initStaticParts();
    }
    
    /**
     * The context must be an AppCompatActivity, because both dialogs cast it to one.
     */
    public AppUpdater(Context context) {
        this.context = context;
    }
    
    /**
     * 升级下载状态的广播监听
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This receives every download-complete broadcast, so it re-queries by downloadId to
            // read this download's own status. Statuses other than success and failure fall
            // through the switch unchanged.
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            // An empty cursor (an id the manager does not know) only gets closed.
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        // Non-forced updates become dismissable once the download is over; forced
                        // ones stay modal.
                        if (progressDialog != null && !forceUpdate) progressDialog.setCancelable(true);
                        downloadingText.setText("下载完成，立即安装");
                        // The label turns into a button that relaunches the installer for the same
                        // file.
                        downloadingText.setOnClickListener(v -> downloadFile());
                        downloading = false;
                        // Polling stops and this receiver unregisters before the install starts,
                        // so later broadcasts are not handled.
                        stopDownloadTracking();
                        downloadFile();
                        break;
                    case DownloadManager.STATUS_FAILED:
                        if (progressDialog != null && !forceUpdate) progressDialog.setCancelable(true);
                        downloadingText.setText("下载失败");
                        downloading = false;
                        stopDownloadTracking();
                        ToastUtil.showLongToast("下载失败");
                        break;
                }
            }
            c.close();
        }
    };

    /**
     * 初始化 AspectJ 连接点
     */
    public static void initStaticParts() {
        // makeSJP describes a method-execution join point. j wraps it with Factory.makeJP on each
        // call.
        Factory factory = new Factory("UpdateVersionUtil.java", AppUpdater.class);
        downloadJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "downloadApk", "com.elvivan.tici.utils.UpdateVersionUtil", "", "", "", "void"), 106);
    }
    
    /**
     * 开始更新流程
     */
    public void startUpdate(String versionName, String downloadUrl, String updateContent, boolean forceUpdate) {
        // A second prompt is refused while downloading, and the stored parameters are left
        // untouched.
        if (downloading) {
            ToastUtil.showLongToast("更新下载中...");
            return;
        }
        
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.updateContent = updateContent;
        this.forceUpdate = forceUpdate;
        
        // The fields must be set first, because the dialog's binder reads them.
        showUpdateDialog();
    }
    
    /**
     * 显示更新对话框
     */
    public final void showUpdateDialog() {
        // The version shows as "V" plus versionName, so "1.2.3" becomes "V1.2.3". For a forced
        // update the close icon is hidden and the dialog is non-cancelable, which leaves only the
        // update button.
        updateDialog = CustomDialog.show((AppCompatActivity) context, R.layout.dialog_update_version, (dialog, view) -> {
            TextView version = view.findViewById(R.id.tvVersion);
            TextView content = view.findViewById(R.id.tvContent);
            View close = view.findViewById(R.id.ivClose);
            version.setText(String.format("V%s", versionName));
            content.setText(updateContent);
            close.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
            close.setOnClickListener(v -> dialog.doDismiss());
            // This button does not dismiss the prompt; showDownloadProgress does that once a
            // download is enqueued.
            view.findViewById(R.id.tvUpdate).setOnClickListener(v -> updateNow());
        }).setCancelable(false);
    }
    
    /**
     * 立即更新
     */
    @SuppressLint("WrongConstant")
    public final void updateNow() {
        if (!"com.elvivan.tici".equals(AppUtils.getAppPackageName())) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=" + MyApplication.getInstance().getPackageName()));
            // resolveActivity returns null when nothing installed can open the URL. In that case a
            // toast is shown instead of letting startActivity throw ActivityNotFoundException.
            if (intent.resolveActivity(MyApplication.getInstance().getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                ToastUtils.showShort("请前往应用宝更新");
            }
        } else {
            j();
        }
    }
    
    /**
     * 下载APK 并请求权限
     */
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void j() {
        try {
            // Builds a per-call join point with this updater as both this and target, then packs
            // it with the updater as the closure state.
            JoinPoint joinPoint = Factory.makeJP(downloadJoinPoint, this, this);
            PermissionsAspect aspect = new PermissionsAspect();
            Object[] state = {this, joinPoint};
            // The closure serves as the ProceedingJoinPoint, which lets the aspect decide whether
            // to proceed.
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new AppUpdaterDownloadClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionsAnnotation;
            // The lookup is by the literal name "j". Renaming the method makes getDeclaredMethod
            // throw NoSuchMethodException, which the catch rethrows.
            if (annotation == null) {
                // 按方法名查找本方法上的权限注解
                annotation = AppUpdater.class.getDeclaredMethod("j").getAnnotation(Permissions.class);
                permissionsAnnotation = annotation;
            }
            aspect.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unchanged. The throw keyword only ends the
            // path here, because sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * 实际下载APK的方法
     */
    public static final void performApkDownload(AppUpdater updater, JoinPoint joinPoint) {
        // A second busy check, made at the point of enqueueing.
        if (updater.downloading) {
            ToastUtil.showLongToast("更新下载中...");
            return;
        }
        
        updater.downloadManager = (DownloadManager) updater.context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(updater.downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        
        // Both mobile and Wi-Fi are allowed, but roaming is not.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The MIME type is looked up from the URL's file extension. An extension the map does not
        // know gives null.
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(updater.downloadUrl));
        request.setMimeType(mimeString);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        
        // 设置文件名和路径
        updater.apkFileName = "galvafen" + updater.versionName.replaceAll("\\.", "") + System.currentTimeMillis() + ".apk";
        // The file goes in the app-specific external Downloads directory. Its name is the fixed
        // prefix, then versionName with the dots removed, then the current millis, then ".apk";
        // for example, version 2.10.1 contributes "2101".
        request.setDestinationUri(Uri.fromFile(new File(updater.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), updater.apkFileName)));
        
        request.setDescription("正在下载中...");
        // The id is stored before the receiver is registered and before polling starts, because
        // both query by it.
        updater.downloadId = updater.downloadManager.enqueue(request);
        // Registered only here; stopDownloadTracking unregisters it.
        updater.context.registerReceiver(updater.downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        
        updater.downloading = true;
        updater.showDownloadProgress();
    }
    
    /**
     * 显示下载进度
     */
    public final void showDownloadProgress() {
        try {
            // Closes the prompt so that only the progress dialog remains.
            if (updateDialog != null) updateDialog.doDismiss();
            
            progressDialog = CustomDialog.show((AppCompatActivity) context, R.layout.dialog_download_progress, (dialog, view) -> {
                progressBar = view.findViewById(R.id.mSeekBar);
                progressText = view.findViewById(R.id.tvProgressValue);
                downloadingText = view.findViewById(R.id.tvDownloading);
                
                // The bar is display-only: input is disabled, and this class listens only to move
                // the percentage label.
                progressBar.setEnabled(false);
                progressBar.setSelected(false);
                progressBar.setFocusable(false);
                progressBar.setFocusableInTouchMode(false);
                progressBar.setOnSeekBarChangeListener(this);
            }).setCancelable(false);
            
            // Any earlier timer is cancelled so that a single poller runs.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread and reads the bytes downloaded so far and the
                    // total size for downloadId.
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = downloadManager.query(query);
                    
                    if (c.moveToFirst()) {
                        @SuppressLint("Range") long totalDownloadSize = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        @SuppressLint("Range") long allSize = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        
                        // The total size is -1 while unknown, and 0 would divide by zero, hence
                        // the allSize > 0 check. For example, 3 MB of 12 MB gives 0.25 * 100 = 25,
                        // and 1 of 3 truncates to 33.
                        if (progressDialog != null && progressBar != null && allSize > 0) {
                            progressBar.setProgress((int) (totalDownloadSize * 1.0 / allSize * 100));
                        }
                    }
                    c.close();
                }
            };
            // Delay 0 and period 500 ms, so the first poll runs at once.
            timer.schedule(task, 0, 500);
        } catch (Exception e) {
            // Any failure while building the dialog or the timer is only logged.
            e.printStackTrace();
        }
    }
    
    /**
     * 安装下载完成的APK
     */
    public final void downloadFile() {
        try {
            // Rebuilds the path performApkDownload wrote to, so apkFileName must already be set.
            File mapFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkFileName);
            
            // Hands the file to AndPermission's install request; exceptions are only logged.
            com.yanzhenjie.permission.install.InstallRequest downloadTask = com.yanzhenjie.permission.AndPermission.with(context).install();
            downloadTask.file(mapFile);
            downloadTask.start();
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 25 shows "25%".
        progressText.setText(String.format("%s%%", progress));
        
        float textWidth = progressText.getWidth();
        float seekBarLeft = seekBar.getLeft();
        float max = Math.abs(seekBar.getMax());
        
        float historyWidth = context.getResources().getDimension(R.dimen.dp52);
        float progressWidth = context.getResources().getDimension(R.dimen.dp98);
        // x = bar left - half the label width + the dp52 dimension + (bar width - the dp98
        // dimension) / max * progress. With left 0, label 40, dp52 52, width 500, dp98 98, max 100
        // and progress 25, that is 0 - 20 + 52 + 100.5 = 132.5.
        float width = (seekBarLeft - (textWidth / 2)) + historyWidth + ((seekBar.getWidth() - progressWidth) / max * progress);
        progressText.setX(width);
    }
    
    /**
     * Touch callbacks stay empty because the bar is disabled for input.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * 停止进度轮询并注销下载广播监听
     */
    private void stopDownloadTracking() {
        // Cancels polling and then unregisters the receiver from performApkDownload.
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered at
        // that moment.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        context.unregisterReceiver(downloadReceiver);
    }

    /**
     * 原样重新抛出任意异常（包括受检异常），不做包装
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Erasure makes the cast to T a no-op at runtime, so checked exceptions escape methods
        // that don't declare them. The RuntimeException return type is never actually produced.
        throw (T) throwable;
    }
}
