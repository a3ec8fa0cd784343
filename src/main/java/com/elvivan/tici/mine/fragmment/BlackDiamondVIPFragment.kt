/*
 * Shows one VIP tier's purchasable packages, the equities that apply to the chosen package and
 * user comments, and lets the user choose WeChat or Alipay payment. The presenter built in
 * createPresenter is asked for data, and results come back through showBlackDiamond and
 * showComments, which fill the adapters created in loadData. Package selections and loaded data
 * are pushed to the host VIPCenter2Activity through syncActivity, so the fragment must be hosted
 * by that activity. A package id given to setPendingPackage is held until the package list is
 * loaded, then selected once and cleared.
 */
package com.elvivan.tici.mine.fragmment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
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
import app.util.ResourceUtils
import app.vip.center.BlackDiamondModel
import app.vip.center.BlackDiamondView
import app.vip.center.VipCenterPresenter2
import java.util.ArrayList

class BlackDiamondVIPFragment : BaseBindingFragment<FragmentVipCenter2Binding, VipCenterPresenter2>(),
    BlackDiamondView {
    private var packageAdapter: VipCenter2PackageAdapter? = null
    private lateinit var mVIPEquity2Adapter: VIPEquity2Adapter
    private lateinit var mVIPCenterComment2Adapter: VipCenterComment2Adapter
    private var goodsCategory: VIPDesc2Bean? = null
    /**
     * Holds the equity entries of every gongneng group from the last response that carried groups;
     * filterEquities picks the visible subset from this list.
     */
    private val equities: MutableList<VipEquity2Bean.ListBean> = ArrayList()
    private var payType = 1 // 1=微信, 2=支付宝
    /**
     * -1 means no package is waiting to be selected; any other value is an id matched against
     * package ids once the list is present.
     */
    private var pendingPackageId = -1

    override fun onVisible() {
        // Loads only when the adapter exists and holds no packages; before loadData runs the
        // adapter is null, the comparison yields false and nothing is requested. Activity state is
        // refreshed on every visibility change.
        if (packageAdapter?.data?.isEmpty() == true) presenter.loadVipInfo()
        syncActivity()
    }

    /**
     * 设置支付协议文字，高亮显示“协议”并添加点击事件
     */
    private fun setupAgreementText() {
        val spanUtils = SpanUtils.with(binding.paymentAgreement)
        spanUtils.append("开通即同意")
        spanUtils.append("《用户会员服务协议》")
        // The click span applies to the text appended just before it, so only the bracketed
        // agreement title opens UserAgreementActivity with type -1.
        spanUtils.setClickSpan(ResourceUtils.getColor(this, R.color.agree_color), true) { _: View? ->
            val intent = Intent(activity, UserAgreementActivity::class.java)
            intent.putExtra("type", -1)
            ActivityUtils.startActivity(intent)
        }
        spanUtils.append("，享受会员权益，祝使用愉快")
        spanUtils.create()
    }

    // 重新加载会员信息
    fun showEmptyState() {
        presenter.loadVipInfo()
    }

    /**
     * Scans the loaded packages for the pending id and stops at the first match; if none matches,
     * pendingPackageId stays set and a later call may retry.
     */
    private fun selectPendingPackage() {
        val data = packageAdapter?.data ?: return
        for ((index, bean) in data.withIndex()) {
            LogUtils.d("看看当前的所有套餐", bean.id)
            if (bean.id == pendingPackageId.toLong()) {
                packageAdapter!!.setSelectedPosition(index)
                filterEquities(
                    packageAdapter!!.getItem(index)!!.id!!,
                    packageAdapter!!.getItem(index)!!.goods_category_id!!
                )
                syncActivity()
                // Cleared so the pending selection and the countdown start happen only once per
                // setPendingPackage call.
                pendingPackageId = -1
                (requireActivity() as VIPCenter2Activity).startCountdown(3600, 0)
                break
            }
        }
    }

    /**
     * Stores the id first so that, if packages are not loaded yet, showBlackDiamond can apply it
     * after the list arrives; passing -1 cancels any pending selection.
     */
    fun setPendingPackage(pendingPackageId: Int) {
        this.pendingPackageId = pendingPackageId
        if (pendingPackageId == -1) {
            return
        }
        if (packageAdapter?.data.isNullOrEmpty()) {
            return
        }
        selectPendingPackage()
    }

    /**
     * Keeps an equity when it is tied to no package (goods_id null or 0) and its category_id is
     * null or equals categoryId, or when its goods_id equals packageId. For packageId 5 and
     * categoryId 2: goods 0 with category 2 is kept, goods 0 with category 3 is dropped, goods 5
     * is kept, goods 7 is dropped.
     */
    private fun filterEquities(packageId: Long, categoryId: Long) {
        val filteredEquities: MutableList<VipEquity2Bean.ListBean?> =
            java.util.ArrayList<VipEquity2Bean.ListBean?>()
        for (equity in equities) {
            if (equity.goods_id == null || equity.goods_id == 0L) {
                // 如果 equity.category_id 和传入的 categoryId 一致，则保留
                if (equity.category_id != null && categoryId == equity.category_id) {
                    filteredEquities.add(equity)
                } else if (equity.category_id == null) {
                    filteredEquities.add(equity)
                }
            } else if (equity.goods_id != null && equity.goods_id == packageId) {
                filteredEquities.add(equity)
            }
        }
        mVIPEquity2Adapter.setList(filteredEquities.filterNotNull())
    }

    /**
     * Pushes tier 2 card data, the current pay type and the selected package's price to the host
     * activity; requireActivity throws if the fragment is detached, and the cast fails for any
     * other host.
     */
    private fun syncActivity() {
        (requireActivity() as VIPCenter2Activity).updateVipCard(2, goodsCategory)
        (requireActivity() as VIPCenter2Activity).setPayType(payType)
        (requireActivity() as VIPCenter2Activity).showPrice(packageAdapter?.getSelectedItem())
    }

    /**
     * 初始化页面数据和监听器。
     * 初始化 UI 组件、设置监听器以及加载数据。
     */
    override fun loadData() {
        // 设置支付选项点击监听
        setOnClickListeners(
            binding.wxPayLayout,
            binding.wxPay,
            binding.aliPayLayout,
            binding.aliPay
        )
        // 初始化套餐适配器
        packageAdapter = VipCenter2PackageAdapter()
        // Selection is updated in the adapter first so that syncActivity below reads the newly
        // selected item through getSelectedItem.
        packageAdapter!!.setOnItemClickListener { adapter, view, position ->
            packageAdapter!!.onItemClick(adapter, view, position)
            filterEquities(
                packageAdapter!!.getItem(position)!!.id!!,
                packageAdapter!!.getItem(position)!!.goods_category_id!!
            ) // 筛选对应权益
            syncActivity()
        }

        binding.vipPackageRecyclerView.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                requireContext(),
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = packageAdapter
            val spaceH = SpacesItemDecoration(0);
            spaceH.setColorAndSpacing(R.color.transparent, 20, 20, 20)
            addItemDecoration(spaceH)
        }

        // 初始化权益适配器
        mVIPEquity2Adapter = VIPEquity2Adapter()
        binding.equityRecyclerView.apply {
            // Five equity cells per row.
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = mVIPEquity2Adapter
            addItemDecoration(GridSpaceItemDecoration(10, false))
        }

        // 初始化评论适配器
        mVIPCenterComment2Adapter = VipCenterComment2Adapter()
        binding.commentRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mVIPCenterComment2Adapter
            val itemDecoration = SpacesItemDecoration()
            itemDecoration.setColorAndSpacing(R.color.transparent, 13, 18, 18)
            addItemDecoration(itemDecoration)
        }
        // Comments are requested once here and are not reloaded by onVisible.
        presenter.loadComments() // 加载评论数据

        // 初始化支付方式选择
        updatePayTypeSelection()

        setupAgreementText()
    }

    /**
     * Reflects payType in the two option views and forwards it to the activity; runs from loadData
     * and after each payment option click.
     */
    private fun updatePayTypeSelection() {
        // 更新支付方式选择
        binding.wxPayLayout.setSelected(payType == 1)
        binding.aliPayLayout.setSelected(payType == 2)
        (requireActivity() as VIPCenter2Activity).setPayType(payType)
    }

    // 评论
    override fun showComments(list: MutableList<VIPCenter2CommentBean>?) {
        mVIPCenterComment2Adapter.setList(list)
    }

    /**
     * Both the outer layout and the inner view of each option map to the same pay type, so a click
     * on either selects it.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.wx_pay_layout, R.id.wx_pay -> {
                payType = 1
                updatePayTypeSelection()
            }

            R.id.ali_pay_layout, R.id.ali_pay -> {
                payType = 2
                updatePayTypeSelection()
            }
        }
    }

    override fun createPresenter(): VipCenterPresenter2 {
        return VipCenterPresenter2(this, BlackDiamondModel())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVipCenter2Binding {
        return FragmentVipCenter2Binding.inflate(inflater, container, false)
    }

    /**
     * A null response is ignored, leaving the current lists and activity state unchanged.
     */
    override fun showBlackDiamond(bean: VipCenter2Bean?) {
        // 套餐
        if (bean == null) {
            return
        }
        goodsCategory = bean.goods_category
        packageAdapter?.setList(bean.taocan)

        // 权益
        if (!bean.gongneng.isNullOrEmpty()) {
            // Equities are rebuilt only when the response carries groups; an empty or missing
            // gongneng keeps the previous equities.
            equities.clear()
            for (gongneng in bean.gongneng!!) {
                if (!gongneng.list.isNullOrEmpty()) {
                    equities.addAll(gongneng.list!!) // 合并所有 equity 到 equities 列表中
                }
            }
            // Filtering happens only if the adapter reports a selected item; otherwise the equity
            // list stays as it was until a package is clicked.
            if (packageAdapter?.getSelectedItem() != null) {
                filterEquities(
                    packageAdapter?.getSelectedItem()!!.id!!,
                    packageAdapter?.getSelectedItem()!!.goods_category_id!!
                )
            }
        }
        syncActivity()

        // Runs after the package list is set so a pending id from setPendingPackage can now be
        // matched.
        if (pendingPackageId != -1) selectPendingPackage()
    }


    companion object {
        fun newInstance(): BlackDiamondVIPFragment {
            return BlackDiamondVIPFragment()
        }
    }
}
