// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: the player's event callback.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
