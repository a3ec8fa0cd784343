package com.elvivan.galvafen.ui.tab.lg.son.son.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.annotation.SingleClick
import app.agreement.ClickLogReporter
import app.cover2.ToastHelper
import app.servicecenter.ServiceCenterFacade
import app.user.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityInspTaiciDetailBinding
import com.elvivan.module.bean.InspDialogueBean
import me.charity.core.base.activity.BaseBindingActivity
import Router.navigateActivity
import Router.navigateActivityAndFinish

/**
 * 台词详情，数据来自 [InspDialogueBean]。
 *
 * 支持操作：
 * 1. AI帮改 -> 跳转 WordsAiUpdateActivity（传入内容）
 * 2. 使用 -> 跳转 WordsEditActivity（传入标题与内容）
 * 3. 原视频 -> 打开抖音或 H5 链接
 */
@Route(
    path = "/galvafen/activity/InspTaiciDetailActivity"
)
class InspTaiciDetailActivity : BaseBindingActivity<ActivityInspTaiciDetailBinding>() {

    /**
     * Filled by the router's injector from the intent extra "bean". onCreate finishes the screen
     * when it is null, and the click branches that use it read it again instead of assuming it is
     * set.
     */
    @Autowired(name = "bean")
    @JvmField
    var mBean: InspDialogueBean? = null

    override fun isCreateBaseTitleBar() = false

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_complaint -> ServiceCenterFacade.openWebPage(this, UserInfoManager.getMobile2())
            R.id.btn_ai_help -> {
                val bean = mBean
                // A null bean gives an empty string here and shows the toast. Content is passed on
                // untrimmed, unlike in the use branch.
                val content = bean?.content.orEmpty()
                if (content.isEmpty()) {
                    ToastHelper.showToast("\u6539\u7a3f\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a")
                    return
                }
                val bundle = bundleOf("content" to content)
                navigateActivity("/galvafen/activity/WordsAiUpdateActivity", bundle)
            }

            R.id.btn_use -> {
                // Unlike the AI branch, a null bean returns quietly with no toast.
                val bean = mBean ?: return
                val content = bean.content.trim()
                val title: CharSequence = if (bean.title.isNotEmpty()) {
                    bean.title
                } else {
                    // With no stored title, the title is the first 8 characters of the trimmed
                    // content. For example, "  Hello wonderful world " trims to 21 characters and
                    // yields "Hello wo", while content of 8 or fewer characters is used whole.
                    content.length.let { if (it > 8) content.substring(0, 8) else content }
                }
                // The title can only be empty when content is, because a non-empty stored title is
                // used as is and otherwise the title is a prefix of content. So in effect this
                // check rejects empty trimmed content.
                if (title.isEmpty() || content.isEmpty()) {
                    ToastHelper.showRedInfoToast("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a ")
                    return
                }
                // Both values travel as the "title" and "content" extras, and this screen closes
                // after navigating.
                navigateActivityAndFinish(
                    "/galvafen/activity/WordsEditActivity",
                    bundleOf("title" to title, "content" to content), false
                )
            }

