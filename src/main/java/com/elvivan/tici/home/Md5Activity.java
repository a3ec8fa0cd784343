/*
 * Lets the user pick one local video, shows its MD5, and saves a copy whose MD5 differs because a
 * random UUID string is added to its end. The select button and the background call c3, which goes
 * through a permissions aspect before the gallery picker; VideoPickCallback then stores videoPath,
 * shows the original hash and plays the video. The next button calls rewriteMd5, which copies,
 * appends and hashes on an io thread, then shows the new hash and adds the copy to the album on
 * the main thread. videoPath, outputPath and converting are shared by these steps through the
 * static accessors.
 */
package com.elvivan.tici.home;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import aop.PermissionsAspect;
import app.base.view.BasePresenter;
import app.home.action.Md5ActivityRef;
import app.storage.ImageFileUtils;
import app.util.ImageEngineProvider;
import app.util.ToastUtil;

import java.nio.charset.StandardCharsets;
import util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import xyz.doikki.videoplayer.player.VideoView;

public class Md5Activity extends BaseActivity {

    @BindView(R.id.iv_first_back)
    public ImageView iv_first_back;

    @BindView(R.id.con_top)
    public ConstraintLayout con_top;



    @BindView(R.id.tv_origin)
    public TextView tv_origin;

    @BindView(R.id.tv_new)
    public TextView tv_new;

    @BindView(R.id.tv_next)
    public TextView tv_next;

    @BindView(R.id.mVideoPlayer)
    public VideoView mVideoPlayer;

    @BindView(R.id.group1)
    public Group group1;

    /**
     * onViewClicked checks this flag. It is set true when a copy starts, and false again on
     * failure or when a new video is picked.
     */
    public boolean converting = false;//防止重复执行转换

