package com.elvivan.galvafen.ui.function.jgarea.md5;

import UgcjnIFezN592uSTWvuS.gNIFeP3nGJFEE5sPEfoc_2;

import android.annotation.SuppressLint;
import android.view.View;

import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2;

import mu3gzn3ImNzF3Gs9gkFU.XezsU2Nseu29TuGXIW9S_2;

/**
 * Receives the picker result as path, duration, width and height. The return value is always null.
 */
public class FileSelectCallback implements gNIFeP3nGJFEE5sPEfoc_2<String, Long, Integer, Integer, XezsU2Nseu29TuGXIW9S_2> {

    public final Md5Activity md5Activity;

    public FileSelectCallback(Md5Activity addLogoActivity) {
        this.md5Activity = addLogoActivity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public XezsU2Nseu29TuGXIW9S_2 invoke(String filePath, Long duration, Integer imageSizeX, Integer imageSizeY) {
        // Stored on the activity so the next button works on this file.
        md5Activity.filePath = filePath;
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S(md5Activity.filePath);
        md5Activity.mBinding.originText.setText(md5Activity.md5sum(md5Activity.filePath));
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S(md5Activity.md5sum(md5Activity.filePath));

        // The button label, cleared flag and empty result field reset the screen, so the next tap
        // processes this file.
        md5Activity.mBinding.nextButton.setText("修改MD5");
        //异常重新修改
        md5Activity.isMd5Completed = false;

        //清空修改后md5值
        md5Activity.mBinding.newText.setText("");

        md5Activity.mBinding.selectText.setVisibility(View.VISIBLE);
        md5Activity.mBinding.group.setVisibility(View.INVISIBLE);
        //显示视频播放预览控件
        md5Activity.mBinding.videoPlayer.setVisibility(View.VISIBLE);
        if (md5Activity.mBinding.videoPlayer != null) {
            md5Activity.mBinding.videoPlayer.setVideoPath(md5Activity.filePath);
        }
        return null;

    }
}
