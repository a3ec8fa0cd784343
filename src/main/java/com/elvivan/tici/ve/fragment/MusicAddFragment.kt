/*
 * Shows a pageable music list, lets the user download, preview and trim a track, and keeps one
 * confirmed track as the selection. The presenter delivers pages into showMusicList, which
 * converts durations and links cached files before the data reaches the adapter. Tapping a row
 * either downloads the track first or starts playback, scrolls the row into view and opens the
 * editing popup. Only a confirm in that popup copies editingPosition into selectedPosition and
 * fills the in-use bar. The host receives stop, start and selection events through the
 * MusicCallback given to setListener, and these events are dropped while no listener is set.
 */
package com.elvivan.tici.ve.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentMusicAddBinding
import com.elvivan.tici.ve.adapter.MusicAddAdapter
import com.elvivan.tici.ve.bean.MusicInfoBean
import com.elvivan.tici.ve.view.dialog.VideoMusicEditingXPopup
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import app.ui.click.MusicCallback
import app.ve.background.MusicListPresenter
import app.ve.background.MusicModel
import app.ve.background.MusicView
import app.elvemex.editor.media.FilePaths
import app.elvemex.editor.media.MusicPlayer
import app.net.download.DownloadCallback
import app.net.FontDownloader
import app.util.ToastUtil
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

class MusicAddFragment : BaseBindingFragment<FragmentMusicAddBinding, MusicListPresenter>(), MusicView {
    private var listener: MusicCallback? = null
    private var mMusicAddAdapter: MusicAddAdapter? = null
    /**
     * Track last confirmed in the edit popup, or null when nothing is in use; it may be set from
     * outside before the view exists, and loadData then shows it.
     */
    private var selectedMusic: MusicInfoBean? = null
    /**
     * Adapter row of selectedMusic; it changes only when a popup confirm copies editingPosition
     * into it.
     */
    private var selectedPosition: Int = 0
    /**
     * Row whose popup is open; it is kept apart from selectedPosition so that cancelling an edit
     * leaves the current selection unchanged.
     */
    private var editingPosition: Int = 0

    override fun createPresenter() = MusicListPresenter(this, MusicModel())

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMusicAddBinding {
        return FragmentMusicAddBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        setOnClickListeners(
            binding.musicEditing,
            binding.musicName,
            binding.musicRemove
        )

        mMusicAddAdapter = MusicAddAdapter()
        // An empty musicPath means the file is not local yet, so the row is downloaded first and
        // the same play, scroll and popup steps run from the download callback.
        mMusicAddAdapter?.setOnItemClickListener { _, _, position ->
            if (StringUtils.isEmpty(mMusicAddAdapter!!.data[position].musicPath)) {
                downloadAndSelectMusic(mMusicAddAdapter!!.data[position], position)
            } else {
                editingPosition = position
                // The listener is told to stop before preview playback starts in the adapter.
                listener?.onMusicStop()

                val musicInfoBean = mMusicAddAdapter!!.startPlaying(position)
                val recyclerViewMusic = binding.musicRecyclerView
                smoothScrollToChild(recyclerViewMusic, position)

                // show edit music popup
                showEditPopup(musicInfoBean)
            }
        }
        binding.musicRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mMusicAddAdapter
            addItemDecoration(SpacesItemDecoration().apply { setColorAndSpacing(R.color.transparent, 13, 13, 13) })

            // add footer view
            post {
                // Runs in post so the RecyclerView has been measured; the footer takes its height
                // minus dp140, e.g. 1000 px minus 420 px gives a 580 px footer, which leaves room
                // below the last row.
                val footerView =
                    layoutInflater.inflate(R.layout.item_caption_content_foot_view, binding.musicRecyclerView, false)
                val params = footerView.layoutParams
                params.height = binding.musicRecyclerView.height - requireContext().resources.getDimensionPixelOffset(
                    R.dimen.dp140
                )
                footerView.layoutParams = params
                mMusicAddAdapter?.setFooterView(footerView)
            }
        }

