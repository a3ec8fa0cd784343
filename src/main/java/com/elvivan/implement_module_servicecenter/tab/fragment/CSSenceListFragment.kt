package com.elvivan.implement_module_servicecenter.tab.fragment

import ad.NativeAd
import ad.placement
import ads.callback.AdShowCallback
import adconfig.ConfigProvider
import admanager.AdManager
import ad.AdSize
import adslot.AdSlot
import adslot.AdSlotType
import annotations.AutowiredField
import app.aop.ClickThrottle
import app.scene.presenter.MaterialContract
import event.MessageEvent as AiCoverContract
import app.scene.presenter.SceneMaterialPresenter
import app.cover2.ToastHelper as ToastUtils
import app.util.dp2px
import app.util.resolveColor
import event.sendEvent

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceListBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import com.elvivan.tici.view.GridSpaceItemDecoration

@AndroidEntryPoint
@Route(path = "/servicecenter/tab/SenceListFragment")
class CSSenceListFragment :
    Hilt_CSSenceListFragment<CsFragmentSenceListBinding, MaterialContract.MaterialPdListView, SceneMaterialPresenter, CSReloadingMultitypeBean>(),
    MaterialContract.MaterialPdListView {

    @Inject
    lateinit var mCSReloadingAdapter: CSReloadingAdapter

    @AutowiredField
    @JvmField
    @Autowired(name = "sence_id")
    var mSenceId: String? = null

    @AutowiredField
    @JvmField
    @Autowired(name = "tabId")
    var tabId = 0L

    @AutowiredField
    @JvmField
    @Autowired(name = "pagefrom")
    var mPageFrom = 1

    override fun getBaseQuickAdapter(): BaseQuickAdapter<CSReloadingMultitypeBean, *> = mCSReloadingAdapter

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    override fun lazyInit() {
        super.lazyInit()

        mBinding.smartRefreshLayout.run {
            setRefreshFooter(ClassicsFooter(requireContext()).apply {
                setPrimaryColor(
                    resolveColor(
                        this,
                        com.elvivan.implement_module_servicecenter.R.color.c_refresh_foot_layout_bg
                    )
                )
                setAccentColorId(com.elvivan.implement_module_servicecenter.R.color.c_refresh_foot_layout_text_color)
            })
        }
        mBinding.recyclerView.run {
            // Two columns laid out vertically, so items may differ in height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mCSReloadingAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_11
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        // Reports "CS_3" as scrolling (true) while dragging or settling, and as
                        // not scrolling (false) once idle.
                        RecyclerView.SCROLL_STATE_IDLE -> sendEvent(AiCoverContract("CS_3", false))
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> sendEvent(
                            AiCoverContract("CS_3", true)
                        )
                    }
                }
            })

        }
        mCSReloadingAdapter.setOnItemClickListener { _, _, position ->
            val dataType = mCSReloadingAdapter.getItem(position).dataType
            // data type -2 marks an ad item, which opens nothing
            if (dataType == -2) {
                return@setOnItemClickListener
            }
            startFacePreviewActivity(mCSReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    @ClickThrottle
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // Shows an error toast instead of navigating when the item carries no bean.
        if (reloadingBean == null) {
            ToastUtils.showShort("数据异常，请稍后重试")
            return
        }
        // The tabId and pagefrom route arguments are copied onto the bean before it navigates.
        reloadingBean.categoryId = tabId
        reloadingBean.pageFrom = mPageFrom
        reloadingBean.jumpToAnyWhereWithRoute(myContext)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseAllAD()
    }

    private fun releaseAllAD() {
        for (data in mCSReloadingAdapter.data) {
            // Only ad items (dataType -2) can hold a native ad. Each is destroyed with the view,
            // and ads that never loaded are skipped by the null check.
            if (data.dataType == -2) {
                data.gmNativeAd?.destroy()
                data.gmNativeAd = null
            }
        }
    }

    override fun onRequestPagingData(page: Int) {
        // Later pages use the same tab and scene as the first load.
        mPresenter.loadMaterialPage(tabId, page, mSenceId)
    }

    override fun onVisible() {
        // Loads only when the list is empty, so returning to a filled tab keeps its data. The page
        // counter is reset to 1 first so paging restarts from the first page.
        if (mCSReloadingAdapter.data.isEmpty()) {
            pageNum = 1
            mPresenter.loadMaterialPage(tabId, 1, mSenceId)
        } else {
            mCSReloadingAdapter.data.forEachIndexed { index, it ->
                if (it.dataType == -2 && it.gmNativeAd == null) {
                    requestGMNativeAD(index)
                }
            }
        }
    }

    override fun requestDataListCallback(materialInfoBeanBasePagingBean: BasePagingBean<CSReloadingMultitypeBean>?) {
        setPagingData(materialInfoBeanBasePagingBean)
        // Posted so the scan runs after setPagingData has updated the adapter. Each callback
        // requests ads for the ad items in the whole list that hold no ad yet.
        mBinding.recyclerView.post {
            // load a native ad for every ad item in the list that has none yet
            mCSReloadingAdapter.data.forEachIndexed { index, it ->
                if (it.dataType == -2 && it.gmNativeAd == null) {
                    requestGMNativeAD(index)
                }
            }
        }
    }

    private fun requestGMNativeAD(adapterPosition: Int) {
        val item = mCSReloadingAdapter.getItem(adapterPosition)
        // Stays empty when there is no "faceList" config or the config has no spaceId.
        var spaceId = ""

        val config = ConfigProvider.getAdConfig("gromoreVerFeed", "faceList")
        if (config != null) {
            spaceId = config.spaceId ?: ""
        }

        activity?.let {
            (AdManager.createNativeAd(
                it, AdSlot(AdSlotType.BANNER, AdSize(dp2px(it, R.dimen.dp_170), 0))
            ) as NativeAd).run {
                this.setListener(object : AdShowCallback {
                    override fun onAdLoaded(nativeAD: NativeAd?) {
                        // The loaded ad is stored on the item the request was made for, and that
                        // item's current row is then rebound to show it. If the item has left the
                        // list or already holds an ad, the new ad is destroyed.
                        val index = mCSReloadingAdapter.data.indexOfFirst { bean -> bean === item }
                        if (index < 0 || item.gmNativeAd != null) {
                            nativeAD?.destroy()
                            return
                        }
                        item.gmNativeAd = nativeAD
                        mCSReloadingAdapter.notifyItemChanged(index)
                    }

                    override fun onAdShow() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdFailed(adId: Int, errorMsg: String) {
                    }

                    override fun onEcpm(ecpm: String) {
                        super.onEcpm(ecpm)
                    }

                })
                placement = spaceId
            }
        }
    }
}
