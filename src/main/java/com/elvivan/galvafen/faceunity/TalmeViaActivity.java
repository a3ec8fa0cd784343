/*
 * Runs a live camera screen where the person is cut out onto a virtual background, with movable
 * stickers and multi-part captions layered on the preview. Background packages arrive from the
 * presenter or the background panel into liveVirtualDefaultBeans. One package's items are copied
 * into mImageList, and the counter timeNum, reduced modulo that list's size, picks which item
 * changeSingleBg shows: images go through updateSegmentBg and videos through a capture scene.
 * Swipes, the package-page callback and an RxJava timer all move timeNum. The timer only lets
 * ticks through while the AtomicBoolean paused is true. Stickers and captions are matched between
 * the capture SDK and the view-space quads in stickerVertices and captionVertices by a shared
 * "key_level" tag, and drawRect draws the frame of the selected item.
 */
package com.elvivan.galvafen.faceunity;

import app.agreement.CaptionColorParser;
import app.util.DelayUtils;
import app.agreement.ProgressTicker;
import app.agreement.TouchUtils;
import app.agreement.WakeLockHelper;

import app.cover2.CenterServices;
import app.cover2.ToastHelper;

import app.servicecenter.ServiceCenterFacade;

import com.zzhoujay.richtext.RichText;

import app.talmevia.presenter.TalmeViaPresenter;
import app.talmevia.presenter.TiciContract;

import app.sample.BeautySwitchConfig;

import app.background.file.BackgroundLoader;
import app.background.file.BackgroundPaths;

import app.media.resource.AppSettings;

import app.popup.animation.XPopupUtilsKt;

import app.faceunity.FaceBeautyRenderer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.AssetLevelBean;
import com.elvivan.galvafen.bean.LiveStickerDefaultBean;
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean;
import com.elvivan.galvafen.bean.NvAsset;
import com.elvivan.galvafen.bean.TiciConfigBean;
import com.elvivan.galvafen.bean.IxbeLiaBean;
import com.elvivan.galvafen.databinding.LayoutControlLiveVirtualBinding;
import com.elvivan.galvafen.faceunity.control.BeautyMakeupControlView;
import com.elvivan.galvafen.fictitious.EvviRixView;
import com.elvivan.galvafen.ui.MainActivity;
import com.elvivan.galvafen.widget.RotateLayout;
import com.elvivan.galvafen.widget.dialog.NewSmartXpop;
import com.elvivan.galvafen.widget.dialog.old.CaptionEditPop;
import com.elvivan.module.bean.PromptBookBean;
import com.elvivan.module.widget.DrawableTextView;
import com.kongzue.dialog.v3.CustomDialog;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsAudioSampleBuffers;
import com.meicam.sdk.NvsCaptureAnimatedSticker;
import com.meicam.sdk.NvsCaptureCompoundCaption;
import com.meicam.sdk.NvsCaptureSceneInfo;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsObject;
import com.meicam.sdk.NvsStreamingContext;

import dagger.hilt.android.AndroidEntryPoint;

import editor.callback.ClickCallback;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import listener.BackgroundListener;
import listener.LiveSettingCallback;
import callback.StickerCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import event.EventBus2;
import util.FileUtils;
import json.JsonUtils;

