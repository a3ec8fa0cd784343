/*
 * Shows a waiting screen while a face-making task runs. It displays the template cover and, when a
 * GIF is given, the animated GIF, and it fills a progress bar from a repeating timer. Once the
 * count reaches 100, it asks the presenter for the task status every tenth tick. A status carrying
 * a video opens MakingDoneActivity and closes this screen; an error stops the timer and shows a
 * dialog whose button closes the screen. The timer is reached only through TimerUtil's static
 * calls, so it is disposed before each start and again on pause, back, error and destroy.
 */
package com.elvivan.tici.face;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.elvivan.tici.R;
import app.making.mvp.MakingStatusModel;
import app.making.mvp.MakingStatusPresenter;
import app.making.mvp.MakingStatusPresenterImpl;
import app.making.mvp.MakingStatusView;
import app.util.AppSettings;
import app.util.ImageLoader;
import app.util.TimerUtil;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.FaceResultBean;
import com.elvivan.galvafen.bean.MakingStatusBean;
import com.kongzue.dialog.v3.CustomDialog;

import org.jetbrains.annotations.Nullable;

public class WorkingOnActivity extends BaseActivity<MakingStatusPresenter> implements MakingStatusView {

    @BindView(R.id.iv_working_back)
    public ImageView ivWorkingBack;
    @BindView(R.id.progre_working)
    public ProgressBar progreWorking;
    @BindView(R.id.iv_working_cover)
    public ImageView ivWorkingCover;
    @BindView(R.id.iv_working_gif)
    public ImageView ivWorkingGif;

    /**
     * coverUrl comes from the image extra and gifUrl from the gif extra; both are passed on to
     * MakingDoneActivity.
     */
    public String coverUrl, gifUrl;
    /**
     * Tick counter that drives the bar and the polling; it is only ever incremented, so pausing
     * and resuming carries on from the same count.
     */
    public int progressCount;
    public FaceResultBean faceResult;

    public static void launch(Context context, String image, String gif, FaceResultBean resultBean) {
        Intent intent = new Intent(context, WorkingOnActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("gif", gif);
        intent.putExtra("bean", resultBean);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void showMakingStatus(MakingStatusBean makingStatusBean) {
        // Both must hold, a non-empty video and at least 100 ticks; otherwise the status is
        // ignored and polling goes on at the next tenth tick.
        if (!TextUtils.isEmpty(makingStatusBean.getVideo())){
            if(progressCount >= 100){
                MakingDoneActivity.start(this, gifUrl, coverUrl, makingStatusBean.getVideo());
                finish();
            }
        }
    }

    @Override
    public MakingStatusPresenter createPresenter() {
        return new MakingStatusPresenterImpl(this, new MakingStatusModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_working_on;
    }

    @Override
    public void showMakingError(String msg) {
        // Stops the timer first, so no more status queries follow the error dialog.
        TimerUtil.disposeTimer();
        CustomDialog.show(this, R.layout.dialog_working_error, (dialog, v) -> {
            TextView tvError = v.findViewById(R.id.tv_error_tlite);
            tvError.setText(msg);
            v.findViewById(R.id.iv_working_yes).setOnClickListener(vd -> {
                finish();
                dialog.doDismiss();
            });
        });
    }

    @OnClick(R.id.iv_working_back)
    public void onClick() {
        TimerUtil.disposeTimer();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        coverUrl = getIntent().getStringExtra("image");
        gifUrl = getIntent().getStringExtra("gif");
        ImageLoader.loadUrlImageDefault(this, coverUrl, ivWorkingCover);

        if(!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The GIF view stays hidden until a drawable is delivered, and with no gif URL it stays
        // hidden.
        ivWorkingGif.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(gifUrl)){
            ImageLoader.loadGifImage(this, gifUrl, new ImageViewTarget<GifDrawable>(ivWorkingGif) {
                @Override
                public void setResource(@Nullable GifDrawable resource) {
                    try {
                        view.setImageDrawable(resource);
                        view.setVisibility(View.VISIBLE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        faceResult = (FaceResultBean) getIntent().getSerializableExtra("bean");
        // The max is wait_time times 10, while polling starts at tick 100 regardless: with
        // wait_time 30 the bar spans 300 ticks, but with wait_time 5 it is full at tick 50, before
        // any query is sent.
        progreWorking.setMax(faceResult.getWait_time()*10);
        // Any interval still running is disposed first; onResume, which runs right after, replaces
        // this interval with its own.
        TimerUtil.disposeTimer();
        // Ticks every 100 ms; from 100 ticks on, polls the task status every 10 ticks
        TimerUtil.startInterval(0, 100, time -> {
            progressCount+=1;
            progreWorking.setProgress(progressCount);
            if (progressCount >= 100 && progressCount % 10 == 0) {
                presenter.queryMakingStatus(faceResult.getTask_id());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the interval stopped in onPause; progressCount keeps its value.
        TimerUtil.disposeTimer();
        TimerUtil.startInterval(0, 100, time -> {
            progressCount+=1;
            progreWorking.setProgress(progressCount);
            if (progressCount >= 100 && progressCount % 10 == 0) {
                presenter.queryMakingStatus(faceResult.getTask_id());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is restarted in onResume, so progress and polling continue once the
        // activity returns.
        TimerUtil.disposeTimer();
    }

    @Override
    public void onDestroy() {
        // Stops the timer before the activity is torn down, so no tick touches the views or the
        // presenter afterwards.
        TimerUtil.disposeTimer();
        super.onDestroy();
    }
}
