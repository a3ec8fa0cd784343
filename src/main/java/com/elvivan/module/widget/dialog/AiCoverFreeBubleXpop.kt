/*
 * Shows an attached bubble telling how many free AI cover uses each membership level gets.
 * onCreate binds the layout, turns the stored free counts into text by vipType, and writes one
 * styled paragraph with each count in the theme blue.
 */
package com.elvivan.module.widget.dialog

import app.util.resolveColor
import app.util.resolveDimension
import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.common.R
import com.elvivan.common.databinding.DialogAiCoverFreeBubleBinding
import com.elvivan.module.utils.MyMMKVUtil
import com.lxj.xpopup.core.AttachPopupView

class AiCoverFreeBubleXpop(context: Context) : AttachPopupView(context) {
    private var dialogBinding: DialogAiCoverFreeBubleBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ai_cover_free_buble
    }

    /**
     * Converts the dp_280 dimension to pixels and drops the fraction to get an int width.
     */
    override fun getPopupWidth(): Int {
        return resolveDimension(com.elvivan.lib_screenmatch_res.R.dimen.dp_280).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        dialogBinding= DialogAiCoverFreeBubleBinding.bind(popupImplView)
        // A null list leaves all three counts empty. vipType 2 fills the first line, 1 the second
        // and 0 the third, and a freeCnt of -1 becomes the fixed unlimited label. A later entry of
        // the same vipType overwrites an earlier one. Example: entries (2, -1) and (0, 3) fill the
        // first and third lines and leave the second blank.
        val lsit=MyMMKVUtil.getAiCoverFreeCounts()
        var nomalFree=""
        var zuanshiFree=""
        var feiFree=""
        lsit?.forEach {
            if(it.vipType==2){
                zuanshiFree=if(it.freeCnt==-1) "无限" else it.freeCnt.toString()
            }
            if(it.vipType==1){
                nomalFree=if(it.freeCnt==-1) "无限" else it.freeCnt.toString()
            }
            if(it.vipType==0){
                feiFree=if(it.freeCnt==-1) "无限" else it.freeCnt.toString()
            }
        }
        dialogBinding?.apply {
            txtFreeExplain.apply {
                SpanUtils.with(this).append("AI封面需消耗较高成本，我们将持续降低成本\n黑钻会员：每天免费使用 ")
                    .append(zuanshiFree).setForegroundColor(resolveColor(com.elvivan.module.res.R.color.theme_color_blue)).append(" 次")
                    .append("\n超级会员：每天免费使用 ").append(nomalFree).setForegroundColor(resolveColor(com.elvivan.module.res.R.color.theme_color_blue))
                    .append(" 次")
                    .append("\n非会员：免费使用 ").append(feiFree).setForegroundColor(resolveColor(com.elvivan.module.res.R.color.theme_color_blue))
                    .append(" 次").create()
                // A transparent highlight hides the selection tint on the text.
                highlightColor = resolveColor(com.elvivan.module.common_new.R.color.transparent)
            }
        }
    }
}
