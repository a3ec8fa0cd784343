/*
 * Previews a recorded video file in a looping VideoView and lets the user save it, open it in the
 * editor with captions, or discard it. The static start methods pack the launch options into
 * intent extras, and onCreate reads them back. Saving goes through onClick, a storage check and
 * CenterServices.startPurchase, then saveVideo exports the file on an IO thread. Editing goes
 * through startVideoEditing, AudioExtractionUtils, the presenter's requestCaption and then
 * requestCaptionSuccess, which launches the editor. The isAddingCaption flag makes the save and
 * editing paths wait for each other, and mCacheFile is the single file that every path plays,
 * exports or deletes.
 */
package com.elvivan.galvafen.beauty;

import agreement.AudioExtractionUtils;

import app.cover2.CenterServices;
import app.cover2.ToastHelper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import androidx.constraintlayout.widget.ConstraintSet;

import app.io.RecordPathHelper;

import app.media.resource.AppSettings;

import app.popup.animation.XPopupUtilsKt;

import app.servicecenter.ServiceCenterFacade;

import app.integral.contract.IntegralInfoView;

import app.aop.ClickThrottle;
import aop.RequirePermissions;

import saver.ImageSaver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.IxbeLiaBean;
import com.elvivan.galvafen.databinding.ActivitySaveVideoBinding;
import com.elvivan.galvafen.faceunity.FaceBeautyActivity;
import com.elvivan.tici.ve.VideoEditingActivity;
import com.elvivan.galvafen.ve.VideoEditorLaunch;
import com.elvivan.galvafen.ve.bean.AudioExtractionInfoBean;
import com.elvivan.galvafen.view.VideoEditLoadingXPopup;
import com.elvivan.galvafen.widget.dialog.NewSmartXpop;
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean;
import com.elvivan.module.utils.MyMMKVUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.List;

import caption.CaptionContract;
import caption.CaptionPresenter;

import com.lxj.xpopup.XPopup;

import app.util.ColorResolver;
import com.blankj.utilcode.util.CollectionUtils;
import util.FileUtils;

/**
 * Hilt injects the caption presenter, which answers through requestCaptionSuccess,
 * requestCaptionFailed, setSaveRemind and noAdvertise. MediaPlayer completion callbacks come back
 * to this class so the preview can loop.
 */
@AndroidEntryPoint
public class SaveVideoActivity extends Hilt_SaveVideoActivity<ActivitySaveVideoBinding, CaptionContract.CaptionView, CaptionPresenter> implements CaptionContract.CaptionView, MediaPlayer.OnCompletionListener {


    private MediaController mMediaController;
    public VideoView mVideoView;

    /**
     * A value of -1 means no position is saved. onPause writes the position, and onResume uses it
     * once and then resets it to -1.
     */
    private int mPositionWhenPaused = -1;
    private String mVideoPath;
    private int mTid;
    public TextView tvVideoEditing;


    private boolean isScroll;

    private boolean isWantSave;

    /**
     * Computed once in onCreate. While it is true, every onResume refreshes the member state and
     * the guide text.
     */
    private boolean isNeedMember = true;
    /**
     * Filled in asynchronously by the requestLogin callback in onCheckMemberResult.
     */
    private boolean isMember;
    private IxbeLiaBean mIxbeLiaBean;

    private String mGuideContent = "";

    private VideoEditLoadingXPopup mVideoEditLoadingXPopup;

    /**
     * Set when caption extraction starts and cleared on every outcome of it. While it is set, a
     * Save tap or an editing tap only shows a toast.
     */
    private boolean isAddingCaption = false;

    /**
     * Created on the first back press and reused for each later one.
     */
    private NewSmartXpop mNewSmartXpop = null;

