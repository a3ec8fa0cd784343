/*
 * Binds upgrade goods into rows with a title, a price and a check mark, and moves one checked flag
 * held in is_check. setCheckedPosition moves the flag and notifies both rows with CHECK_PAYLOAD.
 * The payload convert then restyles only the check state, while the full convert also sets the
 * title and price. Price text comes from a JSON list that is parsed after the view posts.
 */
package com.elvivan.lib_vip.widget.adapter

import app.util.setTextColors
import viewbinding.getBinding
import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.bean.ShowPriceTextBean
import com.elvivan.lib_vip.databinding.CsItemMemberUpgradeBinding
import javax.inject.Inject
import json.JsonUtil

public class CSMemberUpgradeItemAdapter @Inject constructor() :
    BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.cs_item_member_upgrade) {

    public override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        holder.getBinding(CsItemMemberUpgradeBinding::bind).run {
            title.text = item.upgradeTitle
            // Days are appended only when joinDaysFlag is 1 and the day count is positive. For
            // example, title "A" with 30 days shows "A(30天)", while 0 days keeps the plain title.
            if (item.joinDaysFlag ==  1 && item.remainingValidDays >  0){
                title.text = "${item.upgradeTitle}(${item.remainingValidDays}天)"
            }
            bindPriceText(price, item.showPrice)
            // Only is_check 1 counts as checked. It drives the check icon, the price's selected
            // state and which colour pair the title gets.
            val isChecked = item.is_check == 1
            rightCheckIv.isSelected = isChecked
            if (isChecked){
                title.setTextColors(com.elvivan.module.common_new.R.color.c_FFEABA, com.elvivan.module.common_new.R.color.c_FFC894)
            }else{
                title.setTextColors(com.elvivan.module.common_new.R.color.c_ecf7ff, com.elvivan.module.common_new.R.color.c_ecf7ff)
            }
            price.isSelected = isChecked

        }
    }

    /**
     * There is no early return here. Checking the row that is already checked clears it, sets it
     * again and notifies it twice. actualPosition must be a valid index.
     */
    fun setCheckedPosition(actualPosition: Int) {
        val selected = data.indexOfFirst { it.is_check == 1 }
        if (selected != -1) {
            data[selected].is_check = 0
            notifyItemChanged(selected, CHECK_PAYLOAD)
        }
        data[actualPosition].is_check = 1
        notifyItemChanged(actualPosition, CHECK_PAYLOAD)
    }

    companion object {
        const val CHECK_PAYLOAD = 1001
    }


    /**
     * Restyles only the check-related views and leaves the title text and price untouched. The
     * payload values are not read, and the same restyle repeats once for each payload entry.
     */
    public override fun convert(holder: BaseViewHolder, item: GoodsListBean, payloads: List<Any>) {
        for (o in payloads) {
            holder.getBinding(CsItemMemberUpgradeBinding::bind).run {
                val isChecked = item.is_check == 1
                rightCheckIv.isSelected = isChecked
                if (isChecked){
                    title.setTextColors(com.elvivan.module.common_new.R.color.c_FFEABA, com.elvivan.module.common_new.R.color.c_FFC894)
                }else{
                    title.setTextColors(com.elvivan.module.common_new.R.color.c_ecf7ff, com.elvivan.module.common_new.R.color.c_ecf7ff)
                }
                price.isSelected = isChecked
            }
        }
    }

    @SuppressLint("DiscouragedApi")
    fun bindPriceText(view: android.widget.TextView, jsonText: String?) {
        // Null or empty JSON clears the view. Parsing runs later on the view's
        // queue, and the parts' text is joined, e.g. parts "¥" and "98" show "¥98".
        view.tag = jsonText
        if (jsonText.isNullOrEmpty()) {
            view.text = ""
            return
        }
        view.post {
            // The tag holds the JSON last bound to this view. If the view was rebound before the
            // posted block ran, the stale text is skipped, so an older price cannot overwrite a
            // newer one.
            if (view.tag != jsonText) return@post
            try {
                // 解析 JSON
                val textList = JsonUtil.fromJson<List<ShowPriceTextBean>>(jsonText, object : TypeToken<List<ShowPriceTextBean>>() {}.type)
                val sb = StringBuilder()
                textList.forEach {
                    sb.append(it.text)
                }
                view.text = sb.toString()
            } catch (e: Exception) {
                // Malformed JSON only prints the stack trace and leaves the view's previous text
                // in place.
                e.printStackTrace()
            }
        }
    }
}
