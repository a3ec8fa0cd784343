/*
 * Butter Knife binding for FirstGoActivity: it fills four view fields and wires three tappable
 * views to the same onClick(View), which tells them apart by id. The video player and image are
 * fields only, and tv_first_tlite is a click source only. unbind clears the fields and all three
 * listeners exactly once and throws on a second call.
 */
package com.elvivan.tici.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.doikki.videoplayer.player.VideoView;

public class FirstGoActivity_ViewBinding implements Unbinder {
    public FirstGoActivity target;

    /**
     * These three views are kept so unbind can detach the listeners set on them.
     */
    public View viewFirstBt;
    public View viewFirstCount;
    public View viewFirstTlite;

    @UiThread
    public FirstGoActivity_ViewBinding(final FirstGoActivity target, View source) {
        View view;
        this.target = target;

        // One lookup feeds both the field and the click binding; castView throws if the view has
        // another type.
        view = Utils.findRequiredView(source, R.id.iv_first_bt, "field 'ivFirstBt' and method 'onClick'");
        target.ivFirstBt = Utils.castView(view, R.id.iv_first_bt, "field 'ivFirstBt'", ImageView.class);
        viewFirstBt = view;
        // Each listener passes the tapped view, so onClick's switch on getId picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first_count, "field 'tvFirstCount' and method 'onClick'");
        target.tvFirstCount = Utils.castView(view, R.id.tv_first_count, "field 'tvFirstCount'", TextView.class);
        viewFirstCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No click handler is bound to the player or the image.
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.mVideoPlayer, "field 'mVideoPlayer'", VideoView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        // This view gets a listener but no field, so the activity cannot reach it directly.
        view = Utils.findRequiredView(source, R.id.tv_first_tlite, "method 'onClick'");
        viewFirstTlite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstGoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw before any view is touched.
        this.target = null;

        target.ivFirstBt = null;
        target.tvFirstCount = null;
        target.mVideoPlayer = null;
        target.ivImage = null;

        // Each stored view has its listener removed and is then dropped, so no listener keeps the
        // activity reachable after unbinding.
        viewFirstBt.setOnClickListener(null);
        viewFirstBt = null;
        viewFirstCount.setOnClickListener(null);
        viewFirstCount = null;
        viewFirstTlite.setOnClickListener(null);
        viewFirstTlite = null;
    }
}
