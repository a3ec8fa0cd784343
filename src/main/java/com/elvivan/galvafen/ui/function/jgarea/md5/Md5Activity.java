/*
 * Makes a copy of a chosen video whose MD5 differs from the source's, by appending a random UUID
 * string to the copy. It then shows the copy's checksum and passes the copy's path to
 * ArCameraUtil.scanMediaPath. A tap on the select views, or on the next button while no path is
 * set, opens the gallery, and FileSelectCallback stores the pick and resets state. The next tap
 * runs produceNewMd5Video, which copies and appends on an io thread and delivers the result on the
 * main thread. isMd5Completed gates the next button between these steps.
 */
package com.elvivan.galvafen.ui.function.jgarea.md5;

import app.agreement.ArCameraUtil;

import app.cover2.PictureSelectorUtil;
import app.cover2.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.databinding.ActivityMd5Binding;
import com.elvivan.lib_common_new.widget.video.PlayerEventListener;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.UUID;

import io.reactivex.disposables.Disposable;

import util.AppDirs;
import util.FileUtils;

import aop.RequirePermissions;
import app.aop.ClickThrottle;

@Route(path = "/aitici/activity/Md5Activity")
@AndroidEntryPoint
public class Md5Activity extends Hilt_Md5Activity<ActivityMd5Binding> {
    /**
     * Uppercase digits, so toHexString and md5sum return uppercase hex.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Passed as is to ArCameraUtil.hasEnoughSpace, and no copy starts when that check fails.
     */
    public final static int STORAGE_TOO_SMALL = 200;
    /**
     * Source video path, set only by FileSelectCallback; while it is null or empty the next button
     * opens the gallery instead.
     */
    String filePath;

    /**
     * Path of the latest copy. It is written on the io thread inside map and read on the main
     * thread in onNext for the media scan.
     */
    private String newVideoPath;

    /**
     * Set when a copy starts, so taps on the next button are ignored until a new video is picked
     * or the copy fails, which clear it again.
     */
    boolean isMd5Completed = false;

    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOnClickListener(mBinding.tvSelect, mBinding.viewBgBorderTextView, mBinding.tvNext);

        ImmersionBar.with(this).titleBar(mBinding.consTitle).init();

        mBinding.mVideoPlayer.setTXVodPlayer(new PlayerEventListener(this));
        mBinding.mVideoPlayer.setLoop(true);
        mBinding.mVideoPlayer.setbgColor(R.color.black);
        mBinding.mVideoPlayer.bindLifecycle(getLifecycle());

        // Hidden until a video is picked; FileSelectCallback makes it visible.
        mBinding.tvSelect.setVisibility(View.INVISIBLE);
    }

    @Override
    @ClickThrottle
    public void onClick(@NonNull View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_select || v.getId() == R.id.view_bg_borderTextView) {
            selectVideoEditing();
            return;
        }
        if (v.getId() == R.id.tv_next) {
            // Also true after a successful copy, because onNext sets it again, so a second copy
            // needs a fresh pick.
            if (isMd5Completed) {
                return;
            }
            if (TextUtils.isEmpty(filePath)) {
                selectVideoEditing();
            } else {
                produceNewMd5Video(filePath);
            }
        }
    }

    private void produceNewMd5Video(String filePath) {
        //存储空间不足
        if (!ArCameraUtil.hasEnoughSpace(STORAGE_TOO_SMALL)) {
            ToastHelper.showRedInfoToast("存储空间不足");
            return;
        }
        // Set before the background work starts, so further next taps return early while this copy
        // runs.
        isMd5Completed = true;
        // subscribeOn makes the map body run on an io thread, and observeOn delivers onNext and
        // onError on the main thread; just(1) only seeds a single emission.
        Observable.just(1).map(new Function<Integer, Object>() {
            @Override
            public Object apply(Integer integer) throws Exception {
                // The copy is named from the current millisecond count, so 12345.mp4 becomes
                // md5_12345.mp4 in the app video directory.
                String fileName = System.currentTimeMillis() + ".mp4";
                newVideoPath = AppDirs.getVideoDirPath() + File.separator + "md5_" + fileName;
                boolean ret = FileUtils.copyFile(filePath, newVideoPath);
                if (ret) {
                    // writeToFile swallows its IOException, so the length is compared before and
                    // after the append to detect a failed write; a UUID string adds 36 bytes in
                    // UTF-8.
                    long copiedLength = new File(newVideoPath).length();
                    // Appending bytes after the video data changes the copy's MD5 and leaves the
                    // source file untouched.
                    writeToFile(new File(newVideoPath), UUID.randomUUID().toString(), true);
                    if (new File(newVideoPath).length() == copiedLength) {
                        throw new IOException("append failed");
                    }
                } else {
                    throw new IOException("copy failed");
                }
                // The new copy's checksum, computed here off the main thread.
                return md5sum(newVideoPath);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Object>() {
            @Override
            public void onError(Throwable e) {
                // Clearing the flag lets the user retry with the same file.
                isMd5Completed = false;
                ToastHelper.showRedInfoToast("MD5修改失败");
            }

            @Override
            public void onNext(Object o) {
                // Kept true so the next button does nothing until FileSelectCallback clears the
                // flag on a new pick.
                isMd5Completed = true;
                // Shows the checksum of the new copy, not of the source.
                mBinding.tvNew.setText((String) o);
                ToastHelper.showToast("MD5修改成功且已保存到相册");
                //通知用户刷新相册
                ArCameraUtil.scanMediaPath(Md5Activity.this, newVideoPath);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 　　* 视频编辑选择页面
     */
    @RequirePermissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void selectVideoEditing() {
        PictureSelectorUtil.startVideoGallery(this, true, new FileSelectCallback(this));
    }

    /**
     * A null string writes nothing, so the file is left as it was.
     */
    public void write(String s, OutputStream out, Charset cs) throws IOException {
        if (s != null) {
            out.write(s.getBytes(cs));
        }
    }

    public void writeToFile(File outFile, String content, boolean append) {
        writeToFile(outFile, content, java.nio.charset.StandardCharsets.UTF_8, append);
    }

    public void writeToFile(File outFile, String content, Charset charset, boolean append) {
        // With append true the bytes go to the end of the file, and try-with-resources closes the
        // stream either way.
        try (
                FileOutputStream outPutStream = new FileOutputStream(outFile, append);
        ) {
            write(content, outPutStream, charset);
        } catch (IOException e) {
            // Errors are only printed and never rethrown, so callers must check the file
            // themselves, as produceNewMd5Video does by comparing lengths.
            e.printStackTrace();
        }
    }

    /**
     * Each byte becomes two hex characters, high nibble first: byte -1 (0xFF) gives "FF" and 0x0A
     * gives "0A". The masks keep a negative byte's sign bits from producing an index outside the
     * table.
     */
    public static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[b[i] & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * Streams the file in 1024-byte chunks into an MD5 digest and returns 32 uppercase hex
     * characters. Any failure, such as a missing file, prints "error" and returns null.
     */
    public String md5sum(String filename) {
        InputStream fis;

        byte[] buffer = new byte[1024];
        int numRead = 0;
        MessageDigest complete=null;
        try {
            fis = new FileInputStream(filename);
            complete = MessageDigest.getInstance("MD5");

            // read returns -1 at end of file, which the > 0 test stops on.
            while ((numRead = fis.read(buffer)) > 0) {
                complete.update(buffer, 0, numRead);
            }
            fis.close();
            return toHexString(complete.digest());
        } catch (Exception e) {
            System.out.println("error");
            return null;
        }
    }
}
