/*
 * Lets prompt settings listen through one interface with three required methods. The setter adapts
 * it to the parent's abstract listener class, so all events still come from DiscreteSeekBar's
 * internal listener.
 */
package com.elvivan.galvafen.faceunity.seekbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The DiscreteSeekBar of the prompt settings, reporting the start and stop of a drag as
 * onProgressStarted and onProgressStopped.
 */
public class DiscreteSeekBarLeo extends DiscreteSeekBar {

    /**
     * Unlike the parent listener, where start and stop are optional, all three methods must be
     * implemented.
     */
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBarLeo seekBar, int value, boolean fromUser);

        void onProgressStarted(DiscreteSeekBarLeo seekBar);

        void onProgressStopped(DiscreteSeekBarLeo seekBar);
    }

    public DiscreteSeekBarLeo(Context context) {
        super(context);
    }

    public DiscreteSeekBarLeo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscreteSeekBarLeo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overloads the parent setter by parameter type. Null clears the parent listener; otherwise
     * each parent callback is passed on with this bar as the source.
     */
    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnProgressChangeListener(listener == null ? null : new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                listener.onProgressChanged(DiscreteSeekBarLeo.this, value, fromUser);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                listener.onProgressStarted(DiscreteSeekBarLeo.this);
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                listener.onProgressStopped(DiscreteSeekBarLeo.this);
            }
        });
    }
}
