/*
 * Shows a share bottom sheet that sends the user's invitation link to WeChat as either a chat
 * share or a Moments share. Each share tap records an analytics click, builds the link, dismisses
 * the sheet, and calls the share utility only after the sheet has closed.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import app.agreement.WeChatShareUtil
import app.init.UrlConfig
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogShareBinding
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.utils.um.NewUmTrackUtil
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Description: 分享
 */
class ShareGalvafenXpop(context: Context): BottomPopupView(context) {

    private var binding: DialogShareBinding ?= null

    override fun getImplLayoutId() = R.layout.dialog_share

    override fun onCreate() {
        super.onCreate()

        binding = DialogShareBinding.bind(popupImplView)

        binding?.apply {
            cancelButton.setOnClickListener {
                dismiss()
            }
            wechatShareButton.setOnClickListener {
                NewUmTrackUtil.trackMeFxBannerClick("微信")

                // Built on each tap, so it uses the H5 base URL and the user info stored at that
                // moment.
                val webUrl = "${UrlConfig.getH5Url()}#/share/galvafen?code=${MyMMKVUtil.getUserInfo()?.invitationCode}" + "&aId=1008005005"

                // Sharing runs in the dismiss callback, so the share screen opens only once the
                // sheet has finished closing.
                dismissWith {
                    LogUtils.d("看看当前分享链接", "0000", webUrl)
                    // This call differs from the Moments call only in passing false instead of
                    // true.
                    WeChatShareUtil.shareImageIdToWeChat(activity, R.mipmap.share_logo, false, webUrl, MyMMKVUtil.getShareTitle(), MyMMKVUtil.getShareDescription())
                }
            }
            friendCircleShareButton.setOnClickListener {
                NewUmTrackUtil.trackMeFxBannerClick("朋友圈")
                val webUrl = "${UrlConfig.getH5Url()}#/share/galvafen?code=${MyMMKVUtil.getUserInfo()?.invitationCode}" + "&aId=1008005005"
                dismissWith {
                    LogUtils.d("看看当前分享链接", "0000", webUrl)
                    WeChatShareUtil.shareImageIdToWeChat(activity, R.mipmap.share_logo, true, webUrl, MyMMKVUtil.getShareTitle(), MyMMKVUtil.getShareDescription())
                }
            }
        }
    }

    override fun getMaxHeight() = 0

    override fun getMaxWidth() = 0
}
