// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup placed next to the builder's atView
// (below it, or above it when there is no room below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    protected int defaultOffsetX = 0;
    protected int defaultOffsetY = 0;
    public boolean isShowUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = installContentFrame();
    }
}
