/*
 * Full-screen guide popup built from the cs_xpopup_immersive_preview_guide layout that closes when
 * its content root is tapped, with no other interaction.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import android.content.Context
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupImmersivePreviewGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class CSImmersivePreviewGuideXPopup constructor(context: Context) :
    FullScreenPopupView(context) {
    /**
     * Null until onCreate binds it, which is why the click setup uses safe calls.
     */
    private var binding: CsXpopupImmersivePreviewGuideBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_immersive_preview_guide
    }

    override fun onCreate() {
        super.onCreate()
        binding = CsXpopupImmersivePreviewGuideBinding.bind(popupImplView)

        binding?.root?.setOnClickListener {
            dismiss()
        }
    }
}
