package com.elvivan.tici.face;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import e.b.b;
import e.b.c_2;

public class MakingDoneActivity_ViewBinding implements Unbinder {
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

        // Each bound view is looked up by id in the layout. The string names the field and method
        // used in the lookup's error message.
        target.gsyVideoPlayer = c_2.c(source, R.id.gsyVideoPlayer, "field 'gsyVideoPlayer'", StandardGSYVideoPlayer.class);
        View view;
        view = c_2.b(source, R.id.iv_making_back, "field 'ivMakingBack' and method 'onClick'");
        target.ivMakingBack = c_2.a(view, R.id.iv_making_back, "field 'ivMakingBack'", ImageView.class);
        ivMakingBackView = view;
        // Every clickable view forwards to MakingDoneActivity.onClick, which switches on the view
        // id.
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        view = c_2.b(source, R.id.dra_making_download, "field 'draMakingDownload' and method 'onClick'");
        target.draMakingDownload = c_2.a(view, R.id.dra_making_download, "field 'draMakingDownload'", DrawableTextView.class);
        draDownloadView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        // viewPanel is bound as a plain View and has no click handler.
        target.viewPanel = c_2.b(source, R.id.viewPanel, "field 'viewPanel'");
        view = c_2.b(source, R.id.iv_making_home, "method 'onClick'");
        homeView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        view = c_2.b(source, R.id.tv_wechat_share, "method 'onClick'");
        wechatShareView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        view = c_2.b(source, R.id.tv_friend_circle_share, "method 'onClick'");
        friendShareView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        view = c_2.b(source, R.id.tv_jb, "method 'onClick'");
        reportView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MakingDoneActivity target = this.target;
        // Calling unbind twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.gsyVideoPlayer = null;
        target.ivMakingBack = null;
        target.draMakingDownload = null;
        target.viewPanel = null;
        // Listeners are removed before the references are cleared, so the views no longer hold the
        // activity through their handlers.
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
