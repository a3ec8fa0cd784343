package app.ve.background

import app.base.view.BaseView
import com.elvivan.tici.ve.bean.IPMarkInfoBean

interface IpMarkView : BaseView {
    /** [isInit] is true for the first page. */
    fun showIpMarks(ipMarks: List<IPMarkInfoBean>?, isInit: Boolean)
}
