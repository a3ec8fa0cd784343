/*
 * Home-screen list fragment that shows a paged list of prompt books under a header holding a
 * banner, a horizontally scrolling grid of feature entries, and a progress bar that tracks that
 * scroll. initViews relies on fields that getHeaderView assigns, so the header must be built
 * first. Edit and delete actions on a book both go through the presenter's membership check, and
 * its reply in showMember opens either a floating window or the full teleprompter screen for
 * curBean. The one-tap video entry picks a video, extracts its audio and sends it to the presenter
 * for captions. The editor then opens from showAudioExtraction, and isCaptionExtracting blocks
 * overlapping runs. While the fragment is resumed, a delayed check offers new clipboard text in a
 * dialog.
 */
package com.elvivan.tici.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.BannerBean;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.CommonItemBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.beauty.TeleprompterActivity;
import com.elvivan.tici.copywriting.CopyWriteActivity;
import com.elvivan.tici.face.FirstGoActivity;
import com.elvivan.tici.faceunity.FaceBeautyActivity;
import com.elvivan.tici.faceunity.TalmeViaActivity;
import com.elvivan.tici.home.adapter.HomeItemAdapter;
import com.elvivan.tici.home.adapter.HomePromptBookListAdapter;
import com.elvivan.tici.service.FBService;
import com.elvivan.tici.ve.VideoEditingActivity;
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean;
import com.elvivan.tici.ve.view.dialog.VideoEditLoadingXPopup;
import com.elvivan.tici.view.AutoClipDialog;
import com.elvivan.tici.view.EditFolderNameDialog;
import com.elvivan.tici.view.GuideVipDialog;
import com.elvivan.tici.view.NumberProgressBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.stx.xhb.androidx.XBanner;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.XPopup;
import app.ref.adapter.BannerImageLoader;
import app.presenter.home.ExtractModel;
import app.presenter.home.ExtractPresenter;
import app.presenter.home.ExtractPresenterImpl;
import app.presenter.home.ExtractView;
import app.util.ToastUtil;
import app.util.AppSettings;
import app.util.ClipboardUtils;
import app.util.ImageEngineProvider;
import app.util.Mp3Extractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the presenter's view, the book adapter's action listener and a click listener; curBean
 * carries the book chosen by the last edit or delete across the asynchronous membership check.
 */
public class PromptBookListFragment extends BaseListFragment<ExtractPresenter> implements ExtractView, HomePromptBookListAdapter.ItemActionListener, View.OnClickListener {

    /**
     * Assigned in getHeaderView, not by view binding, so it is null until the header has been
     * inflated.
     */
    XBanner banner;

    /**
     * Set when startCaptionExtract begins a run and cleared on success, on error, or on
     * audio-extraction failure; a second start in between only shows a toast.
     */
    private boolean isCaptionExtracting = false;
    RecyclerView recyclerView;
    private HorizontalScrollView scrollView;
    private NumberProgressBar progressBar;
    private HomeItemAdapter homeItemAdapter;

    /**
     * Icon for each entry id: the array index equals the id that onItemSelected switches on, and
     * titleStr uses the same indexing.
     */
    private int[] iconResId = {R.mipmap.ic_home_copywriter,
            R.mipmap.ic_home_material,
            R.mipmap.ic_home_face,
            R.mipmap.ic_home_logo,
            R.mipmap.ic_home_virtual,
            R.mipmap.ic_home_editing,
            R.mipmap.ic_home_writing,
            R.mipmap.ic_home_md5,
            R.mipmap.ic_home_ai_tici,
            R.mipmap.ic_home_live};

    private String[] titleStr = new String[]{"爆款文案", "热门素材", "AI换脸", "去水印", "抠像拍摄",
            "一键成片", "文案提取", "改MD5", "AI提词","虚拟直播"};

