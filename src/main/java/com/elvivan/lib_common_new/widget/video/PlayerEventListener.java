package com.elvivan.lib_common_new.widget.video;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 点播播放器封装: one TXVodPlayer drawing into a TXCloudVideoView, reporting its events to one
 * {@link PlayEventListener}. Every event code goes to the int callbacks; each progress event
 * (PLAY_EVT_PLAY_PROGRESS, its bundle holding EVT_PLAY_PROGRESS and EVT_PLAY_DURATION) also goes
 * to the Bundle callbacks; network status goes to onNetStatus. With loop on, the video starts
 * again at its end; with auto release on, the player stops once it reached the end.
 * (Written in Java so that Kotlin callers reach the getters both as getX() and as properties.)
 */
public class PlayerEventListener {

    /** Player callbacks; all have empty defaults. */
    public interface PlayEventListener {
        /** Every player event code (TXLiveConstants.PLAY_EVT_* / PLAY_ERR_*). */
        default void onPlayEvent(int event) {
        }

        default void onPlayerEvent(int event) {
        }

        default void onPlayerState(int event) {
        }

        /** The bundle of each progress event. */
        default void onPlayEvent(@Nullable Bundle progress) {
        }

        default void onPlayerEvent(@Nullable Bundle progress) {
        }

        default void onProgressUpdate(@Nullable Bundle progress) {
        }

        default void onPlayProgress(@Nullable Bundle progress) {
        }

        default void onNetStatus(@Nullable Bundle status) {
        }

        /** Not called by the player (a hook for implementers that are created with a state). */
        default void onCreate(@Nullable Bundle savedInstanceState) {
        }
    }

    private final Context context;
    private TXVodPlayer player;
    private TXCloudVideoView videoView;
    private PlayEventListener listener;
    private boolean loop;
    private boolean autoPlay = true;
    private boolean autoRelease;
    private String url;

    public PlayerEventListener(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private TXVodPlayer requirePlayer() {
        if (player == null) {
            player = new TXVodPlayer(context);
            player.setLoop(loop);
            player.setAutoPlay(autoPlay);
            if (videoView != null) {
                player.setPlayerView(videoView);
            }
            player.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                    dispatchEvent(event, bundle);
                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                    PlayEventListener l = listener;
                    if (l != null) {
                        l.onNetStatus(bundle);
                    }
                }
            });
        }
        return player;
    }

    private void dispatchEvent(int event, Bundle bundle) {
        PlayEventListener l = listener;
        if (l != null) {
            l.onPlayEvent(event);
            l.onPlayerEvent(event);
            l.onPlayerState(event);
            if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                l.onPlayEvent(bundle);
                l.onPlayerEvent(bundle);
                l.onProgressUpdate(bundle);
                l.onPlayProgress(bundle);
            }
        }
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END && autoRelease && !loop) {
            stopPlay();
        }
    }

    // ---- view and listener

    /** The view the video is drawn into. */
    public void setPlayerView(@Nullable TXCloudVideoView view) {
        videoView = view;
        if (player != null && view != null) {
            player.setPlayerView(view);
        }
    }

    public void attachVideoView(@Nullable TXCloudVideoView view) {
        setPlayerView(view);
    }

    public void setRenderView(@Nullable TXCloudVideoView view) {
        setPlayerView(view);
    }

    public void attachTo(@Nullable TXCloudVideoView view) {
        setPlayerView(view);
    }

    /** Stops drawing into the view (the video keeps its state). */
    public void detach() {
        videoView = null;
        if (player != null) {
            player.setPlayerView((TXCloudVideoView) null);
        }
    }

    public void setPlayEventListener(@Nullable PlayEventListener listener) {
        this.listener = listener;
    }

    public void setPlayerEventListener(@Nullable PlayEventListener listener) {
        this.listener = listener;
    }

    public void setListener(@Nullable PlayEventListener listener) {
        this.listener = listener;
    }

    // ---- playback

    /** Plays [url] from its start; with autoPlay false the video is only prepared. */
    public void startPlay(@Nullable String url, boolean autoPlay) {
        this.url = url;
        if (url == null || url.isEmpty()) {
            return;
        }
        TXVodPlayer p = requirePlayer();
        p.setAutoPlay(autoPlay);
        p.stopPlay(false);
        p.startPlay(url);
    }

    public void startPlay(@Nullable String url) {
        startPlay(url, true);
    }

    public void startPlayUrl(@Nullable String url) {
        startPlay(url, true);
    }

    public void play(@Nullable String url) {
        startPlay(url, true);
    }

    public void play(@Nullable String url, boolean autoPlay) {
        startPlay(url, autoPlay);
    }

    /** Prepares [url] without starting it. */
    public void setVideoUrl(@Nullable String url) {
        startPlay(url, false);
    }

    public void setUrl(@Nullable String url) {
        startPlay(url, false);
    }

    /** Plays the last url again from its start. */
    public void replay() {
        startPlay(url, true);
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void pausePlay() {
        pause();
    }

    public void pausePlayback() {
        pause();
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    public void resumePlay() {
        resume();
    }

    public void seek(int seconds) {
        if (player != null) {
            player.seek(seconds);
        }
    }

    public void stopPlay() {
        if (player != null) {
            player.stopPlay(true);
        }
    }

    public void stop() {
        stopPlay();
    }

    public void stopPlayback() {
        stopPlay();
    }

    /** Stops the video and drops the player, its view and its listener. */
    public void release() {
        if (player != null) {
            player.stopPlay(true);
            player.setVodListener(null);
            player = null;
        }
        listener = null;
        videoView = null;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    // ---- settings

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null) {
            player.setLoop(loop);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (player != null) {
            player.setAutoPlay(autoPlay);
        }
    }

    /** With auto release the player stops once the video has played to its end. */
    public void setAutoRelease(boolean autoRelease) {
        this.autoRelease = autoRelease;
    }

    public void setMute(boolean mute) {
        requirePlayer().setMute(mute);
    }

    public void setMuted(boolean mute) {
        setMute(mute);
    }

    /** TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN or RENDER_MODE_ADJUST_RESOLUTION. */
    public void setRenderMode(int mode) {
        requirePlayer().setRenderMode(mode);
    }

    /** true fills the view (cropping), false fits the whole video in it. */
    public void setRenderMode(boolean fill) {
        setRenderMode(fill ? TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN : TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
    }

    public void setRenderModeEnabled(boolean fill) {
        setRenderMode(fill);
    }

    public void setMirror(boolean mirror) {
        requirePlayer().setMirror(mirror);
    }

    // ---- state

    /** The video's length in seconds (0 before it is prepared). */
    public float getDuration() {
        return player != null ? player.getDuration() : 0f;
    }

    public float duration() {
        return getDuration();
    }

    @Nullable
    public TXVodPlayer getVodPlayer() {
        return player;
    }

    @Nullable
    public TXVodPlayer getPlayer() {
        return player;
    }
}
