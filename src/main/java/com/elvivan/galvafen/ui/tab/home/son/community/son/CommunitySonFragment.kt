/*
 * Shows a paged list of community items for one category (mBean) and autoplays the video of the
 * item that crosses the list's vertical middle. initSmartFragmentData must supply mBean before
 * initView and lazyInit, since both read its id with !!. initView shows any cached first page
 * stored under that id, and lazyInit wires refresh and load-more, then either auto-refreshes or
 * reloads. Presenter results come back through requestListCallback, which caches page 1, hands the
 * page to setPagingData and starts the first playback. Scroll-idle events and player taps both
 * route into playVideo, which tracks the single active player in mPlayPosition and mPlayView.
 */
package com.elvivan.galvafen.ui.tab.home.son.community.son

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentCommunitySonBinding
import com.elvivan.module.bean.CommunityBean
import com.elvivan.module.bean.CommunityDetailBean
import com.elvivan.module.widget.videolist.VideoLeolistView
import dagger.hilt.android.AndroidEntryPoint
import json.GsonUtils
import me.charity.core.base.mvp.BasePagingBean
import com.smart.adapter.interf.SmartFragmentImpl
import app.media.resource.AppSettings

@AndroidEntryPoint
@Route(path = "/galvafen/fragment/CommunitySonFragment")
class CommunitySonFragment : Hilt_CommunitySonFragment<FragmentCommunitySonBinding, CommunitySonContract.CommunitySonView, CommunitySonPresenterImpl>(), CommunitySonContract.CommunitySonView,
    SmartFragmentImpl<CommunityBean> {

    /**
     * Set through initSmartFragmentData. Its id keys both the stored cache and every list request.
     */
    var mBean: CommunityBean? = null

    /**
     * Half the RecyclerView's height, measured on the first selectPosAndPlayVideo call; 0 means
     * not yet measured. For example, a 1200px-tall list gives 600.
     */
    private var mMiddleY = 0
    /**
     * Adapter position of the playing item, or -1 when none is playing. playVideo ignores a
     * request for this same position.
     */
    private var mPlayPosition = -1
    private var mPlayView:VideoLeolistView? = null
    /**
     * The play-click listener captures this fragment, so a tap on an item's player calls playVideo
     * with that item's position.
     */
    private val mAdapter by lazy {
        ComunityAdapter().apply {
            setPlaybackListener(object : VideoLeolistView.PlayStateListener {
                override fun onPlayClicked(position: Int) {
                    playVideo(position)
                }
            })
        }
    }

    private fun initListener() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtils.d("探索当前的播放问题","0000")
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtils.d("探索当前的播放问题","1111--------------------")
                // The middle item is chosen only once scrolling has stopped, so passing items are
                // not started during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    selectPosAndPlayVideo(recyclerView)
                }
            }
        })
    }

    /**
     * Stops and forgets the current player before reloading page 1, so the next callback sees
     * mPlayView as null and autoplays again.
     */
    private fun refresh(){
        mPlayView?.releasePlayer()
        mPlayView?.stopPlay()
        mPlayPosition = -1
        mPlayView = null
        pageNum = 1
        mPresenter.loadCommunityList(pageNum, mBean!!.id)
    }

    override fun initView() {
        super.initView()
        mBinding.recyclerView.adapter = mAdapter
        //加载缓存
        val cache = AppSettings.getStringPref(mBean!!.id)
        // A cached first page goes through the same callback as a network result, so it is shown
        // before any request finishes.
        if (!cache.isNullOrEmpty()){
            val bean: BasePagingBean<CommunityDetailBean> = GsonUtils.fromGsonToBean(cache, object :
                TypeToken<BasePagingBean<CommunityDetailBean?>?>() {}.type)
            requestListCallback(mBean!!.id, bean)
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        if (mBean != null){
            initListener()
            mBinding.refreshLayout.setOnRefreshListener { refresh() }
            mBinding.refreshLayout.setOnLoadMoreListener {
                pageNum++
                mPresenter.loadCommunityList(pageNum, mBean!!.id)
            }
            val cache = AppSettings.getStringPref(mBean!!.id)
            // Posted so that autoRefresh runs after the layout is attached. When a cache exists,
            // refresh() reloads directly instead.
            if (cache.isNullOrEmpty()){//没有缓存的时候 立即获取数据
                mBinding.refreshLayout.post { mBinding.refreshLayout.autoRefresh() }
            }else{
                refresh()
            }
        }
    }

    /**
     * 播放视频
     */
    fun playVideo(position:Int){
        // A request for the position already playing does nothing; otherwise the old player is
        // stopped and released first.
        if (mPlayPosition != position) {
            mPlayView?.stopPlay()
            mPlayView?.releasePlayer()
            if (isResumed){//界面不可见的时候 不播放
                // The two nested posts wait for layout before the item's player view is looked up.
                // mPlayPosition and mPlayView change only inside the inner post, after resumePlay.
                mBinding.recyclerView.post {
                    val playView = mAdapter.getViewByPosition(position, R.id.video_player)
                    playView as VideoLeolistView
                    playView.post {
                        playView.bindLifecycle(lifecycle)// 绑定生命周期
                        playView.resumePlay(mAdapter.getItem(position).materialUrl)
                        mPlayPosition = position
                        mPlayView = playView
                    }
                }

            }
        }
    }

    override fun requestListCallback(categoryId: String, bean: BasePagingBean<CommunityDetailBean>?) {
        // Only page 1 is written, under the category id, so initView can restore just the first
        // page.
        if (bean != null && pageNum == 1){//存储数据
            AppSettings.putPref(categoryId, GsonUtils.toJson(bean, object :TypeToken<BasePagingBean<CommunityDetailBean?>?>(){}.type))
        }
        mBinding.refreshLayout.post {
            this.setPagingData(mBinding.refreshLayout,mAdapter,bean)
        }
        //第一次进入需要 播放视频
        if (mPlayView == null && isResumed){
            mBinding.recyclerView.post(){
                selectPosAndPlayVideo(mBinding.recyclerView)
            }
        }
    }
    
    fun selectPosAndPlayVideo(recyclerView: RecyclerView){
        try {
            if (mMiddleY == 0) {
                mMiddleY = (recyclerView.bottom - recyclerView.top) / 2
            }
            val manager = recyclerView.layoutManager as LinearLayoutManager?
            if (manager != null) {
                recyclerView.post(Runnable {
                    val firstItemPos = manager.findFirstVisibleItemPosition()
                    // The +1 makes the until range include the last visible position. The child
                    // index i - firstItemPos maps each adapter position to a visible child.
                    val lastItemPos = manager.findLastVisibleItemPosition() + 1

                    for (i in firstItemPos until lastItemPos) {
                        //完全匹配 在中间位置的 item
                        val itemView = recyclerView.getChildAt(i - firstItemPos) ?: continue
                        // The first child whose top-to-bottom span contains mMiddleY is played.
                        // With mMiddleY at 600, a child spanning 450 to 900 wins.
                        if (itemView.top <= mMiddleY && itemView.bottom >= mMiddleY) {
                            playVideo(i)
                            return@Runnable
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initSmartFragmentData(bean: CommunityBean) {
        mBean = bean
    }

}
