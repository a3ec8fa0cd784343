package com.elvivan.tici.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elvivan.tici.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.util.ImageLoader;

/**
 * Plays one video in a StandardGSYVideoPlayer of an activity: the cover is shown until playback
 * starts, the video loops, the back button is hidden and the screen may turn to landscape only
 * while playing. The host forwards its pause, resume, destroy and configuration changes.
 */
public class GSYVideoHelper {

    public final Activity activity;
    public final StandardGSYVideoPlayer player;
    public final OrientationUtils orientationUtils;
    public boolean started;

    public GSYVideoHelper(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        this.orientationUtils = new OrientationUtils(activity, player);
        orientationUtils.setEnable(false);
    }

    /** Sets the player up and starts playing the video right away. */
    public void initPlayer(String cover, String url, String title) {
        setUpVideo(cover, url, title);
        if (!TextUtils.isEmpty(url)) {
            player.startPlayLogic();
        }
    }

    /** Sets the cover, the url and the title; playback starts when the user taps play. */
    public void setUpVideo(String cover, String url, String title) {
        if (!TextUtils.isEmpty(cover)) {
            ImageView coverView = new ImageView(activity);
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadUrlImage(activity, cover, coverView);
            player.setThumbImageView(coverView);
        }
        if (player.getBackButton() != null) {
            player.getBackButton().setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setVideoTitle(title)
                .setLooping(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        started = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        orientationUtils.backToProtVideo();
                    }
                })
                .setLockClickListener((view, lock) -> orientationUtils.setEnable(!lock))
                .build(player);
    }

    public void onPause() {
        player.getCurrentPlayer().onVideoPause();
    }

    public void onResume() {
        player.getCurrentPlayer().onVideoResume(false);
    }

    public void onDestroy() {
        if (started) {
            player.getCurrentPlayer().release();
        }
        orientationUtils.releaseListener();
    }

    /** Turning back to portrait leaves full screen. */
    public void onConfigurationChanged(Configuration newConfig) {
        if (started && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientationUtils.backToProtVideo();
        }
    }
}
