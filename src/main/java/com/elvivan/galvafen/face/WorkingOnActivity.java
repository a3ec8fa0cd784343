/*
 * Shows a progress screen while a face-making task runs, polling its status until a video is ready
 * and then handing off to MakingDoneActivity. onCreate reads the cover, gif and result bean from
 * the intent, starts a ticker that advances the bar one step per tick, and sends the first status
 * query through the presenter. The presenter answers with onQueryResult or onQueryFailed. A result
 * either re-posts a query after two seconds, shows an error dialog, or posts the hand-off. Both
 * pending runnables are posted on the back button view, so onDestroy removes them from that same
 * view.
 */
package com.elvivan.galvafen.face;

import app.agreement.ProgressTicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.FaceResultBean;
import com.elvivan.galvafen.bean.MakingStatusBean;
import com.elvivan.galvafen.databinding.ActivityWorkingOnBinding;
import com.kongzue.dialog.v3.CustomDialog;

import dagger.hilt.android.AndroidEntryPoint;

import mvp.WorkingPresenter;
import mvp.WorkingContract;

import util.StatusFormatter;

import app.aop.ClickThrottle;

import app.media.resource.AppSettings;
import Router.ImageLoader;

import com.blankj.utilcode.util.ActivityUtils;

@AndroidEntryPoint
public class WorkingOnActivity extends Hilt_WorkingOnActivity<ActivityWorkingOnBinding,
        WorkingContract.WorkingView, WorkingPresenter> implements WorkingContract.WorkingView {

    private FaceResultBean mResultBean;
    public MakingStatusBean mApiResponse;
    private int mProgress;
    private String mCover;
    private String mGif;

    public ImageView ivWorkingBack;
    public ImageView ivWorkingCover;
    public ImageView ivWorkingGif;
    public ProgressBar progreWorking;


    /**
     * Re-queries the same task id; it is posted with a two-second delay while the status is still
     * "making".
     */
    private Runnable requestRunnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.queryStatus(mResultBean.getTask_id());
        }
    };
    /**
     * Passes on the gif, the cover and the latest response's video, AI name and third-party task
     * id, then finishes so this screen leaves the back stack. It relies on mApiResponse having
     * been set by onQueryResult before it was posted.
     */
    private Runnable goActivityRunnable = new Runnable() {
        @Override
        public void run() {
            MakingDoneActivity.start(WorkingOnActivity.this,
                    mGif, mCover,
                    mApiResponse.getVideo(),
                    mApiResponse.getAiName(),
                    mApiResponse.getThirdTaskId());
            finish();
        }
    };

    /**
     * The second argument is stored as "image" and shown as the cover. The third is stored as
     * "gif" and may be empty, which hides the animated view.
     */
    public static void start(Context context, String start, String coverPath, FaceResultBean resultBean) {
        Intent intent = new Intent(context, WorkingOnActivity.class);
        intent.putExtra("image", start);
        intent.putExtra("gif", coverPath);
        intent.putExtra("bean", resultBean);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }


    /**
     * Stops the ticker before finishing so it does not keep updating the bar of a closing screen.
     */
    @Override
    @ClickThrottle
    public void onClick(@NonNull View v) {
        super.onClick(v);
        ProgressTicker.stop();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCover = getIntent().getStringExtra("image");
        mGif = getIntent().getStringExtra("gif");
        ivWorkingBack = getMBinding().ivWorkingBack;
        progreWorking = getMBinding().progressWorking;
        ivWorkingCover = getMBinding().ivWorkingCover;
        ivWorkingGif = getMBinding().ivWorkingGif;
        ImageLoader.with(this)
                .load(mCover)
                .into(ivWorkingCover);


        // The secure flag blocks screenshots and screen recording of this window. It is set only
        // when recording is not allowed and isRecordingScreen reports false.
        if (!AppSettings.isAllowRecord()) {
            if (!AppSettings.isRecordingScreen()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        // Hidden by default and shown only when a non-empty gif path was passed.
        ivWorkingGif.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mGif)) {
            ivWorkingGif.setVisibility(View.VISIBLE);
            ImageLoader.with(this)
                    .load(mGif)
                    .into(ivWorkingGif);
        }

        // Must be read before the first query below, which dereferences it for the task id.
        mResultBean = (FaceResultBean) getIntent().getSerializableExtra("bean");

        progreWorking.setMax(100);
        // Stops any ticker still running before starting a fresh one.
        ProgressTicker.stop();
        ProgressTicker.start(0, 100, interval -> {
            mProgress++;
            progreWorking.setProgress(mProgress, true);
        });

        mPresenter.queryStatus(mResultBean.getTask_id());
    }

    @Override
    public void onDestroy() {
        // Drops any pending poll or hand-off so neither fires on a destroyed activity.
        mBinding.ivWorkingBack.removeCallbacks(requestRunnable);
        mBinding.ivWorkingBack.removeCallbacks(goActivityRunnable);
        ProgressTicker.stop();
        super.onDestroy();
    }

    /**
     * Stops the progress and shows a bottom-aligned dialog with the message; both of its buttons
     * close the screen and the dialog.
     */
    @Override
    public void onQueryFailed(String error) {
        ProgressTicker.stop();
        CustomDialog.show(this, R.layout.dialog_working_error, (dialog, v) -> {
                    ((TextView) v.findViewById(R.id.tv_error_tlite)).setText(error);
                    v.findViewById(R.id.iv_working_yes).setOnClickListener(view -> {
                        finish();
                        dialog.doDismiss();
                    });
                    v.findViewById(R.id.ivClose).setOnClickListener(view -> {
                        finish();
                        dialog.doDismiss();
                    });
                })
                .setAlign(CustomDialog.ALIGN.BOTTOM);
    }

    @Override
    public void onQueryResult(@NonNull MakingStatusBean apiResponse) {
        mApiResponse = apiResponse;
        com.blankj.utilcode.util.LogUtils.d("看看这是什么情况", "0000",
                StatusFormatter.formatStatus(apiResponse));
        // Stays zero unless the bar has to be filled first.
        int delay = 0;
        // An empty video means the task is not finished. A "making" status schedules another poll,
        // and any other status is treated as a failure.
        if (TextUtils.isEmpty(apiResponse.getVideo())) {
            //对状态进行判断。如果是进行中。那么赶紧请求更新状态
            if (apiResponse.getStatus().equals("making")) {
                //继续请求
                mBinding.ivWorkingBack.postDelayed(requestRunnable, 2000);
            } else {
                //直接弹出错
                onQueryFailed("系统繁忙，请稍后再试");
            }
        } else {
            // For example, at 63 the bar is set to 100 and the hand-off waits 200 ms so the jump
            // is visible. At 100 or more it is posted at once.
            if (mProgress < 100) {
                mProgress = 100;
                progreWorking.setProgress(mProgress, true);
                delay = 200;
            }
            //直接跳转
            mBinding.ivWorkingBack.postDelayed(goActivityRunnable, delay);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The ticker is restarted only in onCreate, so after a pause the bar moves again only when
        // a video arrives and fills it.
        ProgressTicker.stop();
    }
}
