/*
 * Shows each CoverAiMakeBean in one of three states: the result image, an error view, or a loading
 * view whose container pulses in alpha. Pulse animators are kept in a map keyed by adapter
 * position, shared between binding and recycling. Each bind cancels the animator stored for its
 * position and clears the Glide request before choosing a state, so a reused row shows no old
 * frame or old pulse. Recycling cancels animators both by position and by target view.
 */
package com.elvivan.galvafen.ui.function.aiCocer.make.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverAiMakeBean
import com.elvivan.galvafen.databinding.ItemCoverAiMakeBinding
import Router.ImageLoader
import imageload.ImageLoadListener

class CoverAiMakeAdapter  : BaseQuickAdapter<CoverAiMakeBean, BaseViewHolder>(R.layout.item_cover_ai_make) {

    // 把动画引用放到 Adapter 里，便于回收时取消
    val animators = mutableMapOf<Int, ObjectAnimator>()

    // keep the two-arg convert (adapter calls this)
    override fun convert(holder: BaseViewHolder, item: CoverAiMakeBean) {
        // Passing an empty payload list sends every bind through the same full rebind, since
        // payloads are never read.
        convert(holder, item, emptyList())
    }

    // override payload version and do all work here
    override fun convert(holder: BaseViewHolder, item: CoverAiMakeBean, payloads: List<Any>) {
        val binding = ItemCoverAiMakeBinding.bind(holder.itemView)
        val pos = holder.bindingAdapterPosition

        // A holder with no adapter position has no valid key for the animator map, so nothing is
        // bound.
        if (pos == RecyclerView.NO_POSITION) return

        // 取消已有动画（若存在）
        animators[pos]?.cancel()
        animators.remove(pos)
        // Cancelling leaves alpha wherever the pulse stopped, for example 0.4, so it is restored
        // before any state is shown.
        binding.animalView.alpha = 1f

        // 先清除旧 Glide 请求并清空 ImageView，避免旧帧闪现
        Glide.with(binding.ivCover.context).clear(binding.ivCover)
        binding.ivCover.setImageDrawable(null)

        val resultStr = item.result
        // Both null and "" count as no result, and a result takes priority over isError when both
        // are set.
        val hasResult = !resultStr.isNullOrEmpty()
        val hasError = item.isError

        if (hasResult) {
            // 有结果：显示并加载结果
            binding.ivCover.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            binding.errorView.visibility = View.GONE
            binding.ivCover.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.loadObjectWithTransition(resultStr, binding.ivCover, 0, ImageLoadListener())
        } else if (hasError) {

            // 无结果，但标记为 error：显示错误视图，清空 ImageView
            binding.ivCover.visibility = View.VISIBLE
            binding.errorView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            binding.ivCover.setImageDrawable(null)

        }  else {
            // loading 占位：显示加载视图并让容器闪烁
            binding.ivCover.visibility = View.VISIBLE
            binding.loadingView.visibility = View.VISIBLE
            binding.errorView.visibility = View.GONE
            binding.ivCover.setImageDrawable(null)
            val container = binding.animalView
            // 启动闪烁动画并保存引用
            startPulse(container, pos)
        }
    }

    /**
     * 启动简单的 alpha 闪烁动画（循环），并保存 ObjectAnimator 到 map 中以便回收时取消
     */
    fun startPulse(container: ConstraintLayout, pos: Int) {
        // Alpha runs 0.4 to 1 in 1120 ms, then reverses, so one full pulse takes 2240 ms and it
        // repeats until cancelled.
        val animator = ObjectAnimator.ofFloat(container, "alpha", 0.4f, 1f).apply {
            duration = 1120
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        animators[pos] = animator
        animator.start()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // The position may already be NO_POSITION here, for example after the item was removed, so
        // the position lookup can miss.
        val pos = holder.bindingAdapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            animators[pos]?.cancel()
            animators.remove(pos)
        }
        val binding = ItemCoverAiMakeBinding.bind(holder.itemView)
        // Matching on the target view also catches animators stored under a position that has
        // since shifted.
        animators.values.filter { it.target === binding.animalView }.forEach { it.cancel() }
        animators.values.removeAll { it.target === binding.animalView }
        Glide.with(binding.ivCover.context).clear(binding.ivCover)
        binding.ivCover.setImageDrawable(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        ItemCoverAiMakeBinding.bind(holder.itemView)

        return holder
    }


}
