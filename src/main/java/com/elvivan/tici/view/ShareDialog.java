/*
 * Binds a full-width bottom dialog whose three buttons all close it. The chat and Moments buttons
 * call share first, passing the timeline flag. In share, the isImage choice made at construction
 * sends either the bean's bitmap through WeChatShareUtil or a web page (url, title, content and an
 * app icon) through WxShareLauncher.
 */
package com.elvivan.tici.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.elvivan.tici.R;
import com.elvivan.tici.bean.ShareBean;

import app.agreement.WeChatShareUtil;
import app.wechat.WxShareLauncher;

/**
 * Bottom dialog that shares to a WeChat chat or to WeChat Moments: the ShareBean's link (url,
 * title, content) or, for an image share, the bitmap set on the bean (e.g. a poster).
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept for share, which needs an Activity. With any other context, share returns without doing
     * anything.
     */
    public final Context hostContext;
    public final ShareBean shareBean;
    public final boolean isImage;

    public ShareDialog(@NonNull Context context, ShareBean shareBean) {
        this(context, shareBean, false);
    }

    public ShareDialog(@NonNull Context context, ShareBean shareBean, boolean isImage) {
        super(context, R.style.transDialog);
        this.hostContext = context;
        this.shareBean = shareBean;
        this.isImage = isImage;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        setContentView(view);
        // These three ids are the only click targets. Any other id reaching onClick just closes
        // the dialog.
        view.findViewById(R.id.tv_wechat_share).setOnClickListener(this);
        view.findViewById(R.id.tv_friend_circle_share).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_wechat_share) {
            share(false);
        } else if (id == R.id.tv_friend_circle_share) {
            share(true);
        }
        // Runs for every click, cancel included, after any share call has been made.
        dismiss();
    }

    /** timeline true shares to Moments, false to a chat. */
    public void share(boolean timeline) {
        // A missing bean or a non-Activity context makes both share targets do nothing.
        if (!(hostContext instanceof Activity) || shareBean == null) {
            return;
        }
        Activity activity = (Activity) hostContext;
        if (isImage) {
            // In image mode a null bitmap shares nothing; there is no fallback to the link.
            if (shareBean.getBitmap() != null) {
                WeChatShareUtil.shareBitmapToWeChat(activity, shareBean.getBitmap(), timeline);
            }
            return;
        }
        // The thumbnail is decoded from share_logo on each share.
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo);
        // The empty listener relies on the interface's default methods, so the share result is not
        // handled here.
        WxShareLauncher.getInstance(activity).shareWebpage(ShareBean.getWxAppId(), timeline,
                shareBean.getUrl(), shareBean.getTitle(), shareBean.getContent(), icon,
                new WxShareLauncher.WxShareListener() {
                });
    }
}
