/*
 * Shows a finished face video and lets the user share it, report it, go home or save it to the
 * gallery, with sharing and saving open only to members. Each resume asks the presenter about
 * membership, and showMemberCheck either hides the overlay panel or schedules and later shows the
 * purchase guide dialog; a back press by a non-member opens a leave dialog instead. Saving starts
 * in g3, which passes a join point to the permissions aspect, and continues in startDownload.
 * DownloadCompleteReceiver then watermarks the downloaded file, and SaveVideoTask copies it and
 * reports through onSuccess or onFail. The URL fields, download fields and guideRunnable are
 * shared across these handlers, and onDestroy cancels guideRunnable.
 */
package com.elvivan.tici.face;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.function.report.ReportActivity;
import com.elvivan.tici.utils.GSYVideoHelper;
import com.elvivan.tici.view.DrawableTextView;
import com.meicam.sdk.NvsStreamingContext;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import aop.PermissionsAspect;
import app.making.MakingDoneLauncher;
import app.making.mvp.SharePresenter;
import app.making.mvp.SharePresenterImpl;
import app.making.mvp.ShareModel;
import app.making.mvp.ShareView;
import app.storage.ImageFileUtils;
import app.storage.VideoCompositor;
import app.io.SaveVideoTask;
import app.util.AppSettings;
import app.util.ImageLoader;
import app.util.ToastUtil;
import app.wechat.WxShareLauncher;
import app.wechat.WxShareLauncher.WxShareListener;

import java.io.File;
import java.lang.annotation.Annotation;

import org.aspectj.runtime.reflect.Factory;
import xyz.doikki.videoplayer.player.VideoView;

public class MakingDoneActivity extends BaseActivity<SharePresenter> implements ShareView, SaveVideoTask.SaveListener {
    @BindView(R.id.gsyVideoPlayer)
    public StandardGSYVideoPlayer gsyVideoPlayer;
    public GSYVideoHelper videoHelper;
    /**
     * The empty defaults are replaced in onCreate by the intent extras, which are null if absent;
     * coverUrl and videoUrl feed the player, sharing and the leave dialog, gifUrl only the leave
     * dialog, and content holds the rich text from the last membership check.
     */
    public String coverUrl = "", gifUrl = "", videoUrl = "", content = "";
    @BindView(R.id.iv_making_back)
    public ImageView ivMakingBack;
    @BindView(R.id.dra_making_download)
    public DrawableTextView draMakingDownload;
    @BindView(R.id.viewPanel)
    public View viewPanel;

    /**
     * downloadId and downloadFileName describe only the latest save, since a new save overwrites
     * both and the receiver looks up whatever downloadId holds when it fires.
     */
    public BroadcastReceiver downloadReceiver;
    public long downloadId;
    public DownloadManager downloadManager;
    public String downloadFileName;
    public File videoFile;
    public Dialog vipDialog;
    public Dialog leaveDialog;
    public VideoView leaveVideoPlayer;
    /**
     * waitTimerStarted makes the delayed guide be scheduled at most once per activity; shareDone
     * is set in the share callback and counts as membership in later checks.
     */
    public boolean waitTimerStarted, shareable, isMember, shareDone;
    /**
     * Kept as one instance so that removeCallbacks cancels the same runnable that
     * runOnUiThreadDelayed posted.
     */
    public Runnable guideRunnable = this::showGuideDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_making_done;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless one of the
        // two settings allows recording.
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        coverUrl = getIntent().getStringExtra("cover");
        gifUrl = getIntent().getStringExtra("mgif");
        videoUrl = getIntent().getStringExtra("video");

        // gsyVideoPlayer must already be bound here, because the helper drives that player from
        // now on.
        videoHelper = new GSYVideoHelper(this, gsyVideoPlayer);
        videoHelper.initPlayer(coverUrl, videoUrl, "");

