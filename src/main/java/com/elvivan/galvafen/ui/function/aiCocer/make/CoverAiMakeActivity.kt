/*
 * Screen that generates AI cover images in batches of four and shows them in a grid or a list.
 * onCreate fills four placeholder beans and asks the presenter to make covers. The presenter's
 * callbacks then fill in, or mark as failed, the batch that starts at currentAppendStartIndex, and
 * every write goes to both mDataList and the adapter's data. toMakeMore appends a new placeholder
 * batch and requests more covers, while toTryAgain clears the current batch and requests it again.
 * isCreatSuccess decides whether back asks for confirmation, and isErrorState decides whether the
 * bottom button regenerates or generates more.
 */
package com.elvivan.galvafen.ui.function.aiCocer.make

import app.annotation.SingleClick
import Router.navigateActivityAndFinish
import app.util.resolveColor
import app.cover2.ToastHelper
import common.toOrder
import app.popup.animation.showAttachedScrollAlpha
import app.popup.animation.showSimplePopup

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverAiMakeBean
import com.elvivan.galvafen.databinding.ActivityCoverAiMakeBinding
import com.elvivan.galvafen.ui.function.aiCocer.make.adapter.CoverAiMakeAdapter
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.widget.dialog.AiCoverFreeBubleXpop
import com.elvivan.module.widget.dialog.SmartMsgXPopup
import com.leo.picture.lib.basic.PictureSelectorSupporterActivity
import com.leo.picture.lib.entity.LocalMedia

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.min

