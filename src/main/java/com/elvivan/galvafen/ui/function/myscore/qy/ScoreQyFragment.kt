/*
 * Shows the benefit table and keeps the two header tabs in step with the adapter's highlighted
 * column. initView wires up the list, picks the starting column from the stored user's member name
 * and styles the headers to match. Header clicks then go through switchSelectedCol, which updates
 * both together. The data arrives later: lazyInit asks the presenter to load it, and the
 * presenter's callback replaces the adapter's list.
 */
package com.elvivan.galvafen.ui.function.myscore.qy

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.ScoreQyBean
import com.elvivan.galvafen.databinding.FragmentScoreQyBinding
import com.elvivan.module.utils.MyMMKVUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScoreQyFragment: Hilt_ScoreQyFragment<FragmentScoreQyBinding, ScoreQyContract.View, ScoreQyPresenter>(), ScoreQyContract.View {

    private val mAdapter: ScoreQyAdapter by lazy {
        ScoreQyAdapter()
    }


    /**
     * Only one header carries a skin drawable at a time. Any col other than TYPE_BLACK or
     * TYPE_SUPER, including TYPE_NORMAL, resets both headers to the plain style.
     */
    private fun applyHeaderSelectedStyle(col: Int) {
        val ctx = requireContext()
        when (col) {
            ScoreQyAdapter.TYPE_BLACK -> {
                mBinding.tvHeaderBlack.background =
                    ContextCompat.getDrawable(ctx, R.drawable.bg_score_qy_header_black)
                mBinding.tvHeaderBlack.setTextColor(Color.parseColor("#752700"))

                // 超级会员胶囊：普通
                mBinding.tvHeaderSuper.background = null
                mBinding.tvHeaderSuper.setTextColor(Color.parseColor("#ECF7FF"))
            }

            ScoreQyAdapter.TYPE_SUPER -> {
                mBinding.tvHeaderBlack.background = null
                mBinding.tvHeaderBlack.setTextColor(Color.parseColor("#ECF7FF"))
                // 超级会员胶囊选中：使用 header 皮肤
                mBinding.tvHeaderSuper.background =
                    ContextCompat.getDrawable(ctx, R.drawable.bg_score_qy_header_super)
                mBinding.tvHeaderSuper.setTextColor(Color.WHITE)
            }

            else -> {
                // 都未选中：两者均为普通样式
                mBinding.tvHeaderBlack.background = null
                mBinding.tvHeaderBlack.setTextColor(Color.parseColor("#ECF7FF"))

                mBinding.tvHeaderSuper.background = null
                mBinding.tvHeaderSuper.setTextColor(Color.parseColor("#ECF7FF"))
            }
        }
    }

    /**
     * A null user info or an unmatched member name falls back to TYPE_NORMAL, which leaves both
     * columns unhighlighted.
     */
    private fun resolveInitialColFromMemberName(): Int {
        return when (MyMMKVUtil.getUserInfo()?.memberName) {
            "黑钻会员" -> ScoreQyAdapter.TYPE_BLACK
            "超级会员" -> ScoreQyAdapter.TYPE_SUPER
            else -> ScoreQyAdapter.TYPE_NORMAL
        }
    }

    /**
     * The adapter and the headers must change together. The early return skips restyling when the
     * tapped tab is already selected.
     */
    private fun switchSelectedCol(col: Int) {
        if (mAdapter.getSelectedCol() == col) return
        mAdapter.setSelectedCol(col)
        applyHeaderSelectedStyle(col)
    }

    override fun initView() {
        super.initView()

        mBinding.rvScoreQy.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvScoreQy.adapter = mAdapter
        // 初始选择基于 memberName 映射
        val initial = resolveInitialColFromMemberName()
        // Set before any data arrives, so the first bind after loading already uses the right
        // column.
        mAdapter.setSelectedCol(initial)
        // 同步更新头部胶囊的背景与文字样式（初始状态）
        applyHeaderSelectedStyle(initial)

        // 黑钻会员点击切换
        mBinding.tvHeaderBlack.setOnClickListener {
            switchSelectedCol(ScoreQyAdapter.TYPE_BLACK)
        }
        // 超级会员点击切换
        mBinding.tvHeaderSuper.setOnClickListener {
            switchSelectedCol(ScoreQyAdapter.TYPE_SUPER)
        }
    }

    override fun lazyInit() {
        super.lazyInit()

        mPresenter.loadScoreQy()
    }

    /**
     * setList replaces the whole list. On failure the presenter passes an empty list, which clears
     * the table.
     */
    override fun requestScoreQyCallback(list: MutableList<ScoreQyBean>) {
        mAdapter.setList(list)
    }
}
