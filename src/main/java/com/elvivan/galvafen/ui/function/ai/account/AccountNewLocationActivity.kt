/*
 * Lets the user describe a position as free text in a tag-aware editor, backed by three cascading
 * chip columns: each level-2 list is the children of the chosen level-1 item, and each level-3
 * list is the children of the chosen level-2 item. Every selection change is mirrored into
 * etContent as tags by updateEtContentFromSelections. When a tag becomes invalid in the editor,
 * onTagInvalidated clears that column and the deeper ones, then rebuilds the tags. The tree is
 * read first from the MMKV cache and then from the presenter, and the saved position is restored
 * only once. mInitGuard gates editContentChange, which decides whether back asks for confirmation,
 * and save sends the text and ids, while rejected words are highlighted.
 */
package com.elvivan.galvafen.ui.function.ai.account

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AccountLocationTreeBean
import com.elvivan.galvafen.bean.UserPositionBean
import com.elvivan.galvafen.databinding.ActivityAccountLocationBinding
import com.elvivan.galvafen.widget.TagEditText
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.widget.dialog.SmartMsgTwoXPopup
import dagger.hilt.android.AndroidEntryPoint
import app.agreement.AccountLocationHelper
import app.aop.ClickThrottle
import app.cover2.ToastHelper
import app.cover2.TouchOutsideHelper
import app.imageload.ExpectedTag
import json.JsonUtils
import app.popup.animation.showSimplePopup
import Router.GroupUtils

