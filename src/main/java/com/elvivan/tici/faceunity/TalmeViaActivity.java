/*
 * Runs a live camera screen that puts a virtual background behind the subject, overlays movable
 * stickers and captions, and records. Background data comes from stored JSON and paged server
 * lists into parentBackgrounds (categories) and backgroundList (the active category's items).
 * backgroundIndex, currentBackground and the auto-scroll gate are shared by two-finger swipes,
 * flings, an RxJava interval timer and list taps, and each switch goes through
 * ensureBackgroundReady and then applyNextBackground. Each sticker or caption in the shared
 * NvsStreamingContext carries a "key_level" attachment that links it to an AssetLevelBean holding
 * its on-screen quad for hit tests and the DrawRect overlay. onCreate must set the live window,
 * streaming context and listener fields before setupBackground installs the capture scene and
 * starts the timer.
 */
package com.elvivan.tici.faceunity;

import android.content.Intent;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AssetLevelBean;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveStickerDefaultBean;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;
import com.elvivan.tici.faceunity.control.BeautyMakeupControlView;
import com.elvivan.tici.faceunity.data.FaceBeautyDataFactory;
import com.elvivan.tici.faceunity.live.BaseFuLiveActivity;
import com.elvivan.tici.fictitious.EvviRixView;
import com.elvivan.tici.home.LiveTeachActivity;
import com.elvivan.tici.view.CaptionEditPop;
import com.elvivan.tici.view.DrawableTextView;
import com.elvivan.tici.view.RotateLayout;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsCaptureAnimatedSticker;
import com.meicam.sdk.NvsCaptureCompoundCaption;
import com.meicam.sdk.NvsCaptureSceneInfo;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;

import app.ui.click.DebouncedClickListener;
import app.network.RxSchedulers;
import app.beauty.render.TouchGestureHelper;
import app.beauty.render.SwipeGestureListener;
import app.live.download.VirtualListListener;
import app.live.download.ProgressListener;
import app.live.download.StickerSelectListener;
import app.live.download.StickerProgressListener;
import app.background.presenter.BackgroundPresenter;
import app.background.presenter.MemberCheckView;
import app.background.presenter.EvviRixModel;
import app.background.presenter.EvviRixCheckPresenter;
import app.background.presenter.VirtualBackgroundModel;
import app.background.path.ResourceDownloader;
import app.background.path.FilePaths;
import app.util.DndUtil;
import app.agreement.TouchUtils;
import app.elvemex.editor.media.ColorUtils;
import app.util.TimerUtil;
import app.storage.ImageFileUtils;
import app.util.AppSettings;
import app.util.DelayUtils;
import app.util.StringTriple;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 直播
 */
public class TalmeViaActivity extends BaseFuLiveActivity<BackgroundPresenter> implements MemberCheckView, View.OnClickListener, StickerSelectListener, StickerProgressListener {

    /**
     * Two download spinners: loadingImage2 is used while the virtual-background panel is visible
     * and loadingImage otherwise; hideLoadingAnimation stops both.
     */
    public ImageView loadingImage, loadingImage2;
    public ImageView recordButton;
    public Group previewGroup;
    public Group rightToolsGroup;
    public TextView recordTimeText;
    public ConstraintLayout recordingPanel;
    public BeautyMakeupControlView beautyControlView;
    public EvviRixView virtualBgView;
    public FrameLayout bottomContainer;
    public ConstraintLayout guideContainer;
    public ImageView guideImage;
    /**
     * Tap counter for onTapCounted: 1 after a first tap. A completed double tap resets it to 0,
     * and so does any swipe or fling.
     */
    public int tapCount = 0;
    /**
     * Millisecond timestamps of the first and second tap; their gap is compared with 300 ms.
     */
    public long firstTapTime = 0L, secondTapTime = 0L;
    /**
     * Index into guideImages of the guide page on screen; reset to 0 when the guide closes or is
     * reopened.
     */
    public int guideStep = 0;
    /**
     * Guide pages in display order; tapping the guide image steps through them and hides the guide
     * after the last.
     */
    public int[] guideImages = {
            R.mipmap.ic_double_click_change,
            R.mipmap.ic_scroll_up_down
    };
    /**
     * Created on the first sticker-tool click and added once to bottom_container_high; later
     * clicks only show the container.
     */
    public StickerFragment stickerFragment;
    /**
     * Blocks opening a second tool panel while one is open; tool clicks clear it and
     * showRecordingPanel sets it back, which happens on any touch reaching onTouchEvent.
     */
    public boolean canOperate = true;
    public DrawableTextView originSwitchView;
    public static final String TAG = TalmeViaActivity.class.getSimpleName();
    /**
     * Selection overlay that draws the quad of the selected sticker or caption and reports drags,
     * scale and rotate, delete and flip through drawRectListener.
     */
    public DrawRect drawRect;
    public PointF touchDownPoint;// 特效主区域按下事件的坐标
    public long touchDownTime;// 特效主区域按下事件的时间戳

    /**
     * Static, so it outlives any one instance; when true, onResume reloads the beauty panel's data
     * sources once and clears it.
     */
    public static boolean pendingBeautyRefresh = false; // 标记是否有配置需要更新

    /**
     * Live window from the base activity; used to map between view pixels and the engine's
     * canonical coordinates.
     */
    public NvsLiveWindow liveWindow2;
    /**
     * Engine context from NvsStreamingContext.getInstance(); holds the capture scene, stickers and
     * captions added here, and onDestroy removes every capture caption and sticker.
     */
    public NvsStreamingContext streamingContext2;
    /**
     * Sticker being edited in sticker mode; null when nothing is selected.
     */
    public NvsCaptureAnimatedSticker selectedSticker;
    /**
     * Index of the sub-caption inside selectedCaption that the last tap hit, or -1 when none
     * contained the point; the caption editor writes to this index.
     */
    public int selectedCaptionIndex;
    public NvsCaptureCompoundCaption selectedCaption;

    // 编辑模式：1贴纸，4字幕
    public int editMode = 1;
    /**
     * Asset type passed to the package manager: 3 while stickers are edited, 7 while captions are,
     * set together with editMode in onPercentChanged; addEffect adds a caption only for 7.
     */
    public int assetType = 3;// 素材类型

    /**
     * Level records for stickers, front to back: index 0 is the nearest and the first hit in
     * findLevelTagAt, and selecting a level moves it to index 0.
     */
    public List<AssetLevelBean> stickerLevels = new ArrayList<>();
    /**
     * Same ordering rules as stickerLevels, for compound captions.
     */
    public List<AssetLevelBean> captionLevels = new ArrayList<>();

    /**
     * The listener fields are built in initListener, which bindViewListeners calls first, so they
     * are null until then.
     */
    public DrawRect.OnLevelTouchListener drawRectListener;
    // 滑动事件/双击监听
    public TouchGestureHelper.OnSwipeListener doubleTapListener;
    /**
     * Receives two-pointer events from the canvas and calls doubleTapListener on a two-finger
     * swipe.
     */
    public TouchGestureHelper multiTouchDetector;
    /**
     * Handles single-pointer flings on the canvas, which step backgroundIndex within the current
     * category.
     */
    public GestureDetector gestureDetector;
    /**
     * Set on liveWindow2; sends two-pointer events to multiTouchDetector and the rest to
     * gestureDetector and the tap counter.
     */
    public View.OnTouchListener canvasTouchListener;
    // 背景列表监听
    public VirtualListListener backgroundListener;
    // 自动滚动监听
    public ProgressListener progressCallback;
    /**
     * Created on the first showCaptionEditPop call and reused afterwards.
     */
    public CaptionEditPop captionEditPop;
    /**
     * Shared endless rotation built in initLoadingAnimation; it must exist before
     * showLoadingAnimation runs.
     */
    public AnimationSet loadingAnimation;
    /**
     * True from showLoadingAnimation until hideLoadingAnimation; while true, swipes and flings do
     * nothing.
     */
    public boolean isLoadingBackground;
    // 背景数据相关
    public List<LiveVirtualDefaultBean> parentBackgrounds = new ArrayList<>(); // 所有背景父分类
    public LiveVirtualDefaultBean currentBackground; // 当前选中背景
    /**
     * Count of server pages of categories loaded; the next request asks for pageIndex + 1, and
     * pageIndex * pageSize is the category position at which a right swipe fetches more.
     */
    public int pageIndex = 0;
    public int pageSize = 15;
    /**
     * Items of the active category that flings and the timer cycle through; saved under
     * "localLiveData" and reloaded at startup.
     */
    public ArrayList<LiveVirtualDefaultBean> backgroundList = new ArrayList<>();
    /**
     * Default list from the tab view's onListLoaded; onItemSelected uses it when the tapped item
     * is not found in a category after the first.
     */
    public ArrayList<LiveVirtualDefaultBean> defaultBackgrounds = new ArrayList<>();
    /**
     * Raw step counter; flings and the timer add or subtract without bounds, and
     * nextBackgroundIndex folds it into the list range.
     */
    public long backgroundIndex;
    /**
     * Package id from installCaptureScene, or null when install and upgrade both fail; type 2
     * backgrounds are applied through it.
     */
    public String captureScenePath;
    /**
     * Subscription of the auto-scroll pipeline, disposed in onDestroy.
     */
    public Disposable autoScrollDisposable;
    /**
     * Each value pushed is an interval in milliseconds; switchMap drops the running timer and
     * starts one at the new interval.
     */
    public PublishSubject<Long> autoScrollSubject;
    /**
     * Stored "live_auto_scroll_time" seconds times 1000, so the default 60 gives 60000 ms.
     */
    public int autoScrollIntervalMs;
    /**
     * Mirrors the stored "live_background_auto_scroll" setting; decides whether a download pause
     * should reopen the timer gate afterwards.
     */
    public boolean autoScrollEnabled = true; // 自动滚动开关
    /**
     * Gate checked by the timer's filter: ticks change the background only while it is true.
     * Downloads and origin mode close it; it is atomic because the Rx chain reads it.
     */
    public final AtomicBoolean autoScrollFlag;
    /**
     * Set by the membership check or by a 14000 activity result; swipes and flings do nothing
     * unless it is true.
     */
    public boolean isMember; // 是否是会员
    /**
     * Set when a tool panel opens so the canvas listener skips exactly the next touch on
     * liveWindow2.
     */
    public boolean touchSuppressed = false;
    /**
     * Duration given to every sticker and caption appended at time 0.
     */
    public long stickerDuration;

