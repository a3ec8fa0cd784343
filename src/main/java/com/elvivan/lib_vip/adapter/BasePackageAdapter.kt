/*
 * Tracks a single-choice selection over a list of GoodsListBean rows using each row's is_check
 * flag, and, for upgrade rows, which entry of the row's subList is chosen. Each change goes
 * through notifyItemChanged with a payload code, so a subclass's partial bind can refresh only
 * what changed. getCheckedItem passes the checked row through resolveSelectedUpgrade, so callers
 * get the chosen sub-item rather than the parent row.
 */
package com.elvivan.lib_vip.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.export_module_servicecenter.bean.GoodsListBean

abstract class BasePackageAdapter<VH : BaseViewHolder> : BaseMultiItemQuickAdapter<GoodsListBean, VH>(null) {

    /**
     * Passed as notifyItemChanged payloads so a partial bind can tell a check-state change from an
     * upgrade-index change.
     */
    companion object {
        const val PAYLOAD_CHECK = 101
        const val PAYLOAD_UPGRADE_INDEX = 102
    }

    /**
     * 获取当前选择的projo
     */
    fun getCheckedItem(): GoodsListBean? {
        // Takes the first row with is_check == 1, or null when none is checked.
        val selected = data.firstOrNull { it.is_check == 1 }
        return resolveSelectedUpgrade(selected)
    }

    /**
     * 选择某一项
     */
    fun setCheckedPosition(position: Int) {
        // 先把之前选中的重置
        val checked = data.indexOfFirst { it.is_check == 1 }
        // Clearing the old row before setting the new one keeps at most one checked row whenever
        // selection goes through this method.
        if (checked != -1) {
            data[checked].is_check = 0
            notifyItemChanged(checked, PAYLOAD_CHECK)
        }
        data[position].is_check = 1
        notifyItemChanged(position, PAYLOAD_CHECK)
    }

    /**
     * 选中默认的
     */
    fun selectDefault() {
        // Prefers the first row whose defaultFlag is 1; otherwise it falls back to the first row.
        val check = data.indexOfFirst { it.defaultFlag == 1 }
        if (check != -1) {
            setCheckedPosition(check)
        } else {
            setCheckedPosition(0)
        }
    }

    /**
     * 获取当前选中项的位置
     */
    fun getCheckedPosition(): Int {
        data.forEachIndexed { index, tempProjo ->
            if (tempProjo.is_check == 1) {
                return index
            }
        }
        return -1
    }

    /**
     * 供子类覆盖的空实现
     */
    open fun onSelectionChanged() {}

    fun selectUpgradeIndex(position: Int, upgradeIndex: Int) {
        if (position !in data.indices || position < 0) return
        val item = data[position]
        val subList = item.subList
        if (subList.isNullOrEmpty() || subList.size < upgradeIndex || upgradeIndex < 0) return
        // Returns early on an unchanged index to skip a redundant rebind.
        if (item.upgradeSelectedIndex == upgradeIndex) return
        data[position].upgradeSelectedIndex = upgradeIndex
        notifyItemChanged(position, PAYLOAD_UPGRADE_INDEX)
    }

    /**
     * 升级套餐时返回所选的子项, 否则返回自身
     */
    fun resolveSelectedUpgrade(item: GoodsListBean?): GoodsListBean? {
        if (item == null) return null
        if (!item.isUpgrade()) return item
        val sub = item.subList
        if (sub.isNullOrEmpty()) return item
        val index = item.upgradeSelectedIndex
        // For example, with three sub-items, index 1 returns subList[1], while index 5 returns the
        // parent row itself.
        if (index !in sub.indices) return item
        return sub[index]
    }
}
