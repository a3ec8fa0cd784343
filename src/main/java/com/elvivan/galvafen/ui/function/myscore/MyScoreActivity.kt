/*
 * Shows the user's points balance above two tabs held in a ViewPager2: a detail page and a Qy
 * page, switched only by tapping the tab labels. onCreate sets up the immersion title bar and
 * builds the view from the locally cached score. It then asks the presenter for the current score,
 * which comes back through requestUserScoreCallback. The buy button opens a recharge popup, and a
 * successful payment reloads the score and refreshes the detail fragment. When the
 * autoShowRecharge flag is true, the popup opens once after the first layout pass.
 */
package com.elvivan.galvafen.ui.function.myscore

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.galvafen.databinding.ActivityMyScoreBinding
import com.elvivan.galvafen.ui.function.myscore.detail.ScoreDetailFragment
import com.elvivan.galvafen.ui.function.myscore.qy.ScoreQyFragment
import com.elvivan.galvafen.widget.dialog.ScoreRechargeXpopup
import com.elvivan.module.utils.MyMMKVUtil
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import service.ServiceLocator

/**
 * 我的积分页
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/MyScoreActivity")
class MyScoreActivity :
    Hilt_MyScoreActivity<ActivityMyScoreBinding, MyScoreContract.MyScoreView, MyScorePresenterImpl>(),
    MyScoreContract.MyScoreView {

    /**
     * Marked for ARouter injection under the key autoShowRecharge and false unless set; it is read
     * only in onCreate.
     */
    @Autowired(name = "autoShowRecharge")
    @JvmField
    var mAutoShowRecharge: Boolean = false

    /**
     * Kept as single instances so that showBuy can call refreshDetail on the same fragment the
     * adapter displays.
     */
    private val mDetailFragment by lazy { ScoreDetailFragment() }
    private val mQyFragment by lazy { ScoreQyFragment() }

    /**
     * Only the first occurrence of the label becomes clickable, because indexOf is used; if the
     * text lacks the label, the description is left as plain text.
     */
    private fun bindRuleLinkInDesc() {
        val full = mBinding.tvScoreDesc.text.toString()
        val label = "积分规则"
        val start = full.indexOf(label)
        if (start < 0) return
        val spannable = SpannableString(full)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    onScoreRuleClick()
                }

                // Drops the underline and takes the colour from the paint's linkColor, which
                // setLinkTextColor below supplies.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ds.linkColor
                }
            },
            start,
            start + label.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvScoreDesc.text = spannable
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        mBinding.tvScoreDesc.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvScoreDesc.setLinkTextColor(Color.parseColor("#77848E"))
    }

    private fun initView() {
        // Shows the cached score at once; requestUserScoreCallback overwrites it when the
        // presenter replies.
        mBinding.tvScoreValue.text = MyMMKVUtil.getUserScore().toString()
        bindRuleLinkInDesc()
        addOnClickListener(mBinding.tvScoreRule, mBinding.tvTabDetail, mBinding.tvTabQy, mBinding.tvBuyScore)
        mBinding.viewPager.adapter = ScoreTabAdapter(this, mDetailFragment, mQyFragment)
        // With swiping off, pages change only through setCurrentItem in onClick, and the page
        // callback then restyles the tabs.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshTabUi(position)
            }
        })
        // Styles the tabs for page 0 directly, so the first frame matches the default page.
        refreshTabUi(0)
    }

    private fun onScoreRuleClick() {
        ServiceLocator.getUserOperateService()?.startToWebViewPage(
            this,
            8,
            bundleOf(
                "type" to 16,
                "title" to "积分规则"
            )
        )
    }

    /**
     * Position 0 selects the detail tab and any other position selects the Qy tab. For example,
     * position 1 gives tvTabQy the pill background, the first text colour and bold type, while
     * tvTabDetail loses its background and turns normal weight.
     */
    private fun refreshTabUi(position: Int) {
        val detailSelected = position == 0
        mBinding.tvTabDetail.background = if (detailSelected) getDrawable(R.drawable.bg_score_tab_pill) else null
        mBinding.tvTabQy.background = if (!detailSelected) getDrawable(R.drawable.bg_score_tab_pill) else null
        mBinding.tvTabDetail.setTextColor(if (detailSelected) Color.parseColor("#1E1F25") else Color.parseColor("#ECF7FF"))
        mBinding.tvTabQy.setTextColor(if (!detailSelected) Color.parseColor("#1E1F25") else Color.parseColor("#ECF7FF"))
        mBinding.tvTabDetail.setTypeface(null, if (detailSelected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        mBinding.tvTabQy.setTypeface(null, if (detailSelected) android.graphics.Typeface.NORMAL else android.graphics.Typeface.BOLD)
    }

    /**
     * A failed payment leaves the score and the detail list unchanged.
     */
    private fun showBuy() {
        XPopup.Builder(this)
            .asCustom(
                ScoreRechargeXpopup(this).apply {
                    setPayBlock { success ->
                        if (success) {
                            mPresenter.loadUserScore()
                            mDetailFragment.refreshDetail()
                        }
                    }
                }
            )
            .show()
    }

    /**
     * Ids not listed are ignored, and tab taps jump without a page animation.
     */
    @ClickThrottle
    override fun onClick(view: android.view.View) {
        when (view.id) {
            R.id.tv_score_rule -> onScoreRuleClick()
            R.id.tv_tab_detail -> mBinding.viewPager.setCurrentItem(0, false)
            R.id.tv_tab_qy -> mBinding.viewPager.setCurrentItem(1, false)
            R.id.tv_buy_score -> showBuy()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(mBinding.titleBar)
        immersionBar.init()
        initView()
        mPresenter.loadUserScore()
        if (mAutoShowRecharge) {
            // Posting defers the popup until the root view has been laid out, instead of opening
            // it during onCreate.
            mBinding.root.post {
                showBuy()
            }
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * Replaces the cached value shown by initView with the server's availableNum and stores that
     * number locally.
     */
    override fun requestUserScoreCallback(bean: UserScoreBean) {
        mBinding.tvScoreValue.text = bean.availableNum.toString()
        MyMMKVUtil.setCacheSize(bean.availableNum)
    }

    /**
     * Fixed two-page adapter: position 0 returns the detail fragment and every other position the
     * Qy fragment, always handing back the instances it was given rather than new ones.
     */
    class ScoreTabAdapter(
        activity: MyScoreActivity,
        private val detailFragment: Fragment,
        private val qyFragment: Fragment,
    ) : FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) detailFragment else qyFragment
        }

        override fun getItemCount(): Int = 2
    }
}
