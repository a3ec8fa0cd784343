/*
 * Shows one saved AI output entry, with its creation time and text, and lets the user copy the
 * text or open it in MainActivity as a new piece. mBean must already hold the injected "bean"
 * extra before onCreate reaches initView, which dereferences it without a null check. The two
 * buttons are passed to addOnClickListener, and their ids are the cases handled in onClick.
 */
package com.elvivan.galvafen.ui.function.ai.history.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.aop.ClickThrottle
import app.cover2.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AiWordsHistoryBean
import com.elvivan.galvafen.databinding.ActivityHistoryDetailBinding
import com.elvivan.galvafen.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import ParamAnnotation.AutowiredField
import app.util.ClipboardUtils
import util.DateUtil
import utils.ObjectUtils

@AndroidEntryPoint
@Route(path = "/galvafen/activity/AiHistoryDetailActivity")
class AiHistoryDetailActivity :
    Hilt_AiHistoryDetailActivity<ActivityHistoryDetailBinding>() {

    @AutowiredField
    @JvmField
    @Autowired(name = "bean")
    var mBean: AiWordsHistoryBean? = null

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    private fun initView() {
        // Throws if mBean is null. When createDate is empty, parsing is skipped and the time label
        // keeps its layout text.
        mBean!!.also {
            if (it.createDate.isNotEmpty()) {
                // Parses the stored date and reformats it as month, day, hour and minute, for
                // example "03月05日 14:30".
                mBinding.timeText.text =
                    DateUtil.dateToString(DateUtil.stringToDate(it.createDate), "MM月dd日 HH:mm")
            }
            mBinding.aiContentText.text = it.aiOutput
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.txt_write_copy -> {
                ClipboardUtils.copyText(mBinding.aiContentText.text.toString())
                ToastHelper.showToast("复制成功")
            }

            R.id.txt_write_use -> {
                val text = mBinding.aiContentText.text.toString()
                // The first 10 characters of the content serve as the title
                val title = if (text.length > 10) {
                    // A 25-character text gives a 10-character title, while a 7-character text is
                    // used whole as its own title.
                    text.substring(0, 10)
                } else {
                    text
                }
                // Sends the title, the full text and the "WordsAi" tag to MainActivity, then
                // finishes so that this screen leaves the back stack.
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("content", text)
                intent.putExtra("isFrom", "WordsAi")
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("不是带了参数跳转吗", "1111", mBean == null, ObjectUtils.describe(mBean))
        addOnClickListener(mBinding.writeCopyText, mBinding.writeUseText)
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .init()
        initView()
    }
}
