package com.elvivan.galvafen.ui.function.words

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.agreement.ArCameraUtil
import app.cover2.ToastHelper
import app.popup.animation.showDefaultPopup
import app.popup.animation.showSimplePopup
import app.util.ClipboardUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.galvafen.databinding.ActivityWordEditBinding
import com.elvivan.galvafen.service.FBService
import com.elvivan.galvafen.widget.dialog.FloatPermissionXpop
import com.elvivan.galvafen.widget.dialog.WordSaveOrExitXpop
import com.elvivan.module.bean.PromptBookBean
import Router.navigate
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent

/**
 * 台本编辑 (script editor): creates a script or edits one, with voice input, undo/redo and the ways
 * to read it (record on camera, teleprompter board, floating prompter). Reached through route
 * /galvafen/activity/WordsEditActivity with the extras id, folderId, title, content (all optional),
 * or with "bean" and "mShowClose" from the floating prompt panel.
 *
 * Every way to leave with the script (save, record, float) saves it first; saveWordsCallback then
 * carries on by its type: 0 save and close, 1 record, 2 floating prompter, 3 teleprompter board.
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/WordsEditActivity")
class WordsEditActivity :
    Hilt_WordsEditActivity<ActivityWordEditBinding, WordsContract.WordsView, WordsAsrPresenter>(),
    WordsContract.WordsView {

    @JvmField
    @Autowired(name = "id")
    var mId: String = ""

    @JvmField
    @Autowired(name = "folderId")
    var mFolderId: String = ""

    @JvmField
    @Autowired(name = "title")
    var mTitle: String = ""

    @JvmField
    @Autowired(name = "content")
    var mContent: String = ""

    @JvmField
    @Autowired(name = "bean")
    var mBean: PromptBookBean? = null

    /** True when opened from the floating prompt panel: leaving returns to the floating window. */
    @JvmField
    @Autowired(name = "mShowClose")
    var mShowClose: Boolean = false

    /** Text of the script when the screen opened (or last saved); leaving asks only if it changed. */
    private var mSavedTitle = ""
    private var mSavedContent = ""

    private var mListening = false
    private var mTextBeforeVoice = ""

    private val mUndoStack = ArrayDeque<String>()
    private val mRedoStack = ArrayDeque<String>()
    private var mLastContent = ""
    private var mApplyingHistory = false

    private val mFloatPermissionXpop by lazy {
        FloatPermissionXpop(this).apply {
            setListener(OverlayPermissionCallback(this@WordsEditActivity))
        }
    }

    private val mSaveOrExitXpop by lazy {
        WordSaveOrExitXpop(this).apply {
            setConfirmClick(StepAction(this@WordsEditActivity))
        }
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // A bean (from the floating panel) supplies whatever the plain extras left empty.
        mBean?.let { bean ->
            if (mId.isEmpty()) mId = bean.id
            if (mTitle.isEmpty()) mTitle = bean.title
            if (mContent.isEmpty()) mContent = bean.content
            if (mFolderId.isEmpty()) mFolderId = bean.folderId ?: ""
        }
        mSavedTitle = mTitle
        mSavedContent = mContent
        mLastContent = mContent

        mBinding.titleBar.setText(if (mId.isEmpty()) "新建台本" else "编辑台本")
        mBinding.titleBar.setBackListener { onTitleBack() }
        mBinding.titleFt.setText(mTitle)
        mBinding.contentFt.setText(mContent)
        mBinding.contentFt.setSelection(mBinding.contentFt.length())
        updateCount()
        mBinding.contentFt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val now = s?.toString() ?: ""
                if (!mApplyingHistory && !mListening && now != mLastContent) {
                    mUndoStack.addLast(mLastContent)
                    mRedoStack.clear()
                }
                mLastContent = now
                updateCount()
            }
        })

        addOnClickListener(
            mBinding.saveButton, mBinding.recordButton, mBinding.tcbButton, mBinding.xfButton, mBinding.voiceButton,
            mBinding.aiWriteButton, mBinding.aiUpdateButton, mBinding.valraLioButton,
            mBinding.undoIcon, mBinding.redoIcon, mBinding.copyIcon
        )
        mPresenter.initAsr()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            mBinding.saveButton -> save(TYPE_SAVE)
            mBinding.recordButton -> save(TYPE_RECORD)
            mBinding.tcbButton -> save(TYPE_BOARD)
            mBinding.xfButton -> {
                // The floating prompter needs the overlay permission; without it the permission
                // sheet explains and OverlayPermissionCallback saves once it is granted.
                if (Settings.canDrawOverlays(this)) {
                    save(TYPE_FLOAT)
                } else {
                    mTitle = titleText()
                    mContent = contentText()
                    showSimplePopup(this, mFloatPermissionXpop)
                }
            }
            mBinding.voiceButton -> toggleVoice()
            mBinding.aiWriteButton -> navigate("/galvafen/activity/WordsAiActivity")
            mBinding.aiUpdateButton -> {
                if (contentText().isEmpty()) {
                    ToastHelper.showToast("请先输入台本内容")
                } else {
                    navigate("/galvafen/activity/WordsAiUpdateActivity", bundleOf("content" to contentText()))
                }
            }
            mBinding.valraLioButton -> navigate(
                "/galvafen/activity/DigitalTemplateUseActivity", bundleOf("scriptText" to contentText())
            )
            mBinding.undoIcon -> undo()
            mBinding.redoIcon -> redo()
            mBinding.copyIcon -> {
                ClipboardUtils.copyText(contentText())
                ToastHelper.showToast("复制成功")
            }
        }
    }

    private fun titleText() = mBinding.titleFt.text?.toString()?.trim() ?: ""

    private fun contentText() = mBinding.contentFt.text?.toString()?.trim() ?: ""

    private fun updateCount() {
        mBinding.countText.text = "${mBinding.contentFt.text?.length ?: 0}字"
    }

    /**
     * Saves title and content; type says what saveWordsCallback does next. An empty script is not
     * saved.
     */
    fun save(type: Int) {
        val content = contentText()
        if (content.isEmpty()) {
            ToastHelper.showToast("请输入台本内容")
            return
        }
        stopVoice()
        var title = titleText()
        if (title.isEmpty()) {
            // An untitled script is named after the start of its text.
            title = if (content.length > 10) content.substring(0, 10) else content
        }
        mTitle = title
        mContent = content
        mPresenter.saveWords(mId, title, content, mFolderId, type)
    }

    override fun saveWordsCallback(it: PromptBookBean, type: Int) {
        hideLoading()
        mBean = it
        mId = it.id
        mSavedTitle = mTitle
        mSavedContent = mContent
        postEventBus(MessageEvent("add_words_success", it))
        when (type) {
            TYPE_RECORD -> {
                ArCameraUtil.startRecordDefault(this, it)
                finish()
            }
            TYPE_FLOAT -> goFloat(it)
            TYPE_BOARD -> {
                ArCameraUtil.startTeleprompter(this, it)
                finish()
            }
            else -> finish()
        }
    }

    override fun saveErrorWordsCallback(it: String) {
        // The banned words come back in the message; the text stays so the user can change it.
        ToastHelper.showRedInfoToast(it)
    }

    /** Shows the script in the floating prompter over other apps and leaves this screen. */
    fun goFloat(bean: PromptBookBean) {
        FBService.start(bean, this)
        finish()
    }

    private fun onTitleBack() {
        if (titleText() != mSavedTitle.trim() || contentText() != mSavedContent.trim()) {
            showDefaultPopup(this, mSaveOrExitXpop)
        } else {
            mBean?.let { if (mShowClose) goFloat(it) else finish() } ?: finish()
        }
    }

    private fun toggleVoice() {
        if (mListening) {
            stopVoice()
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_AUDIO)
            return
        }
        startVoice()
    }

    private fun startVoice() {
        mTextBeforeVoice = mBinding.contentFt.text?.toString() ?: ""
        mUndoStack.addLast(mTextBeforeVoice)
        mRedoStack.clear()
        mListening = true
        mBinding.voiceDesText.text = "正在聆听，点击结束"
        ToastHelper.showToast("请对我说出你想录入的内容")
        mPresenter.startAsr()
    }

    private fun stopVoice() {
        if (!mListening) return
        mListening = false
        mBinding.voiceDesText.text = "语音输入"
        mPresenter.stopAsr()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_AUDIO) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startVoice()
            } else {
                ToastHelper.showToast("请打开录音权限")
            }
        }
    }

    /** A final result is appended to the text the voice input started from. */
    override fun onAsrResult(text: String) {
        if (!mListening || text.isEmpty()) return
        mTextBeforeVoice += text
        showVoiceText(mTextBeforeVoice)
    }

    /** A partial result is shown after the text so far, and replaced by the next one. */
    override fun onAsrSpeaking(text: String) {
        if (!mListening) return
        showVoiceText(mTextBeforeVoice + text)
    }

    private fun showVoiceText(text: String) {
        mBinding.contentFt.setText(text)
        mBinding.contentFt.setSelection(mBinding.contentFt.length())
    }

    private fun undo() {
        val previous = mUndoStack.removeLastOrNull() ?: return
        mRedoStack.addLast(mBinding.contentFt.text?.toString() ?: "")
        applyHistory(previous)
    }

    private fun redo() {
        val next = mRedoStack.removeLastOrNull() ?: return
        mUndoStack.addLast(mBinding.contentFt.text?.toString() ?: "")
        applyHistory(next)
    }

    private fun applyHistory(text: String) {
        mApplyingHistory = true
        showVoiceText(text)
        mApplyingHistory = false
    }

    override fun onPause() {
        super.onPause()
        stopVoice()
    }

    companion object {
        const val TYPE_SAVE = 0
        const val TYPE_RECORD = 1
        const val TYPE_FLOAT = 2
        const val TYPE_BOARD = 3
        private const val REQUEST_AUDIO = 1001
    }
}
