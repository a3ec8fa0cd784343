/*
 * Shows one static guide page. initSmartFragmentData stores the page bean before the view is
 * built. initView then loads the bean's image and shows the start button only on the last page.
 * Taps on the image or the button hand control back to the hosting AppNewGuideActivity, which
 * either advances the guide or leaves it.
 */
package com.elvivan.galvafen.ui.splash.guide.fragment

import Router.ImageLoader
import com.smart.adapter.interf.SmartFragmentImpl
import Router.GroupUtils
import app.aop.ClickThrottle

import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentGuidePagePictureBinding
import com.elvivan.galvafen.ui.splash.guide.AppNewGuideActivity
import com.elvivan.module.bean.GuidePageBean

import me.charity.core.base.fragment.BaseBindingFragment

class GuidePagePictureFragment : BaseBindingFragment<FragmentGuidePagePictureBinding>(),
    SmartFragmentImpl<GuidePageBean> {

    var lastPage = false
    var index = 0
    var bean: GuidePageBean? = null

    /**
     * This must run before initView, because initView reads bean, index and lastPage only once,
     * when it builds the view.
     */
    override fun initSmartFragmentData(bean: GuidePageBean) {
        this.bean = bean
        lastPage = bean.isLastPage
        index = bean.index
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        mBinding.run {
            LogUtils.d("为什么不出来呢", index, bean?.file)
            ImageLoader.loadImage(guideImage, bean?.imageRes)
        }
        // lastPage defaults to false, so if no bean was supplied the start button stays hidden.
        GroupUtils.setVisible(mBinding.startUse, lastPage)
    }

    override fun onVisible() {

    }

    override fun lazyInit() {
        mBinding.run {
            addOnClickListener(
                guideImage,
                startUse
            )
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        // Both branches require the host to be AppNewGuideActivity. A tap on the image moves to
        // the next guide page, and the start button ends the guide.
        when (v.id) {
            R.id.guide_image -> {
                (requireActivity() as AppNewGuideActivity).switchNextFragment()
            }
            R.id.start_use -> {
                (requireActivity() as AppNewGuideActivity).startMainActivity()
            }
        }
    }
}
