/*
 * Shows the first batch of poster templates from the presenter in a ViewPager, with the current
 * poster's detail text underneath; tapping that text copies it. Save and share load the current
 * poster's image as a bitmap and pass it to the presenter's renderPoster. When the presenter calls
 * showPoster, PosterTask runs on an IO thread and draws a QR code for the share URL onto the image
 * at the template's coordinates. On success the result is either shown in a reused ShareDialog or
 * written to the album and media-scanned. A wait dialog covers both the list load and poster
 * generation.
 */
package com.elvivan.tici.mine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.vip.center.PosterPresenter
import app.vip.center.PosterView
import app.vip.center.PromptSchoolShareModel
import app.vip.center.PromptSchoolSharePresenter
import app.storage.ImageFileUtils
import app.util.ClipboardUtils
import Router.ImageLoader
import app.util.ToastUtil
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseFragment
import com.elvivan.tici.bean.PromptSchoolBean
import com.elvivan.tici.bean.ShareBean
import com.elvivan.tici.mine.adapter.HorizontalPagerAdapter
import com.elvivan.galvafen.widget.view.CustPagerTransformer
import com.elvivan.tici.view.ShareDialog
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class MaterialPosterFragment : BaseFragment<PosterPresenter>(), PosterView {
    private lateinit var viewPager: ViewPager
    private lateinit var posterText: TextView
    private val posters = mutableListOf<PromptSchoolBean>()
    /**
     * The adapter is created lazily on first use in initViews, when context is available. It is
     * given the same posters list that showPosterList refills.
     */
    private val pagerAdapter: HorizontalPagerAdapter by lazy {
        HorizontalPagerAdapter(
            context,
            posters
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_material_poster
    }

    override fun initViews(view: View) {
        super.initViews(view)
        viewPager = view.findViewById(R.id.mViewPager)
        posterText = view.findViewById(R.id.tvPoster)
        view.findViewById<Button>(R.id.bt_save).setOnClickListener(this::onSaveClick)
        view.findViewById<Button>(R.id.bt_share).setOnClickListener(this::onShareClick)
        viewPager.adapter = pagerAdapter
        viewPager.setPageTransformer(
            false,
            CustPagerTransformer(context)
        )
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The page index is used directly as an index into posters.
                posterText.text = posters[position].detail
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // This dialog is closed by showPosterList on both of its branches.
        showWaitDialog("加载中")
        presenter.loadPosterList(1, 0)
        posterText.setOnClickListener(this::onPosterTextClick)
    }

    /**
     * Does nothing while posters is empty. Otherwise the poster is captured at click time, so
     * swiping during the asynchronous image load does not change which poster is rendered.
     */
    private fun onSaveClick(view: View) {
        if (posters.isNotEmpty()) {
            val poster = posters[viewPager.currentItem]
            ImageLoader.loadBitmap(
                requireContext(),
                poster.image,
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // onShareClick differs only in passing true here instead of false.
                        presenter.renderPoster(resource, poster, false)
                    }

                    override fun onLoadCleared(drawable: Drawable?) {

                    }
                })
        }
    }

    private fun onPosterTextClick(view: View) {
        // Copies whatever detail text is currently displayed, which follows the selected page.
        ClipboardUtils.copy(posterText.text)
        ToastUtil.showLongToast("复制成功")
    }

    /**
     * Same flow as onSaveClick, but passes true to renderPoster.
     */
    private fun onShareClick(view: View) {
        if (posters.isNotEmpty()) {
            val poster = posters[viewPager.currentItem]
            ImageLoader.loadBitmap(
                requireContext(),
                poster.image,
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        presenter.renderPoster(resource, poster, true)
                    }

                    override fun onLoadCleared(drawable: Drawable?) {

                    }
                })
        }
    }

    override fun createPresenter(): PosterPresenter {
        return PromptSchoolSharePresenter(this, PromptSchoolShareModel())
    }

    /**
     * Replaces the whole list; page and append are not used, so each call shows only the latest
     * list. A null list leaves posters empty and the pager cleared.
     */
    override fun showPosterList(list: List<PromptSchoolBean>?, page: Int, append: Boolean) {
        posters.clear()
        list?.let {
            posters.addAll(list)
            pagerAdapter.setItems(posters)
            // With two or more posters, the second is preselected. For example, three posters open
            // on index 1 showing its detail text.
            if (posters.size > 1) {
                posterText.text = posters[1].detail
            }
        }
        pagerAdapter.notifyDataSetChanged()
        if (posters.size > 1) {
            // After 500 ms the pager jumps to index 1 without animation and is revealed, and the
            // wait dialog stays up until then. With zero or one poster, the pager is revealed at
            // once.
            viewPager.postDelayed({
                dismissDialog2()
                viewPager.setCurrentItem(1, false)
                viewPager.visibility = View.VISIBLE
            }, 500)
        } else {
            dismissDialog2()
            viewPager.visibility = View.VISIBLE
        }
    }

    /**
     * This is a nested class, not inner, so it reaches the fragment only through the fragment
     * parameter. It can still use the fragment's private members such as shareDialog. ThreadUtils
     * runs doInBackground on the IO pool and onSuccess or onFail on the main thread.
     */
    class PosterTask(
        private val bean: ShareBean,
        private val promptSchoolBean: PromptSchoolBean,
        private val fragment: MaterialPosterFragment,
        private val background: Bitmap,
        private val isShare: Boolean
    ) : ThreadUtils.SimpleTask<Bitmap>() {
        /**
         * Encodes bean.url as a square QR bitmap of qr_size pixels and draws it at (qr_x, qr_y) on
         * the background. For example, size 200 at (50, 900) covers x 50..250 and y 900..1100.
         */
        override fun doInBackground(): Bitmap? {
            return fragment.composePoster(
                this.background,
                QRCodeEncoder.syncEncodeQRCode(bean.url, promptSchoolBean.qr_size),
                promptSchoolBean.qr_x,
                promptSchoolBean.qr_y
            )
        }

        override fun onSuccess(result: Bitmap?) {
            // The dialog is closed first, so it also closes when the result is null.
            fragment.dismissDialog2()
            result?.let {
                if (isShare) {
                    bean.bitmap = it
                    // A dialog is created only when none exists. Its dismiss listener clears the
                    // field, so the next share builds a new dialog with that share's bean.
                    if (fragment.shareDialog == null) {
                        fragment.shareDialog = fragment.context?.let { fragmentContext ->
                            ShareDialog(
                                fragmentContext,
                                bean,
                                true
                            )
                        }
                        fragment.shareDialog?.setOnDismissListener { fragment.shareDialog = null }
                    }
                    // Nothing is shown if the context was gone when the dialog was being created,
                    // or if an existing dialog is already visible.
                    if (fragment.shareDialog != null && fragment.shareDialog?.isShowing == false) {
                        fragment.shareDialog?.show()
                    }
                } else {
                    // The bitmap is saved at quality 100, then the album file is passed to a media
                    // scan.
                    val path = ImageFileUtils.albumPath
                    val albumFile = File(path)
                    ImageFileUtils.saveBitmap(it, albumFile, 100)
                    ToastUtil.showLongToast("已保存到相册")
                    ImageFileUtils.notifyMediaScan(fragment.context, albumFile)
                }
            }
        }

        override fun onFail(e: Throwable?) {
            // Any exception from doInBackground ends here; the message depends only on isShare.
            super.onFail(e)
            fragment.dismissDialog2()
            if (isShare) {
                ToastUtil.showLongToast("分享失败")
            } else {
                ToastUtil.showLongToast("保存失败")
            }
        }
    }

    /**
     * Assigned only in PosterTask.onSuccess and cleared by the dialog's dismiss listener;
     * onDestroy dismisses whatever is still open.
     */
    private var shareDialog: ShareDialog? = null
    override fun showPoster(
        bean: ShareBean,
        bitmap: Bitmap,
        promptSchoolBean: PromptSchoolBean,
        isShare: Boolean
    ) {
        showWaitDialog("生成海报中")
        // The wait dialog opened here is closed in PosterTask.onSuccess or PosterTask.onFail.
        ThreadUtils.executeByIo(
            PosterTask(
                bean,
                promptSchoolBean,
                this,
                bitmap,
                isShare
            )
        )
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of background, with foreground drawn over it at the
     * given offset. Foreground pixels beyond the background's bounds are clipped, and neither
     * input bitmap is modified.
     */
    fun composePoster(
        background: Bitmap,
        foreground: Bitmap,
        offsetLeft: Int,
        offsetTop: Int
    ): Bitmap? {
        val result = Bitmap.createBitmap(
            background.width,
            background.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        canvas.drawBitmap(
            background,
            0f,
            0f,
            null
        )
        canvas.drawBitmap(
            foreground,
            (offsetLeft * 1.0f),
            (offsetTop * 1.0f),
            null
        )
        canvas.save()
        canvas.restore()
        return result
    }

    /**
     * Dismisses a share dialog that is still open when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareDialog?.dismiss()
    }

    companion object Factory {
        /**
         * Attaches an empty arguments bundle to the new fragment.
         */
        fun newInstance(): MaterialPosterFragment {
            val args = Bundle()
            val fragment = MaterialPosterFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
