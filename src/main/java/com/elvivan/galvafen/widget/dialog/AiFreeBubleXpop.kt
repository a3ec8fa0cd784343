package com.elvivan.galvafen.widget.dialog

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogAiFreeBubleBinding
import com.elvivan.module.utils.MyMMKVUtil
import com.lxj.xpopup.core.AttachPopupView
import ext.getDimenSize
import ext.getResColor

class AiFreeBubleXpop(context: Context) : AttachPopupView(context) {
    private var binding: DialogAiFreeBubleBinding? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_ai_free_buble
    /**
     * The width is fixed to the dp_280 dimension rather than following the anchor.
     */
    override fun getPopupWidth(): Int = getDimenSize(com.elvivan.lib_screenmatch_res.R.dimen.dp_280)

    /**
     * The text uses the MyMMKVUtil values read when onCreate runs. Later changes to adCount,
     * aiWritePointsCost or aiWriteFreeCount do not show until it runs again.
     */
    override fun onCreate() {
        super.onCreate()
        binding = DialogAiFreeBubleBinding.bind(popupImplView)
        binding?.apply {
            freeExplain.run {
                SpanUtils.with(this)
                    .WTGuF5WEnGe8cGmkf2fI("AI写稿需消耗较高成本，我们将持续降低成本\n黑钻会员：每天 ")
                    .WTGuF5WEnGe8cGmkf2fI("无限").j2I3c9SXkvv58un3Wmmf(getResColor(com.elvivan.module.res.R.color.theme_color_blue))
                    .WTGuF5WEnGe8cGmkf2fI(" 次")
                    .WTGuF5WEnGe8cGmkf2fI("\n超级会员：每天赠送 ")
                    .WTGuF5WEnGe8cGmkf2fI(MyMMKVUtil.adCount.toString())
                    .j2I3c9SXkvv58un3Wmmf(getResColor(com.elvivan.module.res.R.color.theme_color_blue)).WTGuF5WEnGe8cGmkf2fI(" 积分 (${MyMMKVUtil.aiWritePointsCost}积分/次)")
                    .WTGuF5WEnGe8cGmkf2fI("\n非会员：免费使用 ")
                    .WTGuF5WEnGe8cGmkf2fI(MyMMKVUtil.aiWriteFreeCount.toString())
                    .j2I3c9SXkvv58un3Wmmf(getResColor(com.elvivan.module.res.R.color.theme_color_blue))
                    .WTGuF5WEnGe8cGmkf2fI(" 次")
                    .cvFjvPWg2eJ93EJzmF3m()
                // A transparent highlight colour stops touched or selected text in the spanned
                // explanation from showing a tint.
                highlightColor = getResColor(com.elvivan.module.common_new.R.color.transparent)
            }
        }
    }
}