    @Override
    public boolean isCreateBaseTitleBar() {
        // The layout's own flTitle acts as the title bar; onCreate wires its back listener and
        // passes it to ImmersionBar.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers the three buttons so that their taps reach this class's onClick.
        addOnClickListener(getMBinding().tvSave, getMBinding().tvVideoEditing, getMBinding().tvRetake);

        mVideoView = getMBinding().videoView;
        mBinding.flTitle.setBackListener(v -> onBackPressed());
        tvVideoEditing = getMBinding().tvVideoEditing;

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(mBinding.flTitle).init();
        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless either
        // AppSettings check allows it.
        if (!AppSettings.isAllowRecord()&&!AppSettings.isRecordingScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        isScroll = getIntent().getBooleanExtra("isScroll", false);
        boolean isBeauty = getIntent().getBooleanExtra("isBeauty", true);
        // True only when isEndProgress is true and the screen is not a scroll capture without
        // beauty. With isScroll=true and isBeauty=false the result is false. With every extra
        // missing the defaults give true.
        isNeedMember = !(!getIntent().getBooleanExtra("isEndProgress", true) || isScroll && !isBeauty);

        // start always stores tid as an int, so 0 here means a missing or non-numeric id.
        mTid = getIntent().getIntExtra("tid", 0);

        mVideoPath = getIntent().getStringExtra("path");

        // A missing "path" extra gives null, and the File constructor throws on null.
        mCacheFile = new File(mVideoPath);

        mMediaController = new MediaController(this);

        mVideoView.setOnCompletionListener(this);

        mVideoView.setMediaController(mMediaController);

        // Runs here for the launch orientation and again in onConfigurationChanged.
        setVideoOrientation(getResources().getConfiguration().orientation);

        // The presenter hands its result back through setSaveRemind.
        mPresenter.showIxbeLia();
        SpanUtils.with(tvVideoEditing).append("一键成片\n").append("可同时保存原片和成片")
                .setFontSize(getResources().getDimensionPixelSize(me.charity.core.R.dimen.sp_10), false)
                .create();

    }


    @Override
    public void onStart() {
        // onPause calls stopPlayback, so the path must be set again on every start. onStart runs
        // before onResume, so the seek in onResume hits this freshly loaded video.
        mVideoView.setVideoPath(mCacheFile.getPath());
        mVideoView.start();
        super.onStart();
    }


    @Override
    public void onPause() {
        // The position is read before stopPlayback, which releases the player.
        mPositionWhenPaused = mVideoView.getCurrentPosition();
        mVideoView.stopPlayback();
        super.onPause();

    }

    @Override
    public void onResume() {
        if (mPositionWhenPaused >= 0) {
            mVideoView.seekTo(mPositionWhenPaused);
            mPositionWhenPaused = -1;
        }
        super.onResume();
        // Every resume asks for the login and member state again.
        if (isNeedMember) onCheckMemberResult();
    }

    @Override
    public void onDestroy() {
        mMediaController = null;
        mVideoView = null;
        super.onDestroy();
    }

    @Override
    @ClickThrottle
    public void onClick(@NonNull View view) {
        super.onClick(view);

        int i = view.getId();
        if (i == R.id.tv_save) {
            if (isAddingCaption) {
                ToastHelper.showToast("正在处理字幕数据，请稍后...");
                return;
            }
            isWantSave = true;
            // Uses STORATE_TOO_SMALL as the threshold. When storage is short only a toast is shown
            // and nothing is bought or saved.
            if (RecordPathHelper.hasEnoughStorage(STORATE_TOO_SMALL)) {

                Bundle bundle = new Bundle();
                bundle.putString("functionPage", "一键成片");
                bundle.putString("function", "保存视频");

                // Only hideLoading and onUnlockComplete go on to saveVideo. Every other callback
                // only logs.
                CenterServices.startPurchase(this, 9052L, bundle, new IntegralInfoView() {


                    @Override
                    public void showLoading() {
                        LogUtils.d("哪里出错", "6666");
                    }

                    @Override
                    public void hideLoading() {
                        LogUtils.d("哪里出错", "8888");
                        saveVideo();
                    }

                    @Override
                    public void showMessage(@Nullable String message) {
                        LogUtils.d("哪里出错", "4444");
                    }

                    @Override
                    public void onUnlockComplete() {
                        LogUtils.d("哪里出错", "7777");
                        saveVideo();
                    }

                    @Override
                    public void authFailed() {
                        LogUtils.d("哪里出错", "0000");
                    }

                    @Override
                    public boolean authIntegralNotEnough() {
                        LogUtils.d("哪里出错", "9999");
                        return false;
                    }

                    @Override
                    public void otherError() {
                        LogUtils.d("哪里出错", "5555");
                    }

                    @Override
                    public void requestIntegralInfoFailed(@NonNull Throwable t) {
                        LogUtils.d("哪里出错", "1111");
                    }

                    @Override
                    public void requestIntegralInfoSuccess(@NonNull IntegralInfoBean integralInfoBean) {
                        LogUtils.d("哪里出错", "2222");
                    }

                    @Override
                    public void unLockFailed(@NonNull Throwable t) {
                        LogUtils.d("哪里出错", "3333");
                    }
                }, null);



            } else {
                ToastHelper.showToast("存储空间不足");
            }

        } else if (i == R.id.tv_video_editing) {

            startVideoEditing();


        } else if (i == R.id.tv_retake) {
            // Calls super.onBackPressed directly, which skips the save-or-discard popup that this
            // class's onBackPressed shows.
            FileUtils.delete(mCacheFile);
            super.onBackPressed();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restarting on completion makes the preview loop without end.
        mVideoView.start();
    }

    /**
     * In portrait the view is full width with a wrapped height and is centred vertically by its
     * top and bottom constraints. Every other orientation is full height with a wrapped width,
     * centred horizontally.
     */
    private void setVideoOrientation(int orientation) {
        LayoutParams layoutParams;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.topToTop = ConstraintSet.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        } else {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
            layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        }

        mVideoView.setLayoutParams(layoutParams);
    }


    /**
     * Same as the overload below, with isEndProgress set to true.
     */
    public static void start(Context context, boolean isScroll, boolean isBeauty, String path, String tid) {

        start(context, isScroll, isBeauty, true, path, tid);
    }

    public static void start(Context context, boolean isScroll, boolean isBeauty, boolean isEndProgress, String path, String tid) {

        Intent intent = new Intent(context, SaveVideoActivity.class);
        intent.putExtra("isScroll", isScroll);
        intent.putExtra("isBeauty", isBeauty);
        intent.putExtra("isEndProgress", isEndProgress);
        intent.putExtra("path", path);
        // onCreate reads "tid" as an int extra
        int tidValue = 0;
        // Integer.parseInt throws NumberFormatException for null too, so "12" gives 12 while null
        // or "abc" leaves 0.
        try {
            tidValue = Integer.parseInt(tid);
        } catch (NumberFormatException ignored) {
        }
        intent.putExtra("tid", tidValue);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The recorded file under preview. Retake, discard and noAdvertise delete it, and saveVideo
     * exports it.
     */
    File mCacheFile;


    /**
     * 保存文件
     */

    @RequirePermissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    final void saveVideo() {
        showLoading("正在为您保存视频...\n请稍等");
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return ImageSaver.exportVideo(SaveVideoActivity.this, mCacheFile);
            }

            @Override
            public void onSuccess(String result) {
                // Runs on every success callback, including a blank result, before the result is
                // checked.
                ServiceCenterFacade.notifyOrderPaid(9052L);
                hideLoading();
                // Failure goes to onBackPressed, which shows the save-or-discard popup instead of
                // leaving at once.
                if (result == null || result.trim().length() == 0) {

                    ToastHelper.showToast(getResources().getString(R.string.save_video_failed));
                    onBackPressed();
                } else {

                    ToastHelper.showToast(getResources().getString(R.string.save_video_success));
                    // The 1000 ms delay lets the success toast show first. The true argument also
                    // closes FaceBeautyActivity along with every screen above it.
                    tvVideoEditing.postDelayed(new Runnable() {
                        public void run() {
                            ActivityUtils.finishToActivity(FaceBeautyActivity.class, true);
                        }
                    }, 1000L);
                }
            }

            @Override
            public void onFail(Throwable e) {
                hideLoading();
                ToastHelper.showToast(getResources().getString(R.string.save_video_failed));
                onBackPressed();
            }

            @Override
            public void onCancel() {
                hideLoading();
                ToastHelper.showToast(getResources().getString(R.string.save_video_failed));
                onBackPressed();
            }
        });

    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setVideoOrientation(newConfig.orientation);
    }

    /**
     * Threshold passed to RecordPathHelper.hasEnoughStorage before a save starts.
     */
    public static final int STORATE_TOO_SMALL = 200;


    @Override
    public void requestCaptionFailed(String s) {
        ToastHelper.showToast("提取字幕失败");
        // Clearing the flag allows another editing or save attempt.
        mVideoEditLoadingXPopup.dismiss();
        isAddingCaption = false;
    }

    @Override
    public void requestCaptionSuccess(List<AudioExtractionInfoBean> audioExtractionInfoBeans) {

        if (!CollectionUtils.isEmpty(audioExtractionInfoBeans)) {
            for (AudioExtractionInfoBean bean : audioExtractionInfoBeans) {
                // Both points are multiplied by 1000, and the out point also loses 1000000. An in
                // point of 2000 becomes 2000000, and an out point of 5000 becomes 4000000.
                long captionInPutPoint = bean.getCaptionInPutPoint() * 1000L;
                bean.setCaptionInPutPoint(captionInPutPoint);
                long captionOutPutPoint = bean.getCaptionOutPutPoint() * 1000L - 1000000L;
                bean.setCaptionOutPutPoint(captionOutPutPoint);
            }
        }

        // The editor opens only once the loading popup's dismissal finishes, and only if the popup
        // is still showing. Otherwise the toast reports failure even though captions arrived.
        if (mVideoEditLoadingXPopup != null && mVideoEditLoadingXPopup.isShow()) {
            mVideoEditLoadingXPopup.dismissWith(() -> VideoEditorLaunch.startEditing(VideoEditingActivity.launcher, this, mVideoPath, audioExtractionInfoBeans));
        } else {
            ToastHelper.showToast("提取字幕失败");
        }
        // Cleared on both branches, so a new attempt can start after a result.
        isAddingCaption = false;

    }

    @Override
    public void setSaveRemind(IxbeLiaBean ixbeLiaBean) {
        this.mIxbeLiaBean = ixbeLiaBean;
    }


    /**
     * 剪辑弹窗提取字幕
     */
    private void startVideoEditing() {
        if (isAddingCaption) {
            ToastHelper.showToast("正在处理字幕数据，请稍后...");
            return;
        }
        isAddingCaption = true;
        // The popup is built once and its messages are set once. Later attempts show the same
        // instance again.
        if (mVideoEditLoadingXPopup == null) {
            mVideoEditLoadingXPopup = new VideoEditLoadingXPopup(this);
            mVideoEditLoadingXPopup.setLoadingMessage("一键成片中，请稍等哟");
            mVideoEditLoadingXPopup.setCaptionTipShow(true);
        }
        // Outside touches and back presses can't close it, so it stays up until a caption result
        // or failure callback dismisses it.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .shadowBgColor(ColorResolver.getColor(R.color.black))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(mVideoEditLoadingXPopup)
                .show();
        // Code 0 with a non-empty result passes that result and the tid, as a string, to the
        // presenter. Any other outcome closes the popup here and clears the flag.
        AudioExtractionUtils.extractCaption(mVideoPath, (code, result) -> {
            if (code == 0 && !TextUtils.isEmpty(result)) {
                mPresenter.requestCaption(result, mTid + "");
            } else {
                mVideoEditLoadingXPopup.dismiss();
                ToastHelper.showToast("提取字幕失败");
                isAddingCaption = false;
            }
        });
    }

    @Override
    public void noAdvertise() {
        // Discards the recording and closes the screen without the back-press popup.
        FileUtils.delete(mCacheFile);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mNewSmartXpop == null) {
            mNewSmartXpop = new NewSmartXpop(this, "是否保存当前视频?", "直接退出将会清空此次录制的内容", "直接退出", "保存并退出");
            // Index 0 runs the Save button's click path. Any other index deletes the file and
            // calls super.onBackPressed, which leaves without showing this popup again.
            mNewSmartXpop.setConfirmClick(index -> {
                if (index == 0) {
                    // performClick goes through onClick, so the caption guard and the storage
                    // check still apply.
                    mBinding.tvSave.performClick();
                } else {
                    FileUtils.delete(mCacheFile);
                    super.onBackPressed();
                }
                return null;
            });
        }
        // Every back press shows the popup, so the screen closes only through one of its choices.
        XPopupUtilsKt.showSimplePopup(this, mNewSmartXpop);
    }

    public void onCheckMemberResult() {
        // isMember is set later by the callback, while the guide text is read right away from
        // MyMMKVUtil.
        CenterServices.requestLogin(this, data -> isMember = data);
        mGuideContent = MyMMKVUtil.getGuideContent();
    }

}
