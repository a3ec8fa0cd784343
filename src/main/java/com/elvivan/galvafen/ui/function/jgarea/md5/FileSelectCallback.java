/*
 * Takes the path picked in the video gallery and resets the activity for a new run. It stores the
 * path and shows the source's MD5, clears any earlier result and re-enables the next button. It
 * then shows the select button, hides group1 and starts a looping preview of the picked video.
 */
package com.elvivan.galvafen.ui.function.jgarea.md5;

import kotlin.jvm.functions.Function4;

import android.annotation.SuppressLint;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

import kotlin.Unit;

public class FileSelectCallback implements Function4<String, Long, Integer, Integer, Unit> {

    public final Md5Activity md5Activity;

    public FileSelectCallback(Md5Activity addLogoActivity) {
        this.md5Activity = addLogoActivity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Unit invoke(String filePath, Long duration, Integer imageSizeX, Integer imageSizeY) {
        // Stored first, because the checksum calls below and the later copy both read the path
        // back from the activity's filePath.
        md5Activity.filePath = filePath;
        LogUtils.i(md5Activity.filePath);
        md5Activity.mBinding.tvOrigin.setText(md5Activity.md5sum(md5Activity.filePath));
        LogUtils.i(md5Activity.md5sum(md5Activity.filePath));

        md5Activity.mBinding.tvNext.setText("修改MD5");
        //异常重新修改
        md5Activity.isMd5Completed = false;

        //清空修改后md5值
        md5Activity.mBinding.tvNew.setText("");

        md5Activity.mBinding.tvSelect.setVisibility(View.VISIBLE);
        md5Activity.mBinding.group1.setVisibility(View.INVISIBLE);
        //显示视频播放预览控件
        md5Activity.mBinding.mVideoPlayer.setVisibility(View.VISIBLE);
        if (md5Activity.mBinding.mVideoPlayer != null) {
            md5Activity.mBinding.mVideoPlayer.play(md5Activity.filePath, true);
        }
        return null;

    }
}
