package app.ve.background

import app.base.view.BaseView
import com.elvivan.tici.ve.bean.IPMarkInfoBean

interface IpMarkView : BaseView {
    /** [noMore] is the response's isNothing: true when there is nothing more to load. */
    fun showIpMarks(ipMarks: List<IPMarkInfoBean>?, noMore: Boolean)
}
