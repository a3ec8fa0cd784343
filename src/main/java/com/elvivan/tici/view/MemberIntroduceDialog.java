/*
 * Introduces membership with either a video or an image: initView plays videoUrl through a
 * SimpleVideoHelper when it is non-empty and otherwise loads imageUrl into ivIntroduce. The helper
 * is added as a lifecycle observer of the host activity, and the dismiss listener set in show()
 * destroys it and removes that observer. Tapping the close view just dismisses.
 */
package com.elvivan.tici.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.utils.SimpleVideoHelper;

import app.ui.base.BaseDialog2;
import app.util.ImageLoader;

public class MemberIntroduceDialog extends BaseDialog2 {

    @BindView(R.id.ivIntroduce)
    public ImageView ivIntroduce;

    @BindView(R.id.mVideoView)
    public EmptyUIVideoView mVideoView;
    public final String videoUrl;
    public final String imageUrl;
    public SimpleVideoHelper videoHelper;

    public MemberIntroduceDialog(Context context, String details_pic, String appVipVideo) {
        super(context);
        videoUrl = appVipVideo;
        imageUrl = details_pic;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_member_introduce;
    }

    @Override
    public void show() {
        super.show();
        // Without this cleanup the helper would stay registered on the activity lifecycle after
        // the dialog has closed.
        dialog.setOnDismissListener(() -> {
            if (videoHelper != null) {
                videoHelper.onDestroy();
                if (context instanceof AppCompatActivity) {
                    ((AppCompatActivity) context).getLifecycle().removeObserver(videoHelper);
                }
            }
        });
    }

    @Override
    public void initView(View v) {
        // Video wins: if both URLs are set only the video view is made visible, and with both
        // empty neither view is shown.
        if (!TextUtils.isEmpty(videoUrl)) {
            mVideoView.setVisibility(View.VISIBLE);
            // The cast requires context to be an Activity whenever a video URL is given.
            videoHelper = new SimpleVideoHelper((Activity) context, mVideoView);
            videoHelper.playVideo(null, videoUrl, "");
            if (context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).getLifecycle().addObserver(videoHelper);
            }
        } else if(!TextUtils.isEmpty(imageUrl)){
            ivIntroduce.setVisibility(View.VISIBLE);
            ImageLoader.loadUrlImageDefault(context, imageUrl, ivIntroduce);
        }
    }

    @OnClick
    public void onViewClicked() {
        dismissDialog();
    }
}
