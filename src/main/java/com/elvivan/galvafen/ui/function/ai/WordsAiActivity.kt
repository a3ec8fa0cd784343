/*
 * Runs a screen where the user builds a writing prompt, picks a target length, optionally adds the
 * saved account position, and sends the request to AiChatPresenter, which streams the result back
 * through the AiChatView callbacks. Tag rows and preset combos load from MMKV caches first and are
 * then refreshed by the presenter. Three lists must stay index-aligned: the children of
 * llTagContainer, mTagRowAdapters and mTagRowBeans. Selecting a combo selects tags in the rows,
 * and selecting tags marks a matching combo; both then rebuild the TagEditText content. Generation
 * state (isWriting, groupWriting, the loading popup) changes only through the onReceivingMessage*
 * and saveErrorWordsCallback callbacks.
 */
package com.elvivan.galvafen.ui.function.ai

import app.agreement.AccountLocationHelper
import app.annotation.SingleClick
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AiFreeCountBean
import com.elvivan.galvafen.bean.AiRecBean
import com.elvivan.galvafen.bean.AiRecZuheBean
import com.elvivan.galvafen.bean.AiUpdateBean
import com.elvivan.galvafen.bean.AiWordsBean
import com.elvivan.galvafen.bean.AiWordsNoAccountBean
import com.elvivan.galvafen.bean.Tag
import com.elvivan.galvafen.databinding.ActivityWordsAiBinding
import com.elvivan.galvafen.ui.MainActivity
import com.elvivan.galvafen.widget.TagEditText
import com.elvivan.galvafen.widget.dialog.AiFreeBubleXpop
import com.elvivan.galvafen.widget.dialog.AiOpenVipXpop
import com.elvivan.galvafen.widget.dialog.AiScoreInsufficientXpop
import com.elvivan.galvafen.widget.dialog.AiWordsLoadingXPopup
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.widget.dialog.SmartMsgXPopup
import app.util.ClipboardUtils
import json.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import event.EventMessage
import Router.hide
import Router.isDisplayed
import Router.setVisible
import Router.show
import app.util.color
import app.util.dimenPx
import Router.navigateActivity
import me.charity.core.base.activity.BaseMvpActivity
import order.checkOrderStatusNoFreeCount
import app.popup.animation.showAttachedPopup
import app.popup.animation.showAttachedScrollAlpha
import app.popup.animation.showSimplePopup
import com.elvivan.galvafen.widget.TagSpan
import app.analytics.events.UmengTracker
import app.cover2.ToastHelper
import utils.animateCollapse
import utils.animateExpand
import Router.isTouchOutside

/**
 * Reached through the router path below; mFromDigitalScript is injected from the
 * "fromDigitalScript" extra and decides where txt_write_use sends the finished text.
 */
