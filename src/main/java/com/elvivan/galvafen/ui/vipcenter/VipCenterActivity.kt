/*
 * Shows the membership purchase screen: a ViewPager2 with one purchase fragment per membership
 * package, under a header card that describes the selected tier. onCreate asks the presenter for
 * the header cards. requestTopCardsCallback stores and caches those cards, and packageCallback
 * builds the pages, tab titles and adapter. Page listeners registered in onCreate and
 * packageCallback update the header from the selected page's title and track the fragment that
 * getCurrentFragment returns. popRetainWindow either finishes at once or, when the stored retain
 * state is 1, asks for confirmation first.
 */
package com.elvivan.galvafen.ui.vipcenter

import app.analytics.events.UmengTracker.trackEvent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityVipcenterGalvafenBinding
import com.elvivan.lib_vip.bean.GoodsMemberBean
import com.elvivan.lib_vip.fragment.BaseVipCenterFragment
import com.elvivan.module.bean.VipTopBean
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.utils.um.NewUmTrackUtil
import com.kongzue.dialog.v3.CustomDialog
import contract.AiCoverContract
import vipcenter.VipCenterPresenter as LoginPresenter
import dagger.hilt.android.AndroidEntryPoint
import com.zzhoujay.richtext.RichText
import me.charity.core.adapter.InnerPagerState2Adapter
import Router.activityFragmentForRoute
import Router.loadImage
import Router.navigateActivityAndFinish
import app.util.resolveColor

@AndroidEntryPoint
@Route(path = "/galvafen/activity/VipCenterActivity")
class VipCenterActivity : Hilt_VipCenterActivity<ActivityVipcenterGalvafenBinding, AiCoverContract.View, LoginPresenter>(), AiCoverContract.View {

    /**
     * The six ORDER_FROM_* source constants all hold "Share", so they cannot be told apart by
     * value; ORDER_FROM is a key name, not a source.
     */
    companion object {
        const val ORDER_FROM_DOCDETAIL = "Share"
        const val ORDER_FROM_REWARD = "Share"
        const val ORDER_FROM_DOCSINGLEDETAIL = "Share"

        const val ORDER_FROM_GUIDE_SHARE = "Share"
        const val ORDER_FROM_EVERYFILE_SHARE = "Share"
        const val ORDER_FROM_WATERMARK_SHARE = "Share"
        const val ORDER_FROM = "orderFrom"
    }

    /**
     * Header cards from requestTopCardsCallback; this stays null until that callback runs, which
     * the page listener in onCreate checks before switching.
     */
    var topList: List<VipTopBean>? = null
    /** 进入时 ViewPager 选中的位置 */
    @JvmField
    @Autowired(name = "vipIndex")
    var mVipIndex: Int = 0
    /**
     * Contract hooks that hand views to the caller; the null returns mean this layout has no
     * focus-user or record views.
     */
    override fun getStartPayView(): TextView? = mBinding.buyVip

