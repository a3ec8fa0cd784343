/*
 * Shows a just-recorded video on a loop and lets the user keep it, retake it, or send it to the
 * editor after caption extraction. Launch extras set the path and flags. When isEndProgress holds,
 * membership is checked through the presenter on each resume, and isMember gates both saving and
 * leaving after a save attempt. Saving goes through saveVideo and startSaveTask, which run
 * SaveVideoTask on an IO thread. One-tap edit extracts audio with Mp3Extractor, hands it to the
 * presenter and continues in showAudioResult or showExtractError. isCaptionProcessing blocks
 * saving and a second extraction in the meantime.
 */
package com.elvivan.tici.beauty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.IxbeLiaBean;
import com.elvivan.tici.ve.VideoEditingActivity;
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean;
import com.elvivan.tici.ve.view.dialog.VideoEditLoadingXPopup;
import com.elvivan.tici.view.GuideVipDialog;
import com.kongzue.dialog.v3.CustomDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import app.feature.FeatureBasePresenter;
import app.feature.FeatureModel;
import app.feature.FeaturePresenter;
import app.feature.FeatureView;
import app.storage.ImageFileUtils;
import app.util.AppSettings;
import app.util.ImageLoader;
import app.util.Mp3Extractor;
import app.util.ToastUtil;

import java.io.File;
import java.util.List;

public class SaveVideoActivity extends BaseActivity<FeatureBasePresenter> implements FeatureView, MediaPlayer.OnCompletionListener {
    @BindView(R.id.video_view)
    public VideoView mVideoView;
    @BindView(R.id.flTitle)
    public FrameLayout flTitle;
    @BindView(R.id.tv_video_editing)
    public TextView tvVideoEditing;

    /**
     * Attached to mVideoView in onCreate; dropped together with it in onDestroy.
     */
    public MediaController mediaController;
    public boolean isScroll;
    /**
     * Both come from the "path" extra. videoFile is used for playback, deletion and SaveVideoTask,
     * while videoPath feeds audio extraction and the editor.
     */
    public String videoPath;
    public File videoFile;
    public int pausedPosition = -1;// 进入后台之前的视频播放进度
    /**
     * Gates the membership check, the VIP guide on save and the reminder on back. onCreate
     * recomputes it from the extras.
     */
    public boolean isEndProgress = true;
    public IxbeLiaBean ixbeLiaBean;
    /**
     * Becomes true only when showMemberStatus reports 1. It stays false until that reply arrives,
     * so an early save tap is treated as non-member.
     */
    public boolean isMember;
    /**
     * 是否请求过保存
     */
    public boolean isSaveRequested;
    /**
     * Sent to presenter.extractAudio as a string; 0 when the "tid" extra is absent.
     */
    public int templateId;
    /**
     * Text passed to GuideVipDialog; empty until showMemberStatus sets it.
     */
    public String memberContent = "";
    public boolean isCaptionProcessing = false;// 是否正在处理字幕
    public VideoEditLoadingXPopup loadingPopup;// 加载弹窗

    /**
     * Static accessor through which SaveVideoTask reads the file to save.
     */
    public static File getVideoFile(SaveVideoActivity activity) {
        return activity.videoFile;
    }

