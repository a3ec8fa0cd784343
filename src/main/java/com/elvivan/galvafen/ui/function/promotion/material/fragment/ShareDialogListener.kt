/*
 * Starts the poster share for the chosen WeChat target only after the popup has finished
 * dismissing, so the loading view appears once the popup is gone.
 */
package com.elvivan.galvafen.ui.function.promotion.material.fragment

import com.elvivan.galvafen.widget.dialog.ShareGalvafenPicXpop

class ShareDialogListener(
    private val xpop: ShareGalvafenPicXpop,
    private val fragment: MaterialPosterFragment
): ShareGalvafenPicXpop.AiCoverContract{
    override fun onWechatShare() {
        xpop.dismissWith{
            fragment.loadCoverThenPoster(false)
        }
    }
    override fun onMomentsShare() {
        xpop.dismissWith {
            fragment.loadCoverThenPoster(true)
        }
    }
}
