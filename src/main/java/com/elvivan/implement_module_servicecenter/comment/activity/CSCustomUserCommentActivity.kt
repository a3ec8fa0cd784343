/*
 * Shows a star rating and comment form. The send button is enabled only while the rating is above
 * zero or the comment text is non-empty. Submitting passes the text and the whole-star rating to
 * the presenter, and the uploadUserCommentSuccess callback shows a success message and closes the
 * screen. The back key is swallowed, so the close button and a successful submit are the only ways
 * out. Showing, closing and submitting the form each log an analytics event.
 */
package com.elvivan.implement_module_servicecenter.comment.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.elvivan.implement_module_servicecenter.databinding.CsActivityCommentBinding
import com.elvivan.module.common_new.R
import com.willy.ratingbar.BaseRatingBar
import calleLia.CommentContracts.CommentContract
import dagger.hilt.android.AndroidEntryPoint
import service.ServiceLocator
import login.LoginPresenter
import calleLia.CustomUserCommentPresenter
import com.blankj.utilcode.util.ScreenUtils

@Route(path = "/servicecenter/comment/CustomUserCommentActivity")
@AndroidEntryPoint
class CSCustomUserCommentActivity :
    Hilt_CSCustomUserCommentActivity<CsActivityCommentBinding, CommentContract.View, CustomUserCommentPresenter>(),
    CommentContract.View {

    override fun isCreateBaseTitleBar(): Boolean {
        // Returns the opposite of whatever the base class decides, so this screen flips the base
        // class's default for creating a title bar.
        return !super.isCreateBaseTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // The flag is set as soon as the form is built and is not cleared anywhere in this class.
        LoginPresenter.isCommentPopupShown = true
        ServiceLocator.getMobClickService()?.onEventObject(this, "rating_form.show")

        // Shift the panel and close button up so the soft keyboard does not cover them
        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { height: Int ->
            if (height > 0) {
                val screenHeight: Int = ScreenUtils.getScreenHeight()
                // Example: screen height 2000 and panel bottom at 1800 give a gap of 200. A
                // keyboard 800 tall then yields a translation of -600, which lifts the panel
                // bottom to the keyboard's top edge.
                val panelRealBottom = screenHeight - mBinding.llContent.bottom
                mBinding.llContent.translationY =
                    -(height - panelRealBottom).toFloat()
                // The close button moves by the same amount so it stays aligned with the panel.
                mBinding.close.translationY =
                    -(height - panelRealBottom).toFloat()
            } else {
                // A height of 0 means the keyboard is hidden, so both views return to their
                // laid-out positions.
                mBinding.llContent.translationY = 0f
                mBinding.close.translationY = 0f
            }
        }
        addOnClickListener(
            mBinding.close,
            mBinding.commit
        )
        mBinding.ratingBar.setOnRatingChangeListener(
            BaseRatingBar.OnRatingChangeListener { bar: BaseRatingBar?, v: Float, from: Boolean ->
                if (v > 0 || mBinding.etComment.text.toString().isNotEmpty()) {
                    mBinding.commit.isEnabled = true
                } else {
                    mBinding.commit.isEnabled = false
                }
                // toInt truncates, so a rating of 3.5 selects the score-3 label. Any rating below
                // 1 falls through to the else prompt.
                val score = v.toInt()
                var ratingText: String
                when (score) {
                    5 -> {
                        ratingText = "非常给力！"
                    }
                    4 -> {
                        ratingText = "挺不错！"
                    }
                    3 -> {
                        ratingText = "还可以！"
                    }
                    2 -> {
                        ratingText = "不好用！"
                    }
                    1 -> {
                        ratingText = "太差了！"
                    }
                    else -> {
                        ratingText = "点击星星评分"
                    }
                }
                mBinding.tvRatingText.text = ratingText
            })
        mBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The rating is also checked here, so clearing the text keeps the button enabled
                // while stars are selected.
                if (mBinding.etComment.text.toString().isNotEmpty() || mBinding.ratingBar.rating > 0) {
                    mBinding.commit.isEnabled = true
                } else {
                    mBinding.commit.isEnabled = false
                }
            }
        })
        mBinding.tvAppName.text = ServiceLocator.getServiceCenter()?.config?.appName2

        // The !! throws if the service center, its config or logoIcon is null, which crashes the
        // screen during onCreate.
        mBinding.ivLogo.setImageResource(ServiceLocator.getServiceCenter()?.config?.logoIcon!!)
    }

    /**
     * super.finish() runs first, then the silent animation replaces the default exit transition.
     */
    override fun finish() {
        super.finish()
        /**取消过渡动画   */
        overridePendingTransition(R.anim.cs_activity_anim_silent, R.anim.cs_activity_anim_silent)
    }

    /**
     * Not calling super leaves the Back key with no effect on this screen.
     */
    override fun onBackPressed() {
        /**重写此方法要禁用Back键 */
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.elvivan.implement_module_servicecenter.R.id.close -> {
                ServiceLocator.getMobClickService()?.onEventObject(this, "rating_form.close")
                finish()
            }
            com.elvivan.implement_module_servicecenter.R.id.commit -> commitUserComment()
            else -> {}
        }
    }

    /**
     * This CommentContract.View callback is the only path here that closes the form after a
     * submit.
     */
    override fun uploadUserCommentSuccess() {
        showSuccess("提交成功")
        finish()
    }

    private fun commitUserComment() {
        ServiceLocator.getMobClickService()?.onEventObject(this, "rating_form.submit")

        // The rating is truncated the same way as the label, so 4.5 is sent as 4. The text may be
        // empty when only stars were given.
        mPresenter.submitScoreComment(mBinding.etComment.text.toString(), mBinding.ratingBar.rating.toInt())
    }
}
