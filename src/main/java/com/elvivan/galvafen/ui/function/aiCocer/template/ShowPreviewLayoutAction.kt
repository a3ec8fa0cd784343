/*
 * Shows the activity's preview layout on the UI thread when invoked, unless the activity is
 * already finishing.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import android.view.View

class ShowPreviewLayoutAction(private val activity: CoverTemplateMakeActivity) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread {
            if (!activity.isFinishing){
                activity.mBinding.previewLayout.visibility= View.VISIBLE
            }
        }
    }
}