    /**
     * Set by VideoPickCallback. While it is empty, the next button opens the picker instead of
     * rewriting.
     */
    public String videoPath;
    /**
     * Written on the io thread in rewriteMd5 and read on the main thread in onNext to add the copy
     * to the album.
     */
    public String outputPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_md5;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.black)
                .titleBar(con_top)
                .init();

        // Scale type 0 and looping are set once here; VideoPickCallback sets the URL later.
        mVideoPlayer.setScreenScaleType(0);
        mVideoPlayer.setLooping(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void onPause() {
        if (mVideoPlayer != null) {
            mVideoPlayer.pause();
        }
        super.onPause();
    }

    /**
     * Reads the file in 1024-byte chunks into an MD5 digest and returns it as 32 uppercase hex
     * characters. Any exception, such as a missing file, gives null.
     */
    public String computeFileMd5(String filename){
        FileInputStream fileInputStream;
        byte[] buffer = new byte[1024];
        int len;
        try {
            fileInputStream = new FileInputStream(filename);

            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            while ((len = fileInputStream.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, len);
            }
            fileInputStream.close();
            byte[] digest = messageDigest.digest();
            return bytesToHex(digest);
        } catch (Exception e) {
            System.out.println("error");
            return null;
        }
    }
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Turns each byte into two hex characters, high nibble first. The masks keep negative bytes in
     * range: byte -1 gives (0xf0)>>>4 = 15 and 0x0f = 15, so "FF". An empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            ret.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);//字节高4位
            ret.append(HEX_DIGITS[bytes[i] & 0x0f]);//字节低4位
        }
        return ret.toString();
    }


    /**
     * The copy is saved in the save directory as md5_ plus the current milliseconds plus .mp4. If
     * appending the UUID does not change the file length, the stream fails with "append failed".
     */
    public final void rewriteMd5(String videoPath){

        if (!ImageFileUtils.hasEnoughSpace(200)) {
            ToastUtil.showLongToast("存储空间不足");
        }
        // Set before the async work starts, so more taps on next return early in onViewClicked.
        converting = true;
        // just(1) only starts the map. The copy, the append and the hash all run inside it on
        // Schedulers.io().
        Observable.just(1).map(new Function<Integer, Object>() {
            @Override
            public Object apply(Integer integer) throws Exception {
                String outFileName = System.currentTimeMillis() + ".mp4";
                outputPath = ImageFileUtils.getSaveDir() + File.separator + "md5_" + outFileName;
                if(FileUtils.copyFile(videoPath,outputPath)){
                    File outFile = new File(outputPath);
                    long copiedLength = outFile.length();
                    // writeFile prints IOExceptions and does not pass them on, so the length check
                    // below is what detects a failed append.
                    writeFileDefault(outFile, UUID.randomUUID().toString(), true);
                    if (outFile.length() == copiedLength) {
                        throw new IOException("append failed");
                    }
                } else {
                    throw new IOException("copy failed");
                }
                // If computeFileMd5 returns null, RxJava 2 treats that value from map as an error
                // and onError runs.
                return computeFileMd5(outputPath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>(){

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // converting stays true after success, so next does nothing until
                // VideoPickCallback resets it for a new pick.
                converting = true;
                tv_new.setText((String) o);
                ToastUtil.showLongToast("MD5修改成功且已保存到相册");
                ImageFileUtils.addToAlbum(Md5Activity.this,outputPath);
            }

            @Override
            public void onError(Throwable e) {
                // Cleared so the user can tap next again after a failure.
                converting = false;
                ToastUtil.showLongToast("MD5修改失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * tv_select and view_bg both open the picker. tv_next is ignored while converting; with no
     * video picked it opens the picker, and otherwise it rewrites the picked video.
     */
    @OnClick({R.id.iv_first_back,R.id.tv_next,R.id.tv_select,R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_first_back:
                finish();
                break;
            case R.id.tv_select://选择视频
            case R.id.view_bg:
                c3();
                break;
            case R.id.tv_next:
                if(converting){
                    return;
                }
                if(TextUtils.isEmpty(videoPath)){
                    c3();
                } else {
                    rewriteMd5(videoPath);
                }
                break;
        }
    }

    /**
     * Static join point for the permissions aspect, built once in the static block below.
     */
    public static JoinPoint.StaticPart joinPointEditing ;
    /**
     * Cached Permissions annotation, filled on the first call to c3.
     */
    public static Annotation permissionsAnnotation;
    static {
        Factory factory = new Factory("Md5Activity.java", Md5Activity.class);
        joinPointEditing = factory.makeSJP("method-execution", factory.makeMethodSig("2", "selectVideoEditing", "com.elvivan.tici.home.Md5Activity", "", "", "", "void"), 194);
    }
    //选择视频编辑
    @Permissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void c3() {

        try {
            // Builds a join point for this call and wraps the activity and the join point in
            // Md5ActivityRef as the around closure. checkPermissions then gets that closure with
            // the Permissions annotation that names camera and storage.
            JoinPoint joinPoint = Factory.makeJP(joinPointEditing, this, this);
            PermissionsAspect aspect = new PermissionsAspect();
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint aroundJoinPoint = new Md5ActivityRef(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionsAnnotation;
            if (annotation == null) {
                // the annotation is read from this method by its name
                annotation = Md5Activity.class.getDeclaredMethod("c3").getAnnotation(Permissions.class);
                permissionsAnnotation = annotation;
            }
            aspect.checkPermissions(aroundJoinPoint, (Permissions) annotation);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves c3 as it is, through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Opens the gallery for videos with at most one selection, using the shared image engine and
     * orientation locked to no-sensor. The pick goes to a VideoPickCallback for this activity. The
     * joinPoint argument is not read.
     */
    public static final void openVideoSelector(Md5Activity activity, JoinPoint joinPoint) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxVideoSelectNum(1)
                .imageEngine(ImageEngineProvider.getEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
                .forResult(new VideoPickCallback(activity));
    }

    /**
     * A null text writes nothing; otherwise the text's bytes in the given charset are written.
     */
    public void writeString(String text, OutputStream outputStream, Charset charset) throws IOException {
        if (text != null) {
            outputStream.write(text.getBytes(charset));
        }
    }
    /**
     * append opens the file to add at its end. The stream is closed on both paths, and a close failure is added as
     * suppressed. IOExceptions are printed and not passed on.
     */
    public void writeFile(File file, String text, Charset charset, boolean append) {
        try {
            OutputStream fileOutputStream = new FileOutputStream(file, append);
            try {
                writeString(text, fileOutputStream, charset);
            } catch (Throwable thrown) {
                try {
                    fileOutputStream.close();
                } catch (Throwable closeError) {
                    thrown.addSuppressed(closeError);
                }
                throw thrown;
            }
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * UTF-8 form of writeFile; rewriteMd5 uses it to append a 36-character UUID string.
     */
    public void writeFileDefault(File file, String text, boolean append) {
        writeFile(file, text, StandardCharsets.UTF_8, append);
    }

    /**
     * The static accessors let VideoPickCallback read and write this activity's state; each setter
     * returns the value it stored.
     */
    public static String setVideoPath(Md5Activity activity, String videoPath) {
        activity.videoPath = videoPath;
        return videoPath;
    }

    public static String getVideoPath(Md5Activity activity) {
        return activity.videoPath;
    }

    public static String setOutputPath(Md5Activity activity, String outputPath) {
        activity.outputPath = outputPath;
        return outputPath;
    }

    public static String getOutputPath(Md5Activity activity) {
        return activity.outputPath;
    }

    public static boolean setConverting(Md5Activity activity, boolean converting) {
        activity.converting = converting;
        return converting;
    }

    // throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
