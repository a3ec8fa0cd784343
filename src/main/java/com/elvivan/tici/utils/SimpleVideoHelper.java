/*
 * Plays one looping video from a URL in the given view, with an optional cover image, and ties the
 * player to the host's lifecycle. playVideo builds the player options and starts playback. Its
 * prepared callback sets started, enables orientation handling and, 100 ms later on the UI thread,
 * calls afterPrepared. As a LifecycleObserver added to a Lifecycle, it pauses on ON_PAUSE, resumes
 * or restarts on ON_RESUME, and releases the player and orientation listener on ON_DESTROY.
 */
package com.elvivan.tici.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.tici.view.EmptyUIVideoView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import app.util.ErrorToast;

/**
 * 简单地播放视频的组件
 */
public class SimpleVideoHelper implements LifecycleObserver {

    public final EmptyUIVideoView videoView;
    public final OrientationUtils orientationUtils;
    // set once the player callback reports playback has begun
    public boolean started;

    public SimpleVideoHelper(Activity context, EmptyUIVideoView videoView) {
        this.videoView = videoView;
        this.orientationUtils = new OrientationUtils(context, videoView);
        // Orientation handling starts disabled; only onPrepared and the lock listener turn it on
        // afterwards.
        orientationUtils.setEnable(false);
    }

    /**
     * An empty thumb leaves the current cover as it is; an empty or null url shows a toast and
     * returns before any player setup.
     */
    public void playVideo(String thumb, String url, String videoName) {
        if (!TextUtils.isEmpty(thumb)) {
            videoView.setThumb(thumb);
        }
        if (TextUtils.isEmpty(url)) {
            ErrorToast.show("视频路径错误");
            return;
        }
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        // Touch gestures, auto-rotation and the fullscreen animation are off; the clip loops and
        // is cached while it plays.
        builder.setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setVideoTitle(videoName)
                .setIsTouchWiget(false)
                .setLooping(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // afterPrepared runs on the UI thread 100 ms later, while the two lines
                        // below run at once in the callback.
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            if (videoView != null) {
                                videoView.afterPrepared();
                            }
                        }, 100);

                        orientationUtils.setEnable(true);
                        started = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving fullscreen hands orientation back through backToProtVideo.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener((view, lock) -> {
                    // Locking turns orientation following off and unlocking turns it back on, e.g.
                    // lock=true gives setEnable(false).
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                })
                .build(videoView);
        // Playback starts only after build has applied the options to the view.
        videoView.startPlayLogic();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.i("ON_DESTROY");
        // The player is released whether or not playback has begun, so a player still
        // preparing is released too; this runs on ON_DESTROY.
        if (videoView != null) {
            videoView.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LogUtils.i("ON_PAUSE");
        if (videoView != null) {
            // The pause goes to getCurrentPlayer() rather than to videoView itself.
            videoView.getCurrentPlayer().onVideoPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LogUtils.i("ON_RESUME");
        if (videoView != null) {
            // 5: paused, 0: not yet started
            if (videoView.getCurrentState() == 5) {
                videoView.getCurrentPlayer().onVideoResume(false);
            } else if (videoView.getCurrentState() == 0) {
                // Restarting reuses the url and options that playVideo built.
                videoView.startPlayLogic();
            }
        }
    }
}
