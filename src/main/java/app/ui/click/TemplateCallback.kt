package app.ui.click

import com.elvivan.tici.ve.bean.DraraZoInfoBean

/** Template (background) choice of the video editor. */
interface TemplateCallback {
    fun onTemplateCleared()
    fun onTemplateSelected(draraZoInfoBean: DraraZoInfoBean, aspectMode: Int)
}
