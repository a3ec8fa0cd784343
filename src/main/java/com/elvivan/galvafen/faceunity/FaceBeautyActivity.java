/*
 * Runs a camera recording screen that shows a scrolling prompt panel over a beauty-filtered
 * preview and records video. The static starters put a prompt book and mode flags in the Intent,
 * which onCreate reads to bind controls, apply the stored screen rotation, and show a guide or a
 * presenter-loaded reminder whose result returns through setRemind. setPromptMessage runs a
 * countdown that calls startRecord. The recording callbacks feed captured audio to an ASR runner
 * and drive a seconds ticker. On completion the clip is deleted, handed to a save screen, or
 * transcoded for the digital custom flow. Pause, back and destroy share cleanup that closes the
 * ASR runner, drops keep-screen-on and stops the ticker.
 */
package com.elvivan.galvafen.faceunity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.PanelParamsBean;
import com.elvivan.galvafen.bean.IxbeLiaBean;
import com.elvivan.galvafen.bean.VirtualBackgroundInfoBean;
import com.elvivan.galvafen.beauty.SaveVideoActivity;
import com.elvivan.galvafen.databinding.LayoutControlFaceBeautyBinding;
import com.elvivan.galvafen.faceunity.control.BeautyMakeupControlView;
import com.elvivan.galvafen.fictitious.VirtualBackgroundView;
import com.elvivan.galvafen.service.FBService;
import com.elvivan.galvafen.ui.MainActivity;
import com.elvivan.galvafen.view.MoveLayout;
import com.elvivan.galvafen.view.PromptPanel;
import com.elvivan.galvafen.view.RatioDialog;
import com.elvivan.galvafen.widget.GuideView;
import com.elvivan.galvafen.widget.RotateLayout;
import com.elvivan.galvafen.widget.dialog.RecordHelpXpop;
import com.elvivan.module.bean.PromptBookBean;
import com.elvivan.module.utils.MyMMKVUtil;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.meicam.sdk.NvsAudioSampleBuffers;

import dagger.hilt.android.AndroidEntryPoint;

import app.analytics.events.UmengTracker;
import app.agreement.ProgressTicker;
import app.util.DelayUtils;
import app.agreement.WakeLockHelper;
import app.util.ToastUtil;
import bitmap.BitmapSaveUtils;
import event.EventBus2;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import app.dialog.CountDownDialog;
import app.sample.BeautySwitchConfig;
import app.faceunity.FaceBeautyRenderer;
import app.media.resource.AppSettings;
import com.lxj.xpopup.XPopup;
import app.popup.animation.XPopupUtilsKt;
import Router.ARouteExtKt;
import listener.BackgroundListener;
import app.ixbelia.IxbeLiaContract;
import app.ixbelia.IxbeLiaPresenter;
import app.cover2.ToastHelper;
import valralio.video.VideoProcessor;
import asr.AsrRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import org.json.JSONException;

/**
 * Every clickable control in the stub layout is routed to this activity's onClick, and PromptPanel
 * events arrive through the PanelListener callbacks below.
 */
@Route(path = "/galvafen/activity/FaceBeautyActivity")
@AndroidEntryPoint
public class FaceBeautyActivity extends Hilt_FaceBeautyActivity<LayoutControlFaceBeautyBinding, IxbeLiaContract.View2, IxbeLiaPresenter> implements IxbeLiaContract.View2, PromptPanel.PanelListener, View.OnClickListener {
    /**
     * Read from the Intent in onCreate. When true, the record reminder is skipped, stopping is
     * refused before the minimum seconds, and a finished clip is transcoded instead of going to
     * SaveVideoActivity.
     */
    private boolean isDigitalCustomShoot;
    /**
     * Created lazily by showDigitalProcessing with destroy-on-dismiss turned off, so the same
     * popup can be shown again. It is cleared in onDestroy.
     */
    private LoadingPopupView mDigitalLoading;
    