@Route(path = "/galvafen/activity/WordsAiActivity")
@AndroidEntryPoint
class WordsAiActivity :
    Hilt_WordsAiActivity<ActivityWordsAiBinding, AiChatContract.AiChatView, AiChatPresenter>(),
    AiChatContract.AiChatView {

    //键盘高度
    private var keyBoardHeight = 0

    //生成过程中
    private var isWriting = false

    //弹窗
    private val mAccountXpopup: SmartMsgXPopup by lazy {
        SmartMsgXPopup(this, "请填写账号定位", "暂不填写", "现在填写", "填写账号定位后，AI能根据账号定位生成更符合你定位的台本文案").apply {
            // AccountLocationPopupListener receives the popup itself, so it can dismiss or act on
            // it.
            setListener(AccountLocationPopupListener(this))
        }
    }

    /**
     * Shown from txt_write_reset only while no generation is running.
     */
    private val mResetXpop: SmartMsgXPopup by lazy {
        SmartMsgXPopup(
            this,
            "重新生成",
            "前去修改",
            "直接重写",
            "不满意生成的内容，提出更具体的要求试试吧"
        ).apply {
            setListener(object : SmartMsgXPopup.SmartMsgListener {
                override fun onConfirm() {
                    dismiss()
                }

                override fun onCancel() {
                    // Dismisses first, then replays a click on txtCreate, so the request is sent
                    // again with the current input, length and account setting.
                    dismissWith { mBinding.txtCreate.performClick() }
                }
            })
        }
    }

    /**
     * Shown by onBackPressed once groupWriting is visible, that is after at least one streamed
     * message.
     */
    private val mBackXpop: SmartMsgXPopup by lazy {
        SmartMsgXPopup(this, "确定退出生成吗", "取消", "确定退出", "退出将会清空此次生成的内容").apply {
            setListener(object : SmartMsgXPopup.SmartMsgListener {
                override fun onConfirm() {
                    dismiss()
                }

                override fun onCancel() {
                    // Releases the presenter before finishing, so no further callbacks reach this
                    // activity.
                    mPresenter.release()
                    finish()
                }
            })
        }
    }

    private val mBubleXpopup: AiFreeBubleXpop by lazy { AiFreeBubleXpop(this) }

    /**
     * Shown while a request is pending; each result or error callback dismisses it.
     */
    private val mLoadingXpop: AiWordsLoadingXPopup by lazy {
        AiWordsLoadingXPopup(this).apply {
            setListener(object : AiWordsLoadingXPopup.OnCancelListener {
                override fun onCancel() {
                    // Cancelling the loading popup only releases the presenter; isWriting and the
                    // visible result are left as they are.
                    mPresenter.release()
                }
            })
        }
    }

    //字数
    private var mTxtCount = 500

    /**
     * One item per preset combo; each combo holds one vertical, one style and one format tag.
     */
    private val mZuheAdapter by lazy { AiZuheAdapter() }


    //当前展开的 tag_row_item 中的 RecyclerView Adapter
    private val mTagRowAdapters = mutableListOf<AiTagAdapter>()

    //标签行数据（含 type 和 typeName）
    private val mTagRowBeans = mutableListOf<AiRecBean>()

    /**
     * Returns false, so the base class does not build its own title bar; titleBar in the layout is
     * used and set up with ImmersionBar in onCreate.
     */
    override fun isCreateBaseTitleBar(): Boolean =
        false

    @JvmField
    @Autowired(name = "fromDigitalScript")
    var mFromDigitalScript = false

    //将组合中的标签应用到各标签行，并展开标签容器
    private fun applyTagsFromCombo(bean: AiRecZuheBean) {
        // Nothing to apply before requestWordTagCallback has built the rows, for example when both
        // caches are empty on first launch.
        if (mTagRowAdapters.isEmpty()) return

        // 记录是否已展开状态
        val wasExpanded = isTagContainerExpanded

        // 未展开：点击组合标签时直接展开（带动画，不用 post）
        if (!wasExpanded) {
            // expandTagContainer animates the container and scrolls it into view itself after 320
            // ms, so this method scrolls the window only in the already-expanded case.
            expandTagContainer()
        }

        // A row takes the combo tag whose type equals the row's type. Rows with other types are
        // cleared, so a combo replaces earlier manual picks instead of merging with them.
        val targetTags = listOf(bean.vertical, bean.style, bean.format)
        val selectedPairs = mutableListOf<Pair<Int, String>>()

        // 选中组合对应的标签
        mTagRowBeans.forEachIndexed { index, item ->
            val tag = targetTags.find { it.type == item.type }
            if (tag != null) {
                mTagRowAdapters[index].selectById(tag.id)
                selectedPairs.add(index to tag.id)
            } else {
                mTagRowAdapters[index].clearSelection()
            }
        }

        // 所有操作完成后，统一滚动
        // 如果之前是展开状态，延迟减少（50ms）；如果之前是收起状态，保持原有延迟（350ms）
        val delay = if (wasExpanded) 50L else 350L
        // Example: when collapsed, the 350 ms delay lets the 300 ms expand animation finish before
        // each row's RecyclerView scrolls to its selected tag; when already expanded, 50 ms is
        // enough.
        mBinding.llTagContainer.postDelayed({
            selectedPairs.forEach { (index, tagId) ->
                scrollTagIntoViewHorizontally(index, tagId)
            }

            // 只在之前已展开时滚动窗口，未展开时由展开动画处理
            if (wasExpanded) {
                // Skipped after an expand, because expandTagContainer already posted its own
                // scrollContainerIntoView.
                scrollContainerIntoView()
            }
        }, delay)
    }

    //清空标签选中状态
    private fun clearAllTagSelections() {
        // Clears only the rows; the combo selection and the EditText are left as they are.
        mTagRowAdapters.forEach { it.clearSelection() }
    }

    //标签容器收起
    private fun collapseTagContainer() {
        // Guard keeps a second collapse from running the animation again on an already collapsed
        // view.
        if (!isTagContainerExpanded) return
        mBinding.llTagContainer.animateCollapse()
        // Rotates the arrow back to 0°, the reverse of the 180° set in expandTagContainer.
        mBinding.imgZuheArrow.animate().rotation(0f).setDuration(300).start()
        isTagContainerExpanded = false
    }

    /**
     * Called when a preset length (200 or 500) is chosen, so the custom length field loses focus,
     * the IME closes and the extra space added by adjustForKeyboard is removed.
     */
    private fun dismissCustomKeyboardIfAny() {
        mBinding.run {
            // 清除EditText焦点
            etCount.clearFocus()
            // 隐藏输入法
            KeyboardUtils.hideSoftInput(this@WordsAiActivity)
            // 重置键盘占位高度
            setKeyboardPlaceholderHeight(0)
        }
    }

    /**
     * Asks the parents to scroll so the whole tag container becomes visible. It does nothing while
     * the view has no size, for example before layout or while it is collapsed to zero height.
     */
    private fun scrollContainerIntoView() {
        mBinding.run {
            val view = llTagContainer
            if (view.width > 0 && view.height > 0) {
                val rect = Rect(0, 0, view.width, view.height)
                view.requestRectangleOnScreen(rect, false)
            }
        }
    }

    //将指定标签行中的标签水平滚动到可见位置
    private fun scrollTagIntoViewHorizontally(rowIndex: Int, tagId: String) {
        // rowIndex is checked against the real child count because it comes from mTagRowAdapters,
        // which is rebuilt together with the container.
        if (rowIndex !in 0 until mBinding.llTagContainer.childCount) return
        val row = mBinding.llTagContainer.getChildAt(rowIndex) ?: return
        val rvTags = row.findViewById<RecyclerView>(R.id.rv_tags) ?: return
        val adapter = mTagRowAdapters.getOrNull(rowIndex) ?: return
        // Finds the tag's adapter position by id; nothing scrolls if the tag is no longer in that
        // row's data.
        val position = adapter.data.indexOfFirst { it.id == tagId }
        if (position >= 0) {
            rvTags.smoothScrollToPosition(position)
        }
    }

    //当前展开的标签容器是否展开
    private var isTagContainerExpanded = false
    //标签容器展开(收缩)
    private fun toggleTagContainerExpand() {
        // Bound to ll_zuhe_expand; each click flips between expandTagContainer and
        // collapseTagContainer, and both keep isTagContainerExpanded up to date.
        if (!isTagContainerExpanded) {
            expandTagContainer()
        } else {
            collapseTagContainer()
        }
    }


    //账号定位
    private fun initAccountLocation() {
        mBinding.run {
            // The switch reads and writes MyMMKVUtil.isVipEnabled; while it is on, txt_create
            // sends the full account position with the request.
            switchButtonSelf.isChecked = MyMMKVUtil.isVipEnabled()
            val havePosition = AccountLocationHelper.isPositionValid()
            // The entry view and the tip are shown only when no valid position is saved.
            viewAccountLocation.setVisible(!havePosition)
            layoutAccountTip.setVisible(!havePosition)
            txtAccountDesc.text = if (havePosition) {
                // 截取前 10 个字符
                val displayText = AccountLocationHelper.getShortDisplayText()
                // Example: a 14-character position shows its first 10 characters followed by
                // "..."; 10 characters or fewer show unchanged.
                if (displayText.length > 10) {
                    "${displayText.take(10)}..."
                } else {
                    displayText
                }
            } else {
                "未设置"
            }
            txtAccountDesc.show()
            // Each toggle stores the new value and calls this method again, which re-reads the
            // saved position and installs the listener anew.
            switchButtonSelf.setOnCheckedChangeListener { _, ischeck ->
                if (!ischeck){
                    MyMMKVUtil.setVipEnabled(false)
                    initAccountLocation()
                }else{
                    MyMMKVUtil.setVipEnabled(true)
                    initAccountLocation()
                }
            }
        }
    }

    /**
     * 设置键盘占位区域高度（用于将底部内容推起，模拟软键盘高度）
     */
    private fun setKeyboardPlaceholderHeight(height: Int) {
        // Changes layoutParams only when the height really differs, so repeated keyboard callbacks
        // with the same value do not request a layout each time.
        mBinding.run {
            val params = viewKeyboardPlaceholder.layoutParams
            if (params.height != height) {
                params.height = height
                viewKeyboardPlaceholder.layoutParams = params
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initEditListener() {
        // The title bar's back button goes through onBackPressed, so it asks for confirmation
        // during generation just as the system back does.
        mBinding.titleBar.setBackListener { onBackPressed() }
        mBinding.run {
            //添加文本改变监听
            etContent.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // The length shown against 2000 is the raw character count. txtCreate's alpha
                // doubles as its enabled flag: the txt_create branch acts only when alpha is
                // exactly 1f.
                override fun afterTextChanged(editable: Editable?) {
                    val length = editable.toString().length
                    mBinding.run {
                        txtCount.text = "$length/2000"
                        txtClear.isEnabled = length > 0
                        txtCreate.alpha = if (length > 0) 1f else 0.5f
                    }
                    UmengTracker.trackEventSimple(this@WordsAiActivity, "evt_ai_write_input_edit")
                }
            })

            // Called when a tag chip inside the text is broken, for example by editing it; the
            // matching row and the combo lose their selection so the UI matches the text.
            etContent.setOnTagInvalidatedListener { tagId, type ->
                onTagInvalidated(tagId, type)
            }

            // 自定义字数输入框失焦时，将字数限制在 50-2000 之间
            etCount.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Clamping runs only on blur. An empty field leaves mTxtCount unchanged, and
                    // txt_count_custom sets it to 0 in that case.
                    val countStr = etCount.text.toString()
                    if (countStr.isNotEmpty()) {
                        mTxtCount = countStr.toInt()
                        // Example: "30" becomes 50 and the cursor goes to index 2; "3000" becomes
                        // 2000 and the cursor goes to index 4; values from 50 to 2000 are kept as
                        // typed.
                        if (mTxtCount < 50) {
                            etCount.setText("50")
                            etCount.setSelection(2)
                            mTxtCount = 50
                        } else if (mTxtCount > 2000) {
                            etCount.setText("2000")
                            etCount.setSelection(4)
                            mTxtCount = 2000
                        }
                        UmengTracker.trackEvent("evt_ai_write_tag_length_click", mapOf("tag_value" to mTxtCount.toString()))
                    }
                }
            }
        }

    }

    /**
     * Required by AiChatView; this screen does nothing with updated tag lists.
     */
    override fun requestUpdateWordTag(list: MutableList<AiUpdateBean>) {
    }

    /**
     * 根据剩余次数刷新文案
     */
    private fun initFreeCount(bean: AiFreeCountBean) {
        // 缓存 vipType
        mVipType = bean.vipType

        // vip_type 含义：0-非会员（含试用），1-积分会员，2-会员
        // count 含义：剩余可用次数，当次数为-1时表示可以无限制使用
        mFreeCount = bean.count

        // Any other vipType shows the view but leaves its previous text.
        mBinding.run {
            txtFreeCount.show()

            when (bean.vipType) {
                0 -> { // 非会员
                    // A count of 0 replaces the span with plain text; -1 is shown as "无限"
                    // (unlimited) in the non-member and member branches.
                    if (bean.count == 0) {
                        txtFreeCount.text = "试用次数已用完，会员可免费使用"
                    } else {
                        val displayCount = if (bean.count != -1) bean.count.toString() else "无限"
                        SpanUtils.with(txtFreeCount)
                            .append("剩余可用次数：")
                            .append(displayCount)
                            .setForegroundColor(txtFreeCount.color(com.elvivan.module.res.R.color.theme_color_blue))
                            .setBold()
                            .append(" 次")
                            .create()
                        // Transparent highlight color, so touching the styled text does not flash
                        // a selection color.
                        txtFreeCount.highlightColor = txtFreeCount.color(com.elvivan.module.common_new.R.color.transparent)
                    }
                }

                1 -> { // 积分会员
                    SpanUtils.with(txtFreeCount)
                        .append("每次消耗：")
                        .append(MyMMKVUtil.prefInt86.toString())
                        .setForegroundColor(txtFreeCount.color(com.elvivan.module.res.R.color.theme_color_blue))
                        .setBold()
                        .append(" 积分")
                        .create()
                    txtFreeCount.highlightColor = txtFreeCount.color(com.elvivan.module.common_new.R.color.transparent)
                }

                2 -> { // 会员
                    val displayCount = if (bean.count != -1) bean.count.toString() else "无限"

                    SpanUtils.with(txtFreeCount)
                        .append("每天可 ")
                        .append(displayCount)
                        .setForegroundColor(txtFreeCount.color(com.elvivan.module.res.R.color.theme_color_blue))
                        .setBold()
                        .append(" 次使用")
                        .create()
                    txtFreeCount.highlightColor = txtFreeCount.color(com.elvivan.module.common_new.R.color.transparent)
                }
            }
        }

    }

    //软键盘弹出/收起监听
    private fun initKeyboardListener() {
        // Each height change is stored. Height 0 means the IME closed and removes the placeholder;
        // otherwise the layout is adjusted only when the custom length field has focus, since
        // etContent needs no extra room.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            keyBoardHeight = height
            if (height == 0) {
                // 输入法收起时移除键盘占位高度
                setKeyboardPlaceholderHeight(0)
                return@registerSoftInputChangedListener
            }

            // 输入法弹出时调整布局
            if (mBinding.etCount.isFocused) {
                // Posted so the position is measured after the window has resized for the IME.
                mBinding.scrollContent.post {
                    adjustForKeyboard()
                }
            }
        }
    }

    /**
     * 调整输入框位置避免被输入法遮挡
     */
    private fun adjustForKeyboard() {
        // The visible display frame's bottom is the top edge of the IME on screen.
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val screenBottom = rect.bottom

        // 获取输入框绝对位置（相对于屏幕）
        val inputLocation = IntArray(2)
        mBinding.etCount.getLocationOnScreen(inputLocation)
        val inputBottom = inputLocation[1] + mBinding.etCount.height

        // 留出10dp间距避免紧贴键盘
        val margin = dimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_10)

        // Example: screenBottom 1500, input bottom 1480, margin 30 gives 1510 > 1500. With scrollY
        // 200 the target scroll is 1480 + 200 − 1500 + 30 = 210. With a visible height of 1200 and
        // a content bottom of 1300, the placeholder grows to 1200 + 210 − 1300 = 110 px so the
        // ScrollView can reach 210.
        if (inputBottom + margin > screenBottom) {
            val scrollY = mBinding.scrollContent.scrollY
            val visibleHeight = mBinding.scrollContent.height
            val placeholderHeight = mBinding.viewKeyboardPlaceholder.layoutParams.height
            // 不含占位区域的内容底部
            val contentBottom = mBinding.linearContent.bottom - placeholderHeight

            // 让输入框露出所需的滚动位置
            val scrollDistance = inputBottom + scrollY - screenBottom + margin

            // 内容不足以滚动到目标位置时，用占位view补足高度
            setKeyboardPlaceholderHeight((visibleHeight + scrollDistance - contentBottom).coerceAtLeast(0))

            val targetScrollY = scrollDistance.coerceAtLeast(0)
            val scrollView = mBinding.scrollContent
            // The scroll waits for the next pre-draw, after the new placeholder height is laid
            // out; otherwise smoothScrollTo would be capped by the old content height. The
            // listener removes itself, so it runs only once.
            scrollView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    scrollView.viewTreeObserver.removeOnPreDrawListener(this)
                    scrollView.smoothScrollTo(0, targetScrollY)
                    return true
                }
            })
        } else {
            // The input already clears the keyboard, so no extra space is kept.
            setKeyboardPlaceholderHeight(0)
        }
    }

    private fun initZuheRecycler() {
        mBinding.run {
            rvZuhe.layoutManager = LinearLayoutManager(this@WordsAiActivity, LinearLayoutManager.HORIZONTAL, false)
            rvZuhe.adapter = mZuheAdapter
            val spacePx = dimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_8)
            rvZuhe.addItemDecoration(ZuheSpaceDecoration(spacePx))

            // toggleSelection returns the newly selected combo, or null when the click deselected
            // it. Null clears every row; in both cases the EditText is rebuilt from the row
            // selections.
            mZuheAdapter.setOnItemClickListener { _, _, position ->
                val bean = mZuheAdapter.toggleSelection(position)
                if (bean != null) {
                    applyTagsFromCombo(bean)
                } else {
                    clearAllTagSelections()
                }
                updateEtContentFromSelections()
            }
        }
    }

    /**
     * Updated from each free-count response in initFreeCount; -1 means unlimited per the note
     * there.
     */
    private var mFreeCount = 1


    /**
     * 没有剩余次数时候提示用户
     */
    private fun noFreeCountAction() {
        // checkOrderStatusNoFreeCount decides which popup to show: freeFlag true shows the
        // insufficient-points popup with the user's score and the per-use cost, false shows the
        // open-membership popup.
        checkOrderStatusNoFreeCount { freeFlag ->
            if (freeFlag) {
                val xpop = AiScoreInsufficientXpop(
                    this,
                    com.elvivan.module.res.R.mipmap.score_aiupdate_bg,
                    MyMMKVUtil.userScore,
                    MyMMKVUtil.prefInt86
                ).setCallback { }
                showSimplePopup(xpop)
            } else {
                var freeTimes = 0
                val per = MyMMKVUtil.prefInt86
                val total = MyMMKVUtil.adCount
                // Example: adCount 250 with prefInt86 100 gives 2 free uses by integer division; a
                // cost of 0 or less gives 0 and avoids dividing by zero.
                freeTimes = if (per > 0) total / per else 0
                val xpop = AiOpenVipXpop(
                    this,
                    com.elvivan.module.res.R.mipmap.score_aiwrite_bg,
                    freeTimes
                ).notifyLaterClick { }
                showSimplePopup(xpop)
            }
        }
    }

    private fun onTagInvalidated(tagId: String, type: Int) {
        // Rows are found by tag type, not by position; a type with no row clears nothing. The
        // combo selection is cleared in every case.
        val index = mTagRowBeans.indexOfFirst { it.type == type }
        if (index in mTagRowAdapters.indices) {
            mTagRowAdapters[index].clearSelection()
        }
        mZuheAdapter.clearSelection()
    }

    //标签容器展开
    private fun expandTagContainer() {
        if (isTagContainerExpanded) return
        val view = mBinding.llTagContainer
        val arrow = mBinding.imgZuheArrow
        // Uses at least the screen width, because a collapsed container can report width 0. With
        // an unspecified height, the measured height is the full natural height of all rows.
        val parentWidth = view.width.coerceAtLeast(ScreenUtils.getScreenWidth())
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val height = view.measuredHeight
        // With no rows the height is 0, so the method returns and leaves the container marked as
        // collapsed.
        if (height <= 0) {
            return
        }

        view.animateExpand(height)
        arrow.animate().rotation(180f).setDuration(300).start()
        isTagContainerExpanded = true
        // The 320 ms delay waits for the 300 ms arrow and expand animations before scrolling the
        // container into view.
        view.postDelayed({ scrollContainerIntoView() }, 320)

    }

    /**
     * Resets the writing flag so the copy, reset, use and history actions work again, then reloads
     * the remaining count.
     */
    override fun onReceivingMessageError(errMsg: String) {
        isWriting = false
        ToastHelper.showToast(errMsg)
        mLoadingXpop.dismiss()
        refreshFreeCount()
    }

    override fun onReceivingMessageErrorCode(code: Int, msg: String?) {
        isWriting = false
        // 次数或积分不足
        if (code == 7355608 || code == 1010600007 || code == 1010600010) {
            noFreeCountAction()
        }
        mLoadingXpop.dismiss()
        refreshFreeCount()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        mBinding.run {
            when (view.id) {
                R.id.txt_clear -> {
                    // Clearing the text also clears the combo and all row selections, so nothing
                    // is inserted again from earlier selections.
                    etContent.setText("");
                    mZuheAdapter.clearSelection();
                    clearAllTagSelections()
                }

                R.id.txt_count_200 -> {
                    // 先设置状态，确保其他逻辑使用正确的值
                    this@WordsAiActivity.mTxtCount = 200
                    txtCount200.isSelected = true
                    txtCount500.isSelected = false
                    txtCountCustom.isSelected = false
                    etCount.animateCollapse()
                    dismissCustomKeyboardIfAny()
                    UmengTracker.trackEvent("evt_ai_write_tag_length_click", mapOf("tag_value" to "200"))
                }

                R.id.txt_count_500 -> {
                    // 先设置状态，确保其他逻辑使用正确的值
                    this@WordsAiActivity.mTxtCount = 500
                    txtCount200.isSelected = false
                    txtCount500.isSelected = true
                    txtCountCustom.isSelected = false
                    etCount.animateCollapse()
                    dismissCustomKeyboardIfAny()
                    UmengTracker.trackEvent("evt_ai_write_tag_length_click", mapOf("tag_value" to "500"))
                }

                R.id.txt_count_custom -> {
                    // 先设置基础状态，确保其他逻辑使用正确的值
                    this@WordsAiActivity.mTxtCount = 0
                    var count = etCount.text.toString()
                    if (count.isNotEmpty()) {
                        var countNew = count.toInt()
                        this@WordsAiActivity.mTxtCount = countNew
                    }

                    // 更新UI视觉状态
                    txtCount200.isSelected = false
                    txtCount500.isSelected = false
                    txtCountCustom.isSelected = true
                    // Expands the field to 52 dp, then after 600 ms scrolls the page to the bottom
                    // and after another 200 ms focuses it and opens the IME. The later focus lets
                    // the keyboard listener call adjustForKeyboard.
                    etCount.animateExpand(dimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_52))
                    etCount.postDelayed({
                        // 在延迟后再次检查是否还是自定义模式，避免竞态条件
                        if (txtCountCustom.isSelected) {
                            scrollContent.fullScroll(ScrollView.FOCUS_DOWN)
                            scrollContent.postDelayed({
                                if (txtCountCustom.isSelected) {
                                    etCount.requestFocus()
                                    KeyboardUtils.showSoftInput(etCount)
                                }
                            }, 200)
                        }
                    }, 600)
                }

                R.id.view_account_location -> {
                    showSimplePopup(mAccountXpopup)
                }

                R.id.layout_account_tip -> {
                    navigateActivity("/galvafen/activity/AccountLocationActivity")
                }

                R.id.txt_account_desc -> {
                    navigateActivity("/galvafen/activity/AccountLocationActivity")
                }

                R.id.fl_tip_close -> {
                    layoutAccountTip.hide()
                }

                R.id.ll_zuhe_expand -> {
                    toggleTagContainerExpand()
                }

                R.id.txt_create -> {
                    if (txtCreate.alpha == 1f) {
                        // The input type is computed only for the analytics event: tags only,
                        // typed text only, or tags plus typed text.
                        val inputType = when {
                            !etContent.hasUserText() -> "纯标签填充"
                            !etContent.hasTagSpans() -> "纯手动输入"
                            else -> "标签+手动补充"
                        }
                        UmengTracker.trackEvent("evt_ai_write_generate_click", mapOf("input_type" to inputType))
                        val selectContent = etContent.text.toString().trim()
                        if (selectContent.isEmpty()) {
                            ToastHelper.showToast("分享主题不能为空")
                            return
                        }
                        // 获取字数要求
                        val count = mTxtCount
                        if (count == 0) {
                            ToastHelper.showToast("请输入自定义字数")
                            return
                        }
                        // 开启账号定位时带上定位内容
                        val position = if (switchButtonSelf.isChecked) {
                            AccountLocationHelper.getFullDisplayText().trim()
                        } else {
                            ""
                        }
                        //构建参数
                        var params = if (position.isEmpty()) {
                            GsonUtils.toJson(
                                AiWordsNoAccountBean(selectContent, count, false, 9066, true)
                            )
                        } else {
                            GsonUtils.toJson(
                                AiWordsBean(selectContent, count, position, false, 9066, true)
                            )
                        }
                        LogUtils.d("看看当前的参数", "0000", params)
                        // The score update event is posted before sending, then the loading popup
                        // opens and the presenter starts streaming; its callbacks close the popup.
                        postEventBus(EventMessage("score_update_soon"))
                        mLoadingXpop.setDes("AI写稿中")
                        showAttachedPopup(this@WordsAiActivity, mLoadingXpop, enableDrag = false)
                        mPresenter.sendMessage(params, 0)
                    }
                }

                R.id.txt_free_count -> {
                    showAttachedPopup(mBubleXpopup, txtFreeCount)
                }

                R.id.txt_write_copy -> {
                    // Copy, reset, use and history are blocked while isWriting is true, so they
                    // never act on a half-streamed result.
                    if (isWriting) ToastHelper.showToast("台本生成中，请稍后再试") else {
                        val txtCopy = txtContentAi.text.toString()
                        ClipboardUtils.copyText(txtCopy)
                        ToastHelper.showToast("复制成功")
                    }
                }

                R.id.txt_write_reset -> {
                    if (isWriting) ToastHelper.showToast("台本生成中，请稍后再试") else
                        showSimplePopup(mResetXpop)
                }

                R.id.txt_write_use -> {
                    if (isWriting) ToastHelper.showToast("台本生成中，请稍后再试") else {
                        val txtCopy = txtContentAi.text.toString()

                        // When opened from the digital script screen, the text goes back through
                        // an event bus message; otherwise MainActivity is started with the text as
                        // content and its first 10 characters as title.
                        if (mFromDigitalScript) {
                            // 从智能混剪进入：返回文案给 DigitalScriptActivity，退出即可
                            postEventBus(EventMessage("digital_script_apply_from_ai", txtCopy))
                            finish()
                        } else {
                            // Example: a 25-character result gives a title of characters 0–9; a
                            // result of 10 characters or fewer is its own title.
                            val title = if (txtCopy.length <= 10) txtCopy else txtCopy.substring(0, 10)
                            val intent = Intent(this@WordsAiActivity, MainActivity::class.java)
                            intent.putExtra("title", title)
                            intent.putExtra("content", txtCopy)
                            intent.putExtra("isFrom", "WordsAi")
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                R.id.imgTxt_history -> {
                    UmengTracker.trackEvent("AIwrite_History_button_click")
                    if (isWriting) {
                        ToastHelper.showToast("台本生成中，请稍后再试")
                    }else{
                        navigateActivity("/galvafen/activity/WordsAiHistoryActivity")
                    }

                }
            }
        }

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // On each touch-down outside the view that has focus, the IME is hidden and both inputs
        // lose focus. For etCount, losing focus runs the 50–2000 clamp.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val rect = currentFocus
            if (isTouchOutside(rect, event)) {
                KeyboardUtils.hideSoftInput(this)
                mBinding.etCount.clearFocus()
                mBinding.etContent.clearFocus()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private var mVipType = 0

    /**
     * Each message replaces the whole result text and scrolls it to the end. The first one also
     * shows groupWriting, which makes back require confirmation.
     */
    override fun onReceivingMessage(msg: String) {
        isWriting = true

        mBinding.txtContentAi.text = msg

        // 滚动到底部
        mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)

        mBinding.groupWriting.show()
        mLoadingXpop.dismiss()
    }

    /**
     * Only completion and error callbacks clear isWriting; the remaining count is reloaded after
     * every run.
     */
    override fun onReceivingMessageComplete() {
        isWriting = false
        mLoadingXpop.dismiss()
        refreshFreeCount()
    }

    override fun onBackPressed() { //如果正在写作
        if (mBinding.groupWriting.isDisplayed()) {
            showSimplePopup(mBackXpop)
        } else finish()
    }


    /**
     * Refreshing here picks up position edits and quota changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        initAccountLocation()
        refreshFreeCount()
    }

    //根据各标签行的选中项同步组合的选中状态
    private fun syncZuheFromTags() {
        if (mZuheAdapter.data.isEmpty()) return
        // Maps each row's type to its selected tag. A combo matches when its vertical, style and
        // format tags are all selected in the rows of their types; selections in rows of other
        // types do not matter.
        val selectedMap = LinkedHashMap<Int, Tag>()
        mTagRowAdapters.forEachIndexed { index, adapter ->
            val selected = adapter.getSelectedItem()
            if (selected != null) {
                selectedMap[mTagRowBeans[index].type] = selected
            }
        }
        val matchedIndex = mZuheAdapter.data.indexOfFirst { bean ->
            selectedMap[bean.vertical.type]?.id == bean.vertical.id &&
                selectedMap[bean.style.type]?.id == bean.style.id &&
                selectedMap[bean.format.type]?.id == bean.format.id
        }
        // Called with -1 when no combo matches.
        mZuheAdapter.select(matchedIndex)
    }

    fun refreshFreeCount() {
        // The same fixed argument, 9066, is sent as a field of every generation request in
        // txt_create.
        mPresenter.loadFreeCount(9066)
    }

    override fun requestFreeCountCallback(bean: AiFreeCountBean) {
        initFreeCount(bean)
    }

    override fun requestZuheCallback(list: MutableList<AiRecZuheBean>) {
        // The combo list is cached as JSON in MyMMKVUtil.nickname and read back in onCreate before
        // the network result arrives.
        MyMMKVUtil.nickname = GsonUtils.toJson(list)
        mZuheAdapter.setNewInstance(list)
        // Marks the combo that matches the tags already selected in the rows.
        syncZuheFromTags()
    }

    override fun requestWordTagCallback(list: List<AiRecBean>) {
        // The tag rows are cached as JSON in MyMMKVUtil.recentCity. Each call rebuilds all rows,
        // so earlier row selections are lost until the combo is applied again below.
        MyMMKVUtil.recentCity = GsonUtils.toJson(list)
        mBinding.run {
            // All three lists are cleared together so a container child, its adapter and its bean
            // keep the same index.
            llTagContainer.removeAllViews()
            mTagRowAdapters.clear()
            mTagRowBeans.clear()
            val spacePx = dimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_4)
            val rowMarginPx = dimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_12)
            list.forEachIndexed { typeIndex, bean ->
                val view = LayoutInflater.from(this@WordsAiActivity)
                    .inflate(R.layout.item_ai_tag_row, llTagContainer, false)

                val txtTypeName = view.findViewById<TextView>(R.id.txt_type_name)
                val rvTags = view.findViewById<RecyclerView>(R.id.rv_tags)

                txtTypeName.text = bean.typeName
                val tagAdapter = AiTagAdapter()
                rvTags.layoutManager =
                    LinearLayoutManager(this@WordsAiActivity, LinearLayoutManager.HORIZONTAL, false)
                rvTags.adapter = tagAdapter
                rvTags.addItemDecoration(TagSpaceDecoration(spacePx))
                tagAdapter.setNewInstance(bean.tags.toMutableList())
                // Each click sends the analytics event for the row type (1, 2 or 3), toggles the
                // tag, syncs the combo, rebuilds the EditText, and scrolls the newly selected tag
                // into view.
                tagAdapter.setOnItemClickListener { adapter, _, position ->
                    val clickedAdapter = adapter as AiTagAdapter
                    // 按标签类型映射到埋点事件
                    val eventName = when (bean.type) {
                        1 -> "evt_ai_write_tag_category_click"
                        2 -> "evt_ai_write_tag_style_click"
                        3 -> "evt_ai_write_tag_format_click"
                        else -> null
                    }
                    eventName?.let {
                        // 取点击item内容作为tag_value
                        val tagValue = tagAdapter.getItem(position).content
                        UmengTracker.trackEvent(it, mapOf("tag_value" to tagValue))
                    }
                    val selectedTag = clickedAdapter.toggleSelection(position)
                    syncZuheFromTags()
                    updateEtContentFromSelections()
                    if (selectedTag != null) {
                        // The row index is looked up from the adapter at click time rather than
                        // captured, so it matches the current lists.
                        val adapterIndex = mTagRowAdapters.indexOf(clickedAdapter)
                        if (adapterIndex >= 0) {
                            scrollTagIntoViewHorizontally(adapterIndex, selectedTag.id)
                        }
                    }
                }
                // Only rows after the first get the 12 dp top margin.
                if (typeIndex > 0) {
                    val params = view.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = rowMarginPx
                    view.layoutParams = params
                }
                llTagContainer.addView(view)
                mTagRowAdapters.add(tagAdapter)
                mTagRowBeans.add(bean)
            }

            // 初始化完成后应用已选择的组合
            val zuheBean = mZuheAdapter.getSelectedItem()
            if (zuheBean != null) {
                applyTagsFromCombo(zuheBean)
            }

        }

    }

    private fun updateEtContentFromSelections() {
        // One insertion per row, in row order, for each selected tag with non-empty content; rows
        // with no selection add nothing.
        val insertions = mTagRowAdapters.mapNotNull { adapter ->
            val tag = adapter.getSelectedItem()
            if (tag != null && tag.content.isNotEmpty()) {
                TagEditText.TagInsertion(tag.id, tag.type, tag.content)
            } else null
        }
        mBinding.etContent.setTagsFromSelections(insertions)
    }

    override fun saveErrorWordsCallback(errorWords: String) {
        // Like the other failure paths, this ends generation and closes the loading popup, then
        // marks the banned words in the input.
        isWriting = false
        mLoadingXpop.dismiss()
        ToastHelper.showErrorToast("生成失败，存在违禁词")
        // 将违规词列表按逗号分隔
        
        val words = errorWords.split(",").filter { it.isNotEmpty() }
        if (words.isEmpty()) return
        // 获取EditText的可编辑文本
        val editable = mBinding.etContent.editableText ?: return
        
        // 定义高亮颜色
        val highlightColor = Color.parseColor("#000000") // 黑色字体
        val backgroundColor = Color.parseColor("#FADB14") // 金黄色背景
        
        // 清除之前的高亮样式
        val oldBgSpans = editable.getSpans(0, editable.length, BackgroundColorSpan::class.java)
        if (oldBgSpans != null) {
            for (span in oldBgSpans) {
                editable.removeSpan(span)
            }
        }
        
        val oldFgSpans = editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
        if (oldFgSpans != null) {
            for (span in oldFgSpans) {
                if (span.foregroundColor == highlightColor) {
                    editable.removeSpan(span)
                }
            }
        }
        
        // 标签所占的有效区间，标签内的文字不做高亮
        val tagSpans = editable.getSpans(0, editable.length, TagSpan::class.java) ?: emptyArray()
        // Collects the [start, end) range of each TagSpan; detached spans (start −1) and empty
        // ranges are dropped.
        val tagRanges = tagSpans
            .map { editable.getSpanStart(it) to editable.getSpanEnd(it) }
            .filter { (tagStart, tagEnd) -> tagStart >= 0 && tagEnd > tagStart }
        
        // 高亮显示所有违规词
        var firstHighlightIndex = -1
        val text = editable.toString()
        
        for (word in words) {
            var index = text.indexOf(word)
            // The search resumes at index + 1, so overlapping matches count: "aa" in "aaa" is
            // found at 0 and 1.
            while (index != -1) {
                val end = index + word.length
                var isInsideTag = false
                for ((tagStart, tagEnd) in tagRanges) {
                    // Half-open overlap test: a match touching a tag only at its edge (end ==
                    // tagStart) is still highlighted; any real overlap is skipped.
                    if (index < tagEnd && end > tagStart) {
                        isInsideTag = true
                        break
                    }
                }
                
                if (!isInsideTag) {
                    if (firstHighlightIndex == -1) {
                        // Holds the end of the first highlighted match in the order of the words
                        // list, which is not always the earliest position in the text.
                        firstHighlightIndex = end
                    }
                    
                    // 设置黑色字体
                    editable.setSpan(
                        ForegroundColorSpan(highlightColor),
                        index,
                        end,
                        0
                    )
                    
                    // 设置金黄色背景
                    editable.setSpan(
                        BackgroundColorSpan(backgroundColor),
                        index,
                        end,
                        0
                    )
                }
                index = text.indexOf(word, index + 1)
            }
        }
        
        // 光标移动到首个高亮词语的后方
        if (firstHighlightIndex != -1) {
            // Limited to the text length before moving the cursor to the end of that first match.
            mBinding.etContent.setSelection(minOf(firstHighlightIndex, editable.length))
        }
    }


    private class TagSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item except the first gets a left gap of space, so the gaps fall only between
            // tags; a view with no adapter position (−1) gets none.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = space
            }
        }
    }

    private class ZuheSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // 第一个item不设置左边距，其他item设置左边距
            if (position > 0) {
                outRect.left = space
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            addOnClickListener(
                txtClear,
                txtCount200,
                txtCount500,
                txtCountCustom,
                viewAccountLocation,
                txtCreate,
                txtFreeCount,
                txtWriteCopy,
                txtWriteReset,
                imgTxtHistory,
                txtWriteUse,
                layoutAccountTip,
                flTipClose,
                txtAccountDesc,
                llZuheExpand
            )
            val trans = ImmersionBar.with(this@WordsAiActivity, false)
            trans.titleBar(titleBar)
            trans.init()
            // The 500 preset starts selected, matching the initial mTxtCount of 500.
            txtCount500.isSelected = true
        }
        initEditListener()
        // Generate starts disabled; the TextWatcher turns it on once etContent has text.
        mBinding.txtCreate.alpha = 0.5f
        // Cached rows are built first so the screen fills at once; loadWordTags then replaces them
        // through requestWordTagCallback.
        val savedTags = MyMMKVUtil.recentCity
        if (savedTags.isNotEmpty()) {
            val list = GsonUtils.fromJson<List<AiRecBean>>(savedTags, GsonUtils.getListType(AiRecBean::class.java))
            if (!list.isNullOrEmpty()) {
                requestWordTagCallback(list)
            }
        }
        mPresenter.loadWordTags()
        // The combo RecyclerView is set up before cached combos are applied, so
        // requestZuheCallback has an adapter with a click listener.
        initZuheRecycler()
        val cachedZuhe = MyMMKVUtil.nickname
        if (cachedZuhe.isNotEmpty()) {
            // Cached combos go through the same callback as network data, which also syncs them
            // with the cached rows built above.
            val zuheList = GsonUtils.fromJson<MutableList<AiRecZuheBean>>(cachedZuhe, GsonUtils.getListType(AiRecZuheBean::class.java))
            if (!zuheList.isNullOrEmpty()) {
                requestZuheCallback(zuheList)
            }
        }
        mPresenter.loadZuheTags("", 1)


        // 初始化键盘监听
        initKeyboardListener()
    }
}
