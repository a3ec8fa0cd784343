/*
 * Copies launch arguments from the activity's intent into a WordsEditActivity's fields. inject
 * must run once the intent is set and before those fields are read, and the target must be a
 * WordsEditActivity or the cast throws.
 */
package com.elvivan.galvafen.ui.function.words

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.bean.PromptBookBean

class `WordsEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        val substitute = target as WordsEditActivity
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Each string field keeps its current value both when its key is absent and when the
        // intent has no extras, so a field's initial value acts as its default.
        substitute.mId = substitute.intent.extras
            ?.getString("id", substitute.mId) ?: substitute.mId
        substitute.mFolderId = substitute.intent.extras
            ?.getString("folderId", substitute.mFolderId) ?: substitute.mFolderId
        substitute.mTitle = substitute.intent.extras
            ?.getString("title", substitute.mTitle) ?: substitute.mTitle
        substitute.mContent = substitute.intent.extras
            ?.getString("content", substitute.mContent) ?: substitute.mContent
        // Unlike the other fields, mBean becomes null when no "bean" extra exists, and the cast
        // throws if the extra is not a PromptBookBean.
        substitute.mBean =
            substitute.intent.getSerializableExtra("bean") as PromptBookBean?
        substitute.mShowClose = substitute.intent.getBooleanExtra(
            "mShowClose", substitute.mShowClose
        )
    }
}
