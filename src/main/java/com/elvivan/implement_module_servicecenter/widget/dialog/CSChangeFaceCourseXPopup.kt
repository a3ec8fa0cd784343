package com.elvivan.implement_module_servicecenter.widget.dialog

import android.content.Context
import com.elvivan.implement_module_servicecenter.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 换脸教程弹窗: shows the course layout; a tap anywhere closes it.
 */
class CSChangeFaceCourseXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.cs_xpopup_change_face_course

    override fun onCreate() {
        super.onCreate()
        popupImplView.setOnClickListener { dismiss() }
    }
}
