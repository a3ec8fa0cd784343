/*
 * Shows a bottom sheet that pages through avatar cards, plays media only on the visible card, and
 * lets the user open a template-use screen with the chosen avatar. Call setData before the popup
 * is created, because onCreate builds the adapter from the stored list and start index. focusPage
 * tracks the visible page in currentPage, starting that card and releasing the rest. A lifecycle
 * observer registered on the host activity releases and restarts that card. onDismiss unregisters
 * the observer and releases all cards.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.graphics.Color
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.databinding.DialogValraLioAvatarSheetBinding
import com.elvivan.galvafen.widget.view.CustPagerTransformer
import com.lxj.xpopup.core.BottomPopupView
import com.alibaba.android.arouter.launcher.ARouter

class ValraLioAvatarSheetXpop(context: Context) : BottomPopupView(context) {

    private var avatars: List<AvatarBean> = emptyList()
    private var pageIndex: Int = 0
    private var scriptText: String = ""
    private var pagerAdapter: ValraLioAvatarPagerAdapter? = null
    private var currentPage: Int = 0
    private var stoppedByLifecycle = false

    fun setData(avatars: List<AvatarBean>, pageIndex: Int, scriptText: String = ""): ValraLioAvatarSheetXpop {
        this.avatars = avatars
        // Clamps the start page into the list's range. For an empty list the upper bound is forced
        // to 0 so coerceIn never gets max below min. For example, 5 avatars with index 7 gives 4,
        // and an empty list gives 0.
        this.pageIndex = pageIndex.coerceIn(0, (avatars.size - 1).coerceAtLeast(0))
        this.scriptText = scriptText
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_valra_lio_avatar_sheet

    override fun getShadowBgColor(): Int = Color.parseColor("#B3000000")

    override fun onCreate() {
        super.onCreate()
        val binding = DialogValraLioAvatarSheetBinding.bind(popupImplView)
        pagerAdapter = ValraLioAvatarPagerAdapter(avatars)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setPageTransformer(false, CustPagerTransformer(binding.viewPager.context))
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                focusPage(position)
            }
        })
        // Jumps to the start page with no scroll animation.
        binding.viewPager.setCurrentItem(pageIndex, false)
        // Posted so the cards exist after layout. It also covers index 0, where no page-selected
        // callback fires because the page is already current.
        binding.viewPager.post { focusPage(binding.viewPager.currentItem) }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Registered only while shown; onDismiss removes it so the activity does not keep a
        // dismissed popup alive.
        activityLifecycle?.addObserver(lifecycleObserver)

        binding.useButton.setOnClickListener {
            // getOrNull makes a tap do nothing when the list is empty or the index is out of
            // range.
            val avatar = avatars.getOrNull(binding.viewPager.currentItem) ?: return@setOnClickListener
            ARouter.getInstance()
                .build("/galvafen/activity/DigitalTemplateUseActivity")
                .withParcelable("avatar", avatar)
                .withString("scriptText", scriptText)
                .navigation()
            // Dismissing after navigation runs onDismiss, which releases every card's player.
            dismiss()
        }
    }

    override fun onDismiss() {
        activityLifecycle?.removeObserver(lifecycleObserver)
        pagerAdapter?.releaseAll()
        super.onDismiss()
    }

    // Releases the current card's player when the host activity stops and restarts it when it starts again
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                pagerAdapter?.getCardView(currentPage)?.releasePlayer()
                stoppedByLifecycle = true
            }
            Lifecycle.Event.ON_START -> {
                // On registration the observer receives catch-up events up to the current state,
                // including ON_START. The flag ensures only an ON_START that follows this
                // observer's own ON_STOP restarts playback.
                if (stoppedByLifecycle) {
                    stoppedByLifecycle = false
                    pagerAdapter?.getCardView(currentPage)?.startPlayback()
                }
            }
            else -> {}
        }
    }

    /**
     * Resolved on every access and null when the context's activity is not a LifecycleOwner, so
     * add and remove both become no-ops.
     */
    private val activityLifecycle: Lifecycle?
        get() = (ActivityUtils.getActivityByContext(context) as? LifecycleOwner)?.lifecycle

    /**
     * Walks every adapter position and skips cards that have not been created. For example, with 3
     * cards and index 1, card 1 starts and cards 0 and 2 are released.
     */
    private fun focusPage(index: Int) {
        val adapter = pagerAdapter ?: return
        currentPage = index
        for (i in 0 until adapter.count) {
            val card = adapter.getCardView(i) ?: continue
            if (i == index) card.startPlayback() else card.releasePlayer()
        }
    }
}
