// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: the shared player manager. Nothing plays
// here, so there is never a current video: playPosition -1, tag "".
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private int playPosition = -1;
    private String playTag = "";

    public static synchronized GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
        INSTANCE.playPosition = -1;
        INSTANCE.playTag = "";
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }
}
