/*
 * Fills BaseVipCenterFragment's router fields from the fragment arguments: it reads "goodsList" as
 * a serializable array, and reads "index" with the field's current value as the default. Arguments
 * must be present, or the !! throws.
 */
package com.elvivan.lib_vip.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.export_module_servicecenter.bean.GoodsListBean

class `BaseVipCenterFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BaseVipCenterFragment<*, *, *>
        substitute.mGoodsList = substitute.arguments!!.getSerializable("goodsList") as Array<GoodsListBean>?
        substitute.mIndex = substitute.arguments!!.getInt("index", substitute.mIndex)
    }
}
