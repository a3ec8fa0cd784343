/*
 * Shows one study item: a looping video player with its cover, the title, and an optional source
 * row with the author. The item must arrive through initSmartFragmentData before initView runs, or
 * the views stay empty. Tapping the source row goes through onClick to openVideoInApp. That method
 * tries the installed apps in list order, then a web link, then a toast. The player follows the
 * fragment lifecycle: paused on pause, resumed on resume, released on destroy.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import app.aop.ClickThrottle
import app.cover2.ToastHelper
import com.smart.adapter.interf.SmartFragmentImpl
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspStudyContentBean
import com.elvivan.galvafen.databinding.FragmentInspStudyDetailBinding
import com.elvivan.module.widget.videolist.VodPlayerWrapper
import me.charity.core.base.fragment.BaseBindingFragment

class InspStudyDetailFragment :
    BaseBindingFragment<FragmentInspStudyDetailBinding>(),
    SmartFragmentImpl<InspStudyContentBean> {

    /**
     * Stays null until initSmartFragmentData runs; initView and onClick both return early while it
     * is null.
     */
    var bean: InspStudyContentBean? = null

    override fun initSmartFragmentData(bean: InspStudyContentBean) {
        this.bean = bean
    }

    override fun initView() {
        super.initView()
        val content = this.bean ?: return

        mBinding.videoPlayerView.apply {
            setThumbImageStyle(ImageView.ScaleType.FIT_CENTER)
            setTXVodPlayer(VodPlayerWrapper(requireContext()))
            setRenderMode(false)
            setThumb(content.coverUrl)
            setLoop(true)
            setbgColor(R.color.black)
            playUrl(content.videoUrl)
        }

        mBinding.title.text = content.name

        // The click listener is added only when the source row is shown, so a hidden row never
        // reaches onClick.
        val hasSource = content.originalUrl.isNotEmpty()

        mBinding.source.isVisible = hasSource

        if (hasSource) {
            // The divider and author label share one visibility; for example, authorName "abc"
            // shows "@abc", and an empty name hides both.
            val hasAuthor = content.authorName.isNotEmpty()
            mBinding.sourceDivider.isVisible = hasAuthor
            mBinding.author.isVisible = hasAuthor

            if (hasAuthor) {
                mBinding.author.text = "@${content.authorName}"
            }

            addOnClickListener(mBinding.source)
        }
    }

    /**
     * 检查指定包名的应用是否已安装
     */
    fun isAppInstalled(packageName: String): Boolean {
        return try {
            // A NameNotFoundException is the only "not installed" signal here; any other exception
            // from this call propagates.
            requireContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 在已安装的抖音客户端中打开视频，否则打开网页链接
     */
    fun openVideoInApp(
        awemeId: String, fallbackUrl: String
    ) {
        val targetApps = listOf(
            "com.ss.android.ugc.aweme" to "snssdk1128",
            "com.ss.android.ugc.aweme.lite" to "snssdk2329"
        )

        // Packages are checked in list order, so the first one wins when both are installed. The
        // matched pair carries both the package and its scheme.
        val packageName = targetApps.firstOrNull { isAppInstalled(it.first) }

        try {
            if (packageName != null) {
                // 有已安装的应用，使用应用协议
                val scheme = packageName.second
                val uri = Uri.parse("$scheme://aweme/detail/$awemeId?refer=web")
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    // Restricts the intent to that one package; if it cannot handle the URI,
                    // startActivity throws ActivityNotFoundException, which leads to the web
                    // fallback below.
                    setPackage(packageName.first)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            } else {
                // 没有已安装的应用，使用网页链接
                val uri = Uri.parse(fallbackUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
        } catch (_: ActivityNotFoundException) {
            // 如果无法打开，尝试使用网页链接
            try {
                // This runs after either branch fails, so a failed web launch is attempted a
                // second time before the toast.
                val uri = Uri.parse(fallbackUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                ToastHelper.showToast("未找到可打开的应用")
            }
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.ll_source) {
            val content = this.bean ?: return
            // The same originalUrl value is used as the id in the app URI and as the path segment
            // of the web link.
            val oid = content.originalUrl?.takeIf { it.isNotEmpty() } ?: return

            openVideoInApp(
                awemeId = oid,
                fallbackUrl = "https://www.iesdouyin.com/share/video/${oid}"
            )
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while mBinding is still used here.
        mBinding.videoPlayerView.releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayerView.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayerView.resumePlayback()
    }
}
