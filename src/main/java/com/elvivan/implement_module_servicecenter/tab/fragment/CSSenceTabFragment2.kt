/*
 * Shows scene categories for the scene id that the router passes under "sence_id". Each time the
 * fragment becomes visible with no data, it asks SceneCategoryPresenter to load them. The
 * presenter answers through requestSenceCategoryListCallback, which keeps the list and hands it,
 * with the same id, to one routed sub-fragment placed in a ViewPager2 that cannot be swiped. mData
 * is the shared state that stops repeat loads once a non-empty list has arrived.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import Router.fragmentForRoute
import app.util.getColor
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceTab2Binding
import com.elvivan.implement_module_servicecenter.widget.dialog.CSChangeFaceScrollGuideXPopup
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import app.scene.presenter.SceneCategoryContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import app.scene.presenter.SceneCategoryPresenter

@AndroidEntryPoint
@Route(path = "/servicecenter/tab/SenceTabFragment2")
class CSSenceTabFragment2 constructor() :
    Hilt_CSSenceTabFragment2<CsFragmentSenceTab2Binding, SceneCategoryContract.SceneCategoryView, SceneCategoryPresenter>(),
    SceneCategoryContract.SceneCategoryView {
    @Autowired(name = "sence_id")
    @JvmField
    var mSenceId:String?=null
    private var mData: List<SenceCategroyBean> = ArrayList()
    override fun isRegisterEventBus(): Boolean {
        // Inverts the base class's answer, so this fragment registers for the event bus exactly
        // when the base would not.
        return (!super.isRegisterEventBus())
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(
            this,
            mBinding.statusBarView
        )
        mBinding.root.setBackgroundColor(this.getColor(R.color.c_reloading_fragment_bg))
    }

    private fun showGuideXPopup() {
        XPopup.Builder(requireActivity())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(this.getColor(R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CSChangeFaceScrollGuideXPopup(requireActivity())
            ).show()
    }

    override fun onVisible() {
        // A non-empty result is fetched only once; an empty result leaves mData empty, so the next
        // onVisible asks again.
        if (mData.isEmpty()) {
            mPresenter.loadSceneCategories(mSenceId)
        }
    }

    private var mCurrentItem: Int = 0

    /**
     * 标签和大分类数据返回
     * @param list List<SenceCategroyBean>
     */
    override fun requestSenceCategoryListCallback(list: List<SenceCategroyBean>) {
        // An empty list is ignored, and mData and the pager stay as they were.
        if (list.isNotEmpty()) {
            mData = list
            // All categories go to a single sub-fragment, not one page per category, together with
            // the possibly null scene id.
            val fragmentList = arrayListOf(
                fragmentForRoute(
                    "/servicecenter/tab/SenceTabSubFragment",
                    bundleOf(
                        "tabList" to list,
                        "sence_id" to mSenceId
                    )
                )
            )
            mBinding.viewPager.apply {
                // Swiping is turned off, and with one page there is nothing to swipe to.
                isUserInputEnabled = false
                adapter = InnerPagerState2Adapter(this@CSSenceTabFragment2).apply {
                    setFragments(fragmentList)
                }
                // With one fragment in the list this is 1, which keeps the only page alive.
                offscreenPageLimit = fragmentList.size
            }
        }
    }
}
