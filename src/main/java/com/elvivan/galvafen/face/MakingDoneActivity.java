/*
 * Shows the finished face-swap video in a looping player and gates download and sharing behind a
 * membership check. start() packs the cover, gif, video URL, algorithm name and task id into the
 * intent, and onCreate reads them back. onResume asks for login and, in the callback, recomputes
 * isMember; non-members get a VIP dialog (after ten seconds the first time, at once afterwards)
 * and a leave dialog on back. A member's download goes DownloadManager → DownloadCompleteReceiver
 * → saveVideo (watermark) → SaveVideoTask copy → onSuccess (metadata and album). Sharing asks the
 * presenter, which calls back setShareFaceInfo to build a web link and thumbnail for WeChat.
 */
package com.elvivan.galvafen.face;

import app.agreement.AesCipherUtil;
import app.agreement.ChannelUtil;
import app.agreement.ThumbBitmapUtil;
import app.agreement.WeChatShareUtil;

import app.aop.ClickThrottle;
import com.elvivan.tici.aop.Permissions;

import app.callback.CancellableCallback;

import app.cover2.CenterServices;
import app.cover2.ToastHelper;

import Router.ImageLoader;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.init.UrlConfig;

import app.io.VideoWatermarker;
import app.io.RecordPathHelper;
import app.io.SaveVideoTask;

import app.login.LoginContract;
import app.login.LoginPresenter;

import app.media.resource.AppSettings;

import app.servicecenter.ServiceCenterFacade;

import app.share.ShareBuilder;
import app.share.WeChatShareHelper;

import com.zzhoujay.richtext.RichText;

import com.blankj.utilcode.util.ScreenUtils;
import app.util.StringCodec;

import aigc.metadata.MetaDataUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.ShareBean;
import com.elvivan.galvafen.databinding.ActivityMakingDoneBinding;
import com.elvivan.lib_common_new.widget.video.PlayerEventListener;
import com.elvivan.module.utils.MyMMKVUtil;
import com.elvivan.module.widget.DrawableTextView;
import com.elvivan.module.widget.VideoLeoUiView;
import com.elvivan.module.widget.VideoLeoView;
import com.meicam.sdk.NvsStreamingContext;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

/**
 * 制作结果页
 */
