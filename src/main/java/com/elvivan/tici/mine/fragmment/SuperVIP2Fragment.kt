/*
 * Runs a VIP purchase page: a horizontal list of packages, a five-column grid of equities filtered
 * to the selected package, a comment list and a WeChat/Alipay toggle. loadData wires the adapters
 * and requests comments, and onVisible requests package data when none is loaded. The presenter
 * answers through showSuperVip and showComments. showSuperVip flattens the equity groups into
 * `equities`, then filters them for the selected package. Every selection or data change is pushed
 * to the host activity, which must be a VIPCenter2Activity because several methods cast to it.
 */
package com.elvivan.tici.mine.fragmment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ResourceUtils
import app.vip.center.SuperVipModel
import app.vip.center.SuperVipPresenter
import app.vip.center.SuperVipView
import com.blankj.utilcode.util.ActivityUtils as ActivityNavigator
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.bean.VIPCenter2CommentBean
import com.elvivan.tici.bean.VIPDesc2Bean
import com.elvivan.tici.bean.VipCenter2Bean
import com.elvivan.tici.bean.VipEquity2Bean
import com.elvivan.tici.bean.VipPackage2Bean
import com.elvivan.tici.databinding.FragmentVipCenter2Binding
import com.elvivan.tici.mine.UserAgreementActivity
import com.elvivan.tici.mine.VIPCenter2Activity
import com.elvivan.tici.mine.adapter.VIPEquity2Adapter
import com.elvivan.tici.mine.adapter.VipCenter2PackageAdapter
import com.elvivan.tici.mine.adapter.VipCenterComment2Adapter
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import com.elvivan.tici.view.decoration.SpacesItemDecoration

class SuperVIP2Fragment : BaseBindingFragment<FragmentVipCenter2Binding, SuperVipPresenter>(), SuperVipView {

    lateinit var packageAdapter: VipCenter2PackageAdapter
    lateinit var equityAdapter: VIPEquity2Adapter
    lateinit var commentAdapter: VipCenterComment2Adapter
    /**
     * Stays null until the first non-null showSuperVip, so earlier syncActivityState calls pass
     * null to updateVipCard.
     */
    var desc: VIPDesc2Bean? = null
    /**
     * Holds every equity item from the last non-empty gongneng response; filterEquities reads it
     * and copies matches into a new list.
     */
    var equities = mutableListOf<VipEquity2Bean.ListBean>()
    /**
     * 1 selects the WeChat tab and 2 the Alipay tab, as set in onClick and read in updatePayTabs.
     */
    var payType = 1

    companion object {
        fun newInstance(): SuperVIP2Fragment = SuperVIP2Fragment()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVipCenter2Binding {
        return FragmentVipCenter2Binding.inflate(inflater, container, false)
    }

    override fun loadData() {
        setOnClickListeners(
            binding.wxPayLayout,
            binding.wxPay,
            binding.aliPayLayout,
            binding.aliPay
        )

        packageAdapter = VipCenter2PackageAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
                // After the shared click handling, the clicked package's id and category decide
                // the equity grid, and syncActivityState sends its price to the activity.
                val pkg = getItem(position)
                filterEquities(pkg.id, pkg.goods_category_id)
                syncActivityState()
            }
        }

        binding.vipPackageRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.vipPackageRecyclerView.adapter = packageAdapter
        binding.vipPackageRecyclerView.addItemDecoration(
            SpacesItemDecoration(0).apply {
                setColorAndSpacing(R.color.transparent, 20, 20, 20)
            }
        )

        equityAdapter = VIPEquity2Adapter()
        binding.equityRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.equityRecyclerView.adapter = equityAdapter
        binding.equityRecyclerView.addItemDecoration(GridSpaceItemDecoration(10, false))

        commentAdapter = VipCenterComment2Adapter()
        binding.commentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.commentRecyclerView.adapter = commentAdapter
        binding.commentRecyclerView.addItemDecoration(
            SpacesItemDecoration().apply {
                setColorAndSpacing(R.color.transparent, 13, 18, 18)
            }
        )

