/*
 * Lets the user pick a face template and an avatar, then submits both to start making a face. A
 * ViewPager2 shows one FaceVideoPreViewFragment page per item of the face list passed in the
 * intent. A horizontal RecyclerView shows avatars loaded from AppSettings. Adding an avatar runs a
 * dialog chain gated by AppSettings flags: a reminder, then a phone notice, then a choice of
 * camera or gallery. The chosen picture is uploaded as WebP, checked by the audit API, and added
 * to the list as the selected item. The shared pendingStart flag decides whether a successful
 * upload goes straight on to createFace, which opens WorkingOnActivity and finishes this screen.
 */
package com.elvivan.galvafen.face;

import app.agreement.ClickLogReporter;
import app.agreement.FaceAuditApi;
import app.agreement.FaceAuthCallback;
import app.agreement.PicAuditCallback;

import app.cover2.PickedPathResolver;
import app.cover2.CenterServices;
import app.cover2.PictureSelectorUtil;
import app.cover2.PictureUploader;
import app.cover2.ToastHelper;
import app.cover2.UploadCallback;

import app.media.resource.AppSettings;
import app.popup.animation.XPopupUtilsKt;

import util.FileUtils;
import util.ListHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.FaceResultBean;
import com.elvivan.galvafen.bean.PicAuditBean;
import com.elvivan.galvafen.databinding.ActivityStartMakingBinding;
import com.elvivan.galvafen.face.adapter.HotAdapter;
import com.elvivan.galvafen.widget.GuideView;
import com.elvivan.galvafen.widget.dialog.DeleteHeadImageXpop;
import com.elvivan.module.bean.AiFaceListBean;
import com.kongzue.dialog.v3.CustomDialog;
import com.smart.adapter.SmartViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.base.activity.BaseBindingActivity;

public class StartMakingActivity extends BaseBindingActivity<ActivityStartMakingBinding> {

    public RecyclerView hotRecyclerView;
    public TextView emptyView;
    public ViewPager2 viewPager;
    public ConstraintLayout titleBar, guideContainer;
    public ImageView imageView;

    public HotAdapter hotAdapter;

    public final int maxSelectCount = 10;
    public List<Fragment> fragments = new ArrayList<>();
    public SmartViewPager2Adapter pagerAdapter;

    /**
     * 跳转到这个页面时传过来的参数列表
     */
    public ArrayList<AiFaceListBean> faceList = new ArrayList<>();
    /**
     * Set by startMakingFlow: true when the start button was pressed with no avatar selected,
     * false for the add button. Read after a passed audit to decide whether to submit at once.
     */
    public boolean pendingStart;

    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    /**
     * Lets the anonymous API callbacks pass this activity as lifecycle owner, since inside them
     * `this` is the callback.
     */
    public final LifecycleOwner bindLifecycleOwner() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hotRecyclerView = getMBinding().mRecyclerView;
        emptyView = getMBinding().tvStartName;
        viewPager = getMBinding().mViewpager2;
        titleBar = getMBinding().constraintLayout2;
        guideContainer = getMBinding().clStartMaking;

        // 沉浸式
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(titleBar)
                .init();

        // FLAG_SECURE blocks screenshots and screen capture of this window unless either setting
        // allows recording.
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        addOnClickListener(getMBinding().btStartMaking, getMBinding().ivStartAdd, getMBinding().ivJbBack);

