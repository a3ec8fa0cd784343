/*
 * Renders the "mine" screen: the avatar and nickname, the membership status, a score count, a
 * banner carousel and a set of menu entries. initView first draws everything from values cached in
 * MyMMKVUtil. lazyInit then asks the presenter to load fresh data. The presenter's callbacks
 * redraw the same views and write the new data back to the cache. Clicks either navigate by route
 * path or start the vip center, and a banner with no route opens the lazily built share popup.
 */
package com.elvivan.galvafen.ui.tab.mine

import app.analytics.events.UmengTracker.trackEvent as track
import android.view.View
import androidx.core.os.bundleOf
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.galvafen.databinding.FragmentMineGalvafenBinding
import com.elvivan.galvafen.ui.tab.home.son.words.MineBannerAdapter
import com.elvivan.galvafen.widget.dialog.ShareGalvafenXpop
import com.elvivan.module.bean.BannerBean
import com.elvivan.module.bean.UserInfoBean
import com.elvivan.module.utils.MyMMKVUtil
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import Router.ImageLoader
import Router.navigate
import dagger.hilt.android.AndroidEntryPoint
import Router.GroupUtils
import json.JsonConverter
import app.popup.animation.showDefaultPopup
import app.media.resource.AppSettings
import util.DateUtil
import json.JsonUtils
import app.cover2.CenterServices
import app.user.UserInfoManager
import app.servicecenter.ServiceCenterFacade

/**
 * Implements MineCallbacks.DataCallback itself, so the presenter's results arrive in the override
 * methods at the bottom of this class.
 */
