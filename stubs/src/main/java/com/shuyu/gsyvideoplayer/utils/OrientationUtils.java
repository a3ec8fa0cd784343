// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: rotates the activity with the device
// while enabled; the stand-in player never goes full screen, so it only keeps the flag.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /** Back to portrait; returns the delay the caller should wait (0: nothing to undo). */
    public int backToProtVideo() {
        return 0;
    }

    public void releaseListener() {
        enable = false;
    }
}