    /**
     * Sets the sticker and caption duration and creates the auto-scroll gate before any listener
     * can read it.
     */
    public TalmeViaActivity() {
        new SimpleDateFormat("yyyy-MM-dd");
        stickerDuration = 1640261632L;
        autoScrollFlag = new AtomicBoolean();
    }

    /**
     * A value other than 1 leaves isMember false, but stored data is wiped only for exactly 0. The
     * wipe removes the saved list, timer, current background and origin keys, empties
     * backgroundList, puts a fresh bean in currentBackground so it is non-null afterwards, shows
     * the origin switch selected and clears the segmented background.
     */
    @Override
    public void onCheckMemberLoaded(CheckMemberBean bean) {
        isMember = bean.getIsMember() == 1;
        if (bean.getIsMember() == 0) {
            // 非会员，需要清空localLiveData，live_background_auto_scroll、live_auto_scroll_time、live_current_background_data数据
            AppSettings.getStore().remove("localLiveData");
            // Writing an empty list right after the removal makes AppSettings.getList in
            // setupBackground read an empty list on the next start.
            AppSettings.saveList("localLiveData", new ArrayList<>());
            AppSettings.getStore().remove("live_auto_scroll_time");
            AppSettings.getStore().remove("live_background_auto_scroll");
            AppSettings.getStore().remove("live_current_background_data");
            AppSettings.getStore().remove("live_background_origin");
            backgroundList.clear();
            currentBackground = new LiveVirtualDefaultBean();
            updateOriginSwitch(true);
            onSegmentChanged("", false);// 清空分割背景
        }
    }

    /**
     * Built with a fresh EvviRixModel; setupBackground calls its load() as its last step.
     */
    @Override
    public BackgroundPresenter createPresenter() {
        return new EvviRixCheckPresenter(this, new EvviRixModel());
    }

    /**
     * Looks up the control panel's views from panelView; bindViewListeners and setupBackground use
     * these fields later in onCreate. The RotateLayout lookups are not kept, and their clicks are
     * wired by id in bindViewListeners.
     */
    @Override
    public void initView() {
        super.initView();

        loadingImage = panelView.findViewById(R.id.iv_loading);
        loadingImage2 = panelView.findViewById(R.id.iv_loading2);
        bottomContainer = panelView.findViewById(R.id.bottom_container_high);
        recordButton = panelView.findViewById(R.id.iv_record);
        guideContainer = panelView.findViewById(R.id.guide_container);
        guideImage = panelView.findViewById(R.id.iv_guide);
        previewGroup = panelView.findViewById(R.id.group_preview);
        rightToolsGroup = panelView.findViewById(R.id.group_right_tools);
        recordTimeText = panelView.findViewById(R.id.tv_record_time);
        // 操控面板
        recordingPanel = panelView.findViewById(R.id.include_port_recording);
        beautyControlView = panelView.findViewById(R.id.mBeautyMakeupControlView);
        virtualBgView = panelView.findViewById(R.id.mVirtualBg);
        RotateLayout rotateRecord = panelView.findViewById(R.id.mRotateRecord);
        RotateLayout rotateSticker = panelView.findViewById(R.id.mRotateStickers);
        RotateLayout rotateBeautyFace = panelView.findViewById(R.id.mRotateBeautyFace);
        RotateLayout rotateVirtual = panelView.findViewById(R.id.mRotateVirtual);
        originSwitchView = panelView.findViewById(R.id.tvOriginSwitch);
        ImageView backButton = panelView.findViewById(R.id.iv_back);
        hideToolbar();

        // Transparent status bar with light icons; titleBar(backButton) makes ImmersionBar offset
        // the back button below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(backButton)
                .init();
    }


    @Override
    public int getPanelLayoutRes() {
        return R.layout.layout_control_live_virtual;
    }

