// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: told when the image viewer moves to
// another page, so the caller can hand it that page's source view.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
