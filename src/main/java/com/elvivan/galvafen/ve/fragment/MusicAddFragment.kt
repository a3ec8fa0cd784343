/*
 * Shows a paged list of music tracks and lets the user pick one, edit it in a popup, and confirm
 * it as the track in use, reporting each step to a MusicCallback. Tapping a row with no local file
 * first downloads it into the music directory; otherwise the row plays and the editing popup
 * opens. Presenter pages arrive in requestMusicListCallback, which scales durations, resets trims,
 * fills local paths and re-marks the in-use row by id. mEditingPosition holds the row open in the
 * editor and is copied to mCurPosition only when the popup is confirmed, so a cancelled edit
 * leaves the in-use row unchanged.
 */
package com.elvivan.galvafen.ve.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentMusicAddBinding
import com.elvivan.galvafen.ve.adapter.MusicAddAdapter
import com.elvivan.galvafen.ve.bean.MusicInfoBean
import com.elvivan.galvafen.ve.view.dialog.VideoMusicEditingXPopup
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import dagger.hilt.android.AndroidEntryPoint
import editor.callback.MusicCallback
import java.io.File
import me.charity.core.base.mvp.BasePagingBean
import app.aop.ClickThrottle
import app.background.file.BackgroundLoader
import app.caption.util.MusicPlayer
import app.caption.util.ResourcePaths
import app.cover2.ToastHelper
import NorbeTra.MusicContract
import NorbeTra.MusicListPresenter
import download.DownloadCallback
import com.lxj.xpopup.XPopup
import app.util.ColorResolver
import util.FileUtils
import util.StringUtils

@AndroidEntryPoint
class MusicAddFragment : Hilt_MusicAddFragment<FragmentMusicAddBinding, MusicContract.MusicView, MusicListPresenter>(), MusicContract.MusicView {

    companion object {
        fun newInstance(): MusicAddFragment {
            return MusicAddFragment()
        }
    }

    private var mMusicAddAdapter: MusicAddAdapter? = null
    private var mMusicInUseInfoBean: MusicInfoBean? = null
    private var mOnMusicUpdateListener: MusicCallback? = null

    /**
     * Set at the start of lazyInit; setMusicInUseInfo touches the adapter and in-use layout only
     * once this is true.
     */
    private var isMusicInit = false
    /**
     * Adapter row of the confirmed in-use track; changes only in onConfirm, and removeCurMusic
     * does not reset it.
     */
    private var mCurPosition = 0
    /**
     * Row currently opened in the editor, set just before every showMusicEditingXPopup call.
     */
    private var mEditingPosition = 0