    /**
     * Handles only request code 14000 with a non-null Intent: the user counts as a member from
     * then on, and the same result goes to every attached fragment. Other codes only reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 14000 && data != null) {
            isMember = true;

            if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Back asks before leaving; the popup ignores outside taps and the back key, so one of its
     * buttons must be chosen.
     */
    @Override
    public void onBackPressed() {
        com.lxj.xpopup.XPopup.Builder dialog = new com.lxj.xpopup.XPopup.Builder(this);
        dialog.isDestroyOnDismiss(true);
        dialog.navigationBarColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black));
        dialog.dismissOnTouchOutside(Boolean.FALSE);
        dialog.dismissOnBackPressed(Boolean.FALSE);
        // asConfirm takes the cancel label before the confirm label, so "退出" is the cancel button
        // and its onCancel finishes the activity, while "继续直播" only logs and the stream goes on.
        dialog.asConfirm("", "确定要结束直播吗？", "退出", "继续直播", new com.lxj.xpopup.interfaces.OnConfirmListener() {
            @Override
            public void onConfirm() {
                LogUtils.i("onConfirm");
            }
        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
            @Override
            public void onCancel() {
                finish();
            }
        }, false).show();
    }

    /**
     * liveWindow2 must be set before bindViewListeners attaches the canvas listener to it, and
     * streamingContext2 before setupBackground, whose installCaptureScene and refresh use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveWindow2 = getLiveWindow();
        bindViewListeners();
        // Starts with the recording panel shown and tool panels allowed.
        showRecordingPanel();
        hideCameraFocus();
        streamingContext2 = NvsStreamingContext.getInstance();
        setupBackground();
    }

    /**
     * Builds all listener objects first, then wires clicks to onClick and touch listeners to
     * drawRect and liveWindow2; wiring before initListener would attach null listeners.
     */
    public void bindViewListeners() {
        initListener();
        drawRect = findViewById(R.id.capture_draw_rect);
        this.beautyControlView.setDataSources(beautyData.beauty, beautyData.makeup);
        recordButton.setOnClickListener(this);
        guideImage.setOnClickListener(this);
        findViewById(R.id.tvGesture).setOnClickListener(this);
        findViewById(R.id.mRotateBeautyFace).setOnClickListener(this);
        findViewById(R.id.mRotateVirtual).setOnClickListener(this);
        findViewById(R.id.mRotateStickers).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tvHide).setOnClickListener(this);
        // Debounced so rapid taps don't flip the origin setting twice; the new stored value is the
        // negation of the switch's selected state, which keeps UI and storage in step.
        findViewById(R.id.tvOriginSwitch).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                boolean origin = originSwitchView.isSelected();
                // 设置新值
                AppSettings.getStore().put("live_background_origin", !origin);
                updateOriginSwitch(!origin);  // 更新UI
                // 刷新背景状态（会立即处理原画切换）
                refreshBackgroundState();
            }
        });
        findViewById(R.id.tvTeach).setOnClickListener(this);
        drawRect.setOnTouchListener(drawRectListener);
        multiTouchDetector = new TouchGestureHelper();
        // doubleTapListener is the two-finger swipe handler that changes category.
        multiTouchDetector.setSwipeListener(doubleTapListener);
        liveWindow2.setOnTouchListener(canvasTouchListener);
    }

    /**
     * Recording is stopped before the base pause runs; face beauty values are saved on every
     * pause.
     */
    @Override
    public void onPause() {
        stopRecordingIfRunning();
        super.onPause();
        AppSettings.saveFaceBeautySetting(FaceBeautyDataFactory.faceBeauty);
    }

    @Override
    public void onResume() {
        if (pendingBeautyRefresh) {
            // 刷新配置逻辑
            beautyControlView.setDataSources(beautyData.beauty, beautyData.makeup);
            pendingBeautyRefresh = false;
        }
        // Re-enables the record button, which onClick disables while a recording start is pending.
        super.onResume();
        recordButton.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        // Undoes setupBackground: turns off the DndUtil setting it turned on, stops the timer,
        // clears every capture caption and sticker from the engine, and saves list and current
        // background for the next start, all before the base destroy.
        DndUtil.setEnabled(false);
        disposeAutoScroll();
        streamingContext2.removeAllCaptureCompoundCaption();
        streamingContext2.removeAllCaptureAnimatedSticker();
        saveBackgroundState();// 保存状态
        super.onDestroy();
    }

    /**
     * Posts UI message 20000, then on the UI thread swaps the preview controls for a clock that
     * starts at "00:00" and that TimerUtil updates every 1000 ms through
     * AppSettings.formatDuration. The button is marked selected, and the next click stops
     * recording.
     */
    @Override
    public void onCaptureRecordingStarted(int result) {
        UiMessageUtils.getInstance().send(20000);
        DelayUtils.runOnUi(() -> {
            previewGroup.setVisibility(View.INVISIBLE);
            recordTimeText.setVisibility(View.VISIBLE);
            recordTimeText.setText(String.format("%s", "00:00"));
            TimerUtil.start(0L, 1000L, t -> recordTimeText.setText(AppSettings.formatDuration(t)));
            recordButton.setSelected(true);
            recordButton.setEnabled(true);
        });
    }

    /**
     * Runs on every touch that reaches onTouchEvent, so it also unlocks the tool buttons locked
     * through canOperate.
     */
    public final void showRecordingPanel() {
        canOperate = true;
        recordingPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Arms touchSuppressed so the next canvas touch after a tool panel opens is not counted as a
     * tap, swipe or fling.
     */
    public final void hideRecordingPanel() {
        touchSuppressed = true;
        recordingPanel.setVisibility(View.GONE);
    }

    /**
     * Any touch that reaches the activity closes the beauty, virtual-background and sticker panels
     * and brings the recording panel back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        showRecordingPanel();
        beautyControlView.setVisibility(View.GONE);
        virtualBgView.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        return super.onTouchEvent(event);
    }

    /**
     * Folds backgroundIndex into 0..size-1 and stores the remainder back. Java's % keeps the sign,
     * so negatives are shifted: with size 5, 7 gives 2, and -1 stays -1 in the field but returns
     * 4. backgroundList must be non-empty, as % by zero throws ArithmeticException.
     */
    public final int nextBackgroundIndex() {
        backgroundIndex %= backgroundList.size();
        //从后往前滑到0后取列表最后一条
        return (int) (backgroundIndex < 0 ? backgroundIndex + backgroundList.size() : backgroundIndex);
    }

    /**
     * The selected state is what marks origin mode on; the label changes with it.
     */
    public final void updateOriginSwitch(boolean origin) {
        originSwitchView.setText(origin ? "抠像" : "原画");
        originSwitchView.setSelected(origin);
    }

    /**
     * Requests one page of pageSize categories and appends them to parentBackgrounds on success;
     * an error goes to onFailed and changes nothing.
     */
    public final void loadBackgroundPage(int newPage) {
        // 请求下一页
        VirtualBackgroundModel virtualBackgroundModel = new VirtualBackgroundModel();
        virtualBackgroundModel.getVirtualListPage(newPage, pageSize, 0).compose(RxSchedulers.ioToMain()).compose(getLifecycleProvider()).subscribe(new Observer<ApiResponse<List<LiveVirtualDefaultBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResponse<List<LiveVirtualDefaultBean>> listApiResponse) {
                if (listApiResponse.isSuccess()) {
                    // After appending, every child in the whole list is re-tagged with its
                    // category's index, so getCurrentParentPos indexes into parentBackgrounds.
                    parentBackgrounds.addAll(listApiResponse.getData());
                    for (int p = 0; p < parentBackgrounds.size(); p++) {
                        LiveVirtualDefaultBean currentParent = parentBackgrounds.get(p);
                        for (int c = 0; c < currentParent.getList().size(); c++) {
                            currentParent.getList().get(c).setCurrentParentPos(p);
                        }
                    }
                    pageIndex++;
                    // The startup call only counts its page. Later calls come from a right swipe
                    // at a page boundary and also move to the category after the current one,
                    // wrapping to 0: with 15 categories, current at 14 and a second page arriving,
                    // rightPos is 15 and that category's first item becomes current.
                    if (pageIndex > 1) {
                        int rightPos = currentBackground.getCurrentParentPos() + 1;
                        rightPos = rightPos >= parentBackgrounds.size() ? 0 : rightPos;
                        currentBackground = parentBackgrounds.get(rightPos).getList().get(0);
                        backgroundList.clear();
                        backgroundList.addAll(parentBackgrounds.get(rightPos).getList());
                        backgroundIndex = 0;
                        refreshBackgroundState();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Re-reads the three stored settings and applies them. The gate is recomputed before the empty
     * check, so it follows the settings even with no backgrounds. Origin mode stops the timer and
     * clears the segmented background. Otherwise currentBackground is located by id and applied if
     * its file is ready; if a download starts, its success callback applies it instead.
     */
    public final void refreshBackgroundState() {
        autoScrollEnabled = AppSettings.getStore().getBoolean("live_background_auto_scroll", false);
        boolean origin = AppSettings.getStore().getBoolean("live_background_origin", false);
        autoScrollIntervalMs = AppSettings.getStore().getInt("live_auto_scroll_time", 60) * 1000;
        autoScrollFlag.set(autoScrollEnabled && !origin);
        if (backgroundList.size() == 0) return;
        if (origin) {
            autoScrollFlag.set(false);
            setBeautyRendering(false);
            onSegmentChanged("", false);// 清空分割背景
        } else if (!autoScrollEnabled) {
            autoScrollFlag.set(false);
            if (backgroundList.size() > 0) {
                // findCurrentBackgroundIndex falls back to 0, so when currentBackground is not in
                // the list the first item is applied.
                backgroundIndex = findCurrentBackgroundIndex(backgroundList);
                if (ensureBackgroundReady(currentBackground)) applyNextBackground();
            } else {
                // 其他情况：清空分割背景
                onSegmentChanged("", false);
            }
        } else {
            backgroundIndex = findCurrentBackgroundIndex(backgroundList);
            if (ensureBackgroundReady(currentBackground)) applyNextBackground();
        }
    }

    /**
     * One turn (0 to 359 degrees) around the view's centre every 800 ms, repeating endlessly at
     * constant speed.
     */
    public final void initLoadingAnimation() {
        loadingAnimation = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(800); // 设置动画持续时间
        LinearInterpolator lin = new LinearInterpolator();   // 匀速 不停顿
        loadingAnimation.setInterpolator(lin);
        loadingAnimation.addAnimation(rotateAnimation);
    }

    /**
     * Picks the spinner that is on screen, loadingImage2 when the background panel is open, and
     * sets isLoadingBackground, which locks swipes and flings until hide.
     */
    public final void showLoadingAnimation() {
        isLoadingBackground = true;
        if (virtualBgView.getVisibility() == View.VISIBLE) {
            loadingImage2.setVisibility(View.VISIBLE);
            loadingImage2.startAnimation(loadingAnimation);
        } else {
            loadingImage.setVisibility(View.VISIBLE);
            loadingImage.startAnimation(loadingAnimation);
        }
    }

    /**
     * Clears both spinners whichever one was started, so a second call changes nothing.
     */
    public final void hideLoadingAnimation() {
        isLoadingBackground = false;
        loadingImage.clearAnimation();
        loadingImage.setVisibility(View.GONE);
        loadingImage2.clearAnimation();
        loadingImage2.setVisibility(View.GONE);
    }

    /**
     * Installs an asset package into streamingContext2 and returns the package id the SDK writes
     * into info. Results 0 and 2 return it at once; result 12 calls upgradeAssetPackage without a
     * license path and returns the id only if that gives 0. Any other outcome returns null.
     */
    public final String installCaptureScene(String packagePath, String licensePath, int sceneMode) {
        StringBuilder info = new StringBuilder();
        int result = streamingContext2.getAssetPackageManager().installAssetPackage(packagePath, licensePath, sceneMode, true, info);
        if (result == 0 || result == 2) {
            return info.toString();
        } else if (result == 12) {
            int upgradeResult = streamingContext2.getAssetPackageManager().upgradeAssetPackage(packagePath, null, sceneMode, true, info);
            if (upgradeResult == 0) {
                return info.toString();
            }
        }

        return null;
    }

    /**
     * Sets up background state once from onCreate. Restores currentBackground from JSON and
     * backgroundList from "localLiveData", then makes sure current is non-null: the first list
     * item, or a new bean with id -1 when nothing was stored.
     */
    public final void setupBackground() {
        virtualBgView.initTabs(getSupportFragmentManager(), backgroundListener, progressCallback);
        // 初始化loading动画
        initLoadingAnimation();
        DndUtil.setEnabled(true);
        String currentJson = AppSettings.getStore().getString("live_current_background_data");
        if (!TextUtils.isEmpty(currentJson)) {
            currentBackground = GsonUtils.fromJson(currentJson, LiveVirtualDefaultBean.class);
        }
        backgroundList.clear();
        List<LiveVirtualDefaultBean> localList = AppSettings.getList("localLiveData", LiveVirtualDefaultBean.class);
        backgroundList.addAll(localList);
        // Nothing was stored at all, so the segmented background is cleared.
        if (backgroundList.size() == 0 && currentBackground == null) {
            onSegmentChanged("", false);// 清空分割背景
        }
        if (currentBackground == null) {
            if (backgroundList.size() > 0) {
                currentBackground = backgroundList.get(0);
            } else {
                currentBackground = new LiveVirtualDefaultBean();
                currentBackground.setId(-1);
            }
        }
        // The scene is installed before refreshBackgroundState because applying a type 2
        // background needs captureScenePath.
        captureScenePath = installCaptureScene("assets:/A2F05F58-87AB-4D1D-9609-6C00EF09E4D1.capturescene",
                "assets:/A2F05F58-87AB-4D1D-9609-6C00EF09E4D1.lic", 5);
        refreshBackgroundState();
        // Fetches page 1 (pageIndex is 0 here); its success handler only counts it.
        loadBackgroundPage(pageIndex + 1);
        boolean origin = AppSettings.getStore().getBoolean("live_background_origin", false);
        updateOriginSwitch(origin);
        // The timer is created after the first refresh, so autoScrollSubject is still null during
        // that call; progressCallback needs it set.
        setupAutoScroll(origin);
        // The guide shows only on the first start; the flag is stored false at once, so it does
        // not return even if the guide is never closed.
        boolean firstOpen = AppSettings.getStore().getBoolean("live_first_open", true);
        guideContainer.setVisibility(firstOpen ? View.VISIBLE : View.GONE);
        AppSettings.getStore().put("live_first_open", false);
        presenter.load();
    }

    /**
     * Linear scan by id: the first match wins, and 0 is returned when none matches, e.g. for a
     * current bean with id -1.
     */
    public final int findCurrentBackgroundIndex(List<LiveVirtualDefaultBean> backgroundList) {
        for (int i = 0; i < backgroundList.size(); i++) {
            if (currentBackground.getId() == backgroundList.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Nulls the field after disposing, so a second call finds null and does nothing.
     */
    public void disposeAutoScroll() {
        if (autoScrollDisposable != null && !autoScrollDisposable.isDisposed()) {
            autoScrollDisposable.dispose();
            autoScrollDisposable = null;
        }
    }

    /**
     * Builds the auto-scroll pipeline and starts it with the stored interval.
     * Observable.interval(0, ...) fires at once, so each pushed interval gives an immediate tick
     * and then one per interval. Ticks run on the main thread and pass only while autoScrollFlag
     * is true, so pausing leaves the timer running without moving the background.
     */
    public final void setupAutoScroll(boolean originOn) {
        autoScrollIntervalMs = AppSettings.getStore().getInt("live_auto_scroll_time", 60) * 1000;
        autoScrollEnabled = AppSettings.getStore().getBoolean("live_background_auto_scroll", false);
        autoScrollFlag.set(autoScrollEnabled && !originOn);
        autoScrollSubject = PublishSubject.create();
        autoScrollDisposable = autoScrollSubject
                // 间隔变化时切换到新的定时器
                .switchMap(interval -> Observable.interval(0, interval, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread()) // interval发射跳转主线程
                .filter(seq -> autoScrollFlag.get())
                .doOnNext(seq -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long i) throws Exception {
                        // The counter moves before the empty check, so it still grows while the
                        // list is empty.
                        backgroundIndex++;
                        if (backgroundList.size() == 0) return;
                        int index = nextBackgroundIndex();
                        LiveVirtualDefaultBean bgModel = backgroundList.get(index);
                        currentBackground = bgModel;
                        // When the file has to be downloaded the tick stops here; the download
                        // callback applies the background and reopens the gate.
                        if (!ensureBackgroundReady(currentBackground)) return;
                        // Type 2 items go through the capture scene as a single background clip;
                        // others are images passed to onSegmentChanged, own ones by image_text
                        // rather than local path. setBeautyRendering gets true only for type 2.
                        boolean isVideo = bgModel.getType() == 2;
                        setBeautyRendering(isVideo);
                        LogUtils.i("getPath---" + bgModel.getLocalPath());

                        if (isVideo) {
                            NvsCaptureSceneInfo captureSceneInfo = new NvsCaptureSceneInfo();
                            NvsCaptureSceneInfo.ClipData clipInfo = new NvsCaptureSceneInfo.ClipData();
                            clipInfo.mediaPath = bgModel.getLocalPath();
                            captureSceneInfo.backgroundClipArray.add(clipInfo);
                            streamingContext2.applyCaptureScene(captureScenePath, captureSceneInfo);
                        } else {
                            String bg = bgModel.isMyBg() ? bgModel.getImage_text() : bgModel.getLocalPath();
                            onSegmentChanged(bg, false);
                        }
                    }
                });
        // Starts the first timer; with the default 60 seconds the first tick comes at once and
        // later ones every 60000 ms.
        autoScrollSubject.onNext((long) autoScrollIntervalMs);
    }

    // 确保当前背景图片文件存在，不存在则下载（不切换）
    public final boolean ensureBackgroundReady(LiveVirtualDefaultBean bgModel) {
        // Own backgrounds are never downloaded. When the current one fails the FileUtils.isFileExists check,
        // backgroundList is cut down to the items that pass it. The last survivor becomes
        // currentBackground, and the pruned list is saved under both keys. The method returns true
        // only if at least one item survived.
        if (bgModel.isMyBg()) {
            boolean exists = FileUtils.isFileExists(bgModel.getLocalPath());
            // 文件不存在，更新下本地数据
            if (!exists) {
                List<LiveVirtualDefaultBean> result = new ArrayList<>();
                for (LiveVirtualDefaultBean item : backgroundList) {
                    if (FileUtils.isFileExists(item.getLocalPath())) {
                        currentBackground = item;
                        result.add(item);
                        exists = true;
                    }
                }
                backgroundList.clear();
                backgroundList.addAll(result);
                // 缓存下载历史记录
                AppSettings.saveList("localLiveData", result);
                AppSettings.saveList("my_background_list", result);
            }
            return exists;
        }
        if (bgModel == null) return false;
        // Downloads are stored in evviRixDir as temp_ plus the remote file name, e.g. a
        // bg_file_text ending in "sky.jpg" maps to "<evviRixDir>/temp_sky.jpg". The path is set on
        // the bean before the existence check, so applyNextBackground can use it either way.
        String fileName = FileUtils.getFileName(bgModel.getBg_file_text());
        String dir = FilePaths.evviRixDir;
        FilePaths.ensureDirectory(dir);
        String filePath = String.format("%s/temp_%s", dir, fileName);
        bgModel.setLocalPath(filePath);
        // Already on disk: the caller applies at once.
        if (FileUtils.isFileExists(filePath)) return true;

        // 关闭自动滚动
        if (autoScrollEnabled) autoScrollFlag.set(false);

        ArrayList<LiveVirtualDefaultBean> download = new ArrayList<>();
        download.add(bgModel);
        showLoadingAnimation();
        // Downloads this one item; the spinner locks swipes and flings until a callback hides it.
        ResourceDownloader.download(download, new ResourceDownloader.DownloadCallback() {
            @Override
            public void onSuccess(List<LiveVirtualDefaultBean> models) {
                // On success the UI thread applies whatever backgroundIndex points at; callers in
                // this class set the index to the chosen item before calling.
                DelayUtils.runOnUi(() -> {
                    hideLoadingAnimation();
                    // 开启自动滚动
                    if (autoScrollEnabled) autoScrollFlag.set(true);
                    applyNextBackground();
                });
            }

            @Override
            public void onFail() {
                hideLoadingAnimation();
                if (autoScrollEnabled) autoScrollFlag.set(true);
                ToastUtils.showShort("资源下载失败");
                LogUtils.i("onFail");
            }
        });
        // false means not yet: the caller must not apply now and leaves that to onSuccess.
        return false;
    }

    /**
     * Applies the item at nextBackgroundIndex() to the engine and makes it current. For server
     * items it first gives any item without a local path the same temp_ path, so items that never
     * went through ensureBackgroundReady still have one. backgroundList must be non-empty.
     */
    public final void applyNextBackground() {
        // 确保在添加背景特效前补齐本地路径
        if (!currentBackground.isMyBg()) {
            for (LiveVirtualDefaultBean bgModel : backgroundList) {
                if (TextUtils.isEmpty(bgModel.getLocalPath())) {
                    String fileName = FilePaths.getFileName(bgModel.getBg_file_text());
                    String dir = FilePaths.evviRixDir;
                    FilePaths.ensureDirectory(dir);
                    bgModel.setLocalPath(String.format("%s/temp_%s", dir, fileName));
                }
            }
        }

        int index = nextBackgroundIndex();
        currentBackground = backgroundList.get(index);
        final boolean isVideo = currentBackground.getType() == 2;
        setBeautyRendering(isVideo);
        // Type 2 backgrounds use the capture scene with one clip; beauty rendering is switched on
        // only for them.
        if (isVideo) {
            NvsCaptureSceneInfo captureSceneInfo = new NvsCaptureSceneInfo();
            NvsCaptureSceneInfo.ClipData clipInfo = new NvsCaptureSceneInfo.ClipData();
            clipInfo.mediaPath = currentBackground.getLocalPath();
            captureSceneInfo.backgroundClipArray.add(clipInfo);
            boolean ret = streamingContext2.applyCaptureScene(captureScenePath, captureSceneInfo);
            LogUtils.i(ret);
        } else {
            // Own backgrounds are applied from image_text, others from the downloaded local file.
            String bg = currentBackground.isMyBg() ? currentBackground.getImage_text() : currentBackground.getLocalPath();
            onSegmentChanged(bg, false);
        }
    }

    /**
     * The two keys setupBackground reads back on the next start.
     */
    public final void saveBackgroundState() {
        AppSettings.saveList("localLiveData", backgroundList);
        AppSettings.getStore().put("live_current_background_data", GsonUtils.toJson(currentBackground));
    }

    /**
     * 双击显示/隐藏操控面板
     **/
    public final void onTapCounted() {
        // Two taps within 300 ms toggle the recording panel and right tools together. A slower
        // second tap becomes the new first tap: taps at 1000 and 1250 ms toggle, while taps at
        // 1000 and 1400 ms leave count 1 with first time 1400.
        tapCount++;
        if (1 == tapCount) {
            firstTapTime = System.currentTimeMillis();
        } else if (2 == tapCount) {
            secondTapTime = System.currentTimeMillis();
            if (secondTapTime - firstTapTime < 300) {
                // 显示/隐藏右侧
                if (recordingPanel.getVisibility() == View.VISIBLE) {
                    recordingPanel.setVisibility(View.GONE);
                    rightToolsGroup.setVisibility(View.GONE);
                } else {
                    recordingPanel.setVisibility(View.VISIBLE);
                    rightToolsGroup.setVisibility(View.VISIBLE);
                }
                // Reset after a toggle so a third tap starts a new pair.
                tapCount = 0;
                firstTapTime = 0;
            } else {
                firstTapTime = secondTapTime;
                tapCount = 1;
            }
            secondTapTime = 0;
        }
    }

    /**
     * Builds every touch and list listener into fields; bindViewListeners and setupBackground
     * attach them afterwards.
     */
    public final void initListener() {
        drawRectListener = new DrawRect.OnLevelTouchListener() {
            @Override
            public void onTouchDown(PointF curPoint) {
                // A copy of the down point plus its time; onTouchUp uses both to decide whether
                // the gesture was a tap.
                touchDownPoint = new PointF(curPoint.x, curPoint.y);
                touchDownTime = System.currentTimeMillis();
                Log.w(TAG, " onTouchDown point.x:" + curPoint.x + " y:" + curPoint.y);
            }

            @Override
            public void onScaleAndRotate(float scaleFactor, PointF anchor, float angle) {
                // The overlay reports view pixels, while the engine scales around a canonical
                // point, so the anchor is mapped first.
                PointF assetAnchor = liveWindow2.mapViewToCanonical(anchor);
                if (editMode == 1) {
                    if (selectedSticker != null) {
                        selectedSticker.scaleAnimatedSticker(scaleFactor, assetAnchor);
                        selectedSticker.rotateAnimatedSticker(angle);
                        // After each change the quad is re-read from the engine and pushed to the
                        // overlay and the level record, so hit tests match what is drawn.
                        applyLevelVertexData(getAssetViewVerticesList(selectedSticker.getHorizontalFlip(), selectedSticker.getBoundingRectangleVertices()), 1,
                                (String) selectedSticker.getAttachment("key_level"), null);
                    }
                } else if (editMode == 4 && selectedCaption != null) {
                    selectedCaption.scaleCaption(scaleFactor, assetAnchor);
                    // Captions rotate around the gesture anchor; stickers are rotated without one.
                    selectedCaption.rotateCaption(angle, assetAnchor);
                    List<PointF> vertexData = getAssetViewVerticesList(false, selectedCaption.getCompoundBoundingVertices(2));
                    List<List<PointF>> subVertexData = getCaptionVerticesList(selectedCaption);
                    applyLevelVertexData(vertexData, 4, (String) selectedCaption.getAttachment("key_level"), subVertexData);
                }
            }

            @Override
            public void onTouchUp(PointF curPoint) {
                long duration = System.currentTimeMillis() - touchDownTime;
                LogUtils.i(duration);
                // Only a tap counts: one on a level selects it, one on empty canvas hides the
                // visible overlay and drops both selections.
                if (TouchUtils.isClick(touchDownPoint, curPoint, duration)) {
                    // 点击空白处取消选中
                    if (!handleDrawRectTouchInternal(touchDownPoint) && drawRect.getVisibility() == View.VISIBLE) {
                        drawRect.setVisibility(View.GONE);
                        selectedSticker = null;
                        selectedCaption = null;
                    }
                }
            }

            @Override
            public void onBeyondDrawRectClick() {
                Log.w(TAG, " onBeyondDrawRectClick");
            }

            @Override
            public void onAlignClick(boolean isHorizontal) {
                Log.w(TAG, " onAlignClick");
            }

            @Override
            public void onOrientationChange(boolean isHorizontal) {
                Log.w(TAG, " onOrientationChange");
            }

            @Override
            public void onDrag(PointF prePointF, PointF nowPointF) {
                // Moves by the difference of the two points in canonical space, so the item
                // follows the finger whatever the window scaling.
                PointF preCanonical = getLiveWindow().mapViewToCanonical(prePointF);
                PointF nowCanonical = getLiveWindow().mapViewToCanonical(nowPointF);
                PointF offset = new PointF(nowCanonical.x - preCanonical.x, nowCanonical.y - preCanonical.y);
                if (editMode == 1) {
                    if (selectedSticker != null) {
                        selectedSticker.translateAnimatedSticker(offset);
                        applyLevelVertexData(getAssetViewVerticesList(selectedSticker.getHorizontalFlip(), selectedSticker.getBoundingRectangleVertices()), 1,
                                (String) selectedSticker.getAttachment("key_level"), null);
                    }
                } else if (editMode == 4 && selectedCaption != null) {
                    selectedCaption.translateCaption(offset);
                    List<PointF> vertexData = getAssetViewVerticesList(false, selectedCaption.getCompoundBoundingVertices(2));
                    List<List<PointF>> subVertexData = getCaptionVerticesList(selectedCaption);
                    applyLevelVertexData(vertexData, 4, (String) selectedCaption.getAttachment("key_level"), subVertexData);
                }
            }

            @Override
            public void onDeleteClick() {
                touchDownPoint = null;
                deleteSelectedLevel();
            }

            @Override
            public void onHorizontalFlipClick() {
                Log.w(TAG, " onHorizontalFlipClick");
                touchDownPoint = null;
                flipSticker();
            }

            @Override
            public void onTransform(float scaleX, float scaleY, PointF anchor) {
            }
        };

        // 双指滑动切换背景分类
        doubleTapListener = new TouchGestureHelper.OnSwipeListener() {
            @Override
            public void onSwipe(boolean isLeft) {
                // A swipe ends any tap pairing. It needs origin off, membership, no download and a
                // current background. Left goes to the previous category and stops at the first;
                // right loads the next page at a page boundary, otherwise goes to the next
                // category, wrapping to the first. That category's first item becomes current and
                // state is saved and refreshed.
                tapCount = 0;
                if (!AppSettings.getStore().getBoolean("live_background_origin", false) && isMember && !isLoadingBackground && currentBackground != null) {
                    int pos;
                    if (isLeft) {
                        // 向左划
                        pos = currentBackground.getCurrentParentPos() - 1;
                        Log.d("TouchListener", isLeft + "---setDoubleListener---" + pos);
                        // At category 0 a left swipe does nothing.
                        if (pos < 0) return;
                        pos = pos < 0 ? parentBackgrounds.size() - 1 : pos;
                    } else {
                        // 向右划
                        if (currentBackground.getCurrentParentPos() + 1 >= pageIndex * pageSize) {
                            // Reaching pageIndex * pageSize means the next category is not loaded
                            // yet: with pageIndex 2 and pageSize 15, a right swipe from category
                            // 29 requests page 3, whose handler then moves to category 30.
                            loadBackgroundPage(pageIndex + 1);
                            return;
                        }
                        pos = currentBackground.getCurrentParentPos() + 1;
                        pos = pos >= parentBackgrounds.size() ? 0 : pos;
                    }
                    if (parentBackgrounds.size() == 0) return;
                    currentBackground = parentBackgrounds.get(pos).getList().get(0);
                    backgroundList.clear();
                    backgroundList.addAll(parentBackgrounds.get(pos).getList());
                    // The list restarts at its first item, matching the new currentBackground.
                    backgroundIndex = 0;
                    saveBackgroundState();
                    refreshBackgroundState();
                }
            }
        };

        // 手势滑动切换背景
        gestureDetector = new GestureDetector(this, new SwipeGestureListener(new SwipeGestureListener.OnFlingListener() {
            @Override
            public void onFling2(boolean toLeft) {
                // Flings step within the current category: left adds one, right subtracts one. The
                // index moves before the empty check, so it can drift while the list is empty.
                tapCount = 0;
                if (AppSettings.getStore().getBoolean("live_background_origin", false) || !isMember || isLoadingBackground) {
                    return;
                }
                if (toLeft) {
                    backgroundIndex++;
                } else {
                    backgroundIndex--;
                }
                if (backgroundList.size() == 0) return;
                int index = nextBackgroundIndex();
                LiveVirtualDefaultBean nextBg = backgroundList.get(index);
                // Only the target item's file is checked; applyNextBackground then applies the
                // same index, or the download callback does.
                if (ensureBackgroundReady(nextBg)) applyNextBackground();
            }
        }));

        // 画布滑动事件监听
        canvasTouchListener = new View.OnTouchListener() {
            // Returning true keeps the rest of a gesture coming to this listener after
            // ACTION_DOWN.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 面板打开后的首次触摸不处理
                if (touchSuppressed) {
                    touchSuppressed = false; // 仅消费一次
                    // Returning false leaves the event unconsumed here, so it counts as no tap,
                    // swipe or fling.
                    return false;
                }

                // 双指手势切换背景分类
                if (event.getPointerCount() == 2) {
                    // Only events with exactly two pointers go here; two-pointer events never
                    // reach the fling detector or the tap counter.
                    multiTouchDetector.onTouchEvent(event);
                } else {
                    gestureDetector.onTouchEvent(event);
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Counted on ACTION_DOWN only, so one touch is one tap.
                        onTapCounted();
                    }
                }
                return true;
            }
        };

        backgroundListener = new VirtualListListener() {
            @Override
            public void onListLoaded(List<LiveVirtualDefaultBean> data, int pageIndex) {
                // Replaces the defaults each time the tab view loads its first list.
                defaultBackgrounds.clear();
                defaultBackgrounds.addAll(data);
            }

            @Override
            public void onMoreLoaded(List<LiveVirtualDefaultBean> data, int pageIndex) {
                // Takes the tab view's page count and replaces all categories, then re-tags each
                // child with its category index as loadBackgroundPage does.
                TalmeViaActivity.this.pageIndex = pageIndex;
                parentBackgrounds.clear();
                parentBackgrounds.addAll(data);
                for (int p = 0; p < parentBackgrounds.size(); p++) {
                    LiveVirtualDefaultBean currentParent = parentBackgrounds.get(p);
                    for (int c = 0; c < currentParent.getList().size(); c++) {
                        currentParent.getList().get(c).setCurrentParentPos(p);
                    }
                }
            }

            @Override
            public void onItemSelected(LiveVirtualDefaultBean itemBean) {
                // 切换具体背景时，根据点击时选择的分类，动态组成当前类型背景列表，随后左滑右滑按照这个背景列表切换背景
                if (itemBean == null) return;
                // pos ends at the last category containing the id, since break leaves only the
                // inner loop; it stays -1 if none does.
                int pos = -1;
                boolean isFixedBg = false;
                for (int p = 0; p < parentBackgrounds.size(); p++) {
                    LiveVirtualDefaultBean currentParent = parentBackgrounds.get(p);
                    for (LiveVirtualDefaultBean item : currentParent.getList()) {
                        if (item.getId() == itemBean.getId()) {
                            pos = p;
                            break;
                        }
                    }
                }
                backgroundList.clear();
                // The id -999 with no defaults clears the background and leaves currentBackground
                // null; swipes check for null, and later refreshes return at the empty-list check.
                if (itemBean.getId() == -999 && defaultBackgrounds.size() == 0) {
                    setBeautyRendering(false);
                    onSegmentChanged("", false);// 清空分割背景
                    currentBackground = null;
                    return;
                }
                // Category 0 and not-found both use the default list; only later categories build
                // the list from their own children.
                if (pos > 0) {
                    backgroundList.addAll(parentBackgrounds.get(pos).getList());
                } else {
                    backgroundList.addAll(defaultBackgrounds);
                }

                currentBackground = itemBean;
                // Recomputed from the category count: 31 categories with pageSize 15 give
                // ceil(2.07) = 3.
                pageIndex = (int) Math.ceil((double) parentBackgrounds.size() / pageSize);// pageIndex(pageTotal)通过递增会失效，因此这里重新计算一次。
                autoScrollEnabled = AppSettings.getStore().getBoolean("live_background_auto_scroll", false);
                saveBackgroundState();
                boolean backgroundOrigin = AppSettings.getStore().getBoolean("live_background_origin", false);
                // The gate becomes true when auto-scroll is on and origin is off, false otherwise;
                // refreshBackgroundState then recomputes it the same way.
                autoScrollFlag.set(autoScrollEnabled && !backgroundOrigin ? true : isFixedBg);
                refreshBackgroundState();
            }
        };

        // Turns auto-scroll on or off for this screen without writing the stored setting. Starting
        // pushes the interval again, which restarts the timer with an immediate tick;
        // autoScrollSubject must already exist.
        progressCallback = new ProgressListener() {
            @Override
            public void onResult(boolean isStart) {
                autoScrollIntervalMs = AppSettings.getStore().getInt("live_auto_scroll_time", 60) * 1000;
                if (isStart) {
                    autoScrollEnabled = true;
                    autoScrollFlag.set(true);
                    autoScrollSubject.onNext((long) autoScrollIntervalMs);
                } else {
                    autoScrollEnabled = false;
                    autoScrollFlag.set(false);
                }
            }

            @Override
            public void onProgress(int seconds) {
                // A new interval in seconds replaces the running timer; as the new timer fires at
                // once, a tick follows right away if the gate is open.
                if (autoScrollSubject != null) {
                    autoScrollSubject.onNext(seconds * 1000L);
                }
            }
        };
    }

    /**
     * Installs the package into the streaming context with its license, collecting the package id,
     * and into the effect SDK context without one, then adds the effect using the id from the
     * first install.
     */
    public final void installStickerEffect(LiveStickerDefaultBean effectBean) {
        NvsAssetPackageManager assetPackageManager = streamingContext2.getAssetPackageManager();
        StringBuilder info = new StringBuilder();
        int code = assetPackageManager.installAssetPackage(effectBean.getEffectPackageFilePath(), effectBean.getLicPath(), assetType, true, info);
        NvsEffectSdkContext.getInstance().getAssetPackageManager().installAssetPackage(effectBean.getEffectPackageFilePath(), null, assetType, false, null);
        LogUtils.i("installEffect code=" + code);
        addEffect(info.toString());
    }


    // 按素材类型添加字幕或贴纸
    public final void addEffect(String filter) {
        // assetType 7 (caption tab) adds a compound caption; any other value adds an animated
        // sticker.
        if (assetType == 7) {
            appendCaptionLevel(filter);
        } else {
            appendStickerLevel(filter);
        }
    }

    /**
     * Appends a sticker at time 0 for stickerDuration at half scale. A new level with a fresh tag
     * goes to the front of stickerLevels and is attached to the sticker as "key_level", the link
     * that later lookups use; the sticker becomes the selection and the overlay shows its quad. A
     * null from the engine records nothing.
     */
    public final void appendStickerLevel(String filter) {
        selectedSticker = streamingContext2.appendCaptureAnimatedSticker(0, stickerDuration, filter);

        if (selectedSticker != null) {
            selectedSticker.setScale(0.5f);
            List<PointF> vertexData = getAssetViewVerticesList(selectedSticker.getHorizontalFlip(), selectedSticker.getBoundingRectangleVertices());
            AssetLevelBean stickerLevelInfo = new AssetLevelBean(vertexData);
            stickerLevels.add(0, stickerLevelInfo);// 近处层级在list前，远处层级在list后
            selectedSticker.setAttachment("key_level", stickerLevelInfo.getTag());
            applyLevelVertexData(vertexData, 1, stickerLevelInfo.getTag(), null);
        }
    }

    /**
     * Same steps as for stickers, for a compound caption scaled 0.5 on both axes; the overlay's
     * mute control is hidden, and selectedCaptionIndex is left as it was.
     */
    public final void appendCaptionLevel(String filter) {
        selectedCaption = streamingContext2.appendCaptureCompoundCaption(0, stickerDuration, filter);

        if (selectedCaption != null) {
            selectedCaption.setScaleX(0.5f);
            selectedCaption.setScaleY(0.5f);
            List<PointF> vertexData = getAssetViewVerticesList(false, selectedCaption.getCompoundBoundingVertices(2));
            AssetLevelBean stickerLevelInfo = new AssetLevelBean(vertexData);
            captionLevels.add(0, stickerLevelInfo);
            selectedCaption.setAttachment("key_level", stickerLevelInfo.getTag());
            drawRect.setMuteVisible(false);
            applyLevelVertexData(vertexData, 4, stickerLevelInfo.getTag(), null);
        }
    }

    /**
     * Selects the front level of the current mode, which is the one added or selected last; does
     * nothing if that list is empty.
     */
    public final void selectFirstLevel() {
        if (editMode == 1 && stickerLevels.size() > 0) {
            selectLevelByTag(stickerLevels.get(0).getTag());
        } else if (editMode == 4 && captionLevels.size() > 0) {
            selectLevelByTag(captionLevels.get(0).getTag());
        }
    }

    /**
     * Caption hit test with edit on a second tap. The old selection's tag is read before the
     * selection changes; after selecting the hit level, each sub-caption's quad is tested to set
     * selectedCaptionIndex. The editor opens only if the same level was tapped again and a
     * sub-caption holds the point. Returns false only when no level contains the point.
     */
    public final boolean selectLevelAtPoint(List<AssetLevelBean> levels, Point point) {
        String levelTag = selectedCaption != null ? (String) selectedCaption.getAttachment("key_level") : "";
        String tag = findLevelTagAt(levels, point);
        if (TextUtils.isEmpty(tag)) return false;

        selectLevelByTag(tag);
        /**
         * 1、如果本次选择的层级和上次层级不同，则仅切换选中层级
         * 2、如果本次选择的层级和上次层级相同，则弹出字幕编辑弹窗
         **/
        final boolean autoEdit = !TextUtils.isEmpty(levelTag) && TextUtils.equals(levelTag, tag);
        // 同一个字幕层级下有多个字幕，记录选中的索引
        selectedCaptionIndex = -1;
        if (selectedCaption != null) {
            int count = selectedCaption.getCaptionCount();
            for (int i = 0; i < count; i++) {
                List<PointF> captionBoundingVertices = selectedCaption.getCaptionBoundingVertices(i, 0);
                List<PointF> vertexData = getAssetViewVerticesList(false, captionBoundingVertices);
                if (isPointInPolygon(vertexData, point)) {
                    selectedCaptionIndex = i;
                    break;
                }
            }
        }
        if (autoEdit && selectedCaptionIndex >= 0) {
            showCaptionEditPop();
        }
        return true;
    }

    /**
     * Pixel coordinates are truncated to ints, e.g. (12.9, 40.2) becomes (12, 40). Sticker taps
     * only select; caption taps may also open the editor.
     */
    public final boolean handleDrawRectTouchInternal(PointF pointF) {
        Point point = new Point((int) pointF.x, (int) pointF.y);
        switch (editMode) {
            case 1:
                return selectLevelByTag(findLevelTagAt(stickerLevels, point));
            case 4:
                return selectLevelAtPoint(captionLevels, point);
            default:
                return false;
        }
    }

    /**
     * Scans front to back, so overlapping levels resolve to the nearest; returns "" for a null
     * list or a miss, which selectLevelByTag rejects.
     */
    public final String findLevelTagAt(List<AssetLevelBean> levels, Point point) {
        String tag = "";
        if (levels != null) {
            int count = levels.size();
            for (int i = 0; i < count; i++) {
                List<PointF> vertexData = levels.get(i).getData();
                if (isPointInPolygon(vertexData, point)) {
                    tag = levels.get(i).getTag();
                    break;
                }
            }
        }
        return tag;
    }

    /**
     * Closes the first four vertices into a quad path in view coordinates and asks TouchUtils
     * whether the point is inside. Extra vertices are ignored; with fewer than four the path stays
     * empty.
     */
    public final boolean isPointInPolygon(List<PointF> vertexData, Point point) {
        Path path = new Path();
        if (vertexData != null && vertexData.size() >= 4) {
            path.reset();
            path.moveTo(vertexData.get(0).x, vertexData.get(0).y);
            path.lineTo(vertexData.get(1).x, vertexData.get(1).y);
            path.lineTo(vertexData.get(2).x, vertexData.get(2).y);
            path.lineTo(vertexData.get(3).x, vertexData.get(3).y);
            path.lineTo(vertexData.get(0).x, vertexData.get(0).y);
        }
        return TouchUtils.isPointInPath(point == null ? null : new PointF(point), path);
    }

    /**
     * Tab 0 edits stickers (editMode 1, assetType 3) and any other tab edits captions (4, 7). The
     * overlay is hidden, then the new mode's front level is selected, which shows it again if one
     * exists.
     */
    @Override
    public void onPercentChanged(int position) {
        // 0 贴纸，其他 字幕
        editMode = position == 0 ? 1 : 4;
        assetType = position == 0 ? 3 : 7;
        drawRect.setVisibility(View.GONE);
        selectFirstLevel();
    }

    /**
     * Finds the engine object with the tag, makes it the selection, redraws the overlay and moves
     * its level record to the front, so it wins hit tests and selectFirstLevel. Returns false for
     * an empty tag, an editMode other than 1 or 4, or no engine object with the tag.
     */
    public final boolean selectLevelByTag(String tag) {
        if (editMode < 0 || TextUtils.isEmpty(tag)) return false;

        if (editMode == 1) {
            int count = streamingContext2.getCaptureAnimatedStickerCount();
            for (int i = 0; i < count; i++) {
                NvsCaptureAnimatedSticker sticker = streamingContext2.getCaptureAnimatedStickerByIndex(i);
                if (sticker != null && TextUtils.equals(tag, (String) sticker.getAttachment("key_level"))) {
                    selectedSticker = sticker;
                    List<PointF> vertexData = getAssetViewVerticesList(sticker.getHorizontalFlip(), selectedSticker.getBoundingRectangleVertices());
                    applyLevelVertexData(vertexData, editMode, tag, null);
                    AssetLevelBean selectColor = null;
                    for (int j = 0; j < stickerLevels.size(); j++) {
                        if (TextUtils.equals(stickerLevels.get(j).getTag(), tag)) {
                            selectColor = stickerLevels.get(j);
                            stickerLevels.remove(j);
                            break;
                        }
                    }
                    if (selectColor != null) stickerLevels.add(0, selectColor);
                    return true;
                }
            }
        } else if (editMode == 4) {
            int count = streamingContext2.getCaptureCompoundCaptionCount();
            for (int i = 0; i < count; i++) {
                NvsCaptureCompoundCaption captionObj = streamingContext2.getCaptureCompoundCaptionByIndex(i);
                if (captionObj != null && TextUtils.equals(tag, (String) captionObj.getAttachment("key_level"))) {
                    selectedCaption = captionObj;
                    List<PointF> vertexData = captionObj.getCompoundBoundingVertices(2);
                    List<List<PointF>> subVertexData = getCaptionVerticesList(selectedCaption);
                    applyLevelVertexData(getAssetViewVerticesList(false, vertexData), editMode, tag, subVertexData);
                    AssetLevelBean selectColor = null;
                    for (int j = 0; j < captionLevels.size(); j++) {
                        if (TextUtils.equals(captionLevels.get(j).getTag(), tag)) {
                            selectColor = captionLevels.get(j);
                            captionLevels.remove(j);
                            break;
                        }
                    }
                    if (selectColor != null) captionLevels.add(0, selectColor);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps each canonical vertex to live-window pixels. With horizontalFlip the corners are
     * reversed, [a, b, c, d] becoming [d, c, b, a]; the swaps need at least four vertices.
     */
    public final List<PointF> getAssetViewVerticesList(boolean horizontalFlip, List<PointF> vertices) {
        List<PointF> vertexData = new ArrayList<>();
        for (int i = 0; i < vertices.size(); ++i) {
            PointF pointF = getLiveWindow().mapCanonicalToView(vertices.get(i));
            vertexData.add(pointF);
        }
        if (horizontalFlip) {
            Collections.swap(vertexData, 0, 3);
            Collections.swap(vertexData, 1, 2);
        }
        return vertexData;
    }

    /**
     * One view-space quad per sub-caption, in caption index order; empty for a null caption.
     */
    public final List<List<PointF>> getCaptionVerticesList(NvsCaptureCompoundCaption captionObj) {
        List<List<PointF>> vertexDataList = new ArrayList<>();
        if (captionObj != null) {
            int count = captionObj.getCaptionCount();
            for (int i = 0; i < count; i++) {
                List<PointF> vertexDataItem = captionObj.getCaptionBoundingVertices(i, 0);
                vertexDataList.add(getAssetViewVerticesList(false, vertexDataItem));
            }
        }
        return vertexDataList;
    }

    /**
     * Sends the quad to the overlay for the given mode and stores it in the level record with that
     * tag, which findLevelTagAt tests later. Only modes 1 and 4 update anything, but the overlay
     * is made visible in all cases. The editMode parameter shadows the field of the same name.
     */
    public final void applyLevelVertexData(List<PointF> vertexData, int editMode, String levelTag, List<List<PointF>> captionVertices) {
        if (editMode == 1) {
            drawRect.setStickerVertices(vertexData, editMode);// 设置选中特效区域
            for (AssetLevelBean levelInfo : stickerLevels) {
                if (TextUtils.equals(levelInfo.getTag(), levelTag)) {
                    levelInfo.setData(vertexData);
                    break;
                }
            }
        } else if (editMode == 4) {
            drawRect.setCaptionVertices(vertexData, captionVertices, editMode);
            for (AssetLevelBean levelInfo : captionLevels) {
                if (TextUtils.equals(levelInfo.getTag(), levelTag)) {
                    levelInfo.setData(vertexData);
                    break;
                }
            }
        }

        drawRect.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors the selected sticker and redraws, since the flip reorders corners in
     * getAssetViewVerticesList; captions are not flipped.
     */
    public final void flipSticker() {
        if (editMode == 1 && selectedSticker != null) {
            selectedSticker.setHorizontalFlip(!selectedSticker.getHorizontalFlip());
            List<PointF> vertexData = getAssetViewVerticesList(selectedSticker.getHorizontalFlip(), selectedSticker.getBoundingRectangleVertices());
            applyLevelVertexData(vertexData, 1, (String) selectedSticker.getAttachment("key_level"), null);
        }
    }

    /**
     * Removes the engine object with the selected item's tag and its level record, hides the
     * overlay and clears the selection, then selects the new front level if any remain. Only the
     * first engine object with that tag goes, and nothing is removed when the tag is empty.
     */
    public final void deleteSelectedLevel() {
        if (editMode == 1 && selectedSticker != null) {
            String levelTag = (String) selectedSticker.getAttachment("key_level");

            // 删除效果
            int count = streamingContext2.getCaptureAnimatedStickerCount();
            for (int i = 0; i < count; i++) {
                NvsCaptureAnimatedSticker sticker = streamingContext2.getCaptureAnimatedStickerByIndex(i);

                if (!TextUtils.isEmpty(levelTag) && sticker != null && TextUtils.equals(levelTag, (String) sticker.getAttachment("key_level"))) {
                    for (AssetLevelBean levelInfo : stickerLevels) {
                        if (TextUtils.equals(levelTag, levelInfo.getTag())) {
                            stickerLevels.remove(levelInfo);
                            break;
                        }
                    }
                    streamingContext2.removeCaptureAnimatedSticker(i);
                    drawRect.setVisibility(View.GONE);
                    selectedSticker = null;
                    break;
                }
            }
            // Runs after the loop because removing an object shifts the engine's indices.
            if (stickerLevels.size() > 0) selectLevelByTag(stickerLevels.get(0).getTag());
        } else if (editMode == 4 && selectedCaption != null) {
            String levelTag = (String) selectedCaption.getAttachment("key_level");

            // 删除效果
            int count = streamingContext2.getCaptureCompoundCaptionCount();
            for (int i = 0; i < count; i++) {
                NvsCaptureCompoundCaption captionObj = streamingContext2.getCaptureCompoundCaptionByIndex(i);

                if (!TextUtils.isEmpty(levelTag) && captionObj != null && TextUtils.equals(levelTag, (String) captionObj.getAttachment("key_level"))) {
                    for (AssetLevelBean levelInfo : captionLevels) {
                        if (TextUtils.equals(levelTag, levelInfo.getTag())) {
                            captionLevels.remove(levelInfo);
                            break;
                        }
                    }
                    streamingContext2.removeCaptureCompoundCaption(i);
                    drawRect.setVisibility(View.GONE);
                    selectedCaption = null;
                    break;
                }
            }
            if (captionLevels.size() > 0) selectLevelByTag(captionLevels.get(0).getTag());
        }
    }

    /**
     * Opens the caption editor for selectedCaptionIndex. Popup and listener are made once; an edit
     * always sets the text, and the colour and font only when given, all only while a sub-caption
     * is selected.
     */
    public final void showCaptionEditPop() {
        if (captionEditPop == null) {
            captionEditPop = CaptionEditPop.create(this);
            // 设置监听，编辑后更新字幕
            captionEditPop.setEventListener(new CaptionEditPop.OnCaptionEditListener() {
                @Override
                public void onCaptionEdited(String text, String hexColor, StringTriple font) {
                    if (selectedCaption != null && selectedCaptionIndex >= 0) {
                        if (hexColor != null) {
                            // The hex colour string becomes the engine's colour type; the font is
                            // the first element of the triple.
                            selectedCaption.setTextColor(selectedCaptionIndex, ColorUtils.parseToNvsColor(hexColor));
                        }
                        if (font != null) {
                            selectedCaption.setFontFamily(selectedCaptionIndex, font.first);
                        }
                        selectedCaption.setText(selectedCaptionIndex, text);
                    }
                }
            });
        }
        if (captionEditPop != null && !captionEditPop.isShow()) {
            // Reset and prefilled from the selected sub-caption on each opening, so earlier edits
            // don't carry over to another caption.
            captionEditPop.resetState();
            if (selectedCaption != null) {
                captionEditPop.setCaptionText(selectedCaption.getText(selectedCaptionIndex));
                captionEditPop.setCaptionTextColor(selectedCaption.getTextColor(selectedCaptionIndex));
                captionEditPop.setCaptionFont(selectedCaption.getFontFamily(selectedCaptionIndex));
            }
            captionEditPop.show();
        }
        captionEditPop.show();
    }

    /**
     * Picker callback; hands the bean to applyStickerData with the current assetType.
     */
    @Override
    public void onStickerSelected(LiveStickerDefaultBean effectBean) {
        applyStickerData(effectBean);
    }

    /**
     * Status 0 runs the full install, which ends in addEffect with the id the install reports; any
     * other status adds the effect straight from the bean's filter id.
     */
    public final void applyStickerData(LiveStickerDefaultBean effectBean) {
        // 未安装则先安装素材
        if (streamingContext2.getAssetPackageManager().getAssetPackageStatus(effectBean.getFilterId(), assetType) == 0) {
            installStickerEffect(effectBean);
        } else {
            addEffect(effectBean.getFilterId());
        }
    }

    /**
     * Beauty, background and sticker tools share one lock: each clears canOperate and hides the
     * recording panel, and further tool clicks do nothing until a touch restores it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRotateBeautyFace:
                if (!canOperate) return;
                // 禁止操作
                canOperate = false;
                hideRecordingPanel();
                beautyControlView.setVisibility(View.VISIBLE);
                break;
            case R.id.mRotateVirtual:
                if (!canOperate) return;
                // 禁止操作
                canOperate = false;
                hideRecordingPanel();
                virtualBgView.setVisibility(View.VISIBLE);
                break;
            case R.id.mRotateReverse:
                switchCamera();
                break;
            case R.id.mRotateStickers:
                if (!canOperate) return;
                // 禁止操作
                canOperate = false;
                // The front sticker or caption is selected so the overlay is shown for editing as
                // the panel opens.
                selectFirstLevel();
                // 显示贴纸面板
                if (stickerFragment == null) {
                    stickerFragment = new StickerFragment(this);
                    stickerFragment.setPresenter(this);
                    getSupportFragmentManager().beginTransaction().add(R.id.bottom_container_high, stickerFragment).commit();
                }
                bottomContainer.setVisibility(View.VISIBLE);
                hideRecordingPanel();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tvGesture:
                guideStep = 0;
                guideImage.setImageResource(guideImages[guideStep]);
                guideContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_record:
                if (!isRecording()) {
                    // Disabled until onCaptureRecordingStarted enables it, so a second tap can't
                    // start another recording; the file goes to ImageFileUtils.createRecordPath().
                    recordButton.setEnabled(false);
                    streamingContext.startRecording(ImageFileUtils.createRecordPath());
                } else {
                    stopRecordingIfRunning();
                }
                break;
            case R.id.iv_guide:
                guideStep++;
                // After the last page the guide closes and goes back to page 0 for its next
                // opening.
                if (guideStep >= guideImages.length) {
                    guideContainer.setVisibility(View.GONE);
                    guideStep = 0;
                } else {
                    guideImage.setImageResource(guideImages[guideStep % guideImages.length]);
                }
                break;
            case R.id.tvHide:
                recordingPanel.setVisibility(View.GONE);
                // INVISIBLE keeps the tools' layout space; a double tap on the canvas shows both
                // again.
                rightToolsGroup.setVisibility(View.INVISIBLE);
                break;
            case R.id.tvTeach:
                com.blankj.utilcode.util.ActivityUtils.startActivity(LiveTeachActivity.class);
                break;
            default:
                break;
        }
    }
}
