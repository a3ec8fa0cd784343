/*
 * Shows a rewrite screen: the user enters a script, picks a rewrite requirement from a two-level
 * tag list or types a custom one, and sends both to the presenter, which returns the rewritten
 * text through the AiChatView callbacks. Tags are first shown from cached JSON and then from
 * mPresenter.loadUpdateWordTags. Both paths go through requestUpdateWordTag, which appends the
 * local custom entry and selects the first item. The requirement text is kept in mRequestTxt: tag
 * clicks, the custom input and the custom branch of onParentRequirementSelected write it, and the
 * txt_create click reads it. isWriting is set by each received chunk and cleared by the complete
 * or error callbacks, and it blocks the copy, reset, compare, use and history actions. A
 * soft-keyboard listener and a bottom placeholder view keep the custom input above the keyboard,
 * using the input's screen bottom recorded just before the keyboard is requested.
 */
package com.elvivan.galvafen.ui.function.ai

import app.agreement.AccountLocationHelper
import app.analytics.events.UmengTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AiFreeCountBean
import com.elvivan.galvafen.bean.AiRecBean
import com.elvivan.galvafen.bean.AiRecZuheBean
import com.elvivan.galvafen.bean.AiUpdateBean
import com.elvivan.galvafen.bean.AiUpdateSonBean
import com.elvivan.galvafen.bean.AiWordsNoAccountUpdateBean
import com.elvivan.galvafen.bean.AiWordsUpdateBean
import com.elvivan.galvafen.databinding.ActivityWordsAiUpdateBinding
import com.elvivan.galvafen.ui.MainActivity
import com.elvivan.galvafen.widget.dialog.AiFreeBubleXpop
import com.elvivan.galvafen.widget.dialog.AiOpenVipXpop
import com.elvivan.galvafen.widget.dialog.AiScoreInsufficientXpop
import com.elvivan.galvafen.widget.dialog.AiWordsLoadingXPopup
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.widget.dialog.SmartMsgXPopup
import dagger.hilt.android.AndroidEntryPoint
import event.ScoreUpdateEvent
import Router.gone
import Router.isVisible
import Router.visible
import Router.visibleIf
import helper.ExpandHelper
import app.cover2.ToastHelper
import app.cover2.TouchOutsideHelper
import app.util.getColorInt
import app.util.getDimenPx
import Router.navigateTo
import me.charity.core.base.activity.BaseBindingActivity
import app.popup.animation.showAttachedPopup
import app.popup.animation.showAttachedScrollAlpha
import app.popup.animation.showSimplePopup
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import app.servicecenter.ServiceCenterFacade
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @desc 文字AI改写页
 */
@Route(path = "/galvafen/activity/WordsAiUpdateActivity")
@AndroidEntryPoint
class WordsAiUpdateActivity : Hilt_WordsAiUpdateActivity<ActivityWordsAiUpdateBinding, AiChatContract.AiChatView, AiChatPresenter>(), AiChatContract.AiChatView {

    /**
     * Injected by ARouter under the key "content" and put into etContent once in onCreate; the
     * TextWatcher then sets the counter and the submit alpha from it.
     */
    @Autowired(name = "content")
    @JvmField
    var mContent: String? = null

    /**
     * Holds the vipType of the last AiFreeCountBean; the values 0, 1 and 2 match the three display
     * branches in initFreeCount.
     */
    private var mVipType = 0
    /**
     * Set to true by every onReceivingMessage chunk and set back to false by the complete, error,
     * error-code and forbidden-word callbacks; the result buttons and history only show a toast
     * while it is true.
     */
    private var isWriting = false// 是否正在生成内容
    /**
     * Last height reported by the soft-input listener; it is 0 when the keyboard is hidden.
     */
    private var keyBoardHeight: Int = 0  //键盘高度

    /**
     *  @desc 账号定位提示 弹窗
     */
    private val mAccountXpopup by lazy {
        // Created on first use; the listener is given the popup itself so it can act on that
        // popup's buttons.
        SmartMsgXPopup(this@WordsAiUpdateActivity,
            "请填写账号定位", "暂不填写", "现在填写",
            "填写账号定位后，AI能根据账号定位生成更符合你定位的台本文案").apply {
            setListener(AccountLocationPopupListener(this))
        }
    }

    /**
     *  @desc 重新生成 提示
     */
    private val mResetXpop by lazy {
        // Shown from txt_write_reset only when no generation is running; its listener gets both
        // the popup and this activity.
        SmartMsgXPopup(this@WordsAiUpdateActivity, "重新生成", "前去修改", "直接重写", "不满意生成的内容，提出更具体的要求试试吧").apply {
            setListener(RewriteOrWritingPopupListener(this, this@WordsAiUpdateActivity))
        }
    }