    /**
     * Entries shown in the grid, in display order; the click listener indexes this list by adapter
     * position, so it must match the list given to homeItemAdapter.
     */
    private ArrayList<CommonItemBean> data;
    private VideoEditLoadingXPopup videoEditLoadingXPopup;
    private AutoClipDialog autoClipDialog;
    /**
     * Book from the last onEdit or onDelete, read later by openFloat and openPanel once the
     * membership reply arrives.
     */
    private PromptBookBean curBean;

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        banner.setBannerData(bannerBeans);
    }

    @Override
    public ExtractPresenter createPresenter() {
        return new ExtractPresenterImpl(this, new ExtractModel());
    }
    /**
     * Asks the presenter to check membership with isFloat true, so a member gets the floating
     * window for this book.
     */
    @Override

    public void onEdit(PromptBookBean bookBean) {
        curBean = bookBean;
        presenter.checkMember("float", true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_list;
    }

    @Override
    public void initViews(View view) {
        // Base setup runs first; banner and homeItemAdapter must already exist from getHeaderView.
        super.initViews(view);

        banner.loadImage(new BannerImageLoader());
        // Each banner click casts its model to BannerBean and lets that bean navigate from the
        // current context.
        banner.setOnItemClickListener((banner, model, view1, position) -> {
            ((BannerBean) model).gotoTarget(getContext());
        });

        presenter.loadBanners();
        initItems();
    }

    // <editor-fold defaultstate="collapsed" desc="所有的非自定义功能入口">
    private void showMaterial() {
        // Switches screens only by broadcasting this action string; nothing here starts an
        // activity.
        getContext().sendBroadcast(new Intent("go_to_material_action"));
    }

    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goSelectVideoEditing() {
        // Gallery limited to one video; the first result's real path starts the one-tap caption
        // flow, and cancelling does nothing.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxVideoSelectNum(1)
                .imageEngine(ImageEngineProvider.get())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        startCaptionExtract(result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void goCopyWriting() {
        ActivityUtils.startActivity(CopyWriteActivity.class);
    }

    @Permissions({"android.permission.RECORD_AUDIO", Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goTalmeVia() {
        ActivityUtils.startActivity(TalmeViaActivity.class);
    }

    private void goMd5() {
        ActivityUtils.startActivity(Md5Activity.class);
    }

    private void goGalvaFen(){
        ActivityUtils.startActivity(GalvaFenActivity.class);
    }

    @Permissions({"android.permission.RECORD_AUDIO", Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goFaceBeauty() {
        // Refuses with a toast until sdkInitialized is set; after that, opens the beauty camera
        // with the first book in the list, and does nothing if the list is empty.
        if (!MyApplication.sdkInitialized) {
            ToastUtil.showLongToast("正在初始化相机，请稍候");
            return;
        }
        if (!adapter.getData().isEmpty()) {
            FaceBeautyActivity.startWithVirtual(getContext(), (PromptBookBean) adapter.getItem(0), true);
        }
    }

    private void goLinkToText() {
        LinkToTextActivity.launch();
    }

    private void goFaceFirstGuide() {
        // The first-time guide opens only once, after which the flag is cleared; the face
        // broadcast is sent on every call, including the first.
        if (AppSettings.isFirstFace()) {
            ActivityUtils.startActivity(FirstGoActivity.class);
            AppSettings.setFirstFace(false);
        }
        getContext().sendBroadcast(new Intent("go_to_face_action"));
    }
    // </editor-fold>


    private void initItems() {
        // Entries are added in display order, which differs from id order; each entry keeps its
        // id, so onItemSelected still dispatches correctly.
        data = new ArrayList<>();
        data.add(new CommonItemBean(8, iconResId[8], titleStr[8]));//AI提词
        data.add(new CommonItemBean(2, iconResId[2], titleStr[2]));//AI换脸
        data.add(new CommonItemBean(9, iconResId[9], titleStr[9]));//虚拟直播
        data.add(new CommonItemBean(4, iconResId[4], titleStr[4]));//抠像拍摄
        data.add(new CommonItemBean(7, iconResId[7], titleStr[7]));//md5转换
        data.add(new CommonItemBean(1, iconResId[1], titleStr[1]));//热门素材
        data.add(new CommonItemBean(0, iconResId[0], titleStr[0]));//爆款文案
        data.add(new CommonItemBean(6, iconResId[6], titleStr[6]));//文案提取
        data.add(new CommonItemBean(3, iconResId[3], titleStr[3]));//去水印
        data.add(new CommonItemBean(5, iconResId[5], titleStr[5]));//一键成片
        // With the face switch off, the id 2 entry is removed from the list.
        if (!AppSettings.isFaceSwitch()) {
            List<CommonItemBean> tmpData = new ArrayList<>();
            for (CommonItemBean bean : data) {
                if (Objects.equals(bean.getId(), 2)) {
                    //AI换脸隐藏
                } else {
                    tmpData.add(bean);
                }
            }
            data.clear();
            data.addAll(tmpData);
        }
        // With the live switch on, the id 9 entry is removed, so this flag hides that entry rather
        // than showing it.
        if (AppSettings.isLiveSwitch()) {
            List<CommonItemBean> tmpData = new ArrayList<>();
            for (CommonItemBean bean : data) {
                if (!Objects.equals(bean.getId(), 9)) {
                    tmpData.add(bean);
                }
            }
            data.clear();
            data.addAll(tmpData);
        }

        homeItemAdapter.setList(data);
        RecyclerView.LayoutManager layoutManager;
        // More than eight entries get five columns and keep the progress bar; otherwise four
        // columns are used and the bar is hidden. Example: ten entries with both removals leave
        // eight, so four columns and no bar.
        if (data.size() > 8) {
            layoutManager = new GridLayoutManager(getContext(), 5);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutManager = new GridLayoutManager(getContext(), 4);
        }
        recyclerView.setLayoutManager(layoutManager);


        // Queues a scroll to the right edge and then a scroll back toward the start; both run
        // after layout, in the order they were posted.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(scrollView.getRight(), 0);
            }
        });
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(-scrollView.getRight(), 0);
            }
        });
    }

    @Override
    public void showPrompts(List<PromptBookBean> bookBeans, int nextPage, boolean hasMore) {
        // The base onDataLoaded handles paging; the empty view is set only once the first data
        // arrives.
        onDataLoaded(bookBeans, nextPage, hasMore);
        adapter.setEmptyView(R.layout.empty_data);
    }

    @Override
    public int getEmptyLayoutRes() {
        return 0;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new HomePromptBookListAdapter(this);
    }

    @Override
    public void onDelete(PromptBookBean bookBean) {
        curBean = bookBean;
        // Checks membership for the panel mode; a member is then sent to openPanel with curBean.
        presenter.checkMember("panel", false);
    }

    @Override
    public void showMember(CheckMemberBean memberBean, boolean isFloat) {
        // An isMember value of 1 means member, and isFloat then picks float or panel; any other
        // value shows the upgrade dialog tagged with the same mode string.
        if (memberBean.getIsMember() == 1) {
            //会员
            if (isFloat) {
                openFloat();
            } else {
                openPanel();
            }
        } else {// 非会员
            //弹窗展示
            GuideVipDialog guideVipDialog = new GuideVipDialog(getContext(), memberBean.getContent(), isFloat ? "float" : "panel");
            guideVipDialog.show();
        }

    }

    @Permissions({Manifest.permission.RECORD_AUDIO})
    public void openPanel() {
        TeleprompterActivity.Companion.start(getContext(), curBean);
    }

    @Permissions("customFloatPermission")
    public void openFloat() {
        // Requests overlay permission at runtime; the floating service starts with curBean only
        // when permission is granted, otherwise a toast asks the user to enable it.
        OverlayRequest request = AndPermission.with(getContext()).overlay();
        request.onGranted(granted -> {
            FBService.Companion.start(curBean, getContext());
        });
        request.onDenied(denied -> {
            ToastUtil.showLongToast("请打开悬浮权限");

        });
        request.start();
    }

    @Override
    public boolean shouldRefresh() {
        return true;
    }

    @Override
    public void loadData(int page) {
        presenter.loadPage(page);
    }

    private void onItemSelected(CommonItemBean bean) {
        // Dispatches on the entry id, not its position; an id outside 0 to 9 does nothing.
        int id = bean.getId();
        LogUtils.d("加上权限弹窗提示", "1111", "====", id);
        switch (id) {
            case 0://爆款文案
                goCopyWriting();
                break;
            case 1://热门素材
                showMaterial();
                break;
            case 2://AI换脸
                goFaceFirstGuide();
                break;
            case 3://去水印
                RemoveLogoActivity.launchActivity();
                break;
            case 4://抠像拍摄
                goFaceBeauty();
                break;
            case 5://一键成片
                goSelectVideoEditing();
                break;
            case 6://文案提取
                goLinkToText();
                break;
            case 7://改MD5
                goMd5();
                break;
            case 8://AI提词
                goGalvaFen();
                break;
            case 9://虚拟直播
                goTalmeVia();
                break;
        }

    }

    @Override
    @RequiresApi(api = 23)
    public View getHeaderView() {
        // Inflates the header and assigns recyclerView, scrollView, banner and progressBar, which
        // initViews and initItems use later.
        View headerView = View.inflate(getContext(), R.layout.layout_prompt_book_header, null);
        recyclerView = headerView.findViewById(R.id.mRecyclerView);

        scrollView = headerView.findViewById(R.id.mScrollView);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On each drag move, progress is the scroll offset divided by the scrollable
                // range, and start progress is the visible share in percent. Example: a child 1000
                // wide, a view 400 wide and scrollX 300 give 300/600 = 0.5 and a start of 40.
                // Returning false lets the scroll view still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    View childAt = ((HorizontalScrollView) v).getChildAt(0);
                    progressBar.setProgress((float) v.getScrollX() / (childAt.getMeasuredWidth() - v.getWidth()));
                    progressBar.setStartProgress(v.getWidth() * 100d / childAt.getMeasuredWidth());
                }
                return false;
            }
        });


        homeItemAdapter = new HomeItemAdapter();
        homeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Looks up data by position, so data must stay in the same order as the list
                // passed to setList.
                onItemSelected(data.get(position));
            }
        });
        recyclerView.setAdapter(homeItemAdapter);
        banner = headerView.findViewById(R.id.mBanner);
        progressBar = headerView.findViewById(R.id.mNumberProgressBar);
        // This initial start progress stands until the first drag recomputes it.
        progressBar.setStartProgress(80);
        return headerView;
    }

    @Override
    public void showError(String error) {
        // Any presenter error is reported as a caption failure; the popup is dismissed and the
        // flag cleared so a new run can start.
        ToastUtil.showLongToast("提取字幕失败");
        videoEditLoadingXPopup.dismiss();
        isCaptionExtracting = false;
    }

    @Override
    public void showAudioExtraction(List<AudioExtractionInfoBean> audioExtractionInfoBeans, String videoPath) {
        // Each in point is multiplied by 1000, and each out point is multiplied by 1000 and then
        // reduced by 1,000,000; an item from 2000 to 5000 becomes 2,000,000 to 4,000,000.
        if (!CollectionUtils.isEmpty(audioExtractionInfoBeans)) {
            //将微秒转纳秒
            for (AudioExtractionInfoBean infoBean : audioExtractionInfoBeans) {
                infoBean.setCaptionInPutPoint(infoBean.getCaptionInPutPoint() * 1000L);
                infoBean.setCaptionOutPutPoint(infoBean.getCaptionOutPutPoint() * 1000L - 1000000L);
            }
        }
        // The editor opens only if the loading popup is still present and isShow() holds. Otherwise
        // failure is reported. The extracting flag is cleared in both cases.
        if (videoEditLoadingXPopup != null && videoEditLoadingXPopup.isShow()) {
            // dismissWith opens the editor only after the popup has finished dismissing, passing
            // the video path and the adjusted captions.
            videoEditLoadingXPopup.dismissWith(() -> VideoEditingActivity.launcher.startWithParams(getContext(), videoPath, audioExtractionInfoBeans, true));
        } else {
            ToastUtil.showLongToast("提取字幕失败");
        }
        isCaptionExtracting = false;
    }

    private void startCaptionExtract(String videoPath) {
        // Guards on isCaptionExtracting and reuses one popup instance across runs, then extracts
        // audio. A result of 0 with a non-empty path passes both paths to the presenter, whose
        // answer arrives in showAudioExtraction or showError.
        if (isCaptionExtracting) {
            ToastUtil.showLongToast("正在处理字幕数据，请稍后...");
            return;
        }
        isCaptionExtracting = true;
        if (videoEditLoadingXPopup == null) {
            videoEditLoadingXPopup = new VideoEditLoadingXPopup(getContext());
            videoEditLoadingXPopup.setLoadingMessage("一键成片中，请稍等哟");
            videoEditLoadingXPopup.setCaptionTipShow(true);
        }

        // The popup cannot be closed by an outside touch or by back, which keeps the flag and the
        // popup in step until a callback dismisses it.
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.hasNavigationBar(true);
        builder.navigationBarColor(ColorUtils.getColor(R.color.black));
        builder.dismissOnTouchOutside(false);
        builder.dismissOnBackPressed(false);
        builder.asCustom(videoEditLoadingXPopup);
        videoEditLoadingXPopup.show();
        Mp3Extractor.extractAudio(videoPath, (result, audioPath) -> {
            if (result == 0 && !TextUtils.isEmpty(audioPath)) {
                presenter.extractAudio(videoPath, audioPath, "0");
            } else {
                // On audio failure, the flag is cleared and the popup dismissed here, because the
                // presenter is never called.
                isCaptionExtracting = false;
                videoEditLoadingXPopup.dismiss();
                ToastUtil.showLongToast("提取字幕失败");
            }
        });

    }

    @OnClick(R.id.ivCreateNew)
    public void onViewClicked() {
        // Only logged-in users see the bottom dialog; otherwise the tap does nothing. A new folder
        // saved from the dialog is inserted at the top of the list and scrolled into view.
        if (AppSettings.isLoggedIn()) {
            CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_create_new, (dialog, dialogView) -> {
                dialogView.findViewById(R.id.flPanel).setOnClickListener(v -> dialog.doDismiss());
                dialogView.findViewById(R.id.tv_create_book).setOnClickListener(v -> {
                    dialog.doDismiss();
                    CreatePromptBookActivity.startEdit(getContext(), null, 0);
                });
                dialogView.findViewById(R.id.tv_create_folder).setOnClickListener(v -> {
                    dialog.doDismiss();
                    new EditFolderNameDialog(getContext(), null, folderBean -> {
                        adapter.addData(0, folderBean);
                        adapter.getRecyclerView().smoothScrollToPosition(0);
                    }).show();
                });
            }).setAlign(CustomDialog.ALIGN.BOTTOM);
        }
    }

    @Override
    public void onClick(View view) {
    }


    //  <editor-fold defaultstate="collapsed" desc="组件对剪贴板文案自动剪切">
    @Override
    public void onResume() {
        super.onResume();
        // Runs the clipboard check half a second after resume; onPause removes it if it has not
        // run yet.
        ThreadUtils.runOnUiThreadDelayed(clipboardCheckRunnable, 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        ThreadUtils.getMainHandler().removeCallbacks(clipboardCheckRunnable);
    }

    /**
     * Shows the dialog only when auto clip is on and the text is non-empty and differs from the
     * last one shown; the text is stored before showing, so the same text is offered only once.
     */
    private final Runnable clipboardCheckRunnable = new Runnable() {
        @Override
        public void run() {
            final String clipText = ClipboardUtils.getText().toString();
            if (AppSettings.isAutoClipOpen() && !TextUtils.isEmpty(clipText) && !AppSettings.getLastClipText().equals(clipText)) {
                // One dialog is created lazily and reused for later clipboard texts.
                if (autoClipDialog == null) {
                    autoClipDialog = new AutoClipDialog(getContext());
                }
                AppSettings.setLastClipText(clipText);
                autoClipDialog.setClipText(clipText);
                autoClipDialog.show();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the clipboard dialog on destroy if it is still showing.
        if (autoClipDialog != null && autoClipDialog.isShowing()) {
            autoClipDialog.dismiss();
        }
    }
    // </editor-fold>

}