@AndroidEntryPoint
public class MakingDoneActivity
        extends Hilt_MakingDoneActivity<ActivityMakingDoneBinding,
        LoginContract.LoginView, LoginPresenter<LoginContract.LoginView>>
        implements LoginContract.LoginView, SaveVideoTask.SaveListener {
    public DrawableTextView draMakingDownload; // 下载按钮
    public VideoLeoUiView gsyVideoPlayer; // 视频播放器
    public View viewPanel; // 背景面板
    private Dialog mVipDialog; // 会员对话框
    private boolean isMember; // 是否是会员
    /**
     * Comes from the same ad-loaded check as isMember; when true, the leave dialog's give-up
     * button swaps to the share buttons instead of finishing.
     */
    private boolean isShareAble; // 是否可分享
    /**
     * Set by the share success callback and ORed into isMember on the next onCheckMemberResult, so
     * a successful share unlocks members-only actions after the next resume.
     */
    private boolean isShareSuccess; // 是否分享成功
    /**
     * Makes sure the ten-second delayed VIP task is scheduled only once; later non-member checks
     * call showVipDialog directly.
     */
    private boolean isShowVipRunnable; // 是否已延迟展示会员对话框
    private Dialog mLeaveDialog; // 挽留对话框
    private VideoLeoView mLeavePlayer; // 挽留对话框视频播放器
    private String mCover = ""; // 封面
    private String mGif = ""; // gif 动图
    private String mFaceVideo = ""; // 换脸视频
    private String mAiName = "TencentAI"; // Ai 名字
    private String mThirdTaskId = ""; // 第三方任务id
    private String mGuideContent = ""; // 引导文案
    private DownloadManager mDownloadManager; // 下载管理器
    private BroadcastReceiver mReceiver; // 广播接收器
    /**
     * Id of the most recent enqueue. The receiver queries only this id, and onSuccess removes it
     * from DownloadManager.
     */
    private long downloadId; // 下载 id
    /**
     * A millisecond-timestamp name such as <millis>.mp4 in the public Downloads folder; the
     * receiver rebuilds the full path from it.
     */
    private String mDownloadFileName; // 下载文件名
    /**
     * Target of the copy, set in saveVideo before the task starts so that onSuccess can read its
     * path.
     */
    private File mSavedFile; // 保存后的文件
    private NvsStreamingContext mStreamingContext;
    private String mWaterPath;

    public interface SaveVideoCallback {
        void onSaveSuccess(String path);
        void onSaveFail();
    }

    /**
     * 显示会员对话框的延迟任务
     */
    private final Runnable showVipRunnable = this::showVipDialog;

    /**
     * 启动 MakingDoneActivity
     */
    public static void start(Context context, String sgif, String saveCover, String saveVideo, String algoName, String reqUid) {
        // These extra keys must match the ones read in onCreate; note that the gif travels under
        // "mgif".
        Intent intent = new Intent(context, MakingDoneActivity.class);
        intent.putExtra("mgif", sgif);
        intent.putExtra("cover", saveCover);
        intent.putExtra("video", saveVideo);
        intent.putExtra("aiName", algoName);
        intent.putExtra("taskId", reqUid);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 判断是否创建默认的 TitleBar
     * 原因：该页面不需要标题栏
     *
     * @return 不创建
     */
    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window gets FLAG_SECURE, which blocks screenshots and screen capture, only when
        // neither AppSettings flag permits recording.
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // getStringExtra returns null for a missing key, so an absent extra overwrites the field's
        // default, including "TencentAI" for mAiName.
        mCover = getIntent().getStringExtra("cover");
        mGif = getIntent().getStringExtra("mgif");
        mFaceVideo = getIntent().getStringExtra("video");
        mAiName = getIntent().getStringExtra("aiName");
        mThirdTaskId = getIntent().getStringExtra("taskId");
        gsyVideoPlayer = mBinding.gsyVideoPlayer;
        draMakingDownload = mBinding.draMakingDownload;
        viewPanel = mBinding.viewPanel;

        gsyVideoPlayer.setThumbImageStyle(ImageView.ScaleType.CENTER_CROP);
        gsyVideoPlayer.setTXVodPlayer(new PlayerEventListener(this));
        gsyVideoPlayer.setRenderMode(true);
        gsyVideoPlayer.setThumb(mCover);
        gsyVideoPlayer.setLoop(true);
        gsyVideoPlayer.setbgColor(R.color.black);
        //绑定生命周期
        gsyVideoPlayer.bindLifecycle(getLifecycle());
        gsyVideoPlayer.playUrl(mFaceVideo);

        // The streaming context and watermark path are kept for saveVideo, which hands both to
        // VideoWatermarker.
        mStreamingContext = NvsStreamingContext.init(this, "assets:/dumixar.lic", 327681);
        mWaterPath = ChannelUtil.getWatermarkPath();


        int screenWidth = ScreenUtils.getScreenWidth();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.imgWatermark.getLayoutParams();
        // The badge is sized from screen width, keeping a 384:99 aspect. For width 1080: height
        // (int)64.8 = 64, width (int)(64*384/99) = 248, and both margins (int)43.2 = 43.
        layoutParams.height = (int) (screenWidth * 0.06f);
        layoutParams.width = (int) (layoutParams.height * 384f / 99f);
        layoutParams.rightMargin = layoutParams.bottomMargin = (int) (screenWidth * 0.04f);
        mBinding.imgWatermark.setLayoutParams(layoutParams);

        mBinding.imgWatermark.setImageResource(ChannelUtil.getWatermarkIcon());
        addOnClickListener(mBinding.draMakingDownload, mBinding.ivMakingHome,mBinding.tvWechatShare,mBinding.tvFriendCircleShare,mBinding.tvJb);
    }

    /**
     * 检测会员状态
     */
    @Override
    public void onResume() {
        super.onResume();
        // The loginSuccess flag is not read; the membership check runs whenever the callback
        // fires.
        CenterServices.requestLogin(this, loginSuccess -> onCheckMemberResult());
    }

    /**
     * 暂停视频播放
     */
    @Override
    public void onPause() {
        // Only the leave-dialog player is paused here; the main player was bound to the activity
        // lifecycle in onCreate.
        if (mLeavePlayer != null) {
            mLeavePlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the leave player and unregisters the receiver that downloadVideo registered. It
        // also removes the delayed VIP task so it cannot reach showVipDialog after destruction.
        if (mLeavePlayer != null) {
            mLeavePlayer.release();
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        if (mVipDialog != null) {
            mVipDialog.dismiss();
        }
        closeLeaveDialog();
        ThreadUtils.getMainHandler().removeCallbacks(showVipRunnable);
        super.onDestroy();
    }

    /**
     * 返回按钮监听
     */
    @Override
    public void onBackPressed() {
        // Uses the isMember value from the last onCheckMemberResult. Non-members see the leave
        // dialog instead of leaving.
        if (!isMember) {
            showLeaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 检测是否是会员回调
     */
    public void onCheckMemberResult() {
        // Both flags come from isAdLoaded. Example: isAdLoaded false and isShareSuccess true gives
        // isMember true but isShareAble false.
        isShareAble = ServiceCenterFacade.isAdLoaded();
        isMember = ServiceCenterFacade.isAdLoaded() || isShareSuccess;
        mGuideContent = "开通会员，一键换脸<br>保存高清视频，秀遍朋友圈";
        if (isMember) {
            viewPanel.setVisibility(View.GONE);
            if (mVipDialog != null && mVipDialog.isShowing()) {
                mVipDialog.dismiss();
            }
            closeLeaveDialog();
        } else {
            // The first non-member result waits 10000 ms before showing the VIP dialog. Any later
            // result, such as one on a second resume, shows it immediately.
            if (!isShowVipRunnable) {
                isShowVipRunnable = true;
                ThreadUtils.runOnUiThreadDelayed(showVipRunnable, 10000L);
            } else {
                showVipDialog();
            }
        }
    }

    /**
     * 关闭挽留对话框
     */
    private void closeLeaveDialog() {
        // Dismissing fires the dismiss listener set in showLeaveDialog, which hides viewPanel. The
        // player is only paused; it is released by the next showLeaveDialog or by onDestroy.
        if (mLeaveDialog != null) {
            mLeaveDialog.dismiss();
            if (mLeavePlayer != null) {
                mLeavePlayer.pause();
            }
        }
    }

    /**
     * The annotation requests storage permissions before the body runs. The loading view stays up
     * until onSuccess, onFail, the watermark failure or a failed download status hides it.
     */
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void downloadVideo() {
        showLoading("正在保存视频");
        mDownloadManager = (DownloadManager) Utils.getApp().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(mFaceVideo);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        //设置在什么网络情况下进行下载
        request.setAllowedOverRoaming(false);

        mDownloadFileName = System.currentTimeMillis() + ".mp4";
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mDownloadFileName);
        //设置可用的网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        //下载的文件类型
        request.setMimeType("video/mp4");

        //通知栏处理
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDescription("正在下载中...");
        request.setVisibleInDownloadsUi(true);
        // The returned id is kept for the receiver's query and for removal after a successful
        // save.
        downloadId = mDownloadManager.enqueue(request);
        // The receiver is registered once and reused for later downloads; onDestroy unregisters
        // it.
        if (mReceiver == null) {
            mReceiver = new DownloadCompleteReceiver();
            registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }


    }

    /**
     * 显示会员对话框
     */
    private void showVipDialog() {
        // Returns early while the dialog is showing, so a repeated tap or the delayed task cannot
        // stack dialogs.
        if (mVipDialog != null && mVipDialog.isShowing()) {
            return;
        }
        // Outside RESUMED nothing is built. If the delayed task fires while paused, it is used up,
        // but isShowVipRunnable is already true, so the next resume shows the dialog at once.
        if (getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
            //如果有弹窗正在显示，那么先关闭掉
            if (mLeaveDialog != null && mLeaveDialog.isShowing()) {
                closeLeaveDialog();
            }
            viewPanel.setVisibility(View.GONE);
            mVipDialog = new Dialog(this, R.style.dialog);
            View view = View.inflate(this, R.layout.dialog_guide_face_vip, null);
            // mGuideContent holds HTML such as <br>, which RichText renders into the text view.
            RichText.from(mGuideContent).into(view.findViewById(R.id.tvContent));
            view.findViewById(R.id.ivBuy).setOnClickListener(v -> {
                mVipDialog.dismiss();
                CenterServices.launchWithTopActivity(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("orderFrom", "faceAI")), null);
            });
            view.findViewById(R.id.ivClose).setOnClickListener(v -> {
                mVipDialog.dismiss();
                // Closing goes through onBackPressed, so a non-member who closes the VIP dialog
                // then gets the leave dialog.
                onBackPressed();
            });
            mVipDialog.setContentView(view);
            // Not cancelable by back or outside touch, so only the buy and close buttons dismiss
            // it.
            mVipDialog.setCancelable(false);
            mVipDialog.setCanceledOnTouchOutside(false);
            mVipDialog.show();
            // Clears any pending delayed call so the dialog is not shown a second time.
            ThreadUtils.getMainHandler().removeCallbacks(showVipRunnable);
        }
    }

    /**
     * 显示挽留对话框
     * 可分享时，点击放弃会切换到分享选项。
     */
    private void showLeaveDialog() {
        if (mLeaveDialog != null && mLeaveDialog.isShowing()) {
            return;
        }
        //显示背景面板
        viewPanel.setVisibility(View.VISIBLE);
        mLeaveDialog = new Dialog(this, R.style.dialog);
        // Every dismissal path, whether a button, closeLeaveDialog or the VIP dialog replacing
        // this one, hides the background panel through this listener.
        mLeaveDialog.setOnDismissListener(dialog -> viewPanel.setVisibility(View.GONE));
        View view = View.inflate(this, R.layout.dialog_face_leave, null);
        Group groupBuy = view.findViewById(R.id.mGroupBuy);
        Group groupShare = view.findViewById(R.id.mGroupShare);
        view.findViewById(R.id.ivGiveUp).setOnClickListener(v -> {
            // 显示分享按钮，隐藏购买按钮
            if (isShareAble) {
                groupBuy.setVisibility(View.GONE);
                groupShare.setVisibility(View.VISIBLE);
            } else {
                mLeaveDialog.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.ivConfirm).setOnClickListener(v -> {
            mLeaveDialog.dismiss();
            if (mLeavePlayer != null) {
                mLeavePlayer.pause();
            }
            CenterServices.launchWithTopActivity(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("orderFrom", "faceAI")), null);
        });
        view.findViewById(R.id.ivShareGiveUp).setOnClickListener(v -> {
            mLeaveDialog.dismiss();
            finish();
        });
        // Always asks for a friend-circle share (true); the presenter's answer arrives in
        // setShareFaceInfo.
        view.findViewById(R.id.ivShareConfirm).setOnClickListener(v -> mPresenter.getShareFaceInfo(mCover, mFaceVideo, true));

        // Each call inflates a new layout with its own player, so the old player is released
        // before the reference is replaced.
        if (mLeavePlayer != null) {
            mLeavePlayer.release();
        }
        mLeavePlayer = view.findViewById(R.id.mLeavePlayer);
        mLeavePlayer.setThumbImageStyle(ImageView.ScaleType.CENTER_CROP);
        mLeavePlayer.setTXVodPlayer(new PlayerEventListener(this));
        mLeavePlayer.setRenderMode(true);
        mLeavePlayer.setThumb(mCover);
        mLeavePlayer.setLoop(true);
        mLeavePlayer.setbgColor(R.color.black);
        mLeavePlayer.playUrl(mFaceVideo);

        mLeaveDialog.setContentView(view);
        mLeaveDialog.setCanceledOnTouchOutside(false);
        mLeaveDialog.setCancelable(false);
        mLeaveDialog.show();
        // Cancels the pending VIP task so it does not pop up while the user is deciding here.
        ThreadUtils.getMainHandler().removeCallbacks(showVipRunnable);
    }

    /**
     * 保存视频成功
     */
    @Override
    public void onSuccess() {
        // Called by SaveVideoTask after the watermarked copy reaches mSavedFile. Writes the
        // algorithm name, user id and task id into the video, saves it to the album, then removes
        // the DownloadManager entry, which also deletes the unwatermarked file in Downloads.
        RecordPathHelper.saveToAlbum(this, MetaDataUtil.writeVideoMetadata(mSavedFile.getPath(), mAiName, "" + AppSettings.getUserId(), mThirdTaskId));
        mDownloadManager.remove(downloadId);
        hideLoading();
        ToastHelper.showToast("已保存到相册");
    }

    // 换脸保存失败
    @Override
    public void onFail() {
        hideLoading();
        ToastHelper.showRedInfoToast("保存失败");
    }

    /**
     * 设置分享的数据
     *
     * @param shareBean   分享视频分享数据
     * @param isFriendCir 是否是朋友圈分享
     */
    @Override
    public void setShareFaceInfo(@NonNull ShareBean shareBean, boolean isFriendCir) {
        // The cover is loaded as a bitmap first; the link and thumbnail are built only once it is
        // ready.
        ImageLoader.with(this).asBitmap().load(mCover).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable fallback) {
                hideLoadingView();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String saveVideo = shareBean.getVideo();
                String srcVideo = shareBean.getVideoCover();
                // On API 26 and above, each URL is AES-encrypted and then encoded; on older
                // versions the raw URLs are used. If an exception occurs, each value keeps
                // whatever step it reached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        saveVideo = AesCipherUtil.encrypt(shareBean.getVideo());
                        saveVideo = StringCodec.encode(saveVideo);
                        srcVideo = AesCipherUtil.encrypt(shareBean.getVideoCover());
                        srcVideo = StringCodec.encode(srcVideo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                LogUtils.d("看看当前数据", "0000", mCover, shareBean.getVideo(), shareBean.getVideoCover(), saveVideo, srcVideo);
                String userId = MyMMKVUtil.getInstance().getInvitationCode();
                // The share link is the H5 base URL with the invitation code, a fixed activity id,
                // and the processed video and cover values as query parameters.
                String payUrl = UrlConfig.INSTANCE.getH5Url() + "#/share/faceSwapping?code=" + userId + "&aId=1008005005&video=" + saveVideo + "&cover=" + srcVideo;
                LogUtils.d("看看当前数据", "1111", payUrl);
                // 调用分享功能分享到微信
                ShareBuilder builder = new ShareBuilder();
                builder.setAppId(ShareBean.getWxAppId());
                // true posts to the friend circle (timeline) and false sends to a chat, matching
                // the flag passed to getShareFaceInfo.
                builder.setTimeline(isFriendCir);
                builder.setTitle("快来看看我的【年度专属视频大片】，你会看到一个完全不一样的惊艳的我！");
                builder.setWebUrl(payUrl);
                // 将 Bitmap 压缩成字节数组
                byte[] thumbData = WeChatShareUtil.compressBitmap(ThumbBitmapUtil.createThumb(resource), Bitmap.CompressFormat.WEBP, 100);
                builder.setThumbData(thumbData);
                LogUtils.d("看看当前数据", "2222");
                WeChatShareHelper.instance.share(MakingDoneActivity.this, builder, new CancellableCallback() {
                    @Override
                    public void onError(int errorCode, @Nullable String errorMessage) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess() {
                        // The new value only affects membership on the next onCheckMemberResult,
                        // which runs from onResume.
                        isShareSuccess = true;
                        ToastHelper.showToast("分享成功");
                    }
                });
                // Runs right after the share request is handed off, not when a share callback
                // arrives.
                hideLoadingView();
            }
        });
    }

    @ClickThrottle
    @Override
    public void onClick(@NonNull View v) {
        // Download and both share buttons need isMember; non-members get the VIP dialog instead.
        // Home and report work for everyone.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_making_home) {
            finish();
        } else if (id == R.id.dra_making_download) {
            if (!isMember) {
                showVipDialog();
            } else {
                downloadVideo();
            }
        } else if (id == R.id.tv_wechat_share) {
            if (!isMember) {
                showVipDialog();
            } else {
                // 微信分享
                mPresenter.getShareFaceInfo(mCover, mFaceVideo, false);
            }
        } else if (id == R.id.tv_friend_circle_share) {
            if (!isMember) {
                showVipDialog();
            } else {
                // 分享朋友圈
                mPresenter.getShareFaceInfo(mCover, mFaceVideo, true);
            }
        } else if (id == R.id.tv_jb) {
            CenterServices.openPage(this, "举报");
        }
    }

    /**
     * Receives every download-complete broadcast but only looks at the row for downloadId.
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = mDownloadManager.query(query);
            // An empty cursor is skipped. Statuses other than success and failure are ignored, so
            // the loading view stays up.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        // 下载完成后加水印保存
                        String videoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mDownloadFileName;
                        saveVideo(videoPath);

                        break;
                    case DownloadManager.STATUS_FAILED:
                        hideLoading();
                        ToastHelper.showRedInfoToast("保存失败");
                        break;
                }
            }
            cursor.close();
        }
    }

    /**
     * Watermarks the downloaded file, then copies the result to a new public video path on the
     * shared thread pool. SaveVideoTask reports back through onSuccess or onFail of this activity.
     */
    private void saveVideo(String originVideoPath) {
        VideoWatermarker.addWatermark(mStreamingContext, originVideoPath,mWaterPath, new VideoWatermarker.SaveCallback() {
            @Override
            public void onSuccess(@Nullable String saveFilePath) {
                SaveVideoTask copySaveVideoTask = new SaveVideoTask(MakingDoneActivity.this);
                String publicVideoPath = RecordPathHelper.newPublicVideoPath();
                mSavedFile = new File(publicVideoPath);
                copySaveVideoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, saveFilePath, publicVideoPath);
            }

            @Override
            public void onFail() {
                hideLoading();
                ToastHelper.showRedInfoToast("保存失败");

            }
        });
    }
}