        // addWatermark later needs both the streaming context and the extracted watermark image
        // path set here.
        streamingContext = NvsStreamingContext.init(this, "assets:/dumixar.lic", 327681);
        watermarkPath = VideoCompositor.saveRawResource(R.raw.video_watermark, "video_watermark.png");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoHelper != null) {
            // Resumes the player or starts it for the first time, depending on its state code; any
            // other state is left alone.
            if (gsyVideoPlayer.getCurrentState() == 5) {
                videoHelper.onResume();
            } else if (gsyVideoPlayer.getCurrentState() == 0) {
                gsyVideoPlayer.startPlayLogic();
            }
        }
        // Runs on every resume, so membership gained while away is seen on return and
        // showMemberCheck can close the dialogs.
        presenter.checkMember("faceAI");
    }

    @Override
    public SharePresenter createPresenter() {
        return new SharePresenterImpl(this, new ShareModel());
    }

    @Override
    public void onBackPressed() {
        // A non-member gets the leave dialog instead of leaving; a member finishes as usual.
        if (!isMember) {
            showLeaveDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        if (videoHelper != null) {
            videoHelper.onPause();
        }
        if (leaveVideoPlayer != null) {
            leaveVideoPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (videoHelper != null) {
            videoHelper.onDestroy();
        }
        if (leaveVideoPlayer != null) {
            leaveVideoPlayer.release();
        }
        // The receiver exists only after startDownload has run, and unregistering a receiver that
        // was never registered throws.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        if (vipDialog != null) vipDialog.dismiss();
        dismissLeaveDialog();
        ThreadUtils.getMainHandler()
            .removeCallbacks(guideRunnable);
        super.onDestroy();
    }

    public final void dismissLeaveDialog() {
        if (leaveDialog != null) {
            leaveDialog.dismiss();
            // Releasing the leave player together with the dialog stops its looping video; the
            // field itself stays non-null.
            if (leaveVideoPlayer != null) leaveVideoPlayer.release();
        }
    }

    @OnClick({R.id.iv_making_back, R.id.tv_wechat_share, R.id.tv_friend_circle_share, R.id.tv_jb, R.id.iv_making_home, R.id.dra_making_download})
    public void onClick(View view) {
        // Share and save clicks from non-members open the guide dialog and stop there; the home
        // button broadcasts go_to_face_action to whatever receiver registered that action.
        switch (view.getId()) {
            case R.id.iv_making_back:
                onBackPressed();
                break;
            case R.id.tv_wechat_share:
                if (!isMember) {
                    showGuideDialog();
                    return;
                }
                // false here and true in the next case select the two share targets.
                presenter.shareWork(coverUrl, videoUrl, false);
                break;
            case R.id.tv_friend_circle_share:
                if (!isMember) {
                    showGuideDialog();
                    return;
                }
                presenter.shareWork(coverUrl, videoUrl, true);
                break;
            case R.id.tv_jb:
                com.blankj.utilcode.util.ActivityUtils.startActivity(ReportActivity.class);
                break;
            case R.id.iv_making_home:
                sendBroadcast(new Intent("go_to_face_action"));
                break;
            case R.id.dra_making_download:
                if (!isMember) {
                    showGuideDialog();
                    return;
                }
                // g3 runs the storage permission check before the save begins.
                g3();
                break;
        }
    }

    /**
     * Static join-point descriptor and cached annotation used by g3; the static block builds the
     * descriptor once, at class load, before g3 can run.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart joinPoint;
    public static Annotation permissionAnnotation;
    public NvsStreamingContext streamingContext;

    static {
        createJoinPoints();
    }

    public static void createJoinPoints() {
        Factory factory = new Factory("MakingDoneActivity.java", MakingDoneActivity.class);
        joinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "downloadVideo", "com.elvivan.tici.face.MakingDoneActivity", "", "", "", "void"), 435);
    }

    // 先经过权限切面检查，通过后执行 startDownload
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void g3() {
        try {
            // A new join point is made on each call, with this instance as both this and target.
            org.aspectj.lang.JoinPoint currentJoinPoint = Factory.makeJP(joinPoint, this, this);
            PermissionsAspect aspect = new PermissionsAspect();
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new MakingDoneLauncher(new Object[]{this, currentJoinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            // The first call looks the annotation up by reflection and caches it in the static
            // field, so later calls skip getDeclaredMethod.
            if (annotation == null) {
                Class<?>[] classes = new Class[0];
                annotation = MakingDoneActivity.class.getDeclaredMethod("g3", classes).getAnnotation(Permissions.class);
                permissionAnnotation = annotation;
            }

            aspect.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any failure, including checked reflection exceptions, leaves g3 as the original
            // throwable.
            throw rethrowUnchecked(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Takes the activity as target: it shows the wait dialog, enqueues the download into the
     * public Downloads directory and registers the completion receiver the first time.
     */
    public static final void startDownload(MakingDoneActivity target, org.aspectj.lang.JoinPoint jp) {
        target.showWaitDialog("正在保存视频");
        target.downloadManager = (DownloadManager) MyApplication.getInstance()
            .getSystemService(Context.DOWNLOAD_SERVICE);
        Uri                   uri     = Uri.parse(target.videoUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        //设置在什么网络情况下进行下载
        request.setAllowedOverRoaming(false);

        // A millisecond timestamp name such as 1234567890123.mp4 keeps successive saves from
        // colliding in Downloads.
        target.downloadFileName = System.currentTimeMillis() + ".mp4";
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
            target.downloadFileName);

        //设置允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setMimeType("video/mp4");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDescription("正在下载中...");
        request.setVisibleInDownloadsUi(true);

        //将下载请求加入下载队列
        target.downloadId = target.downloadManager.enqueue(request);

        // Registered only on the first save; later saves reuse the receiver, which reacts to
        // whatever downloadId holds at that point.
        if (target.downloadReceiver == null) {
            target.downloadReceiver = target.new DownloadCompleteReceiver();
            target.registerReceiver(target.downloadReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    @Override
    public void onSuccess() {
        // videoFile was set in addWatermark before the copy started; after the gallery scan,
        // remove drops the intermediate download entry and its file in Downloads.
        ImageFileUtils.notifyGallery(this, videoFile);
        downloadManager.remove(downloadId);
        dismissDialog2();
        ToastUtil.showLongToast("已保存到相册");
    }

    @Override
    public void onFail() {
        dismissDialog2();
        ToastUtil.showLongToast("保存失败");
    }

    /**
     * These extras keys must match the ones onCreate reads.
     */
    public static void start(Context context, String mgif, String cover, String video) {
        Intent intent = new Intent(context, MakingDoneActivity.class);
        intent.putExtra("mgif", mgif);
        intent.putExtra("cover", cover);
        intent.putExtra("video", video);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }


    @Override
    public void showShareResult(ShareBean shareBean, boolean isTimeline) {
        // The cover is loaded as a bitmap first because the share call takes it as an argument;
        // ready, cleared and failed loads all call dismissDialog2.
        ImageLoader.loadBitmap(this, coverUrl, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                WxShareLauncher.getInstance(MakingDoneActivity.this)
                    .shareWebpage(ShareBean.getWxAppId(),
                        isTimeline,
                        shareBean.getUrl(),
                        shareBean.getTitle(),
                        shareBean.getContent(),
                        resource,
                        new WxShareListener() {
                            @Override
                            public void onCancel() {
                                super.onCancel();
                                shareDone = true;
                                ((SharePresenter) presenter).reportShare();
                                ToastUtil.showLongToast("分享成功");
                            }
                        });
                dismissDialog2();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable errorDrawable) {
                dismissDialog2();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                dismissDialog2();
            }
        });
    }

    public class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            // Filtering by downloadId ignores completions of other downloads.
            query.setFilterById(downloadId);
            Cursor        cursor = downloadManager.query(query);
            // An empty cursor, or a status other than success or failure, does nothing and leaves
            // the wait dialog up.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        // Rebuilds the download's path from the public Downloads directory and the
                        // stored file name.
                        addWatermark(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + downloadFileName);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        dismissDialog2();
                        ToastUtil.showLongToast("保存失败");
                        break;
                }
            }
            cursor.close();
        }
    }

    public String watermarkPath;

    /**
     * Exports the video at path with the watermark image from onCreate; on success SaveVideoTask
     * copies the result to a new video path, and on failure the save ends with a toast.
     */
    public final void addWatermark(String path) {
        VideoCompositor.exportWithWatermark(streamingContext, path, watermarkPath, new WatermarkCallback() {
            @Override
            public void onWatermarkSuccess(String filePath) {
                LogUtils.d("视频加水印", "1111", filePath, watermarkPath, new File(watermarkPath).length());
                // The save task runs on the thread pool. Its callbacks, onSuccess and onFail,
                // dismiss the wait dialog.
                AsyncTask<String, Integer, Boolean> task = new SaveVideoTask(MakingDoneActivity.this);
                String outputPath = ImageFileUtils.createVideoPath();
                // videoFile is set before the task starts so that onSuccess can pass it to the
                // gallery scan.
                videoFile = new File(outputPath);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, filePath, outputPath);
            }

            @Override
            public void onWatermarkFailed() {
                LogUtils.d("视频加水印", "2222");
                dismissDialog2();
                ToastUtil.showLongToast("保存失败");
            }
        });
    }

    public interface WatermarkCallback {
        void onWatermarkSuccess(String path);

        void onWatermarkFailed();
    }

    @Override
    public void showMemberCheck(CheckMemberBean bean) {
        shareable = bean.isShareable();
        // A completed share keeps the user counted as a member: getIsMember 0 with shareDone true
        // still gives isMember true.
        isMember = bean.getIsMember() == 1 || shareDone;
        content = bean.getContent();
        if (isMember) {
            viewPanel.setVisibility(View.GONE);
            if (vipDialog != null && vipDialog.isShowing()) vipDialog.dismiss();
            dismissLeaveDialog();
        } else {
            // The first non-member check schedules the guide after getFace_wait_time milliseconds;
            // any later check, such as on the next resume, shows it at once.
            if (!waitTimerStarted) {
                waitTimerStarted = true;
                ThreadUtils.runOnUiThreadDelayed(guideRunnable, bean.getFace_wait_time());
            } else {
                showGuideDialog();
            }
        }
    }

    public final void showGuideDialog() {
        // Does nothing while the guide is already up or the activity is not resumed; a delayed run
        // that lands while paused is dropped, and the next resume's check shows the guide again.
        if (vipDialog != null && vipDialog.isShowing()) return;
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            // The guide replaces the leave dialog rather than stacking on top of it.
            if (leaveDialog != null && leaveDialog.isShowing()) dismissLeaveDialog();
            viewPanel.setVisibility(View.GONE);
            vipDialog = new Dialog(this, R.style.dialog);
            View          inflate = View.inflate(this, R.layout.dialog_guide_face_vip, null);
            TextView      content = inflate.findViewById(R.id.tvContent);
            // The local TextView shadows the field, hence this.content for the rich text from the
            // membership check.
            com.zzhoujay.richtext.RichText.from(this.content)
                .into(content);
            inflate.findViewById(R.id.ivBuy)
                .setOnClickListener(v -> {
                    vipDialog.dismiss();
                    AppSettings.showVipCenter("faceAI");
                });
            inflate.findViewById(R.id.ivClose)
                .setOnClickListener(v -> {
                    vipDialog.dismiss();
                    // Closing the guide goes through onBackPressed, which opens the leave dialog
                    // for a non-member.
                    onBackPressed();
                });
            vipDialog.setContentView(inflate);
            vipDialog.setCancelable(false);
            vipDialog.setCanceledOnTouchOutside(false);
            vipDialog.show();
            // Cancels a still-pending delayed run, since the guide is already showing.
            ThreadUtils.getMainHandler()
                .removeCallbacks(guideRunnable);
        }
    }

    public final void showLeaveDialog() {
        if (leaveDialog != null && leaveDialog.isShowing()) return;
        // Pauses the main player so only the dialog's video plays.
        if (videoHelper != null) {
            videoHelper.onPause();
        }
        viewPanel.setVisibility(View.VISIBLE);
        leaveDialog = new Dialog(this, R.style.dialog);
        View  inflate  = View.inflate(this, R.layout.dialog_face_leave, null);
        Group groupBuy = inflate.findViewById(R.id.mGroupBuy);
        Group groupShare = inflate.findViewById(R.id.mGroupShare);
        inflate.findViewById(R.id.ivGiveUp)
            .setOnClickListener(v -> {
                // If shareable is set, giving up first switches to the share group; otherwise the
                // dialog closes and go_to_face_action is broadcast.
                if (shareable) {
                    groupBuy.setVisibility(View.GONE);
                    groupShare.setVisibility(View.VISIBLE);
                } else {
                    leaveDialog.dismiss();
                    sendBroadcast(new Intent("go_to_face_action"));
                }
            });
        inflate.findViewById(R.id.ivConfirm)
            .setOnClickListener(v -> {
                leaveDialog.dismiss();
                if (leaveVideoPlayer != null) leaveVideoPlayer.release();
                AppSettings.showVipCenter("faceAI");
            });
        inflate.findViewById(R.id.ivShareGiveUp)
            .setOnClickListener(v -> {
                leaveDialog.dismiss();
                sendBroadcast(new Intent("go_to_face_action"));
            });
        inflate.findViewById(R.id.ivShareConfirm)
            .setOnClickListener(v -> ((SharePresenter) presenter).shareWork(coverUrl, videoUrl, true));
        ImageView ivCover = inflate.findViewById(R.id.ivLeaveCover);
        ImageView ivGif   = inflate.findViewById(R.id.ivLeaveGif);
        ImageLoader.loadUrlImageDefault(this, coverUrl, ivCover);
        ivGif.setVisibility(View.GONE);
        // The gif view stays hidden unless a gif URL is given and the gif loads.
        if (!TextUtils.isEmpty(gifUrl)) {
            ImageLoader.loadGifImage(this, gifUrl, new ImageViewTarget<GifDrawable>(ivGif) {
                @Override
                public void setResource(@Nullable GifDrawable resource) {
                    try {
                        ivGif.setImageDrawable(resource);
                        ivGif.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        leaveVideoPlayer = inflate.findViewById(R.id.mLeavePlayer);
        leaveVideoPlayer.setScreenScaleType(5);
        leaveVideoPlayer.setUrl(videoUrl);
        leaveVideoPlayer.setLooping(true);
        leaveVideoPlayer.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // The cover and gif show only while the looping video is not playing.
                ivCover.setVisibility(leaveVideoPlayer.isPlaying() ? View.GONE : View.VISIBLE);
                ivGif.setVisibility(leaveVideoPlayer.isPlaying() ? View.GONE : View.VISIBLE);
            }
        });
        leaveVideoPlayer.start();
        leaveDialog.setContentView(inflate);
        leaveDialog.setCanceledOnTouchOutside(false);
        leaveDialog.setCancelable(false);
        leaveDialog.show();
        // Cancels a pending guide run so the delayed guide does not replace this dialog.
        ThreadUtils.getMainHandler()
            .removeCallbacks(guideRunnable);
    }
}
