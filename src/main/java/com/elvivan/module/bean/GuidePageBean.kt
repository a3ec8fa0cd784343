/*
 * Models one serializable guide page. It carries remote image links or a local image resource, a
 * skip flag and a last-page marker. Its type field picks the fragment type.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import java.io.Serializable

class GuidePageBean : SmartFragmentTypeExEntity(), Serializable {
    var id: Int = 0
    var name: String? = null
    var index: Int = 0
    var type: Int = 0

    /**
     * 引导页的图片链接
     */
    var image: String? = null

    var show_image: String? = null

    var introduction: String? = null

    /**
     * 图片资源
     */
    var imageRes: Int = 0

    /**
     * 是否显示跳过引导页
     */
    var is_show_skip_guide_page = 0

    var cover: String? = null

    var file: String? = null

    /**
     * 是否为最后一页
     */
    var isLastPage = false
    /**
     * Returns the type field as it stands, so the fragment type is 0 until type is set.
     */
    override fun getFragmentType(): Int {
        return type
    }
}
