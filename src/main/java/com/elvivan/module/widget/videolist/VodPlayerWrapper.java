package com.elvivan.module.widget.videolist;

import android.content.Context;

/**
 * 点播播放器封装 of the video list views: the common player wrapper, with its listener under the
 * name these views implement.
 */
public class VodPlayerWrapper extends com.elvivan.lib_common_new.widget.video.PlayerEventListener {

    /** Player callbacks (all have empty defaults). */
    public interface PlayerEventListener
            extends com.elvivan.lib_common_new.widget.video.PlayerEventListener.PlayEventListener {
    }

    public VodPlayerWrapper(Context context) {
        super(context);
    }
}
