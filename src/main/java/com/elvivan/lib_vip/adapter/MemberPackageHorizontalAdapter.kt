/*
 * Binds membership package goods into one of three card layouts in a RecyclerView and keeps each
 * card's countdown and selection highlight in step with its item. A full bind picks the layout by
 * view type and sets label, name, prices and background from the item's is_check flag. When
 * countNo is non-zero, it also starts a CountDownTimer that rewrites the card's text on each tick
 * and is stored both by bound position and by holder. A payload bind redraws only the
 * selection-dependent views. onSelectionChanged and onDetachedFromRecyclerView cancel the
 * position-keyed timers, and setTextWith renders JSON price text as spans after a post.
 */
package com.elvivan.lib_vip.adapter

import app.net.AppInfo
import viewbinding.getBinding
import app.util.colorOf
import Router.isVisibleOrGone
import app.util.resolveColor
import app.util.resolveDimen
import app.util.resolveDrawable
import json.JsonUtil

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_common_new.util.timer.CountDownTimerListener
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.bean.ShowPriceTextBean
import com.elvivan.lib_vip.databinding.CsItemMemberPackageHorizontalBinding
import com.elvivan.lib_vip.databinding.CsItemMemberPackageSingleBinding
import com.elvivan.lib_vip.databinding.CsItemMemberPackageTwoBinding
import com.elvivan.lib_vip_res.R as ResR
import com.noober.background.drawable.DrawableCreator

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

/**
 * Created through injection with no arguments; onSelectionChanged and both convert overloads are
 * overrides of members declared in a supertype.
 */
