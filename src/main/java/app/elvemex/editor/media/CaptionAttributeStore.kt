/*
 * Stores one caption attribute bean as JSON under a single key in the "BuildingMaterials"
 * preferences, and gives back a default bean when nothing has been saved yet.
 */
package app.elvemex.editor.media

import com.elvivan.tici.ve.bean.CaptionAttributeBean

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.GsonUtils

internal object CaptionAttributeStore {
    fun loadAttributes(): CaptionAttributeBean {
        val json = SPUtils.getInstance("BuildingMaterials").getString("caption_attribute_info", "")
        // An empty stored string skips parsing and returns a fresh bean, while saveAttributes
        // replaces whatever was stored before.
        return if (StringUtils.isEmpty(json)) CaptionAttributeBean() else GsonUtils.fromJson(json, CaptionAttributeBean::class.java)
    }

    fun saveAttributes(bean: CaptionAttributeBean) {
        SPUtils.getInstance("BuildingMaterials").put("caption_attribute_info", GsonUtils.toJson(bean))
    }
}
