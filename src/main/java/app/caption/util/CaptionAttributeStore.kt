/*
 * Saves a caption attribute bean as JSON under one preferences key and reads it back. If nothing
 * has been saved, loading returns a new default bean.
 */
package app.caption.util

import com.elvivan.galvafen.ve.bean.CaptionAttributeBean

import json.JsonUtils
import com.blankj.utilcode.util.SPUtils
import util.StringUtils as TextCheck

/**
 * Persists the caption attribute bean in preferences.
 */
object CaptionAttributeStore {

    fun saveCaptionAttribute(captionAttributeBean: CaptionAttributeBean) {
        val json = JsonUtils.toJson(captionAttributeBean)
        // The preferences file name and key here must match the ones in loadCaptionAttribute, or
        // loading will not find what was saved.
        SPUtils.getInstance("BuildingMaterials_new")
            .put("caption_attribute_info", json)
    }

    fun loadCaptionAttribute(): CaptionAttributeBean {
        val json = SPUtils.getInstance("BuildingMaterials_new")
            .getString("caption_attribute_info", "")
        // Before the first save, the read falls back to its empty default, so a new bean is
        // returned instead of parsing.
        return if (TextCheck.isEmpty(json)) {
            CaptionAttributeBean()
        } else {
            JsonUtils.fromJson(json, CaptionAttributeBean::class.java)
        }
    }
}
