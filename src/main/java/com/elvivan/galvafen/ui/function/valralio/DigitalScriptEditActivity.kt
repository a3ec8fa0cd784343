/*
 * Edits a script in a text field, shows a live character count against a 900-character cap, and
 * keeps undo and redo history. Text comes from the routed extra or from an event-bus message sent
 * by the AI screens. Each edit passes through the TextWatcher, which saves the previous text on
 * the undo stack and refreshes the counter and buttons. Undo and redo move snapshots between two
 * capped lists and write them back through applyEditState, whose restoringText flag keeps the
 * write-back from being saved as a new edit. Confirming returns the text to the caller under the
 * same key it arrived with.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.databinding.ActivityDigitalScriptEditBinding
import event.MessageEvent
import me.charity.core.base.activity.BaseBindingActivity
import Router.navigateTo
import app.cover2.ToastHelper

@Route(path = "/galvafen/activity/DigitalScriptEditActivity")
class DigitalScriptEditActivity : BaseBindingActivity<ActivityDigitalScriptEditBinding>() {

    companion object {
        /**
         * Holds the same string as SCRIPT_TEXT_EXTRA, so the result extra has the same name as the
         * incoming extra.
         */
        const val SCRIPT_TEXT_KEY = "scriptText"
        const val SCRIPT_TEXT_EXTRA = "scriptText"
        /**
         * confirmEdit refuses text longer than this, but the counter suffix "/900" is a literal,
         * so changing the limit means changing that string too.
         */
        const val MAX_LENGTH = 900
        /**
         * Applies to each list on its own; when a push makes a list exceed 50 entries, the oldest
         * entry at index 0 is dropped.
         */
        const val MAX_HISTORY_SIZE = 50
        const val AUTO_OPEN_KEY = "autoOpen"
        const val MY_SCRIPT_VALUE = "myScript"
        const val AI_WRITE_VALUE = "aiWrite"
    }

    /**
     * A snapshot of the field, with the cursor so that undo and redo also restore the caret
     * position.
     */
    data class EditState(val text: String, val cursorPosition: Int)

    /**
     * The initial script; when it is non-empty, onCreate loads it before the watcher is attached,
     * so it never becomes an undo entry.
     */
    @JvmField
    @Autowired(name = SCRIPT_TEXT_EXTRA)
    var mScriptText: String = ""

    /**
     * Checked only on first creation; MY_SCRIPT_VALUE or AI_WRITE_VALUE opens the matching screen
     * straight away, and any other value focuses the field and shows the keyboard.
     */
    @JvmField
    @Autowired(name = AUTO_OPEN_KEY)
    var mAutoOpen: String = ""

    /**
     * Both lists act as stacks, with the newest snapshot at the end.
     */
    private val undoStack = mutableListOf<EditState>()
    private val redoStack = mutableListOf<EditState>()

    // Set while a saved state is written back, so that it is not recorded as a new edit
    private var restoringText = false

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Counts UTF-16 characters through String.length. For example, 905 characters give a red
     * "905/900", 12 give a light "12/900", and 0 gives a grey count.
     */
    private fun refreshCharCount(text: String) {
        val count = text.length
        val overLimit = count > MAX_LENGTH
        SpanUtils.with(mBinding.tvCount)
            .append(count.toString())
            .setForegroundColor(
                if (overLimit) Color.parseColor("#FF6161")
                else if (count > 0) Color.parseColor("#ECF7FF")
                else Color.parseColor("#5F6B75")
            )
            .append("/900")
            .setForegroundColor(Color.parseColor("#5F6B75"))
            .create()
        // Over the limit, Apply is only faded and can still be tapped; confirmEdit is what blocks
        // it.
        mBinding.tvApply.alpha = if (overLimit) 0.5f else 1f
        mBinding.tvClear.setTextColor(Color.parseColor(if (count > 0) "#ECF7FF" else "#805F6B75"))
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        // A non-String or empty payload is ignored. Because restoringText is false here, the
        // replacement is saved like a typed edit and can be undone.
        if (messageEvent.code == "digital_script_apply_from_ai") {
            val text = messageEvent.data as? String ?: ""
            if (text.isNotEmpty()) {
                mBinding.etContent.setText(text)
                mBinding.etContent.setSelection(mBinding.etContent.length())
            }
        }
    }

    private fun applyEditState(state: EditState) {
        restoringText = true
        mBinding.etContent.setText(state.text)
        // The index is clamped to the text length so setSelection gets a valid position.
        mBinding.etContent.setSelection(state.cursorPosition.coerceIn(0, state.text.length))
        restoringText = false
        updateUndoRedoState()
    }

    /**
     * For 905 characters, the toast asks for 5 characters to be removed and the screen stays open.
     * Empty text closes the screen without calling setResult, so the caller gets the canceled
     * result.
     */
    private fun confirmEdit() {
        val text = mBinding.etContent.text?.toString().orEmpty()
        if (text.length > MAX_LENGTH) {
            ToastHelper.showToast("台本内容超出上限，请删减${text.length - MAX_LENGTH}个字符")
            return
        }
        if (text.isEmpty()) {
            finish()
            return
        }
        setResult(RESULT_OK, Intent().putExtra(SCRIPT_TEXT_KEY, text))
        finish()
    }

    private fun clearText() {
        // Returning early on empty text keeps a no-op clear from saving a snapshot and wiping
        // redo. A real clear goes through the watcher, so it can be undone.
        if (mBinding.etContent.text.isNullOrEmpty()) {
            return
        }
        mBinding.etContent.setText("")
    }

    private fun initListener() {
        mBinding.apply {
            titleBar.setBackListener { finish() }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    if (restoringText) return
                    // Saves the text as it was before the change. Any new edit makes the redo
                    // history invalid, so redo is cleared.
                    undoStack.add(EditState(s?.toString().orEmpty(), etContent.selectionStart))
                    if (undoStack.size > MAX_HISTORY_SIZE) {
                        undoStack.removeFirst()
                    }
                    redoStack.clear()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString().orEmpty()
                    // This still runs during applyEditState, because restoringText only gates
                    // beforeTextChanged, so the counter always matches the restored text.
                    refreshCharCount(text)
                    updateUndoRedoState()
                }
            })
            ivUndo.setOnClickListener { performUndo() }
            ivRedo.setOnClickListener { performRedo() }
            tvApply.setOnClickListener { confirmEdit() }
            tvClear.setOnClickListener { clearText() }
            llMyScript.setOnClickListener {
                this@DigitalScriptEditActivity.navigateTo(
                    "/galvafen/activity/AiWordActivity",
                    bundleOf("fromDigitalScript" to true)
                )
            }
            llAiWrite.setOnClickListener {
                this@DigitalScriptEditActivity.navigateTo(
                    "/galvafen/activity/WordsAiActivity",
                    bundleOf("fromDigitalScript" to true)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            ImmersionBar.with(this@DigitalScriptEditActivity, false)
                .titleBar(titleBar)
                .keyboardEnable(true)
                .init()

            if (mScriptText.isNotEmpty()) {
                etContent.setText(mScriptText)
                // The cursor is placed at the end of the loaded script.
                etContent.setSelection(etContent.text!!.length)
            }

            initListener()
            refreshCharCount(etContent.text?.toString().orEmpty())
            updateUndoRedoState()
            // Skipped after the activity is recreated, so the auto-open screen is not launched a
            // second time.
            if (savedInstanceState == null) {
                when (mAutoOpen) {
                    MY_SCRIPT_VALUE -> {
                        this@DigitalScriptEditActivity.navigateTo(
                            "/galvafen/activity/AiWordActivity",
                            bundleOf("fromDigitalScript" to true)
                        )
                    }
                    AI_WRITE_VALUE -> {
                        this@DigitalScriptEditActivity.navigateTo(
                            "/galvafen/activity/WordsAiActivity",
                            bundleOf("fromDigitalScript" to true)
                        )
                    }
                    else -> {
                        etContent.requestFocus()
                        // Posted so the keyboard request runs after focus has been taken and the
                        // view is ready.
                        etContent.post {
                            KeyboardUtils.showSoftInput(etContent)
                        }
                    }
                }
            }
        }
    }

    /**
     * If the user types "a" and then "b", the undo stack holds "" and "a". Undo saves "ab" to redo
     * and restores "a".
     */
    private fun performUndo() {
        if (undoStack.isEmpty()) return
        mBinding.etContent.apply {
            redoStack.add(EditState(text?.toString().orEmpty(), selectionStart))
            if (redoStack.size > MAX_HISTORY_SIZE) {
                redoStack.removeFirst()
            }
            val state = undoStack.removeAt(undoStack.lastIndex)
            applyEditState(state)
        }
    }

    /**
     * Mirrors performUndo: the current text goes onto the undo stack and the newest redo snapshot
     * is restored.
     */
    private fun performRedo() {
        if (redoStack.isEmpty()) return
        mBinding.etContent.apply {
            undoStack.add(EditState(text?.toString().orEmpty(), selectionStart))
            if (undoStack.size > MAX_HISTORY_SIZE) {
                undoStack.removeFirst()
            }
            val state = redoStack.removeAt(redoStack.lastIndex)
            applyEditState(state)
        }
    }

    /**
     * Each button is disabled and half transparent while its stack is empty.
     */
    private fun updateUndoRedoState() {
        mBinding.ivUndo.apply {
            isEnabled = undoStack.isNotEmpty()
            alpha = if (undoStack.isNotEmpty()) 1f else 0.5f
        }
        mBinding.ivRedo.apply {
            isEnabled = redoStack.isNotEmpty()
            alpha = if (redoStack.isEmpty()) 0.5f else 1f
        }
    }
}
