/*
 * An intro page that plays a looping video from a remote URL with a still image shown over it
 * whenever the video is not playing. It underlines the count label and sets FLAG_SECURE unless the
 * settings allow recording or report a screen recording. The image button sets the first-face
 * setting to false and closes the page; the two text links open FirstAiActivity. Lifecycle
 * callbacks pause, resume and release the player.
 */
package com.elvivan.tici.face;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;

import com.blankj.utilcode.util.ActivityUtils;
import app.base.view.BasePresenter;
import app.util.AppSettings;
import app.util.ImageLoader;

import xyz.doikki.videoplayer.player.VideoView;

public class FirstGoActivity extends BaseActivity {


    @BindView(R.id.iv_first_bt)
    public ImageView ivFirstBt;

    @BindView(R.id.tv_first_count)
    public TextView tvFirstCount;

    @BindView(R.id.mVideoPlayer)
    public VideoView mVideoPlayer;

    @BindView(R.id.ivImage)
    public ImageView ivImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideToolbar();

        // OR-ing adds underlining while keeping the paint's existing flags.
        tvFirstCount.getPaint().setFlags(tvFirstCount.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // prevent screen capture unless the settings allow it
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        ImageLoader.loadUrlImageDefault(this, "https://cdn.media.example/face/c19250ee96b0b610bc65bbd1938c4381.jpg", ivImage);

        mVideoPlayer.setScreenScaleType(5);
        mVideoPlayer.setUrl("https://cdn.media.example/face/b6d120db0ce264a3afc0e25342c7b191.mp4");
        mVideoPlayer.setLooping(true);
        // The listener is set before start so the first play states already reach it.
        mVideoPlayer.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // The image is hidden only while the player reports playing, so it covers the
                // player during loading, pauses and errors.
                ivImage.setVisibility(mVideoPlayer.isPlaying() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });
        mVideoPlayer.start();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_go;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.iv_first_bt, R.id.tv_first_tlite, R.id.tv_first_count})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_first_bt:
                // Only this button changes the setting; the two links leave it as it is.
                AppSettings.setFirstFace(false);
                finish();
                break;
            case R.id.tv_first_count:
            case R.id.tv_first_tlite:
                // Both links open the same page and keep this one open beneath it.
                ActivityUtils.startActivity(FirstAiActivity.class);
                break;
        }
    }


    @Override
    public void onDestroy() {

        // The player is released before the base teardown; the null check skips it if the view was
        // never bound.
        if (mVideoPlayer != null) mVideoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing here and resuming below keep playback in step with the page being in front.
        if (mVideoPlayer != null) mVideoPlayer.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mVideoPlayer != null) mVideoPlayer.resume();
        super.onResume();
    }
}