class MemberPackageHorizontalAdapter @Inject constructor() :
    BasePackageAdapter<BaseViewHolder>() {
    /**
     * Maps the layoutPosition a card had when its timer started to that timer. A rebind at the
     * same position replaces the entry. Entries are never removed here, only cancelled in
     * onSelectionChanged and onDetachedFromRecyclerView.
     */
    val countDownTimers = SparseArray<CountDownTimer>()

    // The timer last started for each holder, whatever position it was bound at.
    private val holderTimers = HashMap<BaseViewHolder, CountDownTimer>()

    // Channel 1006001 uses the default color theme
    val defaultTheme = AppInfo.channel() == "1006001"

    /**
     * View types 1, 2 and 3 map to the horizontal, two and single layouts. The same numbers are
     * switched on in both convert overloads and returned by getDefItemViewType. Clicks on
     * package_layout and discount_info go to the adapter's child click listener.
     */
    init {
        addChildClickViewIds(R.id.package_layout, R.id.discount_info)
        addItemType(1, R.layout.cs_item_member_package_horizontal)
        addItemType(2, R.layout.cs_item_member_package_two)
        addItemType(3, R.layout.cs_item_member_package_single)
    }

    /**
     * This is built once, on first use.
     */
    val labelBackground: Drawable by lazy {
        // Same recipe as createLabelBackground: one corner radius of 0 and three of dp_10, and a
        // gradient at angle 0. Its start and end colors come from the default or normal palette
        // depending on defaultTheme.
        DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                resolveDimen(me.charity.core.R.dimen.dp_10).toFloat(),
                resolveDimen(me.charity.core.R.dimen.dp_10).toFloat(),
                resolveDimen(me.charity.core.R.dimen.dp_10).toFloat()
            )
            .setGradientAngle(0)
            .setGradientColor(
                resolveColor(
                    if (defaultTheme) ResR.color.cs_default_vip_package_lable_bg_start_color
                    else ResR.color.vip_package_lable_bg_start_color
                ),
                resolveColor(
                    if (defaultTheme) ResR.color.cs_default_vip_package_lable_bg_end_color
                    else ResR.color.vip_package_lable_bg_end_color
                )
            )
            .build()
    }

    /**
     * This builds a new Drawable on each call. Every bind uses it instead of the shared
     * labelBackground.
     */
    fun createLabelBackground(): Drawable {
        // A fresh instance matters because a Drawable keeps its own bounds and state and reports
        // to a single callback view. One instance set on several labels would be shared by all of
        // them.
        return DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                resolveDimen(me.charity.core.R.dimen.dp_10).toFloat(),
                resolveDimen(me.charity.core.R.dimen.dp_10).toFloat(),
                resolveDimen(me.charity.core.R.dimen.dp_10).toFloat()
            )
            .setGradientAngle(0)
            .setGradientColor(
                resolveColor(
                    if (defaultTheme) ResR.color.cs_default_vip_package_lable_bg_start_color
                    else ResR.color.vip_package_lable_bg_start_color
                ),
                resolveColor(
                    if (defaultTheme) ResR.color.cs_default_vip_package_lable_bg_end_color
                    else ResR.color.vip_package_lable_bg_end_color
                )
            )
            .build()
    }

    /**
     * Partial refresh path, reached with non-empty payloads. Each layout's payload binder redraws
     * only the views that depend on is_check.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsListBean, payloads: List<Any>) {
        // The bean actually bound is whatever resolveSelectedUpgrade returns for this item. A null
        // result leaves the holder untouched, so no views change and no timer starts.
        val bean = resolveSelectedUpgrade(item) ?: return
        // A view type other than 1, 2 or 3 falls through the when and binds nothing.
        when (holder.itemViewType) {
            1 -> bindHorizontalPayloads(holder, bean, payloads)
            2 -> bindTwoPayloads(holder, bean, payloads)
            3 -> bindSinglePayloads(holder, bean, payloads)
        }
    }

    /**
     * Full bind path for first binds and rebinds without payloads, with the same null check and
     * view-type dispatch as the payload overload.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        val bean = resolveSelectedUpgrade(item) ?: return
        when (holder.itemViewType) {
            1 -> bindHorizontal(holder, bean)
            2 -> bindTwo(holder, bean)
            3 -> bindSingle(holder, bean)
        }
    }

    /**
     * Builds the horizontal card from scratch. Properties changed in one branch are reset first
     * because the holder may be recycled from another item. The countdown branch ties a new timer
     * to this holder's views.
     */
    fun bindHorizontal(holder: BaseViewHolder, item: GoodsListBean) {
        val binder = holder.getBinding(CsItemMemberPackageHorizontalBinding::bind)

        binder.discountInfoText.setTextColor(
            resolveColor(
                if (defaultTheme) ResR.color.cs_default_discount_info_color
                else ResR.color.discount_info_color
            )
        )
        binder.packageLabel.setTextColor(
            resolveColor(
                if (defaultTheme) ResR.color.cs_default_package_label_color
                else ResR.color.package_label_color
            )
        )
        binder.packageLabel.background = createLabelBackground()
        // INVISIBLE rather than GONE keeps the label's space, so cards with and without tags keep
        // the same layout. Null and empty tags are treated alike.
        binder.packageLabel.visibility =
            if (item.tags.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // Only is_check equal to 1 counts as selected. 0 or any other value gives the unchecked
        // background, stopped lighting and unselected states.
        val selected = item.is_check == 1
        binder.packageLabel.text = item.tags
        binder.packageLabel.isSelected = selected
        // Four drawables are possible: checked or unchecked, each in a default-theme or normal
        // variant.
        binder.packageLayout.background = if (selected) resolveDrawable(
            if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_checked
            else R.drawable.cs_layer_gradient_rectangle_vip_package_checked
        )
        else resolveDrawable(if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_check
        else R.drawable.cs_layer_gradient_rectangle_vip_package_check)
        // Posted to the lighting view's message queue, so start or stop runs after this bind
        // returns rather than during it.
        binder.lightingView.post {
            applyHorizontalLighting(binder, selected)
        }
        binder.packageTime.setTextColor(
            resolveColor(
                if (defaultTheme) ResR.color.cs_default_package_time_color
                else ResR.color.package_time_color
            )
        )
        binder.packageTime.text = item.name
        binder.packageTime.isSelected = selected

        // Both flags are reset to true before the countNo check, so a recycled holder does not
        // keep values a previous item's countdown left behind. The branches below then change
        // them.
        binder.countDownText.isVisibleOrGone = true
        binder.discountInfo.isVisibleOrGone = true
        binder.discountInfo.isSelected = selected

        // jiantou's flag is the inverse of isUpgrade. isUpgrade also decides layoutBorad, both
        // here and when the countdown ends.
        val isUpgrade = item.isUpgrade()
        binder.jiantou.isVisibleOrGone = !isUpgrade

        // countNo of 0 means no countdown. The discount text comes straight from tagsSub, and
        // discountInfo's flag follows whether tagsSub is null or empty.
        if (item.countNo == 0L) {
            binder.discountInfo.isVisibleOrGone = item.tagsSub.isNullOrEmpty()
            // For upgrade items, layoutBorad's flag follows whether tagsSub is empty; for others
            // it is always true.
            binder.layoutBorad.isVisibleOrGone =
                if (isUpgrade) item.tagsSub.isNullOrEmpty() else true
            binder.discountInfoText.text = item.tagsSub
        } else {
            binder.countDownText.isVisibleOrGone = false
            // Timers are keyed by the position at bind time. The one already stored for this
            // position, and the one last started for this holder, are cancelled when a new one
            // replaces them, so a recycled holder never has two timers writing to the same views.
            var timer = countDownTimers[holder.layoutPosition]
            timer?.cancel()
            // countNo is taken as seconds and turned into milliseconds: countNo = 90 gives 90000.
            // A negative countNo gives a non-positive product and falls back to 10 minutes, 600000
            // ms.
            val countDownInterval =
                (item.countNo * 1000).takeIf { it > 0 } ?: (10 * 60 * 1000L)
            // The listener below reads the outer var timer. By the time a tick runs, that variable
            // holds this new timer, not the one cancelled above.
            timer = CountDownTimer(null, countDownInterval, 10).apply {
                setListener(object : CountDownTimerListener {
                    // Guards the finish block so the view reset and the cancel run once, even if
                    // more ticks at or below zero arrive.
                    private var hasRun: Boolean = false

                    override fun onTick(current: Long) {
                        // A tick at or below zero ends the countdown. The card is switched to the
                        // same static state the countNo == 0 branch produces.
                        if (current <= 0) {
                            if (!hasRun) {
                                hasRun = true
                                binder.countDownText.isVisibleOrGone = true
                                binder.discountInfo.isVisibleOrGone =
                                    item.tagsSub.isNullOrEmpty()
                                // Zeroing countNo on the item makes any later rebind of it take
                                // the static branch instead of starting a new countdown.
                                item.countNo = 0
                                binder.layoutBorad.isVisibleOrGone =
                                    if (isUpgrade) item.tagsSub.isNullOrEmpty() else true
                                binder.discountInfoText.text = item.tagsSub

                                timer?.cancel()
                            }
                        } else {
                            // While time remains, the countdown text and discount info replace the
                            // static tag text.
                            binder.countDownText.isVisibleOrGone = false
                            binder.discountInfo.isVisibleOrGone = true
                            // current is in milliseconds and is shown as hours, minutes and
                            // seconds: 3725000 gives 3725 seconds, formatted as 01:02:05. Hours
                            // are not wrapped, so 100 hours shows as 100:00:00.
                            val seconds = current / 1000
                            binder.countDownText.text = String.format(
                                Locale.getDefault(),
                                "%02d:%02d:%02d",
                                seconds / 3600,
                                seconds / 60 % 60,
                                seconds % 60
                            )
                        }
                    }

                    // onFinish only sets countDownText's flag back to true. The rest of the
                    // end-of-count reset happens in onTick once current reaches zero or below.
                    override fun onFinish() {
                        binder.countDownText.isVisibleOrGone = true
                    }
                })
            }
            timer.start()
            // Stored after start under the same position read above, replacing whatever that
            // position held.
            countDownTimers.put(holder.layoutPosition, timer)
            // HashMap.put returns the holder's previous timer, so that one is cancelled even when
            // the holder was last bound at a different position.
            holderTimers.put(holder, timer)?.cancel()
        }

        // Computed last, after both branches have set their flags. descLayout's flag is true only
        // when discountInfo and countDownText are both gone.
        binder.descLayout.isVisibleOrGone =
            binder.discountInfo.isGone && binder.countDownText.isGone

        // The price spans are applied by setTextWith after a post, so they appear after this bind
        // returns.
        setTextWith(binder.packageDiscountPrice, item.showPrice, selected)
    }

    /**
     * Selection-only refresh for the horizontal card. Background, selected states, price text and
     * lighting are redrawn; label, name, tags and any running timer are left as they are.
     */
    fun bindHorizontalPayloads(
        holder: BaseViewHolder,
        item: GoodsListBean,
        payloads: List<Any>
    ) {
        // The payload contents are ignored. The same redraw runs once per payload entry, so two
        // queued payloads redraw twice.
        payloads.forEach { _ ->
            holder.getBinding(CsItemMemberPackageHorizontalBinding::bind).apply {
                val selected = item.is_check == 1
                packageLayout.background = if (selected) resolveDrawable(
                    if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_checked
                    else R.drawable.cs_layer_gradient_rectangle_vip_package_checked
                )
                else resolveDrawable(if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_check
                else R.drawable.cs_layer_gradient_rectangle_vip_package_check)
                packageTime.isSelected = item.is_check == 1
                discountInfo.isSelected = item.is_check == 1
                setTextWith(packageDiscountPrice, item.showPrice, item.is_check == 1)
                // Unlike the full bind, this reads is_check from the item when the posted block
                // runs, not a value captured at bind time.
                lightingView.post {
                    applyHorizontalChecked(this, item)
                }
            }
        }
    }

    /**
     * Same as bindHorizontal for the two layout, without jiantou and layoutBorad. Its timers go
     * into the same position and holder maps.
     */
    fun bindTwo(holder: BaseViewHolder, item: GoodsListBean) {
        val binder = holder.getBinding(CsItemMemberPackageTwoBinding::bind)

        binder.discountInfoText.setTextColor(
            resolveColor(
                if (defaultTheme) ResR.color.cs_default_discount_info_color
                else ResR.color.discount_info_color
            )
        )
        binder.packageLabel.setTextColor(
            resolveColor(
                if (defaultTheme) ResR.color.cs_default_package_label_color
                else ResR.color.package_label_color
            )
        )
        binder.packageLabel.background = createLabelBackground()
        binder.packageLabel.visibility =
            if (item.tags.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        val selected = item.is_check == 1
        binder.packageLabel.text = item.tags
        binder.packageLabel.isSelected = selected
        binder.packageLayout.background = if (selected) resolveDrawable(
            if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_checked
            else R.drawable.cs_layer_gradient_rectangle_vip_package_checked
        )
        else resolveDrawable(if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_check
        else R.drawable.cs_layer_gradient_rectangle_vip_package_check)
        binder.lightingView.post {
            applyTwoLighting(binder, selected)
        }
        binder.packageTime.setTextColor(
            resolveColor(
                if (defaultTheme) ResR.color.cs_default_package_time_color
                else ResR.color.package_time_color
            )
        )
        binder.packageTime.text = item.name
        binder.packageTime.isSelected = selected

        binder.countDownText.isVisibleOrGone = true
        binder.discountInfo.isVisibleOrGone = true
        binder.discountInfo.isSelected = selected
        // There is no layoutBorad here, so the static state touches only discountInfo and its
        // text.
        if (item.countNo == 0L) {
            binder.discountInfo.isVisibleOrGone = item.tagsSub.isNullOrEmpty()
            binder.discountInfoText.text = item.tagsSub
        } else {
            binder.countDownText.isVisibleOrGone = false
            // The timer stored for this position is cancelled before a new one is built, following
            // the same replacement rules as bindHorizontal.
            var timer = countDownTimers[holder.layoutPosition]
            timer?.cancel()
            val countDownInterval =
                (item.countNo * 1000).takeIf { it > 0 } ?: (10 * 60 * 1000L)
            timer = CountDownTimer(null, countDownInterval, 10).apply {
                setListener(object : CountDownTimerListener {
                    private var hasRun: Boolean = false

                    override fun onTick(current: Long) {
                        if (current <= 0) {
                            if (!hasRun) {
                                hasRun = true
                                binder.countDownText.isVisibleOrGone = true
                                binder.discountInfo.isVisibleOrGone =
                                    item.tagsSub.isNullOrEmpty()
                                // As in the horizontal card, zeroing countNo sends later rebinds
                                // of this item to the static branch.
                                item.countNo = 0
                                binder.discountInfoText.text = item.tagsSub
                                timer?.cancel()
                            }
                        } else {
                            binder.countDownText.isVisibleOrGone = false
                            binder.discountInfo.isVisibleOrGone = true
                            val seconds = current / 1000
                            binder.countDownText.text = String.format(
                                Locale.getDefault(),
                                "%02d:%02d:%02d",
                                seconds / 3600,
                                seconds / 60 % 60,
                                seconds % 60
                            )
                        }
                    }

                    override fun onFinish() {
                        binder.countDownText.isVisibleOrGone = true
                    }

                })
            }
            timer.start()
            countDownTimers.put(holder.layoutPosition, timer)
            // Also cancels any timer this holder started while bound at another position.
            holderTimers.put(holder, timer)?.cancel()
        }

        // True only when discountInfo and countDownText both ended the bind gone.
        binder.descLayout.isVisibleOrGone =
            binder.discountInfo.isGone && binder.countDownText.isGone

        setTextWith(binder.packageDiscountPrice, item.showPrice, selected)
    }


    /**
     * Payload refresh for the two layout, with the same effect as bindHorizontalPayloads on that
     * layout's views.
     */
    fun bindTwoPayloads(holder: BaseViewHolder, item: GoodsListBean, payloads: List<Any>) {
        payloads.forEach { _ ->
            holder.getBinding(CsItemMemberPackageTwoBinding::bind).apply {
                val selected = item.is_check == 1
                packageLayout.background = if (selected) resolveDrawable(
                    if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_checked
                    else R.drawable.cs_layer_gradient_rectangle_vip_package_checked
                )
                else resolveDrawable(if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_check
                else R.drawable.cs_layer_gradient_rectangle_vip_package_check)
                packageTime.isSelected = item.is_check == 1
                discountInfo.isSelected = item.is_check == 1
                setTextWith(packageDiscountPrice, item.showPrice, item.is_check == 1)
                lightingView.post {
                    applyTwoChecked(this, item)
                }
            }
        }
    }

    /**
     * Payload refresh for the single layout. The when on is_check makes the same two-way
     * background choice as the if in the other payload binders.
     */
    fun bindSinglePayloads(
        holder: BaseViewHolder,
        item: GoodsListBean,
        payloads: List<Any>
    ) {
        payloads.forEach { _ ->
            holder.getBinding(CsItemMemberPackageSingleBinding::bind).apply {
                packageLayout.background = when (item.is_check) {
                    1 -> resolveDrawable(
                        if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_checked
                        else R.drawable.cs_layer_gradient_rectangle_vip_package_checked
                    )

                    else -> resolveDrawable(if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_check
                    else R.drawable.cs_layer_gradient_rectangle_vip_package_check)
                }
                packageTime.isSelected = item.is_check == 1
                discountInfo.isSelected = item.is_check == 1
                setTextWith(packageDiscountPrice, item.showPrice, item.is_check == 1)
                lightingView.post {
                    applySingleChecked(this, item)
                }
            }
        }
    }

    /**
     * A list of exactly one item always uses the single layout, type 3. For any other size,
     * including zero, the base class decides.
     */
    override fun getDefItemViewType(position: Int): Int {
        return when (data.size) {
            1 -> 3
            else -> super.getDefItemViewType(position)
        }
    }

    /**
     * Single-card bind, like bindTwo but with a struck-through original price and no descLayout.
     */
    fun bindSingle(holder: BaseViewHolder, item: GoodsListBean) {
        val binder = holder.getBinding(CsItemMemberPackageSingleBinding::bind)

        binder.discountInfoText.setTextColor(
            resolveColor(
                if (defaultTheme) ResR.color.cs_default_discount_info_color
                else ResR.color.discount_info_color
            )
        )
        binder.packageLabel.setTextColor(
            resolveColor(
                if (defaultTheme) ResR.color.cs_default_package_label_color
                else ResR.color.package_label_color
            )
        )
        binder.packageLabel.background = createLabelBackground()
        binder.packageLabel.visibility =
            if (item.tags.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        val selected = item.is_check == 1
        binder.packageLabel.text = item.tags
        binder.packageLabel.isSelected = selected
        binder.packageLayout.background = if (selected) resolveDrawable(
            if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_checked
            else R.drawable.cs_layer_gradient_rectangle_vip_package_checked
        )
        else resolveDrawable(if (defaultTheme) R.drawable.cs_default_layer_gradient_rectangle_vip_package_check
        else R.drawable.cs_layer_gradient_rectangle_vip_package_check)
        binder.lightingView.post {
            applySingleLighting(binder, selected)
        }
        binder.packageTime.setTextColor(
            resolveColor(
                if (defaultTheme) ResR.color.cs_default_package_time_color
                else ResR.color.package_time_color
            )
        )
        binder.packageTime.text = item.name
        binder.packageTime.isSelected = selected

        // OR-ing keeps any paint flags already set and adds strike-through; repeated binds leave
        // it set.
        binder.packageOriginPrice.paintFlags =
            binder.packageOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // A null discountPrice counts as zero. Null, zero and negative values all take the else
        // branch, which only sets the view's flag and leaves its text unchanged.
        if ((item.discountPrice ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
            binder.packageOriginPrice.isVisibleOrGone = false
            // The !! is reached only after null was turned away above. stripTrailingZeros with
            // toPlainString prints 30.00 as 30, 29.90 as 29.9, and 100 as 100 rather than 1E+2.
            binder.packageOriginPrice.text =
                "原价¥${item.discountPrice!!.stripTrailingZeros().toPlainString()}"
        } else {
            binder.packageOriginPrice.isVisibleOrGone = true
        }

        binder.countDownText.isVisibleOrGone = true
        binder.discountInfo.isVisibleOrGone = true
        binder.discountInfo.isSelected = selected
        // Same countdown handling as the other layouts, with no layoutBorad or descLayout to
        // update.
        if (item.countNo == 0L) {
            binder.discountInfo.isVisibleOrGone = item.tagsSub.isNullOrEmpty()
            binder.discountInfoText.text = item.tagsSub
        } else {
            binder.countDownText.isVisibleOrGone = false
            var timer = countDownTimers[holder.layoutPosition]
            timer?.cancel()
            val countDownInterval =
                (item.countNo * 1000).takeIf { it > 0 } ?: (10 * 60 * 1000L)
            timer = CountDownTimer(null, countDownInterval, 10).apply {
                setListener(object : CountDownTimerListener {
                    private var hasRun: Boolean = false

                    override fun onTick(current: Long) {
                        if (current <= 0) {
                            if (!hasRun) {
                                hasRun = true
                                binder.countDownText.isVisibleOrGone = true
                                binder.discountInfo.isVisibleOrGone =
                                    item.tagsSub.isNullOrEmpty()
                                item.countNo = 0
                                binder.discountInfoText.text = item.tagsSub
                                timer?.cancel()
                            }
                        } else {
                            binder.countDownText.isVisibleOrGone = false
                            binder.discountInfo.isVisibleOrGone = true
                            val seconds = current / 1000
                            binder.countDownText.text = String.format(
                                Locale.getDefault(),
                                "%02d:%02d:%02d",
                                seconds / 3600,
                                seconds / 60 % 60,
                                seconds % 60
                            )
                        }
                    }

                    override fun onFinish() {
                        binder.countDownText.isVisibleOrGone = true
                    }

                })
            }
            timer.start()
            countDownTimers.put(holder.layoutPosition, timer)
            holderTimers.put(holder, timer)?.cancel()
        }

        setTextWith(binder.packageDiscountPrice, item.showPrice, selected)
    }

    /**
     * Cancels every position-keyed timer. The entries stay in the SparseArray and holderTimers is
     * not touched, so a rebind replaces them in the usual way.
     */
    override fun onSelectionChanged() {
        if (countDownTimers.size() == 0) return
        repeat(countDownTimers.size()) {
            countDownTimers.valueAt(it)?.cancel()
        }
    }

    /**
     * Cancels the position-keyed timers and drops the holder references, so the map holds no
     * holders of a detached RecyclerView. countDownTimers keeps its cancelled entries.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        repeat(countDownTimers.size()) {
            countDownTimers.valueAt(it)?.cancel()
        }
        holderTimers.clear()
    }

    @SuppressLint("DiscouragedApi")
    fun setTextWith(textView: AppCompatTextView, data: String?, selected: Boolean) {
        if (data.isNullOrEmpty()) return
        textView.post {
            try {
                val spanUtils = SpanUtils.with(textView)
                // TypeToken keeps the generic List<ShowPriceTextBean> type, so Gson reads each
                // array element as that bean rather than a raw map.
                val dataType = object : TypeToken<List<ShowPriceTextBean>>() {}.type
                val arrayTextData = JsonUtil.fromJson<List<ShowPriceTextBean>>(data, dataType)
                arrayTextData.forEach {
                    // An entry with size 14 looks up the dimen sp_14 in this app's package. A name
                    // with no match yields 0, and getDimensionPixelSize(0) throws, which the catch
                    // below handles.
                    val sizeRes =
                        context.resources.getIdentifier(
                            "sp_${it.size}",
                            "dimen",
                            context.packageName
                        )
                    spanUtils.append(it.text)
                        .setForegroundColor(
                            context.colorOf(
                                if (defaultTheme) ResR.color.cs_default_package_discount_price_color
                                else ResR.color.package_discount_price_color
                            )
                        )
                        .setFontSize(context.resources.getDimensionPixelSize(sizeRes))
                }
                // create() sets the built spans as the text of the view passed to SpanUtils.with.
                spanUtils.create()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Helpers that start or stop one card's lighting. The Lighting variants take a selected flag
     * computed at bind time; the Checked variants read is_check when they run.
     */
    companion object {
        private fun applyHorizontalLighting(
            binder: CsItemMemberPackageHorizontalBinding,
            selected: Boolean,
        ) = binder.run {
            if (selected) {
                lightingView.start()
            } else {
                lightingView.stop()
            }
        }

        private fun applyHorizontalChecked(
            binder: CsItemMemberPackageHorizontalBinding,
            item: GoodsListBean
        ) = binder.run {
            if (item.is_check == 1) {
                lightingView.start()
            } else {
                lightingView.stop()
            }
        }

        private fun applyTwoLighting(
            binder: CsItemMemberPackageTwoBinding,
            selected: Boolean,
        ) = binder.run {
            if (selected) {
                lightingView.start()
            } else {
                lightingView.stop()
            }
        }

        private fun applyTwoChecked(
            binder: CsItemMemberPackageTwoBinding,
            item: GoodsListBean
        ) = binder.run {
            if (item.is_check == 1) {
                lightingView.start()
            } else {
                lightingView.stop()
            }
        }

        private fun applySingleLighting(
            binder: CsItemMemberPackageSingleBinding,
            selected: Boolean,
        ) = binder.run {
            if (selected) {
                lightingView.start()
            } else {
                lightingView.stop()
            }
        }

        private fun applySingleChecked(
            binder: CsItemMemberPackageSingleBinding,
            item: GoodsListBean
        ) = binder.run {
            if (item.is_check == 1) {
                lightingView.start()
            } else {
                lightingView.stop()
            }
        }
    }
}