@Route(path = "/galvafen/activity/CoverAiMakeActivity")
@AndroidEntryPoint
class CoverAiMakeActivity :
    Hilt_CoverAiMakeActivity<ActivityCoverAiMakeBinding, CoverAiMakeContract.CoverAiMakeView,
        CoverAiMakePresenter>(), CoverAiMakeContract.CoverAiMakeView {

    @JvmField
    @Autowired(name = "materialId")
    var materialId = ""

    @JvmField
    @Autowired(name = "pageType")
    var pageType = 0

    /**
     * 0 selects a two-column grid in initRecyclerView; any other value selects a single-column
     * list.
     */
    @JvmField
    @Autowired(name = "listType")
    var listType = 0

    @JvmField
    @Autowired(name = "aspectRatioX")
    var aspectRatioX = 0f

    @JvmField
    @Autowired(name = "aspectRatioY")
    var aspectRatioY = 0f

    /**
     * onCreate, toMakeMore and toTryAgain dereference this with !!, so the screen must be launched
     * with a cropData extra.
     */
    @JvmField
    @Autowired(name = "cropData")
    var cropData: LocalMedia? = null

    private var isFirstLoad = true

    /**
     * Set by uploadSuccess and passed to createCoverTask when generating more; it stays "" until
     * an upload callback arrives.
     */
    var uploadUrl = ""
    /**
     * Set true by createSuccess, and while true back opens the confirm popup instead of finishing;
     * cancelSuccess, the error callbacks and loadDataFromNetwork clear it.
     */
    var isCreatSuccess = false
    /**
     * When true, btnMore reruns the current batch through toTryAgain instead of appending a new
     * one.
     */
    var isErrorState = false
    /**
     * Adapter index where the batch being generated starts: 0 for the first batch, then the
     * previous data size on each append, e.g. 4 after the first "more" and 8 after the second.
     */
    private var currentAppendStartIndex = 0

    /**
     * Built once, on the first back press while generating. onCancel asks the presenter to cancel
     * the task, and its cancelSuccess callback then dismisses the popup and finishes; onConfirm
     * only dismisses.
     */
    private val backTips: SmartMsgXPopup by lazy {
        val xPopup = SmartMsgXPopup(
            this, "确定退出生成吗？", "取消", "确定退出", "退出此次生成的内容将不会保留"
        )
        xPopup.setListener(object : SmartMsgXPopup.SmartMsgListener {
            override fun onConfirm() {
                xPopup.dismiss()
            }

            override fun onCancel() {
                mPresenter.cancelTask()
            }
        })
        xPopup
    }

    /**
     * Confirming this popup dismisses it and reruns only the current batch through toTryAgain.
     */
    private val errorTips: ErrorTipXPopup by lazy {
        val xPopup = ErrorTipXPopup(this)
        xPopup.setListener(object : ErrorTipXPopup.ErrorTipListener {
            override fun onConfirm() {
                xPopup.dismiss()
                toTryAgain()
            }
        })
        xPopup
    }

    private val mBubleXpopup: AiCoverFreeBubleXpop by lazy {
        AiCoverFreeBubleXpop(this)
    }

    private val mDataList = ArrayList<CoverAiMakeBean>()
    /**
     * Batch size: every placeholder batch, error marking and reset covers at most this many items.
     */
    private val DEFAULT_DATA_COUNT = 4

    private lateinit var mAdapter: CoverAiMakeAdapter

    /**
     * Must run after initRecyclerView because it uses the lateinit mAdapter; it also resets the
     * batch start to 0.
     */
    private fun initDefaultData() {
        mDataList.clear()
        for (i in 0 until DEFAULT_DATA_COUNT) {
            val bean = CoverAiMakeBean()
            bean.result = null
            mDataList.add(bean)
        }
        currentAppendStartIndex = 0
        mAdapter.setList(mDataList)
    }

    private fun initRecyclerView() {
        mAdapter = CoverAiMakeAdapter()

        // Items whose result is still null ignore taps. Others open the detail screen with the
        // bean, and this activity finishes.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mDataList[position].result != null) {
                navigateActivityAndFinish(
                    "/galvafen/activity/CoverAiDetailActivity",
                    bundleOf("itemData" to mDataList[position])
                )
            }
        }

        val recyclerView = mBinding.mRecyclerView

        recyclerView.layoutManager = if (listType == 0) {
            GridLayoutManager(this, 2)
        } else {
            LinearLayoutManager(this)
        }

        recyclerView.adapter = mAdapter
    }

    private fun initView() {

        // The title bar is registered before init so the status-bar padding is applied to
        // consTitle.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(mBinding.consTitle)

        addOnClickListener(
            mBinding.btnMore, mBinding.ivBack, mBinding.txtFreeCount
        )

        immersionBar.init()
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.btn_more -> {

                // Nothing happens when no free-count record is stored, or when vipType is not 0, 1
                // or 2. A count of 0 blocks generation with a toast, and only vipType 0 then also
                // opens the order page; any other count proceeds to toMakeMore.
                MyMMKVUtil.getAiCoverFreeCount()?.let { freeCount ->
                    when (freeCount.vipType) {
                        0 -> {
                            if (freeCount.count == 0) {
                                ToastHelper.showToast("开通会员可免费使用")
                                toOrder(bundleOf("orderFrom" to "AI cover template"))
                            } else {
                                toMakeMore()
                            }
                        }

                        1 -> {
                            if (freeCount.count == 0) {
                                ToastHelper.showToast("开通黑钻会员，可使用更多")
                            } else {
                                toMakeMore()
                            }
                        }

                        2 -> {
                            if (freeCount.count == 0) {
                                ToastHelper.showToast("今天已经用完啦，明天再来吧~")
                            } else {
                                toMakeMore()
                            }
                        }
                    }
                }
            }

            R.id.txt_free_count -> {
                showAttachedScrollAlpha(
                    this,
                    mBubleXpopup,
                    mBinding.txtFreeCount
                )
            }
        }
    }

    override fun cancelSuccess() {
        isCreatSuccess = false
        backTips.dismiss()
        finish()
    }

    override fun createError(errorCode: Int, errorMsg: String) {
        // Only this error code shows the red toast, plus the order page for vipType 0; every error
        // still marks the current batch as failed.
        if (errorCode == 7355608) {
            ToastHelper.showRedInfoToast(errorMsg)
            MyMMKVUtil.getAiCoverFreeCount()?.let {
                if (it.vipType == 0) {
                    toOrder(bundleOf("orderFrom" to "AI cover template"))
                }
            }
        }
        setCurrentDataItemsError() // 将当前批次的项目设置为错误状态
    }

    override fun createSuccess() {
        // Mode 0 only refreshes the count text. btnMore stays disabled here and is re-enabled by
        // the mode-1 refresh after results load, or by the error path.
        mPresenter.requestFreeCount(0)

        mBinding.btnMore.isEnabled = false
        mBinding.btnMore.text = "生成更多"
        isCreatSuccess = true
        isErrorState = false

    }

    override fun loadDataFromNetwork(res: List<CoverAiMakeBean>) {

        // Writes results into the current batch, clamped to the adapter size. For example, with
        // start 4, adapter size 8 and 4 results, indexes 4..7 are updated (count 4); with 6
        // results the end still clamps to 8.
        val changeStartIndex = currentAppendStartIndex
        val adapterDataSize = mAdapter.data.size

        val changeEndIndex = min(changeStartIndex + res.size, adapterDataSize)

        val realChangeItemCount = changeEndIndex - changeStartIndex

        var hasNullResult = false

        // 批量更新数据，减少通知次数
        for (i in changeStartIndex until changeEndIndex) {
            val resIndex = i - changeStartIndex
            if (resIndex < res.size) {
                val result = res[resIndex].result
                // An empty string counts as a failed image, just like null.
                val isResultNull = result.isNullOrEmpty()
                if (isResultNull) hasNullResult = true

                // 同时更新 mAdapter 的数据列表和 mDataList
                if (i < adapterDataSize) {
                    mAdapter.data[i].result = result
                    mAdapter.data[i].isError = isResultNull
                }
                if (i < mDataList.size) {
                    mDataList[i].result = result
                    mDataList[i].isError = isResultNull
                }
            }
        }

        // 检查所有数据是否都生成成功
        if (hasNullResult) {
            // 有图片为空，进入错误状态
            isErrorState = true
            isCreatSuccess = false
            mBinding.btnMore.text = "重新生成"
            mBinding.btnMore.isEnabled = true
            LogUtils.i("CoverAiMakeActivity", "检测到图片为空，设置错误状态，起始位置：$changeStartIndex，更新数量：$realChangeItemCount")
        } else {
            // 所有图片都成功生成
            mBinding.tips.text = "请选择满意的封面保存"
            isCreatSuccess = false
        }

        // 只有当实际更新了数据时才调用通知
        if (realChangeItemCount > 0) {
            // Redraws only the batch just updated, not the whole list.
            mAdapter.notifyItemRangeChanged(changeStartIndex, realChangeItemCount)
        }

        LogUtils.i("CoverAiMakeActivity", "数据加载完成，已更新为网络图片，起始位置：$changeStartIndex，更新数量：$realChangeItemCount，适配器数据大小：$adapterDataSize，是否有空图片：$hasNullResult")

        // 数据完成后刷新免费次数
        mPresenter.requestFreeCount(1)
    }

    override fun makeError() {
        isCreatSuccess = false
        setCurrentDataItemsError()
    }

    override fun onBackPressed() {
        // While a task is running, back asks for confirmation instead of closing.
        if (isCreatSuccess) {
            showSimplePopup(this, backTips)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i("CoverAiMakeActivity", "cropData: $cropData, pageType: $pageType, listType: $listType")
        initView()
        initRecyclerView()
        initDefaultData()

        // Starts the first batch. cropData must be non-null here, and the last argument marks it
        // as the first load.
        mPresenter.makeCover(
            cropData!!,
            aspectRatioX,
            aspectRatioY,
            materialId,
            true // 第一次加载
        )

        // This request runs in addition to the one onResume makes when the screen first appears.
        mPresenter.requestFreeCount(0)

        // After 350 ms, closes the picture selector activities that led here, once this screen is
        // showing.
        window.decorView.postDelayed({
            PictureSelectorSupporterActivity.finishAll()
        }, 350)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.requestFreeCount(0)
    }

    /**
     * The freeCount argument is used only as a mode flag: 1 re-enables btnMore, and other values
     * only update the text. The text itself comes from the stored record, where a count of -1 is
     * shown as unlimited.
     */
    override fun requestFreeCountBack(freeCount: Int) {
        MyMMKVUtil.getAiCoverFreeCount()?.let {
            when (it.vipType) {

                0 -> {
                    if (it.count == 0) {
                        mBinding.txtFreeCount.text = "试用次数已用完，会员可免费使用"
                    } else {
                        val freeCountNum = if (it.count == -1) "无限" else it.count.toString()
                        mBinding.txtFreeCount.apply {
                            SpanUtils.with(this)
                                .append("剩余可用次数：")
                                .append(freeCountNum)
                                .setForegroundColor(
                                    resolveColor(this, com.elvivan.module.res.R.color.theme_color_blue)
                                )
                                .setBold()
                                .append(" 次")
                                .create()
                            highlightColor =
                                resolveColor(this, com.elvivan.module.common_new.R.color.transparent)
                        }
                    }
                }

                1 -> {
                    if (it.count == 0) {
                        mBinding.txtFreeCount.text = "今日已用完，黑钻会员更多次使用"
                    } else {
                        val freeCountNum = if (it.count == -1) "无限" else it.count.toString()
                        mBinding.txtFreeCount.apply {
                            SpanUtils.with(this)
                                .append("今日剩余可用次数：")
                                .append(freeCountNum)
                                .setForegroundColor(
                                    resolveColor(this, com.elvivan.module.res.R.color.theme_color_blue)
                                )
                                .setBold()
                                .append(" 次")
                                .create()
                            highlightColor =
                                resolveColor(this, com.elvivan.module.common_new.R.color.transparent)
                        }
                    }
                }

                2 -> {
                    if (it.count == 0) {
                        mBinding.txtFreeCount.text = "今日已用完，明天再来生成吧"
                    } else {
                        val freeCountNum = if (it.count == -1) "无限" else it.count.toString()
                        mBinding.txtFreeCount.apply {
                            SpanUtils.with(this)
                                .append("今日剩余可用次数: ")
                                .append(freeCountNum)
                                .setForegroundColor(
                                    resolveColor(this, com.elvivan.module.res.R.color.theme_color_blue)
                                )
                                .setBold()
                                .append(" 次")
                                .create()
                            highlightColor =
                                resolveColor(this, com.elvivan.module.common_new.R.color.transparent)
                        }
                    }
                }
            }

            // Only reached when a stored record exists, so without one btnMore stays in its
            // current state.
            if (freeCount == 1) {
                mBinding.btnMore.isEnabled = true
            }
        }
    }

    override fun uploadError() {
        isCreatSuccess = false
        setCurrentDataItemsError()
    }

    /**
     * Stored for later createCoverTask calls made by toMakeMore.
     */
    override fun uploadSuccess(uploadUrl: String) {
        this.uploadUrl = uploadUrl
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    // 将当前批次的项目设置为错误状态
    private fun setCurrentDataItemsError() {
        val changeStartIndex = currentAppendStartIndex
        val changeEndIndex = min(changeStartIndex + DEFAULT_DATA_COUNT, mAdapter.data.size)

        // 批量更新错误状态
        for (i in changeStartIndex until changeEndIndex) {
            if (i < mAdapter.data.size) {
                mAdapter.data[i].isError = true
            }
            if (i < mDataList.size) {
                mDataList[i].isError = true
            }
        }

        // 一次性通知适配器数据变化
        if (changeEndIndex > changeStartIndex) {
            mAdapter.notifyItemRangeChanged(changeStartIndex, changeEndIndex - changeStartIndex)
        }

        mPresenter.requestFreeCount(0)
        showErrorDialog()
    }

    /**
     * Puts btnMore into "regenerate" mode. Because isErrorState becomes true, the next tap goes to
     * toTryAgain.
     */
    fun showErrorDialog() {
        // 错误状态，弹出错误提示框
        showSimplePopup(this, errorTips)
        mBinding.btnMore.apply {
            isEnabled = true
            text = "重新生成"
        }
        isErrorState = true
    }

    /**
     * In error state this reruns the current batch. Otherwise it appends four placeholders, e.g.
     * with 4 items the new batch starts at 4 and covers 4..7, then requests covers for them.
     */
    fun toMakeMore() {
        if (isErrorState) {
            // 错误状态，重新生成
            toTryAgain()
        } else {
            // 生成更多
            // 计算新批次的起始位置
            currentAppendStartIndex = mAdapter.data.size
            // 生成新批次的占位数据
            val newBatches = mutableListOf<CoverAiMakeBean>()
            for (i in 0 until DEFAULT_DATA_COUNT) {
                val bean = CoverAiMakeBean()
                bean.result = null
                newBatches.add(bean)
            }

            mDataList.addAll(newBatches)

            // The new batch is added to mDataList and to the adapter separately, so index checks
            // elsewhere compare against both sizes.
            mAdapter.addData(newBatches)
            scrollToNewData(currentAppendStartIndex)

            // Disabled until the results arrive (mode-1 count refresh) or a failure re-enables it.
            mBinding.btnMore.isEnabled = false

            // Reuses the stored uploadUrl and cropData's description instead of going through
            // makeCover.
            mPresenter.createCoverTask(
                uploadUrl,
                cropData!!.description,
                materialId,
                false // 非第一次加载
            )
        }
    }

    // 滚动到新数据位置
    private fun scrollToNewData(startIndex: Int) {

        // 延迟滚动到新数据，确保UI更新完成
        mBinding.mRecyclerView.post {
            val layoutManager = mBinding.mRecyclerView.layoutManager
            // GridLayoutManager extends LinearLayoutManager, so the grid case must be checked
            // first or it would take the linear branch.
            layoutManager?.let { lm ->
                when (lm) {
                    is GridLayoutManager -> {
                        // Rounds down to the first item of the row, e.g. index 5 with 2 spans
                        // scrolls to 4.
                        lm.scrollToPositionWithOffset(
                            startIndex / lm.spanCount * lm.spanCount,
                            0
                        )
                    }

                    is LinearLayoutManager -> {
                        lm.scrollToPositionWithOffset(startIndex, 0)
                    }
                }
            }
        }
    }

    /**
     * Resets only the current batch: it clears each result and error flag, redraws those items,
     * disables btnMore and leaves error state. It then calls makeCover again with the first-load
     * flag set to false.
     */
    fun toTryAgain() {
        // 重新生成
        // 只清空当前批次的数据，而不是全部
        var changeStartIndex = currentAppendStartIndex
        // Clamped like setCurrentDataItemsError, so a short final batch is not indexed past the
        // end.
        var changeEndIndex = min(changeStartIndex + DEFAULT_DATA_COUNT, mAdapter.data.size)

        // 批量更新重新生成的数据
        for (i in changeStartIndex until changeEndIndex) {
            if (i < mAdapter.data.size) {
                mAdapter.data[i].result = null
                mAdapter.data[i].isError = false
            }
            if (i < mDataList.size) {
                mDataList[i].result = null
                mDataList[i].isError = false
            }
        }

        if (changeEndIndex > changeStartIndex) {
            for (i in changeStartIndex until changeEndIndex) {
                // The "refresh" payload lets the adapter do a partial rebind of each reset item.
                mAdapter.notifyItemChanged(i, "refresh")
            }
        }

        mBinding.btnMore.isEnabled = false
        mBinding.btnMore.text = "生成更多"
        isErrorState = false

        mPresenter.makeCover(
            cropData!!,
            aspectRatioX,
            aspectRatioY,
            materialId,
            false // 非第一次加载
        )
    }
}
