/*
 * A NvsLiveWindow view for cover previews. At construction it takes its HDR display mode from its
 * own LiveModeState singleton and paints a near-black rendering background. setLiveModel must be
 * called before a window is created for the mode to apply to it.
 */
package com.elvivan.galvafen.ve.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meicam.sdk.NvsLiveWindow;

public class MSLiveWindowCover  extends NvsLiveWindow {
    public MSLiveWindowCover(Context context) {
        this(context,null);
    }

    public static void setLiveModel(int state) {
        LiveModeState liveModeState = LiveModeState.getInstance();
        if (liveModeState != null) {
            liveModeState.setLiveModel(state);
        }
    }

    public MSLiveWindowCover(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MSLiveWindowCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LiveModeState liveModeState = LiveModeState.getInstance();
        if(liveModeState!=null){
            setHDRDisplayMode(liveModeState.getLiveModel());
        }

        //播放器黑底主题色
        setBackgroundColor((float) 13/255,(float)13/255,(float)16/255,1f);
        // The float call above takes components from 0 to 1, so 13/255 is about 0.051, giving RGB
        // 13, 13, 16, fully opaque. This int overload then sets the view background to 0, a fully
        // transparent ARGB colour.
        super.setBackgroundColor(0);
    }


    /**
     * Singleton kept apart from MSLiveWindow's, so each view class remembers its own mode.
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
