// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the popup lifecycle callback set with
// XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** @return true when the callback handled the back key itself. */
    boolean onBackPressed(BasePopupView popupView);
}
