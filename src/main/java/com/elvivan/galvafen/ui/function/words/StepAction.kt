/*
 * Maps a step index to an action: 0 runs the save button's click handler, 1 leaves the editor, and
 * any other index does nothing.
 */
package com.elvivan.galvafen.ui.function.words

class StepAction(val activity: WordsEditActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            0 -> activity.mBinding.saveButton.performClick()
            // With a bean present, mShowClose chooses goFloat over a normal back press; when mBean
            // is null the activity finishes directly.
            1 -> activity.mBean?.let {
                if (activity.mShowClose) {
                    activity.goFloat(it)
                } else {
                    activity.onBackPressed()
                }
            } ?: activity.finish()
        }
    }
}