    override fun getBackPressView(): View? = mBinding.pageFinish
    override fun geFocusUserName(): TextView? = null
    override fun getFocusRecordLayout(): View? = null
    override fun getFocusRecordTime(): TextView? = null
    override fun getFocusUserAvatar(): AppCompatImageView? = null
    override fun getCurrentGoodsPriceText(): AppCompatTextView? = mBinding.payPrice
    override fun getCurrentFragment(): BaseVipCenterFragment<*, *, *>? = mCurrentFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = mBinding
        NewUmTrackUtil.trackVipCenterOpen(mOrderFrom)
        trackEvent("vipcenter_open_show")
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleLayout)
            statusBarDarkFont(false)
            init()
        }
        // The result arrives through requestTopCardsCallback, which shows the first card.
        mPresenter.requestTopCards()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                topList?.let { list ->
                    if (list.isEmpty()) {
                        return
                    }
                    // Positions beyond the card list are ignored; within range, switchVipEx picks
                    // the card by page title, not by this index.
                    if (position <= list.size - 1) {
                        switchVipEx(position, list)
                    }
                }
            }
        })
        val viewPager = binding.viewPager
        // Posted so the starting page from mVipIndex is set after onCreate returns rather than
        // during it.
        viewPager.post { viewPager.currentItem = mVipIndex }
        binding.ivRechargeScore.setOnClickListener {
            // Opens the score screen with its recharge prompt flagged, then closes this one.
            navigateActivityAndFinish("/galvafen/activity/MyScoreActivity", bundleOf("autoShowRecharge" to true))
        }
    }

    private var mTitles: MutableList<String> = ArrayList()

    private var mFragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Rebuilds every page from the package list: one fragment per package, titled by memberName,
     * then a fresh adapter. Example: packages named A and B give two pages titled A and B with
     * index 0 and 1.
     */
    override fun packageCallback(list: List<GoodsMemberBean>) {
        val binding = mBinding
        if (mFragmentList.size > 0) {
            mFragmentList.clear()
        }
        val titles: MutableList<String> = ArrayList()
        for ((index, item) in list.withIndex()) {
            // Each page gets its package's goods as an array, and its position as "index".
            mFragmentList.add(activityFragmentForRoute("/galvafen/activity/VipCenterTiciFragment", bundleOf(Pair("goodsList", item.goodsList.toTypedArray()), Pair("index", index))))
            // memberName!! throws if any package has no name.
            titles.add(item.memberName!!)
            LogUtils.d("查看下这个是什么东西", "0000", index, item.memberName)
        }
        mTitles = titles
        binding.viewPager.apply {
            // With state saving off, ViewPager2 does not try to restore earlier page state into
            // the adapter just built.
            isSaveEnabled = false
            adapter = InnerPagerState2Adapter(this@VipCenterActivity).apply {
                setFragments(mFragmentList)
            }
            // Keeps every page alive. ViewPager2 rejects 0 here, so an empty package list uses the default.
            offscreenPageLimit = if (mFragmentList.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else mFragmentList.size
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // mCurrentFragment stays null until a page is selected; the cast throws if the
                // route yields a fragment of another type.
                mCurrentFragment = mFragmentList[position] as BaseVipCenterFragment<*, *, *>
            }
        })
        // Posted so the tabs bind after the pager has taken its new adapter, using this call's
        // titles.
        binding.viewPager.post { binding.slidingTabLayout.setViewPager(binding.viewPager, titles) }
    }

    private var mCurrentFragment: BaseVipCenterFragment<*, *, *>? = null


    /**
     * Only a stored retain state of 1 shows the dialog; any other value finishes the screen at
     * once.
     */
    override fun popRetainWindow() {
        if (MyMMKVUtil.getRetainWindowState() == 1) {
            // setCancelable(false) below leaves the two buttons as the only way to close the
            // dialog.
            CustomDialog.build(this, R.layout.dialog_vip_remind, CustomDialog.OnBindView { dialog, v ->
                val ok = v.findViewById<TextView>(R.id.tvLeave)
                val cancel = v.findViewById<TextView>(R.id.tvBuy)
                val tvContent = v.findViewById<TextView>(R.id.tvContent)
                val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = "创作不易，你确定要放弃么"
                RichText.fromHtml(
                    "世间万般事物，唯时间和希望最贵<br>每天几分钱，却让每一小时更有价值<br>给你全世界最好的创作神器<br>一起作品破播，点赞上万，变现多多"
                ).into(tvContent)

                // tvLeave dismisses the dialog and finishes the screen; tvBuy only dismisses, so
                // the user stays here.
                ok.setOnClickListener {
                    dialog.doDismiss()
                    finish()
                }
                cancel.setOnClickListener {
                    dialog.doDismiss()
                }

            })
                .setCancelable(false)
                .show(R.style.MyCustomDialog)
        } else {
            finish()
        }


    }


    override fun requestTopCardsCallback(list: List<VipTopBean>) {
        topList = list
        // Cards are cached through MyMMKVUtil before the header is set, even when the list is
        // empty.
        MyMMKVUtil.saveVipTops(list)
        topList?.let { vipTopList ->
            if (vipTopList.isEmpty()) {
                return
            }
            switchVipEx(0, vipTopList)
        }

    }


    /**
     * Fills the header from one card; position 1 gets the c_fadab7 text color, and every other
     * position gets c_69572.
     */
    fun switchVip(position: Int, vipDesc2Bean: VipTopBean) {
        val binding = mBinding
        binding.vipDescTitle.text = vipDesc2Bean.name
        binding.vipDescContent.text = vipDesc2Bean.content
        binding.vipTypeImage.loadImage(vipDesc2Bean.coverImage)
        if (position == 1) {
            binding.vipDescTitle.setTextColor(resolveColor(R.color.c_fadab7))
            binding.vipDescContent.setTextColor(resolveColor(R.color.c_fadab7))
        } else {
            binding.vipDescTitle.setTextColor(resolveColor(R.color.c_69572))
            binding.vipDescContent.setTextColor(resolveColor(R.color.c_69572))
        }
    }

    /**
     * Fills the header by page title rather than by index: a title of "黑钻会员" picks list[1] with
     * c_fadab7, and anything else picks list[0] with c_69572. Example: with titles
     * ["超级会员","黑钻会员"], position 1 gives list[1]; position 5 falls back to "超级会员" and list[0].
     */
    fun switchVipEx(position: Int, list: List<VipTopBean>) {
        val binding = mBinding
        var current = list[0]
        val name = if (mTitles.size > position && position >= 0) {
            mTitles[position]
        } else {
            "超级会员"
        }
        if (name == "黑钻会员") {
            // Reading list[1] needs at least two cards whenever that title is selected.
            current = list[1]
            binding.vipDescTitle.setTextColor(resolveColor(R.color.c_fadab7))
            binding.vipDescContent.setTextColor(resolveColor(R.color.c_fadab7))
        } else {
            binding.vipDescTitle.setTextColor(resolveColor(R.color.c_69572))
            binding.vipDescContent.setTextColor(resolveColor(R.color.c_69572))
        }
        binding.vipDescTitle.text = current.name
        binding.vipDescContent.text = current.content
        binding.vipTypeImage.loadImage(current.coverImage)
    }


}
