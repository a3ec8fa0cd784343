/*
 * Meets the picker's callback type while ignoring both the result and a cancel, for selectVideo.
 */
package com.elvivan.galvafen.ui.function.aiCocer

import callback.ResultCallback
import com.leo.picture.lib.entity.LocalMedia

/**
 * 空回调实现
 */
class NoOpMediaCallback : ResultCallback<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        // 不做任何操作
    }

    override fun onCancel() {
        // 不做任何操作
    }
}
