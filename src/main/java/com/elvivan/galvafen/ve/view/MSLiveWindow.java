/*
 * A NvsLiveWindow preview view whose HDR display mode comes from a process-wide setting.
 * setLiveModel stores the mode in the LiveModeState singleton, and each window reads it once in
 * its constructor. A change therefore only affects windows created afterwards.
 */
package com.elvivan.galvafen.ve.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meicam.sdk.NvsLiveWindow;

public class MSLiveWindow  extends NvsLiveWindow {
    public MSLiveWindow(Context context) {
        this(context,null);
    }

    public static void setLiveModel(int state) {
        LiveModeState liveModeState = LiveModeState.getInstance();
        if (liveModeState != null) {
            liveModeState.setLiveModel(state);
        }
    }

    public MSLiveWindow(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MSLiveWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LiveModeState liveModeState = LiveModeState.getInstance();
        if(liveModeState!=null){
            setHDRDisplayMode(liveModeState.getLiveModel());
        }
    }


    /**
     * Holds the mode shared by every MSLiveWindow. It is a different class from the LiveModeState
     * nested in MSLiveWindowCover, so setting one leaves the other unchanged.
     */
    public static class LiveModeState{

        public int liveModel = 0;

        public static class InstanceHolder {
            public static LiveModeState instance = new LiveModeState();
        }

        public static LiveModeState getInstance() {
            return LiveModeState.InstanceHolder.instance;
        }

        public void setLiveModel(int state) {
            liveModel = state;
        }

        public int getLiveModel() {
            return liveModel;
        }
    }
}
