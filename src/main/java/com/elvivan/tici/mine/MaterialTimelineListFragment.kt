/*
 * Shows a paged list of PromptSchoolBean items through MaterialTimelineAdapter, in one of two
 * modes chosen by the "type" argument. newInstance stores the type, onCreate reads it, and
 * loadData passes it to the presenter, which answers through showPromptSchools. Only type 1 turns
 * on scroll-driven autoplay and ties GSYVideoManager to pause, resume and destroy. Item buttons
 * either save media or copy the item's text: videos are saved with PRDownloader when item type is
 * 1, and images with loadImg when it is 0. Tapping an item that has a detail page and no video
 * opens that page in a web view.
 */
package com.elvivan.tici.mine

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.ImageFileUtils
import app.util.ClipboardUtils
import app.util.ImageLoader
import app.util.ToastUtil
import app.vip.center.PromptSchoolListModel
import app.vip.center.PromptSchoolListPresenter
import app.vip.center.PromptSchoolPresenterBase
import app.vip.center.PromptSchoolView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseListFragment
import com.elvivan.tici.base.MyApplication
import com.elvivan.tici.bean.PromptSchoolBean
import com.elvivan.tici.home.WebViewActivity
import com.elvivan.tici.mine.adapter.MaterialTimelineAdapter
import com.tencent.bugly.crashreport.CrashReport
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaterialTimelineListFragment : BaseListFragment<PromptSchoolPresenterBase>(), PromptSchoolView {
    /**
     * Stays 0 until onCreate reads the argument. Fragment onCreate runs before the view is built,
     * so initViews and the lifecycle checks see the real value.
     */
    private var fragmentType = 0
    override fun showPromptSchools(list: List<PromptSchoolBean>, page: Int, hasNextPage: Boolean) {
        // Forwards the presenter's page straight to the base list, which handles appending and the
        // next-page state.
        onDataLoaded(list, page, hasNextPage)
    }

    /**
     * Runs on the IO dispatcher; a failure for one image is logged, reported and rethrown, so the
     * caller can note it and keep going with the next image.
     */
    suspend fun loadImg(img: String, videoFilePath: String) {
        withContext(Dispatchers.IO) {
            try {
                Log.d("adapter", "loadimg$img")
                val bitmap = ImageLoader.loadBitmapSync(MyApplication.getInstance(), img)
                Log.d("adapter", "loadimg done $img")
                Log.d("adapter", "loadimg done $videoFilePath")
                val saveFile = File(videoFilePath)
                // The image is written at quality 100, then the media scanner is told about the
                // file so the gallery lists it.
                ImageFileUtils.saveBitmap(bitmap, saveFile, 100)
                ImageFileUtils.notifyMediaScanner(MyApplication.getInstance(), saveFile)
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
                throw e
            }
        }
    }

    // Vertical middle of the list; the item crossing it becomes the playing one
    private var centerOffset = 0
    override fun initViews(view: View) {
        super.initViews(view)
        view.setBackgroundColor(resources.getColor(R.color.c_e6e6ea))
        if (fragmentType == 1) {
            // Only type 1 lists autoplay, so only they register this listener.
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try {
                        // Measured lazily on the first scroll, once the list has a size, and never
                        // measured again afterwards.
                        if (centerOffset == 0) {
                            centerOffset = (recyclerView.bottom - recyclerView.top) / 2
                        }
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (layoutManager != null) {
                            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                            // If the item already playing is visible and still crosses the center
                            // line, the method returns and leaves playback as it is. For example,
                            // with the first visible item at 3 and play position 5, child index 2
                            // is checked.
                            val playPosition = GSYVideoManager.instance().playPosition
                            if (playPosition >= firstVisibleItemPosition && playPosition <= lastVisibleItemPosition) {
                                // The child index is the adapter position minus the first visible
                                // position, so children are taken to be in adapter order.
                                val playView = recyclerView.getChildAt(playPosition - firstVisibleItemPosition)
                                if (playView.top <= centerOffset && playView.bottom >= centerOffset) {
                                    return
                                }
                            }
                            // Otherwise the first visible item whose bounds contain the center
                            // becomes the play position. With centerOffset 800, a child spanning
                            // 600 to 1100 is picked.
                            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                                val childView = recyclerView.getChildAt(i - firstVisibleItemPosition)
                                if (childView.top <= centerOffset && childView.bottom >= centerOffset) {
                                    (adapter as MaterialTimelineAdapter).setCurrentPlayPosition(i)
                                    // Posted so it runs after the scroll callback returns, because
                                    // RecyclerView rejects change notifications during a scroll or
                                    // layout pass.
                                    recyclerView.post { adapter.notifyDataSetChanged() }
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
        // Only views registered here reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.bt_save, R.id.bt_copy)
        adapter.setOnItemChildClickListener { adapter, v, position ->
            val item = adapter.getItem(position) as PromptSchoolBean
            if (v.id == R.id.bt_save) {
                if (item.type == 1) {
                    // Runs again on every save tap, before each download.
                    PRDownloader.initialize(MyApplication.getInstance())
                    val url = item.video
                    val fileName = ImageFileUtils.getFileName(url)
                    // The file name comes from the URL, and the same name is used to build the
                    // path that is passed to the gallery on completion.
                    PRDownloader.download(url, ImageFileUtils.getSaveDir(), fileName)
                            .build()
                            .setOnStartOrResumeListener { showDownloadingToast() }
                            .setOnProgressListener { onDownloadProgress(it) }
                            .start(object : OnDownloadListener {
                                override fun onDownloadComplete() {
                                    // The gallery is notified only after the file is complete; a
                                    // failed download tells the user and reports the connection
                                    // exception, or a generic one for non-network errors.
                                    ImageFileUtils.notifyGallery(context, "${ImageFileUtils.getSaveDir()}/$fileName")
                                    ToastUtil.showToast("已保存到相册")
                                }

                                override fun onError(error: com.downloader.Error?) {
                                    // The error can be null or carry no connection exception, and
                                    // both cases fall back to the generic exception.
                                    CrashReport.postCatchedException(error?.connectionException ?: Exception("video download failed"))
                                    ToastUtil.showToast("视频下载失败")
                                }
                            })
                } else if (item.type == 0) {
                    // Images are saved one after another on a fresh scope not tied to the
                    // fragment, so saving continues if the fragment is destroyed; the success
                    // toast is shown only if every image was saved.
                    CoroutineScope(Dispatchers.IO).launch {
                        var allSaved = true
                        // Images are awaited one at a time, and a failed image only clears
                        // allSaved.
                        item.images.forEach {
                            Log.d("adapter", it)
                            // Each image URL is mapped to its own target path.
                            val videoFilePath = ImageFileUtils.getVideoFilePath(it)
                            Log.d("adapter", videoFilePath)
                            try {
                                loadImg(it, videoFilePath)
                            } catch (e: Exception) {
                                allSaved = false
                            }
                        }
                        Log.d("adapter", "已保存")
                        // An item with no images leaves allSaved true and so still shows the
                        // success message.
                        ToastUtil.showToast(if (allSaved) "已保存到相册" else "部分图片保存失败")
                    }
                }
            } else if (v.id == R.id.bt_copy) {
                // Copies the item's content text, not its title or links.
                ClipboardUtils.copyText(item.content)
                ToastUtil.showToast("复制成功")
            }
        }
    }

    companion object {
        /**
         * The "type" key written here is the one onCreate reads back.
         */
        fun newInstance(type: Int): MaterialTimelineListFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = MaterialTimelineListFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * Called from the download listener when the download starts or resumes.
         */
        private fun showDownloadingToast() {
            ToastUtil.showToast("正在下载视频中...")
        }

        private fun onDownloadProgress(progress: Progress) {

        }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return MaterialTimelineAdapter()
    }

    override fun loadData(page: Int) {
        (adapter as MaterialTimelineAdapter).setCurrentPlayPosition(0)
        // The fragment type goes to the presenter as the list category. The presenter is asserted
        // non-null, so it must already exist when paging starts.
        presenter!!.loadPromptSchools(page, fragmentType)
    }

    override fun createPresenter(): PromptSchoolPresenterBase {
        // The presenter gets this fragment as its view, which is how showPromptSchools is reached.
        return PromptSchoolListPresenter(this, PromptSchoolListModel())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance's arguments.
        fragmentType = requireArguments().getInt("type")
    }
    /**
     * 必须区分，否则视频还在播放中
     */
    override fun onDestroy() {
        super.onDestroy()
        if (fragmentType == 1) {
            // Only type 1 plays video, so only type 1 releases the players.
            GSYVideoManager.releaseAllVideos()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as PromptSchoolBean
        // Items with an empty detail, or with a video, ignore the tap.
        if (!TextUtils.isEmpty(bean.detail) && TextUtils.isEmpty(bean.video)) {
            WebViewActivity.launcher.openHtml(requireContext(), bean.detail, bean.title)
        }
    }

    override fun onPause() {
        super.onPause()
        if (fragmentType == 1) {
            // Keeps the player paused while the fragment is not in the foreground.
            GSYVideoManager.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (fragmentType == 1) {
            // Resumes the player paused in onPause.
            GSYVideoManager.onResume()
        }
    }
}