@AndroidEntryPoint
@Route(path = "/galvafen/activity/AccountLocationActivity")
class AccountNewLocationActivity :
    Hilt_AccountNewLocationActivity<ActivityAccountLocationBinding, AccountLocationContract.AccountLocationView, AccountLocationPresenter>(),
    AccountLocationContract.AccountLocationView {

    private companion object {
        /** L1 方向标签类型。 */
        const val TAG_TYPE_L1 = 1

        /** L2 细化标签类型。 */
        const val TAG_TYPE_L2 = 2

        /** L3 具体标签类型。 */
        const val TAG_TYPE_L3 = 3

        /** 零宽空格（U+200B）。 */
        private const val ZWSP_CODE = 0x200B
    }

    /**
     * Level-1 column; its data is the tree root list set in requestAccountLocationTreeCallback,
     * and its selection drives what mRefineAdapter shows.
     */
    private val mDirectionAdapter by lazy { AccountTagAdapter() }
    /**
     * Level-2 column, filled with the children of the selected level-1 item, or emptied when there
     * is none.
     */
    private val mRefineAdapter by lazy { AccountTagAdapter() }
    /**
     * Level-3 column, filled with the children of the selected level-2 item; picking here only
     * rebuilds the editor tags.
     */
    private val mSpecificAdapter by lazy { AccountTagAdapter() }

    /** 是否有未保存的编辑内容：EditText 内容发生过变化 */
    private var editContentChange = false

    /** 是否已处理过树加载后的缓存恢复，避免多次回调重复恢复 */
    private var hasRestoredFromCache = false

    /** 程序化初始化阶段标志，避免程序化设置 setText 误触发编辑侦测 */
    private var mInitGuard = false

    /** 选择容器展开状态：true=已展开 / false=已折叠 */
    private var isSelectContainerExpanded = true

    private fun collapseSelectContainer() {
        // Early return keeps the call idempotent, so the arrow animation does not replay on an
        // already collapsed container.
        if (!isSelectContainerExpanded) return
        mBinding.llSelectContainer.visibility = View.GONE
        // Arrow at 0 degrees marks the collapsed state and 180 degrees the expanded one, matching
        // expandSelectContainer.
        mBinding.imgSelectArrow.animate()
            .rotation(0f)
            .setDuration(200)
            .start()
        isSelectContainerExpanded = false
    }

    // 返回键弹框
    private val mPressedBackXpop by lazy {
        // Built lazily on the first back press that finds unsaved edits, and reused afterwards.
        SmartMsgTwoXPopup(
            this,
            "温馨提示",
            "取消",
            "确定返回",
            "内容尚未保存，是否确认返回？"
        ).apply {
            setUseCustomColors()
            setListener(
                object : SmartMsgTwoXPopup.SmartMsgTwoListener {
                    // Confirm only dismisses the popup, so the page stays open.
                    override fun onConfirm() {
                        dismiss()
                    }

                    override fun onCancel() {
                        // Cancel finishes the activity directly, which skips onBackPressed and
                        // therefore does not show the popup again.
                        finish()
                    }
                }
            )
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    private fun expandSelectContainer() {
        // Mirror of collapseSelectContainer: a no-op when already expanded, otherwise shows the
        // container and turns the arrow to 180 degrees.
        if (isSelectContainerExpanded) return
        mBinding.llSelectContainer.visibility = View.VISIBLE
        mBinding.imgSelectArrow.animate()
            .rotation(180f)
            .setDuration(200)
            .start()
        isSelectContainerExpanded = true
    }

    @SuppressLint("SetTextI18n")
    private fun initEditListener() {
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every text change refreshes the counter and save state. It only counts as an unsaved
            // edit once mInitGuard is true, which happens after the posted setup runnables.
            override fun afterTextChanged(s: Editable?) {
                initView(s?.toString() ?: "")
                if (mInitGuard) {
                    editContentChange = true
                }
            }

        })

        // 标签失效后同步三栏选中态，避免 etContent 已变但选中残留
        mBinding.etContent.setOnTagInvalidatedListener { _, tagType ->
            onTagInvalidated(tagType)
        }
        // The title bar's back button goes through onBackPressed, so it gets the same
        // unsaved-changes check as the system back key.
        mBinding.titleBar.setBackListener {
            onBackPressed()
        }
    }

    private fun initTagRecyclers() {
        setupChipRecycler(mBinding.rvChipsDirection, mDirectionAdapter)
        setupChipRecycler(mBinding.rvChipsRefine, mRefineAdapter)
        setupChipRecycler(mBinding.rvChipsSpecific, mSpecificAdapter)

        // The value returned by selectItem is passed on as the new level-1 choice; onLevel1Changed
        // also handles null when nothing ends up selected.
        mDirectionAdapter.setOnItemClickListener { _, _, position ->
            val item = mDirectionAdapter.selectItem(position)
            onLevel1Changed(item)
        }
        mRefineAdapter.setOnItemClickListener { _, _, position ->
            val item = mRefineAdapter.selectItem(position)
            onLevel2Changed(item)
        }
        mSpecificAdapter.setOnItemClickListener { _, _, position ->
            mSpecificAdapter.selectItem(position)
            updateEtContentFromSelections()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView(str: String) {
        with(mBinding) {
            // Shows the character count against 80, for example "12/80"; this method does not
            // enforce that limit.
            txtCount.text = "${str.length}/80"
            txtClear.isEnabled = str.isNotEmpty()
            // Alpha doubles as the save gate: onClick only submits when alpha is exactly 1f, so
            // saving needs non-empty text.
            txtSave.alpha = if (str.isNotEmpty()) 1f else 0.5f
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        with(mBinding) {
            when (v.id) {
                R.id.txt_clear -> {
                    // Emptying the text fires afterTextChanged, which disables Clear and dims
                    // Save. After initialisation it also marks the page as changed.
                    etContent.setText("")
                    mDirectionAdapter.clearSelection()
                    mRefineAdapter.clearSelection()
                    mSpecificAdapter.clearSelection()
                    // Both deeper columns lose their lists, not just their selections, because
                    // they depend on a level-1 item that is no longer selected.
                    mRefineAdapter.setNewInstance(mutableListOf())
                    mSpecificAdapter.setNewInstance(mutableListOf())
                    setLevel2Visible(false)
                    setLevel3Visible(false)
                }

                R.id.txt_save -> {
                    // Same condition as non-empty editor text, as set by initView.
                    if (txtSave.alpha == 1f) {
                        // Each id is null when its column has no selection, so the presenter can
                        // receive any mix, such as id1 set while id2 and id3 are null.
                        val id1 = mDirectionAdapter.getSelectedItem()?.id
                        val id2 = mRefineAdapter.getSelectedItem()?.id
                        val id3 = mSpecificAdapter.getSelectedItem()?.id
                        
                        val text = etContent.getUserFreeText().trim()
                        // Results come back through requestSaveAccountLocationCallback on success
                        // or saveErrorWordsCallback with rejected words.
                        mPresenter.searchPosition(text, id1, id2, id3)
                    }
                }

                R.id.ll_select_expand -> {
                    toggleSelectContainer()
                }
            }
        }
    }

    private fun onLevel1Changed(item: AccountLocationTreeBean?) {
        // Any level-1 change drops the level-2 and level-3 choices first, because they belonged to
        // the previous branch.
        mRefineAdapter.clearSelection()
        mSpecificAdapter.clearSelection()
        mSpecificAdapter.setNewInstance(mutableListOf())
        setLevel3Visible(false)

        if (item != null) {
            // A null children list is treated as empty, and an empty level-2 column stays hidden.
            val children = item.children?.toMutableList() ?: mutableListOf()
            mRefineAdapter.setNewInstance(children)
            setLevel2Visible(children.isNotEmpty())
        } else {
            mRefineAdapter.setNewInstance(mutableListOf())
            setLevel2Visible(false)
        }
        updateEtContentFromSelections()
    }

    private fun onLevel2Changed(item: AccountLocationTreeBean?) {
        // Level-1 state is kept. Only the level-3 choice and list are replaced by the children of
        // the new level-2 item.
        mSpecificAdapter.clearSelection()
        if (item != null) {
            val children = item.children?.toMutableList() ?: mutableListOf()
            mSpecificAdapter.setNewInstance(children)
            setLevel3Visible(children.isNotEmpty())
        } else {
            mSpecificAdapter.setNewInstance(mutableListOf())
            setLevel3Visible(false)
        }
        updateEtContentFromSelections()
    }

    private fun onTagInvalidated(tagType: Int) {
        // The tag type matches the level numbers used in updateEtContentFromSelections (1, 2 and
        // 3). Invalidating a level clears that column and every deeper one, and an unknown type
        // clears nothing.
        when (tagType) {
            TAG_TYPE_L1 -> {
                mDirectionAdapter.clearSelection()
                mRefineAdapter.clearSelection()
                mSpecificAdapter.clearSelection()
                mRefineAdapter.setNewInstance(mutableListOf())
                mSpecificAdapter.setNewInstance(mutableListOf())
                setLevel2Visible(false)
                setLevel3Visible(false)
            }

            TAG_TYPE_L2 -> {
                mRefineAdapter.clearSelection()
                mSpecificAdapter.clearSelection()
                mSpecificAdapter.setNewInstance(mutableListOf())
                setLevel3Visible(false)
            }

            TAG_TYPE_L3 -> {
                mSpecificAdapter.clearSelection()
            }
        }
        // 由三栏选中项重建 etContent 中的标签
        mBinding.etContent.post { updateEtContentFromSelections() }
    }

    private fun setLevel2Visible(visible: Boolean) {
        with(mBinding) {
            if (visible) {
                // Level 2 shows or hides its title and chip list together, so neither appears
                // without the other.
                GroupUtils.show(txtRefineTitle)
                GroupUtils.show(rvChipsRefine)
            } else {
                GroupUtils.hide(txtRefineTitle)
                GroupUtils.hide(rvChipsRefine)
            }
        }
    }

    private fun setLevel3Visible(visible: Boolean) {
        with(mBinding) {
            if (visible) {
                // Same pairing for level 3: title and chips always change visibility together.
                GroupUtils.show(txtSpecificTitle)
                GroupUtils.show(rvChipsSpecific)
            } else {
                GroupUtils.hide(txtSpecificTitle)
                GroupUtils.hide(rvChipsSpecific)
            }
        }
    }

    private fun setupChipRecycler(rv: RecyclerView, adapter: AccountTagAdapter) {
        // Wrapping flex rows let chips of different widths flow onto several lines.
        val lm = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
        }
        rv.layoutManager = lm
        // Nested scrolling is off and fixed size is false because the chip list changes length
        // with each new data set.
        rv.isNestedScrollingEnabled = false
        rv.setHasFixedSize(false)
        rv.adapter = adapter
    }

    /** 折叠/展开三栏标签选择容器 */
    private fun toggleSelectContainer() {
        if (!isSelectContainerExpanded) {
            expandSelectContainer()
        } else {
            collapseSelectContainer()
        }
    }

    /**
     * 已保存位置恢复：按 verticalId → accPositionSecondId → accPositionThirdId
     * 层层找出选中态
     */
    private fun tryRestoreFromSavedLocation(): Boolean {
        // Returns false, leaving all columns unselected, when there is no saved position, no
        // vertical id, or the id is not in the current level-1 data.
        val saved = AccountLocationHelper.getUserPosition() ?: return false
        // Accepts the id field first and falls back to the nested object's id; the same pattern is
        // used for levels 2 and 3.
        val verticalId = saved.verticalId ?: saved.vertical?.id ?: return false
        val l1Index = mDirectionAdapter.data.indexOfFirst { it.id == verticalId }
        if (l1Index < 0) return false
        val l1Item = mDirectionAdapter.data[l1Index]
        mDirectionAdapter.selectItem(l1Index)
        val children = l1Item.children?.toMutableList() ?: mutableListOf()
        mRefineAdapter.setNewInstance(children)
        setLevel2Visible(children.isNotEmpty())
        val l2Id = saved.accPositionSecondId ?: saved.accPositionSecond?.id
        // A missing or unmatched level-2 id stops the cascade there: level 1 stays selected and
        // the method still returns true.
        if (l2Id != null && children.isNotEmpty()) {
            val l2Index = children.indexOfFirst { it.id == l2Id }
            if (l2Index >= 0) {
                mRefineAdapter.selectItem(l2Index)
                val l3Children = children[l2Index].children?.toMutableList() ?: mutableListOf()
                mSpecificAdapter.setNewInstance(l3Children)
                setLevel3Visible(l3Children.isNotEmpty())
                val l3Id = saved.accPositionThirdId ?: saved.accPositionThird?.id
                if (l3Id != null && l3Children.isNotEmpty()) {
                    val l3Index = l3Children.indexOfFirst { it.id == l3Id }
                    if (l3Index >= 0) {
                        mSpecificAdapter.selectItem(l3Index)
                    }
                }
            }
        }
        // 文本回填：过滤 positionText 中残留的标签名前缀，避免与已插入的标签双重显示
        val rawText = saved.positionText ?: ""
        // Names are collected after the restore, so only levels that actually matched are stripped
        // from the text.
        val names = listOfNotNull(
            mDirectionAdapter.getSelectedItem()?.name,
            mRefineAdapter.getSelectedItem()?.name,
            mSpecificAdapter.getSelectedItem()?.name
        )
        val cleaned = stripChipPrefixFromPositionText(rawText, names)
        // Cleared before setText so that this programmatic change is not recorded as a user edit;
        // the caller posts it back to true afterwards.
        mInitGuard = false
        mBinding.etContent.setText(cleaned)
        updateEtContentFromSelections()
        return true
    }

    /**
     * 由当前三栏 adapter 选中项重建 etContent 中的标签。
     */
    private fun updateEtContentFromSelections() {
        // Ids are prefixed with their level, for example L2_7 for level-2 id 7, so the same id at
        // different levels gives different tag ids.
        val insertions = mutableListOf<TagEditText.TagInsertion>()
        mDirectionAdapter.getSelectedItem()?.let {
            val name = it.name.orEmpty()
            // Items with a null or empty name add no tag, even though they stay selected in the
            // adapter.
            if (name.isNotEmpty()) insertions.add(TagEditText.TagInsertion("L1_${it.id}", 1, name))
        }
        mRefineAdapter.getSelectedItem()?.let {
            val name = it.name.orEmpty()
            if (name.isNotEmpty()) insertions.add(TagEditText.TagInsertion("L2_${it.id}", 2, name))
        }
        mSpecificAdapter.getSelectedItem()?.let {
            val name = it.name.orEmpty()
            if (name.isNotEmpty()) insertions.add(TagEditText.TagInsertion("L3_${it.id}", 3, name))
        }
        // The list is in level order and may have zero to three entries.
        mBinding.etContent.setTagsFromSelections(insertions)
    }

    /**
     * 剥离 positionText 中残留的标签名前缀：
     * 先移除零宽空格，再按从左至右顺序剥离连续出现的标签名。
     */
    private fun stripChipPrefixFromPositionText(raw: String, names: List<String>): String {
        val sb = StringBuilder(raw.length)
        for (ch in raw) {
            // Zero-width spaces are dropped everywhere, not just at the start, before the prefix
            // match.
            if (ch.code != ZWSP_CODE) sb.append(ch)
        }
        var remaining = sb.toString()
        // Names are matched in level order and stripping stops at the first one that is not a
        // prefix. With names Tech and Go, "TechGo rest" becomes " rest", while "Go rest" is left
        // unchanged.
        for (name in names) {
            if (name.isEmpty()) continue
            if (remaining.startsWith(name)) {
                remaining = remaining.substring(name.length)
            } else {
                break
            }
        }
        return remaining
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the initial press is checked; moves and releases pass straight through.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (TouchOutsideHelper.isTouchOutside(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
                // Clearing focus follows hiding the keyboard, and the event is still dispatched
                // normally afterwards.
                mBinding.etContent.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        if (editContentChange) {
            showSimplePopup(this, mPressedBackXpop)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three views route through onClick, whose throttle annotation limits repeated taps.
        addOnClickListener(mBinding.txtClear, mBinding.txtSave, mBinding.llSelectExpand)
        ImmersionBar.with(this, false)
            .apply {
                titleBar(mBinding.titleBar)
                init()
            }
        val str = AccountLocationHelper.getPositionText()
        // Set before initEditListener adds the watcher, so the stored text is not counted as an
        // edit; initView is therefore called by hand.
        mBinding.etContent.setText(str)
        initView(str)
        initEditListener()
        initTagRecyclers()
        val path = MyMMKVUtil.getCachePath()
        if (path.isNotEmpty()) {
            // A cached tree is shown at once through the same callback the presenter uses. A parse
            // result that is null or empty is ignored.
            val list: MutableList<AccountLocationTreeBean>? = JsonUtils.fromJson(
                path,
                JsonUtils.getListType(AccountLocationTreeBean::class.java)
            )
            if (!list.isNullOrEmpty()) {
                requestAccountLocationTreeCallback(list)
            }
        }
        // The fresh tree replaces the level-1 list when it arrives, but hasRestoredFromCache keeps
        // the saved selection from being restored a second time.
        mPresenter.loadAccountTree()
        // 等待程序化初始化（setText / 选中态回填等）完成后再开启编辑侦测
        mBinding.etContent.post { mInitGuard = true }
    }

    override fun requestAccountLocationTreeCallback(list: List<AccountLocationTreeBean>) {
        val path = JsonUtils.toJson(list)
        // Every received list is cached, including an empty one, so the next launch starts from
        // the latest tree.
        MyMMKVUtil.setCachePath(path)

        if (list.isEmpty()) {
            GroupUtils.hide(mBinding.cardSelect)
            // Returns before hasRestoredFromCache is set, so a later non-empty list can still
            // perform the one-time restore.
            return
        }
        GroupUtils.show(mBinding.cardSelect)
        mDirectionAdapter.setNewInstance(list.toMutableList())

        // 已恢复过：跳过再次恢复（只执行一次）
        if (hasRestoredFromCache) return
        // Set before the restore attempt, so a failed restore is not retried on later callbacks
        // either.
        hasRestoredFromCache = true

        if (tryRestoreFromSavedLocation()) {
            // 恢复已完成，开启初始化保护标志，后续用户编辑才触发侦测
            mBinding.etContent.post { mInitGuard = true }
            return
        }

        // With no saved position to apply, the columns start empty and only level 1 is visible.
        mDirectionAdapter.clearSelection()
        mRefineAdapter.clearSelection()
        mSpecificAdapter.clearSelection()
        mRefineAdapter.setNewInstance(mutableListOf())
        mSpecificAdapter.setNewInstance(mutableListOf())
        setLevel2Visible(false)
        setLevel3Visible(false)
        // 首次进入页面程序化初始化完成，开启初始化保护标志，后续用户编辑才触发侦测
        mBinding.etContent.post { mInitGuard = true }
    }

    override fun requestSaveAccountLocationCallback(bean: UserPositionBean) {
        // Success turns the stored flag on and closes the page without going through the back
        // confirmation.
        MyMMKVUtil.setVipEnabled(true)
        ToastHelper.showToast("定位保存成功")
        finish()
    }

    override fun saveErrorWordsCallback(message: String) {
        // The message is comma-separated; empty pieces from doubled or trailing commas are
        // dropped, so "ab,,cd," gives ab and cd.
        val errorWords = message.split(",").filter { it.isNotEmpty() }
        if (errorWords.isEmpty()) return

        val editable = mBinding.etContent.editableText ?: return
        val defaultColor = Color.parseColor("#000000")

        // 清理旧的错误高亮Span（BackgroundColorSpan 与 黑色前景）
        for (span in editable.getSpans(0, editable.length, BackgroundColorSpan::class.java).orEmpty()) {
            editable.removeSpan(span)
        }
        for (span in editable.getSpans(0, editable.length, ForegroundColorSpan::class.java).orEmpty()) {
            if (span.foregroundColor == defaultColor) {
                editable.removeSpan(span)
            }
        }

        // 过滤命中 ExpectedTag 范围的匹配，避免把黄色高亮叠上标签
        val tagRanges = editable.getSpans(0, editable.length, ExpectedTag::class.java).orEmpty()
            .map { editable.getSpanStart(it) to editable.getSpanEnd(it) }
            .filter { it.first >= 0 && it.second > it.first }
        val text = editable.toString()
        var firstIndex = -1

        for (word in errorWords) {
            // Matching is done on one snapshot of the text; adding spans does not change the
            // characters, so the indices stay valid.
            var startIndex = text.indexOf(word)
            while (startIndex != -1) {
                val endIndex = startIndex + word.length
                // Half-open ranges overlap when each starts before the other ends. A match at
                // [1,3) overlaps a tag at [0,2) and is skipped.
                val overlapsTag = tagRanges.any { startIndex < it.second && it.first < endIndex }
                if (!overlapsTag) {
                    // Records the end of the first highlighted match in errorWords order, which
                    // need not be the leftmost match in the text.
                    if (firstIndex == -1) firstIndex = endIndex

                    // 文字变黑色 (#000000)
                    editable.setSpan(ForegroundColorSpan(defaultColor), startIndex, endIndex, 0)
                    // 背景变高亮色 (#FADB14)
                    editable.setSpan(
                        BackgroundColorSpan(Color.parseColor("#FADB14")),
                        startIndex,
                        endIndex,
                        0
                    )
                }
                // Searching again from startIndex + 1 also finds overlapping repeats, so "aa" in
                // "aaa" is found at 0 and at 1.
                startIndex = text.indexOf(word, startIndex + 1)
            }
        }

        // 光标定位到第一个错误词的结尾
        if (firstIndex != -1) {
            // Clamped to the text length as a bound on the selection index.
            mBinding.etContent.setSelection(firstIndex.coerceAtMost(editable.length))
        }
    }
}
