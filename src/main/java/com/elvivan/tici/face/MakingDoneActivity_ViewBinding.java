/*
 * Binds MakingDoneActivity's views to its fields. The constructor looks up required views in
 * source, fills the activity's fields and sends clicks from the six click views through debouncing
 * listeners to target.onClick. It keeps each click view so unbind can detach the listeners; unbind
 * also nulls the activity fields and may run only once.
 */
package com.elvivan.tici.face;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MakingDoneActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public MakingDoneActivity target;

    public View ivMakingBackView;
    public View draDownloadView;
    public View homeView;
    public View wechatShareView;
    public View friendShareView;
    public View reportView;

    @UiThread
    public MakingDoneActivity_ViewBinding(MakingDoneActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the layout lacks the id, and the
        // quoted description names the field or method in the error.
        target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.gsyVideoPlayer, "field 'gsyVideoPlayer'", StandardGSYVideoPlayer.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_making_back, "field 'ivMakingBack' and method 'onClick'");
        target.ivMakingBack = Utils.castView(view, R.id.iv_making_back, "field 'ivMakingBack'", ImageView.class);
        ivMakingBackView = view;
        // The debouncing listener suppresses rapid repeated clicks, then forwards to the
        // activity's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dra_making_download, "field 'draMakingDownload' and method 'onClick'");
        target.draMakingDownload = Utils.castView(view, R.id.dra_making_download, "field 'draMakingDownload'", DrawableTextView.class);
        draDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.viewPanel = Utils.findRequiredView(source, R.id.viewPanel, "field 'viewPanel'");
        // This view and the ones below have no field, only the click method, so only the view
        // reference is kept.
        view = Utils.findRequiredView(source, R.id.iv_making_home, "method 'onClick'");
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_share, "method 'onClick'");
        wechatShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_friend_circle_share, "method 'onClick'");
        friendShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jb, "method 'onClick'");
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MakingDoneActivity target = this.target;
        // A repeated unbind throws here, before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.gsyVideoPlayer = null;
        target.ivMakingBack = null;
        target.draMakingDownload = null;
        target.viewPanel = null;
        // Each stored view loses its listener so it no longer calls into the unbound activity.
        ivMakingBackView.setOnClickListener(null);
        ivMakingBackView = null;
        draDownloadView.setOnClickListener(null);
        draDownloadView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        wechatShareView.setOnClickListener(null);
        wechatShareView = null;
        friendShareView.setOnClickListener(null);
        friendShareView = null;
        reportView.setOnClickListener(null);
        reportView = null;
    }
}
