package com.elvivan.implement_module_servicecenter.preview.activity

import com.lxj.xpopup.enums.PopupAnimation
import ad.AdProvider
import ad.NativeAd2
import admanager.AdManager
import ads.ControlBundle
import android.os.Bundle
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivityPreviewBinding
import com.elvivan.implement_module_servicecenter.widget.dialog.CSChangeFaceCourseXPopup
import com.elvivan.implement_module_servicecenter.widget.dialog.CSImmersivePreviewGuideXPopup
import com.elvivan.lib_common_new.bean.PreviewInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import config.AdSenceConfigManager
import config.shouldShowChangeFaceCourse
import app.preview.presenter.PreviewContract
import dagger.hilt.android.AndroidEntryPoint
import debug.DebugConfig
import com.lxj.xpopup.XPopup
import me.charity.core.adapter.InnerMultipleFragmentAdapterEx
import app.preview.presenter.CSPreviewPresenter
import app.cover2.ToastHelper
import app.util.ColorResolver

/**
 * Full-screen pager that moves through preview items both ways. It loads earlier items near the
 * start and later items near the end, and fills ad slots as items arrive.
 */
@AndroidEntryPoint
@Route(path = "/servicecenter/preview/PreviewActivity")
class CSPreviewActivity :
    Hilt_CSPreviewActivity<CsActivityPreviewBinding, PreviewContract.View, CSPreviewPresenter>(),
    PreviewContract.View {
    @JvmField
    @Autowired(name = "data")
    var mData: ReloadingBean? = null
    /**
     * Page flags reported by the presenter. A null list forces the matching flag to false.
     */
    private var mHasPrePage = false
    private var mHasNextPage = false

    private var mState = 1  // 第一次加载 1 , 向前加载 2, 向后加载:3
    private lateinit var mReloadingPreviewAdapter: InnerMultipleFragmentAdapterEx<PreviewInfoBean>
    private var mPageFrom: Int = 0 //从哪里进入得预览页面
    private var mReverseLoadMoreState: Int =
        4 //向前加载的状态 1：正在加载中 4：可以加载更多 5：没有更多数据了
    private var mForwardLoadMoreState: Int = 2 //向后加载的状态 1：正在加载中 2：可以加载更多 3：没有更多数据了
    private var mTabId: Long = 0
    private var mSpecialId: String? = null //专题id
    private var mCurItem = 0
    private var isFristLoad = true //第一次加载类型的标识
    /**
     * Needs mData from the route extra. Without it the screen closes, since there is nothing to
     * page through.
     */
    private fun initView() {
        if (mData == null) {
            ToastHelper.show("数据异常，请稍后再试")
            finish()
            return
        }

        mData?.let {
            mPageFrom = it.pageFrom
            mTabId = it.categoryId
            mSpecialId = it.specialId
        }

        initViewPager()
        mState = 1
        // mData was checked for null above.
        loadFirstData(mData!!)
    }

    private fun initViewPager() {
        mBinding.pager.apply {
            // The pager keeps no saved state of its own, so the list is rebuilt from the first
            // request.
            isSaveEnabled = false
            // Keeps three pages on each side alive, so neighbouring previews are ready before a
            // swipe.
            offscreenPageLimit = 3
            // 各数据类型对应的 Fragment 路由：-4 视频预览，-5 图片预览，-2 广告
            mReloadingPreviewAdapter = InnerMultipleFragmentAdapterEx<PreviewInfoBean>(
                this@CSPreviewActivity
            ).apply {
                addItemType(
                    -4,
                    "/changeFace/preview/VideoPreviewFragment"
                )
                addItemType(
                    -5,
                    "/changeFace/preview/PicPreviewFragment"
                )
                addItemType(
                    -2,
                    "/servicecenter/preview/ADPreviewFragment"
                )
            }
            adapter = mReloadingPreviewAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var scrollingBackward: Boolean = false
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Records the page where a drag starts. onPageScrolled and onPageSelected
                    // compare against it.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) mCurItem =
                        mBinding.pager.currentItem
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    if (position == mCurItem) {
                        scrollingBackward = false
                        return
                    }

                    // While the offset page is still the start page, the swipe is forward.
                    scrollingBackward = position < mCurItem
                }

                override fun onPageSelected(position: Int) {
                    if (position == mCurItem) {
                        return
                    }

                    // An ad slot whose load failed is dropped when reached instead of showing an
                    // empty page.
                    if (mReloadingPreviewAdapter.getItem(position).isRemove) {
                        mReloadingPreviewAdapter.removeAt(position)
                        return
                    }
                    LogUtils.i("registerOnPageChangeCallback position:${position} mCurrentPosition:${mCurItem}")

                    // Within ten pages of the start while moving backward, earlier items are
                    // fetched, anchored on the first item's reloadingBean. Otherwise, within ten
                    // of the end, later items are fetched. For example, with 30 items, selecting
                    // page 20 starts a forward load.
                    if (scrollingBackward && position <= 10) {
                        run {
                            val preFirstItemData =
                                mReloadingPreviewAdapter.data.firstOrNull()

                            if (preFirstItemData == null) {
                                return
                            }

                            if (preFirstItemData.reloadingBean != null) {
                                loadReverseData(
                                    preFirstItemData.reloadingBean!!
                                )
                            }
                        }
                    } else if (position >= mReloadingPreviewAdapter.data.size - 10) {
                        run {
                            val lastItemData = mReloadingPreviewAdapter.data.lastOrNull()
                            if (lastItemData == null) {
                                return
                            }

                            if (lastItemData.reloadingBean != null) {
                                mState = 3
                                loadForwardData(
                                    lastItemData.reloadingBean!!
                                )
                            }
                        }

                    }
                }
            })
        }
    }

    private fun loadFirstData(reloadingBean: ReloadingBean) {
        when (mPageFrom) {
            3 -> mPresenter.requestCollectionPreviewList(
                reloadingBean.storeType, reloadingBean.materialId, mState
            )

            else -> mPresenter.requestReloadingPreviewList(
                reloadingBean.categoryId,
                mState,
                materialId = reloadingBean.materialId
            )
        }
    }


    private fun loadForwardData(reloadingBean: ReloadingBean) {
        // Only one request runs at a time. Both directions feed the same callback and share
        // mState, so a forward load waits while a reverse one is in flight (state 1), and the
        // reverse way round too.
        if (mForwardLoadMoreState == 2 &&
            mReverseLoadMoreState != 1
        ) {
            mForwardLoadMoreState = 1
            when (mPageFrom) {
                3 -> mPresenter.requestCollectionPreviewList(
                    reloadingBean.storeType, reloadingBean.materialId, mState
                )

                else -> mPresenter.requestReloadingPreviewList(
                    reloadingBean.categoryId,
                    mState,
                    materialId = reloadingBean.materialId
                )
            }
        }
    }

    private fun loadReverseData(reloadingBean: ReloadingBean) {
        // Same rule as loadForwardData, with 4 meaning earlier data remains and 5 meaning none.
        if (mReverseLoadMoreState == 4 &&
            mForwardLoadMoreState != 1
        ) {
            mReverseLoadMoreState = 1
            // mState tells the callback where to put the result, so it is set before the
            // request.
            mState = 2
            when (mPageFrom) {
                3 -> mPresenter.requestCollectionPreviewList(
                    reloadingBean.storeType, reloadingBean.materialId, mState
                )

                else -> mPresenter.requestReloadingPreviewList(
                    reloadingBean.categoryId,
                    mState,
                    materialId = reloadingBean.materialId
                )
            }
        }
    }

    /**
     * The item at position is fixed when the request is made. The result goes to that item,
     * wherever it sits when it arrives.
     */
    private fun requestGMDrawAD(position: Int) {
        val adItem = mReloadingPreviewAdapter.getItem(position)
        val adSenceConfigBean: ADSenceConfigBean? =
            AdSenceConfigManager.getAdSenceConfig("gromoreDraw", "previewList")
        val adProvider: AdProvider? = AdManager.getAdBanner(this)
        adProvider?.let {
            it.setListener(object : ControlBundle {

                override fun onAdLoaded(nativeAd: NativeAd2?) {
                    adItem.gmDrawAd = nativeAd
                    val index = mReloadingPreviewAdapter.data.indexOfFirst { it === adItem }
                    if (index != -1) {
                        mReloadingPreviewAdapter.notifyItemChanged(index)
                    }
                }


                override fun onAdFailed(errorCode: Int, errorMsg: String) {
                    // A marked item is removed when paged to. If it is the page now showing, it is
                    // removed at once.
                    adItem.isRemove = true
                    if (adItem.id == mReloadingPreviewAdapter.getItem(
                            mBinding.pager.currentItem
                        ).id
                    ) {
                        mReloadingPreviewAdapter.removeAt(mBinding.pager.currentItem)
                    }
                }
            })
            // An empty placement is used when no ad config exists.
            it.setPlacement(adSenceConfigBean?.spaceId ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside debug and test channel builds, screenshots and screen recording of this screen
        // are blocked.
        if (!DebugConfig.isDebug() &&
            !DebugConfig.isTestChannel()
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 数据异常时 initView 提前结束，适配器尚未创建
        if (!::mReloadingPreviewAdapter.isInitialized) {
            return
        }

        // Only ad items (-2) hold ad objects that need releasing.
        mReloadingPreviewAdapter.data.forEach { previewInfoBean ->
            if (previewInfoBean.dataType == -2) {
                previewInfoBean.gmDrawAd?.destroy()
                previewInfoBean.gmNativeAd?.destroy()
            }
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // Inverts the base class default for the title bar.
        return !super.isCreateBaseTitleBar()
    }

    /**
     * 图库预览接口调用回调
     */
    override fun requestVideoPreviewListCallback(
        list: List<PreviewInfoBean>?,
        mHasPrePage: Boolean,
        mHasNextPage: Boolean
    ) {
        this.mHasPrePage = mHasPrePage
        this.mHasNextPage = mHasNextPage

        if (!list.isNullOrEmpty()) {
            list.forEach { his ->
                his.reloadingBean?.pageFrom = mPageFrom
                when (mPageFrom) {
                    2 -> {
                        his.reloadingBean?.specialId = mSpecialId
                    }

                    3 -> {
                        his.reloadingBean?.materialType = mData!!.storeType
                    }

                    5 -> {
                    }

                    else -> {
                        his.reloadingBean?.categoryId = mTabId
                    }
                }
            }

            // The first non-empty result replaces the list. It opens at the item matching the
            // entry materialId, or at 0 when that item is not in the result.
            if (isFristLoad) {
                isFristLoad = false
                var startPosition = list.indexOfFirst {
                    it.reloadingBean != null && it.reloadingBean!!.materialId == mData!!.materialId
                }
                if (startPosition == -1) {
                    startPosition = 0
                }

                // 确保在 ViewPager 设置好数据之后再尝试设置当前项
                mReloadingPreviewAdapter.setList(list)
                // Posted so the pager has applied the new list before jumping. Ad requests go out
                // after the jump.
                mBinding.pager.post {
                    mBinding.pager.setCurrentItem(startPosition, false)
                    mReloadingPreviewAdapter.data.forEachIndexed { index, item ->
                        if (item.dataType == -2 && item.gmDrawAd == null) {
                            requestGMDrawAD(index)
                        }
                    }
                }
                mForwardLoadMoreState =
                    if (!mHasNextPage) 3 else 2
                mReverseLoadMoreState =
                    if (!mHasPrePage) 5 else 4
                return
            }
        }

        // Only mState 3 appends. State 2, and state 1 after an empty first result, prepend at
        // index 0. A null list marks that direction as exhausted.
        if (mState == 3) {
            if (list == null) {
                this.mHasNextPage = false
                mForwardLoadMoreState = 3
                return
            }
            mReloadingPreviewAdapter.addData(list)

            mForwardLoadMoreState =
                if (!mHasNextPage) 3 else 2
            mBinding.pager.post {
                // The whole list is rescanned, and items that already hold an ad are skipped.
                mReloadingPreviewAdapter.data.forEachIndexed { index, item ->
                    if (item.dataType == -2 && item.gmDrawAd == null) {
                        requestGMDrawAD(index)
                    }
                }
            }
        } else { //加载向前的数据
            if (list == null) {
                this.mHasPrePage = false
                mReverseLoadMoreState = 5
                return
            }
            mReloadingPreviewAdapter.addData(0, list)
            mReverseLoadMoreState =
                if (!mHasPrePage) 5 else 4
            mBinding.pager.post {
                mReloadingPreviewAdapter.data.forEachIndexed { index, item ->
                    if (item.dataType == -2 && item.gmDrawAd == null) {
                        requestGMDrawAD(index)
                    }
                }
            }
        }
    }

    /**
     * 显示换脸课程弹窗
     */
    private fun showCourseXPopup() {
        if (shouldShowChangeFaceCourse()) {
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(CSChangeFaceCourseXPopup(this))
                .show()
        }
    }

    private fun showGuideXPopup() {
        XPopup.Builder(this).popupAnimation(
            PopupAnimation.ScaleAlphaFromCenter
        ).shadowBgColor(ColorResolver.getColor(this, R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(CSImmersivePreviewGuideXPopup(this))
            .show()
    }
}
