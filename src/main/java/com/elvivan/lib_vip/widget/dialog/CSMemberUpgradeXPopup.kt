/*
 * Bottom sheet that lists upgrade durations for a membership and reports the one tapped. Callers
 * supply goods with setGoodsList, a name with setMemberName and a callback with setBlock. The
 * adapter is created lazily, so the list can be filled before or after the view is bound. Tapping
 * a row checks it, passes its position to the callback and closes the sheet.
 */
package com.elvivan.lib_vip.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsXpopupMemberUpgradeBinding
import com.elvivan.lib_vip.widget.adapter.CSMemberUpgradeItemAdapter
import com.lxj.xpopup.core.BottomPopupView

class CSMemberUpgradeXPopup(context: Context) : BottomPopupView(context) {

    private var binding: CsXpopupMemberUpgradeBinding? = null
    private var goodsList = mutableListOf<GoodsListBean>()

    private var memberName: String? = null

    private var block: ((Int) -> Unit)? = null

    private val mAdapter by lazy {
        CSMemberUpgradeItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                setCheckedPosition(position)
                block?.invoke(position)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_member_upgrade
    }


    override fun onCreate() {
        super.onCreate()
        binding = CsXpopupMemberUpgradeBinding.bind(popupImplView)
        binding?.apply {
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            close.setOnClickListener { dismiss() }
            // memberName is read here so that a name set before the sheet is created still
            // appears; if none was set, the title falls back to "会员".
            title.text = "选择${memberName ?: "会员"}升级时长"
        }
    }

    /**
     * An empty list returns early and keeps the goods and checked position already shown;
     * otherwise the old goods are replaced and position i is checked.
     */
    fun setGoodsList(list: List<GoodsListBean>, i: Int) {
        if (list.size == 0) {
            return
        }
        if (goodsList.size > 0) {
            goodsList.clear()
        }
        goodsList.addAll(list)
        mAdapter.setList(goodsList)
        mAdapter.setCheckedPosition(i)
    }

    fun setBlock(block: (Int) -> Unit) {
        this.block = block
    }

    /**
     * Before onCreate, binding is null, so only memberName is stored and the title is written once
     * the view is bound.
     */
    fun setMemberName(name: String) {
        memberName = name
        binding?.title?.text = "选择${name}升级时长"
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

}
