/*
 * Turns a pasted or passed-in video link, a picked image or a picked video into editable text, and
 * lets members save it. A link goes through startLinkConversion to the presenter, which is built
 * with this activity as its view. showParsedLink downloads the video with DownloadManager,
 * DownloadCompleteReceiver reacts to the finished download, and convertDownloadedVideo extracts
 * the audio and passes its path back to the presenter. downloadManager, downloadId and
 * videoFileName are written by downloadVideo and read later by the receiver and the conversion, so
 * a download must be enqueued before either runs. Saving is gated by the flags set in
 * showMemberStatus.
 */
package com.elvivan.tici.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ParseLinkBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.view.GuideVipDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import com.blankj.utilcode.util.ActivityUtils;
import app.modules.ads.loader.AdContextHelper;
import app.modules.ads.loader.BannerAdLoader;
import app.base.view.BasePresenter;
import app.presenter.home.FolderPresenterBase;
import app.presenter.home.PromptFolderView;
import app.presenter.home.TranscribeModel;
import app.presenter.home.TranscribePresenter;
import app.analytics.AnalyticsTracker;
import app.util.AppSettings;
import app.util.ResourceUtils;
import app.util.ImageEngineProvider;
import app.util.Mp3Extractor;
import app.util.ToastUtil;

//视频链接
public class LinkToTextActivity extends BaseActivity<FolderPresenterBase> implements PromptFolderView, TextWatcher {

