/*
 * Binds prompt school entries with a title, text and one media area. That area is an inline video
 * player when a video URL is present, a cover image when only an image URL is present, or no media
 * at all. Videos are tagged with this adapter's name and the row position so GSYVideoManager can
 * tell which row owns playback. The row at playingPosition starts playing when it is bound.
 */
package com.elvivan.tici.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.PromptSchoolBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.util.ImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.jetbrains.annotations.NotNull;

public class HomePromptSchoolListAdapter extends BaseQuickAdapter<PromptSchoolBean, BaseViewHolder> {


    public HomePromptSchoolListAdapter() {
        super(R.layout.item_home_prompt_school);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, PromptSchoolBean item) {
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent());

        StandardGSYVideoPlayer videoPlayer = holder.getView(R.id.gsyVideoPlayer);
        ImageView imageView = holder.getView(R.id.coverImg);
        View richView = holder.getView(R.id.richView);

        if (!TextUtils.isEmpty(item.getVideo())) {
            richView.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // Lazy setup defers loading the URL until playback starts; the title is passed in, but
            // its view is hidden on the next line.
            videoPlayer.setUpLazy(item.getVideo(), true, null, null, item.getTitle());
            videoPlayer.getTitleTextView().setVisibility(View.GONE);

            // A fresh thumbnail view is loaded from the image URL on every bind, so a recycled
            // player does not keep the previous row's cover.
            ImageView imgView = new ImageView(this.getContext());
            ImageLoader.loadUrlImageDefault(this.getContext(), item.getImage(), imgView);
            videoPlayer.setThumbImageView(imgView);
            videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
            View playStartView = videoPlayer.getStartButton();
            ViewGroup.LayoutParams layoutParams = playStartView.getLayoutParams();
            layoutParams.width = this.getContext().getResources().getDimensionPixelSize(R.dimen.dp45);
            layoutParams.height = this.getContext().getResources().getDimensionPixelSize(R.dimen.dp45);
            playStartView.setLayoutParams(layoutParams);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            // The tag and the position together identify this row to the shared GSYVideoManager,
            // whose play position the auto-play check below compares.
            videoPlayer.setPlayTag("HomePromptSchoolListAdapter");
            videoPlayer.setPlayPosition(holder.getAdapterPosition());
            videoPlayer.setReleaseWhenLossAudio(false);
            videoPlayer.setShowFullAnimation(true);
            videoPlayer.setIsTouchWiget(false);

            // Auto-play the item at the selected position unless it is already playing
            if (holder.getAdapterPosition() == playingPosition) {
                GSYVideoManager gsyVideoManager = GSYVideoManager.instance();
                // Skips the start when the manager already reports this position, so rebinding the
                // same row during playback does not restart it.
                if (gsyVideoManager.getPlayPosition() != playingPosition) {
                    videoPlayer.startPlayLogic();
                }
            }
        } else {
            if (!TextUtils.isEmpty(item.getImage())) {
                videoPlayer.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                richView.setVisibility(View.VISIBLE);
                ImageLoader.loadUrlImageDefault(this.getContext(), item.getImage(), imageView);
            } else {
                videoPlayer.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                richView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Defaults to 0, so the first row auto-plays on its first bind if it has a video.
     */
    public int playingPosition = 0;

    /**
     * Only stores the value; rows read it at their next bind, so the change shows once they are
     * rebound.
     */
    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }
}
