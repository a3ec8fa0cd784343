/*
 * Shows a paged voice list in one of two modes picked by a bundle argument: the user's own voices
 * fetched through MyVoicePagePresenter, or a fixed template list decoded from a JSON argument. The
 * hosting activity supplies the using, playing and loading ids and the click handlers through
 * VoiceHost. In the own-voices mode, lazyInit first shows a stored first-page snapshot and then
 * requests page 1. The paging callback rewrites that snapshot whenever page 1 returns.
 */
package com.elvivan.galvafen.ui.function.valralio

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AvatarVoiceBean
import com.elvivan.galvafen.databinding.FragmentDigitalVoiceChangeListBinding
import com.elvivan.module.utils.MyMMKVUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import json.JsonConverter
import me.charity.core.base.mvp.BasePagingBean

@AndroidEntryPoint
class DigitalVoiceChangeListFragment : Hilt_DigitalVoiceChangeListFragment<FragmentDigitalVoiceChangeListBinding, MyVoiceContract.MyVoiceView, MyVoicePagePresenter, AvatarVoiceBean>(), MyVoiceContract.MyVoiceView {
    /**
     * Contract the hosting activity must implement; if it does not, mHost is null and item clicks
     * and state lookups silently do nothing.
     */
    interface VoiceHost {
        fun getCurrentVoiceId(): String?
        fun getPlayingVoiceId(): String?
        fun getLoadingVoiceId(): String?
        fun getVoiceCoverUrl(): String?
        fun onPreviewVoice(voice: AvatarVoiceBean)
        fun onUseVoice(voice: AvatarVoiceBean)
    }

    private val mHost get() = activity as? VoiceHost

    private var mType = 0
    // 是否正在静默刷新（预缓存命中后的后台刷新），用于抑制默认的预加载。
    private var mSilentRefreshing = false
    companion object {
        const val TYPE_MY = 0
        const val TYPE_TEMPLATE = 1

        private const val KEY_TYPE = "type"
        private const val KEY_TEMPLATE_JSON = "templateJson"

        fun newMyInstance() = DigitalVoiceChangeListFragment().apply {
            arguments = bundleOf(KEY_TYPE to TYPE_MY)
        }

        fun newTemplateInstance(templateJson: String) = DigitalVoiceChangeListFragment().apply {
            arguments = bundleOf(KEY_TYPE to TYPE_TEMPLATE, KEY_TEMPLATE_JSON to templateJson)
        }
    }

    /**
     * Built on first access, which captures the host's ids at that moment; later changes reach the
     * rows only through refreshState.
     */
    private val mAdapter by lazy {
        DigitalVoiceChangeAdapter().apply {
            usingVoiceId = mHost?.getCurrentVoiceId()
            playingVoiceId = mHost?.getPlayingVoiceId()
            loadingVoiceId = mHost?.getLoadingVoiceId()
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.ll_voice_left -> mHost?.onPreviewVoice(item)
                    R.id.tv_use -> mHost?.onUseVoice(item)
                }
            }
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.mSmartRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.mRecyclerView
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<AvatarVoiceBean, *> {
        return mAdapter
    }

    override fun initView() {
        super.initView()
        // Bundle.getInt yields 0 for a missing key, which equals TYPE_MY, so the elvis fallback
        // applies only when arguments is null.
        mType = arguments?.getInt(KEY_TYPE) ?: TYPE_MY
        if (mType == TYPE_TEMPLATE) {
            mAdapter.fallbackCoverUrl = mHost?.getVoiceCoverUrl()
        }
        mBinding.mRecyclerView.adapter = mAdapter
        if (mType == TYPE_TEMPLATE) {
            mBinding.mSmartRefreshLayout.setEnableRefresh(false)
            mBinding.mSmartRefreshLayout.setEnableLoadMore(false)
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        when (mType) {
            TYPE_TEMPLATE -> {
                mAdapter.setList(parseTemplateVoices())
                mAdapter.setEmptyView(R.layout.empty_data_pull)
            }
            else -> {
                // 优先秒显 MMKV 里上次的第一页快照，再静默刷新同步最新
                val cached = readCachedFirstPage()
                if (!cached.isNullOrEmpty()) {
                    mAdapter.setList(cached)
                    mAdapter.setEmptyView(R.layout.empty_data_pull)
                    // With a snapshot shown, page 1 is requested directly instead of through
                    // autoRefresh, and the flag turns preloading off until the callback arrives.
                    pageNum = 1
                    mSilentRefreshing = true
                    mPresenter.requestMyVoicePage(1)
                } else if (mAdapter.data.isNullOrEmpty()) {
                    mBinding.mSmartRefreshLayout.post { mBinding.mSmartRefreshLayout.autoRefresh() }
                }
            }
        }
    }

    override fun onRequestPagingData(pageNum: Int) {
        mPresenter.requestMyVoicePage(pageNum)
    }

    fun refreshMyVoice() {
        // isAdded keeps the binding from being touched after the fragment is detached; template
        // lists ignore the call.
        if (!isAdded) return
        if (mType == TYPE_MY) {
            mBinding.mSmartRefreshLayout.autoRefresh()
        }
    }

    fun refreshState() {
        if (!isAdded) return
        // Re-reads the three ids from the host and redraws every row to match.
        mAdapter.usingVoiceId = mHost?.getCurrentVoiceId()
        mAdapter.playingVoiceId = mHost?.getPlayingVoiceId()
        mAdapter.loadingVoiceId = mHost?.getLoadingVoiceId()
        mAdapter.notifyDataSetChanged()
    }

    override fun requestMyVoicePageCallback(bean: BasePagingBean<AvatarVoiceBean>?) {
        // Cleared on every callback, even a null one, so preloading resumes after the silent
        // refresh.
        mSilentRefreshing = false
        // 仅缓存第一页，供下次秒显
        if (bean != null && getPageNum() == 1) {
            writeCachedFirstPage(bean.list)
        }
        setPagingData(bean)
        mAdapter.setEmptyView(R.layout.empty_data_pull)
    }

    // 静默刷新期间关闭预加载
    override fun getPreloadDistance(): Int = if (mSilentRefreshing) 0 else super.getPreloadDistance()

    /** 读取上次缓存的「我的」音色第一页，用于 MMKV 秒显 */
    private fun readCachedFirstPage(): List<AvatarVoiceBean>? {
        val json = MyMMKVUtil.getBannerJson()
        if (json.isEmpty()) return null
        // Malformed stored JSON becomes null instead of throwing, so lazyInit falls back to a
        // normal refresh.
        val parsed = runCatching {
            JsonConverter.fromJson<List<AvatarVoiceBean>>(json, JsonConverter.getListType(AvatarVoiceBean::class.java))
        }.getOrNull()
        return parsed?.takeIf { it.isNotEmpty() }
    }

    /** 写入「我的」音色第一页快照（仅第一页，空列表清空） */
    private fun writeCachedFirstPage(list: List<AvatarVoiceBean>?) {
        MyMMKVUtil.setMyVoiceFirstPageJson(
            if (list.isNullOrEmpty()) "" else JsonConverter.toJson(list)
        )
    }

    private fun parseTemplateVoices(): List<AvatarVoiceBean> {
        // A missing, empty or unparseable argument yields an empty list, so the template tab shows
        // the empty view.
        val json = arguments?.getString(KEY_TEMPLATE_JSON) ?: return ArrayList()
        if (json.isEmpty()) return ArrayList()
        return runCatching {
            JsonConverter.fromJson<List<AvatarVoiceBean>>(json, JsonConverter.getListType(AvatarVoiceBean::class.java))
        }.getOrNull() ?: ArrayList()
    }
}
