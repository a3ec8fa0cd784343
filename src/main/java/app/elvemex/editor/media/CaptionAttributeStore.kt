package app.elvemex.editor.media

import com.elvivan.tici.ve.bean.CaptionAttributeBean

import g.f.a.a.b0
import g.f.a.a.f0
import g.f.a.a.n

internal object CaptionAttributeStore {
    /**
     * An empty or missing stored value yields a default bean instead of a parse attempt.
     */
    fun loadAttributes(): CaptionAttributeBean {
        val json = b0.c("BuildingMaterials").h("caption_attribute_info", "")
        return if (f0.b(json)) CaptionAttributeBean() else n.d(json, CaptionAttributeBean::class.java)
    }

    /**
     * Overwrites the whole stored record; there is no merging with earlier values.
     */
    fun saveAttributes(bean: CaptionAttributeBean) {
        b0.c("BuildingMaterials").l("caption_attribute_info", n.i(bean))
    }
}
