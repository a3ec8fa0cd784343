/*
 * Shows a pager of promotion posters and lets the user save or share the poster on screen with a
 * QR code drawn onto it. The save button and both share choices first load the cover of the
 * current page into a Glide target. The loaded bitmap then goes to a background task that encodes
 * the invite link as a QR code and draws it onto the cover. That task writes the result to the
 * gallery or sends it to WeChat. The loading view shown before the load is hidden by whichever
 * target or task ends the flow.
 */
package com.elvivan.galvafen.ui.function.promotion.material.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.os.bundleOf
import Router.ImageLoader
import app.aop.ClickThrottle
import aop.RequirePermissions
import app.init.UrlConfig
import app.popup.animation.showDefaultPopup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentMaterialPosterBinding
import com.elvivan.galvafen.ui.function.promotion.material.adapter.HorizontalPagerAdapter
import com.elvivan.galvafen.widget.dialog.ShareGalvafenPicXpop
import com.elvivan.galvafen.widget.view.CustPagerTransformer
import com.elvivan.module.bean.MaterialSonBean
import com.elvivan.module.bean.PromotionMaterialBean
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.utils.um.NewUmTrackUtil
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import me.charity.core.base.fragment.BaseBindingFragment

class MaterialPosterFragment constructor(
    var bean: PromotionMaterialBean,
): BaseBindingFragment<FragmentMaterialPosterBinding>(){

    // The arguments keep the bean for a fragment that the system re-creates with the no-argument
    // constructor; lazyInit reads it back.
    constructor() : this(PromotionMaterialBean(materials = emptyList()))

    /**
     * This runs for both constructors, so the arguments always hold a JSON copy of the bean that
     * the constructor received.
     */
    init { arguments = bundleOf("bean" to GsonUtils.toJson(bean)) }

    /**
     * The adapter is built lazily on first access in initViewPager, which comes after lazyInit has
     * replaced bean. The adapter therefore shows the restored materials list, which is the same
     * list that clickSave and PageChangeListener index.
     */
    private val pagerAdapter by lazy { HorizontalPagerAdapter(context, bean.materials)  }

    override fun lazyInit() {
        super.lazyInit()
        // This copy replaces the constructor's bean, so every later index by pager position reads
        // the restored list.
        bean = GsonUtils.fromJson(requireArguments().getString("bean"), PromotionMaterialBean::class.java)
        addOnClickListener(mBinding.btSave, mBinding.btShare)
        initViewPager()
        // The call is posted so the jump runs after the pager has its adapter. Passing false skips
        // the smooth scroll animation.
        mBinding.viewPager.post { mBinding.viewPager.setCurrentItem(1, false) }
    }

    private fun initViewPager(){
        //创建Adapter和PageTransformer
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.setPageTransformer(false, CustPagerTransformer(context))
        // The listener keeps the tvPoster caption in step with the selected page.
        mBinding.viewPager.addOnPageChangeListener(PageChangeListener(mBinding,this))
    }
    @ClickThrottle
    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            R.id.bt_save -> {
                NewUmTrackUtil.trackButtonClick("保存")
                clickSave()
            }
            R.id.bt_share -> {
                NewUmTrackUtil.trackButtonClick("分享")
                // The popup is built once by lazy and reused on every later share click.
                showDefaultPopup(requireContext(), shareXpop)
            }
        }
    }
    /**
     * The ShareDialogListener routes the popup's two choices back to loadCoverThenPoster, with
     * false for a chat and true for Moments.
     */
    private val shareXpop by lazy {
        val xpop = ShareGalvafenPicXpop(requireContext())
        xpop.setListener(ShareDialogListener(xpop, this))
        xpop
    }
    @RequirePermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun clickSave(){
        // An empty list returns before showLoadingView, so nothing is left shown.
        if(bean.materials.isEmpty())return
        showLoadingView("")
        // currentItem is a position in bean.materials. CoverImageTarget passes this item and its
        // loaded cover on to saveToAlbum.
        val currentBean = bean.materials[mBinding.viewPager.currentItem] as MaterialSonBean
        ImageLoader.loadBitmapIntoTarget(requireContext(), currentBean.coverImage, CoverImageTarget(this, currentBean))
    }
    /**
     * CoverImageTarget calls this once the cover has loaded. It builds the invite link from the
     * user's invitation code and runs the QR composition off the main thread. PosterSaveCallback
     * then hides the loading view.
     */
    fun saveToAlbum(bitmap: Bitmap, bean: MaterialSonBean){
        val url = UrlConfig.getH5Url() + "#/share/galvafen?code=" + MyMMKVUtil.getUserInfo()?.invitationCode + "&aId=1008005005"
        ThreadUtils.executeByIo(PosterSaveCallback(bean, url, this, bitmap))
    }
    /**
     * isFriend becomes the task's isCircle, which picks the WeChat target.
     */
    fun shareToWeChat(bitmap: Bitmap, bean: MaterialSonBean, isFriend: Boolean){
        val url = UrlConfig.getH5Url() + "#/share/galvafen?code=" + MyMMKVUtil.getUserInfo()?.invitationCode + "&aId=1008005005"
        ThreadUtils.executeByIo(PosterShareCallback(bean, url, this, bitmap, isFriend))
    }
    /**
     * Unlike the save path, a failed cover load here only hides the loading view and shows no
     * toast.
     */
    fun loadCoverThenPoster(isCircle: Boolean){
        if(bean.materials.isEmpty())return
        showLoadingView("")
        val sonBean = bean.materials[mBinding.viewPager.currentItem] as MaterialSonBean
        ImageLoader.loadBitmapIntoTarget(requireContext(), sonBean.coverImage, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                shareToWeChat(resource, sonBean, isCircle)
            }
            override fun onLoadFailed(errorDrawable: Drawable?) {
                hideLoadingView()
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
    // Draws the foreground onto a copy of the background at (x, y)
    fun composePoster(background: Bitmap, foreground: Bitmap, x: Int, y: Int): Bitmap? {
        // The output takes the background's size, so any part of the foreground past its edges is
        // clipped. For example, a 200 px QR code at (500, 1100) on a 750×1334 cover ends at (700,
        // 1300) and fits.
        val outBitmap = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        val cavas = Canvas(outBitmap)
        cavas.drawBitmap(background, 0f, 0f, null)
        cavas.drawBitmap(foreground, x * 1f, y*1f, null)
        cavas.save()
        cavas.restore()
        return outBitmap
    }
}
