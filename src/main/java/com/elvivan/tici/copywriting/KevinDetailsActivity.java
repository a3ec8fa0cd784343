/*
 * Shows one copywriting sample fetched by id: the video plays on top, and a list built from the
 * whole bean sits below it. onCreate creates the video helper and the list layout, then asks the
 * presenter for the details. showDetails keeps the bean in copyDetails, builds the adapter with
 * its copy action and starts the player. Taps on the back, script and download views are
 * dispatched in onClick; the download goes through the storage permission check before
 * enqueueVideoDownload saves the file to the album. Lifecycle calls are passed on to the video
 * helper.
 */
package com.elvivan.tici.copywriting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.CopyDetailsBean;
import com.elvivan.tici.home.CreatePromptBookActivity;
import com.elvivan.tici.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.lang.annotation.Annotation;

import aop.PermissionsAspect;
import app.copywriting.presenter.CopyDetailsModel;
import app.copywriting.presenter.CopyDetailsPresenter;
import app.copywriting.presenter.CopyDetailsPresenterImpl;
import app.copywriting.presenter.CopyDetailsView;
import app.copywriting.presenter.KevinDetailsCall;
import app.net.FontDownloader;
import app.net.download.DownloadCallback;
import app.storage.ImageFileUtils;
import butterknife.BindView;

/**
 * Details of one copywriting sample with its video: the video plays on top, the author, title
 * and text are listed below. The text can be copied, put into a new script, and the video can be
 * saved to the album (after the storage permissions are granted).
 */
public class KevinDetailsActivity extends BaseActivity<CopyDetailsPresenter> implements CopyDetailsView {

    /**
     * The four annotated views are bound by ButterKnife, and onCreate uses gsyVideoPlayer and
     * mRecyclerView, so they must be bound by the time it runs.
     */
    @BindView(R.id.gsyVideoPlayer)
    public StandardGSYVideoPlayer gsyVideoPlayer;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_push_detalis)
    public TextView tvPushDetalis;
    @BindView(R.id.fl_title)
    public ConstraintLayout flTitle;

    /**
     * Null until showDetails receives a bean; the script and download actions both check it first.
     */
    public CopyDetailsBean copyDetails;
    public GSYVideoHelper videoHelper;

    /**
     * Puts the sample id in the "id" extra, which onCreate reads back, using 0 when the extra is
     * missing.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, KevinDetailsActivity.class);
        intent.putExtra("id", id);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kevin_details;
    }

    @Override
    public CopyDetailsPresenter createPresenter() {
        return new CopyDetailsPresenterImpl(this, new CopyDetailsModel());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // Created before loadDetails so that showDetails, which calls initPlayer on it, finds it
        // already set.
        videoHelper = new GSYVideoHelper(this, gsyVideoPlayer);
        // Gives the list a LinearLayoutManager, which lays the rows out vertically by default.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // When the extra is missing, this requests id 0.
        presenter.loadDetails(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void showDetails(CopyDetailsBean bean) {
        // A null result leaves copyDetails, the list and the player untouched.
        if (bean == null) {
            return;
        }
        copyDetails = bean;
        // A new adapter is built for each result, around the whole bean.
        KevinDetailsAdapter adapter = new KevinDetailsAdapter(bean);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Only the copy view inside a row reacts, and it copies the full content of the bean
            // rather than a single row.
            if (view.getId() == R.id.tv_kevin_pull) {
                ClipboardUtils.copyText(bean.getContent());
                ToastUtils.showShort("已复制");
            }
        });
        mRecyclerView.setAdapter(adapter);
        videoHelper.initPlayer(bean.getCover(), bean.getVideo(), bean.getTitle());
    }

    /**
     * Member-check results are not used on this screen.
     */
    @Override
    public void showMemberCheck(CheckMemberBean bean) {
    }

    /**
     * Routes taps by view id: back, a new script from the loaded title and text, or the
     * permission-checked download.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_details) {
            onBackPressed();
        } else if (id == R.id.tv_push_detalis) {
            // When no details have loaded yet, the tap is ignored.
            if (copyDetails != null) {
                CreatePromptBookActivity.startWithTitleAndCopy(this, copyDetails.getTitle(), copyDetails.getContent());
            }
        } else if (id == R.id.tv_kevin_bt) {
            downloadVideo();
        }
    }

    // Woven form of the video download: runs the permission aspect around enqueueVideoDownload.
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void downloadVideo() {
        try {
            // Builds the runtime join point for this call from the static part made in the static
            // block, with this activity as both the this object and the target.
            JoinPoint joinPoint = Factory.makeJP(downloadJoinPoint, this, this);
            // The state array carries the activity and its join point into the closure that the
            // aspect proceeds on.
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new KevinDetailsCall(state).linkClosureAndJoinPoint(69648);
            // The Permissions annotation is read by reflection only on the first call and then
            // cached in the static field, so later taps skip the lookup.
            Annotation annotation = downloadAnnotation;
            if (annotation == null) {
                annotation = KevinDetailsActivity.class.getDeclaredMethod("downloadVideo").getAnnotation(Permissions.class);
                downloadAnnotation = annotation;
            }
            // The aspect receives the closure together with the two storage permissions named on
            // this method, and whether the body runs is decided there.
            new PermissionsAspect().checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Filled on first use by downloadVideo.
     */
    public static Annotation downloadAnnotation;
    /**
     * Built once in the static block and shared by every downloadVideo call.
     */
    public static JoinPoint.StaticPart downloadJoinPoint;

    static {
        // Describes downloadVideo as a public, no-argument void method execution, so that the join
        // point matches the annotated method.
        Factory factory = new Factory("KevinDetailsActivity.java", KevinDetailsActivity.class);
        downloadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "downloadVideo",
                "com.elvivan.tici.copywriting.KevinDetailsActivity", "", "", "", "void"), 0);
    }

    /** Body run once the storage permissions are granted: saves the video to the album. */
    public static final void enqueueVideoDownload(KevinDetailsActivity activity, JoinPoint joinPoint) {
        // Missing details or an empty video URL stops here with a toast, before any dialog is
        // shown.
        if (activity.copyDetails == null || TextUtils.isEmpty(activity.copyDetails.getVideo())) {
            ToastUtils.showShort("暂无可保存的视频");
            return;
        }
        activity.showWaitDialog("正在保存视频");
        // The millisecond timestamp gives each save a new name, temp_<millis>.mp4, in the app's
        // external download folder.
        String path = PathUtils.getExternalAppDownloadPath() + File.separator + "temp_" + System.currentTimeMillis() + ".mp4";
        // Removes any file already at that path, so the download starts from nothing.
        FileUtils.delete(path);
        // The callbacks move to the UI thread before touching the dialog or showing toasts; only
        // onSuccess and onFail act.
        FontDownloader.download(activity.copyDetails.getVideo(), path, new DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String filePath) {
                activity.runOnUiThread(() -> {
                    // Copies the file into the album from the path built above, not from the
                    // filePath passed in.
                    ImageFileUtils.saveToAlbum(activity, path);
                    // The wait dialog shown before the download is dismissed on success and on
                    // failure alike.
                    activity.dismissDialog2();
                    ToastUtils.showShort("已保存到相册");
                });
            }

            @Override
            public void onFail(String msg) {
                activity.runOnUiThread(() -> {
                    // Failure also closes the wait dialog, so the screen is never left blocked.
                    activity.dismissDialog2();
                    ToastUtils.showShort("视频保存失败，请稍后再试");
                });
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback together with the screen.
        videoHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback when the screen returns.
        videoHelper.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed.
        videoHelper.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
