/*
 * Runs the home tab: a paged list of prompt books (scripts), an image banner and a two-row grid of
 * feature entries. Views are first filled from MMKV caches and a cached first page, then presenter
 * requests refresh them, and the callbacks re-cache and rebuild. Pull-to-refresh, load-more,
 * EventBus tags and the folder popups all reload through the presenter, sharing pageNum and
 * mCurrentFolderBean. The folder list and book count are kept in the companion object. Grid
 * exposure is reported once per item, after scrolling has paused for 300 ms and only when at least
 * half of the item is shown.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import app.analytics.events.UmengTracker
import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aop.RequirePermissions
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentWordsBinding
import com.elvivan.galvafen.ui.MainActivity
import com.elvivan.galvafen.ui.function.valralio.DigitalTaskManager
import com.elvivan.tici.ve.VideoEditingActivity
import com.elvivan.galvafen.ve.startEditorWithLocalFlag
import com.elvivan.galvafen.ve.bean.AudioExtractionInfoBean
import com.elvivan.galvafen.view.VideoEditLoadingXPopup
import com.elvivan.galvafen.widget.dialog.EditWordXpop
import com.elvivan.galvafen.widget.dialog.FolderSelectXpop
import com.elvivan.galvafen.widget.dialog.NewSmartXpop
import com.elvivan.galvafen.widget.dialog.SwitchToFolderXpop
import com.elvivan.module.bean.BannerBean
import com.elvivan.module.bean.FolderFatherBean
import com.elvivan.module.bean.JingGangItemBean
import com.elvivan.module.bean.PcTextBean
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.utils.um.NewUmTrackUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import app.cover2.ToastHelper
import app.cover2.CenterServices
import dagger.hilt.android.AndroidEntryPoint
import util.GlideEngine
import event.MessageEvent
import app.util.dpToPx
import Router.navigate
import Router.navigateFromAdapter
import app.agreement.ArCameraUtil
import helper.CaptionExtractor
import app.agreement.ConfirmDialog
import me.charity.core.base.mvp.BasePagingBean
import app.popup.animation.showConfigurablePopupDefault
import app.popup.animation.showSimplePopup
import app.servicecenter.ServiceCenterFacade
import kotlin.math.abs
import kotlin.math.max

/**
 * 首页
 */