    override fun lazyInit() {
        isMusicInit = true
        addOnClickListener(
            mBinding.musicEditing,
            mBinding.musicName,
            mBinding.musicRemove
        )

        mMusicAddAdapter = MusicAddAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = mMusicAddAdapter!!.data[position]
                // An empty musicPath means no local file was found, so the track is downloaded
                // first; startDownload's success path then runs the same steps as the else branch.
                if (StringUtils.isEmpty(data.musicPath)) {
                    startDownload(data, position)
                } else {
                    mEditingPosition = position
                    mOnMusicUpdateListener?.onMusicEditing()
                    // startPlaying returns the bean that the popup edits.
                    val musicInfo = mMusicAddAdapter!!.startPlaying(position)
                    smoothMoveToPosition(mBinding.musicRecyclerView, position)
                    showMusicEditingXPopup(musicInfo)
                }
            }
        }
        mBinding.musicRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.musicRecyclerView.adapter = mMusicAddAdapter

        // 设置间距
        val decoration = SpacesItemDecoration()
        decoration.setColorAndSpacing(R.color.transparent, 13, 13, 13)
        mBinding.musicRecyclerView.addItemDecoration(decoration)

        val footer = ClassicsFooter(requireContext())
        footer.setSpinnerStyle(SpinnerStyle.Scale)
        footer.setPrimaryColor(ColorResolver.getColor(R.color.c_191a1f))
        footer.setAccentColorId(R.color.c_999999)
        // 绑定刷新布局
        mBinding.smartRefreshLayout.setRefreshFooter(footer)
        registerRefreshLoadMoreListener(mBinding.smartRefreshLayout) {
            mPresenter.loadPage(it)
        }

        // The in-use layout and the first page are handled 300 ms after setup, so a track passed
        // to setMusicInUseInfo by then is shown instead of the layout being hidden.
        mBinding.smartRefreshLayout.postDelayed({
            if (mMusicInUseInfoBean == null) {
                mBinding.musicInUseLayout.visibility = View.GONE
            } else {
                setCurMusic()
            }
            mPresenter.loadPage(1)
        }, 300)
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.music_remove -> {
                removeCurMusic()
            }
            R.id.music_name,
            R.id.music_editing -> {
                // Reopens the editor for the in-use track; copying mCurPosition keeps the same row
                // marked if this edit is confirmed.
                mEditingPosition = mCurPosition
                mOnMusicUpdateListener?.onMusicEditing()
                showMusicEditingXPopup(mMusicInUseInfoBean)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // MusicPlayer is a shared instance, so its player is released with the view and paused on
        // stop rather than left playing.
        MusicPlayer.getInstance().release()
    }

    override fun onStop() {
        super.onStop()
        MusicPlayer.getInstance().pause()
    }

    override fun requestMusicListCallback(data: BasePagingBean<MusicInfoBean>?) {
        if (data != null && data.list?.isNotEmpty() == true) {
            data.list!!.forEachIndexed { index, musicInfoBean ->
                musicInfoBean.musicDuration *= 1000000L
                musicInfoBean.musicTrimIn = 0L
                musicInfoBean.musicTrimOut = musicInfoBean.musicDuration
                // The in-use track is matched by id. Its position within the whole adapter is set
                // after the page has been added.
                if (mMusicInUseInfoBean != null && mMusicInUseInfoBean!!.id == musicInfoBean.id) {
                    musicInfoBean.isInUse = true
                }
                val fullPath = ResourcePaths.resolveLocalPath(musicInfoBean.musicUrl, ResourcePaths.getMusicDir())
                // A track already present in the music directory gets its musicPath here, so
                // tapping it plays at once without a download.
                if (FileUtils.isFileExists(fullPath)) {
                    musicInfoBean.musicPath = fullPath!!
                }
            }
        }
        // Runs even for a null or empty page, so the refresh layout still finishes its load.
        setPagingData(mBinding.smartRefreshLayout, mMusicAddAdapter!!, data)
        val inUseBean = mMusicInUseInfoBean
        // Only a page containing the in-use id triggers the lookup; searching the whole adapter
        // turns the page index into an adapter index, e.g. item 3 of a page appended after 20 rows
        // becomes row 23.
        if (inUseBean != null && data?.list?.any { it.id == inUseBean.id } == true) {
            val inUseIndex = mMusicAddAdapter!!.data.indexOfLast { it.id == inUseBean.id }
            if (inUseIndex >= 0) {
                mMusicAddAdapter!!.setInUsePosition(inUseIndex)
            }
        }
    }

    /**
     * A non-null track is only stored here; its row and name are shown by setCurMusic, which
     * onConfirm calls right after. A null clears the marks and hides the layout once initialised.
     */
    fun setMusicInUseInfo(music: MusicInfoBean?) {
        mMusicInUseInfoBean = music

        if (mMusicInUseInfoBean == null && isMusicInit) {
            mMusicAddAdapter?.clearInUse()
            mBinding.musicInUseLayout.visibility = View.GONE
        }
    }

    fun setOnMusicUpdateListener(callback: MusicCallback?) {
        mOnMusicUpdateListener = callback
    }

    /**
     * Clears the shown name, the stored track and the adapter marks before notifying the listener,
     * so the listener sees the fragment already without a track.
     */
    private fun removeCurMusic() {
        mBinding.musicInUseLayout.visibility = View.GONE
        mBinding.musicName.text = ""
        mMusicInUseInfoBean = null
        mMusicAddAdapter?.clearInUse()
        mOnMusicUpdateListener?.onMusicRemoved()
    }

    private fun setCurMusic() {
        // Requires mMusicInUseInfoBean to be non-null. It marks the row of the last confirmed
        // edit, not a row looked up by id.
        mMusicAddAdapter?.markInUse(mCurPosition)
        mBinding.musicInUseLayout.visibility = View.VISIBLE
        SpanUtils.with(mBinding.musicName)
            .append(mMusicInUseInfoBean!!.musicName)
            .setForegroundColor(ColorResolver.getColor(R.color.white))
            .setFontSize(requireContext().resources.getDimensionPixelOffset(me.charity.core.R.dimen.sp_15))
            .appendSpace(requireContext().resources.getDimensionPixelOffset(me.charity.core.R.dimen.dp_5))
            .append(mMusicInUseInfoBean!!.musicSinger)
            .setForegroundColor(ColorResolver.getColor(R.color.c_999999))
            .setFontSize(requireContext().resources.getDimensionPixelOffset(me.charity.core.R.dimen.sp_13))
            .create()
    }

    private fun showMusicEditingXPopup(musicInfo: MusicInfoBean?) {
        // Called with a possibly null in-use bean from onClick; nothing opens in that case.
        if (musicInfo == null) return
        val musicEditingXPopup = VideoMusicEditingXPopup(requireActivity())
        musicEditingXPopup.setMusicInfo(musicInfo)
        musicEditingXPopup.setOnMusicCutChangedListener(object : VideoMusicEditingXPopup.MusicEditListener {
            // Cancelling only stops playback; mCurPosition and the in-use track stay as they were.
            override fun onCancel() {
                mMusicAddAdapter?.stopPlaying()
            }

            override fun onConfirm(musicInfo: MusicInfoBean?) {
                if (musicInfo == null) return
                // Order matters: the bean is stored, the edited row becomes the current row,
                // setCurMusic marks that row and shows the name, and only then is the listener
                // told, with a bean that is non-null because it was just set.
                setMusicInUseInfo(musicInfo)
                mCurPosition = mEditingPosition
                setCurMusic()
                mOnMusicUpdateListener?.onMusicChanged(mMusicInUseInfoBean!!)
            }
        })

        val builder = XPopup.Builder(requireActivity())
        builder.navigationBarColor(ColorResolver.getColor(R.color.black))
        builder.enableDrag(false)
        // A new popup is built on every call, so it is destroyed on dismiss rather than kept.
        builder.isDestroyOnDismiss(true)
        builder.asCustom(musicEditingXPopup).show()
    }

    /**
     * 滑动到指定位置
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        // 第一个可见位置
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem =
            mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
        // Example: with rows 5 to 12 visible and a target of 8, movePosition is 3 and the list
        // scrolls by that child's top, bringing row 8 to the top; a target of 2 or 20 uses
        // smoothScrollToPosition, which only brings it into view.
        when {
            position < firstItem -> // 第一种可能:跳转位置在第一个可见位置之前
                mRecyclerView.smoothScrollToPosition(position)
            position <= lastItem -> {
                // 第二种可能:跳转位置在第一个可见位置之后
                val movePosition = position - firstItem
                // Guards getChildAt against an index outside the attached children.
                if (movePosition in 0 until mRecyclerView.childCount) {
                    mRecyclerView.smoothScrollBy(
                        0,
                        mRecyclerView.getChildAt(movePosition).top
                    )
                }
            }
            else -> // 第三种可能:跳转位置在最后可见项之后
                mRecyclerView.smoothScrollToPosition(position)
        }
    }

    private fun startDownload(music: MusicInfoBean, position: Int) {
        val fileName = ResourcePaths.extractFileName(music.musicUrl)
        // Downloads under a temp_ prefix, so an unfinished file never sits at the final name that
        // requestMusicListCallback checks for.
        val saveName = ResourcePaths.recreateDir(ResourcePaths.getMusicDir()) + File.separator + "temp_" + fileName

        if (FileUtils.isFileExists(saveName)) {
            // A leftover temp file from an earlier attempt is removed before the new download
            // starts.
            FileUtils.delete(saveName)
        }

        BackgroundLoader.downloadFile(
            music.musicUrl,
            saveName,
            object : DownloadCallback {
                override fun onStart() {
                    // Callbacks are posted to the UI thread; with no activity nothing runs, and a
                    // detached fragment skips the view work.
                    activity?.runOnUiThread {
                        if (isAdded) showLoading("请稍后")
                    }
                }

                override fun onProgress(progress: Int) {
                }

                override fun onFailure(downloadUrl: String?) {
                    activity?.runOnUiThread {
                        if (!isAdded) return@runOnUiThread
                        hideLoading()
                        ToastHelper.show("设置失败")
                    }
                }

                override fun onSuccess(downloadUrl: String?) {
                    activity?.runOnUiThread {
                        if (!isAdded) return@runOnUiThread
                        // An empty reported path is handled as a failure, with the same toast as
                        // onFailure.
                        if (StringUtils.isEmpty(downloadUrl)) {
                            hideLoading()
                            ToastHelper.show("设置失败")
                        } else {
                            hideLoading()
                            if (view == null) return@runOnUiThread
                            // The value reported as downloadUrl is used as the downloaded file's
                            // path and renamed to fileName, after which musicPath points at that
                            // file in the music directory.
                            FileUtils.rename(downloadUrl, fileName)
                            music.musicPath = ResourcePaths.recreateDir(ResourcePaths.getMusicDir()) + File.separator + fileName
                            // From here on this is the same play-and-edit sequence as tapping a
                            // row that already has a local file.
                            mEditingPosition = position
                            mOnMusicUpdateListener?.onMusicEditing()
                            val musicInfo = mMusicAddAdapter!!.startPlaying(position)
                            smoothMoveToPosition(mBinding.musicRecyclerView, position)
                            showMusicEditingXPopup(musicInfo)
                        }
                    }
                }
            }
        )
    }
}