    @BindView(R.id.flTitle)
    public FrameLayout flTitle;
    @BindView(R.id.etLink)
    public EditText etLink;
    @BindView(R.id.ivClear)
    public ImageView ivClear;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.mScrollView)
    public ScrollView mScrollView;
    @BindView(R.id.mSaveGroup)
    public Group mSaveGroup;
    @BindView(R.id.btParse)
    public TextView btParse;
    @BindView(R.id.bgTitle)
    public ImageView bgTitle;

    @BindView(R.id.ad_container_view)
    public LinearLayoutCompat adContainerView;

    static final String TAG = "myAdShow";
    /**
     * Link from the "link" extra set by start; launch leaves it null, so nothing converts on open.
     */
    public String linkFromIntent;
    /**
     * Filled by showParsedLink just before downloadVideo parses it into a download request.
     */
    public String videoUrl = "";
    /**
     * Id of the newest enqueued download; each new download overwrites it, so the receiver only
     * checks the latest one.
     */
    public long downloadId;
    /**
     * Current milliseconds plus ".mp4"; convertDownloadedVideo rebuilds the full path from this
     * name and the public Downloads folder.
     */
    public String videoFileName;
    /**
     * Stays false until showMemberStatus runs, so a save before that leads to the VIP guide
     * dialog.
     */
    public boolean isMember;
    public String memberHint = "";

    public DownloadManager downloadManager;
    /**
     * Created and registered at most once, on the first download, and unregistered in onDestroy
     * only if it exists.
     */
    public BroadcastReceiver downloadCompleteReceiver;

    /**
     * Both accessors return the same presenter; the picker listeners reach it through them.
     */
    public static BasePresenter getImagePresenter(LinkToTextActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter getVideoPresenter(LinkToTextActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_link_to_text;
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
                .init();
        // Added before the intent link is put in the box, so afterTextChanged runs for it and
        // shows the clear button.
        etLink.addTextChangedListener(this);
        linkFromIntent = getIntent().getStringExtra("link");
        if (!TextUtils.isEmpty(linkFromIntent)) {
            etLink.setText(linkFromIntent);
            // A link passed in starts converting at once, without a tap on the parse button.
            startLinkConversion();
        }

        // Stays empty when the meta-data key has no value, so the equals check below is false and
        // the default title image is kept.
        String channel = "";
        try {
            ApplicationInfo info = MyApplication.getInstance().getPackageManager().getApplicationInfo(MyApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String value = metaData.getString("UMENG_CHANNEL");
            if (value != null) {
                channel = value;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LogUtils.d(TAG, "渠道", channel);
        // For this one channel value the title background is made dp124 tall and given a different
        // drawable.
        if (channel.equals("huawei")) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bgTitle.getLayoutParams();
            params.height = ResourceUtils.getDimenPixelSize(this, R.dimen.dp124);
            bgTitle.setLayoutParams(params);
            bgTitle.setImageResource(R.drawable.bg_remove_logohuawei);
        }

        showAd();
    }

    public final void showAd() {
        LogUtils.d(TAG, "showAd", AppSettings.isTxtLandadSwitch());
        // With the switch off no banner is loaded.
        if (!AppSettings.isTxtLandadSwitch()) {
            return;
        }
        // The banner is tied to this activity's lifecycle and placed in adContainerView, which any
        // click on a bound view hides again.
        BannerAdLoader.load("YOUR_AD_SLOT_ID", this.getLifecycle(), this, adContainerView, AdContextHelper.of(this), 0);
    }

    public static void start(Context context, String link) {
        Intent intent = new Intent(context, LinkToTextActivity.class);
        intent.putExtra("link", link);
        ActivityUtils.startActivity(intent);
    }

    public static void launch() {
        ActivityUtils.startActivity(LinkToTextActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadCompleteReceiver != null) {
            // Guarded because the receiver exists only after a download started; unregistering a
            // receiver that was never registered throws IllegalArgumentException.
            unregisterReceiver(downloadCompleteReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, with the fixed key "link".
        presenter.loadFolderBooks("link");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // E.g. after ivClear sets the text to "", the length is 0 and the clear button is hidden.
        ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showParsedLink(ParseLinkBean data) {
        // The wait dialog shown by startLinkConversion stays up through the download; only the
        // failure paths in this class dismiss it.
        videoUrl = data.getUrl();
        downloadVideo();
    }

    @Override
    public void showMemberStatus(CheckMemberBean data) {
        // Only the value 1 counts as member; any other value leaves isMember false and the text
        // box disabled.
        isMember = data.getIsMember() == 1;
        memberHint = data.getContent();
        etContent.setEnabled(isMember);
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivClear, R.id.btParse, R.id.bt_back, R.id.view_image, R.id.view_video, R.id.btSave})
    public void onViewClicked(View view) {
        // Any click on a bound view hides the banner first, before the id switch.
        adContainerView.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.ivClear:
                etLink.setText("");
                break;
            case R.id.btParse:
                startLinkConversion();
                break;
            case R.id.bt_back:
                onBackPressed();
                break;
            case R.id.view_image:
                LogUtils.i("view_video");
                imageToText();
                break;
            case R.id.view_video:
                videoToText();
                break;
            case R.id.btSave:
                // Same gate as the save button in the back dialog: non-members get the guide
                // dialog with the hint from showMemberStatus and nothing is saved.
                if (!isMember) {
                    new GuideVipDialog(LinkToTextActivity.this, memberHint, "link").show();
                    return;
                }
                // The trimmed text, which members may have edited, is what the presenter receives.
                presenter.deleteFolder(etContent.getText().toString().trim());
                break;
        }
    }

    public final void startLinkConversion() {
        // Also hides the banner on the automatic start from onCreate, which does not go through
        // onViewClicked.
        adContainerView.setVisibility(View.GONE);
        showWaitDialog("正在努力转换中\n请稍等哟...");
        AnalyticsTracker.Companion.getInstance().trackLink();
        // The link is trimmed but not checked; an empty box is still sent to the presenter.
        presenter.searchFolder(etLink.getText().toString().trim());
    }

    @Override
    public void showBookDetail(PromptBookBean data) {
        mSaveGroup.setVisibility(View.VISIBLE);
        // Posted so the sizes are read after layout, once the save group just made visible has
        // been measured.
        etContent.post(() -> {
            int screenHeight = mScrollView.getHeight();
            int paddingTop = mScrollView.getPaddingTop();
            int paddingBottom = mScrollView.getPaddingBottom();
            // E.g. height 1600 with paddings 40 and 60 gives a minimum of 1500 px; a height of 0
            // before layout gives a negative value and the dp400 fallback.
            int targetHeight = screenHeight - paddingTop - paddingBottom;  // 计算EditText目标高度
            if (targetHeight > 0) {
                etContent.setMinHeight(targetHeight);
            } else {
                etContent.setMinHeight(getResources().getDimensionPixelOffset(R.dimen.dp400));
            }
        });
        // Runs right away, before the posted sizing, so the text is set first and the minimum
        // height applied afterwards.
        etContent.setText(data.getContent());
    }

    @Override
    public void showBookPreview(PromptBookBean data) {
        CreatePromptBookActivity.startVideoToText(this, data, true);
    }

    @Override
    public void showBookWithName(PromptBookBean data, String responseTip) {
        ToastUtil.showLongToast(responseTip);
        // Closes the screen after the save result, so the back dialog is not shown for text
        // already saved.
        finish();
    }

    @Override
    public void onBackPressed() {
        // With an empty text box there is nothing to lose, so the screen closes without asking.
        if (TextUtils.isEmpty(etContent.getText())) {
            super.onBackPressed();
        } else {
            // The bottom dialog offers save, exit and cancel; cancel only reaches the shared
            // dismiss at the end of the listener.
            CustomDialog.show(LinkToTextActivity.this, R.layout.dialog_save_or_exit, (dialog, dialogView) -> {
                View.OnClickListener listener = view -> {
                    int id = view.getId();
                    if (id == R.id.tv_save) {
                        if (!isMember) {
                            // Dismissed here because the return below skips the shared dismiss.
                            dialog.doDismiss();
                            new GuideVipDialog(LinkToTextActivity.this, memberHint, "link").show();
                            return;
                        }
                        presenter.deleteFolder(etContent.getText().toString().trim());
                    } else if (id == R.id.tv_exit) {
                        // Calls the superclass directly; calling this override again would just
                        // reopen the dialog, since the text box is still not empty.
                        LinkToTextActivity.super.onBackPressed();
                    }
                    dialog.doDismiss();
                };

                dialogView.findViewById(R.id.tv_save).setOnClickListener(listener);
                dialogView.findViewById(R.id.tv_exit).setOnClickListener(listener);
                dialogView.findViewById(R.id.bt_cancel).setOnClickListener(listener);
            }).setAlign(CustomDialog.ALIGN.BOTTOM);
        }
    }

    /**
     * An empty result falls back to presenter.renameFolder with the same trimmed link.
     */
    @Override
    public void showEmpty() {
        presenter.renameFolder(etLink.getText().toString().trim());
    }

    @Override
    public FolderPresenterBase createPresenter() {
        // Built with this activity as its PromptFolderView, so presenter results come back through
        // the show methods above.
        return new TranscribePresenter(this, new TranscribeModel());
    }

    public class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //检查下载状态
            DownloadManager.Query query = new DownloadManager.Query();
            //设置下载的ID
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            // If the id is unknown to DownloadManager the cursor is empty and nothing happens; the
            // cursor is closed either way.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = cursor.getInt(columnIndex);
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        //下载完成
                        convertDownloadedVideo();
                        break;
                    case DownloadManager.STATUS_PAUSED:
                    // Still in progress: the wait dialog stays up until a later broadcast reports
                    // success or failure.
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        //下载中
                        break;
                    case DownloadManager.STATUS_FAILED:
                        // A failed download closes the wait dialog opened in startLinkConversion.
                        dismissDialog2();
                        ToastUtil.showLongToast("转换失败");
                        break;
                }
            }
            cursor.close();
        }
    }

    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void downloadVideo() {
        try {
            // Kept in the field because the receiver and convertDownloadedVideo use it after this
            // method returns.
            downloadManager = (DownloadManager) MyApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(videoUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            //禁止漫游时下载
            request.setAllowedOverRoaming(false);
            // 指定下载路径和下载文件名
            videoFileName = System.currentTimeMillis() + ".mp4";
            // convertDownloadedVideo must build exactly this Downloads-folder path from
            // videoFileName to find the file.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, videoFileName);
            // 设置允许使用的网络类型
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            // 设置文件类型
            request.setMimeType("video/mp4");
            // 下载中及下载完成后在通知栏显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // 设置下载描述
            request.setDescription("正在下载中...");
            //设置请求标题是否在下载UI中可见。默认值为true。
            request.setVisibleInDownloadsUi(false);
            //排队下载请求并返回下载ID
            downloadId = downloadManager.enqueue(request);

            // 注册下载完成监听
            if (downloadCompleteReceiver == null) {
                // Only the first download creates and registers the receiver; later downloads
                // reuse it with the newest downloadId.
                downloadCompleteReceiver = new DownloadCompleteReceiver();
                registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }

        } catch (Exception e) {
            // Any failure here, such as a URL that is not http or https, which the Request
            // constructor rejects, ends the wait dialog with a failure toast.
            e.printStackTrace();
            dismissDialog2();
            ToastUtil.showLongToast("转换失败");
        }
    }

    public final void convertDownloadedVideo() {
        try {
            // This local shadows the videoUrl field; it holds the local file path, not the remote
            // link.
            String videoUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + videoFileName;
            Mp3Extractor.extractAudio(videoUrl, (code, path) -> {
                // Success needs both code 0 and a non-empty path; anything else is treated as
                // failure.
                if (code == 0 && !TextUtils.isEmpty(path)) {
                    presenter.loadFolderPrompt(path);
                    // Removed only after the audio path is handed on; DownloadManager.remove also
                    // deletes the downloaded video file.
                    downloadManager.remove(downloadId);
                } else {
                    dismissDialog2();
                    ToastUtil.showLongToast("转换失败");
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while starting the extraction; failures reported through
            // the callback take the branch above.
            e.printStackTrace();
            dismissDialog2();
            ToastUtil.showLongToast("转换失败");
        }
    }


    @Permissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void imageToText() {
        // A gallery limited to one image; the choice goes to ImageResultListener, which compresses
        // it and calls createFolder.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageEngine(ImageEngineProvider.getEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
                .forResult(new ImageResultListener(this));
    }

    @Permissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void videoToText() {
        // A gallery limited to one video; VideoResultListener extracts its audio and calls
        // moveFolder.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxVideoSelectNum(1)
                .imageEngine(ImageEngineProvider.getEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
                .forResult(new VideoResultListener(this));
    }

}
