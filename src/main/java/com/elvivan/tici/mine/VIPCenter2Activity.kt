/*
 * Runs the VIP purchase screen: a ViewPager holds two plan fragments, one for super VIP and one
 * for black diamond VIP, and the screen shows the selected plan's price, any discount and a
 * countdown. The presenter reports back through showMemberCheck, showIxbeLia and showBanner. The
 * public methods showPrice, updateVipCard, setPayType and startCountdown set the state that
 * onClick and the countdown read. Membership and the IxbeLia bean are reloaded on every resume,
 * and onBackPressed uses them to decide whether leaving shows a remind dialog.
 */
package com.elvivan.tici.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingActivity
import com.elvivan.tici.base.MyApplication
import com.elvivan.tici.base.ViewPagerAdapter
import com.elvivan.tici.bean.CheckMemberBean
import com.elvivan.tici.bean.UserConfigBean
import com.elvivan.tici.bean.VIPDesc2Bean
import com.elvivan.tici.bean.VipPackage2Bean
import com.elvivan.tici.bean.IxbeLiaBean
import com.elvivan.tici.databinding.ActivityVipCenter2Binding
import com.elvivan.tici.mine.fragmment.BlackDiamondVIPFragment
import com.elvivan.tici.mine.fragmment.SuperVIP2Fragment
import com.elvivan.tici.service.FBService
import com.elvivan.tici.view.PayDialog
import com.kongzue.dialog.v3.CustomDialog
import com.blankj.utilcode.util.ActivityUtils as ActivityLauncher
import app.util.ColorResolver as ColorHelper
import com.zzhoujay.richtext.RichText
import app.vip.center.VipCenterModel
import app.vip.center.VipCenterPresenter
import app.vip.center.VipCenterView
import app.util.AppSettings
import app.util.ImageLoader as ImageUtil
import app.util.ColorResolver as ResHelper
import app.util.ShortcutUtils
import app.util.TimerUtil
import app.util.ToastUtil
import java.math.BigDecimal

