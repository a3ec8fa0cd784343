/*
 * Shows one guide page in a muted, looping video view, fed from the ReloadingBean that the routing
 * injector copies into mGuidePageBean from the "guidePageBean" argument. Playback resumes on
 * lazyInit and whenever the page becomes visible. The player is released when the view is
 * destroyed.
 */
package com.elvivan.implement_module_servicecenter.entrance.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentGuidePageBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/servicecenter/entrance/GuidePageFragment")
class GuidePageFragment : Hilt_GuidePageFragment<CsFragmentGuidePageBinding>() {

    /**
     * This name must match the argument key read by GuidePageFragment$$ARouter$$Autowired.
     */
    @Autowired(name = "guidePageBean")
    @JvmField
    var mGuidePageBean: ReloadingBean? = null

    override fun initView() {
        mBinding.videoView.run {
            setTXVodPlayer(PlayerEventListener(requireContext()))
            setRenderMode(true)
            setMute(true)
            setLoop(true)
            loadUrl(mGuidePageBean?.materialUrl)
            // Non-video material is shown as a still thumbnail
            if (!mGuidePageBean!!.isVideo) {
                setThumb(mGuidePageBean?.materialUrl)
            }
        }
    }

    override fun lazyInit() {
        mBinding.videoView.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the same player that lazyInit and onVisible resume.
        mBinding.videoView.release()
    }

    override fun onVisible() {
        mBinding.videoView.resume()
    }
}
