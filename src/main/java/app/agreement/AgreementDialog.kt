/*
 * Shows an agreement dialog and a retain dialog as full-screen overlays added on top of an
 * activity's content. Each button removes the overlay from its parent and then reports true
 * (agree) or false (exit) through result. The two link spans in the agreement text report 1 or 2
 * through linkAction and leave the dialog open. Nothing is stored between calls, so the caller
 * decides which dialog to show and when.
 */
package app.agreement

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.GalvafenAgreementRetainBinding
import com.elvivan.galvafen.databinding.DialogAgreementGalvafenBinding
import app.util.getCompatColor
import Router.removeFromParent
import service.ServiceLocator

object AgreementDialog {

    // 挽留弹窗“开始体验”按钮点击回调
    private fun onRetainAgreeClickWithFlag(
        parentView: View,
        result: ((Boolean) -> Unit)?,
        view: View
    ) {
        // The overlay is detached before result runs, so a null result still closes the dialog.
        parentView.removeFromParent(true)
        result?.invoke(true)
    }

    // 隐私声明点击回调
    private fun onDetailClick(
        callback: ((Int) -> Unit)?,
        view: View
    ) {
        // linkAction receives 2 for the privacy statement link, while onUserAgreementClick sends 1
        // for the user agreement link.
        callback?.invoke(2)
    }

    // 用户协议点击回调
    private fun onUserAgreementClick(
        callback: ((Int) -> Unit)?,
        view: View
    ) {
        callback?.invoke(1)
    }

    // 不同意按钮点击回调（协议弹窗）
    private fun onDisagreeClick(
        parentView: View,
        result: ((Boolean) -> Unit)?,
        view: View
    ) {
        // The agree and disagree handlers differ only in the Boolean they pass, true or false.
        parentView.removeFromParent(true)
        result?.invoke(false)
    }

    // 退出按钮点击回调（挽留弹窗）
    private fun onRetainDisagreeClick(
        parentView: View,
        result: ((Boolean) -> Unit)?,
        view: View
    ) {
        parentView.removeFromParent(true)
        result?.invoke(false)
    }

    // 同意按钮点击回调（协议弹窗）
    private fun onRetainAgreeClick(
        parentView: View,
        result: ((Boolean) -> Unit)?,
        view: View
    ) {
        parentView.removeFromParent(true)
        result?.invoke(true)
    }

    // 挽留弹窗根视图的点击事件
    private fun ignoreClick(view: View) {
        // 空实现，用于阻止事件传递
    }

    // 协议弹窗根视图的点击事件
    private fun ignoreDialogClick(view: View) {
        // 空实现，用于阻止事件传递
    }

    /**
     * InflateParams is suppressed because the layout is inflated without a parent and only gets
     * its size from addContentView.
     */
    @SuppressLint("InflateParams")
    fun showAgreementDialog(
        activity: Activity,
        linkAction: ((Int) -> Unit)?,
        result: ((Boolean) -> Unit)?
    ) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_agreement_galvafen, null, false)
        // Handling clicks on the root consumes taps on empty areas, so they don't reach the
        // activity's views underneath.
        view.setOnClickListener { ignoreDialogClick(it) }
        val binding = DialogAgreementGalvafenBinding.bind(view)
        // SpanUtils applies setClickSpan to the segment appended just before it. Each link
        // therefore needs its append directly followed by its own click span.
        val stringBuffer = SpanUtils.with(binding.content)
            .append("请您务必仔细阅读、充分理解用户协议和隐私声明各条款。您可以在“设置”中查看、变更、删除个人信息并管理您的授权。您可阅读")
            .append("《用户协议》")
            .setClickSpan(activity.getCompatColor(R.color.c_41B5FF), false){
                onUserAgreementClick(linkAction, it)
            }
            .append("和")
            .append("《隐私声明》")
            .setClickSpan(activity.getCompatColor( R.color.c_41B5FF ), false){
                onDetailClick(linkAction, it)
            }
            .append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。为了给您提供良好的服务，特向您说明如下：")
            .append("\n1.在您浏览内容或创作视频过程中，我们会获取一次系统设备权限手机国际移动设备识别码(设备序列号)，以及手机其他设备信息如手机操作系统、OAID、WIFI-MAC、AndroidID、硬件厂商、运营商类型、网络制式、网络类型等用于问题查询、分析、风险控制。")
            .append("\n2.为实现视频的正常拍摄、录制、提词、保存功能，我们需要获取相机权限、麦克风权限以及读取和写入本地相册的权限。")
            .append("\n3.为实现台本编辑、视频分享、综合统计分析等目的所必需，我们可能会调用剪切板并使用与该功能相关的最小必要信息(口令、链接、）")
            .append("\n4.敏感权限均不会默认开启，只有经过您的明示授权，我们才会在实现功能或服务时调用。我们也不会在功能或服务不需要时通过您授权的权限收集您的信息。")
            .append("\n5.未经您同意，我们不会从第三方处获取、共享或向其获取您的信息。第三方授权时，我们会申请获取您的软件安装列表，仅用于检测该应用是否安装。")
            .append("\n6.您随时都可以查询和修改您的权限设置。在APP内，您可以通过我的页面-设置-权限管理，自行操作进行权限更改。请注意，若关闭部分权限，可能会导致无法完全体验提词器爱提词提供的服务。")
            .append("\n7.如果您末满14周岁，请务必征得您监护人的明示同意后，再使用我们的产品和服务。")
            .append("\n8.本APP提供以AI人脸融合为核心的技术服务，提倡用户遵守相关法律法规政策，不得使用本服务从事违法活动。")
            .create()
        // A transparent highlight stops a tint from showing over a link span while it is pressed.
        binding.content.highlightColor = activity.getCompatColor( me.charity.core.R.color.transparent)
        binding.confirm.setOnClickListener {
            onRetainAgreeClick(view, result, it)
        }
        binding.cancel.setOnClickListener {
            onDisagreeClick(view, result, it)
        }
        // The -1 width and height are MATCH_PARENT, so the overlay covers the whole content area.
        // Every call adds a new overlay, so two calls stack two dialogs.
        activity.addContentView(view, ViewGroup.LayoutParams(-1, -1))
    }

    @SuppressLint("InflateParams", "MissingInflatedId", "SetTextI18n")
    fun showRetainDialog(activity: Activity, result: ((Boolean) -> Unit)?) {
        val view = LayoutInflater.from(activity).inflate(R.layout.galvafen_agreement_retain, null, false)
        view.setOnClickListener { ignoreClick(it) }

        val contentView = view.findViewById<AppCompatTextView>( R.id.user_retain_content)
        // The app name comes from the service center's config and is read each time the dialog is
        // shown.
        contentView.text = "${ServiceLocator.getServiceCenter()?.config?.appName2}仅会将您的信息用于提供服务和改善体验。我们将全力保障您的信息安全请同意后使用。\n\n" + "若您不同意本隐私政策，很遗憾我们将无法为您提供完整的产品和服务。"
        val binding = GalvafenAgreementRetainBinding.bind(view)
        // Start reports true and exit reports false; both remove the overlay first.
        binding.startApp.setOnClickListener { onRetainAgreeClickWithFlag(view, result, it) }
        binding.exitApp.setOnClickListener {
            onRetainDisagreeClick(view, result, it)
        }
        activity.addContentView(view, ViewGroup.LayoutParams(-1, -1))
    }
}
