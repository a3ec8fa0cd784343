/*
 * Full-screen guide popup built from the cs_xpopup_change_face_scroll_guide layout. After the base
 * onCreate, that layout is bound to popupImplView, and one click handler on its root decides on
 * each tap whether to change which guide view is visible or to close the popup.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import Router.setVisibleOrGone
import android.content.Context
import androidx.core.view.isVisible
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupChangeFaceScrollGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class CSChangeFaceScrollGuideXPopup constructor(context: Context) :
    FullScreenPopupView(context) {
     /**
      * lateinit, so reading it before onCreate has run throws
      * UninitializedPropertyAccessException.
      */
     lateinit var binding:CsXpopupChangeFaceScrollGuideBinding
    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_change_face_scroll_guide
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the view inflated from getImplLayoutId's layout; binding it gives
        // typed access to guideScrollUp and guideScrollLeft.
        binding = CsXpopupChangeFaceScrollGuideBinding.bind(popupImplView)
        // While guideScrollUp is showing, a tap hides it and shows guideScrollLeft.
        // Otherwise the tap closes the popup.
        binding.root.setOnClickListener {
            if (binding.guideScrollUp.isVisible) {

                binding.guideScrollUp.setVisibleOrGone(true)
                binding.guideScrollLeft.setVisibleOrGone(false)

            } else {
                dismiss()
            }
        }
    }
}
