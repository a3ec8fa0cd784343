/*
 * Binds paged task records into list rows and picks one of four looks from the task status.
 * Success shows the cover and a see button. Pending shows the queue position. Processing shows a
 * blurred cover with a timed progress estimate, and any other status shows a blurred cover with an
 * error. The progress numbers come from a chain of helpers: a total estimate from the item or
 * DigitalTaskManager, remaining time reduced by the seconds since the presenter's fetch stamp, and
 * a percent comparing the two. Rebinding with PAYLOAD_PROGRESS refreshes only the bar and its
 * text.
 */
package com.elvivan.galvafen.ui.tab.mine.creation.son

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.HeygemTaskQueryBean
import com.elvivan.galvafen.databinding.ItemDigitalRecordBinding
import com.elvivan.galvafen.ui.function.valralio.DigitalTaskManager
import transformation.BlurTransformation
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class DigitalRecordAdapter : BaseQuickAdapter<HeygemTaskQueryBean, BaseViewHolder>(
    R.layout.item_digital_record
) {

    /**
     * Clicks on the see button go to the adapter's child click listener, and the button is visible
     * only for successful tasks.
     */
    init {
        addChildClickViewIds(R.id.ll_see)
    }

    public override fun convert(holder: BaseViewHolder, item: HeygemTaskQueryBean) {
        val binding = ItemDigitalRecordBinding.bind(holder.itemView)

        binding.tvText.text = item.text.orEmpty()
        binding.tvTime.text = formatCreateTime(item.createTime)
        // The color is reset on every bind because the failure branch mutes it and rows are
        // recycled.
        binding.tvText.setTextColor(TEXT_COLOR_NORMAL)

        // Each branch sets the visibility of every overlay view, so a recycled row keeps nothing
        // from its previous status. A null or unrecognised status falls into the failure branch.
        when (getStatusCode(item)) {
            STATUS_SUCCESS -> {
                loadCover(binding, item.avatarCoverUrl, false)
                binding.vCoverMask.visibility = View.GONE
                binding.llStatus.visibility = View.GONE
                binding.llProgress.visibility = View.GONE
                binding.tvError.visibility = View.GONE
                binding.llSee.visibility = View.VISIBLE
            }
            STATUS_PENDING -> {
                loadCover(binding, item.avatarCoverUrl, false)
                binding.vCoverMask.visibility = View.GONE
                binding.llStatus.visibility = View.GONE
                binding.llSee.visibility = View.GONE
                binding.tvError.visibility = View.GONE
                binding.llProgress.visibility = View.VISIBLE
                binding.pbProgress.setProgress(0f)
                // A missing queue position is shown as 0.
                binding.tvProgressInfo.text = "前面还有${item.queuePosition ?: 0}个任务，请稍等"
            }
            STATUS_PROCESSING -> {
                loadCover(binding, item.avatarCoverUrl, true)
                showPlaceholder(binding, com.elvivan.module.res.R.mipmap.ic_digital_loading, "生成中")
                binding.llSee.visibility = View.GONE
                binding.tvError.visibility = View.GONE
                binding.llProgress.visibility = View.VISIBLE
                updateProgress(binding, item)
            }
            else -> {
                binding.tvText.setTextColor(TEXT_COLOR_MUTED)
                loadCover(binding, item.avatarCoverUrl, true)
                showPlaceholder(binding, com.elvivan.module.res.R.mipmap.ic_digital_error, "制作失败")
                binding.llSee.visibility = View.GONE
                binding.llProgress.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
                // The server's error text is used only when it is non-empty, and a fixed message
                // is shown otherwise.
                binding.tvError.text = item.error?.takeIf { it.isNotEmpty() } ?: "制作失败，积分已退还"
            }
        }
    }

    public override fun convert(holder: BaseViewHolder, item: HeygemTaskQueryBean, payloads: List<Any>) {
        // A partial rebind happens only while the task is still processing. A task whose status
        // has changed needs the full layout from convert.
        if (payloads.contains(PAYLOAD_PROGRESS) && getStatusCode(item) == STATUS_PROCESSING) {
            updateProgress(ItemDigitalRecordBinding.bind(holder.itemView), item)
        } else {
            convert(holder, item)
        }
    }

    fun updateProgress(binding: ItemDigitalRecordBinding, item: HeygemTaskQueryBean) {
        val progressPercent = getProgressPercent(item)
        binding.pbProgress.setProgress(progressPercent.toFloat())
        // At 100% the remaining time would be 0, so a busy message replaces the countdown.
        binding.tvProgressInfo.text = if (progressPercent >= 100) {
            BUSY_MESSAGE
        } else {
            "$progressPercent% · 预计还需${formatDuration(getRemainingSeconds(item))}"
        }
    }

    fun loadCover(binding: ItemDigitalRecordBinding, coverUrl: String?, blur: Boolean) {
        // Clearing the image keeps a recycled row from showing the previous task's cover.
        if (coverUrl.isNullOrEmpty()) {
            binding.ivCover.setImageDrawable(null)
            return
        }
        val request = Glide.with(binding.ivCover).load(coverUrl)
        val transformed = if (blur) {
            request.transform(CenterCrop(), BlurTransformation(binding.ivCover.context, BLUR_RADIUS, 1))
        } else {
            request.transform(CenterCrop())
        }
        transformed.into(binding.ivCover)
    }

    fun showPlaceholder(binding: ItemDigitalRecordBinding, iconRes: Int, label: String) {
        binding.vCoverMask.visibility = View.VISIBLE
        binding.llStatus.visibility = View.VISIBLE
        binding.tvStatusLabel.text = label
        Glide.with(binding.ivStatusIcon).load(iconRes).into(binding.ivStatusIcon)
    }

    // Falls back to 5% when no total estimate is known
    fun getProgressPercent(item: HeygemTaskQueryBean): Int {
        val total = getEstimatedTotalSeconds(item)
        if (total <= 0) {
            return 5
        }
        // Example: a total of 300 and 120 remaining gives 180 elapsed and 60%. If the server's
        // wait exceeds the total, elapsed is negative and the result clamps to 1, so a running
        // task never shows 0.
        val elapsed = total - getRemainingSeconds(item)
        return max(1, min(100, floor((elapsed.toDouble() / total.toDouble()) * 100).toInt()))
    }

    // Server wait estimate (or the total estimate) minus the time since the page was fetched
    fun getRemainingSeconds(item: HeygemTaskQueryBean): Long {
        // A missing or non-numeric wait string falls back to the total estimate. For example, a
        // wait of 90 fetched 30 s ago leaves 60.
        val estimatedWaitSeconds = item.estimatedWaitSeconds
            ?.toLongOrNull()
            ?: getEstimatedTotalSeconds(item)
        if (estimatedWaitSeconds <= 0L) {
            return 0L
        }
        val remaining = estimatedWaitSeconds - getElapsedSeconds(item)
        return max(0L, remaining)
    }

    fun getEstimatedTotalSeconds(item: HeygemTaskQueryBean): Long {
        // A zero or missing make time falls back to DigitalTaskManager's wait time for this task
        // id.
        val estimatedMakeSeconds = item.estimatedMakeSeconds?.toLong() ?: 0L
        return if (estimatedMakeSeconds > 0) {
            estimatedMakeSeconds
        } else {
            DigitalTaskManager.getWaitTime(item.heygemTaskId).toLong()
        }
    }

    fun getElapsedSeconds(item: HeygemTaskQueryBean): Long {
        // A value of 0 means the presenter never stamped this item, so no time counts as elapsed.
        if (item.fetchedAtMs <= 0L) {
            return 0L
        }
        // The result is whole seconds rounded down, so 2500 ms gives 2. A clock set backwards
        // gives 0 rather than a negative value.
        return floor((System.currentTimeMillis() - item.fetchedAtMs) / 1000.0).toLong().coerceAtLeast(0L)
    }

    fun formatDuration(seconds: Long): String {
        return when {
            seconds <= 0L -> "0秒"
            seconds < 60L -> "${seconds}秒"
            // For example, 125 gives 2分5秒, while 120 drops the zero seconds and gives 2分.
            seconds % 60L > 0L -> "${(seconds / 60L)}分${seconds % 60L}秒"
            else -> "${seconds / 60L}分"
        }
    }

    fun formatCreateTime(time: String?): String {
        val value = time
            ?.trim()
            .orEmpty()
        // After trimming, at most the first 16 characters are kept, and null becomes empty.
        return if (value.length >= 16) {
            value.substring(0, 16)
        } else {
            value
        }
    }

    fun getStatusCode(item: HeygemTaskQueryBean): Int {
        return when (item.taskStatus) {
            "success" -> STATUS_SUCCESS
            "processing" -> STATUS_PROCESSING
            "pending" -> STATUS_PENDING
            else -> STATUS_UNKNOWN
        }
    }

    companion object {
        const val STATUS_PENDING = 0
        const val STATUS_PROCESSING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_RUNNING = 1
        const val STATUS_UNKNOWN = 3
        const val BLUR_RADIUS = 4
        /**
         * Send this with a notify call to refresh only a row's progress.
         */
        const val PAYLOAD_PROGRESS = "payload_progress"
        const val BUSY_MESSAGE = "当前制作人数较多，正在加急制作~"

        const val TEXT_COLOR_NORMAL = -0x130801
        const val TEXT_COLOR_MUTED = -0x887B72
    }
}
