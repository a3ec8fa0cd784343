/*
 * Fills the routed fields of CoverAiMakeActivity from its launch Intent. inject casts the target
 * to that activity and fetches the serialization service. It then reads each extra by key, passing
 * the field's current value as the fallback, so a missing key leaves the activity's own default in
 * place.
 */
package com.elvivan.galvafen.ui.function.aiCocer.make

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.leo.picture.lib.entity.LocalMedia
import com.alibaba.android.arouter.launcher.ARouter

class `CoverAiMakeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other target type.
        val substitute = target as CoverAiMakeActivity

        val extras = substitute.intent.extras

        // When the Intent has no extras bundle at all, materialId keeps its current value.
        substitute.materialId = if (extras == null) {
            substitute.materialId
        } else {
            extras.getString("materialId", substitute.materialId)
        }

        // cropData has no fallback, so a missing extra leaves it null.
        substitute.cropData = substitute.intent.getParcelableExtra<LocalMedia?>("cropData")
        substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
        substitute.listType = substitute.intent.getIntExtra("listType", substitute.listType)
        substitute.aspectRatioX =
            substitute.intent.getFloatExtra("aspectRatioX", substitute.aspectRatioX)
        substitute.aspectRatioY =
            substitute.intent.getFloatExtra("aspectRatioY", substitute.aspectRatioY)
    }
}
