/*
 * Centred popup that shows permission descriptions in a vertical list. setData replaces the held
 * list and refreshes the adapter. onCreate binds the layout, wires the RecyclerView and then calls
 * refreshList. mDismissBlock, when set, runs after the popup has been dismissed.
 */
package com.elvivan.tici.aop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.tici.R
import com.elvivan.tici.databinding.XpopupPermissionMessageBinding
import com.lxj.xpopup.core.CenterPopupView
import aop.PermissionDesBean

/**
 * Description: 权限说明弹窗
 */
class PermissonDesXpopup(context: Context) : CenterPopupView(context) {

    /**
     * Stays null until onCreate, so refreshList can use it to tell whether the views exist yet.
     */
    private var binding: XpopupPermissionMessageBinding? = null

    private val data = arrayListOf<PermissionDesBean>()

    private val mPermissionAdapter by lazy { PermissionAdapter() }

    var mDismissBlock: (() -> Unit)? = null


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_permission_message
    }

    // 弹窗创建后初始化列表
    override fun onCreate() {
        super.onCreate()
        binding = XpopupPermissionMessageBinding.bind(popupImplView)
        binding?.let {
            it.recyclerView.adapter = mPermissionAdapter
            it.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        refreshList()
    }

    fun refreshList() {
        // Data set before the popup is created is held in data and shown once onCreate() binds the views.
        if (binding != null) {
            mPermissionAdapter.setList(data)
        }
    }

    fun setData(list: ArrayList<PermissionDesBean>) {
        // Clearing first means each call replaces the list rather than appending to it, so
        // repeated calls do not pile up duplicates.
        if (data.isNotEmpty()) {
            data.clear()
        }
        data.addAll(list)
        refreshList()
    }

    // 弹窗关闭后回调
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        // Runs after super.doAfterDismiss(), so the popup has finished dismissing when the block
        // is called.
        mDismissBlock?.invoke()

    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