        // The guide appears until the user finishes it once; its listener removes the view and
        // stores the flag, so later launches skip it.
        if (!AppSettings.isGuideFace()) {
            // 显示引导页
            GuideView guidePage = new GuideView(this);
            guidePage.setOnGuideListener(() -> {
                guideContainer.removeView(guidePage);
                AppSettings.setGuideFace(true);
            });
            guidePage.setStep(4);
            guideContainer.addView(guidePage, new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_PARENT, androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_PARENT));
        }

        // 初始化热门头像列表
        hotAdapter = new HotAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotRecyclerView.setLayoutManager(layoutManager);
        hotRecyclerView.setAdapter(hotAdapter);
        hotAdapter.setList(AppSettings.getFaceAvatarList());
        // 热门头像列表点击事件
        hotAdapter.setOnItemClickListener(this::onHotItemClick);
        hotAdapter.setOnItemChildLongClickListener(this::onHotItemLongClick);

        // Replaces the initial empty list; getParcelableArrayListExtra returns null when the extra
        // is missing, which the guard below checks before indexing.
        faceList = getIntent().getParcelableArrayListExtra("list");
        com.blankj.utilcode.util.LogUtils.d("这里的数据没带进来", "0000", ListHelper.format(faceList));

        // Every data item gets the same fragment type 0, and up to 3 pages on each side of the
        // current one are kept alive.
        pagerAdapter = new SmartViewPager2Adapter.Builder<>(this)
                .addFragment(0, FaceVideoPreViewFragment.class)
                .setOffscreenPageLimit(3)
                .build(getMBinding().mViewpager2)
                .addData(faceList);

        viewPager.setAdapter(pagerAdapter);
        // Passing false jumps straight to the tapped item without a scroll animation.
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0), false);

        // 安全兜底：避免 faceList 为 null/空 时取值崩溃
        if (faceList != null && !faceList.isEmpty()) {
            int currentPosition = getIntent().getIntExtra("index", 0);
            // Clamps an out-of-range index before reporting, e.g. index 5 with 3 faces reports
            // face 0.
            if (currentPosition < 0 || currentPosition >= faceList.size()) {
                currentPosition = 0;
            }
            ClickLogReporter.report(this, ClickLogReporter.TYPE_FACE, faceList.get(currentPosition).getId());
        }
    }

    /**
     * The confirm callback captures index i, and returning true marks the long press as handled.
     */
    private boolean onHotItemLongClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        DeleteHeadImageXpop deleteHeadImageXpop = new DeleteHeadImageXpop(this);
        deleteHeadImageXpop.setConfirmClick(new DeleteHotItemCallback(this, i));
        XPopupUtilsKt.showDefaultPopup(this, deleteHeadImageXpop);
        return true;
    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        if (view.getId() == R.id.bt_start_making) {
            // With an avatar selected, the face is submitted right away with the current page's
            // template. Otherwise the add flow runs with pendingStart true, so the uploaded
            // picture is submitted as soon as it passes the audit.
            if (!TextUtils.isEmpty(hotAdapter.getSelectedItem())) {
                createFace(hotAdapter.getSelectedItem(), faceList.get(viewPager.getCurrentItem()));
            } else {
                startMakingFlow(true);
            }
        } else if (view.getId() == R.id.iv_start_add) {
            startMakingFlow(false);
        } else if (view.getId() == R.id.iv_jb_back) {
            // 举报
            CenterServices.openPage(this, "举报");
        }
    }

    /**
     * The dialogs are skipped once their flags are stored. On first use both flags are false, so
     * the order is reminder, then phone notice, then picture source. Once both flags are set, the
     * source dialog opens directly.
     */
    public final void startMakingFlow(boolean pendingStart) {
        this.pendingStart = pendingStart;
        if (!AppSettings.isTipFaceAdd()) {
            CustomDialog.show(this, R.layout.dialog_reminder_ai,  this::bindReminderDialog)
                    .setAlign(CustomDialog.ALIGN.BOTTOM);
        } else if (!AppSettings.isTipFacePictures()) {
            showPhoneDialog();
        } else {
            showSelectPictureDialog();
        }
    }

    private void bindReminderDialog(CustomDialog dialog, View view) {
        view.findViewById(R.id.tv_reminder_bt_not_prompt).setOnClickListener(v -> onReminderNotPrompt(dialog, v));
        view.findViewById(R.id.tv_reminder_bt_ok).setOnClickListener(v -> onReminderOk(dialog, v));
        view.findViewById(R.id.ivClose).setOnClickListener(v -> onReminderClose(dialog, v));
    }

    /**
     * Closing the reminder ends the flow without any picker and stores no flag, so the reminder
     * returns next time.
     */
    private void onReminderClose(CustomDialog dialog, View view) {
        dialog.doDismiss();
    }

    /**
     * Only this button stores TipFaceAdd. "OK" continues the flow but leaves the reminder enabled
     * for the next time.
     */
    private void onReminderNotPrompt(CustomDialog dialog, View view) {
        dialog.doDismiss();
        AppSettings.setTipFaceAdd(true);
        // 不提示
        if (!AppSettings.isTipFacePictures()) {
            showPhoneDialog();
        } else {
            showSelectPictureDialog();
        }
    }

    private void onReminderOk(CustomDialog dialog, View view) {
        dialog.doDismiss();
        if (!AppSettings.isTipFacePictures()) {
            showPhoneDialog();
        } else {
            showSelectPictureDialog();
        }
    }

    public final void showPhoneDialog() {
        // Not cancelable, so the only way out is btConfirm, which stores the flag before the
        // source dialog opens.
        CustomDialog.show(this, R.layout.dialog_phone_custom, this::bindPhoneDialog)
                .setCancelable(false);
    }

    private void bindPhoneDialog(CustomDialog dialog, View v) {
        v.findViewById(R.id.btConfirm).setOnClickListener(view -> onConfirmPhoneDialog(dialog, view));
    }

    /**
     * The flag is stored first, so this notice never shows again once confirmed.
     */
    private void onConfirmPhoneDialog(CustomDialog dialog, View v) {
        AppSettings.setTipFacePictures(true);
        showSelectPictureDialog();
        dialog.doDismiss();
    }


    public final void showSelectPictureDialog() {
        CustomDialog.show(this, R.layout.dialog_select_picture, this::bindSelectPictureDialog)
                .setAlign(CustomDialog.ALIGN.BOTTOM);
    }

    private void bindSelectPictureDialog(CustomDialog dialog, View v) {
        // 关闭
        v.findViewById(R.id.ivClose).setOnClickListener(view -> onSelectDialogClose(dialog, view));
        // 拍照
        v.findViewById(R.id.tvTakPhoto).setOnClickListener(view -> onTakePhoto(dialog, view));
        // 从相册选择
        v.findViewById(R.id.tvOpenPhoto).setOnClickListener(view -> onOpenPhoto(dialog, view));
    }

    private void onOpenPhoto(CustomDialog dialog, View view) {
        dialog.doDismiss();
        openGalleryWithoutCamera();
    }

    private void onTakePhoto(CustomDialog dialog, View view) {
        dialog.doDismiss();
        takePhoto();
    }

    private void onSelectDialogClose(CustomDialog dialog, View view) {
        dialog.doDismiss();
    }

    public final void openGalleryWithoutCamera() {
        // Both pickers hand the chosen path to uploadImage, and the null return satisfies the
        // Kotlin Unit-returning lambda.
        PictureSelectorUtil.startGallery(this, s -> {
            uploadImage(s);
            return null;
        });
    }

    public final void takePhoto() {
        PictureSelectorUtil.INSTANCE.startCameraGallery(this, s -> {
            uploadImage(s);
            return null;
        });
    }

    /**
     * Each path out of the chain hides the loading view: a missing file returns silently, while
     * upload or audit failures show a toast. Only an upload success leads to the audit, and only a
     * passed audit changes the avatar list.
     */
    public void uploadImage(String path) {
        showLoadingView("");
        String actualPath = PickedPathResolver.resolvePath(this, path);
        if (!FileUtils.isFileExists(actualPath)) {
            hideLoadingView();
            return;
        }
        // The callback receives the uploaded address, which is the value that is audited, stored
        // in the list and later submitted.
        PictureUploader.uploadConvertingWebp(actualPath, new UploadCallback() {
            @Override
            public void onSuccess(@NonNull String cover) {
                // 上传成功之后进行图片审核
                FaceAuditApi.auditPicture(cover, bindLifecycleOwner(), new PicAuditCallback() {
                    @Override
                    public void onSuccess(@NonNull String url, @NonNull PicAuditBean result) {
                        hideLoadingView();
                        // A rejected picture shows the server's error message and leaves the list
                        // and selection unchanged.
                        if (result.getFlag()) {
                            hotAdapter.addAndSelect(cover);
                            emptyView.setVisibility(hotAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                            // The new avatar is the selected item at this point, so it is
                            // submitted with the template on the current page.
                            if (pendingStart) {
                                createFace(hotAdapter.getSelectedItem(), faceList.get(viewPager.getCurrentItem()));
                            }
                        } else {
                            ToastHelper.showRedInfoToast(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, @NonNull String errorMessage) {
                        hideLoadingView();
                        ToastHelper.showRedInfoToast("图片上传失败，请稍后再试");
                    }
                });
            }

            @Override
            public void onFailure(@Nullable String errorMessage) {
                hideLoadingView();
                ToastHelper.showRedInfoToast("图片上传失败，请稍后再试");
            }
        });
    }

    private void onHotItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Tapping only changes the selection; submitting still requires the start button.
        hotAdapter.setSelectedPosition(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the empty hint from the adapter count: hidden when at least one avatar
        // exists, shown when there are none.
        emptyView.setVisibility(hotAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * On success, WorkingOnActivity gets the current page's cover image in both image arguments
     * plus the result, and finish() removes this screen from the back stack. On failure, code
     * 60001 opens a retry dialog whose button only closes it, and any other code toasts the server
     * message.
     */
    public final void createFace(String imgUrl, AiFaceListBean shezhuangListBean) {
        showLoadingView("");
        FaceAuditApi.submitFaceAuth(imgUrl, shezhuangListBean, bindLifecycleOwner(), new FaceAuthCallback() {

            @Override
            public void onSuccess(@NonNull FaceResultBean result) {
                hideLoadingView();
                WorkingOnActivity.start(StartMakingActivity.this
                        , faceList.get(viewPager.getCurrentItem()).getCoverImage()
                        , faceList.get(viewPager.getCurrentItem()).getCoverImage()
                        , result);
                finish();
            }

            @Override
            public void onFail(int errorCode, @NonNull String errorMessage) {
                hideLoadingView();
                if (errorCode == 60001) {
                    CustomDialog.show(StartMakingActivity.this, R.layout.dialog_retry_face, (dialog1, view) -> view.findViewById(R.id.btnRetry).setOnClickListener(v -> dialog1.doDismiss()));
                } else {
                    ToastHelper.showRedInfoToast(errorMessage);
                }
            }
        });
    }


    // 跳转到当前页面所需要的参数
    public static void start(Context context, int position, ArrayList<AiFaceListBean> list) {
        Intent intent = new Intent(context, StartMakingActivity.class);
        intent.putExtra("index", position);
        intent.putParcelableArrayListExtra("list", list);
        ActivityUtils.startActivity(intent);
    }
}
