/*
 * Abstract ConstraintLayout base for beauty views that holds the state they share: a
 * DuMixController, an IndexListener kept as progressBar, and a switch-off flag. These public
 * fields stay null or false until their setters are called, so a subclass must be given them
 * before it uses them. The class declares PlaybackListener but implements none of its methods
 * here. Its three constructors mirror ConstraintLayout's, so a subclass can be created in code or
 * from XML.
 */
package com.elvivan.tici.beauty.filter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.ar.DuMixController;

import app.editor.listener.IndexListener;
import app.editor.listener.PlaybackListener;

public abstract class BaseBeautyView extends ConstraintLayout implements PlaybackListener {

    public DuMixController duMixController;
    public IndexListener progressBar;
    public boolean switchOff;

    public BaseBeautyView(Context context) {
        super(context);
    }

    public boolean isSwitchOff() {
        return switchOff;
    }

    public void setDuMixController(DuMixController duMixController) {
        this.duMixController = duMixController;
    }

    public void setIProgressBar(IndexListener progressBar) {
        this.progressBar = progressBar;
    }

    public void setSwitchOff(boolean switchOff) {
        this.switchOff = switchOff;
    }

    public BaseBeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBeautyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
