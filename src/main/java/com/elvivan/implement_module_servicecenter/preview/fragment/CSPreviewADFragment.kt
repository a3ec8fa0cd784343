/*
 * Hosts a preview bean's draw ad. initFragmentData stores the bean, onVisible moves the ad's media
 * view into adContainer, and onDestroy detaches that view again so it is not left inside a
 * destroyed layout.
 */
package com.elvivan.implement_module_servicecenter.preview.fragment

import me.charity.core.adapter.InnerMultipleFragmentAdapterEx.FragmentData
import Router.removeFromParent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentPreviewAdBinding
import com.elvivan.lib_common_new.bean.PreviewInfoBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/servicecenter/preview/ADPreviewFragment")
class CSPreviewADFragment :
    Hilt_CSPreviewADFragment<CsFragmentPreviewAdBinding>(), FragmentData<PreviewInfoBean> {

    private var previewInfo:PreviewInfoBean?=null

    override fun initView() {
        super.initView()
        LogUtils.i("PreviewADFragment initView")
    }

    override fun onDestroy() {
        super.onDestroy()
        previewInfo?.gmDrawAd?.mediaView?.let {
            removeFromParent(it)
        }
        LogUtils.i("PreviewADFragment onDestroy")
    }
    override fun onVisible() {
        super.onVisible()
        previewInfo?.gmDrawAd?.let {
            ad->
            val v = ad.mediaView
            // The view must leave its current parent before addView, or Android throws. Clearing
            // the container first keeps at most one ad view, however often onVisible runs.
            if (v != null) {
                removeFromParent(v)
            }
            val adContainer = mBinding.adContainer
            adContainer.removeAllViews()
            if (v != null) {
                adContainer.addView(v)
            }
        }

    }

    override fun initFragmentData(bean: PreviewInfoBean) {
        previewInfo = bean
    }
}
