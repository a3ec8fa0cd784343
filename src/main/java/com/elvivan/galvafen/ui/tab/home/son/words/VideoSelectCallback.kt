/*
 * Takes a video picked in the media picker and hands its real path to the fragment to start
 * editing.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class VideoSelectCallback(private val fragment: WordsFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>?) {
        // Only the first result is used; a null or empty result throws.
        val media = result!![0]
        val realPath = media.realPath
        fragment.startVideoEditing(realPath)
        LogUtils.d("我看看当前视频地址", "0000", realPath)
    }

    override fun onCancel() {}
}
