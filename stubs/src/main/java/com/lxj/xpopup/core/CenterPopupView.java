// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup centred over the activity.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = installContentFrame();
    }

    /** At most 72% of the screen width unless the builder or a subclass says otherwise (0 = no limit). */
    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max != 0 ? max : (int) (getResources().getDisplayMetrics().widthPixels * 0.72f);
    }
}
