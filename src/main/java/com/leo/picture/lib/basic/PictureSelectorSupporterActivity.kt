package com.leo.picture.lib.basic

import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.PictureSelectorActivity

/** The picture selector's screens (PictureSelector v2's PictureSelectorActivity). */
object PictureSelectorSupporterActivity {
    /** Closes the selector if it is still open under the page its result opened. */
    @JvmStatic
    fun finishAll() {
        ActivityUtils.finishActivity(PictureSelectorActivity::class.java)
    }
}
