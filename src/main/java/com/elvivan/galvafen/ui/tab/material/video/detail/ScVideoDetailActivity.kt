/*
 * Shows a swipeable list of material videos passed in through routing, starting at a given index,
 * and lets the user save the visible one to the device. ARouter fills the list and index; onCreate
 * loads the list into a ViewPager2 adapter and jumps to the index, and a page-change callback
 * keeps mPosition and the title in step with the visible page. Tapping save checks permission,
 * then runs checkIntegral, whose callbacks call saveVideo. The presenter downloads to a
 * timestamped path and answers through requestSaveVideoCallback.
 */
package com.elvivan.galvafen.ui.tab.material.video.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.annotation.SingleClick
import app.agreement.ArCameraUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityVideoPlayDownBinding
import com.elvivan.galvafen.widget.dialog.GuideVipXpop
import com.elvivan.module.bean.ScListBean
import com.smart.adapter.SmartViewPager2Adapter
import app.cover2.ToastHelper
import app.cover2.CenterServices.startPurchase as checkIntegral
import dagger.hilt.android.AndroidEntryPoint
import app.integral.contract.IntegralInfoView
import app.popup.animation.showDefaultPopup
import app.servicecenter.ServiceCenterFacade
import app.storage.ImageFileUtils
import util.FileUtils
import java.io.File

@AndroidEntryPoint
@Route(path = "/galvafen/activity/ScVideoDetailActivity")
class ScVideoDetailActivity :
    Hilt_ScVideoDetailActivity<ActivityVideoPlayDownBinding, VideoCallbacks.SaveVideoCallback, VideoSavePresenter>(),
    VideoCallbacks.SaveVideoCallback {

    /**
     * ARouter injects this from the "list" extra. The code below dereferences it with !!, so the
     * route must supply a non-null list that holds index mPosition.
     */
    @JvmField
    @Autowired(name = "list")
    var mList: ArrayList<ScListBean>? = null

    /**
     * Holds the starting index from the "position" extra. After that, every page change overwrites
     * it, so the title and saveVideo refer to the visible item.
     */
    @JvmField
    @Autowired(name = "position")
    var mPosition = 0

    /**
     * Built lazily, so the popup is created on the first permission denial and reused after that.
     */
    private val mGuideXpop by lazy {
        GuideVipXpop(this, "开通会员，即刻领取海量精彩视频").apply {
            setVipFrom("scVideo")
        }
    }

    /**
     * Lazy because it needs mBinding.viewPager, which is first touched in onCreate after
     * super.onCreate. Every item is shown by ScVideoPreViewFragment under type 0.
     */
    private val mEmotionAdapter by lazy {
        SmartViewPager2Adapter.Builder<ScListBean>(this)
            .addFragment(0, ScVideoPreViewFragment::class.java)
            .setOffscreenPageLimit(3)
            .build(mBinding.viewPager)
    }

    /**
     * Returning false skips the base title bar. consTitle from the layout is used instead, and
     * ImmersionBar offsets it below the status bar.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnClickListener(mBinding.btSave)
        mBinding.consTitle.setText(mList!![mPosition].name)
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.consTitle)
        }.init()
        initListener()
        mEmotionAdapter.addData(mList!!)
        mBinding.viewPager.adapter = mEmotionAdapter
        // Passing false jumps straight to the page without a smooth-scroll animation.
        mBinding.viewPager.setCurrentItem(mPosition, false)
    }

    private fun initListener() {
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPosition = position
                mBinding.consTitle.setText(mList!![mPosition].name)
            }
        })
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.bt_save -> {
                ServiceCenterFacade.checkPermission(this) { granted ->
                    if (granted) {
                        // The id 9051L here matches the one passed to reportFunctionUse after a
                        // successful save.
                        checkIntegral(
                            this,
                            9051L,
                            bundleOf(
                                "functionPage" to "素材视频详情",
                                "function" to "保存视频",
                                "orderFrom" to "sucaiVideo"
                            ),
                            object : IntegralInfoView {
                                override fun showLoading() {
                                    saveVideo()
                                }

                                override fun hideLoading() {
                                    saveVideo()
                                }

                                override fun onUnlockComplete() {
                                    saveVideo()
                                }

                                override fun showMessage(message: String?) {
                                    // no tip is shown on this page
                                }
                            }
                        )
                    } else {
                        // When permission is not granted, the VIP guide popup is shown instead of
                        // saving.
                        showDefaultPopup(this, mGuideXpop)
                    }
                }
            }
        }
    }

    /**
     * Shows a loading view and builds the target path. It then removes any file at that path and
     * hands the URL of the current item to the presenter.
     */
    private fun saveVideo() {
        showLoadingView("正在保存视频")
        // The video is downloaded into the album; the timestamp name keeps each save distinct, for
        // example "<DCIM>/camera/<millis>.mp4".
        val filename = "${System.currentTimeMillis()}.mp4"
        val videoPath = ImageFileUtils.getSaveDir() + File.separator + filename
        if (FileUtils.isFileExists(videoPath)) {
            FileUtils.delete(videoPath)
        }
        // Reads mPosition at call time, so it saves whichever page is visible when the callback
        // fires.
        mPresenter.onVideoSaveResult(mList!![mPosition].materialUrl, videoPath)
    }

    /**
     * The presenter calls this with the saved path. Notifying the media scanner makes the file
     * appear in the gallery before the toast and usage report.
     */
    override fun requestSaveVideoCallback(savePath: String) {
        val file = File(savePath)
        ArCameraUtil.notifyMediaScanner(this, file)
        ToastHelper.showToast("已保存到相册")
        ServiceCenterFacade.reportFunctionUse(9051)
    }
}
