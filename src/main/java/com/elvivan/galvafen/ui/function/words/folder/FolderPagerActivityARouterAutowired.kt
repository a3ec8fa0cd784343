/*
 * Copies the "folderName" and "folderId" intent extras into FolderPagerActivity's fields, and when
 * the extras bundle is null or a key is missing, each field keeps the value it already holds.
 */
package com.elvivan.galvafen.ui.function.words.folder

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FolderPagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a FolderPagerActivity.
        val substitute = target as FolderPagerActivity
        substitute.mFolderName = substitute.intent.extras?.getString("folderName",
            substitute.mFolderName)?:substitute.mFolderName
        substitute.mFolderId = substitute.intent.extras?.getString("folderId",
            substitute.mFolderId)?:substitute.mFolderId
    }

}
