/*
 * Settings panel for automatic background scrolling: a switch toggles the feature and a seek bar
 * sets the interval from 1 to 360, shown with a "%ds" indicator. Both values are kept in
 * AppSettings under "live_background_auto_scroll" and "live_auto_scroll_time" and restored when
 * the view is built. Changes are reported to progressListener, which setPresenter must set before
 * the user touches either control.
 */
package com.elvivan.tici.fictitious;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.faceunity.seekbar.DiscreteSeekBar;

import app.live.download.ProgressListener;
import app.base.view.BasePresenter;
import app.util.AppSettings;

@SuppressLint("NonConstantResourceId")
public class LiveSettingFragment extends BaseFragment {
    /**
     * Last value reported by the seek bar; it starts at 5 and changes only through the listener
     * attached in initViews.
     */
    public int        autoScrollTime = 5;
    public ProgressListener progressListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_setting;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ImageView autoScrollSwitch = view.findViewById(R.id.switchAutoScroll);
        DiscreteSeekBar seekBar = view.findViewById(R.id.seek_bar);
        seekBar.setMax(360);
        seekBar.setMin(1);
        autoScrollSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the current state, stores it and reports it through onResult.
                boolean selected = !autoScrollSwitch.isSelected();
                autoScrollSwitch.setSelected(selected);
                AppSettings.getStore().put("live_background_auto_scroll", selected);
                progressListener.onResult(selected);
            }
        });
        boolean scroll = AppSettings.getStore().getBoolean("live_background_auto_scroll");
        // An interval never saved defaults to 60.
        int savedScrollTime = AppSettings.getStore().getInt("live_auto_scroll_time", 60);
        autoScrollSwitch.setSelected(scroll);
        seekBar.setProgress(savedScrollTime);

        // The listener is attached after setProgress, so restoring the saved value neither changes
        // autoScrollTime nor writes anything back.
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                autoScrollTime = value;
                LogUtils.i("onStopTrackingTouch----" + autoScrollTime);
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                LogUtils.i("onStopTrackingTouch");

                // The interval is saved whenever a drag ends, but onProgress is sent only while
                // auto-scroll is switched on.
                AppSettings.getStore().put("live_auto_scroll_time", autoScrollTime);
                if (AppSettings.getStore().getBoolean("live_background_auto_scroll"))
                    progressListener.onProgress(autoScrollTime);
            }
        });
        seekBar.setIndicatorFormatter("%ds");
    }


    public void setPresenter(ProgressListener listener) {
        this.progressListener = listener;
    }

    @Override
    public BasePresenter createPresenter() { return null;}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
