/*
 * Presents a slide-up panel for picking a digital avatar, with two tabs of list fragments in a
 * ViewPager2. The caller passes the current id and source through ARouter, and the fragments
 * report picks back through the AvatarPickerHost methods. The chosen id lives here in
 * mCurrentSelectedId and is pushed to every tab. Confirm finds the chosen bean among both tabs'
 * avatars and returns it as the result extra. Back press, the dim area, the handle and confirm all
 * close through closeWithAnim's slide-down.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.databinding.ActivityDigitalAvatarChangeBinding
import com.elvivan.module.utils.MyMMKVUtil

import dagger.hilt.android.AndroidEntryPoint

import Router.navigateActivityAndFinish

import toast.showToast

@AndroidEntryPoint
@Route(path = "/galvafen/activity/DigitalAvatarChangeActivity")
class DigitalAvatarChangeActivity :
    Hilt_DigitalAvatarChangeActivity<ActivityDigitalAvatarChangeBinding>(),
    DigitalAvatarChangeListFragment.AvatarPickerHost {

    /**
     * Keys for the two route extras read below and for the result extra set on confirm.
     */
    companion object {
        const val KEY_SELECTED_AVATAR_ID = "selectedAvatarId"
        const val KEY_SELECTED_AVATAR_SOURCE = "selectedAvatarSource"
        const val KEY_RESULT_AVATAR = "avatar"
    }

    @JvmField
    @Autowired(name = KEY_SELECTED_AVATAR_ID)
    var mSelectedAvatarId: String? = null

    /**
     * Any value other than 1 opens the first tab.
     */
    @JvmField
    @Autowired(name = KEY_SELECTED_AVATAR_SOURCE)
    var mSelectedAvatarSource: Int = 2

    override fun isCreateBaseTitleBar(): Boolean = false

    // First tab lists source 2, second tab source 1
    private val mFragments by lazy {
        // After recreation, the adapter's restored fragments are looked up by the "f" plus
        // position tags, so this list holds the same instances that receive refreshSelection; new
        // ones are created only when none exist.
        listOf(
            (supportFragmentManager.findFragmentByTag("f0") as? DigitalAvatarChangeListFragment)
                ?: DigitalAvatarChangeListFragment.newInstance(2),
            (supportFragmentManager.findFragmentByTag("f1") as? DigitalAvatarChangeListFragment)
                ?: DigitalAvatarChangeListFragment.newInstance(1),
        )
    }

    private var mCurrentSelectedId: String? = null
    /**
     * Set once a close starts, so repeated taps or back presses don't start a second animation or
     * a second finish.
     */
    private var mClosing = false

    override fun getSelectedAvatarId(): String? = mCurrentSelectedId

    /**
     * Every tab gets the new id, so a pick in one tab can also redraw the other.
     */
    override fun onAvatarSelected(avatar: AvatarBean) {
        mCurrentSelectedId = avatar.id
        mFragments.forEach { it.refreshSelection(mCurrentSelectedId) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCurrentSelectedId = mSelectedAvatarId
        initTab()
        initClick()
        // Posted so the panel's measured height is known: it starts shifted down by its own
        // height, then slides up to 0 over 250 ms.
        mBinding.llContent.post {
            mBinding.llContent.translationY = mBinding.llContent.height.toFloat()
            mBinding.llContent.animate()
                .translationY(0f)
                .setDuration(250L)
                .start()
        }
    }

    override fun onBackPressed() {
        closeWithAnim()
    }

    private fun initTab() {
        mBinding.mViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getItemCount(): Int {
                return mFragments.size
            }
        }
        mBinding.mSlidingTabLayout.setViewPager(
            mBinding.mViewPager,
            listOf("我的数字人", "公共数字人")
        )
        val initialPosition = if (mSelectedAvatarSource == 1) {
            1
        } else {
            0
        }
        mBinding.mViewPager.setCurrentItem(initialPosition, false)
    }

    private fun initClick() {
        mBinding.vDim.setOnClickListener { closeWithAnim() }
        mBinding.ivHandle.setOnClickListener { closeWithAnim() }

        mBinding.tvConfirm.setOnClickListener {
            val selectedId = mCurrentSelectedId
            // Also covers an empty id passed in by the caller when nothing was picked.
            if (selectedId.isNullOrEmpty()) {
                showToast("请选择一个数字人形象")
                return@setOnClickListener
            }
            // Searches both tabs' loaded avatars. For example, if id "a7" sits in the public tab,
            // it is found even while the first tab is showing.
            val selectedAvatar = mFragments
                .flatMap { it.getRealAvatars() }
                .firstOrNull { it.id == selectedId }
            if (selectedAvatar == null) {
                // If the caller's own id is not among the loaded avatars, confirming it unchanged
                // just closes without RESULT_OK, so the caller keeps its current avatar.
                if (selectedId == mSelectedAvatarId) {
                    closeWithAnim()
                } else {
                    showToast("请选择一个数字人形象")
                }
                return@setOnClickListener
            }
            // putExtra with a bean requires AvatarBean to be Parcelable or Serializable.
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT_AVATAR, selectedAvatar))
            closeWithAnim()
        }
    }

    private fun closeWithAnim() {
        if (mClosing) return
        mClosing = true
        // Slides down by the panel's height in 200 ms, then finishes with no window transition, so
        // only this slide is seen.
        mBinding.llContent.animate()
            .translationY(mBinding.llContent.height.toFloat())
            .setDuration(200L)
            .withEndAction {
                finish()
                overridePendingTransition(0, 0)
            }
            .start()
    }

    override fun onCreateCustomClick() {
        MyMMKVUtil.setNotifyEnabled(true)
        navigateActivityAndFinish("/galvafen/activity/DigitalCustomizationActivity")
        finish()
    }
}
