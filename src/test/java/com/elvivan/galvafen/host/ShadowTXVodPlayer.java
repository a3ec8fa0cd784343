package com.elvivan.galvafen.host;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric host part for LiteAV's on-demand player (served, com.tencent.liteav): its engine is a native library
 * that a JVM cannot load, so under Robolectric the player plays nothing: the calls the app makes return at once
 * (not playing, no duration). Tests that open the video screens name it in their @Config.
 */
@Implements(TXVodPlayer.class)
public class ShadowTXVodPlayer {
    @Implementation protected void setPlayerView(TXCloudVideoView view) {}
    @Implementation protected void setVodListener(ITXVodPlayListener listener) {}
    @Implementation protected int startPlay(String url) { return 0; }
    @Implementation protected int stopPlay(boolean clearLastFrame) { return 0; }
    @Implementation protected boolean isPlaying() { return false; }
    @Implementation protected void pause() {}
    @Implementation protected void resume() {}
    @Implementation protected void seek(int seconds) {}
    @Implementation protected void seek(float seconds) {}
    @Implementation protected float getCurrentPlaybackTime() { return 0f; }
    @Implementation protected float getDuration() { return 0f; }
    @Implementation protected void setRenderMode(int mode) {}
    @Implementation protected void setRenderRotation(int rotation) {}
    @Implementation protected void setMute(boolean mute) {}
    @Implementation protected void setAutoPlay(boolean autoPlay) {}
    @Implementation protected void setRate(float rate) {}
    @Implementation protected void setMirror(boolean mirror) {}
    @Implementation protected void setLoop(boolean loop) {}
}
