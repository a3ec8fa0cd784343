/*
 * Draws VIP package rows into the item_vip_package2 layout. Each full bind resolves a bean through
 * resolveSelectedUpgrade and passes it to bindPackage. The selection flag always comes from the
 * list item's is_check. The payload overload handles partial refreshes: 101 only toggles the
 * selected state, and 102 rebinds the resolved bean. The price arrives as a JSON array that
 * setTextWith turns into spans.
 */
package com.elvivan.galvafen.ui.vipcenter.adapter

import Router.setVisibleOrGone
import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemVipPackage2Binding
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import com.elvivan.lib_vip.bean.ShowPriceTextBean
import json.fromJson

class VipPackageAdapter : BasePackageAdapter<BaseViewHolder>() {

    init {
        // Registering these ids sends taps on the package card and on the discount info to the
        // adapter's child click listener.
        addChildClickViewIds(R.id.package_layout)
        addChildClickViewIds(R.id.discount_info)
        // Both item types map to the same layout, so the type value does not change how a row
        // looks.
        addItemType(1, R.layout.item_vip_package2)
        addItemType(2, R.layout.item_vip_package2)
    }

    @SuppressLint("DiscouragedApi")
    fun setTextWith(view: AppCompatTextView, text: String?, isSelected : Boolean) {

        if(text.isNullOrEmpty()){
            return
        }
        // Parsing and span building run in a posted block, after the current frame. A JSON error
        // is caught and only printed, and the view keeps its previous text.
        view.post {
            try {
                val spanUtils = SpanUtils.with(view)
                val list = text.fromJson<List<ShowPriceTextBean>>(object : TypeToken<List<ShowPriceTextBean>>(){}.type) as List<ShowPriceTextBean>

                list.forEach {
                    // Every element overwrites textSize, so only the last element's length counts.
                    // If the list ends with a five-character entry, the size is sp_23; if it ends
                    // with a four-character entry, the size is sp_28.
                    if(it.text.length >= 5) {
                        // getDimension returns pixels, and dividing by scaledDensity turns that
                        // back into sp, the unit textSize expects. For example, 23 sp at density 3
                        // is 69 px, which divides back to 23.
                        view.textSize = context.resources.getDimension(
                            me.charity.core.R.dimen.sp_23
                        ) / context.resources.displayMetrics.scaledDensity
                        spanUtils.append(it.text)

                    } else {
                        view.textSize = context.resources.getDimension(
                            me.charity.core.R.dimen.sp_28
                        ) / context.resources.displayMetrics.scaledDensity
                        spanUtils.append(it.text)

                    }
                }
               // create() writes the built spans onto the view passed to SpanUtils.with.
               spanUtils.create()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 可选：部分刷新（比如只改选中背景）
    override fun convert(holder: BaseViewHolder, item: GoodsListBean, payloads: List<Any>) {

        for (payload in payloads) {
            when (payload) {
                101 -> {
                    val binding = ItemVipPackage2Binding.bind(holder.itemView)
                    val isSelected = item.is_check == 1
                    binding.packageLayout.isSelected = isSelected
                    binding.rechargeLabelName.isSelected = isSelected

                }
                102 -> {
                    // A null result skips only this payload, and the loop goes on with the rest.
                    val bean = resolveSelectedUpgrade(item) ?: continue
                    bindPackage(holder,bean,item.is_check)

                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        // If nothing resolves, the row is not rebound and keeps what the recycled holder showed
        // before.
        val bean = resolveSelectedUpgrade(item) ?: return
        bindPackage(holder, bean,item.is_check)
    }

    fun bindPackage(holder: BaseViewHolder, bean: GoodsListBean,is_check: Int){
        val binding = ItemVipPackage2Binding.bind(holder.itemView)
        // Selection uses the passed flag rather than the bean, so the list item's is_check governs
        // even when a different bean is drawn.
        val isCheck = is_check == 1
        val isUpgrade = bean.isUpgrade()
        binding.packageLayout.isSelected = isCheck
        binding.rechargeLabelName.isSelected = isCheck
        LogUtils.d("当前选中否", "0000", isCheck, getItemPosition(bean))
        binding.itemTitle.text = bean.name
        setTextWith(binding.itemPrice, bean.showPrice,isCheck)
        binding.upgradeText.text = bean.tagsSub
        // Upgrade packages hide the border block and the arrow, and all other packages show them.
        binding.layoutBorad.setVisibleOrGone(!isUpgrade)
        binding.jiantou.setVisibleOrGone(!isUpgrade)
        // The discount price is drawn with a ￥ prefix and a strikethrough.
        SpanUtils.with(binding.itemOldprice)
            .append("￥${bean.discountPrice}").setStrikethrough().create()
        binding.rootLayout.isSelected = isCheck

        // A null or empty tag hides the label; otherwise the label shows the tag text.
        if (bean.tags.isNullOrEmpty()) {
            binding.rechargeLabelName.visibility = View.GONE
        } else {
            binding.rechargeLabelName.visibility = View.VISIBLE
            binding.rechargeLabelName.text = bean.tags
        }
    }

}
