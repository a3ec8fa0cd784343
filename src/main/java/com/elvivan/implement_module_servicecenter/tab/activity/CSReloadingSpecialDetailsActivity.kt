package com.elvivan.implement_module_servicecenter.tab.activity

import app.scene.presenter.SpecialDetailsContract
import app.cover2.ToastHelper as ToastUtils2
import app.util.ColorResolver
import Router.ImageLoader
import autowired.AutowiredField
import NorveTia.SwitchConfigManager
import ads.callback.AdShowCallback
import adconfig.AdSenceConfigManager
import adfactory.AdProviderFactory
import ad.NativeAd
import nativead.NativeAdProvider
import app.scene.presenter.SpecialDetailsPresenter
import ad.AdSize
import adslot.AdSlotConfig
import adslot.AdSlotType
import app.aop.ClickThrottle

import android.os.Bundle
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityReloadingSpecialDetailsBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import com.elvivan.tici.view.GridSpaceItemDecoration

@AndroidEntryPoint
@Route(path = "/servicecenter/tab/ReloadingSpecialDetailsActivity")
class CSReloadingSpecialDetailsActivity :
    Hilt_CSReloadingSpecialDetailsActivity<CsActivityReloadingSpecialDetailsBinding, SpecialDetailsContract.PagingListView, SpecialDetailsPresenter, CSReloadingMultitypeBean>(),
    SpecialDetailsContract.PagingListView {

    @Inject
    lateinit var mCSReloadingAdapter: CSReloadingAdapter

    @AutowiredField
    @Autowired(name = "data")
    @JvmField
    var mReloadingBean: ReloadingBean? = null

    @AutowiredField
    @Autowired(name = "sp_data")
    @JvmField
    var mReloadingSpecialBean: SenceCategroyBean? = null

    var mId: String? = null

    var mTitle: String? = null

    var mImageUrl: String? = null

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<CSReloadingMultitypeBean, *> {
        return mCSReloadingAdapter
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // This returns the opposite of the base class default, so whether a base title bar is
        // created is flipped.
        return !super.isCreateBaseTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and screen recording are blocked unless at least one of the two recording
        // switches is on.
        if (!SwitchConfigManager.isScreenRecordingOn2() && !SwitchConfigManager.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        mReloadingBean?.let {
            mId = it.routeParamId
            mTitle = it.name
            mImageUrl = it.showImage
        }
        // Runs after the mReloadingBean block, so when both extras arrive the "sp_data" values win
        // for id, title and image.
        mReloadingSpecialBean?.let {
            mId = it.id.toString()
            mTitle = it.name
            mImageUrl = it.thumbnail
        }
        // Without an id the list request has nothing to ask for, so the screen closes instead of
        // showing an empty page.
        if (mId.isNullOrEmpty()) {
            ToastUtils2.show("数据异常，请稍后再试")
            finish()
            return
        }
        mBinding.titleBar.setOnTitleBarListener(this)
        initView()
    }

    private fun initView() {
        mBinding.titleBar.setTitle(mTitle ?: "")
        ImageLoader.load(mBinding.specialCover, mImageUrl)
        mBinding.collapsingToolbarLayout.setOnScrimsListener { _, shown ->
            onScrimsStateChange(shown)
        }
        mBinding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = mCSReloadingAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    this@CSReloadingSpecialDetailsActivity,
                    R.dimen.dp_11
                )
            )
        }
        mCSReloadingAdapter.setOnItemClickListener { _, _, i ->
            // Data type -2 marks a native ad slot
            if (mCSReloadingAdapter.getItem(i).dataType == -2) {
                return@setOnItemClickListener
            }
            startFacePreviewActivity(mCSReloadingAdapter.getItem(i).reloadingBean)
        }
    }

    /**
     * Called when the collapsing toolbar's scrim appears or disappears. While it is shown, the
     * title bar turns opaque and immersion is anchored to the toolbar. Otherwise the title bar
     * turns transparent and immersion is anchored to the title bar.
     */
    private fun onScrimsStateChange(shown: Boolean) {
        if (shown) {
            mBinding.titleBar.apply {
                setBackgroundColor(
                    ColorResolver.getColor(this, com.elvivan.implement_module_servicecenter.R.color.c_181818)
                )
                setTitleColor(
                    ColorResolver.getColor(this, com.elvivan.implement_module_servicecenter.R.color.white)
                )
            }
            ImmersionBar.with(this, false)
                .apply { titleBar(mBinding.toolbar) }
                .statusBarDarkFont(false)
                .init()
        } else {
            mBinding.titleBar.apply {
                setBackgroundColor(
                    ColorResolver.getColor(this, com.elvivan.implement_module_servicecenter.R.color.transparent)
                )
                setTitleColor(
                    ColorResolver.getColor(this, com.elvivan.implement_module_servicecenter.R.color.transparent)
                )
            }
            ImmersionBar.with(this, false)
                .apply { titleBar(mBinding.titleBar) }
                .statusBarDarkFont(false)
                .init()
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onRequestPagingData(pageNum: Int) {
        mPresenter.loadSpecialDetails(mId, pageNum)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 only when the list is empty. Returning with data already shown keeps
        // the current list and its paging position.
        if (mCSReloadingAdapter.data.isEmpty()) {
            setPageNum(1)
            mPresenter.loadSpecialDetails(mId, 1)
        }
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseAllAD()
    }

    /**
     * Native ads hold their own resources, so each loaded ad on an ad-slot item is destroyed with
     * the screen. Items whose ad never loaded are skipped by the null check.
     */
    private fun releaseAllAD() {
        mCSReloadingAdapter.data.forEach {
            if (it.dataType == -2) {
                it.gmNativeAd?.destroy()
            }
        }
    }

    private fun requestGMNativeAD(position: Int) {
        val adItem = mCSReloadingAdapter.getItem(position)
        val adSenceConfigBean =
            AdSenceConfigManager.getConfig("gromoreVerFeed", "collectionList")
        val spaceId = adSenceConfigBean?.spaceId ?: ""
        val mAdProvider: NativeAdProvider =
            AdProviderFactory.create(
                this@CSReloadingSpecialDetailsActivity,
                AdSlotConfig(
                    AdSlotType.EffectEngine,
                    AdSize(
                        ColorResolver.getDimensionPixelSize(
                            this,
                            R.dimen.dp_170
                        ), 0
                    )
                )
            ) as NativeAdProvider
        mAdProvider.setAdCallback(object : AdShowCallback {
            override fun onAdLoaded(nativeAd: NativeAd?) {
                // The item is captured when the request is made, and its current index is looked up
                // on load. If it has left the list or already holds an ad, the new ad is destroyed.
                val index = mCSReloadingAdapter.data.indexOfFirst { it === adItem }
                if (index < 0 || adItem.gmNativeAd != null) {
                    nativeAd?.destroy()
                    return
                }
                adItem.gmNativeAd = nativeAd
                mCSReloadingAdapter.notifyItemChanged(index)
            }

            override fun onAdShow() {
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            override fun onAdFailed(code: Int, errorMsg: String) {
            }
        })
        mAdProvider.loadAd(spaceId)
    }

    override fun requestSpecialDetailsListCallback(data: BasePagingBean<CSReloadingMultitypeBean>?) {
        setPagingData(data)
        // Posted so the ad requests run only after setPagingData has applied the new page. Only
        // items with dataType -2 that do not yet hold a loaded ad get a request.
        mBinding.recyclerView.post {
            mCSReloadingAdapter.data.forEachIndexed { index, it ->
                if (it.dataType == -2 && it.gmNativeAd == null) {
                    requestGMNativeAD(index)
                }
            }
        }
    }

    @ClickThrottle
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }
        // The target screen gets a pageFrom of 2 and this screen's id as specialId before routing.
        reloadingBean.pageFrom = 2
        reloadingBean.specialId = mId
        reloadingBean.jumpToAnyWhereWithRoute(this)
    }
}