            R.id.btn_origin_url -> {
                val bean = mBean ?: return
                val videoId = bean.originalUrl
                // Only a null originalUrl stops here. Its value serves as the video ID both in the
                // app deep link and appended to the share-page path used as the web fallback.
                if (videoId != null) {
                    openInDouyin(
                        videoId, "https://www.iesdouyin.com/share/video/$videoId"
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bean = mBean
        // Checked before reporting and binding, so everything after this point can use bean as
        // non-null.
        if (bean == null) {
            ToastHelper.showToast("\u53f0\u8bcd\u6570\u636e\u5f02\u5e38")
            finish()
            return
        }
        // 进入详情页时按 bean.id 上报
        ClickLogReporter.report(this, ClickLogReporter.TYPE_TAICI, bean.id)

        val binding = mBinding
        ImmersionBar.with(this, false)
            .titleBar(binding.titleBar)
            .init()
        binding.titleBar.setText("\u53f0\u8bcd\u8be6\u60c5")

        // These are the four views whose ids onClick switches on.
        addOnClickListener(
            binding.tvComplaint, binding.btnAiHelp, binding.btnUse, binding.btnOriginUrl
        )

        binding.tvTaiciTitle.text = bean.title
        binding.tvContent.text = bean.content

        // 精选 vs 非精选显隐：
        // - 精选（isJingxuan=true）：隐藏版权声明文字与跳转按钮
        // - 非精选（isJingxuan=false）：显示版权声明文字；originalUrl 非空时再显示抖音跳转按钮
        if (!bean.isJingxuan) {
            binding.tvCopyright.visibility = View.VISIBLE
            val originVideoId = bean.originalUrl
            // Null and empty both hide the button here, while the click branch itself only rejects
            // null.
            val showOriginUrl = !originVideoId.isNullOrEmpty()
            binding.btnOriginUrl.visibility = if (showOriginUrl) View.VISIBLE else View.GONE
            // 有 originalUrl 时给正文留出底部空间（dp_54），只改底部 padding
            if (showOriginUrl) {
                val padBottom = resources
                    .getDimensionPixelSize(com.elvivan.lib_screenmatch_res.R.dimen.dp_54)
                binding.tvContent.setPadding(
                    binding.tvContent.paddingLeft,
                    binding.tvContent.paddingTop,
                    binding.tvContent.paddingRight,
                    padBottom
                )
            }
        } else {
            binding.tvCopyright.visibility = View.GONE
            binding.btnOriginUrl.visibility = View.GONE
        }
    }

    /**
     * 尝试通过 Intent 直接打开抖音，失败时回退 H5 链接 [h5Url]<br>
     * [videoId]: 抖音视频 ID<br>
     * [h5Url]:   原始分享链接（兜底，原样打开）<br>
     */
    fun openInDouyin(videoId: String, h5Url: String) {
        // 按顺序取第一个已安装的抖音 App
        val douyinPackage = listOf(
            "com.ss.android.ugc.aweme" to "snssdk1128",   // 抖音
            "com.ss.android.ugc.aweme.lite" to "snssdk2329" // 抖音极速版
        ).firstOrNull { (pkg, _) -> isPackageInstalled(pkg) }
        // If the found app cannot resolve the deep link, ActivityNotFoundException drops to the
        // catch and h5Url is opened instead. When no app was found and the web intent fails, the
        // catch tries the same h5Url once more, and the toast shows only if that also finds no
        // handler.
        try {
            if (douyinPackage != null) {
                val (pkg, scheme) = douyinPackage
                val deepLink = "$scheme://aweme/detail/$videoId?refer=web"
                val intentDy = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                    // setPackage limits resolution to the installed package picked above, so other
                    // apps that accept the same scheme are not offered.
                    setPackage(pkg)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intentDy)
            } else {
                // 未安装抖音，使用原始 H5 链接兜底
                val web = Intent(Intent.ACTION_VIEW, Uri.parse(h5Url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(web)
            }
        } catch (_: android.content.ActivityNotFoundException) {
            // 无法打开时回退 H5 链接
            try {
                val web = Intent(Intent.ACTION_VIEW, Uri.parse(h5Url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(web)
            } catch (_: android.content.ActivityNotFoundException) {
                ToastHelper.showToast("\u672a\u627e\u5230\u53ef\u6253\u5f00\u7684\u5e94\u7528")
            }
        }
    }

    /** 检查指定 pkg 是否已安装 */
    fun isPackageInstalled(pkg: String): Boolean {
        // getPackageInfo with flags 0 is called only for its exception: NameNotFoundException
        // means the package is not installed, and any other exception propagates to the caller.
        return try {
            packageManager.getPackageInfo(pkg, 0)
            true
        } catch (_: android.content.pm.PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        const val DEMO_VIDEO_ID = "7614375145444393829"
        const val DEMO_SHARE_URL = "https://www.iesdouyin.com/share/video/7157519152863890719"
    }
}
