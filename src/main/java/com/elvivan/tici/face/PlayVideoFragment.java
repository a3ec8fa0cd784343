/*
 * Shows one item's cover image and loops its video, in a fragment built by newInstance. initViews
 * reads the parcelable bean from the arguments to set the cover and the video URL, and the cover
 * shows whenever the video is not playing. The player is released on pause and started again on
 * resume.
 */
package com.elvivan.tici.face;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.bean.AiHomeCountBean;

import app.base.view.BasePresenter;
import app.util.ImageLoader;

import xyz.doikki.videoplayer.player.VideoView;

public class PlayVideoFragment extends BaseFragment {

    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.mVideoPlayer)
    public VideoView mVideoPlayer;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_video;
    }

    public static PlayVideoFragment newInstance(AiHomeCountBean countBean) {
        Bundle bundle = new Bundle();
        // This key must match the one initViews reads.
        bundle.putParcelable("bean",countBean);
        PlayVideoFragment fragment = new PlayVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View rooView) {
        super.initViews(rooView);
        // Arguments exist only when the fragment was made through newInstance; otherwise
        // getArguments returns null here.
        AiHomeCountBean countBean = getArguments().getParcelable("bean");
        ImageLoader.loadUrlImageDefault(getContext(),countBean.getCover(), ivImage);
        mVideoPlayer.setScreenScaleType(5);
        mVideoPlayer.setUrl(countBean.getVideo());
        mVideoPlayer.setLooping(true);
        mVideoPlayer.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // The cover hides only while the video is actually playing.
                ivImage.setVisibility(mVideoPlayer.isPlaying() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onPause() {
        if (mVideoPlayer != null) {
            // Release frees the player while the fragment is not resumed, and onResume calls start
            // again on the URL set in initViews.
            mVideoPlayer.release();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoPlayer != null) {
            mVideoPlayer.start();
        }
    }
}
