/*
 * Shows a text passed in through the "content" extra in an editable field and offers three actions
 * on it: copying it to the clipboard, opening a rewrite screen with it, or opening the words
 * editor with a title cut from its start and closing this screen. The activity is also the
 * save-words view. When the presenter reports flagged words, the error message is read as a
 * comma-separated word list, every occurrence is highlighted in the field and the cursor is placed
 * after the first match. A successful save broadcasts the saved bean and closes the screen.
 */
package com.elvivan.galvafen.ui.function.jgarea.txtget

import app.aop.ClickThrottle
import app.cover2.ToastHelper
import Router.visible
import Router.navigateActivity
import Router.navigateActivityAndFinish
import app.util.ClipboardUtils
import event.EventMessage

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.view.View

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityLinkToTextResultBinding
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.utils.MyMMKVUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/galvafen/activity/LinkToTextResultActivity")
class LinkToTextResultActivity : Hilt_LinkToTextResultActivity<ActivityLinkToTextResultBinding, SaveWordsContract.SaveWordsView, SaveWordsPresenterImpl>(), SaveWordsContract.SaveWordsView {

    @JvmField
    @Autowired(name = "content")
    var content: String? = null

    /**
     * Returning false means the base class builds no title bar; onCreate instead passes the
     * layout's consTitle to the status bar setup.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.bt_copy -> {
                ClipboardUtils.copy(mBinding.etContent.text.toString())
                ToastHelper.showToast("复制成功")
            }
            R.id.bt_save -> {
                val sequence = mBinding.etContent.text.toString()
                if (sequence.isEmpty()) {
                    ToastHelper.showToast("改稿内容不能为空")
                } else {
                    // Sends the untrimmed editor text under the "content" key.
                    navigateActivity("/galvafen/activity/WordsAiUpdateActivity", bundleOf("content" to sequence))
                }
            }
            R.id.btn_cynotro -> {
                // 输入词稿
                val text = mBinding.etContent.text.toString().trim()
                // The title is the first 8 characters of the trimmed text, for example "Hello
                // world" gives "Hello wo"; shorter text is used whole.
                val title = if (text.length > 8) {
                    text.substring(0, 8)
                } else {
                    text
                }
                // title is empty exactly when text is, so this rejects only blank or
                // whitespace-only input.
                if (title.isNotEmpty() && text.isNotEmpty()) {
                    navigateActivityAndFinish("/galvafen/activity/WordsEditActivity", bundleOf("title" to title, "content" to text), false)
                } else {
                    ToastHelper.showRedInfoToast("内容不能为空 ")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            ImmersionBar.with(this@LinkToTextResultActivity).statusBarColor(R.color.transparent).statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).titleBar(consTitle).init()
            addOnClickListener(btCopy, btSave, btnCynotro)
            // A null content leaves the layout's default text in place.
            content?.let {
                etContent.setText(it)
            }
            // The save button is shown only when the stored save-button mode equals 1.
            btSave.visible(MyMMKVUtil.getSaveButtonMode() == 1)
        }
    }

    override fun saveErrorWordsCallback(message: String) {
        // The message is treated as a comma-separated list of words to highlight.
        val split = message.split(",")
        if (split.isNotEmpty()) {
            // Spans are built on the trimmed text, and the setText call below replaces the field
            // with it, so leading and trailing spaces are dropped.
            val text = mBinding.etContent.text.toString().trim()
            val builder = SpannableStringBuilder(text)
            // This holds the end of the first match found, which follows the order of the words in
            // the message rather than the position in the text.
            var selectIndex = -1
            split.forEach { temp ->
                // an empty word would match at every position forever
                if (temp.isEmpty()) {
                    return@forEach
                }
                var index = text.indexOf(temp)
                while (index != -1) {
                    // For example, the word "bc" in "abcabc" first matches at 1, so selectIndex
                    // becomes 3 and later matches leave it unchanged.
                    if (selectIndex == -1) {
                        selectIndex = temp.length + index
                    }
                    builder.setSpan(
                        BackgroundColorSpan(Color.parseColor("#FFF893")),
                        index,
                        index + temp.length,
                        0
                    )
                    // Searching again from index + 1 also finds overlapping occurrences: "aa" in
                    // "aaa" matches at 0 and at 1.
                    index = text.indexOf(temp, index + 1)
                }

            }
            mBinding.etContent.setText(builder)
            // The cursor moves only if at least one word was found in the text.
            if (selectIndex != -1) {
                mBinding.etContent.setSelection(selectIndex)
            }
        }
    }


    /**
     * Broadcasts the saved bean under the "add_words_success" tag before closing this screen.
     */
    override fun saveWordsCallback(bean: PromptBookBean) {
        postEventBus(EventMessage("add_words_success", bean))
        finish()
    }


}