    /**
     *  @desc 返回 提示
     */
    private val mBackXpop by lazy {
        // Shown by onBackPressed only after a result group is visible; if nothing was generated,
        // back finishes directly.
        SmartMsgXPopup(
            this@WordsAiUpdateActivity, "确定退出生成吗", "取消", "确定退出",
            "退出将会清空此次生成的内容"
        ).apply {
            setListener(WritingGroupPopupListener(this, this@WordsAiUpdateActivity))
        }
    }

    /**
     *  @desc 免费次数提示
     */
    private val mBubleXpopup by lazy {
        // Attached to txtFreeCount when that text is clicked.
        AiFreeBubleXpop(this@WordsAiUpdateActivity)
    }

    /**
     *  @desc loading弹窗
     */
    private val mLoadingXpop by lazy {
        // Shown on submit and dismissed by each response callback, so it closes on the first chunk
        // or on any failure; its dismiss listener gets this activity.
        AiWordsLoadingXPopup(this@WordsAiUpdateActivity, "AI改稿中", "取消改稿").apply {
            setListener(UpdateLoadingDismissListener(this@WordsAiUpdateActivity, this))
        }
    }

    /**
     *  @desc 当前选中的改写要求文本
     */
    private var mRequestTxt: String = ""

    /**
     *  @desc 自定义要求输入框在屏幕中的底部位置（坐标），用于判断键盘是否遮挡
     */
    private var mEtCountBottomScreen = -1

    /**
     *  @desc 自定义要求的固定ID
     */
    private val CUSTOM_REQUIREMENT_ID = ""

    /**
     *  @desc 自定义要求的固定名称
     */
    private val CUSTOM_REQUIREMENT_NAME = "自定义要求"

    /**
     *  @desc 一级改写类型选择adapter
     */
    private val mUpdateAdapter by lazy { AiUpdateAdapter() }

    /**
     *  @desc 二级改写类型选择adapter
     */
    private val mUpdateSonAdapter by lazy { AiUpdateSonAdapter() }

    /**
     *  @desc 免费次数
     */
    private var mFreeCount = 1

    /**
     * @desc 隐藏键盘并取消自定义要求输入框的焦点
     */
    private fun dismissCustomKeyboardIfAny() {
        // Clears focus before hiding the keyboard, then resets the placeholder right away instead
        // of waiting for the listener to report height 0.
        mBinding.etCount.clearFocus()
        KeyboardUtils.hideSoftInput(this)
        // 收起后立即清空占位，恢复到键盘未弹起时的状态
        setKeyboardPlaceholderHeight(0)
        // Setting -1 makes the keyboard listener skip any adjustment until the custom branch
        // records a new position, so a keyboard opened for etContent is left alone.
        mEtCountBottomScreen = -1
    }