/**
 *
 *     虚拟直播
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/TalmeViaActivity")
public class TalmeViaActivity extends Hilt_TalmeViaActivity<LayoutControlLiveVirtualBinding, TiciContract.TiciView, TalmeViaPresenter> implements TiciContract.TiciView, View.OnClickListener, StickerCallbacks.StickerListener, StickerCallbacks.TabPositionListener {
    /**
     * Lets only one bottom panel open at a time: onClick clears it when a panel opens, and
     * showRecording sets it back to true.
     */
    private boolean bottomClickFlag = true;
    /**
     * Fetched in onCreate before initData runs, because installPackage and the capture-scene,
     * sticker and caption calls all go through it.
     */
    private NvsStreamingContext mStreamingContext;
    /**
     * The sticker that drag, scale, flip and delete act on; null means no sticker is selected. Set
     * by checkSelectByAttachment and applyAnimatedEffect.
     */
    private NvsCaptureAnimatedSticker currentAnimatedSticker;
    /**
     * The selected compound caption, with the same null-means-none rule as currentAnimatedSticker;
     * also the target of the caption edit popup.
     */
    private NvsCaptureCompoundCaption currentCompoundCaption;
    private RotateLayout mRotateVirtual;
    private FrameLayout bottomContainer;
    private StickerFragment stickerFragment;
    /**
     * Package type passed to the asset manager: 3 while the sticker tab is active and 7 for
     * compound captions, switched in onPositionCallback. applyEffect also uses it to choose
     * between a sticker and a caption.
     */
    private int installAssetType = 3;
    /**
     * View-space quads of the added stickers, each tagged with the same value stored as the
     * sticker's "key_level" attachment. checkSelectByAttachment moves the selected entry to index
     * 0, and hit tests scan from the front, so the last selected sticker wins where frames
     * overlap.
     */
    public List<AssetLevelBean> stickerVertices = new ArrayList<>();
    /**
     * Caption counterpart of stickerVertices, with the same tag matching and the same
     * front-of-list ordering.
     */
    public List<AssetLevelBean> captionVertices = new ArrayList<>();
    private DrawRect drawRect;
    private DrawRect.TouchListener drawTouchListener;
    private ConstraintLayout clRecording;
    private Group groupPreview, groupRightTools;
    private ImageView ivRecord, ivLoading, ivLoading2,ivGuide;
    private RotateLayout mRotateRecord, mRotateBeautyFace, mRotateStickers;
    private EvviRixView mVirtualBgView;
    private static final String TAG = TalmeViaActivity.class.getSimpleName();
    private AnimationSet animationSet;

    private boolean isShowBottomPop = false;

    private BeautyMakeupControlView mBeautyMakeupControlView;

    private LiveSettingCallback liveSettingListener;

    private BackgroundListener backgroundListener;

    /**
     * Package id returned by installPackage in initData; null if the install failed. Every video
     * background is applied through this scene.
     */
    private String mCaptureSceneId;

    private TextView tvRecordTime;



    /**
     * Background packages; each entry's getList holds its backgrounds, and each of those records
     * the package's index through setCurrentParentPos so the two-finger swipe can find
     * neighbouring packages.
     */
    private List<LiveVirtualDefaultBean> liveVirtualDefaultBeans = new ArrayList<>();

    /**
     * Paging counter: initData requests page mPackagePage+1 and the presenter callback increments
     * it. It is also overwritten with the loader's total, and on selection with ceil(packages /
     * limitNum). For example, 31 packages give ceil(31 / 15) = 3.
     */
    private int mPackagePage=0;

    private int limitNum=15;

    /**
     * Backgrounds of the current package that swipes and auto-scroll cycle through. saveNowData
     * persists it under KEY_BG_NAME and initData restores it.
     */
    private ArrayList<LiveVirtualDefaultBean> mImageList = new ArrayList<>();
    /**
     * List delivered by onBackgroundsChanged; onBackgroundSelected falls back to it when the
     * chosen background is not found at a positive package index.
     */
    private ArrayList<LiveVirtualDefaultBean> mInnerImageList = new ArrayList<>();
    /**
     * Unbounded step counter that may go negative after backward swipes; getCurrentBgPosition
     * folds it into a valid index of mImageList.
     */
    private long timeNum;

    /**
     * Exit-confirmation popup, created on the first back press and reused afterwards.
     */
    private NewSmartXpop newSmartXpop = null;


    @Override
    public int getStubPanelLayoutResID() {
        return R.layout.layout_control_live_virtual;
    }

    @Override
    public void initView() {
        // Caches the stub panel's views. bindListener and initData dereference these fields, so
        // this has to run first.
        super.initView();

        ivLoading = mStubView.findViewById(R.id.iv_loading);
        ivLoading2 = mStubView.findViewById(R.id.iv_loading2);
        bottomContainer = mStubView.findViewById(R.id.bottom_container_high);
        ivRecord = mStubView.findViewById(R.id.iv_record);
        guideContainer = mStubView.findViewById(R.id.guide_container);
        ivGuide = mStubView.findViewById(R.id.iv_guide);
        groupPreview = mStubView.findViewById(R.id.group_preview);
        groupRightTools = mStubView.findViewById(R.id.group_right_tools);
        tvRecordTime = mStubView.findViewById(R.id.tv_record_time);
        clRecording = mStubView.findViewById(R.id.include_port_recording);
        mBeautyMakeupControlView = mStubView.findViewById(R.id.mBeautyMakeupControlView);
        mVirtualBgView = mStubView.findViewById(R.id.mVirtualBg);
        mRotateRecord = mStubView.findViewById(R.id.mRotateRecord);
        mRotateStickers = mStubView.findViewById(R.id.mRotateStickers);
        mRotateBeautyFace = mStubView.findViewById(R.id.mRotateBeautyFace);
        mRotateVirtual = mStubView.findViewById(R.id.mRotateVirtual);
        tvOriginSwitch = mStubView.findViewById(R.id.tvOriginSwitch);

        ImageView ivBack = mStubView.findViewById(R.id.iv_back);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the presenter for sticker categories before the rest of the screen is wired up.
        mPresenter.loadStickerCategories();
        // mLiveWindow has to be set before bindListener, which attaches liveWindowTouchListener to
        // it.
        mLiveWindow = getLiveWindow();
        // bindListener builds backgroundListener and liveSettingListener, which initData hands to
        // the background panel's tabs, so it must come before initData.
        bindListener();
        showRecording();
        setFocusGone();


        // The streaming context must exist before initData, which installs the capture-scene
        // package and may apply a background.
        mStreamingContext = NvsStreamingContext.getInstance();
        initData();


    }

    private CaptionEditPop captionEditPop;

    public void bindListener() {
        // Creates drawTouchListener and liveWindowTouchListener first; attaching them later in
        // this method would otherwise install null listeners.
        initListener();
        drawRect = findViewById(R.id.capture_draw_rect);
        mBeautyMakeupControlView.bindData(mFaceUnityDataFactory.beautyDataManager, mFaceUnityDataFactory.makeupSelection);
        ivRecord.setOnClickListener(this);
        ivGuide.setOnClickListener(this);
        findViewById(R.id.tvGesture).setOnClickListener(this);
        findViewById(R.id.mRotateBeautyFace).setOnClickListener(this);
        findViewById(R.id.mRotateVirtual).setOnClickListener(this);
        findViewById(R.id.mRotateStickers).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tvHide).setOnClickListener(this);
        // Toggles "original picture" mode. The button's selected state mirrors the stored
        // KEY_BACKGROUND_ORIGIN flag, so the inverse is written. setSaveData then either clears
        // the background and stops the timer (origin on) or shows the current background again.
        findViewById(R.id.tvOriginSwitch).setOnClickListener(new ClickCallback() {
            @Override
            public void onSingleClick(View v) {
                boolean selected = tvOriginSwitch.isSelected();
                AppSettings.getPrefs().putBoolean(KEY_BACKGROUND_ORIGIN,!selected);
                setOriginData(!selected);
                setSaveData();
            }
        });
        findViewById(R.id.tvTeach).setOnClickListener(this);
        drawRect.setOnTouchListener(drawTouchListener);
        // Two-finger gestures go to this handler; its swipe callback switches between background
        // packages.
        windowDoubleListener = new TouchGestureHandler();
        windowDoubleListener.setCallback(doubleFingerListener);
        mLiveWindow.setOnTouchListener(liveWindowTouchListener);

        // Closing the beauty panel also calls showRecording, which brings back the recording
        // controls and re-arms bottomClickFlag.
        mBeautyMakeupControlView.getIvClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBeautyMakeupControlView.setVisibility(View.GONE);
                showRecording();
            }
        });



    }

    private PointF downPointF;

    private TouchGestureHandler windowDoubleListener;
    private boolean isMember;

    private GestureDetector singleGesture;
    private long firClick;
    private long secClick;
    private int doubleCount = 0;

    private ConstraintLayout guideContainer;
    private int guideShowPosition = 0;
    private TouchGestureHandler.GestureCallback doubleFingerListener;

    private void initListener() {
        // Frame gestures on the selected item. Touch points arrive in view coordinates, while the
        // SDK's transforms expect canonical coordinates, so every point is mapped before use and
        // the frame is mapped back for drawing.
        drawTouchListener = new DrawRect.TouchListener() {
            @Override
            public void onToggle(boolean isOpen) {
            }

            @Override
            public void onDrag(PointF startPoint, PointF endPoint) {
                // If the mapped points are start (100, 200) and end (130, 190), the translation
                // applied below is (30, -10).
                startPoint = getLiveWindow().mapViewToCanonical(startPoint);
                endPoint = getLiveWindow().mapViewToCanonical(endPoint);
                PointF translation = new PointF(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
                // drawRectModel 1 acts on stickers and 4 on compound captions. After each change
                // the quad is recomputed and written back into its list, so hit tests follow the
                // moved item.
                if (drawRectModel == 1) {
                    if (currentAnimatedSticker != null) {
                        currentAnimatedSticker.translateAnimatedSticker(translation);
                        updateDrawRectPosition(getAssetViewVerticesList(currentAnimatedSticker.getHorizontalFlip(), currentAnimatedSticker.getBoundingRectangleVertices()), drawRectModel, (String) currentAnimatedSticker.getAttachment("key_level"), null);
                    }
                } else if (drawRectModel == 4) {
                    if (currentCompoundCaption != null) {
                        currentCompoundCaption.translateCaption(translation);
                        // Captions use the compound bounding box at level 2 with no flip handling,
                        // and also pass each sub-caption's quad so drawRect can outline them.
                        List<PointF> pointFS = getAssetViewVerticesList(false, currentCompoundCaption.getCompoundBoundingVertices(2));
                        List<List<PointF>> lists = getCaptionList(currentCompoundCaption);
                        updateDrawRectPosition(pointFS, drawRectModel, (String) currentCompoundCaption.getAttachment("key_level"), lists);
                    }
                }
            }

            @Override
            public void onScaleRotate(float scale, PointF center, float angle) {
                // Only the centre is mapped; scale and angle need no coordinate change. Scale is
                // applied before rotation, both about this centre.
                center = mLiveWindow.mapViewToCanonical(center);
                if (drawRectModel == 1) {
                    if (currentAnimatedSticker != null) {
                        currentAnimatedSticker.scaleAnimatedSticker(scale, center);
                        currentAnimatedSticker.rotateAnimatedSticker(angle);
                        updateDrawRectPosition(getAssetViewVerticesList(currentAnimatedSticker.getHorizontalFlip(), currentAnimatedSticker.getBoundingRectangleVertices()), drawRectModel, (String) currentAnimatedSticker.getAttachment("key_level"), null);
                    }
                } else if (drawRectModel == 4) {
                    if (currentCompoundCaption != null) {
                        currentCompoundCaption.scaleCaption(scale, center);
                        currentCompoundCaption.rotateCaption(angle, center);
                        List<PointF> pointFS = getAssetViewVerticesList(false, currentCompoundCaption.getCompoundBoundingVertices(2));
                        List<List<PointF>> lists = getCaptionList(currentCompoundCaption);
                        updateDrawRectPosition(pointFS, drawRectModel, (String) currentCompoundCaption.getAttachment("key_level"), lists);
                    }
                }
            }

            @Override
            public void onRotate(float angle1, float angle2, PointF center) {

            }

            @Override
            public void onFlip() {
                // Clears the press point so a later tap is not measured from a point recorded
                // before the flip button was pressed.
                downPointF = null;
                changeHorizontalFlip();
            }

            @Override
            public void onDelete() {
                downPointF = null;
                deleteCaptionOrSticker();
            }

            @Override
            public void onTouchDown(PointF pointF) {
                // Stores a copy of the press point and its time; onTap uses both to decide whether
                // the gesture was a click.
                downPointF = new PointF(pointF.x, pointF.y);
                downTime = System.currentTimeMillis();
            }

            @Override
            public void onDragEnd() {
            }

            @Override
            public void onHover(boolean isInside) {
            }

            @Override
            public void onTap(PointF pointF) {
                // Elapsed press time, checked together with the distance between press and release
                // by TouchUtils.isClick.
                long time = System.currentTimeMillis() - downTime;
                LogUtils.i(time);
                if (TouchUtils.isClick(downPointF, pointF, time)) {
                    // The hit test uses the press point, not the release point. A click outside
                    // every frame hides the frame and clears both selections, so later gestures
                    // have no target.
                    if (!checkTouchAssetFrame(downPointF)) {
                        if (drawRect.getVisibility() == View.VISIBLE) {
                            drawRect.setVisibility(View.GONE);
                            // 消除其它地方有选中的Attachment框
                            currentAnimatedSticker = null;
                            currentCompoundCaption = null;
                        }
                    }
                }
            }
        };

        // Two-finger swipe switches whole packages. It is ignored in original mode, for
        // non-members, during a download, or with no current background.
        doubleFingerListener = new TouchGestureHandler.GestureCallback() {
            @Override
            public void onSwipe(boolean isNext) {
                doubleCount = 0;
                if (AppSettings.getPrefs().getBoolean(KEY_BACKGROUND_ORIGIN, false)|| !isMember|| isDownloading || mCurrentBean == null) {
                    return;
                }
                int position = 0;
                // isNext moves to the previous package index and stops at index 0. The other
                // direction wraps around: with 4 packages and current index 3, it moves to 4,
                // which is reset to 0.
                if (isNext){
                    position = mCurrentBean.getCurrentParentPos()-1;
                    if (position<0){
                        return;
                    }
                    if (position < 0) {
                        position = liveVirtualDefaultBeans.size() - 1;
                    }
                }else {
                    position = mCurrentBean.getCurrentParentPos()+1;
                    if (position>=liveVirtualDefaultBeans.size())
                        position = 0;
                }

                if (liveVirtualDefaultBeans.size() == 0) {
                    return;
                }
                // Jumps to the first background of the chosen package, restarts the counter so
                // that item is index 0, persists the choice and reapplies it.
                mCurrentBean = liveVirtualDefaultBeans.get(position).getList().get(0);
                mImageList.clear();
                mImageList.addAll(liveVirtualDefaultBeans.get(position).getList());
                timeNum = 0;
                saveNowData();
                setSaveData();
            }
        };
        // One-finger swipe steps through backgrounds inside the current package. It has the same
        // original-mode, membership and download guards, but needs no current bean.
        singleGesture = new GestureDetector(this, new SwipeGestureListener(new SwipeGestureListener.OnSwipeListener() {
            @Override
            public void onSwipe(boolean isNext) {
                doubleCount = 0;
                if (AppSettings.getPrefs().getBoolean(KEY_BACKGROUND_ORIGIN, false)|| !isMember|| isDownloading) {
                    return;
                }
                // Step before the index is computed: with 3 items and timeNum 2, a forward swipe
                // makes it 3, which folds to index 0.
                if (isNext)
                    timeNum++;
                else
                    timeNum--;
                if (mImageList.size() == 0) {
                    return;
                }
                int bgPosition = getCurrentBgPosition();
                LiveVirtualDefaultBean bean = mImageList.get(bgPosition);
                // True only when the file is already on disk. Otherwise a download starts and its
                // callback calls changeSingleBg itself.
                if (isExistImageOrDownload(bean)) {
                    changeSingleBg();
                }
            }
        }));

        // Routes preview touches. The first touch after a bottom panel opened (hideRecording sets
        // isShowBottomPop) is left unconsumed, so it can reach the activity's onTouchEvent, which
        // closes the panels, without also changing the background.
        liveWindowTouchListener = (v, event) -> {
            if (isShowBottomPop) {
                isShowBottomPop = false;
                return false;
            }

            // Two pointers feed the package-switch handler. One pointer feeds the swipe detector,
            // and each press is also counted for the double tap that toggles the controls.
            if (event.getPointerCount() == 2) {
                windowDoubleListener.onTouchEvent(event);
            } else {
                singleGesture.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setDoubleClick();
                }
            }

            return true;
        };

        backgroundListener = new BackgroundListener() {

            @Override
            public void onBackgroundsLoaded(List<LiveVirtualDefaultBean> backgrounds, int total) {
                // Replaces the package list with the loader's result and takes its total as the
                // page counter.
                mPackagePage = total;
                liveVirtualDefaultBeans.clear();
                liveVirtualDefaultBeans.addAll(backgrounds);
                // Stamps each background with its package index; the two-finger swipe and the page
                // callback read it through getCurrentParentPos.
                for (int i = 0; i < liveVirtualDefaultBeans.size(); i++) {
                    LiveVirtualDefaultBean bean = liveVirtualDefaultBeans.get(i);
                    for (int j = 0;j < bean.getList().size();j++){
                        bean.getList().get(j).setCurrentParentPos(i);
                    }

                }

            }

            @Override
            public void onBackgroundsChanged(List<LiveVirtualDefaultBean> backgrounds, int total) {
                mInnerImageList.clear();
                mInnerImageList.addAll(backgrounds);
            }

            @Override
            public void onBackgroundSelected(LiveVirtualDefaultBean bean) {
                if (bean == null) return;
                // Searches packages for the background's id. The break only leaves the inner loop,
                // so if several packages contain the id, the last one found is kept.
                int position = -1;
                for (int i = 0; i < liveVirtualDefaultBeans.size(); i++) {
                    ArrayList<LiveVirtualDefaultBean> lists = liveVirtualDefaultBeans.get(i).getList();
                    LogUtils.d("看看当前的背景长度", "xxxx", lists.size());
                    for (LiveVirtualDefaultBean candidate : lists) {
                        if (candidate.getId() == bean.getId()) {
                            position = i;
                            break;
                        }
                    }
                }
                mImageList.clear();
                // Id -999 with an empty inner list clears the background and drops the current
                // bean, and the choice is not persisted.
                if (bean.getId()==-999&&mInnerImageList.size() == 0) {
                    //白板虚拟背景
                    switchImageVideo(false);
                    updateSegmentBg("", false);
                    mCurrentBean = null;
                    return;
                } else {
                    if (position > 0) {
                        mImageList.addAll(liveVirtualDefaultBeans.get(position).getList());
                    } else {
                        mImageList.addAll(mInnerImageList);
                    }

                }
                mCurrentBean = bean;
                mPackagePage = (int) Math.ceil((double) liveVirtualDefaultBeans.size() / limitNum);
                // Reloads the auto-scroll setting, persists the selection, and lets timer ticks
                // through only when auto-scroll is on and original mode is off.
                mIsAutoScroll = AppSettings.getPrefs().getBoolean(KEY_BACKGROUND_AUTO_SCROLL, false);
                //保存下选择的信息
                saveNowData();
                boolean autoSelected = AppSettings.getPrefs().getBoolean(KEY_BACKGROUND_ORIGIN, false);
                // paused true means ticks pass the timer's filter; it does not mean the timer is
                // stopped.
                paused.set(mIsAutoScroll && !autoSelected);
                setSaveData();
            }
        };

        liveSettingListener = new LiveSettingCallback() {
            @Override
            public void onInterval(int duration) {
                if (newInterval != null) {
                    newInterval.onNext(duration * 1000L);
                }
            }

            // Reads the stored period (default 60 seconds, so 60000 ms). Starting lets ticks
            // through and restarts the timer; stopping only blocks ticks. It relies on newInterval
            // having been created by setAutoData.
            @Override
            public void onAutoScrollChanged(boolean started) {
                durationTime = AppSettings.getPrefs().getInt("live_auto_scroll_time", 60) * 1000;
                if (started) {
                    mIsAutoScroll = true;
                    paused.set(true);
                    newInterval.onNext((long) durationTime);
                } else {
                    mIsAutoScroll = false;
                    paused.set(false);
                }

            }
        };

    }

    /**
     * Hit test for a tap. Sticker hits are selected directly; caption hits go through
     * checkSelectCaption, which can also open the text editor. The point is truncated to whole
     * pixels, so (12.7, 30.2) becomes (12, 30).
     */
    private boolean checkTouchAssetFrame(PointF pointF) {
        Point point = new Point((int) pointF.x, (int) pointF.y);
        if (drawRectModel == 1) {
            String attachment = checkTouchAttachment(stickerVertices, point);
            return checkSelectByAttachment(attachment);

        } else if (drawRectModel == 4) {
            return checkSelectCaption(captionVertices, point);
        }
        return false;
    }

    /**
     * Returns the tag of the first quad, in list order, that contains the point, or an empty
     * string when nothing is hit or the list is null.
     */
    private String checkTouchAttachment(List<AssetLevelBean> assetLevelList, Point point) {
        String levelTag = "";
        if (assetLevelList != null) {
            for (int index = 0; index < assetLevelList.size(); index++) {
                if (checkTouchInPath(assetLevelList.get(index).getData(), point)) {
                    levelTag = assetLevelList.get(index).getTag();
                    return levelTag;
                }
            }
        }
        return levelTag;
    }

    /**
     * Closes a path through the first four vertices in order. Fewer than four vertices leave the
     * path empty, and it is tested as it is.
     */
    private boolean checkTouchInPath(List<PointF> pointFS, Point point) {
        Path path = new Path();
        if (pointFS != null && pointFS.size() >= 4) {
            path.reset();
            path.moveTo(pointFS.get(0).x, pointFS.get(0).y);
            path.lineTo(pointFS.get(1).x, pointFS.get(1).y);
            path.lineTo(pointFS.get(2).x, pointFS.get(2).y);
            path.lineTo(pointFS.get(3).x, pointFS.get(3).y);
            path.lineTo(pointFS.get(0).x, pointFS.get(0).y);
        }
        if (TouchUtils.isPointInPath(new PointF(point), path))
            return true;
        else
            return false;
    }

    /**
     * Maps each canonical vertex into view coordinates. For a flipped sticker, swapping 0 with 3
     * and 1 with 2 reverses the four points, so [a, b, c, d] becomes [d, c, b, a]. That swap needs
     * at least four vertices, or Collections.swap throws.
     */
    private List<PointF> getAssetViewVerticesList(boolean horizontalFlip, List<PointF> vertices) {
        List<PointF> assetVerticeList = new ArrayList<>();
        for (int i = 0; i < vertices.size(); i++) {
            assetVerticeList.add(getLiveWindow().mapCanonicalToView(vertices.get(i)));
        }
        if (horizontalFlip) {
            Collections.swap(assetVerticeList, 0, 3);
            Collections.swap(assetVerticeList, 1, 2);
        }

        return assetVerticeList;
    }

    /**
     * Flips only stickers; in caption mode this does nothing. The frame is redrawn with the
     * flip-aware vertex order.
     */
    private void changeHorizontalFlip() {
        if (drawRectModel == 1) {
            if (currentAnimatedSticker != null) {
                currentAnimatedSticker.setHorizontalFlip(!currentAnimatedSticker.getHorizontalFlip());
                updateDrawRectPosition(getAssetViewVerticesList(currentAnimatedSticker.getHorizontalFlip(), currentAnimatedSticker.getBoundingRectangleVertices()), drawRectModel, (String) currentAnimatedSticker.getAttachment("key_level"), null);
            }
        }
    }

    // 删除当前选中的字幕或贴纸
    private void deleteCaptionOrSticker() {
        // Finds the SDK object whose "key_level" matches the selection, drops its quad, removes it
        // from the capture context, hides the frame and clears the selection. A selection with an
        // empty tag removes nothing.
        if (drawRectModel == 1) {
            if (currentAnimatedSticker != null) {
                String level = (String) currentAnimatedSticker.getAttachment("key_level");
                int stickerCount = mStreamingContext.getCaptureAnimatedStickerCount();
                for (int index = 0; index < stickerCount; index++) {
                    NvsObject captureSticker = mStreamingContext.getCaptureAnimatedStickerByIndex(index);
                    if (!TextUtils.isEmpty(level) && captureSticker != null && TextUtils.equals(level, (String) captureSticker.getAttachment("key_level"))) {
                        for (AssetLevelBean levelBean : stickerVertices) {
                            if (TextUtils.equals(level, levelBean.getTag())) {
                                stickerVertices.remove(levelBean);
                                break;
                            }
                        }
                        // Removal is by index, and the loop stops right away because the later
                        // indices shift after a removal.
                        mStreamingContext.removeCaptureAnimatedSticker(index);
                        drawRect.setVisibility(View.GONE);
                        currentAnimatedSticker = null;
                        break;

                    }
                }
                // Selects whichever sticker is now at the front of the list, so a frame stays
                // visible while stickers remain.
                if (stickerVertices.size() > 0) {
                    checkSelectByAttachment(stickerVertices.get(0).getTag());
                }
            }
        } else if (drawRectModel == 4) {
            if (currentCompoundCaption != null) {
                String level = (String) currentCompoundCaption.getAttachment("key_level");
                int captionCount = mStreamingContext.getCaptureCompoundCaptionCount();
                for (int index = 0; index < captionCount; index++) {
                    NvsObject caption = mStreamingContext.getCaptureCompoundCaptionByIndex(index);
                    if (!TextUtils.isEmpty(level) && caption != null && TextUtils.equals(level, (String) caption.getAttachment("key_level"))) {
                        for (AssetLevelBean levelBean : captionVertices) {
                            if (TextUtils.equals(level, levelBean.getTag())) {
                                captionVertices.remove(levelBean);
                                break;
                            }
                        }
                        mStreamingContext.removeCaptureCompoundCaption(index);
                        drawRect.setVisibility(View.GONE);
                        currentCompoundCaption = null;
                        break;
                    }
                }
                // Same reselection for captions after a delete.
                if (captionVertices.size() > 0) {
                    checkSelectByAttachment(captionVertices.get(0).getTag());
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mRotateBeautyFace) {    //美颜
            // Opening a panel clears bottomClickFlag; until showRecording runs again, the other
            // panel buttons return early.
            if (!bottomClickFlag) return;
            bottomClickFlag = false;
            hideRecording();
            mBeautyMakeupControlView.setVisibility(View.VISIBLE);
        } else if (id == R.id.mRotateReverse) {   //旋转摄像头
            switchCamera();
        } else if (id == R.id.iv_record) {    //录制
            if (!isRecording()) {
                // Disabled until onCaptureRecordingStarted or onResume enables it again, so
                // repeated taps cannot start a second recording while the first is starting.
                ivRecord.setEnabled(false);
                startRecord();
            } else {    //录制生成
                stopRecord();
            }
        }else if (id == R.id.iv_guide) {    //查看引导页
            // Advances through guideRes and hides the guide after the last image. With 2 images,
            // position 1 shows the second image and position 2 hides the guide and resets to 0.
            guideShowPosition++;
            if (guideShowPosition >= guideRes.length) {
                guideContainer.setVisibility(View.GONE);
                guideShowPosition = 0;
            } else {
                ivGuide.setImageResource(guideRes[guideShowPosition % guideRes.length]);
            }
        }else if (id == R.id.mRotateVirtual) {    //选择背景
            // Background selection needs the segmentation setup reported by MainActivity; without
            // it a toast is shown and the panel stays closed.
            if (!MainActivity.isInitSegment()) {
                ToastHelper.showToast("虚拟背景加载失败，请稍后重试");
                return;
            }
            if (!bottomClickFlag) return;
            bottomClickFlag = false;
            hideRecording();
            mVirtualBgView.setVisibility(View.VISIBLE);

        } else if (id == R.id.mRotateStickers) {//道具挂件
            if (!bottomClickFlag) return;
            bottomClickFlag = false;
            // Reselects the front sticker or caption before the panel opens. The fragment is
            // created and added to the bottom container only once.
            changeAttachment();
            if (stickerFragment == null) {
                stickerFragment = new StickerFragment(this);
                stickerFragment.setTabPositionListener(this);
                getSupportFragmentManager().beginTransaction().add(R.id.bottom_container_high, stickerFragment).commit();
            }
            bottomContainer.setVisibility(View.VISIBLE);
            hideRecording();
        } else if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tvHide) {
            // Hides the recording controls and makes the right tools INVISIBLE, so the tools keep
            // their layout space. A double tap on the preview brings both back.
            clRecording.setVisibility(View.GONE);
            groupRightTools.setVisibility(View.INVISIBLE);
        }else if (id == R.id.tvTeach) {
        }else if (id == R.id.tvGesture) {
            // Restarts the guide at its first image.
            guideShowPosition = 0;
            ivGuide.setImageResource(guideRes[0]);
            guideContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Guide images in display order: double tap, then vertical swipe.
     */
    private int[] guideRes = {R.mipmap.ic_double_click_change, R.mipmap.ic_scroll_up_down};
    /**
     * Preference keys: original mode, auto-scroll, stored list, user backgrounds, first open and
     * the current background.
     */
    private static final String KEY_BACKGROUND_ORIGIN = "live_background_origin";
    private static final String KEY_BACKGROUND_AUTO_SCROLL = "live_background_auto_scroll";

    /**
     * Selects the item at the front of the list for the active mode, which is the most recently
     * selected one; with an empty list nothing is selected.
     */
    private void changeAttachment() {
        if (drawRectModel == 1 && stickerVertices.size() > 0) {
            checkSelectByAttachment(stickerVertices.get(0).getTag());
        } else if (drawRectModel == 4 && captionVertices.size() > 0) {
            checkSelectByAttachment(captionVertices.get(0).getTag());
        }

    }

    /**
     * Finds the SDK object of the active mode whose "key_level" equals the tag, makes it current,
     * redraws the frame and moves its quad to index 0 so later hit tests favour it. Returns false,
     * leaving the selection unchanged, for an empty tag, a negative mode or no match.
     */
    private boolean checkSelectByAttachment(String level) {

        if (drawRectModel >= 0 && !TextUtils.isEmpty(level)) {
            AssetLevelBean levelBean = null;
            if (drawRectModel == 1) {
                int count = mStreamingContext.getCaptureAnimatedStickerCount();
                for (int i = 0; i < count; i++) {
                    NvsCaptureAnimatedSticker animatedSticker = mStreamingContext.getCaptureAnimatedStickerByIndex(i);
                    if (animatedSticker != null && TextUtils.equals(level, (String) animatedSticker.getAttachment("key_level"))) {
                        currentAnimatedSticker = animatedSticker;
                        List<PointF> pointFList = getAssetViewVerticesList(currentAnimatedSticker.getHorizontalFlip(), currentAnimatedSticker.getBoundingRectangleVertices());
                        updateDrawRectPosition(pointFList, drawRectModel, level, null);

                        for (int j = 0; j < stickerVertices.size(); j++) {
                            if (TextUtils.equals(stickerVertices.get(j).getTag(), level)) {
                                levelBean = stickerVertices.get(j);
                                stickerVertices.remove(j);
                                break;
                            }
                        }
                        if (levelBean != null) {
                            stickerVertices.add(0, levelBean);
                        }
                        return true;
                    }
                }

            } else if (drawRectModel == 4) {
                int count = mStreamingContext.getCaptureCompoundCaptionCount();
                for (int i = 0; i < count; i++) {
                    NvsCaptureCompoundCaption captionCaption = mStreamingContext.getCaptureCompoundCaptionByIndex(i);
                    if (captionCaption != null && TextUtils.equals(level, (String) captionCaption.getAttachment("key_level"))) {
                        currentCompoundCaption = captionCaption;
                        List<PointF> vertices = captionCaption.getCompoundBoundingVertices(2);
                        List<List<PointF>> lists = getCaptionList(currentCompoundCaption);
                        List<PointF> pointFList = getAssetViewVerticesList(false, vertices);
                        updateDrawRectPosition(pointFList, drawRectModel, level, lists);
                        for (int j = 0; j < captionVertices.size(); j++) {
                            if (TextUtils.equals(captionVertices.get(j).getTag(), level)) {
                                levelBean = captionVertices.get(j);
                                captionVertices.remove(j);
                                break;
                            }
                        }
                        if (levelBean != null) {
                            captionVertices.add(0, levelBean);
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Selects the tapped caption and finds which sub-caption contains the point. The editor opens
     * only when the tap lands on the caption that was already selected and inside one of its
     * sub-captions: the first tap selects, the second edits. Returns true whenever any caption
     * frame was hit.
     */
    private boolean checkSelectCaption(List<AssetLevelBean> vertices, Point point) {
        // 原来选中的Attachment
        String origAttachmentLevel = "";
        if (currentCompoundCaption != null) {
            origAttachmentLevel = (String) currentCompoundCaption.getAttachment("key_level");
        }

        String touchAttachmentLevel = checkTouchAttachment(vertices, point);
        if (TextUtils.isEmpty(touchAttachmentLevel)) {
            return false;
        }
        checkSelectByAttachment(touchAttachmentLevel);
        // 判断该附件是否是上一次原来就选中的附件
        boolean isTouchOrigAttachment = false;
        if (!TextUtils.isEmpty(origAttachmentLevel)) {
            if (TextUtils.equals(origAttachmentLevel, touchAttachmentLevel)) {
                isTouchOrigAttachment = true;
            }
        }

        // Reset before the search so a miss leaves -1, which blocks both the editor and the edit
        // callback.
        selectCaptionIndex = -1;
        if (currentCompoundCaption != null) {
            int captionCount = currentCompoundCaption.getCaptionCount();
            for (int index = 0; index < captionCount; index++) {
                List<PointF> assetViewVerticesList = getAssetViewVerticesList(false, currentCompoundCaption.getCaptionBoundingVertices(index, 0));
                if (checkTouchInPath(assetViewVerticesList, point)) {
                    selectCaptionIndex = index;
                    break;
                }
            }
        }

        //若点击即选中，则打开编辑界面
        if (isTouchOrigAttachment && selectCaptionIndex >= 0) {
            showCaptionKeyBoard();
        }

        return true;
    }

    private void showCaptionKeyBoard() {
        // The popup is created once, and its listener writes into whichever caption and
        // sub-caption index are current when the edit arrives, not the ones current when it was
        // built.
        if (captionEditPop == null) {
            captionEditPop = CaptionEditPop.create(this);
            captionEditPop.setEventListener(new CaptionEditPop.OnCaptionEditListener() {
                @Override
                public void onCaptionEdited(String text, String color, NvAsset font) {
                    if (currentCompoundCaption != null && selectCaptionIndex >= 0) {
                        // A null colour or font leaves that attribute unchanged; the text is
                        // always written. The colour string is turned into the SDK's colour by
                        // CaptionColorParser.
                        if (color != null) {
                            currentCompoundCaption.setTextColor(selectCaptionIndex, CaptionColorParser.parseColor(color));
                        }
                        if (font != null) {
                            currentCompoundCaption.setFontFamily(selectCaptionIndex, font.name);
                        }
                        currentCompoundCaption.setText(selectCaptionIndex, text);
                    }
                }
            });
        }
        if (captionEditPop != null && !captionEditPop.isShow()) {
            // Clears earlier input, then preloads the selected sub-caption's text, colour and
            // font; nothing happens if the popup is already showing.
            captionEditPop.resetState();
            if (currentCompoundCaption != null) {
                captionEditPop.setCaptionText(currentCompoundCaption.getText(selectCaptionIndex));
                captionEditPop.setCaptionTextColor(currentCompoundCaption.getTextColor(selectCaptionIndex));
                captionEditPop.setCaptionFont(currentCompoundCaption.getFontFamily(selectCaptionIndex));
            }
            captionEditPop.show();
        }
    }

    /**
     * Index of the tapped sub-caption inside currentCompoundCaption; -1 means none.
     */
    private int selectCaptionIndex;

    private long downTime;

    /**
     * One view-space quad for each sub-caption, used by drawRect to outline them; a null caption
     * gives an empty list.
     */
    private List<List<PointF>> getCaptionList(NvsCaptureCompoundCaption compoundCaption) {
        List<List<PointF>> allList = new ArrayList<>();

        if (compoundCaption != null) {
            int captionCount = compoundCaption.getCaptionCount();
            for (int index = 0; index < captionCount; index++) {
                List<PointF> assetViewVerticesList = getAssetViewVerticesList(false, compoundCaption.getCaptionBoundingVertices(index, 0));
                allList.add(assetViewVerticesList);
            }
        }
        return allList;
    }

    @Override
    public void onCaptureRecordingStarted(int captureSessionId) {
        // Posts event code 20000 right away. The view changes are posted with DelayUtils, which
        // runs them as a separate step after this callback.
        EventBus2.getDefault().post(20000);
        DelayUtils.post(() -> {
            groupPreview.setVisibility(View.INVISIBLE);
            tvRecordTime.setVisibility(View.VISIBLE);
            String duration = String.format("%s", "00:00");
            tvRecordTime.setText(duration);
            // Ticks from 0 every 1000 ms, and each tick shows AppSettings.formatDuration of the
            // elapsed time. The button is then marked as recording and enabled again.
            ProgressTicker.start(0L, 1000L, time -> {
                String elapsed = AppSettings.formatDuration(time);
                tvRecordTime.setText(elapsed);
            });
            ivRecord.setSelected(true);
            ivRecord.setEnabled(true);
        });
    }

    /**
     * Draws the frame and stores the new vertices into the quad with the same tag, so hit testing
     * stays in step with what is drawn. A mode other than 1 or 4 only makes the frame visible.
     */
    private void updateDrawRectPosition(List<PointF> vertices, int mode, String level, List<List<PointF>> captionList) {

        if (mode == 1) {
            drawRect.setRect(vertices, mode);
            for (AssetLevelBean levelBean : stickerVertices) {
                if (TextUtils.equals(levelBean.getTag(), level)) {
                    levelBean.setData(vertices);
                    break;
                }
            }
        } else if (mode == 4) {
            drawRect.setRectWithCaptions(vertices, captionList, mode);
            for (AssetLevelBean levelBean : captionVertices) {
                if (TextUtils.equals(levelBean.getTag(), level)) {
                    levelBean.setData(vertices);
                    break;
                }
            }
        }
        drawRect.setVisibility(View.VISIBLE);
    }

    private void setRotate() {
        // Turns the record, beauty and background buttons to the stored screen rotation; the
        // sticker button is not turned.
        int rotate = AppSettings.getScreenRotate();
        mRotateRecord.setAngle(rotate);
        mRotateBeautyFace.setAngle(rotate);
        mRotateVirtual.setAngle(rotate);
    }

    /**
     * Out point passed with in point 0 when appending stickers and captions, so each one spans
     * from time 0 to this value.
     */
    private long STICK_TIME_DURATION = 1640261632L;

    private void applyAnimatedEffect(String packageId) {
        // Appends the sticker at half scale and registers its view quad at the front of
        // stickerVertices. The quad's tag is stored on the SDK object as "key_level", which is how
        // selection, deletion and updates find it later. A null append leaves everything
        // unchanged.
        currentAnimatedSticker = mStreamingContext.appendCaptureAnimatedSticker(0, STICK_TIME_DURATION, packageId);
        if (currentAnimatedSticker != null) {
            currentAnimatedSticker.setScale(0.5f);
            List<PointF> assetVerticesList = getAssetViewVerticesList(currentAnimatedSticker.getHorizontalFlip(), currentAnimatedSticker.getBoundingRectangleVertices());
            AssetLevelBean levelBean = new AssetLevelBean(assetVerticesList);
            stickerVertices.add(0, levelBean);
            currentAnimatedSticker.setAttachment("key_level", levelBean.getTag());
            updateDrawRectPosition(assetVerticesList, 1, levelBean.getTag(), null);
        }
    }

    private void applyCompoundEffect(String packageId) {
        // Caption counterpart of applyAnimatedEffect, with scale 0.5 on both axes; the mute button
        // on the frame is hidden.
        currentCompoundCaption = mStreamingContext.appendCaptureCompoundCaption(0, STICK_TIME_DURATION, packageId);
        if (currentCompoundCaption != null) {
            currentCompoundCaption.setScaleX(0.5f);
            currentCompoundCaption.setScaleY(0.5f);
            List<PointF> vertices = currentCompoundCaption.getCompoundBoundingVertices(2);
            List<PointF> assetVerticesList = getAssetViewVerticesList(false, vertices);
            AssetLevelBean levelBean = new AssetLevelBean(assetVerticesList);
            captionVertices.add(0, levelBean);
            currentCompoundCaption.setAttachment("key_level", levelBean.getTag());
            drawRect.setMuteVisible(false);
            updateDrawRectPosition(assetVerticesList, 4, levelBean.getTag(), null);
        }
    }

    /**
     * Installs a package and returns its id for result 0 or 2. For result 12 it upgrades without a
     * licence path; any other result, or a failed upgrade, returns null.
     */
    private String installPackage(String packagePath, String licPath, int sourceType) {
        String assetPackageId;
        StringBuilder outPackageId = new StringBuilder();
        int error = mStreamingContext.getAssetPackageManager()
                .installAssetPackage(packagePath, licPath, sourceType, true, outPackageId);
        // 0: installed, 2: already installed, 12: needs upgrade
        if (error == 0 || error == 2) {
            assetPackageId = outPackageId.toString();
            return assetPackageId;
        } else if (error == 12) {
            error = mStreamingContext.getAssetPackageManager()
                    .upgradeAssetPackage(packagePath, null, sourceType, true, outPackageId);
            if (error == 0) {
                assetPackageId = outPackageId.toString();
                return assetPackageId;
            }
        }
        return null;
    }

    /**
     * Chooses the caption or sticker path from installAssetType, so onPositionCallback must have
     * set the mode to match the selected tab.
     */
    private void applyEffect(String packageId) {
        if (installAssetType == 7) {
            applyCompoundEffect(packageId);
        } else {
            applyAnimatedEffect(packageId);
        }
    }

    /**
     * Installs into the capture context and, on result 12, clears the id buffer before upgrading
     * so the upgrade's id is not appended to a stale one. The same file is also installed into the
     * effect SDK context, whose result is not checked. Only 0 or 2 from the capture install lead
     * to applyEffect.
     */
    private void installEffect(LiveStickerDefaultBean stickerData) {
        NvsAssetPackageManager assetPackageManager = mStreamingContext.getAssetPackageManager();
        StringBuilder outPackageId = new StringBuilder();
        int error = assetPackageManager.installAssetPackage(stickerData.getEffectPackageFilePath(), stickerData.getLicPath(), installAssetType, true, outPackageId);
        if (error == 12) {
            outPackageId.setLength(0);
            error = assetPackageManager.upgradeAssetPackage(stickerData.getEffectPackageFilePath(), stickerData.getLicPath(), installAssetType, true, outPackageId);
        }
        NvsEffectSdkContext.getInstance().getAssetPackageManager().installAssetPackage(stickerData.getEffectPackageFilePath(), null, installAssetType, false, null);
        LogUtils.i("installEffect code=" + error);
        if (error != 0 && error != 2) {
            ToastUtils.showShort("贴纸加载失败");
            return;
        }
        applyEffect(outPackageId.toString());
    }

    private void setCaptureFilterByPath(LiveStickerDefaultBean stickerData) {
        // A package status of 0 triggers an install and then applies the id the install produces;
        // any other status applies the stored filter id directly.
        if (mStreamingContext.getAssetPackageManager().getAssetPackageStatus(stickerData.getFilterId(), installAssetType) == 0) {
            installEffect(stickerData);
        } else {
            applyEffect(stickerData.getFilterId());
        }
    }

    /**
     * Which kind of item the frame and gestures act on: 1 for stickers, 4 for compound captions.
     */
    private int drawRectModel = 1;

    /**
     * Auto-scroll setting, reloaded from preferences by setSaveData, setAutoData and the
     * background panel callbacks.
     */
    public boolean mIsAutoScroll = true;

    private int getCurrentBgPosition() {
        // Java's remainder keeps the sign, so a negative result is shifted up. With 4 items and
        // timeNum -5: -5 % 4 = -1, and -1 + 4 = 3. The reduced value is written back into timeNum.
        // An empty list makes the remainder throw ArithmeticException.
        timeNum = timeNum % mImageList.size();
        return (int) (timeNum < 0 ? timeNum + mImageList.size() : timeNum);
    }

    /**
     * Disposes the auto-scroll subscription and drops the reference, so no more ticks change the
     * background.
     */
    public void clearDispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    private void initData() {
        // Connects the background panel's tabs to the listeners built in initListener, prepares
        // the spinner and keeps the screen on.
        mVirtualBgView.setupTabs(getSupportFragmentManager(), backgroundListener, liveSettingListener);
        loadIng();
        WakeLockHelper.setKeepAwake(true);
        String currentBgString = AppSettings.getPrefs().getString(KEY_BACKGROUND_CURRENT_DATA);
        // Restores the last shown background from its JSON copy, then the list it came from.
        if (!TextUtils.isEmpty(currentBgString)) {
            //设置上次需要显示的背景
            mCurrentBean = JsonUtils.fromJson(currentBgString, LiveVirtualDefaultBean.class);
        }

        mImageList.clear();
        List<LiveVirtualDefaultBean> beanArrayList = AppSettings.getDataList(KEY_BG_NAME, LiveVirtualDefaultBean.class);
        mImageList.addAll(beanArrayList);
        // The two checks are independent. With no saved list and no saved bean, the background is
        // cleared and a placeholder bean with id -1 is created.
        if (mImageList.size() == 0&&mCurrentBean==null) {
            updateSegmentBg("", false);
        } if (mCurrentBean == null) {
            if (mImageList.size() > 0) {
                mCurrentBean = mImageList.get(0);
            } else {
                mCurrentBean = new LiveVirtualDefaultBean();
                mCurrentBean.setId(-1);
            }
        }

        // Installs the capture-scene package bundled in assets (type 5). Video backgrounds are
        // applied through the id it returns.
        mCaptureSceneId = installPackage("assets:/A2F05F58-87AB-4D1D-9609-6C00EF09E4D1.capturescene", "assets:/A2F05F58-87AB-4D1D-9609-6C00EF09E4D1.lic", 5);

        // Shows the restored background before the first page request, which asks for page 1
        // because mPackagePage starts at 0.
        setSaveData();

        getPackageAndBgImageData(mPackagePage+1);

        // The original-mode flag sets the switch's look and whether timer ticks are let through,
        // and setAutoData builds the auto-scroll timer.
        boolean origin = AppSettings.getPrefs().getBoolean(KEY_BACKGROUND_ORIGIN, false);
        setOriginData(origin);
        setAutoData(origin);


        // The guide is shown only the first time the screen opens, because the flag is written
        // false straight away.
        boolean firstOpen = AppSettings.getPrefs().getBoolean(KEY_LIVE_OPEN, true);
        guideContainer.setVisibility(firstOpen ? View.VISIBLE : View.GONE);
        AppSettings.getPrefs().putBoolean(KEY_LIVE_OPEN, false);
        setMemberStatus();

    }

    private void loadIng() {
        // One spin animation shared by both loading views: 0 to 359 degrees about the centre, 800
        // ms a turn, linear, repeating without end (-1).
        animationSet = new AnimationSet(true);
        Animation animation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(-1);
        animation.setStartOffset(0);
        animation.setDuration(800);
        LinearInterpolator interpolator = new LinearInterpolator();
        animationSet.setInterpolator(interpolator);
        animationSet.addAnimation(animation);
    }

    private void saveNowData(){
        // Saves the current list and the current background as JSON so initData can restore them
        // on the next launch.
        AppSettings.saveDataList(KEY_BG_NAME, mImageList);
        AppSettings.getPrefs().putString(KEY_BACKGROUND_CURRENT_DATA, JsonUtils.toJson(mCurrentBean));
    }

    /**
     * Reapplies the stored settings. Ticks are let through only when auto-scroll is on and
     * original mode is off; for example auto on and original off gives true. With an empty list
     * only these flags change.
     */
    private void setSaveData(){
        mIsAutoScroll =  AppSettings.getPrefs().getBoolean(KEY_BACKGROUND_AUTO_SCROLL,false);
        boolean autoSelected = AppSettings.getPrefs().getBoolean(KEY_BACKGROUND_ORIGIN, false);
        durationTime = AppSettings.getPrefs().getInt("live_auto_scroll_time", 60) * 1000;
        paused.set(mIsAutoScroll && !autoSelected);
        if (mImageList.size()==0){
            return;
        }
        // Original mode blocks ticks and clears the background.
        if (autoSelected) {
            paused.set(false);
            switchImageVideo(false);
            updateSegmentBg("", false);
        } else if (!mIsAutoScroll) {
            paused.set(false);

            if (mImageList.size()>0){
                timeNum = getBgPackagePos(mImageList);
                if (isExistImageOrDownload(mCurrentBean)) {
                    changeSingleBg();
                }
            }else {
                updateSegmentBg("", false);
            }
        } else {
            // With auto-scroll on the same background is shown, and the timer keeps advancing from
            // this index.
            timeNum = getBgPackagePos(mImageList);
            if (isExistImageOrDownload(mCurrentBean)) {
                changeSingleBg();
            }
        }
    }

    /**
     * Index of the first entry whose id equals the current bean's id, or 0 when there is none;
     * mCurrentBean must not be null.
     */
    private int getBgPackagePos(List<LiveVirtualDefaultBean> liveData){
        int position = 0;
        for (int i = 0; i < liveData.size(); i++) {
          if (mCurrentBean.getId()==liveData.get(i).getId()){
              position = i;
              break;
          }
        }
        return position;
    }

    private boolean isExistImageOrDownload(LiveVirtualDefaultBean bean) {
        // For user backgrounds a missing file triggers a rescan. The list shrinks to the entries
        // whose files exist, the last such entry becomes current, and the result is saved under
        // both list keys. The return value says whether any file was found.
        if (bean.isMyBg()) {
            boolean exists = FileUtils.exists(bean.getLocalPath());
            if (!exists) {
                //重新检测一遍当前文件是否保存在本地
                List<LiveVirtualDefaultBean> mList = new ArrayList<>();
                for (LiveVirtualDefaultBean imageBean : mImageList) {
                    if (FileUtils.exists(imageBean.getLocalPath())) {
                        mCurrentBean = imageBean;
                        mList.add(imageBean);
                        exists = true;
                    }
                }
                mImageList.clear();
                mImageList.addAll(mList);
                AppSettings.saveDataList(KEY_BG_NAME, mList);
                //保存自己上传的背景图
                AppSettings.saveDataList(KEY_MY_BG_NAME, mList);
            }
            return exists;
        }
        // Other backgrounds are cached as "temp_" plus the file name inside the recreated
        // background directory, for example dir/temp_a.jpg, and that path is stored on the bean.
        String fileName = FileUtils.getFileName(bean.getBg_file_text());
        String path = String.format("%s/temp_%s", BackgroundPaths.recreateDir(BackgroundPaths.evviRixDir), fileName);
        bean.setLocalPath(path);
        if (FileUtils.exists(path)) {
            return true;
        }
        // Ticks are blocked while the download runs, so the timer cannot move on before the file
        // arrives.
        if (mIsAutoScroll) {
            paused.set(false);
        }
        ArrayList<LiveVirtualDefaultBean> defaultBeans = new ArrayList<>();
        defaultBeans.add(bean);

        showResLoading();
        BackgroundLoader.loadBackgrounds(defaultBeans, new BackgroundLoader.LoadCallback() {
            private void onBackgroundsReady() {
                hideResLoading();
                if (mIsAutoScroll) {
                    paused.set(true);
                }
                changeSingleBg();
            }

            @Override
            public void onSuccess5(List<LiveVirtualDefaultBean> backgrounds) {
                // Success is handed back to the main thread before the view and the SDK are
                // touched; ticks resume and the background is shown.
                DelayUtils.post(() -> {
                    onBackgroundsReady();
                });
            }

            @Override
            public void onFail() {
                // On failure ticks resume, so auto-scroll can move on to another item, and a toast
                // reports the failed download.
                hideResLoading();
                if (mIsAutoScroll) {
                    paused.set(true);
                }
                ToastUtils.showShort("资源下载失败");
                LogUtils.i("onFail");

            }
        });

        // False means the background was not ready; callers skip showing it and rely on the
        // download callback.
        return false;
    }

    private void setOriginData(boolean origin) {
        // Sets the switch's label to one of two texts and its selected state to the original-mode
        // flag.
        tvOriginSwitch.setText(origin ? "抠像" : "原画");
        tvOriginSwitch.setSelected(origin);
    }

    private void changeSingleBg() {
        // Before choosing, gives every non-user background without a local path the cache path
        // under the background directory.
        if (!mCurrentBean.isMyBg()) {
            for (LiveVirtualDefaultBean virtualDefaultBean : mImageList) {
                if (TextUtils.isEmpty(virtualDefaultBean.getLocalPath())) {
                    String fileName = BackgroundPaths.fileName(virtualDefaultBean.getBg_file_text());
                    String path = String.format("%s/temp_%s",BackgroundPaths.recreateDir(BackgroundPaths.evviRixDir), fileName);
                    virtualDefaultBean.setLocalPath(path);
                }
            }
        }

        int position = getCurrentBgPosition();
        LiveVirtualDefaultBean bean = mImageList.get(position);
        mCurrentBean = bean;
        // Type 2 is played as video through the capture scene, with a single clip as its
        // background. Other items are still images: user uploads use their image text, downloaded
        // ones their local path.
        boolean video = bean.getType() == 2;
        switchImageVideo(video);
        if (video) {
            NvsCaptureSceneInfo captureSceneInfo = new NvsCaptureSceneInfo();
            NvsCaptureSceneInfo.ClipData backgroundClip = new NvsCaptureSceneInfo.ClipData();
            backgroundClip.mediaPath = bean.getLocalPath();
            captureSceneInfo.backgroundClipArray.add(backgroundClip);
            LogUtils.i(mStreamingContext.applyCaptureScene(mCaptureSceneId, captureSceneInfo));
        } else {
            String background = bean.isMyBg() ? bean.getImage_text() : bean.getLocalPath();
            updateSegmentBg(background, false);
        }
    }



    private void hideResLoading() {
        // Clearing isDownloading lets the swipe gestures work again.
        isDownloading = false;
        ivLoading.clearAnimation();
        ivLoading.setVisibility(View.GONE);
        ivLoading2.clearAnimation();
        ivLoading2.setVisibility(View.GONE);
    }

    private void showResLoading() {
        isDownloading = true;
        // The spinner over the background panel is used while that panel is open, otherwise the
        // one on the preview.
        if (mVirtualBgView.getVisibility() == View.VISIBLE) {
            ivLoading2.setVisibility(View.VISIBLE);
            ivLoading2.startAnimation(animationSet);
        } else {
            ivLoading.setVisibility(View.VISIBLE);
            ivLoading.startAnimation(animationSet);
        }
    }

    private void showRecording() {
        // Re-arms bottomClickFlag so a panel button can be used again.
        bottomClickFlag = true;
        clRecording.setVisibility(View.VISIBLE);
    }

    private void hideRecording() {
        // Marks that a panel is open, so liveWindowTouchListener passes on the next preview touch
        // instead of treating it as a gesture.
        isShowBottomPop = true;
        clRecording.setVisibility(View.GONE);
    }

    @Override
    public void onStickerCallback(LiveStickerDefaultBean stickerData) {
        // Called by the sticker panel for the chosen item; the install-or-apply choice is made by
        // setCaptureFilterByPath.
        setCaptureFilterByPath(stickerData);
    }

    public static void start(Context context, PromptBookBean bean) {
        // Starts the screen with isDefaultVirtual false.
        start(context, bean, false);
    }

    public static void start(Context context, PromptBookBean bean, boolean isDefaultVirtual) {
        // Passes the bean and the flag as the extras "bean" and "isDefaultVirtual".
        Intent starter = new Intent(context, TalmeViaActivity.class);
        starter.putExtra("bean", bean);
        starter.putExtra("isDefaultVirtual", isDefaultVirtual);
        context.startActivity(starter);
    }

    /**
     * When set, onResume binds the beauty panel to the face data again and then clears the flag.
     */
    public static boolean needBindDataFactory = false;

    public static ArrayList<LiveVirtualDefaultBean> mAllBgList = new ArrayList<>();

    @Override
    public void onBackPressed() {//弹出提示，是否退出直播间。
        // Asks before leaving: option 0 dismisses the popup and the other option finishes the
        // activity.
        if (newSmartXpop == null) {
            String mTitle = "确定要结束直播吗？";
            String mDesc = "";
            newSmartXpop = new NewSmartXpop(this, mTitle, mDesc, "退出直播", "继续直播");
            newSmartXpop.setConfirmClick(new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer) {
                    if (integer == 0) {
                        newSmartXpop.dismiss();
                    } else {
                        finish();
                    }
                    return null;
                }
            });
        }
        XPopupUtilsKt.showPop(TalmeViaActivity.this, newSmartXpop);
    }

    @Override
    public void onResume() {
        if (needBindDataFactory) {
            // Rebinding happens before super.onResume, so the panel has current data when the
            // screen resumes.
            mBeautyMakeupControlView.bindData(mFaceUnityDataFactory.beautyDataManager, mFaceUnityDataFactory.makeupSelection);
            needBindDataFactory = false;
        }
        super.onResume();
        // Enables the record button again in case it was disabled by a start that never reported
        // back; isMember is refreshed from the login callback.
        ivRecord.setEnabled(true);
        CenterServices.requestLogin(this, signIn -> {
            isMember = signIn;
        });
    }

    private io.reactivex.disposables.Disposable mDisposable;

    /**
     * Each value is a period in milliseconds, and each new value restarts the interval through
     * switchMap.
     */
    private io.reactivex.subjects.PublishSubject<Long> newInterval;

    /**
     * Auto-scroll period in milliseconds, read from a setting stored in seconds with a default of
     * 60.
     */
    private int durationTime;

    private static final String KEY_BG_NAME = "localLiveData" ;

    private static final String KEY_MY_BG_NAME = "my_background_list_new" ;


    private static final String KEY_LIVE_OPEN = "live_first_open" ;

    private static final String KEY_BACKGROUND_CURRENT_DATA = "live_current_background_data" ;

    private LiveVirtualDefaultBean mCurrentBean;


    private boolean isDownloading;
    private DrawableTextView tvOriginSwitch;

    /**
     * Builds the auto-scroll timer. switchMap replaces the running interval with a new one
     * starting at delay 0, so a tick fires at once and then every period. The filter drops ticks
     * while paused is false, and the work runs on the main thread.
     */
    private void setAutoData(boolean origin) {
        //设定间隔时间
        durationTime = AppSettings.getPrefs().getInt("live_auto_scroll_time", 60) * 1000;
        //是否设置自动替换背景
        mIsAutoScroll = AppSettings.getPrefs().getBoolean(KEY_BACKGROUND_AUTO_SCROLL, false);
        paused.set(mIsAutoScroll && !origin);
        newInterval = io.reactivex.subjects.PublishSubject.create();
        mDisposable = newInterval
                .switchMap(duration -> Observable.interval(0L, duration, TimeUnit.MILLISECONDS))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .filter(t -> paused.get())
                .doOnNext(aLong -> {

                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick advances the counter before the list check, then shows the
                        // item. If that item needs a download, the download callback shows it
                        // later.
                        timeNum++;
                        if (mImageList.size() == 0) {
                            return;
                        }
                        int position = getCurrentBgPosition();
                        LiveVirtualDefaultBean bean = mImageList.get(position);
                        mCurrentBean = bean;
                        if(!isExistImageOrDownload(mCurrentBean)){
                            return;
                        }
                        boolean video = bean.getType() == 2;
                        switchImageVideo(video);

                        LogUtils.i("getPath---" + bean.getLocalPath());
                        if (video) {
                            NvsCaptureSceneInfo captureSceneInfo = new NvsCaptureSceneInfo();
                            NvsCaptureSceneInfo.ClipData backgroundClip = new NvsCaptureSceneInfo.ClipData();
                            backgroundClip.mediaPath = bean.getLocalPath();
                            captureSceneInfo.backgroundClipArray.add(backgroundClip);
                            mStreamingContext.applyCaptureScene(mCaptureSceneId, captureSceneInfo);
                        } else {
                            String background = bean.isMyBg() ? bean.getImage_text() : bean.getLocalPath();
                            updateSegmentBg(background, false);
                        }

                    }
                });
        // Emits the first period, which actually starts the timer.
        newInterval.onNext((long) durationTime);
    }

    /**
     * True lets timer ticks through. It is read inside the timer's filter off the main thread and
     * written on the main thread, hence AtomicBoolean.
     */
    public final AtomicBoolean paused = new AtomicBoolean();


    /**
     * Longest gap in milliseconds between two presses for them to count as a double tap.
     */
    private final int interval = 300;

    private void setDoubleClick() {
        // Counts presses. Two within 300 ms toggle the recording controls and right tools. Presses
        // at 1000 and 1250 toggle them; presses at 1000 and 1400 make 1400 the new first press.
        // Any swipe resets the count.
        doubleCount++;
        if (1 == doubleCount) {
            firClick = System.currentTimeMillis();
        } else if (2 == doubleCount) {
            secClick = System.currentTimeMillis();
            if (secClick - firClick < interval) {
                    /* 双击事件 */
                if (clRecording.getVisibility()==View.VISIBLE){
                    clRecording.setVisibility(View.GONE);
                    groupRightTools.setVisibility(View.GONE);
                }else {
                    clRecording.setVisibility(View.VISIBLE);
                    groupRightTools.setVisibility(View.VISIBLE);
                }
                doubleCount = 0;
                firClick = 0;
            } else {
                doubleCount = 1;
                firClick = secClick;
            }
            secClick = 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity closes every bottom panel and brings back the
        // recording controls.
        showRecording();
        mBeautyMakeupControlView.setVisibility(View.GONE);
        mVirtualBgView.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        return super.onTouchEvent(event);
    }

    @Override
    public void setDefaultBg(ArrayList<TiciConfigBean> ticiConfigBeans) {

    }

    private DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void setMemberStatus() {
        // Membership is taken from ServiceCenterFacade.isAdLoaded inside the login callback. A
        // non-member loses the saved list, interval, auto-scroll, current background and original
        // setting, and the background is cleared.
        CenterServices.requestLogin(this, isSignIn -> {
            isMember = ServiceCenterFacade.isAdLoaded();
            if (!isMember) {
                AppSettings.getPrefs().remove(KEY_BG_NAME);
                AppSettings.saveDataList(KEY_BG_NAME,new ArrayList<>());
                AppSettings.getPrefs().remove("live_auto_scroll_time");
                AppSettings.getPrefs().remove(KEY_BACKGROUND_AUTO_SCROLL);
                AppSettings.getPrefs().remove(KEY_BACKGROUND_CURRENT_DATA);
                AppSettings.getPrefs().remove(KEY_BACKGROUND_ORIGIN);
                mImageList.clear();
                mCurrentBean = new LiveVirtualDefaultBean();
                setOriginData(true);
                updateSegmentBg("", false);
            }
        });
    }

    private void getPackageAndBgImageData(int page){
        // The presenter answers through getPackageAndBgImageDataCallback.
        mPresenter.loadBackgroundPackages(page);
    }

    @Override
    public void getPackageAndBgImageDataCallback(@Nullable List<? extends LiveVirtualDefaultBean> list) {
        LogUtils.d("看看当前挂件","我是背景","3333");
        // Appends rather than replaces, then stamps every background with its package index again.
        liveVirtualDefaultBeans.addAll(list);
        for (int i = 0; i < liveVirtualDefaultBeans.size(); i++) {
            LiveVirtualDefaultBean bean = liveVirtualDefaultBeans.get(i);
            for (int j = 0;j < bean.getList().size();j++){
                bean.getList().get(j).setCurrentParentPos(i);
            }

        }
        // After the first page, each later page moves to the first background of the package after
        // the current one, wrapping to 0, and shows it. On the first call the counter goes from 0
        // to 1 and nothing switches.
        mPackagePage++;
        if (mPackagePage>1){

            int position = mCurrentBean.getCurrentParentPos()+1;
            if (position>=liveVirtualDefaultBeans.size())
                position = 0;
            mCurrentBean = liveVirtualDefaultBeans.get(position).getList().get(0);
            mImageList.clear();
            mImageList.addAll(liveVirtualDefaultBeans.get(position).getList());
            timeNum = 0;
            setSaveData();
        }
    }

    @Override
    public void onPositionCallback(int extra) {
        // Tab 0 means stickers (model 1, package type 3); any other tab means captions (model 4,
        // type 7). The frame is hidden and the front item of that mode is selected.
        drawRectModel = extra == 0 ? 1 : 4;
        installAssetType = extra == 0 ? 3 : 7;

        drawRect.setVisibility(View.GONE);
        changeAttachment();
    }

    @Override
    public void setRemind(int type, IxbeLiaBean bean) {
        // Type 1 shows the recording reminder. Any other type caches the bean for the background
        // reminder and shows it.
        if (type==1){
            showRecordRemind(bean);
        }else {
            mVirtualRemindBean = bean;
            showVirtualRemind();
        }
    }

    private IxbeLiaBean mVirtualRemindBean;

    private void getVirtualRemind() {
        // -1 is written by the "no more" button, and it stops this reminder for good.
        if (AppSettings.getRecordConfig().getRemindVirtual() == -1) {
            return;
        }
        if (mVirtualRemindBean == null) {
            mPresenter.requestRemind(2);
        } else {
            showVirtualRemind();
        }
    }

    private void showVirtualRemind(){
        CustomDialog.show(this, R.layout.dialog_remind_virtual, (dialog, v) -> {
            // Each showing raises the stored count. The "no more" link appears when the count read
            // before the raise is 3 or more. The dialog cannot be cancelled, so only its buttons
            // close it.
            int remindVirtual = AppSettings.getRecordConfig().getRemindVirtual();
            AppSettings.setRemindVirtual(remindVirtual+1);
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            TextView tvContent = v.findViewById(R.id.tvContent);
            TextView tvNoMoreRemind = v.findViewById(R.id.tvNoMoreRemind);
            tvTitle.setText(mVirtualRemindBean.getTitle());
            RichText.fromHtml(mVirtualRemindBean.getContent()).into(tvContent);
            tvNoMoreRemind.setVisibility(remindVirtual>=3?View.VISIBLE:View.GONE);
            tvNoMoreRemind.setOnClickListener(view -> {
                AppSettings.setRemindVirtual(-1);
                dialog.doDismiss();
            });
            v.findViewById(R.id.ivGotIt).setOnClickListener(view -> dialog.doDismiss());
        }).setCancelable(false);
    }
    private void showRecordRemind(IxbeLiaBean bean){
        CustomDialog.show(this, R.layout.dialog_remind_record, (dialog, v) -> {
            // Same counting and "no more" rule as the background reminder, stored under the
            // recording counter.
            int remindRecord = AppSettings.getRecordConfig().getRemindRecord();
            AppSettings.setRemindRecord(remindRecord+1);
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            TextView tvContent = v.findViewById(R.id.tvContent);
            TextView tvNoMoreRemind = v.findViewById(R.id.tvNoMoreRemind);
            tvTitle.setText(bean.getTitle());
            RichText.fromHtml(bean.getContent()).into(tvContent);
            tvNoMoreRemind.setVisibility(remindRecord>=3?View.VISIBLE:View.GONE);
            tvNoMoreRemind.setOnClickListener(view -> {
                AppSettings.setRemindRecord(-1);
                dialog.doDismiss();
            });
            v.findViewById(R.id.ivGotIt).setOnClickListener(view -> dialog.doDismiss());
        }).setCancelable(false);
    }

    private NvsLiveWindow mLiveWindow;
    private View.OnTouchListener liveWindowTouchListener;

    @Override
    public void onPause() {
        // Stops any recording before pausing, then records this screen as the last page used.
        stopRecord();
        super.onPause();
        AppSettings.setLastPageConfig(BeautySwitchConfig.VIRTUAL_LIVE);
    }


    @Override
    public void onDestroy() {
        // Releases the keep-awake, stops the timer, removes every capture caption and sticker,
        // saves the current background and releases the face renderer before the activity is torn
        // down.
        WakeLockHelper.setKeepAwake(false);
        clearDispose();
        mStreamingContext.removeAllCaptureCompoundCaption();
        mStreamingContext.removeAllCaptureAnimatedSticker();
        saveNowData();
        FaceBeautyRenderer.getInstance().release();
        super.onDestroy();
    }

    //************sdk回调*****************//
    @Override
    public void onPreviewAudioSampleArrived(NvsAudioSampleBuffers audioSampleBuffers) {

    }
}