        // footer
        val footer = ClassicsFooter(requireContext())
        footer.apply {
            setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale)
            setPrimaryColor(ColorUtils.getColor(R.color.c_191a1f))
            setAccentColorId(R.color.c_999999)
            binding.smartRefreshLayout.setRefreshFooter(this)
        }
        // Later page loads from the refresh layout go to the presenter; the first page is
        // requested directly at the end of loadData.
        bindRefreshLayout(binding.smartRefreshLayout, mMusicAddAdapter) {
            presenter.loadMusic(it)
        }
        // Restores the in-use bar when a selection was set before the view was built.
        if (selectedMusic == null) {
            binding.musicInUseLayout.visibility = View.GONE
        } else {
            showSelectedMusic()
        }

        presenter.loadMusic(1)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the name or the edit button reopens the popup for the current selection,
            // with editingPosition pointing at its row so a confirm keeps the same row marked;
            // with no selection, showEditPopup returns at once, after the listener has already
            // been told to stop.
            R.id.music_name,
            R.id.music_editing -> {
                // click music edit
                editingPosition = selectedPosition
                listener?.onMusicStop()
                showEditPopup(selectedMusic)
            }
            R.id.music_remove -> {
                // click remove
                clearSelection()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is a shared instance, so it is released with the view and paused in onStop,
        // which ends preview playback when the screen leaves.
        MusicPlayer.instance.release()
    }

    override fun onStop() {
        super.onStop()
        MusicPlayer.instance.pause()
    }

    override fun showMusicList(data: MutableList<MusicInfoBean>?, noMore: Boolean) {
        if (!data.isNullOrEmpty()) {
            // Each bean is changed in place. Its duration is multiplied by 1,000,000, so 30
            // becomes 30,000,000 microseconds. Its trim range is reset to the full track.
            // musicPath is set when a cached copy of musicUrl exists in the music dir, which lets
            // a tap skip the download.
            for (bean in data) {
                // micro seconds
                bean.musicDuration = bean.musicDuration * 1000000
                bean.musicTrimIn = 0
                bean.musicTrimOut = bean.musicDuration

                val resolveCachedFile =
                    FilePaths.resolveCachedFile(bean.musicUrl, FilePaths.getMusicDir())
                if (FileUtils.isFileExists(resolveCachedFile)) {
                    bean.musicPath = resolveCachedFile!!
                }
            }
        }
        onDataLoaded(data, noMore)
    }

    /**
     * Hides the in-use bar, drops the selection and its adapter mark, then notifies the listener
     * with onMusicStart; selectedPosition keeps its old value.
     */
    fun clearSelection() {
        binding.musicInUseLayout.visibility = View.GONE
        binding.musicName.text = ""
        selectedMusic = null
        mMusicAddAdapter?.clearInUse()
        listener?.onMusicStart()
    }

    /**
     * Requires a non-null selectedMusic. Marks selectedPosition in the adapter and writes the name
     * and the singer into musicName as two spans, white at sp15 and grey at sp13, with a dp5 gap
     * between them.
     */
    private fun showSelectedMusic() {
        mMusicAddAdapter?.markInUse(selectedPosition)
        binding.musicInUseLayout.visibility = View.VISIBLE
        SpanUtils.with(binding.musicName)
            .append(selectedMusic!!.musicName)
            .setForegroundColor(ColorUtils.getColor(R.color.white))
            .setFontSize(requireContext().resources.getDimensionPixelOffset(R.dimen.sp15))
            .appendSpace(requireContext().resources.getDimensionPixelOffset(R.dimen.dp5))
            .append(selectedMusic!!.musicSinger)
            .setForegroundColor(ColorUtils.getColor(R.color.c_999999))
            .setFontSize(requireContext().resources.getDimensionPixelOffset(R.dimen.sp13))
            .create()
    }

    /**
     * Only a null value touches the UI here, by clearing the mark and hiding the bar; a non-null
     * value is only stored, and a later showSelectedMusic or loadData displays it.
     */
    fun setSelectedMusic(selectedMusic: MusicInfoBean?) {
        this.selectedMusic = selectedMusic
        if (selectedMusic == null) {
            if (binding != null) {
                mMusicAddAdapter?.clearInUse()
                binding.musicInUseLayout.visibility = View.GONE
            }
        }
    }

    fun setListener(listener: MusicCallback?) {
        this.listener = listener
    }

    /**
     * A confirm in the popup stores the bean as the selection, adopts editingPosition and reports
     * the bean to the listener; a cancel only stops adapter playback.
     */
    private fun showEditPopup(bean: MusicInfoBean?) {
        if (bean == null) return
        val context = requireActivity()
        val musicEditPopup = VideoMusicEditingXPopup(context)
        musicEditPopup.setMusicInfo(bean)
        musicEditPopup.setOnMusicCutChangedListener(object : VideoMusicEditingXPopup.MusicEditListener {
            override fun onMusicConfirmed(bean: MusicInfoBean?) {
                if (bean == null) return

                setSelectedMusic(bean)
                selectedPosition = editingPosition
                showSelectedMusic()
                listener?.onMusicSelected(selectedMusic!!)
            }

            override fun onMusicCancelled() {
                mMusicAddAdapter?.stopPlaying()
            }
        })
        val popupBuilder = XPopup.Builder(context)
        popupBuilder.navigationBarColor(ColorUtils.getColor(R.color.black))
        popupBuilder.enableDrag(false)
        popupBuilder.isDestroyOnDismiss(true)
        popupBuilder.asCustom(musicEditPopup)
        musicEditPopup.show()
    }

    /**
     * Brings the row at position to the top. Rows above the first visible child or below the last
     * are reached with smoothScrollToPosition. A visible row is scrolled by its child's top
     * offset; e.g. with first visible 5 and position 7, child 2 is used and the list scrolls by
     * its top in pixels.
     */
    private fun smoothScrollToChild(recyclerView: RecyclerView, position: Int) {
        val firstVisibleItemPosition =
            recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastVisibleItemPosition =
            recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
        if (position < firstVisibleItemPosition) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastVisibleItemPosition) {
            val index = position - firstVisibleItemPosition
            if (index >= 0 && index < recyclerView.childCount) {
                val top =
                    recyclerView.getChildAt(index).top
                recyclerView.smoothScrollBy(0, top)
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    companion object {
        fun newInstance(): MusicAddFragment = MusicAddFragment()
    }

    /**
     * The file is downloaded as temp_<name> in the music dir, and any leftover temp file is
     * deleted first. On success it is renamed to <name> and the bean points there, then the same
     * play and popup steps as a normal tap follow.
     */
    private fun downloadAndSelectMusic(bean: MusicInfoBean, position: Int) {
        val filename = FilePaths.getFileName(bean.musicUrl)
        FilePaths.ensureDirectory(FilePaths.getMusicDir())
        val path = FilePaths.getMusicDir() + File.separator + "temp_" + filename
        if (FileUtils.isFileExists(path)) {
            FileUtils.delete(path)
        }

        FontDownloader.download(bean.musicUrl, path, object : DownloadCallback {
            override fun onStart() {
                // Callbacks are posted to the UI thread and skip their work once the fragment is
                // no longer added, since they touch dialogs and the binding.
                activity?.runOnUiThread { if (isAdded) showWaitDialog("请稍后") }
            }

            override fun onSuccess(onSuccessPath: String?) {
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    dismissDialog2()
                    // The wait dialog is closed even when the view is gone, but the steps after
                    // this need the binding.
                    if (view == null) return@runOnUiThread
                    if (StringUtils.isEmpty(onSuccessPath)) {
                        ToastUtil.showLongToast("设置失败")
                    } else {
                        FileUtils.rename(onSuccessPath, filename)
                        val musicSaveDir = FilePaths.getMusicDir()
                        FilePaths.ensureDirectory(musicSaveDir)
                        val savedPath = musicSaveDir + File.separator + filename
                        bean.musicPath = savedPath

                        editingPosition = position
                        listener?.onMusicStop()

                        val musicInfoBean = mMusicAddAdapter!!.startPlaying(position)
                        val recyclerViewMusic = binding.musicRecyclerView
                        smoothScrollToChild(recyclerViewMusic, position)

                        // show edit music popup
                        showEditPopup(musicInfoBean)
                    }
                }
            }

            override fun onFail(msg: String?) {
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    dismissDialog2()
                    ToastUtil.showLongToast("设置失败")
                }
            }

            override fun onProgress(progress: Int) {
            }
        })
    }
}
