package app.ui.click

import com.elvivan.tici.ve.bean.IPMarkInfoBean

/** IP mark panel of the video editor. */
interface MarkCallback {
    fun onMarkSelected(ipMarkInfoBean: IPMarkInfoBean)
    fun onCancel()
    fun onEditIPMark()

    /** The panel's edit button: opens the mark editor. */
    fun onRefresh() = onEditIPMark()
}
