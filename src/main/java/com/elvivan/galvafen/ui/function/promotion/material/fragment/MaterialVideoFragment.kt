/*
 * Shows a list of promotion video materials, lets the user save an item's video to the gallery or
 * copy its text, and plays the video of the item at the list's vertical middle while scrolling.
 * The bean is written into the arguments as JSON at construction and read back in lazyInit.
 * lazyInit then fills the adapter and attaches the scroll listener. The scroll fields track a
 * single active player so that the previous one is paused and reset before the next one starts.
 */
package com.elvivan.galvafen.ui.function.promotion.material.fragment

import android.Manifest
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentMaterialCircleBinding
import com.elvivan.galvafen.ui.function.promotion.material.adapter.MaterialVideoAdapter
import com.elvivan.module.bean.PromotionMaterialBean
import com.elvivan.module.widget.VideoLeoUiView
import rxhttp.wrapper.param.RxHttp
import me.charity.core.base.fragment.BaseBindingFragment
import media.SideEffects
import aop.RequirePermissions
import lifecycle.bindLife
import app.cover2.ToastHelper
import util.AppDirs
import app.util.ClipboardUtils
import java.io.File
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MaterialVideoFragment(bean: PromotionMaterialBean) : BaseBindingFragment<FragmentMaterialCircleBinding>() {
    /**
     * Replaced in lazyInit by the copy parsed from the arguments, so the constructor value matters
     * only until then.
     */
    var material: PromotionMaterialBean = bean

    // The arguments keep the bean for a fragment that the system re-creates with the no-argument
    // constructor; lazyInit reads it back.
    constructor() : this(PromotionMaterialBean(materials = emptyList()))

    /**
     * Runs for both constructors, so the no-argument path stores a bean whose materials list is
     * empty.
     */
    init { arguments = bundleOf("bean" to GsonUtils.toJson(bean)) }

    private val adapter by lazy {
        MaterialVideoAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.bt_save -> {
                        downloadVideo(getItem(position).materialUrl)
                    }

                    R.id.bt_copy -> {
                        ClipboardUtils.copy(getItem(position).content)
                        ToastHelper.showToast("复制成功")
                    }
                }
            }
        }
    }

    @RequirePermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun downloadVideo(videoUrl: String) {
        // Names the file temp_<millis>.mp4 in the cache directory, so downloads started in
        // different milliseconds get distinct files.
        val desPath = AppDirs.cacheDir() + File.separator + "temp_" + "${System.currentTimeMillis()}.mp4"
        showLoadingView("正在下载视频中...")
        // Both the success and error callbacks hide the loading view; only success adds the file
        // to the gallery.
        RxHttp.get(videoUrl).toDownloadObservable(desPath)
                .bindLife(this)
                .subscribe(
                        { hideLoadingView()
                            SideEffects.addVideoToGallery(context, desPath)
                            ToastHelper.showToast("保存成功")},
                        { hideLoadingView()
                            ToastHelper.showToast("保存失败")}
                )
    }

    override fun lazyInit() {
        super.lazyInit()
        material = GsonUtils.fromJson(requireArguments().getString("bean"), PromotionMaterialBean::class.java)
        initListener()

        LogUtils.d("发圈素材", "0000", material.materials.size)
        // The list is set before the adapter is attached to the RecyclerView.
        adapter.setList(material.materials)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Zero means not yet measured; the first scroll event sets it to half the list's height, e.g.
     * 1600 px gives 800.
     */
    private var scrollOffset = 0
    /**
     * -1 means no item is playing yet.
     */
    private var playingPosition = -1
    private var currentPlayer: VideoLeoUiView? = null

    // Plays the video of the item that crosses the vertical middle of the list
    fun initListener() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    if (scrollOffset == 0) scrollOffset = (recyclerView.bottom - recyclerView.top) / 2
                    val lm = recyclerView.layoutManager as LinearLayoutManager?
                    if (lm != null) {
                        val firstPosition = lm.findFirstVisibleItemPosition()
                        val lastPosition = lm.findLastVisibleItemPosition()
                        for (i in firstPosition..lastPosition) {
                            // Maps the adapter position to a child index by its offset from the
                            // first visible position, e.g. position 5 with first 3 gives child 2.
                            val child = recyclerView.getChildAt(i - firstPosition)
                            // The first visible child whose top-to-bottom span covers the midline
                            // is chosen, and the break stops the search after it.
                            if (child.top <= scrollOffset && child.bottom >= scrollOffset) {
                                // If the midline item is already playing, it is left running
                                // rather than restarted.
                                if (playingPosition != i) {
                                    currentPlayer?.apply {
                                        pause()
                                        reset()
                                    }
                                    val player = adapter.getViewByPosition(i, R.id.video_player) as VideoLeoUiView
                                    player.apply {
                                        bindLifecycle(lifecycle)
                                        resumePlayback()
                                    }
                                    playingPosition = i
                                    currentPlayer = player
                                }
                                break
                            }
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    // Any exception while handling a scroll event is printed and dropped, so
                    // playingPosition and currentPlayer keep their previous values for that event.
                    ex.printStackTrace()
                }
            }
        })
    }
}
