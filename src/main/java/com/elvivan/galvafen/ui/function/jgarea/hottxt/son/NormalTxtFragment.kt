/*
 * Shows a tabbed pager over a HotTxtBean's children, with each page a NormalSonFragment and a
 * sliding tab strip bound to the pager. The bean arrives through initSmartFragmentData, which must
 * run before lazyInit builds the pager. The selected tab is first set from the bean's saved
 * subSelPosi and later from an EventBus message that carries a child id.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt.son

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.databinding.FragmentTxtNormalBinding
import com.elvivan.module.bean.HotTxtBean
import com.elvivan.module.bean.HotTxtSonBean
import com.smart.adapter.SmartViewPager2Adapter
import event.MessageEvent
import me.charity.core.base.fragment.BaseBindingFragment
import com.smart.adapter.interf.SmartFragmentImpl

class NormalTxtFragment :
    BaseBindingFragment<FragmentTxtNormalBinding>(),
    SmartFragmentImpl<HotTxtBean> {

    var mBean: HotTxtBean? = null

    val mEmotionAdapter by lazy {
        SmartViewPager2Adapter.Builder<HotTxtSonBean>(this)
            .addFragment(0, NormalSonFragment::class.java)
            .build(mBinding.reuseViewPager)
    }

    override fun lazyInit() {
        super.lazyInit()
        mBinding.apply {
            // Without a bean nothing is built, and the lazy adapter is not created here.
            val data = mBean ?: return
            val children = data.children!!
            mEmotionAdapter.addData(children)
            reuseViewPager.adapter = mEmotionAdapter

            //指示器
            slidingTabLayout.setViewPager(
                reuseViewPager,
                data.children!! as MutableList<HotTxtSonBean>
            )

            //恢复当前位置
            slidingTabLayout.post {
                // Posted so the tab strip has laid out its tabs before the saved position is
                // applied; the saved position is reset to 0 once used.
                slidingTabLayout.currentTab = mBean!!.subSelPosi
                mBean!!.subSelPosi = 0
            }
        }
    }

    /**
     * 订阅EventBus
     */
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        // 处理更新
        if (messageEvent.key == "HOTTXT_SEL_SUBTAB") {
            LogUtils.d("看看什么情况", "0000", "1111")
            // 处理数据
            val id = messageEvent.data as String
            // Children are compared by id; an id that matches none leaves the current tab
            // unchanged.
            val array = mEmotionAdapter.data
            array.forEachIndexed { position, hotTxtSonBean ->
                if (hotTxtSonBean.id == id) {
                    mBinding.slidingTabLayout.currentTab = position
                    mBean!!.subSelPosi = 0
                }
            }
        }
    }

    override fun initSmartFragmentData(bean: HotTxtBean) {
        mBean = bean
    }

    override fun isRegisterEventBus() = true

}