    /**
     * @desc 初始化账号定位提示
     */
    private fun initAccountLocation() {
        // Runs on every onResume, so the switch and the labels follow the stored flag and any
        // change made on the account location screen.
        mBinding.switchButtonSelf.isChecked = MyMMKVUtil.isAccountLocationOpen()

        // 是否已设置账号定位
        val isCustomAccount = AccountLocationHelper.isPositionValid()

        // The entry view and the tip both appear only while no valid account position exists.
        mBinding.viewAccountLocation.visibleIf(!isCustomAccount)
        mBinding.layoutAccountTip.visibleIf(!isCustomAccount)

        if (isCustomAccount) {
            val nickName = AccountLocationHelper.getShortDisplayText()
            // Long names are cut to ten characters plus "...": a 12-character name shows its first
            // 10 and the ellipsis, while a 10-character name shows in full.
            mBinding.txtAccountDesc.text = if (nickName.length > 10) "${nickName.take(10)}..." else nickName
        } else {
            mBinding.txtAccountDesc.text = "未设置"
        }

        // 账号定位描述始终显示
        mBinding.txtAccountDesc.visible()

        // Both branches store the new state and rebuild the views. Because the stored flag then
        // equals the switch state, the isChecked assignment at the top of the rebuild doesn't
        // change the switch, so the listener doesn't fire again.
        mBinding.switchButtonSelf.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                MyMMKVUtil.setAccountLocationOpen(false)
                initAccountLocation()
            } else {
                MyMMKVUtil.setAccountLocationOpen(true)
                initAccountLocation()
            }
        }
    }

    /**
     * @desc 输入控制
     */
    @SuppressLint("SetTextI18n")
    private fun initEditListener() {
        // The title-bar back button goes through onBackPressed, so the exit confirmation applies
        // there too.
        mBinding.titleBar.setBackListener {
            onBackPressed()
        }
        mBinding.etContent.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // alpha is also the enable flag that onClick checks for exactly 1f. An empty field
                // shows a count of 0 at 0.5 alpha, and any character raises it to 1.
                mBinding.txtCount.text = "共" + p0.toString().length + "字"
                mBinding.txtCreate.alpha = if (p0.toString().length > 0) 1f else 0.5f
            }
        })
        mBinding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 自定义文本随输入内容变化保存
                mRequestTxt = s.toString()
            }
        })
    }

    /**
     * @desc 展示免费次数
     */
    @SuppressLint("SetTextI18n")
    private fun initFreeCount(bean: AiFreeCountBean) {
        // The count is shown differently for each vipType. A count of -1 is displayed as
        // unlimited, and other vipType values keep the previous text while the view is still made
        // visible.
        mVipType = bean.vipType
        mFreeCount = bean.count
        mBinding.txtFreeCount.visible()
        when (bean.vipType) {
            0 -> {// 试用次数
                // In trial mode a count of 0 shows the used-up message. Otherwise, for a count of
                // 3, the text reads the remaining label, then a bold blue 3, then the unit.
                if (bean.count == 0) {
                    mBinding.txtFreeCount.text = "试用次数已用完，会员可免费使用"
                } else {
                    val count = if (bean.count != -1) bean.count.toString() else "无限"

                    SpanUtils.with(mBinding.txtFreeCount)
                        .append("剩余可用次数：").append(count)
                        .setForegroundColor(mBinding.txtFreeCount.getColorInt(com.elvivan.module.res.R.color.theme_color_blue))
                        .setBold()
                        .append(" 次").create()

                    // Sets a transparent highlight color so that no highlight is drawn over the
                    // spanned text.
                    mBinding.txtFreeCount.highlightColor = mBinding.txtFreeCount.getColorInt(com.elvivan.module.common_new.R.color.transparent)
                }
            }
            1 -> {// 按积分消耗
                // Score mode ignores bean.count and shows the per-use cost read from MyMMKVUtil.
                SpanUtils.with(mBinding.txtFreeCount)
                    .append("每次消耗：").append(MyMMKVUtil.getAiScoreCost().toString())
                    .setForegroundColor(mBinding.txtFreeCount.getColorInt(com.elvivan.module.res.R.color.theme_color_blue))
                    .setBold()
                    .append(" 积分").create()

                mBinding.txtFreeCount.highlightColor = mBinding.txtFreeCount.getColorInt(com.elvivan.module.common_new.R.color.transparent)
            }
            2 -> {// 每天可用次数
                // Daily mode uses the same -1-to-unlimited mapping as trial mode, but it has no
                // separate text for a count of 0.
                val count = if (bean.count != -1) bean.count.toString() else "无限"

                SpanUtils.with(mBinding.txtFreeCount)
                    .append("每天可 ").append(count)
                    .setForegroundColor(mBinding.txtFreeCount.getColorInt(com.elvivan.module.res.R.color.theme_color_blue))
                    .setBold()
                    .append(" 次使用").create()

                mBinding.txtFreeCount.highlightColor = mBinding.txtFreeCount.getColorInt(com.elvivan.module.common_new.R.color.transparent)
            }
        }
    }

    /**
     * @desc 监听键盘高度：键盘弹起时若自定义要求输入框可能被遮挡，则加高底部占位并滚动内容，保证输入框不被键盘挡住
     */
    private fun initKeyboardListener() {
        // Each callback stores the height first. A height of 0 only removes the placeholder; other
        // heights adjust the layout only if a custom input position was recorded.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            keyBoardHeight = height

            // 键盘收起：去掉占位留白，恢复布局
            if (height == 0) {
                setKeyboardPlaceholderHeight(0)
                return@registerSoftInputChangedListener
            }

            // 仅当输入框已有有效坐标时才尝试调整
            if (mEtCountBottomScreen <= 0) return@registerSoftInputChangedListener

            // 等布局更新后再计算占位和滚动
            mBinding.scrollContent.post {
                // The visible display frame leaves out the area covered by the keyboard, so its
                // bottom is the top edge of the keyboard in screen coordinates.
                val visibleRect = Rect()
                this@WordsAiUpdateActivity.window.decorView.getWindowVisibleDisplayFrame(visibleRect)
                val screenBottom = visibleRect.bottom
                val safePadding = getDimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_10)

                // Example: an input bottom of 1500, padding of 30 and a visible bottom of 1600
                // give 1530 <= 1600, so the input is already clear of the keyboard and the
                // placeholder is cleared.
                if (mEtCountBottomScreen + safePadding <= screenBottom) {
                    // 输入框原本就在键盘上方，不需要滚也不需要占位
                    setKeyboardPlaceholderHeight(0)
                    return@post
                }

                val currentScrollY = mBinding.scrollContent.scrollY
                val scrollViewHeight = mBinding.scrollContent.height

                val placeholderHeight = mBinding.viewKeyboardPlaceholder.layoutParams.height
                // Subtracts the current placeholder so the new height is computed from the content
                // alone and not added on top of an older placeholder.
                val maxScrollY = mBinding.linearContent.bottom - placeholderHeight

                // extraScroll is the scrollY that puts the input bottom plus padding at the
                // keyboard edge. For example, 1800 + 200 - 1200 + 30 = 830.
                val extraScroll = mEtCountBottomScreen + currentScrollY - screenBottom + safePadding
                // The placeholder makes the scroll range reach extraScroll. With a scroll view
                // 1000 high and content ending at 1500, 1000 + 830 - 1500 = 330 gives content of
                // 1830 and a maximum scroll of 830.
                val placeholderCandidate = scrollViewHeight + extraScroll - maxScrollY
                // If the content is already tall enough the candidate is negative, so no
                // placeholder is added.
                val newPlaceholderHeight = placeholderCandidate.coerceAtLeast(0)
                setKeyboardPlaceholderHeight(newPlaceholderHeight)

                // A negative value would mean the input is already above the keyboard, so the
                // scroll target is clamped to the top.
                val targetScrollY = extraScroll.coerceAtLeast(0)
                val scrollView = mBinding.scrollContent
                // Scrolls in the next pre-draw so the new placeholder height is laid out first; an
                // immediate scrollTo would be clamped to the old scroll range.
                scrollView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Removes itself first so the scroll runs only once. Returning false skips
                        // this frame, and the next frame draws the scrolled position.
                        scrollView.viewTreeObserver.removeOnPreDrawListener(this)
                        scrollView.scrollTo(0, targetScrollY)
                        return false
                    }
                })
            }
        }
    }

    /**
     * @desc 触摸预览区域时禁止父级拦截滚动
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initPreviewScrollTouch() {
        // On touch down, the ancestors are asked not to intercept, so the inner preview scrolls
        // instead of the outer page. The request is released on up or cancel, and returning false
        // lets the view still handle the event.
        mBinding.scrollContentPreview.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
    }

    /**
     * @desc 一级、二级标签 adapter及点击回调
     */
    private fun initRewriteRecycler() {
        // the first-level kinds go in rv_rewrite (rv_update_materials holds the second level, set below)
        mBinding.rvRewrite.layoutManager = GridLayoutManager(this, 3)
        // The first-level adapter is shared with requestUpdateWordTag and
        // onParentRequirementSelected, which read its current selection through getSelectedItem.
        mBinding.rvRewrite.adapter = mUpdateAdapter
        val horizontal = getDimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_12)
        val vertical = getDimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_14)
        mBinding.rvRewrite.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Must equal the span count given to the GridLayoutManager above.
                    val spanCount = 3 // 每行3个
                    val column =
                        (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
                    // Splits the horizontal gap across the columns. With a gap of 36, the columns
                    // get left/right offsets of 0/24, 12/12 and 24/0, so every item loses 24 and
                    // the gap between columns is 36.
                    outRect.left = column * horizontal / spanCount
                    outRect.right = horizontal - (column + 1) * horizontal / spanCount
                    // Only items from the second row on (position 3 and up) get top spacing, so
                    // the first row sits flush.
                    if (parent.getChildAdapterPosition(view) >= spanCount) {
                        outRect.top = vertical
                    }
                }
            })
        // select returns the chosen bean or null. Only a non-null result is passed to
        // onParentRequirementSelected.
        mUpdateAdapter.setOnItemClickListener { _, _, position ->
            val selectedItem = mUpdateAdapter.select(position)
            selectedItem?.let { onParentRequirementSelected(it) }
        }

        // 二级改写类型选择列表控制并点击回调
        mBinding.rvUpdateMaterials.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvUpdateMaterials.adapter = mUpdateSonAdapter
        val spacing = getDimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_8)
        mBinding.rvUpdateMaterials.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item, including the last, gets the same right margin.
                outRect.right = spacing
            }
        })
        // toggleSelection returns the newly selected item, or null when a tap deselects it.
        mUpdateSonAdapter.setOnItemClickListener { _, _, position ->
            // 二级定义的要求
            val selectedItem: AiUpdateSonBean? = mUpdateSonAdapter.toggleSelection(position)

            // 选中的一级定义的要求
            val selectedItemParent = mUpdateAdapter.getSelectedItem()

            // 得到字符串content
            val temp = selectedItem?.content
            // A selected sub-item with content sets mRequestTxt to that content. Deselecting it,
            // or a sub-item with null content, falls back to the parent's name, or to an empty
            // string when no parent is selected.
            val orderName = if (selectedItem == null || temp == null) {
                selectedItemParent?.name?:""
            } else {
                temp
            }

            mRequestTxt = orderName
        }
    }

    /**
     * 无可用次数的弹窗回调
     */
    private fun noFreeCountAction() {
        // The result arrives through a callback. A user with a service package gets the
        // score-insufficient popup with their score and the cost; any other user gets the open-VIP
        // popup.
        ServiceCenterFacade.checkServicePackage(this@WordsAiUpdateActivity) { hasServicePackage ->
            if (hasServicePackage) {
                val scoreInsufficientXpop = AiScoreInsufficientXpop(
                    this@WordsAiUpdateActivity,
                    com.elvivan.module.res.R.mipmap.score_aiupdate_bg,
                    MyMMKVUtil.getUserScore(),
                    MyMMKVUtil.getAiScoreCost()
                ).setOpenWxListener { }
                showSimplePopup(this@WordsAiUpdateActivity, scoreInsufficientXpop)
            } else {
                // 开通会员弹窗
                val count = MyMMKVUtil.getAiScoreCost()
                val money = MyMMKVUtil.getVipScoreAmount()
                // Integer division, guarded against a cost of 0. For example, 300 / 20 gives 15,
                // and a cost of 0 gives 0.
                val days = if (count > 0) money / count else 0
                val openVipXpop = AiOpenVipXpop(
                    this@WordsAiUpdateActivity,
                    com.elvivan.module.res.R.mipmap.score_aiwrite_bg,
                    days
                ).setOpenWxListener { }

                showSimplePopup(this@WordsAiUpdateActivity, openVipXpop)
            }
        }
    }

    /**
     * 改写逻辑（一级标签选中后的动作）
     * @param item 选中的一级标签 {@link AiUpdateBean}
     */
    private fun onParentRequirementSelected(item: AiUpdateBean) {
        // The custom entry clears any sub-item choice, hides the sub list, and seeds mRequestTxt
        // with the trimmed text already in the input.
        if (item.id == CUSTOM_REQUIREMENT_ID) {
            mUpdateSonAdapter.clearSelection()
            // 选中自定义要求的情况
            // 隐藏二级标签列表，并展开自定义要求输入框
            mBinding.llUpdateMaterials.gone()
            // 设置初始文本（如果之前有输入的话）
            mRequestTxt = mBinding.etCount.text?.toString()?.trim() ?: ""

            // 展开输入框，布局完成后滚动到底部，再让输入框获取焦点并弹出键盘
            ExpandHelper.expand(mBinding.etCount, getDimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_52))
            // The steps are spaced out: scroll after 600 ms, then focus after a further 200 ms.
            // Each step first checks that the custom entry is still selected, so a quick switch to
            // another tag cancels the rest.
            mBinding.etCount.postDelayed({
                // 再次确认当前选中的仍然是自定义要求，避免用户快速切换
                val current = mUpdateAdapter.getSelectedItem()
                if (current?.id != CUSTOM_REQUIREMENT_ID) return@postDelayed
                mBinding.scrollContent.fullScroll(View.FOCUS_DOWN)
                // 再等一拍，确保滚动稳定后再请求焦点唤起键盘
                mBinding.scrollContent.postDelayed({
                    val still = mUpdateAdapter.getSelectedItem()
                    if (still?.id != CUSTOM_REQUIREMENT_ID) return@postDelayed
                    // 重新获取自定义要求框坐标，供键盘监听使用
                    val location = IntArray(2)
                    mBinding.etCount.getLocationOnScreen(location)
                    val etHeight = mBinding.etCount.getHeight()
                    // The screen bottom is taken as top plus height, for example 1700 + 156 =
                    // 1856. It is recorded before requestFocus so the keyboard listener that
                    // showSoftInput triggers already has a position.
                    mEtCountBottomScreen = location[1] + etHeight
                    mBinding.etCount.requestFocus()
                    KeyboardUtils.showSoftInput(mBinding.etCount)
                }, 200)
            }, 600)
        } else {
            // 选中其他一级分类的情况
            // 收起自定义输入框并隐藏键盘
            ExpandHelper.collapse(mBinding.etCount)
            // Also resets the recorded input position, so later keyboard events no longer resize
            // the placeholder.
            dismissCustomKeyboardIfAny()
            mUpdateSonAdapter.clearSelection()
            
            // 根据是否有二级标签来决定显示或隐藏二级标签列表
            if (item.materials.isNotEmpty()) {
                // The sub list gets a copy of the item's materials. Until a sub-item is tapped,
                // mRequestTxt is the parent's name.
                mUpdateSonAdapter.setNewInstance(item.materials.toMutableList())
                mBinding.llUpdateMaterials.visible()
            } else {
                mUpdateSonAdapter.setNewInstance(mutableListOf())
                mBinding.llUpdateMaterials.gone()
            }
            mRequestTxt = item.name
        }
    }

    /**
     * @desc 设置底部占位区域高度，用于在键盘弹起时“垫高”滚动区域，保证自定义要求输入框可以被滚动到键盘上方
     */
    private fun setKeyboardPlaceholderHeight(height: Int) {
        // layoutParams is reassigned only when the height changes, which avoids a layout request
        // for an unchanged height.
        val view = mBinding.viewKeyboardPlaceholder
        val lp = view.layoutParams
        if (lp.height != height) {
            lp.height = height
            view.layoutParams = lp
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        // Only views passed to addOnClickListener in onCreate reach this method.
        super.onClick(v)
        when (v.id) {
            R.id.view_account_location -> {
                // 账号定位  去设置或者去使用
                showSimplePopup(this@WordsAiUpdateActivity, mAccountXpopup)
            }
            R.id.layout_account_tip -> {
                // 去设置账号定位
                navigateTo("/galvafen/activity/AccountLocationActivity")
            }
            R.id.txt_account_desc -> {
                // 去设置账号定位
                navigateTo("/galvafen/activity/AccountLocationActivity")
            }
            R.id.fl_tip_close -> {
                // 关闭设置账号定位
                mBinding.layoutAccountTip.gone()
            }
            R.id.txt_create -> {// 生成内容
                // An alpha of 1f means etContent is not empty, as set by the TextWatcher; at 0.5
                // the click does nothing.
                if (mBinding.txtCreate.alpha == 1f) {
                    UmengTracker.trackEvent("evt_ai_modify_submit_click")

                    val content = mBinding.etContent.text.toString().trim() // 我的脚本内容
                    if (content.isEmpty()) {
                        ToastHelper.showToast("改写内容不能为空")
                        return
                    }
                    // May hold a first-level name, a sub-item's content, or raw custom text,
                    // depending on the last selection or edit.
                    val customRequirement = mRequestTxt
                    if (customRequirement.isEmpty()) {
                        ToastHelper.showToast("请输入自定义要求")
                        return
                    }
                    if (customRequirement.isEmpty()) {
                        ToastHelper.showToast("改写要求不能为空")
                        return
                    }

                    // The account location is used only while the switch is on, and only after
                    // trimming; an empty result selects the bean type without an account field.
                    val accountLocation = if (mBinding.switchButtonSelf.isChecked) {
                        val nickname = AccountLocationHelper.getFullDisplayText()
                        nickname.trim()
                    } else {
                        ""
                    }

                    // Both request beans carry the same content, requirement and trailing
                    // arguments; only the presence of the account location differs.
                    val allContents = if (accountLocation.isEmpty()) {
                        // 不带账号定位
                        GsonUtils.toJson(
                            AiWordsNoAccountUpdateBean(
                                content,    //原文
                                customRequirement,//改写要求
                                false,
                                9067,
                                true
                            )
                        )
                    } else {
                        // 带账号定位
                        GsonUtils.toJson(
                            AiWordsUpdateBean(
                                content,   //原文
                                customRequirement,    //改写要求
                                accountLocation,//账号定位
                                false,
                                9067,
                                true
                            )
                        )
                    }

                    com.blankj.utilcode.util.LogUtils.d("看看当前的参数", "0000", allContents)
                    // 更新积分消耗情况
                    postEventBus(ScoreUpdateEvent("score_update_soon"))
                    
                    // The loading popup is shown before the request is sent, so the first chunk or
                    // any failure callback can dismiss it.
                    mLoadingXpop.setDes("AI改稿中")
                    showAttachedPopup(this, mLoadingXpop)
                    mPresenter.sendMessage(allContents, 1)
                }
            }
            R.id.txt_free_count -> {// 免费次数提示
                // Anchors the bubble to txtFreeCount.
                showAttachedScrollAlpha(
                    this, mBubleXpopup, mBinding.txtFreeCount
                )
            }
            R.id.txt_write_copy -> {// 复制改写结果
                if (isWriting) {
                    ToastHelper.showToast("台本生成中，请稍后")
                } else {
                    // Copies the result only after generation finishes, so partial text is never
                    // copied.
                    ClipboardUtils.copyText(mBinding.txtContentAi.text.toString())

                    ToastHelper.showToast("复制成功")
                }
            }
            R.id.txt_write_reset -> {// 重新生成
                if (isWriting) {
                    ToastHelper.showToast("台本生成中，请稍后")
                } else {
                    showSimplePopup(this@WordsAiUpdateActivity, mResetXpop)
                }
            }
            R.id.txt_write_compare -> {// 查看对比
                if (isWriting) {
                    ToastHelper.showToast("台本生成中，请稍后")
                } else {
                    UmengTracker.trackEvent("evt_ai_modify_compare_click")

                    val original = mBinding.etContent.text.toString()
                    val modified = mBinding.txtContentAi.text.toString()
                    // Request code 4113 is matched in onActivityResult, where a RESULT_OK from the
                    // compare screen acts as a click on "use this version".
                    ARouter.getInstance()
                        .build("/galvafen/activity/WordsCompareActivity")
                        .withString("original", original)
                        .withString("modified", modified)
                        .navigation(this@WordsAiUpdateActivity, 4113) // 跳转的请求码
                }
            }
            R.id.txt_write_use -> {// 使用此版本
                if (isWriting) {
                    ToastHelper.showToast("台本生成中，请稍后")
                } else {
                    UmengTracker.trackEvent("evt_ai_modify_accept_click")

                    val modifiedContent = mBinding.txtContentAi.text.toString()
                    // The title is the first 10 characters of the result. A 25-character result
                    // gives its first 10 characters, and an 8-character result is used whole.
                    val modifiedTitle = if (modifiedContent.length <= 10) modifiedContent else modifiedContent.substring(0, 10)

                    // Passes the result to MainActivity through extras and finishes this screen,
                    // so going back doesn't return here.
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("title", modifiedTitle)
                    intent.putExtra("content", modifiedContent)
                    intent.putExtra("isFrom", "WordsAi")
                    startActivity(intent)
                    finish()
                }
            }
            R.id.imgTxt_history -> {// 查看历史
                // The history event is tracked before the isWriting check, so it is recorded even
                // when the navigation is refused.
                UmengTracker.trackEvent("AIwrite_History_button_click")

                if (isWriting) {
                    ToastHelper.showToast("台本生成中，请稍后")
                } else {
                    navigateTo("/galvafen/activity/WordsAiHistoryActivity")
                }
            }
        }
    }

    /**
     * Returning false means no base title bar is created; the layout's own titleBar is used
     * together with ImmersionBar.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A view must be listed here for its branch in onClick to run.
        addOnClickListener(
            mBinding.viewAccountLocation,
            mBinding.txtCreate,
            mBinding.txtFreeCount,
            mBinding.txtWriteCopy,
            mBinding.txtWriteReset,
            mBinding.imgTxtHistory,
            mBinding.txtWriteUse,
            mBinding.txtWriteCompare,
            mBinding.layoutAccountTip,
            mBinding.flTipClose,
            mBinding.txtAccountDesc
        )

        // 初始化沉浸式顶部
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleBar)
            init()
        }

        MyMMKVUtil.recordAiUpdateOpen()

        initEditListener()
        // Set before setText because the watcher added in initEditListener runs on setText and
        // raises the alpha to 1 when mContent has text.
        mBinding.txtCreate.alpha = 0.5f
        mBinding.etContent.setText(mContent)

        //  初始化预览区域滚动拦截
        initPreviewScrollTouch()

        //  初始化改写分类列表
        initRewriteRecycler()

        // 先用缓存的改写分类展示
        val aiRewriteTypeJson = MyMMKVUtil.getAiUpdateTagJson()
        // The cached tags give an immediate list. The network result then replaces it through the
        // same path and selects the first item again.
        if (aiRewriteTypeJson.isNotEmpty()) {
            val aiRewriteTagBeans: MutableList<AiUpdateBean>? = GsonUtils.fromJson(
                aiRewriteTypeJson,
                GsonUtils.getListType(AiUpdateBean::class.java)
            )
            if (!aiRewriteTagBeans.isNullOrEmpty()) {
                requestUpdateWordTag(aiRewriteTagBeans)
            }
        }
        // The presenter answers through requestUpdateWordTag, which also refreshes the cache.
        mPresenter.loadUpdateWordTags()

        // 键盘弹出监听，按需调整布局
        initKeyboardListener()
    }

    override fun onResume() {
        super.onResume()
        // Both are refreshed on every resume, so returning from account setup or history shows the
        // current state.
        initAccountLocation()
        refreshFreeCount()
    }

    /**
     * @desc 刷新可用次数数据
     */
    fun refreshFreeCount() {
        // Answered through requestFreeCountCallback, which redraws txtFreeCount.
        mPresenter.loadFreeCount(9067)
    }

    override fun onReceivingMessage(msg: String) {
        // Each chunk replaces the whole result text. It also shows groupWriting, which from then
        // on makes back press ask for confirmation.
        isWriting = true
        mBinding.txtContentAi.text = msg
        mBinding.scrollContent.fullScroll(View.FOCUS_DOWN)
        mBinding.groupWriting.visible()
        mLoadingXpop.dismiss()
    }

    override fun onReceivingMessageComplete() {
        // Refreshes the count because a finished generation may have used up quota.
        isWriting = false
        mLoadingXpop.dismiss()
        refreshFreeCount()
    }

    override fun onReceivingMessageError(errMsg: String) {
        isWriting = false

        ToastHelper.showToast(errMsg)
        mLoadingXpop.dismiss()
        refreshFreeCount()
    }

    override fun requestFreeCountCallback(bean: AiFreeCountBean) {
        initFreeCount(bean)
    }

    override fun requestWordTagCallback(list: List<AiRecBean>) {}

    override fun requestUpdateWordTag(list: MutableList<AiUpdateBean>) {
        if (list.isEmpty()) {
            return
        }

        // 缓存改写分类
        val json = GsonUtils.toJson(list)
        MyMMKVUtil.saveAiUpdateTagJson(json)

        // 过滤接口返回的"自定义要求"，避免重复，随后追加本地唯一一条
        val base = list.filter { it.id != CUSTOM_REQUIREMENT_ID }
        val finalList = base.toMutableList().apply {
            add(AiUpdateBean(CUSTOM_REQUIREMENT_ID, CUSTOM_REQUIREMENT_NAME, mutableListOf()))
        }
        
        mUpdateAdapter.setNewInstance(finalList)
        val selectedItem = mUpdateAdapter.select(0)
        selectedItem?.let {
            onParentRequirementSelected(it)
        }
    }

    override fun requestZuheCallback(list: MutableList<AiRecZuheBean>) {}

    override fun onReceivingMessageErrorCode(errCode: Int, errMsg: String?) {
        isWriting = false

        // Only these three codes open the no-quota flow; any other code just closes the loading
        // popup and refreshes the count.
        if (errCode == 7355608 || errCode == 1010600007 || errCode == 1010600010) {// 次数被使用完
            noFreeCountAction()
        }
        mLoadingXpop.dismiss()
        refreshFreeCount()
    }

    override fun saveErrorWordsCallback(message: String) {
        // Treats the message as a comma-separated list of forbidden words and highlights each of
        // them in etContent.
        isWriting = false
        mLoadingXpop.dismiss()
        // 生成失败，存在违禁词
        ToastHelper.showErrorToast("生成失败，存在违禁词")
        // 对违禁词高亮显示
        val wrongWords = message.split(",")
        if (wrongWords.isNotEmpty()) {
            val content = mBinding.etContent.text.toString().trim()
            val spannableStringBuilder = SpannableStringBuilder(content)
            var firstWrongWordPos = -1 //第一个错误词的位置
            for (word in wrongWords) {
                // 空词会让查找停在末尾，跳过
                if (word.isEmpty()) continue
                // Every occurrence is highlighted. Searching again from position + 1 also finds
                // overlapping hits: in "abab", the word "ab" is marked at 0 and at 2.
                var position = content.indexOf(word, 0)
                while (position != -1) {
                    if (firstWrongWordPos == -1) {
                        firstWrongWordPos = position + word.length
                    }
                    // Flag 0 is passed to both spans, which share the same range.
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#000000")),
                        position,
                        position + word.length,
                        0
                    )
                    spannableStringBuilder.setSpan(
                        BackgroundColorSpan(Color.parseColor("#FADB14")),
                        position,
                        position + word.length,
                        0
                    )
                    position = content.indexOf(word, position + 1)
                }
            }
            // Replaces etContent with the trimmed text plus the spans, so leading and trailing
            // whitespace is dropped and the TextWatcher updates the counter.
            mBinding.etContent.text = spannableStringBuilder
        }
    }

    override fun onBackPressed() {
        // groupWriting becomes visible on the first received chunk, so a confirmation is asked
        // only once some result exists.
        if (mBinding.groupWriting.isVisible()) {
            // 已经有生成内容
            showSimplePopup(this@WordsAiUpdateActivity, mBackXpop)
        } else {
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only touch-down events outside the focused input close the keyboard. Both inputs lose
        // focus, and the event is always passed on to super.
        if (ev?.action == MotionEvent.ACTION_DOWN && TouchOutsideHelper.shouldHideKeyboard(currentFocus, ev)) {
            // 点击输入框以外区域时收起键盘
            KeyboardUtils.hideSoftInput(this)
            mBinding.etCount.clearFocus()
            mBinding.etContent.clearFocus()
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The compare screen's OK result reuses the use-this-version click, so the same isWriting
        // check and extras apply.
        if (requestCode == 4113 && resultCode == RESULT_OK) {
            // 对比页确认后直接使用此版本
            mBinding.txtWriteUse.performClick()
        }
    }
}
