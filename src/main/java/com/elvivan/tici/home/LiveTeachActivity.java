/*
 * Shows a single teaching entry on screen. onCreate finds the title, content and video views,
 * styles the status bar over the top layout, then queries PromptSchoolModel and shows the first
 * item of the list it gets back. showPrompt fills the two text views and sets up a lazily loaded
 * video player with a cover image, a 45dp start button, and its back and fullscreen buttons
 * hidden. The player follows the activity lifecycle: it is paused in onPause and resumed in
 * onResume, and every GSY video is released in onDestroy. The generated view binding wires the
 * back icon to onViewClicked, which closes the screen.
 */
package com.elvivan.tici.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.PromptSchoolBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.base.view.BasePresenter;
import app.network.RxSchedulers;
import app.presenter.home.PromptSchoolModel;
import app.util.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 即时教授
 */
public class LiveTeachActivity extends BaseActivity {

    /**
     * Found in onCreate and then used by showPrompt and the lifecycle callbacks.
     */
    public StandardGSYVideoPlayer player;
    /**
     * Set to this activity in onCreate, and used to build and load the cover ImageView.
     */
    public Context context;

    public TextView contentView;

    public TextView titleView;

    /**
     * Static bridge through which the response observer in onCreate hands the first bean to
     * showPrompt.
     */
    public static void showPromptBean(LiveTeachActivity activity,PromptSchoolBean bean) {
        activity.showPrompt(bean);
    }

    /**
     * Needs titleView, contentView, player and context to be set already; onCreate sets them
     * before it subscribes to the query.
     */
    public final void showPrompt(PromptSchoolBean bean){
        titleView.setText(bean.getTitle());
        contentView.setText(bean.getContent());

        // setUpLazy stores the URL, cache flag and title without preparing playback. The player's
        // title view is hidden just after, so the title only shows in titleView.
        player.setUpLazy(bean.getVideo(), true, null, null, bean.getTitle());
        player.getTitleTextView().setVisibility(View.GONE);
        ImageView cover = new ImageView(context);
        ImageLoader.loadUrlImageDefault(context,bean.getImage(),cover);
        player.setThumbImageView(cover);
        player.getThumbImageViewLayout().setVisibility(View.VISIBLE);
        View startButton = player.getStartButton();
        // Width and height both become the dp45 dimension, converted to pixels by
        // getDimensionPixelSize.
        ViewGroup.LayoutParams params = startButton.getLayoutParams();
        params.width =getResources().getDimensionPixelSize(R.dimen.dp45);
        params.height=getResources().getDimensionPixelSize(R.dimen.dp45);
        startButton.setLayoutParams(params);

        //返回键
        player.getBackButton().setVisibility(View.GONE);
        player.getFullscreenButton().setVisibility(View.GONE);
        // Playback keeps going after audio focus is lost, going fullscreen is animated, and touch
        // gestures on the video are turned off.
        player.setReleaseWhenLossAudio(false);
        player.setShowFullAnimation(true);
        player.setIsTouchWiget(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_teach;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; onCreate calls PromptSchoolModel directly.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        context = this;

        ConstraintLayout topLayout = findViewById(R.id.con_top);
        player = findViewById(R.id.gsyVideoPlayer);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);

        // titleBar(topLayout) lets ImmersionBar pad the top layout so it sits below the
        // transparent status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.black)
                .titleBar(topLayout)
                .init();

        PromptSchoolModel model =new PromptSchoolModel();
        // ioToMain runs the request off the main thread and delivers the result on it.
        // getLifecycleProvider ties the stream to the activity's lifecycle.
        model.querySchools("",4,20,1)
                .compose(RxSchedulers.ioToMain())
                .compose(getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<PromptSchoolBean>>>(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<PromptSchoolBean>> response) {
                        // Only the first item of a successful, non-empty list is shown; a failed
                        // response or an empty list goes to onFailed with the server message.
                        if (response.isSuccess() && !response.getData().isEmpty()){
                            showPromptBean(LiveTeachActivity.this,response.getData().get(0));
                        }else {
                            onFailed( response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors also go to onFailed, passing the throwable's
                        // message, which can be null.
                        onFailed( e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video the GSY manager holds, not only this page's player.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Only the back icon is handled; the binding class reaches this through a debouncing listener.
     */
    @OnClick({R.id.iv_first_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_first_back:
                finish();
                break;
        }
    }
}
