// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a full-width popup that drops down below
// the builder's atView.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    protected android.widget.FrameLayout attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = installContentFrame();
    }
}
