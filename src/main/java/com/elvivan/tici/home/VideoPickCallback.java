/*
 * Takes the gallery pick for Md5Activity. It stores the first result's real path, shows that
 * file's MD5, resets the screen for a new conversion, and then plays the video in a loop.
 */
package com.elvivan.tici.home;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class VideoPickCallback implements OnResultCallbackListener<LocalMedia> {

    public final Md5Activity activity;

    public VideoPickCallback(Md5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Uses only the first item; the picker allows at most one video.
        Md5Activity.setVideoPath(activity,result.get(0).getRealPath());
        LogUtils.i(Md5Activity.getVideoPath(activity));
        // The file is hashed twice, once for the text view and once for the log.
        activity.tv_origin.setText(activity.computeFileMd5(Md5Activity.getVideoPath(activity)));
        LogUtils.i(activity.computeFileMd5(Md5Activity.getVideoPath(activity)));
        activity.tv_next.setText("修改MD5并保存");
        // Clearing converting lets next start a new rewrite, and the previous new hash is emptied.
        Md5Activity.setConverting(activity,false);
        activity.tv_new.setText("");
        activity.group1.setVisibility(View.INVISIBLE);
        activity.mVideoPlayer.setVisibility(View.VISIBLE);
        // The old playback is released before the new URL is set and started.
        if (activity.mVideoPlayer != null){
            activity.mVideoPlayer.release();
            activity.mVideoPlayer.setUrl(Md5Activity.getVideoPath(activity));
            activity.mVideoPlayer.start();
        }
    }

    @Override
    public void onCancel() {

    }
}
