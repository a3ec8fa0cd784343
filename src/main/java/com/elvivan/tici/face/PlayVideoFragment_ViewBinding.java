/*
 * Connects a PlayVideoFragment to its inflated layout by looking up the video player and the image
 * view by id and storing them in the fragment's fields; unbind later sets those fields back to
 * null.
 */
package com.elvivan.tici.face;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

import xyz.doikki.videoplayer.player.VideoView;

public class PlayVideoFragment_ViewBinding implements Unbinder {
    public PlayVideoFragment target;

    @UiThread
    public PlayVideoFragment_ViewBinding(PlayVideoFragment target, View source) {
        this.target = target;

        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.mVideoPlayer, "field 'mVideoPlayer'", VideoView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind hits the null check above and
        // throws.
        this.target = null;

        target.mVideoPlayer = null;
        target.ivImage = null;
    }
}
