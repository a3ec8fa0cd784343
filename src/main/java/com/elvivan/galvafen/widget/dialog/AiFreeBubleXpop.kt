/*
 * Attached bubble, as wide as the dp_280 dimension, that explains AI writing allowances per
 * membership tier. The text is built once in onCreate, from the MyMMKVUtil counts and points cost
 * read at that moment.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogAiFreeBubleBinding
import com.elvivan.module.utils.MyMMKVUtil
import com.lxj.xpopup.core.AttachPopupView
import app.util.getDimenSize
import app.util.getResColor

class AiFreeBubleXpop(context: Context) : AttachPopupView(context) {
    private var binding: DialogAiFreeBubleBinding? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_ai_free_buble
    override fun getPopupWidth(): Int = getDimenSize(com.elvivan.lib_screenmatch_res.R.dimen.dp_280)

    override fun onCreate() {
        super.onCreate()
        binding = DialogAiFreeBubleBinding.bind(popupImplView)
        binding?.apply {
            freeExplain.run {
                // setForegroundColor colors the segment appended just before it, so only the
                // second segment, adCount and aiWriteFreeCount turn blue; the points-cost text
                // appended after adCount keeps the default color.
                SpanUtils.with(this)
                    .append("AI写稿需消耗较高成本，我们将持续降低成本\n黑钻会员：每天 ")
                    .append("无限").setForegroundColor(getResColor(com.elvivan.module.res.R.color.theme_color_blue))
                    .append(" 次")
                    .append("\n超级会员：每天赠送 ")
                    .append(MyMMKVUtil.adCount.toString())
                    .setForegroundColor(getResColor(com.elvivan.module.res.R.color.theme_color_blue)).append(" 积分 (${MyMMKVUtil.aiWritePointsCost}积分/次)")
                    .append("\n非会员：免费使用 ")
                    .append(MyMMKVUtil.aiWriteFreeCount.toString())
                    .setForegroundColor(getResColor(com.elvivan.module.res.R.color.theme_color_blue))
                    .append(" 次")
                    .create()
                // A transparent highlight color keeps tapped text from showing a highlight.
                highlightColor = getResColor(com.elvivan.module.common_new.R.color.transparent)
            }
        }
    }
}
