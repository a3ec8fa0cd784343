/*
 * Runs a first-use screen that loops an intro video and handles clicks on three views. Its view
 * fields are taken from the binding in onCreate, so they are null before that. The video cover and
 * URL are read from storage through MyMMKVUtil and handed to the player, which is tied to this
 * activity's lifecycle. Tapping the button stores false with AppSettings.setFirstFace and closes
 * the screen. Tapping the title or the count text opens FirstAiActivity on top, and this screen
 * stays open.
 */
package com.elvivan.galvafen.face;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.databinding.ActivityFirstGoBinding;
import com.elvivan.module.utils.MyMMKVUtil;
import com.elvivan.module.widget.VideoLeoView;

import dagger.hilt.android.AndroidEntryPoint;

import app.media.resource.AppSettings;

import app.aop.ClickThrottle;

@Route(path = "/galvafen/activity/FirstGoActivity")
@AndroidEntryPoint
public class FirstGoActivity extends Hilt_FirstGoActivity<ActivityFirstGoBinding> {
    /**
     * These fields are assigned from the binding in onCreate and stay null until then.
     */
    public ImageView ivFirstBt;
    public VideoLeoView mVideoPlayer;
    public TextView tvFirstCount;

    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    @Override
    @ClickThrottle
    public void onClick(@NonNull View view) {
        super.onClick(view);
        int id = view.getId();
        // This is the only branch that updates the first-face setting, so leaving by back
        // navigation does not change it.
        if (id == R.id.iv_first_bt) {
            AppSettings.setFirstFace(false);
            finish();
        } else if (id == R.id.tv_first_tlite || id == R.id.tv_first_count) {
            ActivityUtils.startActivity(FirstAiActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivFirstBt = getMBinding().ivFirstBt;
        tvFirstCount = getMBinding().tvFirstCount;
        mVideoPlayer = getMBinding().mVideoPlayer;
        // Only these three views get this activity as their listener, which is why onClick checks
        // just their ids.
        addOnClickListener(ivFirstBt, getMBinding().tvFirstTlite, getMBinding().tvFirstCount);
        // Adds the underline flag to the paint's existing flag set.
        tvFirstCount.getPaint().setFlags(tvFirstCount.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Block screenshots and screen recording unless allowed
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()) {
            // The flag is added once here and never removed during this activity's life.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Both values go straight to the player without a null or empty check.
        String firstVideoCover = MyMMKVUtil.getFirstVideoCover();
        String firstVideoUrl = MyMMKVUtil.getFirstVideoUrl();
        com.blankj.utilcode.util.LogUtils.d("这边没数据了么", "1111",
                firstVideoCover, firstVideoUrl);
        // The player is fully configured first and bound to the lifecycle, and only then does
        // playUrl start loading the looping video.
        this.mVideoPlayer.setThumbImageStyle(ImageView.ScaleType.CENTER_CROP);
        this.mVideoPlayer.setTXVodPlayer(new com.elvivan.lib_common_new.widget.video.PlayerEventListener(this));
        this.mVideoPlayer.setRenderMode(true);
        this.mVideoPlayer.setThumb(firstVideoCover);
        this.mVideoPlayer.setLoop(true);
        this.mVideoPlayer.bindLifecycle(getLifecycle());
        this.mVideoPlayer.playUrl(firstVideoUrl);
    }
}