@AndroidEntryPoint
@Route(path = "/galvafen/fragment/MineFragment")
class MineFragment :
    Hilt_MineFragment<FragmentMineGalvafenBinding, MineCallbacks.DataCallback, MineFragmentInjector>(),
    MineCallbacks.DataCallback {
    /**
     * A null list leaves the banner untouched. Each call sets a new adapter, so cached banners
     * drawn in initView are replaced when requestBannerCallback delivers fresh ones.
     */
    private fun initBanner(banners: List<BannerBean>?) {
        banners?.apply {
            mBinding.mBanner
                .setAdapter(
                    MineBannerAdapter(this)
                )
                .addBannerLifecycleObserver(this@MineFragment)
                .setIndicator(
                    CircleIndicator(
                        requireContext()
                    )
                )
                .addPageTransformer(AlphaPageTransformer(0.8f))
                .setOnBannerListener { data, i ->
                    val routeRealPath = this[i].getRouteRealPath()
                    // An empty route path makes the click open the share popup instead, without
                    // tracking an event.
                    if (routeRealPath.isNotEmpty()) {
                        track("Me_cssvipbanner_click")
                        this@MineFragment.navigate(routeRealPath)
                    } else {
                        showDefaultPopup(requireContext(), shareXpop)
                    }
                }
        }
    }

    /**
     * Picks one of three layouts in order. The lifelong flag is checked first, so a bean with both
     * flags set shows the lifelong text. A null bean falls through to the non-member layout.
     */
    private fun initUser(userBean: UserInfoBean?) {
        LogUtils.d("当前用户信息", JsonUtils.toJson(userBean))
        // The user id is stored only for a non-null bean. The avatar below (its image address) and
        // the nickname come from the saved user info (UserInfoManager), not from userBean.
        userBean?.apply {
            AppSettings.setUserId(id)
        }

        ImageLoader.load(mBinding.ivHeader, ServiceCenterFacade.getUserId())
        mBinding.tvUserName.text = UserInfoManager.userNickName
        if (userBean?.lifelongFlag == true) {
            mBinding.imgIsvip.text = userBean.memberName
            GroupUtils.show(mBinding.imgIsvip)
            GroupUtils.hide(mBinding.tvTovip)
            GroupUtils.hide(mBinding.tvTovipHot)
            mBinding.tvVipDuring.text = "会员有效期：终身有效"
            GroupUtils.show(mBinding.tvVipDuring)
        } else if (userBean?.memberFlag == true) {
            mBinding.imgIsvip.text = userBean.memberName
            GroupUtils.show(mBinding.imgIsvip)
            GroupUtils.hide(mBinding.tvTovip)
            GroupUtils.hide(mBinding.tvTovipHot)
            mBinding.tvVipDuring.text =
                "会员有效期：" + DateUtil.formatDate(DateUtil.parseDate(userBean.expireDate), "yyyy-MM-dd")
            GroupUtils.show(mBinding.tvVipDuring)
        } else {
            GroupUtils.hide(mBinding.imgIsvip)
            GroupUtils.show(mBinding.tvTovip)
            GroupUtils.show(mBinding.tvTovipHot)
            GroupUtils.hide(mBinding.tvVipDuring)
        }
    }

    /**
     * Dispatches on view id. Only views registered in initView's addOnClickListener reach this
     * method. img_tovip, tv_tovip and tv_tovip_hot share one action.
     */
    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.tv_setting) {
            navigate("/galvafen/fragment/MoreSettingActivity")
        } else if (id == R.id.img_tovip || id == R.id.tv_tovip || id == R.id.tv_tovip_hot) {
            CenterServices.launchWithTopActivity(bundleOf("orderFrom" to "mineClick"))
        } else if (id == R.id.tv_questions) {
            track("me_cjwt_click")
            AppSettings.navigateContact(requireContext(), 5)
        } else if (id == R.id.tv_qy) {
            track("me_qym_click")
            navigate("/galvafen/activity/EquityActivity")
        } else if (id == R.id.tv_partner) {
            navigate("/galvafen/activity/PromotionActivity")
        } else if (id == R.id.tv_score) {
            navigate("/galvafen/activity/MyScoreActivity")
        } else if (id == R.id.tv_mine_history) {
            track("AIcover_History_button_click")
            navigate("/galvafen/activity/MineCreationActivity")
        }
    }


    override fun initView() {
        super.initView()
        addOnClickListener(
            mBinding.tvTovip,
            mBinding.tvTovipHot,
            mBinding.tvSetting,
            mBinding.imgTovip,
            mBinding.tvQuestions,
            mBinding.tvQy,
            mBinding.tvPartner,
            mBinding.tvScore,
            mBinding.tvMineHistory
        )
        // Only a vip level exactly equal to 1 shows the history entry and its divider. Any other
        // value hides both.
        val isVip: Boolean = MyMMKVUtil.getVipLevel() == 1
        mBinding.tvMineHistory.visibility = if (isVip) View.VISIBLE else View.GONE
        mBinding.vMineHistoryDivider.visibility = if (isVip) View.VISIBLE else View.GONE
        //加载用户信息
        initUser(MyMMKVUtil.getUserInfo())
        //加载轮播图
        initBanner(MyMMKVUtil.getBanners())
        // This cached score stays on screen until requestUserScoreCallback replaces it.
        mBinding.tvScoreCount.text = MyMMKVUtil.getScoreNum().toString()
    }

    /**
     * Of these hooks, only getLoginButton supplies a view. All the others return null.
     */
    override fun getLoginOffView() = null

    override fun getLoginButton() = mBinding.tvLogin

    override fun getStartVipCenter() = null

    override fun getSubscribeManager() = null

    override fun getContactServerView() = null

    override fun getRingMemberUnsubscribe(): View? {
        return null
    }

    override fun getLoginOutView() = null

    override fun getCheckVersionView() = null

    override fun getCommonProblemView() = null

    override fun lazyInit() {
        super.lazyInit()
        // Asks the presenter to load more, then refresh, and only then shows the loading state.
        // onResume hides the loading state on every resume.
        mPresenter.onLoadMore()
        mPresenter.onRefresh()
        mPresenter.showLoading()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.hideLoading()
    }


    /**
     * Built lazily, so requireContext is only called at the first banner click that has no route.
     */
    private val shareXpop by lazy {
        ShareGalvafenXpop(requireContext())
    }


    override fun requestBannerCallback(banners: MutableList<BannerBean>) {
        // The banners are saved before they are drawn, so the next initView can show them from the
        // cache.
        MyMMKVUtil.saveBanners(banners)
        initBanner(banners)
    }

    override fun requestUserInfoSuccess(userData: String?) {
        super.requestUserInfoSuccess(userData)
        // Whatever the converter returns is passed to initUser, and a null result there yields the
        // non-member layout. The raw JSON is saved only when it is non-null.
        val userBean = JsonConverter.fromJson<UserInfoBean>(userData, UserInfoBean::class.java)
        initUser(userBean)
        userData?.apply {
            MyMMKVUtil.saveUserJson(userData)
        }
    }

    override fun requestUserScoreCallback(bean: UserScoreBean) {
        // Shows availableNum and stores the same number through setCacheSize.
        mBinding.tvScoreCount.text = bean.availableNum.toString()
        MyMMKVUtil.setCacheSize(bean.availableNum)
    }
}