@Route(path = "/galvafen/fragment/WordsFragment")
@AndroidEntryPoint
class WordsFragment :
    Hilt_WordsFragment<FragmentWordsBinding, WordsContract.WordsView, WordPresenter>(),
    WordsContract.WordsView {

    /**
     * Folder whose books the list shows. Null means all books, which is why a deleted current
     * folder resets it and the label shows "全部". Every list reload passes its id, and the folder
     * events and folder popups replace it.
     */
    internal var mCurrentFolderBean: PromptBookBean? = null

    /**
     * Book list adapter, with header and empty view allowed together. A tap on the item body opens
     * the editor with the book's id, title and content. The menu icon opens the edit popup, which
     * is given both the tapped item and the adapter's whole data list. The folder label opens that
     * folder's own page.
     */
    private val mAdapter by lazy {
        HomePromptBookListAdapter().apply {
            headerWithEmptyEnable = true
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.constraint_item -> {
                        val bundle = bundleOf(
                            "id" to item.id,
                            "title" to item.title,
                            "content" to item.content
                        )
                        navigateFromAdapter("/galvafen/activity/WordsEditActivity", bundle)
                    }
                    R.id.iv_menu -> {
                        mEditWordXpop.setData(item, data)
                        requireContext().showSimplePopup(mEditWordXpop)
                    }
                    R.id.txt_fold_name -> {
                        val bundle = bundleOf(
                            "folderName" to getItem(position).folderName,
                            "folderId" to getItem(position).folderId
                        )
                        navigateFromAdapter("/galvafen/activity/FolderPagerActivity", bundle)
                    }
                }
            }
        }
    }

    /**
     * All popups are built lazily on first use, because requireContext() throws before the
     * fragment is attached. Each instance is then reused for the fragment's lifetime.
     */
    internal val mDeleteConfirmXpop: NewSmartXpop by lazy {
        NewSmartXpop(requireContext(), "是否要删除此台本", "删除的台本不可恢复，是否确认删除", "取消", "确认删除")
    }

    /**
     * Each popup listener is constructed with this fragment, so actions taken in the popup can
     * call back into the fragment's state and presenter.
     */
    private val mEditWordXpop: EditWordXpop by lazy {
        EditWordXpop(requireContext()).apply {
            setListener(EditWordListener(this@WordsFragment))
        }
    }

    internal val mSwitchToFolderXpop by lazy {
        SwitchToFolderXpop(requireContext()).apply {
            setListener(SwitchToFolderListener(this@WordsFragment))
        }
    }

    private val mFolderSelXpop by lazy {
        FolderSelectXpop(requireContext()).apply {
            setListener(FolderSelectListener(this@WordsFragment))
        }
    }

    /**
     * Grid adapter. A tap resolves the item's real route, and an empty route ignores the tap. A
     * first when-block sends an analytics event for the route, and a second performs the
     * navigation.
     */
    private val mJingAdapter by lazy {
        HomeItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val routPath = getItem(position).getRouteRealPath()
                if (routPath.isEmpty()) {
                    //routPath无效 屏蔽此跳转
                    return@setOnItemClickListener
                }

                // 上报金刚区item点击数据
                LogUtils.e("曝光统计", "上报金刚区item点击数据: ${getItem(position).name}")
                // Analytics only. Routes not listed here, for example the InspFragment route, send
                // no event but still navigate below.
                when (routPath) {
                    "/galvafen/activity/VideoEditingActivity" -> {
                        UmengTracker.trackEventSimple(requireContext(), "Film.button.click")
                    }
                    "/galvafen/activity/TalmeViaActivity" -> {
                        UmengTracker.trackEventSimple(requireContext(), "Live.button.click")
                    }
                    "/galvafen/activity/WordsAiActivity" -> {
                        UmengTracker.trackEventSimple(requireContext(), "AIwrite.button.click")
                    }
                    "/galvafen/activity/FaceBeautyActivity" -> {
                        UmengTracker.trackEventSimple(requireContext(), "Keying.button.click")
                    }
                    "/galvafen/activity/CoverAiActivity" -> {
                        UmengTracker.trackEventSimple(requireContext(), "AIcover.button.click")
                    }
                    "/galvafen/fragment/MaterialFragment" -> {
                        UmengTracker.trackEventSimple(requireContext(), "Hot.button.click")
                    }
                    "/galvafen/activity/HotTxtActivity" -> {
                        UmengTracker.trackEventSimple(requireContext(), "Explosive.button.click")
                    }
                    "/galvafen/activity/LinkToTextActivity" -> {
                        UmengTracker.trackEventSimple(requireContext(), "Copywriting.button.click")
                    }
                    "/galvafen/activity/RemoveLogoActivity" -> {
                        UmengTracker.trackEventSimple(requireContext(), "Watermark.button.click")
                    }
                    "/aitici/activity/Md5Activity" -> {
                        UmengTracker.trackEventSimple(requireContext(), "MD5.button.click")
                    }
                    "/galvafen/activity/AiWordActivity" -> {
                        UmengTracker.trackEventSimple(requireContext(), "GalvaFen.button.click")
                    }
                }

                // Four routes get special handling and all others go through the router. The
                // InspFragment branch casts the host to MainActivity, so that branch only works
                // when the fragment sits in MainActivity.
                when (routPath) {
                    "/galvafen/activity/VideoEditingActivity" -> {
                        //一键成片
                        goSelectVideoEditing()
                    }

                    "/galvafen/fragment/InspFragment" -> {
                        (activity as MainActivity).clickMaterialTab(getItem(position).getType())
                    }

                    "/galvafen/activity/TalmeViaActivity" -> {
                        //ai直播
                        ArCameraUtil.launchTalmeVia(requireActivity())
                    }

                    "/galvafen/activity/FaceBeautyActivity" -> {
                        //需要提示创建台本，并且需要传递第一个台本过去
                        val data = mAdapter.data
                        // The face-beauty screen needs a script, so it receives the first book
                        // currently loaded in the list, that is, the top item of the folder being
                        // shown. If nothing is loaded, only a toast appears.
                        if (data.isEmpty()) {
                            ToastHelper.showToast("请创建台本")
                        } else {
                            ArCameraUtil.openFaceBeauty(requireContext(), data[0], true)
                        }
                    }

                    else -> {
                        //常规
                        navigateFromAdapter(routPath)
                    }
                }
            }
        }
    }

    /**
     * Loading popup for the one-tap video flow. It is shown in startVideoEditing, and it is
     * dismissed on extraction failure, on empty captions, or just before the editor opens.
     */
    private val mVideoEditLoadingXPopup: VideoEditLoadingXPopup by lazy {
        VideoEditLoadingXPopup(requireContext()).apply {
            loadingMessage = "一键成片中，请稍等哟"
            captionTipShow = true
        }
    }

    /**
     * Fills the screen from cached banner and grid data, so both appear before any network reply.
     * Each call is skipped when its cache returns null. The adapter is attached in initRv before
     * any data is delivered.
     */
    override fun initView() {
        super.initView()
        addOnClickListener(
            mBinding.ivCreateNew, mBinding.btnVip, mBinding.btnSearch,
            mBinding.btnPc, mBinding.btnBacktop, mBinding.txtCategoryName
        )
        initRv()

        MyMMKVUtil.getBannerList()?.let { initBanner(it) }

        MyMMKVUtil.getGridList()?.let { initJGang(it) }

        initListener()
    }

    /**
     * Network work begins here, not in initView. If a cached first page exists, it is pushed
     * through the same requestWordListCallback the network reply uses. The fresh first page is
     * then requested right after.
     */
    override fun lazyInit() {
        super.lazyInit()

        //请求九宫格列表
        mPresenter.requestGridList()
        mPresenter.requestPcTip()

        val preBasePagingBean = MyMMKVUtil.loadPromptBookPage()
        preBasePagingBean?.let {
            requestWordListCallback(preBasePagingBean)
        }

        // The list loader takes a cursor-like first argument. Refreshes pass an empty value here
        // and in several other places, while load-more in initListener passes the id of the last
        // loaded book.
        mPresenter.renameFolder("", mCurrentFolderBean?.id)
        // Attached once in lazyInit, so the fade and slide effects start only after the first lazy
        // load.
        addAppBarListener()
        mBinding.txtWordsTitle.paint.isFakeBoldText = true

        mPresenter.requestCaptions()
        mPresenter.loadWordList()
    }

    /**
     * Resets paging before reloading, so requestWordListCallback treats the reply as a first page
     * and scrolls to the top.
     */
    override fun needRefresh() {
        pageNum = 1
        mPresenter.renameFolder("", mCurrentFolderBean?.id)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)

        when (messageEvent.tag) {
            "add_words_success" -> {
                // The reload starts at once, and the "saved" toast is posted 800 ms later on the
                // create button's view.
                pageNum = 1
                mPresenter.renameFolder("", mCurrentFolderBean?.id)
                mBinding.ivCreateNew.postDelayed({
                    ToastHelper.showToast("保存成功")
                }, 800)
            }

            "FOLDER_HAVE_CHANGE" -> {
                // Unchecked cast: a payload that is not a PromptBookBean throws here. The label is
                // updated only when the changed folder is the current one, but the refresh below
                // runs in every case.
                val f = messageEvent.data as PromptBookBean
                if (mCurrentFolderBean?.id == f.id) {
                    mCurrentFolderBean = f
                    // 文件夹名过长时截断显示
                    val fullName = f.folderName
                    var truncatedName = fullName
                    // Names longer than seven characters are cut: a ten-character name
                    // "ABCDEFGHIJ" shows as "ABCDEFG...". Names of seven characters or fewer are
                    // shown whole.
                    if (fullName?.length!! > 7) {
                        truncatedName = fullName.substring(0, 7) + "..."
                    }
                    mBinding.txtCategoryName.text = truncatedName
                }
                mBinding.mSmartRefreshLayout.autoRefresh()
            }

            "FOLDER_HAVE_DELETE" -> {
                // 当前选中的文件夹被删除时切回全部
                if (messageEvent.data != null) {
                    val f = messageEvent.data as PromptBookBean
                    if (mCurrentFolderBean?.id == f.id) {
                        mCurrentFolderBean = null
                        mBinding.txtCategoryName.text = "全部"
                    }
                }

                mBinding.mSmartRefreshLayout.autoRefresh()
            }

            "search_update_foldername",
            "aiwords_change_update",
            "switch_folder_success_search",
            "switch_folder_success" -> {
                // All four tags reload the first page of the current folder.
                pageNum = 1
                mPresenter.renameFolder("", mCurrentFolderBean?.id)
            }

            "EventLogin_1" -> {
                // 登录成功后：重新拉取首页相关数据
                MyMMKVUtil.setSavedToken("")
                // After the stored login state is updated, books, the word list and folders are
                // reloaded. The digital task query is scheduled only while the fragment still has
                // a context.
                MyMMKVUtil.setLoginFlag(true)
                MyMMKVUtil.setVipEnabled(false)
                pageNum = 1
                mPresenter.renameFolder("", mCurrentFolderBean?.id)
                mPresenter.loadWordList()
                mPresenter.loadFolders()
                context?.let { DigitalTaskManager.ensureQueryScheduled(it) }
            }
            "score_update_soon" -> {
                // Only the folder data is reloaded; the book list is left as it is.
                mPresenter.loadFolders()
            }
        }
    }


    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ivCreateNew -> { // 创建
                NewUmTrackUtil.trackHomeAddButtonClick("首页")
                navigate("/galvafen/activity/WordsEditActivity")
            }

            R.id.btn_vip -> { // 会员
                val bundle = bundleOf("orderFrom" to "homeIcon")
                CenterServices.launchWithTopActivity(bundle)
            }

            R.id.btn_pc -> { // 电脑编辑台本
                UmengTracker.trackEvent("home_pc_click")
                // The PC button loads the banner only when the stored inspiration count is exactly
                // 1. Any other value shows the "feature upgrading" toast.
                if (MyMMKVUtil.getInspirationCount() == 1) {
                    mPresenter.loadBanner()
                } else {
                    ToastHelper.showToast("功能升级中，后续可正常使用~")
                }
            }

            R.id.btn_search -> { // 搜索
                navigate("/galvafen/activity/FolderSearchActivity")
            }

            R.id.btn_backtop -> {
                // Expands the app bar first so the list's top is not left hidden under the
                // collapsed bar, then scrolls to the first item.
                mBinding.appBar.setExpanded(true)
                mBinding.mRecyclerView.smoothScrollToPosition(0)
            }

            R.id.txt_category_name -> {
                // The folder popup is given the companion-level folder list and book count. Before
                // the first folder reply these are null and 0.
                mFolderSelXpop.updateData(
                    mCurrentFolderBean, foldList, allWordsCount
                )
                requireContext().showSimplePopup(mFolderSelXpop)
            }
        }
    }

    /**
     * The dialog shows bean.name. Confirming copies that same text to the clipboard under the
     * label "url".
     */
    override fun onGetPcTipSuccess(bean: PcTextBean) {
        ConfirmDialog.showDialog(
            requireActivity() as AppCompatActivity,
            "电脑编辑台本",
            bean.name,
            object : ConfirmDialog.ConfirmListener { override fun onConfirm() {
                // 复制网址到剪贴板
                val clipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("url", bean.name))
            } },
            "复制网址"
        )
    }

    /**
     * 检查曝光状态 - 可见性达到50%时上报
     */
    private fun checkAndReportExposure(recyclerView: RecyclerView) {
        // Scans the grid positions the layout manager reports as visible. For each one it finds
        // the matching child view and asks isItemVisible whether at least half of it shows inside
        // the horizontal scroll view. Each item key is reported only once.
        try {
            val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
            val adapter = mJingAdapter
            val scrollView = mBinding.mScrollView

            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            // The layout manager returns -1 when nothing is laid out, for example while the grid
            // is empty.
            if (firstVisibleItem == -1 || lastVisibleItem == -1) return

            for (position in firstVisibleItem..lastVisibleItem) {
                // Skips positions outside the data range, so getItem below cannot go out of
                // bounds.
                if (position < 0 || position >= adapter.data.size) continue

                val item = adapter.getItem(position)

                // 查找对应的itemView
                var itemView: View? = null
                // Linear search over the attached children. A position with no attached view is
                // skipped and can be reported on a later scroll.
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    if (recyclerView.getChildAdapterPosition(child) == position) {
                        itemView = child
                        break
                    }
                }

                if (itemView != null && isItemVisible(itemView, scrollView)) {
                    // The key falls back from name to routePath, and an item with neither is never
                    // reported. Two items with the same key count as a single exposure.
                    val itemKey = item.name ?: item.routePath
                    if (itemKey != null && !exposedJingGangItemSet.contains(itemKey)) {
                        exposedJingGangItemSet.add(itemKey)
                        reportJingGangItemExposure(item)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so a failed check never breaks scrolling.
            LogUtils.e("曝光统计", "检查曝光异常", e)
        }
    }

    /**
     * 上报曝光 - 金刚区item首次可见超过item宽度的50%
     */
    private fun reportJingGangItemExposure(item: JingGangItemBean) {
        try {
            // Routes without a branch log but send no event, although the callers have already
            // marked them as exposed.
            val routePath = item.getRouteRealPath()

            // 上报金刚区item曝光数据
            LogUtils.e("曝光统计", "上报金刚区item曝光数据: ${item.name}")
            when (routePath) {
                "/galvafen/activity/VideoEditingActivity" -> {
                    UmengTracker.trackEventSimple(requireContext(), "Film.open.show")
                }
                "/galvafen/activity/TalmeViaActivity" -> {
                    UmengTracker.trackEventSimple(requireContext(), "Live.open.show")
                }
                "/galvafen/activity/WordsAiActivity" -> {
                    UmengTracker.trackEventSimple(requireContext(), "AIwrite.open.show")
                }
                "/galvafen/activity/FaceBeautyActivity" -> {
                    UmengTracker.trackEventSimple(requireContext(), "Keying.open.show")
                }
                "/galvafen/activity/CoverAiActivity" -> {
                    UmengTracker.trackEventSimple(requireContext(), "AIcover.open.show")
                }
                "/galvafen/fragment/MaterialFragment" -> {
                    UmengTracker.trackEventSimple(requireContext(), "Hot.open.show")
                }
                "/galvafen/activity/HotTxtActivity" -> {
                    UmengTracker.trackEventSimple(requireContext(), "Explosive.open.show")
                }
                "/galvafen/activity/LinkToTextActivity" -> {
                    UmengTracker.trackEventSimple(requireContext(), "Copywriting.open.show")
                }
                "/galvafen/activity/RemoveLogoActivity" -> {
                    UmengTracker.trackEventSimple(requireContext(), "Watermark.open.show")
                }
                "/aitici/activity/Md5Activity" -> {
                    UmengTracker.trackEventSimple(requireContext(), "MD5.open.show")
                }
                "/galvafen/activity/AiWordActivity" -> {
                    UmengTracker.trackEventSimple(requireContext(), "GalvaFen.open.show")
                }
            }

        } catch (e: Exception) {
            LogUtils.e("曝光统计", "上报曝光异常", e)
        }
    }

    /**
     * 检查view是否可见 >= 50%
     */
    private fun isItemVisible(itemView: View, scrollView: HorizontalScrollView): Boolean {
        // Compares screen coordinates. Example: an item at left 100 with width 200 spans 100–300;
        // if the scroll view's padded area is 0–250, then 150 of 200 pixels show, a ratio of 0.75,
        // which passes.
        try {
            // 获取item在屏幕上的位置
            val itemLocation = IntArray(2)
            itemView.getLocationOnScreen(itemLocation)
            val itemLeft = itemLocation[0]
            val itemRight = itemLeft + itemView.width

            // 获取HorizontalScrollView在屏幕上的位置
            val scrollLocation = IntArray(2)
            scrollView.getLocationOnScreen(scrollLocation)
            // Padding is excluded, so an item drawn under the padding counts as hidden.
            val scrollLeft = scrollLocation[0] + scrollView.paddingLeft
            val scrollRight = scrollLocation[0] + scrollView.width - scrollView.paddingRight

            // 计算可见区域
            val visibleLeft = max(itemLeft, scrollLeft)
            val visibleRight = kotlin.math.min(itemRight, scrollRight)

            // No horizontal overlap means the item is fully off-screen.
            if (visibleLeft >= visibleRight) return false

            // 计算可见宽度占比
            val visibleWidth = visibleRight - visibleLeft
            val itemWidth = itemView.width
            // A zero-width item yields a ratio of 0 and is treated as not visible.
            val visibilityRatio = if (itemWidth > 0) visibleWidth.toFloat() / itemWidth else 0f

            // 判断可见性是否达到50%
            return visibilityRatio >= 0.5f

        } catch (e: Exception) {
            LogUtils.e("曝光统计", "检查item可见性异常", e)
            return false
        }
    }

    // 存储已曝光的item，防止重复上报
    private val exposedJingGangItemSet = mutableSetOf<String>()

    /**
     * Kept so initJGang can remove the previous listener before adding a new one. Without it, each
     * grid reload would stack another listener on the scroll view.
     */
    private var mScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * 检查金刚区初始可见item的曝光
     */
    private fun checkFirstPageExposure() {
        try {
            val recyclerView = mBinding.mRecyclerViewJG
            val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
            val adapter = mJingAdapter
            val scrollView = mBinding.mScrollView

            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            if (firstVisibleItem == -1 || lastVisibleItem == -1) return

            for (position in firstVisibleItem..lastVisibleItem) {
                if (position < 0 || position >= adapter.data.size) continue

                // 查找对应的itemView
                var itemView: View? = null
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    if (recyclerView.getChildAdapterPosition(child) == position) {
                        itemView = child
                        break
                    }
                }

                if (itemView != null && isItemVisible(itemView, scrollView)) {
                    val item = adapter.getItem(position)
                    val itemKey = item.name ?: item.routePath
                    if (itemKey != null && !exposedJingGangItemSet.contains(itemKey)) {
                        exposedJingGangItemSet.add(itemKey)
                        reportJingGangItemExposure(item)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("曝光统计", "检查初始曝光异常", e)
        }
    }

    /**
     * Maps the app bar's collapse into a fraction from 0 to 1. Example: with totalScrollRange 300
     * and verticalOffset -150, alpha is 0.5, the top cover gets alpha 0.5 and each button
     * background gets 0.5 + 0.3 × 0.5 = 0.65.
     */
    private fun addAppBarListener() {
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val alpha = abs(verticalOffset.toDouble()).toFloat() / mBinding.appBar.totalScrollRange
            mBinding.viewTopCover.alpha = alpha
            mBinding.viewSearchBg.alpha = 0.5f + 0.3f * alpha
            mBinding.viewPcBg.alpha = 0.5f + 0.3f * alpha
            mBinding.viewVipBg.alpha = 0.5f + 0.3f * alpha
            mBinding.viewBacktopBg.alpha = 0.5f + 0.3f * alpha
            // All three horizontal offsets use the back-to-top button's measured width plus a dp
            // margin, scaled by alpha, so they are zero when expanded and full when collapsed.
            mBinding.btnBacktop.translationX =
                -(mBinding.btnBacktop.measuredWidth + this.dpToPx(me.charity.core.R.dimen.dp_16)) * alpha
            mBinding.btnSearch.translationX =
                -(mBinding.btnBacktop.measuredWidth + this.dpToPx(me.charity.core.R.dimen.dp_10)) * alpha
            mBinding.btnPc.translationX =
                -(mBinding.btnBacktop.measuredWidth + this.dpToPx(me.charity.core.R.dimen.dp_10)) * alpha
            LogUtils.d(
                "看看当前的滑动距离",
                "0000",
                alpha,
            )
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRv() {
        mBinding.mRecyclerView.adapter = mAdapter
        mBinding.mNumberProgressBar.bindScrollView(mBinding.mScrollView)
    }

    private fun initListener() {
        // A loadModel of 1 reloads the first page. Any other value loads more after the last
        // loaded book's id. When the list is empty, load-more sends no request.
        registerRefreshLoadMoreListener(mBinding.mSmartRefreshLayout) { loadModel ->
            if (loadModel == 1) {
                mPresenter.renameFolder("", mCurrentFolderBean?.id)
            } else {
                if (!mAdapter.data.isNullOrEmpty()) {
                    mPresenter.renameFolder(
                        mAdapter.getItem(mAdapter.data.lastIndex).id, mCurrentFolderBean?.id
                    )
                }
            }
        }
    }

    /**
     * Called with cached data from initView and again with fresh data from requestBannerCallback,
     * so the adapter can be replaced once the network reply arrives. Clicks on banners with an
     * empty route do nothing.
     */
    private fun initBanner(list: List<BannerBean>) {
        mBinding.banner.apply {
            setAdapter(ImageBannerAdapter(list))
                .addBannerLifecycleObserver(this@WordsFragment)
                .setIndicator(CircleIndicator(requireContext()))
                .addPageTransformer(AlphaPageTransformer(0.8f))
                .setOnBannerListener { _, position ->
                    val routePath = list[position].getRouteRealPath()
                    if (routePath.isNotEmpty()) {
                        val bundle = bundleOf("orderFrom" to "HomeBanner")
                        navigate(routePath, bundle)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: it sends the show event and updates the VIP button text from the
        // observed VIP state.
        UmengTracker.trackEvent("sy_home_show")

        ServiceCenterFacade.observeVipState(requireActivity()) { isVip ->
            if (isVip) {
                mBinding.imgTxtVip.text = "续费会员"
            } else {
                mBinding.imgTxtVip.text = "开通会员"
            }
        }
    }

    /**
     * Splits the items into two rows by rounding half the count up. With 7 items, 7/2+1 = 4
     * columns; with 8 items, 4 columns; with 0 items the span becomes 0 and is raised to 1.
     */
    private fun initJGang(items: List<JingGangItemBean>) {
        // 根据条目数量计算列数，分两行显示
        var span = items.size
        if (span % 2 == 0) {
            // 偶数
            span /= 2
        } else {
            // 奇数
            span = span / 2 + 1
        }
        // 若列数不合法就保底1
        if (span <= 0) {
            span = 1
        }
        val layoutManager = GridLayoutManager(context, span)
        mBinding.mRecyclerViewJG.layoutManager = layoutManager
        mJingAdapter.setList(items)
        mBinding.mRecyclerViewJG.adapter = mJingAdapter

        //监听scrollView的滚动事件，使用防抖机制检查曝光
        var scrollRunnable: Runnable? = null
        mScrollChangedListener?.let { mBinding.mScrollView.viewTreeObserver.removeOnScrollChangedListener(it) }
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            scrollRunnable?.let { mBinding.mScrollView.removeCallbacks(it) }
            scrollRunnable = Runnable {
                checkAndReportExposure(mBinding.mRecyclerViewJG)
            }
            mBinding.mScrollView.postDelayed(scrollRunnable!!, 300) // 防抖300ms
        }
        mScrollChangedListener = scrollListener
        mBinding.mScrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // Two scrolls are posted after layout, and each change fires the listener above. The
        // second scroll moves the view back toward its start.
        mBinding.mScrollView.apply {
            post { scrollTo(right, 0) }
            post { scrollTo(-right, 0) }
        }

        // Delayed 500 ms so the grid has laid out its children before the first exposure check
        // looks for them.
        mBinding.mRecyclerViewJG.apply { postDelayed({ checkFirstPageExposure() }, 500) }
    }

    /**
     * Stored in the companion object, where the folder popup reads them later.
     */
    override fun requestAllFolderCallback(fatherBean: FolderFatherBean) {
        allWordsCount = fatherBean.totalBookCount
        foldList = fatherBean.list
    }

    /**
     * Caches the list first so the next initView can build the grid offline, then rebuilds it now.
     */
    override fun requestGridListCallback(list: MutableList<JingGangItemBean>) {
        MyMMKVUtil.setGridList(list)
        initJGang(list)
    }

    /**
     * On a first page, the no-more-data flag is cleared and the list jumps to the top before the
     * data is applied. Load-more is enabled only when at least one book exists, and the empty view
     * is set after the data.
     */
    override fun requestWordListCallback(data: BasePagingBean<PromptBookBean>?) {
        if (pageNum == 1) {
            mBinding.mSmartRefreshLayout.setNoMoreData(false)
            mBinding.mRecyclerView.scrollToPosition(0)
        }
        setPagingData(mBinding.mSmartRefreshLayout, mAdapter, data)
        mBinding.mSmartRefreshLayout.setEnableLoadMore(mAdapter.data.size > 0)
        mAdapter.setEmptyView(R.layout.empty_data_home)
    }

    override fun requestBannerCallback(list: List<BannerBean>) {
        //存到 mmkv 中去
        MyMMKVUtil.setBannerList(list)
        initBanner(list)
    }

    /**
     * Removes the book locally without reloading, so the list's other items and paging stay as
     * they are.
     */
    override fun requestDeleteWordCallback(bean: PromptBookBean) {
        mAdapter.remove(bean)
        ToastHelper.showToast("删除成功")
    }

    /**
     * A null or empty caption list ends the flow with a failure toast. Otherwise both points are
     * scaled by 1000 and the out point is reduced by a further 1,000,000: an in point of 2,500
     * becomes 2,500,000, and an out point of 5,000 becomes 4,000,000.
     */
    override fun requestCaptionSuccess(list: List<AudioExtractionInfoBean>?, videoPath: String) {
        if (list.isNullOrEmpty()) {
            mVideoEditLoadingXPopup.dismiss()
            ToastHelper.showToast("提取字幕失败")
            return
        }
        list.forEach { it ->
            it.captionInPutPoint = it.captionInPutPoint * 1000
            it.captionOutPutPoint = it.captionOutPutPoint * 1000 - 1 * 1000 * 1000
        }
        // The editor opens in the dismissal callback, so it starts only after the loading popup
        // has closed.
        mVideoEditLoadingXPopup.dismissWith {
            VideoEditingActivity.startEditorWithLocalFlag(
                requireContext(),
                videoPath,
                list, true
            )
        }
    }

    @RequirePermissions(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun goSelectVideoEditing() {
        // Opens the gallery for a single video. Only the first result's real path is passed on,
        // while a null or empty result or a cancel does nothing and shows no popup.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1)
            .imageEngine(GlideEngine.imageEngine())
            .setRequestedOrientation(5)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result?.isNotEmpty() == true) {
                        val selectBean = result[0]
                        startVideoEditing(selectBean.realPath)
                    }
                }

                override fun onCancel() {
                    // 当你关闭或者退出图片选择时执行此方法。
                }
            })
    }

    /**
     * Shows the loading popup, then extracts captions. An error code of 0 with non-empty text
     * hands the path and text to the presenter with folder "0" and leaves the popup open. Any
     * other result dismisses it with a failure toast.
     */
    internal fun startVideoEditing(path: String) {
        showConfigurablePopupDefault(requireContext(), mVideoEditLoadingXPopup, false, false)
        CaptionExtractor.extractCaptions(path) { errorCode, captionText ->
            if (errorCode == 0 && !TextUtils.isEmpty(captionText)) {
                mPresenter.createWordInFolder(path, captionText, "0")
            } else {
                mVideoEditLoadingXPopup.dismiss()
                ToastHelper.showToast("提取字幕失败")
            }
        }
    }

    /**
     * Shared by every instance of this fragment. foldList stays null and allWordsCount stays 0
     * until requestAllFolderCallback first runs.
     */
    companion object {
        var foldList: MutableList<PromptBookBean>? = null
        var allWordsCount: Int = 0
    }

}
