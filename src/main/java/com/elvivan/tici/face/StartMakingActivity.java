/*
 * Runs the screen where the user picks a face photo and a template, then starts face making. Each
 * template in the intent's list becomes one PlayVideoFragment page in the ViewPager2, and a
 * horizontal HotAdapter list holds the saved face photos, one of them selected. The start button
 * sends the selected photo and the current page's id to the presenter; showFaceResult and
 * showFaceFailure are the FaceView callbacks for its outcome. With no photo chosen, a chain of
 * dialogs leads to a camera or gallery pick, each guarded by a permission check. The picked image
 * comes back through onActivityResult, and pendingUpload decides whether making starts at once.
 * beanList, fragments and the pager positions share one index.
 */
package com.elvivan.tici.face;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import aop.PermissionsAspect;
import app.making.StartMakingOpenPhotoClosure;
import app.making.StartMakingTakePhotoClosure;
import app.making.mvp.FaceModel;
import app.making.mvp.FacePresenter;
import app.making.mvp.FacePresenterImpl;
import app.making.mvp.FaceView;
import app.util.AppSettings;
import app.util.ImageCompressor;
import app.util.PictureSelectUtil;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.ViewPager2Adapter;
import com.elvivan.tici.bean.AiHomeCountBean;
import com.elvivan.tici.bean.FaceResultBean;
import com.elvivan.tici.face.adapter.HotAdapter;
import com.elvivan.tici.function.report.ReportActivity;
import com.elvivan.tici.view.GuideView;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StartMakingActivity extends BaseActivity<FacePresenter> implements FaceView {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_start_name)
    public TextView tvStartName;
    @BindView(R.id.mViewpager2)
    public ViewPager2 mViewpager2;
    @BindView(R.id.iv_start_back)
    public ImageView ivStartBack;
    @BindView(R.id.constraintLayout_title)
    public ConstraintLayout constraintLayout_title;
    @BindView(R.id.clGroup)
    public ConstraintLayout clGroup;

    /**
     * One PlayVideoFragment per entry of beanList, in the same order, so a pager position indexes
     * both lists.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public HotAdapter hotAdapter;
    public ViewPager2Adapter pagerAdapter;
    /**
     * Set by showReminderDialog: true when the start button found no photo selected, so
     * onActivityResult starts making as soon as the new photo is added; false when the add button
     * opened the flow, which only adds the photo.
     */
    public boolean pendingUpload;
    /**
     * Replaced in onCreate by the intent's list; every beanList.get(mViewpager2.getCurrentItem())
     * relies on it having one entry per page.
     */
    public ArrayList<AiHomeCountBean> beanList = new ArrayList<>();


    /**
     * Packs the template list and the page to show first into the intent; cid is stored too, but
     * onCreate here reads only list and index.
     */
    public static void launch(Context context, int cid, int index, ArrayList<AiHomeCountBean> list) {
        Intent intent = new Intent(context , StartMakingActivity.class);
        intent.putExtra("cid" , cid);
        intent.putExtra("index" , index);
        intent.putParcelableArrayListExtra("list" , list);
        ActivityUtils.startActivity(intent);

    }
    @Override
    public void showFaceResult(FaceResultBean bean) {
        // Cover and image come from the page showing when the result arrives, not when start was
        // pressed; finish removes this screen so back from the progress screen does not return
        // here.
        WorkingOnActivity.launch(this, beanList.get(mViewpager2.getCurrentItem()).getCover(), beanList.get(mViewpager2.getCurrentItem()).getImage(),bean);
        finish();
    }

    @Override
    public void showFaceFailure(String msg) {
        // The retry button only dismisses the dialog; nothing is resent until the user presses
        // start again.
        CustomDialog.show(this, R.layout.dialog_retry_face,
                (dialog, v) -> v.findViewById(R.id.btnRetry).setOnClickListener(view -> dialog.doDismiss()));
    }

    @Override
    public FacePresenter createPresenter() {
        return new FacePresenterImpl(this, new FaceModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_making;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent) //状态栏颜色
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(constraintLayout_title)
                .init();

        // The window is marked secure, which keeps its content out of screenshots and screen
        // captures, unless either setting allows recording.
        if(!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The first-run guide covers all of clGroup; dismissing it removes the overlay and records
        // that it was seen, so later launches skip it.
        if (!AppSettings.isGuideFace()) {
            GuideView view = new GuideView(this);
            view.setOnGuideListener(()->{
                clGroup.removeView(view);
                AppSettings.setGuideFace(true);
            });
            view.setGuideType(4);
            clGroup.addView(view , new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }


        hotAdapter = new HotAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(hotAdapter);
        hotAdapter.setList(AppSettings.getFaceAvatars());

        // A tap only moves the selection; the start button reads the selected item later.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> hotAdapter.setSelectedPosition(position));
        // A long press asks before removing the entry, then shows the empty hint if no photos
        // remain; returning true consumes the long press.
        hotAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            MessageDialog.show(this, "提示", "是否移除该图片", "移除", "取消")
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        hotAdapter.removeEntry(position);
                        tvStartName.setVisibility(hotAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        return false;
                    });
            return true;
        });

        beanList = getIntent().getParcelableArrayListExtra("list");
        for (AiHomeCountBean bean : beanList) {
            fragments.add(PlayVideoFragment.newInstance(bean));
        }
        pagerAdapter = new ViewPager2Adapter(this);
        pagerAdapter.setFragments(fragments);
        mViewpager2.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive.
        mViewpager2.setOffscreenPageLimit(2);
        int index = getIntent().getIntExtra("index", 0);
        // false jumps straight to the requested template without the scroll animation.
        mViewpager2.setCurrentItem(index, false); // 设置当前显示的item
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code openPhotoAdvice passes for the gallery; results with either code
        // are handled the same way, and cancelled picks are ignored.
        if ((requestCode == 10 || requestCode == 909) && resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (!ObjectUtils.isEmpty(localMedias)) {
                // Only the first picked item is used.
                LocalMedia media = localMedias.get(0);
                String fileName = media.getRealPath();
                // The compressed copy in the cache directory replaces the original path; if that
                // file does not exist, nothing is added and no upload starts.
                fileName = ImageCompressor.compressToCacheDir(this, fileName);
                if (!FileUtils.isFileExists(fileName)) {
                    return;
                }
                // With pendingUpload set, making starts right away with the selected item and the
                // id of the page currently showing.
                hotAdapter.addAndSelect(fileName);
                if (pendingUpload) {
                    presenter.startFaceMaking(hotAdapter.getSelectedItem(), beanList.get(mViewpager2.getCurrentItem()).getId());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a photo added there is already counted when
        // the empty hint is rechecked.
        tvStartName.setVisibility(hotAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_start_back, R.id.bt_start_making, R.id.iv_start_add, R.id.iv_jb_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_start_back:
                finish();
                break;
            case R.id.bt_start_making:
                // An empty or null selection means no photo is chosen; passing true makes the
                // photo, once picked, start making immediately.
                if (!TextUtils.isEmpty(hotAdapter.getSelectedItem())){
                    presenter.startFaceMaking(hotAdapter.getSelectedItem() , beanList.get(mViewpager2.getCurrentItem()).getId());
                } else {
                    showReminderDialog(true);
                }
                break;
            case R.id.iv_start_add:
                showReminderDialog(false);
                break;
            case R.id.iv_jb_back:
                ActivityUtils.startActivity(ReportActivity.class);
                break;
        }
    }

    public final void showReminderDialog(boolean xiugai) {
        // Stored before any dialog shows and not reset on cancel, so it holds until
        // onActivityResult reads it.
        pendingUpload = xiugai;
        CustomDialog.show(this, R.layout.dialog_reminder_ai, (dialog, v1) -> {

            v1.findViewById(R.id.tv_reminder_bt).setOnClickListener(v -> {
                dialog.doDismiss();
                // The phone tip dialog appears only until it has been confirmed once; after that
                // the chooser opens directly.
                if (!AppSettings.isTipFacePictures()) {
                    showPhoneDialog();
                } else {
                    showPictureChooser();
                }
            });
            v1.findViewById(R.id.tv_reminder_bt_cancle).setOnClickListener(view -> {
                dialog.doDismiss();
            });
        });
    }

    public final void showPhoneDialog() {
        // Not cancelable, so the confirm button is the only way out; it records the tip as seen
        // and opens the chooser.
        CustomDialog.show(this, R.layout.dialog_phone_custom, (dialog, v1) -> {
            v1.findViewById(R.id.btConfirm).setOnClickListener(v -> {
                AppSettings.setTipFacePictures(true);
                showPictureChooser();
                dialog.doDismiss();
            });
        })
                .setCancelable(false);
    }

    public final void showPictureChooser() {
        // A bottom sheet: close dismisses it, take photo goes through Y2 and open photo through
        // W2, each dismissing the sheet first.
        CustomDialog.show(this, R.layout.dialog_select_picture, (dialog, v) -> {
                    v.findViewById(R.id.ivClose).setOnClickListener(v12 -> dialog.doDismiss());
                    v.findViewById(R.id.tvTakPhoto).setOnClickListener(vd -> {
                        dialog.doDismiss();
                        Y2();
                    });
                    v.findViewById(R.id.tvOpenPhoto).setOnClickListener(vd -> {
                        dialog.doDismiss();
                        W2();

                    });
                })
                .setAlign(CustomDialog.ALIGN.BOTTOM);
    }

    // Woven form of goOpenPhoto: runs the permission aspect around openPhotoAdvice
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void W2() {
        try {
            // The join point carries this activity as both this and target; the closure gets it
            // together with the join point as its state.
            JoinPoint joinPoint = Factory.makeJP(openPhotoJoinPoint, this, this);
            PermissionsAspect aspect = new PermissionsAspect();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new StartMakingOpenPhotoClosure(state).linkClosureAndJoinPoint(69648);
            // The Permissions annotation of W2 is read by reflection on the first call and cached
            // in a static field for later calls.
            Annotation annotation = openPhotoAnnotation;
            if (annotation == null) {
                annotation = StartMakingActivity.class.getDeclaredMethod("W2").getAnnotation(Permissions.class);
                openPhotoAnnotation = annotation;
            }
            aspect.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
            // the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Woven form of goTakePhoto: runs the permission aspect around takePhotoAdvice
    @Permissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void Y2() {
        try {
            // Same steps as W2, but with the take-photo join point, its closure and the
            // Permissions set on Y2, which adds CAMERA.
            JoinPoint joinPoint = Factory.makeJP(takePhotoJoinPoint, this, this);
            PermissionsAspect aspect = new PermissionsAspect();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new StartMakingTakePhotoClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = takePhotoAnnotation;
            if (annotation == null) {
                annotation = StartMakingActivity.class.getDeclaredMethod("Y2").getAnnotation(Permissions.class);
                takePhotoAnnotation = annotation;
            }
            aspect.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Permissions annotations of Y2 and W2, filled in on first use.
     */
    public static Annotation takePhotoAnnotation;
    public static Annotation openPhotoAnnotation;
    /**
     * Static join point descriptors for goTakePhoto and goOpenPhoto, created once when the class
     * loads.
     */
    public static JoinPoint.StaticPart takePhotoJoinPoint;
    public static JoinPoint.StaticPart openPhotoJoinPoint;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        // Describes both as void method executions declared in this class; these names and this
        // type are what the aspect sees through the join point.
        Factory factory = new Factory("StartMakingActivity.java", StartMakingActivity.class);
        takePhotoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2","goTakePhoto","com.elvivan.tici.face.StartMakingActivity","","","","void"),238 );
        openPhotoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2","goOpenPhoto","com.elvivan.tici.face.StartMakingActivity","","","","void"),243 );
    }

    /**
     * Opens the gallery with request code 10, which onActivityResult accepts; the join point is
     * not used.
     */
    public static final void openPhotoAdvice(StartMakingActivity startMakingActivity, JoinPoint joinPoint) {
        PictureSelectUtil.openGalleryDefault(startMakingActivity, 10);
    }

    /**
     * Opens the camera through PictureSelectUtil; the join point is not used.
     */
    public static final void takePhotoAdvice(StartMakingActivity startMakingActivity, JoinPoint joinPoint) {
        PictureSelectUtil.openCamera2(startMakingActivity);
    }

    /**
     * The cast to a type variable lets Java's checked-exception rules accept throwing any
     * Throwable undeclared; the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