class VIPCenter2Activity : BaseBindingActivity<ActivityVipCenter2Binding, VipCenterPresenter>(),
    VipCenterView, PayDialog.PayListener {
    /**
     * Set in initView; onBackPressed and the dialog's leave button subtract it from the current
     * time to get the dwell time passed to uploadLog.
     */
    var startTime = 0L

    /**
     * Countdown target. updateCountdown lowers it by one on each tick, so endTime minus the fixed
     * start shrinks by one per second.
     */
    private var endTime = 0L
    /**
     * Ensures only one interval timer runs, whatever later calls to startCountdown pass in.
     */
    private var countdownStarted = false
    /**
     * Assigned by showPrice even when the package is null or lacks extended_text, so onClick must
     * check both.
     */
    private var selectedPackage: VipPackage2Bean? = null
    /**
     * onClick pays by WeChat when this is 1 and by Alipay for any other value.
     */
    private var payType: Int = 1
    private var superVipFragment: SuperVIP2Fragment? = null
    private var blackDiamondFragment: BlackDiamondVIPFragment? = null
    /**
     * Stays false until showMemberCheck receives a bean whose isMember is 1.
     */
    private var isMember: Boolean = false
    /**
     * A null bean from the presenter clears this, and onBackPressed then leaves without the
     * dialog.
     */
    private var ixbeLia: IxbeLiaBean? = null
    override fun showIxbeLia(bean: IxbeLiaBean?) {
        ixbeLia = bean
    }

    /**
     * A null bean keeps the previous status, and any isMember value other than 1 counts as not a
     * member.
     */
    override fun showMemberCheck(bean: CheckMemberBean?) {
        bean?.let {
            isMember = it.isMember == 1
        }
    }

    override val activity: Activity
        get() = this

    companion object {
        /**
         * The event name is stored as the "event" extra, which onCreate, onClick and onBackPressed
         * read back.
         */
        fun launch(eventName: String) {
            ActivityLauncher.startActivity(
                bundleOf("event" to eventName), VIPCenter2Activity::class.java
            )
            FBService.stop(MyApplication.getInstance())
        }

        /** Same as [launch]; the Java callers name it start. */
        fun start(eventName: String) = launch(eventName)
    }

    override fun createPresenter(): VipCenterPresenter = VipCenterPresenter(this, VipCenterModel())

    override fun createBinding(inflater: LayoutInflater): ActivityVipCenter2Binding {
        return ActivityVipCenter2Binding.inflate(inflater)
    }

    /**
     * Reached after onPaid calls loadBanner. A non-null banner opens its target, and the activity
     * finishes whether or not a banner arrived.
     */
    override fun showBanner(bean: UserConfigBean.BannerBean.ImgBean?) {
        bean?.gotoTarget(this)
        finish()
    }

    /**
     * Tab order matters: index 0 is super VIP and index 1 is black diamond, and onCreate's
     * "mQuanyi" case relies on index 1.
     */
    fun initView() {
        startTime = System.currentTimeMillis()
        setClickListeners(binding.pageFinish, binding.buyVip)
        // Each tab name is matched by position to the fragment added below.
        val tabName = arrayOf("超级会员", "黑钻会员")

        val fragments: MutableList<Fragment> = ArrayList()
        superVipFragment = SuperVIP2Fragment.newInstance()
        fragments.add(superVipFragment!!)
        blackDiamondFragment = BlackDiamondVIPFragment.newInstance()
        fragments.add(blackDiamondFragment!!)

        val adapter =
            ViewPagerAdapter(supportFragmentManager, fragments)

        binding.viewPager.apply {
            this.adapter = adapter
            // With only two pages, a limit of 2 keeps both fragments alive when the user switches
            // tabs, so the references held here remain in use.
            offscreenPageLimit = 2
        }
        binding.slidingTabLayout.setViewPager(binding.viewPager, tabName)
    }

    fun setPayType(type: Int) {
        this.payType = type
    }

    /**
     * setResult runs before loadBanner, so the result is already in place when showBanner finishes
     * the activity.
     */
    override fun onPaid(from: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra("data", "onPaySuccess")
        setResult(Activity.RESULT_OK, resultIntent)
        presenter.loadBanner(from)
        ShortcutUtils.removeAllShortcuts(MyApplication.getInstance())
    }


    /**
     * Members get their dwell time logged and leave at once. Non-members get the remind dialog
     * once an IxbeLia bean is present, and otherwise leave without logging.
     */
    override fun onBackPressed() {
        val eventName = intent.getStringExtra("event") ?: ""
        if (isMember) {
            presenter.uploadLog(eventName, System.currentTimeMillis() - startTime)
            super.onBackPressed()
            return
        }

        // The remind dialog only appears once loadIxbeLia has delivered a bean; until then back
        // leaves straight away, without logging.
        if (ixbeLia != null) {
            // Because the dialog cannot be cancelled, it closes only through its leave or buy
            // buttons.
            CustomDialog.build(this, R.layout.dialog_vip_remind) { dialog, contentView ->
                bindRemindDialog(eventName, dialog, contentView)
            }.setCancelable(false).show(R.style.MyCustomDialog)
            return
        }
        super.onBackPressed()
    }

    /**
     * Called only while ixbeLia is non-null, which onBackPressed checks before building the
     * dialog.
     */
    private fun bindRemindDialog(eventName: String, dialog: CustomDialog, contentView: View) {
        contentView.findViewById<TextView>(R.id.tvTitle).text = ixbeLia!!.title
        RichText.from(ixbeLia!!.content).into(contentView.findViewById<TextView>(R.id.tvContent))
        // Calls super.onBackPressed directly instead of this override, so leaving does not rebuild
        // the dialog.
        contentView.findViewById<TextView>(R.id.tvLeave).setOnClickListener {
            presenter.uploadLog(eventName, System.currentTimeMillis() - startTime)
            dialog.doDismiss()
            super.onBackPressed()
        }
        // Only closes the dialog, which keeps the user on the purchase page.
        contentView.findViewById<TextView>(R.id.tvBuy).setOnClickListener {
            dialog.doDismiss()
        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The close button goes through onBackPressed, so it follows the same member and
            // dialog rules as the system back key.
            R.id.page_finish -> onBackPressed()
            R.id.buy_vip -> {
                val packageInfo = selectedPackage
                if (packageInfo == null) {
                    ToastUtil.showLongToast("请选择套餐")
                    return
                }
                // extended_text supplies the equity_code_id that both payment calls need.
                if (packageInfo.extended_text == null) {
                    ToastUtil.showLongToast("参数异常，请稍后重试")
                    return
                }

                val equityId = packageInfo.extended_text!!.equity_code_id
                val eventName = intent.getStringExtra("event") ?: ""
                if (payType == 1) {
                    presenter.payByWechat(packageInfo.id, equityId, packageInfo.posId, eventName)
                } else {
                    presenter.payByAlipay(packageInfo.id, equityId, packageInfo.posId, eventName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, binding.titleLayout)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        initView()

        val eventName=intent.getStringExtra("event")  ?: ""

        // The "mQuanyi" event opens the black diamond tab and passes it the goods id stored in
        // AppSettings.
        when(eventName){
            "mQuanyi" ->{
                binding.viewPager.setCurrentItem(1, true)
                LogUtils.d("reTainId", AppSettings.getRetainGoodsId())
                blackDiamondFragment?.setPendingPackage(AppSettings.getRetainGoodsId())

            }

        }
    }

    override fun onResume() {
        super.onResume()
        if (AppSettings.enabled) {
            dismissDialog2()
        }
        // These run on every resume, so isMember and ixbeLia show the latest presenter results
        // whenever the screen comes back.
        presenter.checkMemberStatus("")
        presenter.loadIxbeLia()
    }

    /**
     * A type of 1 selects the super VIP card image and colour c_69572, and any other type selects
     * black diamond with c_fadab7. A null model keeps the old texts but still restyles them.
     */
    fun updateVipCard(type: Int, model: VIPDesc2Bean?) {
        model?.apply {
            binding.vipDescTitle.text = name
            binding.vipDescContent.text = keyword
        }
        if (type == 1) {
            ImageUtil.loadImageOnly(binding.vipTypeImage, R.mipmap.ic_super_vip_card)
            binding.vipDescTitle.setTextColor(ResHelper.getColor(this@VIPCenter2Activity, R.color.c_69572))
            binding.vipDescContent.setTextColor(ResHelper.getColor(this@VIPCenter2Activity, R.color.c_69572))
        } else {
            ImageUtil.loadImageOnly(binding.vipTypeImage, R.mipmap.ic_black_diamond_vip_card)
            binding.vipDescTitle.setTextColor(ResHelper.getColor(this@VIPCenter2Activity, R.color.c_fadab7))
            binding.vipDescContent.setTextColor(ResHelper.getColor(this@VIPCenter2Activity, R.color.c_fadab7))
        }
    }


    fun showPrice(vipModel: VipPackage2Bean?) {
        selectedPackage = vipModel
        if (vipModel == null || vipModel.extended_text == null) {
            return
        }
        // Each SpanUtils setter styles the text appended just before it.
        val originalTextSpan = SpanUtils.with(binding.vipOriginalPrice)
        originalTextSpan.append(String.format("¥%s", vipModel.salesprice))
        originalTextSpan.setStrikethrough()
        originalTextSpan.create()

        // For example, a salesprice_text of 68 renders as "¥68.00", with "¥" at sp20, "68" bold at
        // sp30 and ".00" bold at sp15. The ".00" is appended no matter what the value is.
        val payPriceSpan = SpanUtils.with(binding.payPrice)
        payPriceSpan.append("¥")
        payPriceSpan.setFontSize(ResHelper.getDimensionPixelSize(this@VIPCenter2Activity, R.dimen.sp20))
        payPriceSpan.append(vipModel.extended_text!!.salesprice_text.toString() + "")
        payPriceSpan.setFontSize(ResHelper.getDimensionPixelSize(this@VIPCenter2Activity, R.dimen.sp30))
        payPriceSpan.setBold()
        payPriceSpan.append(".00")
        payPriceSpan.setFontSize(resources.getDimensionPixelSize(R.dimen.sp15))
        payPriceSpan.setBold()
        payPriceSpan.create()

        // Only an equity_code_price above zero shows the struck-through original price, the "已优惠"
        // line and the countdown. For example, 20 shows "已优惠 ¥20", while null or zero hides all
        // three views.
        if (vipModel.extended_text!!.equity_code_price != null && vipModel.extended_text!!.equity_code_price!!.compareTo(
                BigDecimal.ZERO
            ) > 0
        ) {
            val discountSpan = SpanUtils.with(binding.discountPrice)
            discountSpan.append("已优惠 ")
            discountSpan.setForegroundColor(ColorHelper.getColor(R.color.c_adafb6))
            discountSpan.append(String.format("¥%s", vipModel.extended_text!!.equity_code_price.toString() + ""))
            discountSpan.setForegroundColor(ColorHelper.getColor(R.color.c_fbdebe))
            discountSpan.create()
            binding.vipOriginalPrice.visibility = View.VISIBLE
            binding.discountPrice.visibility = View.VISIBLE
            binding.discountEndTimeLayout.visibility = View.VISIBLE
        } else {
            binding.vipOriginalPrice.visibility = View.GONE
            binding.discountPrice.visibility = View.GONE
            binding.discountEndTimeLayout.visibility = View.GONE
        }
    }

    fun startCountdown(newEndTime: Long, currentTime: Long) {
        // Returns only when newEndTime is before currentTime, because any earlier end gives a
        // negative difference, which is always under 1000.
        if (newEndTime < currentTime && newEndTime - currentTime < 1000) {
            return
        }
        if (countdownStarted) {
            return
        }
        endTime = newEndTime
        // currentTime is captured once, so every tick measures against the same start while
        // endTime counts down.
        TimerUtil.startInterval(0, 1000) {
            updateCountdown(currentTime, it)
        }
        countdownStarted = true
    }

    /**
     * The startTime parameter hides the field of the same name and holds the currentTime given to
     * startCountdown.
     */
    private fun updateCountdown(startTime: Long, passedSeconds: Long) {
        val remaining = endTime
        // At the end, the timer is disposed and both plan fragments switch to their empty state.
        if (startTime >= remaining || remaining <= 0) {
            // 倒计时结束
            TimerUtil.disposeTimer()
            superVipFragment?.showEmptyState()
            blackDiamondFragment?.showEmptyState()
            return
        }

        // The difference is read as seconds and scaled to milliseconds. For example, 3725 becomes
        // 3,725,000, which gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3600 − 120 = 5 seconds,
        // shown as 01:02:05.
        val totalSeconds = (endTime - startTime) * 1000

        val hours = totalSeconds / (1000 * 60 * 60)
        val mins = totalSeconds / (1000 * 60) - hours * 60
        val secs = totalSeconds / 1000 - hours * 60 * 60 - mins * 60

        // 更新UI
        binding.discountEndTimeHour.text = padTwoDigits(hours)
        binding.discountEndTimeMin.text = padTwoDigits(mins)
        binding.discountEndTimeSec.text = padTwoDigits(secs)
        endTime--
    }


    /**
     * Pads single digits, so 5 becomes "05" and 12 stays "12". The countdown only passes values
     * that are zero or more.
     */
    fun padTwoDigits(value: Long): String {
        return if (value < 10) "0$value" else "$value"
    }
}