        // Comments are requested once here; package data waits for onVisible.
        presenter.loadComments()
        // Pushes the default payType 1 to the tabs and to the activity before any click.
        updatePayTabs()
        setupAgreementText()
    }

    override fun onVisible() {
        // Fetches only while no packages are loaded, so later visibility changes reuse the data.
        // If the server returns no packages, it fetches again on every visit.
        if (packageAdapter.data.isEmpty()) {
            presenter.loadVipCenterInfo()
        }
        syncActivityState()
    }

    fun setupAgreementText() {
        val builder: SpanUtils =
            SpanUtils.with(binding.paymentAgreement).append("开通即同意").append("《用户会员服务协议》").setClickSpan(
                ResourceUtils.getColor(this, R.color.agree_color),
                true
            ) {
                val intent = Intent(activity, UserAgreementActivity::class.java)
                intent.putExtra("type", -1)
                ActivityNavigator.startActivity(intent)
            }
                .append("，享受会员权益，祝使用愉快")
        builder.create()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The icon and its surrounding layout share one handler, so either tap selects the
            // method.
            R.id.wx_pay, R.id.wx_pay_layout -> {
                payType = 1
                updatePayTabs()
            }

            R.id.ali_pay, R.id.ali_pay_layout -> {
                payType = 2
                updatePayTabs()
            }
        }
    }

    override fun showSuperVip(bean: VipCenter2Bean?) {
        // A null response is ignored, and earlier packages and equities stay on screen.
        if (bean == null) {
            return
        }
        desc = bean.goods_category
        packageAdapter.setList(bean.taocan)
        // If gongneng is null or empty, the previous equities are kept and the grid is not
        // refiltered. Groups whose list is null or empty add nothing.
        if (!bean.gongneng.isNullOrEmpty()) {
            equities.clear()
            bean.gongneng!!.forEach { group ->
                if (!group.list.isNullOrEmpty()) {
                    equities.addAll(group.list!!)
                }
            }
            // Refiltering happens only when the adapter reports a selected package.
            packageAdapter.getSelectedItem()?.let {
                filterEquities(it.id, it.goods_category_id)
            }
        }
        // Runs after setList so it scans the new packages.
        showExpireCountdown()
        syncActivityState()
    }

    override fun showComments(list: MutableList<VIPCenter2CommentBean>?) {
        commentAdapter.setList(list)
    }

    /**
     * Handles the empty state by requesting the package data again.
     */
    fun showEmptyState() {
        presenter.loadVipCenterInfo()
    }

    fun updatePayTabs() {
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
        (requireActivity() as VIPCenter2Activity).setPayType(payType)
    }

    /**
     * Sends the card data, pay type and selected package to the host activity. showPrice receives
     * null when nothing is selected.
     */
    fun syncActivityState() {
        (requireActivity() as VIPCenter2Activity).updateVipCard(1, desc)
        (requireActivity() as VIPCenter2Activity).setPayType(payType)
        (requireActivity() as VIPCenter2Activity).showPrice(packageAdapter.getSelectedItem())
    }

    fun showExpireCountdown() {
        // The first package with extended_text and a positive expires_time starts the countdown.
        // For example, with packages [no extended_text, expires 0, expires 3600], the third is
        // used. If none qualifies, no countdown is started.
        for (item in packageAdapter.data) {
            val extended = item.extended_text ?: continue
            if (extended.expires_time > 0) {
                (requireActivity() as VIPCenter2Activity).startCountdown(extended.expires_time, extended.current_time)
                break
            }
        }
    }

    /**
     * Example with goodsId 5 and categoryId 2: an equity with goods_id 5 is kept and one with
     * goods_id 7 is dropped. An equity with goods_id 0 or null is kept if its category_id is 2 or
     * null and dropped if it is 3.
     */
    fun filterEquities(goodsId: Long, categoryId: Long) {
        val filtered = mutableListOf<VipEquity2Bean.ListBean>()
        equities.forEach { equity ->
            // 未绑定商品的权益按分类匹配，无分类的权益全部保留
            if (equity.goods_id == null || equity.goods_id == 0L) {
                if (equity.category_id != null && categoryId == equity.category_id) {
                    filtered.add(equity)
                } else if (equity.category_id == null) {
                    filtered.add(equity)
                }
            } else if (equity.goods_id == goodsId) {
                filtered.add(equity)
            }
        }
        // Replaces the grid contents entirely on each call.
        equityAdapter.setList(filtered)
    }

    override fun createPresenter(): SuperVipPresenter = SuperVipPresenter(this, SuperVipModel())
}
