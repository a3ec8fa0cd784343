/*
 * A video SDK live window that applies a process-wide HDR display mode when it is constructed. The
 * mode is stored in a lazily created singleton, so setLiveModel must be called before a window is
 * built; existing windows keep the mode they were built with.
 */
package com.elvivan.tici.ve.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meicam.sdk.NvsLiveWindow;

public class MSLiveWindow extends NvsLiveWindow {

    public MSLiveWindow(Context context) {
        this(context, null);
    }

    public MSLiveWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSLiveWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LiveWindowMode instance = LiveWindowMode.getInstance();
        if (instance != null) {
            setHDRDisplayMode(instance.getMode());
        }
    }

    public static void setLiveModel(int mode) {
        LiveWindowMode instance = LiveWindowMode.getInstance();
        if (instance != null) {
            instance.setMode(mode);
        }
    }


    public static class LiveWindowMode {
        /**
         * Mode 0 is what new windows get until setLiveModel changes it.
         */
        public int mode = 0;

        public static class SingletonHolder {
            /**
             * The holder class delays creating the instance until getInstance first runs, and
             * class initialization ensures it is created once.
             */
            public static LiveWindowMode instance = new LiveWindowMode();
        }

        public static LiveWindowMode getInstance() {
            return MSLiveWindow.LiveWindowMode.SingletonHolder.instance;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
