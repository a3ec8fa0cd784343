// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: the video player view. A plain FrameLayout
// with the player's parts (title, thumb, start/back/fullscreen buttons); there is no video engine
// here, so starting does nothing: the state stays CURRENT_STATE_NORMAL and no callback fires.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected boolean mLooping;
    protected VideoAllCallBack mVideoAllCallBack;
    private TextView titleTextView;
    private FrameLayout thumbImageViewLayout;
    private View thumbImageView;
    private ImageView startButton;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private String playTag = "";
    private int playPosition = -22;
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation = true;
    private boolean isTouchWiget = true;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's layout; 0 builds the plain default parts. */
    public int getLayoutId() {
        // Returns 0 in this stub, so init builds bare views in code; the GSYVideoPlayer player
        // returns its standard layout resource and finds its parts in it.
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        thumbImageViewLayout = new FrameLayout(context);
        addView(thumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        addView(titleTextView);
        startButton = new ImageView(context);
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        startButton.setOnClickListener(v -> startPlayLogic());
        backButton = new ImageView(context);
        addView(backButton);
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        titleTextView.setText(title);
        return true;
    }

    /**
     * The cache path and the headers are dropped in this stub, while GSYVideoPlayer keeps them for
     * the lazy start.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    /** Would start playback; there is no engine, so nothing happens. */
    public void startPlayLogic() {
    }

    /** Hook after the player is prepared; nothing is ever prepared here. */
    public void afterPrepared() {
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * Always 0 in this stub, where GSYVideoPlayer reports the length of the loaded media.
     */
    public long getDuration() {
        return 0;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /**
     * Only resets the state here; the GSYVideoPlayer release also stops and frees the playback.
     */
    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    /**
     * Pausing and resuming, including both onVideoResume overloads, do nothing in this stub;
     * GSYVideoPlayer pauses and resumes the current video.
     */
    public void onVideoPause() {
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setThumbImageView(View view) {
        thumbImageView = view;
        thumbImageViewLayout.removeAllViews();
        if (view != null) thumbImageViewLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public FrameLayout getThumbImageViewLayout() {
        return thumbImageViewLayout;
    }

    public View getStartButton() {
        return startButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isReleaseWhenLossAudio() {
        return releaseWhenLossAudio;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isShowFullAnimation() {
        return showFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public boolean isIsTouchWiget() {
        return isTouchWiget;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    protected void touchDoubleUp(MotionEvent e) {
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }
}