    /**
     * Checked at the start of onResume. When true there, the beauty panel is rebound to
     * mFaceUnityDataFactory and the flag is cleared, so each setting causes exactly one rebind.
     */
    public static boolean needBindDataFactory = false;
    // Buffers recorded audio until enough is collected to send to the ASR runner
    private ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    /**
     * Delegates with isDefaultVirtual false, so the screen opens with the prompt panel rather than
     * the default virtual background.
     */
    public static void start(Context context, PromptBookBean bean) {
        start(context, bean, false);
    }
    /**
     * Puts no isDefaultVirtual extra, so onCreate reads its default of false for this flow.
     */
    public static void startDigitalCustom(Context context, PromptBookBean bean) {
        Intent intent = new Intent(context, FaceBeautyActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isDigitalCustomShoot", true);
        context.startActivity(intent);
    }
    /**
     * The bean is read back with getSerializableExtra and cast in onCreate, so it must travel as a
     * Serializable extra.
     */
    public static void start(Context context, PromptBookBean bean, boolean isDefaultVirtual) {
        Intent intent = new Intent(context, FaceBeautyActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isDefaultVirtual", isDefaultVirtual);
        context.startActivity(intent);
    }

    /**
     * Shown only while recording. It is reset to 00:00 at start and rewritten on each
     * ProgressTicker callback.
     */
    private TextView tvRecordTime;

    /**
     * The layout returned here is the stub whose views initView looks up through mStubView.
     */
    @Override
    public int getStubPanelLayoutResID() {
        return R.layout.layout_control_face_beauty;
    }

    private Group groupPreview;
    private RecordHelpXpop mRecordHelpXpop, mVirtualRemindXpop;
    private ImageView ivRecord;
    private CountDownDialog mCountDownDialog;
    private RatioDialog mRatioDialog;

    public MoveLayout mlFloatPanel;
    private PromptPanel promptPanel;
    private FrameLayout flPanel;
    private ConstraintLayout clRecording;
    private BeautyMakeupControlView mBeautyMakeupControlView;
    private VirtualBackgroundView mVirtualBgView;

    /**
     * Each of these wrappers gets the same angle from setRotate, so the controls turn together
     * with the stored screen rotation.
     */
    private RotateLayout
            mRotateRecord, mRotateRetake, mRotateBeauty,
            mRotateRatio, mRotateReverse, mRotateBack, mRotateFloatPanel,
            mRotateVirtual;

    /**
     * All lookups go through mStubView, so the stub layout named by getStubPanelLayoutResID must
     * already be present when this runs.
     */
    @Override
    public void initView() {
        super.initView();
        ivRecord = mStubView.findViewById(R.id.iv_record);
        groupPreview = mStubView.findViewById(R.id.group_preview);
        tvRecordTime = mStubView.findViewById(R.id.tv_record_time);
        promptPanel = mStubView.findViewById(R.id.prompt_panel);
        flPanel = mStubView.findViewById(R.id.fl_panel);
        mlFloatPanel = mStubView.findViewById(R.id.ml_float_panel);
        clRecording = mStubView.findViewById(R.id.include_port_recording);
        mBeautyMakeupControlView = mStubView.findViewById(R.id.mBeautyMakeupControlView);
        mVirtualBgView = mStubView.findViewById(R.id.mVirtualBg);

        mRotateRecord = mStubView.findViewById(R.id.mRotateRecord);
        mRotateRetake = mStubView.findViewById(R.id.mRotateRetake);
        mRotateBeauty = mStubView.findViewById(R.id.mRotateBeauty);
        mRotateVirtual = mStubView.findViewById(R.id.mRotateVirtual);
        mRotateRatio = mStubView.findViewById(R.id.mRotateRatio);
        mRotateReverse = mStubView.findViewById(R.id.mRotateReverse);
        mRotateBack = mStubView.findViewById(R.id.mRotateBack);
        mRotateFloatPanel = mStubView.findViewById(R.id.mRotateFloatPanel);
    }

    /**
     * Called from onCreate before any other setup, so the beauty panel has its data before it can
     * be opened. The rotate buttons are found through the activity's view tree, while the record
     * button is the ImageView inside mRotateRecord.
     */
    public void bindListener() {
        mBeautyMakeupControlView.bindData(mFaceUnityDataFactory.beautyDataManager, mFaceUnityDataFactory.makeupSelection);
        ivRecord.setOnClickListener(this);
        mlFloatPanel.setOnClickListener(this);

        findViewById(R.id.mRotateBeauty).setOnClickListener(this);
        findViewById(R.id.mRotateRatio).setOnClickListener(this);
        findViewById(R.id.mRotateReverse).setOnClickListener(this);
        findViewById(R.id.mRotateVirtual).setOnClickListener(this);
        findViewById(R.id.mRotateBack).setOnClickListener(this);
        findViewById(R.id.mRotateRetake).setOnClickListener(this);


        // Closing the beauty panel brings back the recording controls that the beauty button hid.
        mBeautyMakeupControlView.getIvClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBeautyMakeupControlView.setVisibility(View.GONE);
                showRecording();
            }
        });
    }

    /**
     * Called once at creation and again from onRotateChanged, so every wrapper always follows the
     * current AppSettings rotation.
     */
    private void setRotate() {
        int screenRotate = AppSettings.getScreenRotate();
        mRotateRecord.setAngle(screenRotate);
        mRotateRetake.setAngle(screenRotate);
        mRotateBeauty.setAngle(screenRotate);
        mRotateVirtual.setAngle(screenRotate);
        mRotateRatio.setAngle(screenRotate);
        mRotateReverse.setAngle(screenRotate);
        mRotateBack.setAngle(screenRotate);
        mRotateFloatPanel.setAngle(screenRotate);
    }

    /**
     * The order matters: listeners and the portrait layout are set up before the book is bound and
     * the flags are read. The blur callback divides by 10 with integer division, so a slider value
     * of 57 becomes 5.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindListener();
        showPortraitLayout();
        setRotate();
        PromptBookBean bean = (PromptBookBean) getIntent().getSerializableExtra("bean");
        promptPanel.bindBook(bean, this);

        isDigitalCustomShoot = getIntent().getBooleanExtra("isDigitalCustomShoot", false);
        promptPanel.setDigitalCustomShoot(isDigitalCustomShoot);

        mVirtualBgView.setup(getSupportFragmentManager(), new BackgroundListener() {
            @Override
            public void onBlurChanged(int blur) {
                updateBlur(blur / 10);
            }

            @Override
            public void onBackgroundChanged(VirtualBackgroundInfoBean info) {
                // A screen value of 1 is passed on as true, and any other value as false.
                updateSegmentBg(info.getImagePath(), info.getScreen() == 1);

                if (mRatioDialog != null) {
                    mRatioDialog.syncRatioSelection();
                }
            }
        });
        // Stays on until resetOffSome turns it off on back or destroy.
        WakeLockHelper.setKeepScreenOn(true);
        // On first use the guide overlay is added, and the reminder is only requested after the
        // guide is dismissed and marked done. Later launches request it at once.
        if (!AppSettings.isGuideRecord()) {
            GuideView guideView = new GuideView(this);
            guideView.setOnGuideListener(() -> {
                mRootView.removeView(guideView);
                AppSettings.setGuideRecord(true);
                getRecordRemind();
            });
            guideView.setGuideType(2);
            mRootView.addView(guideView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        } else {
            getRecordRemind();
        }

        // The visibility swap is posted, so it runs after the current UI work. The prompt panel
        // then starts collapsed into the floating button.
        boolean defaultVirtual = getIntent().getBooleanExtra("isDefaultVirtual", false);
        if (defaultVirtual) {
            promptPanel.post(() -> {
                mlFloatPanel.setVisibility(View.VISIBLE);
                promptPanel.setVisibility(View.GONE);
            });

            // A default background is generated only when no segment path is saved. The bitmap is
            // written to a file on an IO thread and applied in onSuccess on the main thread.
            String segmentPath = AppSettings.getRecordConfig().getSegmentPath();
            if (TextUtils.isEmpty(segmentPath)) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() throws Throwable {
                        Bitmap bitmap = ImageUtils.getBitmap(R.mipmap.ic_default_virtual);
                        return BitmapSaveUtils.saveBitmap(FaceBeautyActivity.this, bitmap);
                    }
                    @Override
                    public void onSuccess(String result) {
                        updateSegmentBg(result, false);

                        if (mRatioDialog != null) {
                            mRatioDialog.syncRatioSelection();
                        }
                    }
                });
            }
        }
        UmengTracker.trackEventSimple(Utils.getApp(), "Recordingpanel.open.show");
    }
    /**
     * A stored count of -1 means the user chose never to be reminded again. Otherwise the
     * presenter loads reminder type 1, which returns through setRemind.
     */
    private void getRecordRemind() {
        if (isDigitalCustomShoot) return;
        if (AppSettings.getRecordConfig().getRemindRecord() == -1) {
            return;
        }
        mPresenter.loadRemind(1);
    }

    private IxbeLiaBean mVirtualRemindBean;
    /**
     * The bean is fetched once with type 2, and later openings of the virtual panel reuse the
     * cached bean.
     */
    private void getVirtualRemind() {
        if (AppSettings.getRecordConfig().getRemindVirtual() == -1) {
            return;
        }

        if (mVirtualRemindBean == null) {
            mPresenter.loadRemind(2);
        } else {
            showVirtualRemind();
        }
    }

    /**
     * The stored count is increased before showing, while the popup receives the old value, so a
     * stored 2 becomes 3 and the popup shows 2. The first popup is delayed 1000 ms and later ones
     * show at once. Choosing never-remind stores -1, which stops getRecordRemind.
     */
    private void showRecordRemind(IxbeLiaBean bean) {
        int remindRecord = AppSettings.getRecordConfig().getRemindRecord();
        AppSettings.setRemindRecord(remindRecord + 1);

        long delay = 0L;
        if (mRecordHelpXpop == null) {
            mRecordHelpXpop = new RecordHelpXpop(this, bean.getCoverImage());
            mRecordHelpXpop.setListener(new RecordHelpXpop.RecordHelpListener() {
                @Override
                public void onNeverRemind() {
                    AppSettings.setRemindRecord(-1);
                    mRecordHelpXpop.dismiss();
                }

                @Override
                public void onConfirm() {
                    mRecordHelpXpop.dismiss();
                }
            });
            delay = 1000L;
        }
        mRecordHelpXpop.setRemindCount(remindRecord);

        ivRecord.postDelayed(() -> {
            XPopupUtilsKt.showSimplePopup(this, mRecordHelpXpop);
        }, delay);
    }

    /**
     * Relies on mVirtualRemindBean being non-null. setRemind assigns it before calling here, and
     * getVirtualRemind only calls here once it is cached. The counting works as in
     * showRecordRemind, without the delay.
     */
    private void showVirtualRemind() {
        int remindVirtual = AppSettings.getRecordConfig().getRemindVirtual();
        AppSettings.setRemindVirtual(remindVirtual + 1);

        if (mVirtualRemindXpop == null) {
            mVirtualRemindXpop = new RecordHelpXpop(this, mVirtualRemindBean.getCoverImage());
            mVirtualRemindXpop.setListener(new RecordHelpXpop.RecordHelpListener() {
                @Override
                public void onNeverRemind() {
                    AppSettings.setRemindVirtual(-1);
                    mVirtualRemindXpop.dismiss();
                }

                @Override
                public void onConfirm() {
                    mVirtualRemindXpop.dismiss();
                }
            });
        }
        mVirtualRemindXpop.setRemindCount(remindVirtual);
        XPopupUtilsKt.showSimplePopup(this, mVirtualRemindXpop);
    }

    /**
     * The floating button replaces the dismissed panel. Tapping ml_float_panel hides the button
     * and shows the panel again.
     */
    @Override
    public void onPanelDismiss() {
        mlFloatPanel.setVisibility(View.VISIBLE);
    }

    /**
     * The panel area fills the screen between the status bar and a 200dp bottom margin. The prompt
     * panel's size and offsets are restored from the saved portrait parameters.
     */
    private void showPortraitLayout() {
        clRecording.setVisibility(View.VISIBLE);

        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();

        ConstraintLayout.LayoutParams flParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        flParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        flParams.bottomMargin = getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_200);
        flPanel.setLayoutParams(flParams);

        FrameLayout.LayoutParams panelParams = (FrameLayout.LayoutParams) promptPanel.getLayoutParams();
        PanelParamsBean sizeBean = AppSettings.getPortraitPanelParams();
        panelParams.width = sizeBean.getWidth();
        panelParams.height = sizeBean.getHeight();
        panelParams.leftMargin = sizeBean.getLeft();
        panelParams.topMargin = sizeBean.getTop();
        promptPanel.setLayoutParams(panelParams);
    }
    /**
     * The toast appears only for a non-empty message, rotated to the screen angle. A new countdown
     * dialog is made on each call and starts recording when it finishes. It is kept so onPause can
     * dismiss it.
     */
    @Override

    public void setPromptMessage(String msg) {
        int rotate = AppSettings.getScreenRotate();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showRotatedToast(msg, rotate);
        }

        mCountDownDialog = new CountDownDialog(this, () -> {
            startRecord();
        });
        mCountDownDialog.showWithAngle(rotate);
    }
    private AsrRunner mAsrRunner;
    /**
     * Period in milliseconds between reconnect checks of the ASR runner.
     */
    private final long RECONNECT_INTERVAL = 2000;
    /**
     * The audio buffer is reset and the ASR runner started before the UI is posted, so samples
     * that arrive during recording have a target. The timer restarts from zero, and the record
     * button is re-enabled in its selected stop state.
     */
    @Override
    public void onCaptureRecordingStarted(int taskId) {
        initOutputStream();
        startAsrRunner();
        EventBus2.getDefault().post(20 * 1000);

        DelayUtils.post(() -> {
            groupPreview.setVisibility(View.INVISIBLE);
            tvRecordTime.setVisibility(View.VISIBLE);
            mRotateRetake.setVisibility(View.VISIBLE);
            tvRecordTime.setText(String.format("%s", "00:00"));
            mRecordSeconds = 0;

            ProgressTicker.start(0, 1000, (current) -> {
                mRecordSeconds = current;
                tvRecordTime.setText(AppSettings.formatDuration(current));
            });

            ivRecord.setVisibility(View.VISIBLE);
            ivRecord.setSelected(true);
            ivRecord.setEnabled(true);
        });
    }
    /**
     * The ASR runner is stopped first so leftover audio is flushed. isRecordCancel decides the
     * outcome: a reset or pause deletes the file, while a stop from the button hands it on only if
     * the app is in the foreground. Otherwise the file is kept and no screen opens.
     */
    @Override
    public void onCaptureRecordingComplete() {
        stopAsrRunner();
        DelayUtils.post(() -> {
            ProgressTicker.stop();
            if (groupPreview != null) {
                groupPreview.setVisibility(View.VISIBLE);
                tvRecordTime.setVisibility(View.GONE);
                mRotateRetake.setVisibility(View.GONE);
                ivRecord.setSelected(false);
            }

            if (isRecordCancel) {
                FileUtils.delete(new File(mRecordPath));
            } else {
                if (AppUtils.isAppForeground()) {
                    isResetPromptPanel = true;

                    if (isDigitalCustomShoot) {
                        handleDigitalCustomRecordComplete(mRecordPath);
                    } else {
                        SaveVideoActivity.start(
                                this,
                                promptPanel.isTextFinished(),
                                isBeauty,
                                true,
                                mRecordPath,
                                promptPanel.getSelectedBook().getId()
                        );
                    }
                }
            }
        });
    }
    /**
     * Tapping record while idle disables and hides the button until onCaptureRecordingStarted
     * shows it again.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_record) {
           LogUtils.d("这边点击什么情况", "0000" , !isRecording());
            if (!isRecording()) {
                promptPanel.resumeAfterTip();
                promptPanel.setState(false);

                ivRecord.setEnabled(false);
                mPresenter.showRandomSoup();
                groupPreview.setVisibility(View.INVISIBLE);
                ivRecord.setVisibility(View.INVISIBLE);
                int virtualId = AppSettings.getVirtualRealIdPlaceholder();
                // When the stored id is not -999, an analytics label is built from a prefix chosen
                // by cid plus the id. For example, cid 23 with id 7 gives "sf_7", and any cid not
                // listed keeps the "rm_" prefix.
                if (virtualId != -999) {
                    int cid = AppSettings.getVirtualCid();
                    String value = "rm_" + virtualId;
                    if (cid == 22) {
                        value = "sn_" + virtualId;
                    } else if (cid == 23) {
                        value = "sf_" + virtualId;
                    } else if (cid == 24) {
                        value = "fj_" + virtualId;
                    } else if (cid == 26) {
                        value = "fw_" + virtualId;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("button_name", value);
                    UmengTracker.trackEventWithContext(Utils.getApp(), "recordVirtualbackground.button.click", map);
                }
            } else {
                // In the digital custom flow, a stop before the minimum length only shows a toast
                // and recording continues. For example, with a minimum of 15 seconds, a tap at 10
                // seconds is ignored.
                int minRecordSeconds = MyMMKVUtil.getMinRecordSeconds();
                if (isDigitalCustomShoot && mRecordSeconds < minRecordSeconds) {
                    ToastHelper.showToast("为保证生成效果，形象录制最少 " + minRecordSeconds + " 秒");
                    return;
                }

                // Clearing the cancel flag before stopRecord makes the completion callback keep
                // and process the file.
                isRecordCancel = false;
                mRecordProgress = promptPanel.getPromptProgress();
                stopRecord();
            }
        }else if (id == R.id.mRotateRetake) {
            onReset();
        }  else if (id == R.id.mRotateBeauty) {
            UmengTracker.trackEventSimple(Utils.getApp(), "recordbeauty.button.click");
            hideRecording();
            mBeautyMakeupControlView.setVisibility(View.VISIBLE);
        }  else if (id == R.id.mRotateReverse) {
            UmengTracker.trackEventSimple(Utils.getApp(), "recordFlipcamera.button.click");
            switchCamera();
        }  else if (id == R.id.mRotateRatio) {
            UmengTracker.trackEventSimple(Utils.getApp(), "recordQualitysize.button.click");
            showRatioDialog();
        } else if (id == R.id.mRotateVirtual) {
            // The virtual panel opens only after MainActivity reports that segmentation is
            // initialised. Otherwise a toast is shown and the controls stay as they are.
            if (!MainActivity.isInitSegment()) {
                ToastHelper.showToast("虚拟背景加载失败，请稍后重试");
            } else {
                UmengTracker.trackEventSimple(Utils.getApp(), "recordVirtualback.button.click");
                getVirtualRemind();
                hideRecording();
                mVirtualBgView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.mRotateBack) {
            onBackPressed();
        } else if (id == R.id.ml_float_panel) {
            mlFloatPanel.setVisibility(View.GONE);
            promptPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The beauty, virtual and ratio panels hide the bottom recording controls while open, and
     * their close paths call this to restore them.
     */
    private void showRecording() {
        clRecording.setVisibility(View.VISIBLE);
    }
    private void hideRecording() {
        clRecording.setVisibility(View.GONE);
    }
    /**
     * The dialog is built once and reused. A resolution of 720 selects the 720 definition and any
     * other value the alternative. Dismissing it restores the recording controls that were hidden
     * when it opened.
     */
    private void showRatioDialog() {
        if (mRatioDialog == null) {
            mRatioDialog = new RatioDialog(this, new RatioDialog.RatioListener() {
                @Override
                public void setRatio(int width, int height, int type) {
                    changeRatio(width, height);
                }

                @Override
                public void setResolution(int definition) {
                    changeDefinition(definition == 720);
                }

                @Override
                public void onDismissed() {
                    showRecording();
                }
            });
        }
        XPopupUtilsKt.showRatioPopup(this, mRatioDialog);
        hideRecording();
    }

    /**
     * Touches that no child view consumes close both side panels and bring back the recording
     * controls.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        showRecording();
        mBeautyMakeupControlView.setVisibility(View.GONE);
        mVirtualBgView.setVisibility(View.GONE);
        return super.onTouchEvent(event);
    }

    /**
     * Rotation changes re-angle all controls and reset the segment background path.
     */
    @Override
    public void onRotateChanged() {
        setRotate();
        resetSegmentPath();
    }

    /**
     * Settings take over the screen, so both panels and the recording controls are hidden.
     * onSettingDismiss brings the controls back and hides the status bar.
     */
    @Override
    public void onSettingShow() {
        mBeautyMakeupControlView.setVisibility(View.GONE);
        mVirtualBgView.setVisibility(View.GONE);
        hideRecording();
    }

    @Override
    public void onSettingDismiss() {
        showRecording();
        ImmersionBar.with(this)
                .reset()
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }


    /**
     * Captured from the prompt panel just before a user-initiated stop.
     */
    private int mRecordProgress;

    /**
     * Set to true by onReset and onPause and to false only by the stop button.
     * onCaptureRecordingComplete reads it to decide between deleting and processing the file.
     */
    private boolean isRecordCancel;

    /**
     * The reconnect poll is cancelled first. Any leftover bytes below the send threshold are sent
     * before the finish frame, and the runner is set to null so later audio callbacks skip
     * sending. Calling it again is harmless because a null runner skips the body.
     */
    private void stopAsrRunner() {
        if (reconnectAsrRunnable != null) {
            DelayUtils.removeCallbacks(reconnectAsrRunnable);
        }
        try {
            if (mAsrRunner != null && !mAsrRunner.isClosed()) {
                try {
                    if (outputStream != null && outputStream.size() > 0) {
                        mAsrRunner.sendAudioFrames(outputStream.toByteArray());
                        outputStream.reset();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mAsrRunner.sendFinishFrame();
                mAsrRunner = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs only while the prompt text is unfinished, the same condition initOutputStream uses. A
     * successful connect schedules the first reconnect check, and an IOException is only logged.
     */
    private void startAsrRunner() {
        PromptPanel promptPanel = this.promptPanel;
        if (promptPanel != null && !promptPanel.isTextFinished()) {
            try {
                mAsrRunner = new AsrRunner();
                mAsrRunner.connect();
                DelayUtils.postDelayed(reconnectAsrRunnable, RECONNECT_INTERVAL);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Restarts the ASR runner once it has closed and the network is back; otherwise checks again later
    private final Runnable reconnectAsrRunnable = new Runnable() {
        @Override
        public void run() {
            // The branch needs a runner that still exists but is closed. Once stopAsrRunner has
            // set it to null, the poll only keeps rescheduling itself.
            if (mAsrRunner != null && mAsrRunner.isClosed() && NetworkUtils.isConnected()) {
                LogUtils.i("断线重连");
                startAsrRunner();
            } else {
                DelayUtils.postDelayed(reconnectAsrRunnable, RECONNECT_INTERVAL);
            }
        }
    };
    /**
     * Each buffer's remaining bytes are copied out, which advances its position. For example,
     * three 2048-byte buffers accumulate 2048, 4096 and 6144 bytes, and the third crosses 5120, so
     * all 6144 are sent and the buffer is cleared.
     */
    @Override
    public void onAudioSampleArrived(NvsAudioSampleBuffers audioSampleBuffers) {
        try {
            if (mAsrRunner != null && !mAsrRunner.isClosed()) {
                ByteBuffer audioBuffer = audioSampleBuffers.audioBuffer;
                int remaining = audioBuffer.remaining();
                byte[] bytes = new byte[remaining];
                audioBuffer.get(bytes);
                outputStream.write(bytes);
                // Send the buffered audio in chunks of at least 5120 bytes
                if (outputStream.size() >= 10 * 512) {
                    mAsrRunner.sendAudioFrames(outputStream.toByteArray());
                    outputStream.reset();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preview audio is ignored, so only samples captured during recording reach the ASR runner.
     */
    @Override
    public void onPreviewAudioSampleArrived(NvsAudioSampleBuffers audioSampleBuffers) {
    }
    /**
     * Clears audio left from an earlier take so it is not sent with the new one. Nothing changes
     * when the prompt text is already finished.
     */
    private void initOutputStream() {
        PromptPanel promptPanel = this.promptPanel;
        if (promptPanel != null && !promptPanel.isTextFinished()) {
            if (outputStream != null) {
                outputStream.reset();
            } else {
                outputStream = new ByteArrayOutputStream();
            }
        }
    }
    /**
     * Marks the take as cancelled so its file is deleted on completion, then resumes the prompt
     * panel.
     */
    @Override
    public void onReset() {
        isRecordCancel = true;
        stopRecord();
        promptPanel.resumeAfterTip();
    }
    private boolean isResetPromptPanel = false;

    /**
     * The data factory is rebound before super.onResume when flagged. Returning to this screen
     * also re-enables the record button and restores the preview controls unless a recording is
     * running.
     */
    @Override
    public void onResume() {
        if (needBindDataFactory) {
            mBeautyMakeupControlView.bindData(mFaceUnityDataFactory.beautyDataManager, mFaceUnityDataFactory.makeupSelection);
            needBindDataFactory = false;
        }
        super.onResume();
        FBService.Companion.stop(this);
        if (promptPanel != null) {
            promptPanel.refreshAutoScroll();
        }
        ivRecord.setEnabled(true);
        if (!isRecording()) {
            groupPreview.setVisibility(View.VISIBLE);
            ivRecord.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Leaving the screen cancels any recording, so its file is deleted on completion. It also
     * resets the beauty switch and dismisses a pending countdown so recording cannot start in the
     * background.
     */
    @Override
    public void onPause() {
        isRecordCancel = true;
        stopRecord();
        AppSettings.applyBeautySwitch(BeautySwitchConfig.DEFAULT_VALUE);
        if (mCountDownDialog != null) {
            mCountDownDialog.dismiss();
        }
        super.onPause();
    }
    /**
     * Holds the latest ticker value and is the duration fallback for transcoding.
     */
    private long mRecordSeconds;
    /**
     * Type 1 shows the record reminder. Any other type caches the bean as the virtual reminder and
     * shows it.
     */
    @Override
    public void setRemind(int type, IxbeLiaBean bean) {
        if (type == 1) {
            showRecordRemind(bean);
        } else {
            mVirtualRemindBean = bean;
            showVirtualRemind();
        }
    }
    /**
     * A missing path or file only shows a toast. Metadata is read on an IO thread, and any field
     * that is absent or fails to parse stays 0. The retriever is always released in finally.
     */
    private void handleDigitalCustomRecordComplete(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastHelper.showToast("录制视频获取失败，请重试");
            return;
        }

        showDigitalProcessing();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                int width = 0;
                int height = 0;
                long duration = 0L;

                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);

                    String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

                    if (!TextUtils.isEmpty(durationStr)) {
                        duration = Long.parseLong(durationStr);
                    }
                    if (!TextUtils.isEmpty(widthStr)) {
                        width = Integer.parseInt(widthStr);
                    }
                    if (!TextUtils.isEmpty(heightStr)) {
                        height = Integer.parseInt(heightStr);
                    }
                } catch (Exception e) {
                    LogUtils.e("数字人定制-读取录制视频信息失败", e.getMessage());
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {}
                }

                // If the metadata gives no usable duration, the recorded seconds are used instead,
                // so 12 seconds becomes 12000 ms.
                if (duration <= 0L) {
                    duration = mRecordSeconds * 1000L;
                }

                return VideoProcessor.INSTANCE.transcodeVideo(
                        path,
                        duration,
                        width,
                        height,
                        getCacheDir().getAbsolutePath()
                );
            }

            // The loading popup is hidden first, and nothing else happens if the activity is
            // already closing. An empty result counts as failure, and success opens the preview
            // screen and finishes this one.
            @Override
            public void onSuccess(String videoUrl) {
                hideDigitalProcessing();
                if (isFinishing() || isDestroyed()) return;

                if (TextUtils.isEmpty(videoUrl)) {
                    ToastHelper.showToast("视频处理失败，请重试");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", videoUrl);
                bundle.putString("from", "record");
                ARouteExtKt.navigateActivityAndFinish(FaceBeautyActivity.this, "/galvafen/activity/DigitalVideoViewActivity", bundle, true);
            }

            @Override
            public void onFail(Throwable e) {
                hideDigitalProcessing();
                if (isFinishing() || isDestroyed()) return;
                LogUtils.e("数字人定制-录制视频处理失败", e.getMessage());
                ToastHelper.showToast("视频处理失败，请重试");
            }
        });
    }
    /**
     * Reuses the single loading popup, building it only on first use.
     */
    private void showDigitalProcessing() {
        if (mDigitalLoading == null) {
            mDigitalLoading = new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(false)
                    .asLoading("正在处理视频...");
        }
        mDigitalLoading.show();
    }

    private void hideDigitalProcessing() {
        if (mDigitalLoading != null) {
            mDigitalLoading.dismiss();
        }
    }

    /**
     * Runs the shared cleanup, dismisses the loading popup, then releases the renderer singleton
     * before the superclass tears down.
     */
    @Override
    public void onDestroy() {
        resetOffSome();
        if (mDigitalLoading != null) {
            mDigitalLoading.dismiss();
            mDigitalLoading = null;
        }
        FaceBeautyRenderer.getInstance().release();
        super.onDestroy();
    }
    /**
     * Cleanup runs before the activity closes. Because stopAsrRunner nulls its runner, running it
     * again from onDestroy does no further work.
     */
    @Override
    public void onBackPressed() {
        resetOffSome();
        super.onBackPressed();
    }
    /**
     * Closes the ASR runner, lets the screen turn off again and stops the record timer.
     */
    private void resetOffSome() {
        stopAsrRunner();

        WakeLockHelper.setKeepScreenOn(false);

        ProgressTicker.stop();
    }

}