    /**
     * The Intent is started through ActivityUtils rather than through context, so context only builds the
     * Intent.
     */
    public static void start(Context context, boolean isScroll, boolean isBeauty, boolean isEndProgress, String videoPath, int templateId) {
        Intent intent = new Intent(context, SaveVideoActivity.class);
        intent.putExtra("isScroll", isScroll);
        intent.putExtra("isBeauty", isBeauty);
        intent.putExtra("isEndProgress", isEndProgress);
        intent.putExtra("path", videoPath);
        intent.putExtra("tid", templateId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideToolbar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(flTitle)
                .init();//设置共同沉浸式样式

        // FLAG_SECURE is added only when both AppSettings checks return false.
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//防止截屏
        }

        isScroll = getIntent().getBooleanExtra("isScroll", false);
        boolean isBeauty = getIntent().getBooleanExtra("isBeauty", true);
        // Example: isScroll true with isBeauty false gives false whatever the extra says. With
        // isScroll false, the extra alone decides.
        isEndProgress = getIntent().getBooleanExtra("isEndProgress", true) && (!isScroll || isBeauty);
        templateId = getIntent().getIntExtra("tid", 0);
        videoPath = getIntent().getStringExtra("path");
        // new File throws NullPointerException on a null path, so the "path" extra must be
        // present, as start always supplies it.
        videoFile = new File(videoPath);

        mediaController = new MediaController(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setMediaController(mediaController);

        // Sets the layout for the starting orientation; later rotations go through
        // onConfigurationChanged.
        adjustVideoLayout(getResources().getConfiguration().orientation);
        // The reply arrives in showIxbeLia. onBackPressed uses it only if it has arrived by then.
        presenter.loadIxbeLia();

        // SpanUtils applies setFontSize to the most recently appended span, so only the second
        // line takes the sp12 dimension.
        SpanUtils spanUtils = SpanUtils.with(tvVideoEditing);
        spanUtils.append("一键成片\n");
        spanUtils.append("可同时保存原片和成片");
        spanUtils.setFontSize(getResources().getDimensionPixelSize(R.dimen.sp12), false);
        spanUtils.create();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_video;
    }

    @Override
    public void onDestroy() {
        mediaController = null;
        mVideoView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The position is read before stopPlayback. onStart then sets the path again and onResume
        // seeks back; for example, 12000 saved leads to seekTo(12000) and a reset to -1.
        pausedPosition = mVideoView.getCurrentPosition();
        mVideoView.stopPlayback();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (pausedPosition >= 0) {
            mVideoView.seekTo(pausedPosition);
            pausedPosition = -1;
        }
        super.onResume();
        // Runs on every resume, not once, so the membership flag is refreshed each time the screen
        // returns.
        if (isEndProgress) {
            presenter.checkMember(isScroll ? "scroll_beauty" : "ai_beauty");
        }
    }

    @Override
    public void onStart() {
        // Setting the path again here restarts playback after onPause stopped it; on the first
        // start it begins the loop.
        mVideoView.setVideoPath(videoFile.getPath());
        mVideoView.start();
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // The reminder shows only for a gated non-member who has already tapped save. Otherwise
        // back deletes the unsaved file and leaves.
        if (isEndProgress && !isMember && isSaveRequested) {
            CustomDialog.show(this, R.layout.dialog_save_remind, (dialog, v1) -> {
                // Without a loaded IxbeLiaBean, the dialog keeps the layout's own title and
                // content.
                if (ixbeLiaBean != null) {
                    TextView tvTitle = v1.findViewById(R.id.tvTitle);
                    tvTitle.setText(ixbeLiaBean.getTitle());
                    TextView tvContent = v1.findViewById(R.id.tvContent);
                    com.zzhoujay.richtext.RichText.from(ixbeLiaBean.getContent())
                            .into(tvContent);
                }
                v1.findViewById(R.id.tvBuy).setOnClickListener(v2 -> {
                    dialog.doDismiss();
                    AppSettings.showVipCenter("");
                });
                // Giving up does not leave directly. loadBanner answers with showBanner or
                // showBannerEmpty, and those decide on deletion and finishing.
                v1.findViewById(R.id.tvGiveUp).setOnClickListener(v2 -> {
                    dialog.doDismiss();
                    presenter.loadBanner();// 直接加载另一个弹窗
                });
            });
        } else {
            FileUtils.delete(videoFile);
            super.onBackPressed();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restarting on completion is what makes the preview loop.
        mVideoView.start();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustVideoLayout(newConfig.orientation);
    }

    public final void adjustVideoLayout(int orientation) {
        ConstraintLayout.LayoutParams layoutParams;
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {// 竖向展示就铺满屏幕宽度来
            layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Constraining top and bottom to the parent centres the wrap-height video vertically.
            // The landscape branch centres the wrap-width video horizontally the same way.
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {// 横向展示就铺满屏幕高度来
            layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        // New params replace the old ones entirely, so constraints given to video_view in the
        // layout XML no longer apply.
        mVideoView.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_retake, R.id.tv_video_editing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                onBackPressed();
                break;
            case R.id.tv_save:
                // Checked before isSaveRequested is set, so a blocked tap does not arm the
                // back-press reminder.
                if (isCaptionProcessing) {
                    ToastUtil.showLongToast("正在处理字幕数据，请稍后...");
                    return;
                }
                // Set even when the VIP guide appears instead of a save, and that is what arms the
                // reminder in onBackPressed.
                isSaveRequested = true;
                if (isEndProgress && !isMember) {
                    new GuideVipDialog(this, memberContent, isScroll ? "scroll_beauty" : "ai_beauty").show();
                } else if (!ImageFileUtils.hasEnoughSpace(200)) {
                    ToastUtil.showLongToast("存储空间不足");
                } else {
                    saveVideo();
                }
                break;
            case R.id.tv_retake:// 重新拍摄
                // Deletes the file, then calls super.onBackPressed directly, skipping this class's
                // reminder check.
                FileUtils.delete(videoFile);
                super.onBackPressed();
                break;
            case R.id.tv_video_editing:// 一键成片
                startCaptionExtraction();
                break;
            default:
        }
    }

    /**
     * 开始提取字幕
     */
    public final void startCaptionExtraction() {
        // Guards against a second extraction while one is running; the flag is cleared only on
        // failure or in the result callbacks.
        if (isCaptionProcessing) {
            ToastUtil.showLongToast("正在处理字幕数据，请稍后...");
            return;
        }
        isCaptionProcessing = true;
        // Created once and kept in the field, so the extraction callbacks dismiss the same
        // instance that was shown.
        if (loadingPopup == null) {
            loadingPopup = new VideoEditLoadingXPopup(this);
            loadingPopup.setLoadingMessage("一键成片中，请稍等哟");
            loadingPopup.setCaptionTipShow(true);
        }

        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
        builder.isDestroyOnDismiss(true);
        builder.navigationBarColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black));
        builder.dismissOnTouchOutside(Boolean.FALSE);
        builder.dismissOnBackPressed(Boolean.FALSE);
        builder.asCustom(loadingPopup);
        loadingPopup.show();

        // A nonzero code or an empty path counts as failure: dismiss, toast, and clear the flag so
        // the user can try again. On success only the presenter call happens here, and the flag
        // stays set until showAudioResult or showExtractError.
        Mp3Extractor.extractAudio(videoPath, (code, path) -> {
            if (code != 0 || TextUtils.isEmpty(path)) {
                loadingPopup.dismiss();
                ToastUtil.showLongToast("提取字幕失败");
                isCaptionProcessing = false;
                return;
            }

            presenter.extractAudio(path, templateId + "");
        });
    }

    @Override
    public FeatureBasePresenter createPresenter() {
        return new FeaturePresenter(this, new FeatureModel());
    }

    @Override
    public void showAudioResult(List<AudioExtractionInfoBean> result) {
        // Times are scaled in place. For example, in-point 2000 becomes 2,000,000, and out-point
        // 5000 becomes 5,000,000 − 1,000,000 = 4,000,000. A null or empty list skips this but
        // still continues below.
        if (!ObjectUtils.isEmpty(result)) {
            for (AudioExtractionInfoBean bean : result) {
                bean.setCaptionInPutPoint(bean.getCaptionInPutPoint() * 1000L);
                bean.setCaptionOutPutPoint(bean.getCaptionOutPutPoint() * 1000L - 1000 * 1000L);
            }
        }
        // The editor opens only if the loading popup is still showing, and only once dismissWith
        // has finished. Otherwise the result is dropped and a failure toast shown.
        boolean loadingShow = loadingPopup != null && loadingPopup.isShow();
        if (loadingShow) {
            loadingPopup.dismissWith(() -> {
                VideoEditingActivity.launcher.start(SaveVideoActivity.this, videoPath, result);
            });
        } else {
            ToastUtil.showLongToast("提取字幕失败");
        }
        // Cleared in every case so that saving and extraction work again.
        isCaptionProcessing = false;
    }

    @Override
    public void showExtractError(String msg) {
        ToastUtil.showLongToast("提取字幕失败");
        loadingPopup.dismiss();
        isCaptionProcessing = false;
    }

    @Override
    public void showBanner(UserConfigBean.BannerBean.ImgBean bannerBean) {
        // The dialog can't be cancelled. Close deletes the video and finishes; a tap on the
        // dialog's view opens the banner target without deleting.
        CustomDialog.show(this, R.layout.dialog_guide_new, (dialog, v) -> {
            // 点击关闭退出
            v.findViewById(R.id.ivClose).setOnClickListener(v1 -> {
                dialog.doDismiss();
                FileUtils.delete(videoFile);
                finish();
            });

            // 点击图片跳转对应页面
            v.setOnClickListener(v1 -> {
                dialog.doDismiss();
                bannerBean.gotoTarget(this);
            });

            ImageView iv = v.findViewById(R.id.ivImage);
            ImageLoader.loadUrlImageDefault(this, bannerBean.getImage_text(), iv);
        }).setCancelable(false);
    }

    @Override
    public void showBannerEmpty() {
        // No banner to show, so the give-up path ends here by deleting the file and finishing.
        FileUtils.delete(videoFile);
        finish();
    }

    @Override
    public void showIxbeLia(IxbeLiaBean ixbeLiaBean) {
        this.ixbeLiaBean = ixbeLiaBean;
    }

    @Override
    public void showMemberStatus(CheckMemberBean memberStatusResponse) {
        // Any value other than 1 counts as non-member.
        isMember = memberStatusResponse.getIsMember() == 1;
        memberContent = memberStatusResponse.getContent();
    }

    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void saveVideo() {
        startSaveTask(this);
    }

    public static final void startSaveTask(SaveVideoActivity activity) {
        // The wait dialog is shown before the task is queued. SaveVideoTask dismisses it through
        // dismissDialog2 in every outcome.
        activity.showWaitDialog("正在为您保存视频...\n请稍等");
        ThreadUtils.executeByIo(new SaveVideoTask(activity));
    }
}
