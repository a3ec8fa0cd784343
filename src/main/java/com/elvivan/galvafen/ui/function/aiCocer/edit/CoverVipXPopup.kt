/*
 * Shows a centered popup that, once created, logs a show event, binds its layout, fills a
 * three-column grid with the tips list from MyMMKVUtil.getVipTipsList() and wires two buttons. The
 * close icon dismisses the popup. The buy text logs a click event and hands control to the
 * VipClickListener given through setListener. Set the listener before the popup is shown, or buy
 * taps only log the event.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.events.UmengTracker
import com.blankj.utilcode.util.Utils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupCoverVipBinding
import com.elvivan.galvafen.ui.function.aiCocer.edit.adapter.CoverVipTipsAdapter
import com.elvivan.module.utils.MyMMKVUtil
import com.lxj.xpopup.core.CenterPopupView

class CoverVipXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupCoverVipBinding? = null
    private var clickListener: VipClickListener? = null
    private val mCoverVipTipsAdapter by lazy { CoverVipTipsAdapter() }


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_cover_vip
    }

    override fun onCreate() {
        super.onCreate()
        UmengTracker.trackEventSimple(Utils.getApp(), "AIcovertemplate.button.show")
        binding = XpopupCoverVipBinding.bind(popupImplView)

        binding?.mRecyclerView?.layoutManager=GridLayoutManager(context, 3)

        mCoverVipTipsAdapter.setList(MyMMKVUtil.getVipTipsList())
        binding?.mRecyclerView?.adapter = mCoverVipTipsAdapter

        binding?.apply {
            ivClose.setOnClickListener { handleCloseClick(it) }
            txtRight.setOnClickListener { handleBuyClick(it) }
        }
    }

    /**
     * Returns 0, the same value getMaxHeight uses for no limit.
     */
    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        // 不限制高度，让内容自适应
        return 0
    }

    private fun handleCloseClick(view: View) {
        dismiss()
    }

    /**
     * This does not dismiss the popup; closing after a buy tap is left to the listener.
     */
    private fun handleBuyClick(view: View) {
        UmengTracker.trackEventSimple(Utils.getApp(), "AIcovertemplate.button.click")
        clickListener?.onVipClick()
    }

    interface VipClickListener {
        fun onVipClick()
    }

    fun setListener(listener: VipClickListener) {
        this.clickListener = listener
    }
}
