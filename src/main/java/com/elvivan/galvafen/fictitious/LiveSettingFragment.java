/*
 * Settings panel for automatic background scrolling: a switch turns it on or off, and a seek bar
 * picks the interval in seconds. Both values are saved to app preferences and pushed to a
 * LiveSettingCallback. Preferences are read once in initView to restore the controls.
 * setScrollListener must be called before the user touches either control, because both handlers
 * call the callback directly.
 */
package com.elvivan.galvafen.fictitious;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.galvafen.databinding.FragmentLiveSettingBinding;
import com.elvivan.galvafen.faceunity.seekbar.DiscreteSeekBar;

import listener.LiveSettingCallback;

import me.charity.core.base.fragment.BaseBindingFragment;

import app.media.resource.AppSettings;

public class LiveSettingFragment  extends BaseBindingFragment<FragmentLiveSettingBinding> {

    /**
     * Last value reported by the seek bar. It is written to preferences and sent to the callback
     * when a drag ends.
     */
    public int        scrollTime = 5;
    public          LiveSettingCallback scrollListener;

    @Override
    public void initView() {
        super.initView();

        SwitchCompat switchAutoScroll = getMBinding().switchAutoScroll;
        DiscreteSeekBar seekBar = getMBinding().seekBar;

        // The interval range is 1 to 360 seconds.
        seekBar.setMax(360);
        seekBar.setMin(1);

        // Clicks land on an overlay view rather than on the switch, so the switch is flipped here
        // by hand before the new state is saved and reported.
        getMBinding().viewCheckSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = !switchAutoScroll.isChecked();
                switchAutoScroll.setChecked(isChecked);
                AppSettings.getPrefs().putBoolean("live_background_auto_scroll", isChecked);
                scrollListener.setAutoScroll(isChecked);
            }
        });

        final boolean autoScroll = AppSettings.getPrefs().getBoolean("live_background_auto_scroll");
        // 60 seconds is used when no interval has been saved.
        final int savedScrollTime = AppSettings.getPrefs().getInt("live_auto_scroll_time", 60);


        switchAutoScroll.setChecked(autoScroll);
        // Restored before the progress listener is attached, so restoring does not save anything
        // or restart scrolling.
        seekBar.setProgress(savedScrollTime);

      seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            super.onStopTrackingTouch(seekBar);
            LogUtils.i("onStopTrackingTouch");

            AppSettings.getPrefs().putInt("live_auto_scroll_time", scrollTime);
            // Restarts scrolling with the new interval only while auto-scroll is on. Otherwise the
            // value is just stored.
            if (AppSettings.getPrefs().getBoolean("live_background_auto_scroll")) {
                scrollListener.startAutoScroll(scrollTime);
            }
        }

        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            scrollTime = value;
            LogUtils.i("onStopTrackingTouch----" + scrollTime);

        }
      });

        // The bubble shows the value with an s suffix, so 60 is shown as 60s.
        seekBar.setIndicatorFormatter("%ds");


    }



    public void setScrollListener(LiveSettingCallback scrollListener) {
        this.scrollListener = scrollListener;
    }

}
