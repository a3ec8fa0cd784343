/*
 * Runs a full-screen teleprompter for one PromptBookBean, which arrives through the "bean" extra
 * that Launcher.start puts on the intent, and shows its content in a FloatAsrTextView with buttons
 * for reset, orientation, mirror, settings and close. Display settings are read from AppSettings
 * on each resume and passed into the same on...Changed callbacks that the settings dialog calls
 * through PromptSettingListener. Starting asks the presenter to reset the prompt. setPromptMessage
 * shows a countdown whose end starts recognition, and the view's AsrCallback brings the controls
 * back when it stops or resets.
 */
package com.elvivan.galvafen.beauty

import teleprompter.TeleprompterContract
import teleprompter.TeleprompterPresenter
import app.agreement.WakeLockHelper
import app.cover2.ToastHelper
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.databinding.ActivityPromptPanelLayoutBinding
import com.elvivan.galvafen.service.FBService
import com.elvivan.galvafen.view.FloatAsrTextView
import com.elvivan.galvafen.view.PromptPanel
import com.elvivan.galvafen.view.PromptSettingDialog
import com.elvivan.module.bean.PromptBookBean
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.R
import com.blankj.utilcode.util.ScreenUtils
import app.dialog.CountDownDialog
import app.media.resource.AppSettings

@AndroidEntryPoint
class TeleprompterActivity :
    Hilt_TeleprompterActivity<ActivityPromptPanelLayoutBinding, TeleprompterContract.PromptView, TeleprompterPresenter>(),
    TeleprompterContract.PromptView, PromptSettingDialog.PromptSettingListener {

    lateinit var clPanel: ConstraintLayout
    lateinit var clPanelTitle: ConstraintLayout
    private lateinit var ivClose: ImageView
    lateinit var ivLandscape: ImageView
    private lateinit var ivMirror: ImageView
    lateinit var ivReset: ImageView
    lateinit var ivSetting: ImageView
    private lateinit var mAsrTextView: FloatAsrTextView
    /**
     * Starts true to match the forced landscape in onCreate, and is flipped by each tap on
     * ivLandscape.
     */
    private var isLandscape = true
    /**
     * Set only once in onCreate, before landscape is forced, and not updated when ivLandscape
     * switches orientation.
     */
    private var mWidth = 0
    private var mCountDownDialog: CountDownDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reference width for onMarginChanged: the screen's actual width.
        mWidth = ScreenUtils.getScreenWidth()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ScreenUtils.setLandscape(this)
        // Requires the "bean" extra, because a missing or null extra makes this non-null cast
        // throw.
        mPromptBean = intent.getSerializableExtra("bean") as PromptBookBean
        clPanel = findViewById(com.elvivan.galvafen.R.id.cl_panel)
        clPanelTitle = findViewById(com.elvivan.galvafen.R.id.cl_panel_title)
        mAsrTextView = findViewById(com.elvivan.galvafen.R.id.tv_content)
        ivReset = findViewById(com.elvivan.galvafen.R.id.iv_reset)
        ivReset.setOnClickListener {
            mAsrTextView.reset()
        }
        ivLandscape = findViewById(com.elvivan.galvafen.R.id.iv_landscape)
        ivLandscape.setOnClickListener {
            isLandscape = !isLandscape
            if (isLandscape) {
                ScreenUtils.setLandscape(this)
            } else {
                ScreenUtils.setPortrait(this)
            }
        }
        ivMirror = findViewById(com.elvivan.galvafen.R.id.iv_mirrior)
        ivMirror.setOnClickListener {
            mAsrTextView.isMirror = !mAsrTextView.isMirror()
            mAsrTextView.invalidate()
        }

        // The button's current label picks the action. With the start label, recognition state is
        // cleared, the presenter resets the prompt and both start controls are hidden. With any
        // other label, such as the one set after startAsr succeeds, the reset button's click is
        // performed instead.
        mBinding.txtStartBtn.setOnClickListener {
            if (mBinding.txtStartBtn.text.toString() == "开始提词") {
                mAsrTextView.setState(false)
                mPresenter.resetPrompt()
                mBinding.txtStartBtn.visibility = View.GONE
                mBinding.imgPlayStatus.visibility = View.GONE
            } else {
                mBinding.ivReset.performClick()
            }
        }
        // Does the same work as the start branch above, without checking any label.
        mBinding.imgPlayStatus.setOnClickListener {
            mAsrTextView.setState(false)
            mPresenter.resetPrompt()
            mBinding.txtStartBtn.visibility = View.GONE
            mBinding.imgPlayStatus.visibility = View.GONE
        }

        ivSetting = findViewById(com.elvivan.galvafen.R.id.iv_setting)
        ivSetting.setOnClickListener {
            showSettingDialog()
        }
        ivClose = findViewById(com.elvivan.galvafen.R.id.iv_close)
        ivClose.setOnClickListener {
            finish()
        }
        // Text is mirrored by default, and ivMirror toggles it from here.
        mAsrTextView.isMirror = true
        mAsrTextView.setText(mPromptBean.content)
        mAsrTextView.setAutoScroll(AppSettings.isAutoScroll())
        // onStop shows the start controls and title bar again but keeps the current label. onReset
        // restores the start label and hides the play-status icon, so the next tap starts again.
        mAsrTextView.setAsrCallBack(object : FloatAsrTextView.AsrCallback {
            override fun onStop() {
                mAsrTextView.stopAsr()
                mBinding.txtStartBtn.visibility = View.VISIBLE
                mBinding.imgPlayStatus.visibility = View.VISIBLE
                clPanelTitle.visibility = View.VISIBLE
            }

            override fun onReset() {
                mBinding.txtStartBtn.visibility = View.VISIBLE
                clPanelTitle.visibility = View.VISIBLE
                mBinding.txtStartBtn.text = "开始提词"
                mBinding.imgPlayStatus.visibility = View.GONE
            }

        })

        // Works alongside the window's keep-screen-on flag, and onDestroy turns it off.
        WakeLockHelper.setKeepScreenOn(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        WakeLockHelper.setKeepScreenOn(false)
    }

    override fun onResume() {
        super.onResume()
        // Stored settings are reapplied on every resume, so changes saved elsewhere take effect
        // when the activity returns.
        resume()
        FBService.stop(this)
    }

    /**
     * Reuses the listener callbacks, so stored values and live dialog changes are applied the same
     * way.
     */
    private fun refreshSetting() {
        val promptPanelSetting = AppSettings.getPromptPanelSetting();
        onTextSizeChanged(promptPanelSetting.formatTextSize)
        onTextColorChanged(promptPanelSetting.formatTextColor)
        onBgColorChanged(promptPanelSetting.formatBgColor)
        onScrollSpeedChanged(promptPanelSetting.scrollSpeed)
        onMarginChanged(promptPanelSetting.margin)
    }

    private fun resume() {
        mAsrTextView.setAutoScroll(AppSettings.isAutoScroll())
        refreshSetting()
    }

    private var mSettingDialog: PromptSettingDialog? = null

    /**
     * The dialog is built once and reused on later taps. Its dismiss listener is set again on each
     * show and forwards to mCallBack if one is present.
     */
    private fun showSettingDialog() {
        if (mSettingDialog == null) {
            mSettingDialog = PromptSettingDialog(this, true, this, false)
        }
        mSettingDialog?.showWithLandscape(0, ScreenUtils.isLandscape())
        mSettingDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
            mCallBack?.onSettingDismiss()
        })
        mCallBack?.onSettingShow()
        LogUtils.d("弹窗展示show", "0000", ScreenUtils.isLandscape(), ScreenUtils.isPortrait())
    }


    private var mCallBack: PromptPanel.PanelListener? = null


    private lateinit var mPromptBean: PromptBookBean

    override fun getSelectedBook(): PromptBookBean {
        return mPromptBean
    }

    override fun isRecording(): Boolean {
        // Returns false whenever no panel listener is set.
        return mCallBack?.isRecording() ?: false
    }

    override fun onAutoScrollChanged(isAuto: Boolean) {
        mAsrTextView.setAutoScroll(isAuto)
    }

    override fun onBgColorChanged(color: Int) {
        val backgroundDrawable = GradientDrawable()
        // The panel gets a rounded background with a dp_10 radius, while the title bar gets a flat
        // fill of the same color.
        backgroundDrawable.cornerRadius = resources.getDimension(R.dimen.dp_10)
        backgroundDrawable.setColor(color)
        clPanel.background = backgroundDrawable
        clPanelTitle.setBackgroundColor(color)
    }

    // margin is a percentage of mWidth applied to both sides
    override fun onMarginChanged(margin: Int) {
        val params = mAsrTextView.layoutParams as ConstraintLayout.LayoutParams
        // For example, margin 5 on a 1080 px wide screen gives 1080 * 0.05 = 54 px on each side.
        params.leftMargin = (mWidth * (margin * 1.0 / 100)).toInt()
        params.rightMargin = (mWidth * (margin * 1.0 / 100)).toInt()
        mAsrTextView.layoutParams = params
    }

    /**
     * Replacing the book also resets the view, so the new text starts from its beginning.
     */
    override fun onPromptBookChanged(bean: PromptBookBean) {
        mPromptBean = bean
        mAsrTextView.setText(mPromptBean.content)
        mAsrTextView.reset()
    }

    override fun onScrollSpeedChanged(speed: Int) {
        LogUtils.d("看看这些是傻子哈", "speed", speed)
        mAsrTextView.setSpeed(speed)
    }

    override fun onTextColorChanged(color: String?) {
        mAsrTextView.setTextColor(color)
    }

    override fun onTextSizeChanged(size: Int) {
        mAsrTextView.setTextSize(size.toFloat())
    }

    override fun setPromptMessage(msg: String?) {
        ToastHelper.showToast(msg)
        // A new countdown dialog is made on every call. When the countdown finishes, the title bar
        // is hidden and recognition starts 200 ms later.
        mCountDownDialog = CountDownDialog(this) {
            clPanelTitle.visibility = View.GONE
            clPanelTitle.postDelayed({
                // The label changes only if startAsr reports success. If it fails, the start label
                // stays and the next tap runs the start branch again.
                if (mAsrTextView.startAsr()) {
                    mBinding.txtStartBtn.setText("结束提词")
                }
            }, 200)
        }
        mCountDownDialog?.showWithAngle(0)
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    companion object Launcher {

        /**
         * Stores the book under the same "bean" key that onCreate reads. A null prompt is accepted
         * here but makes onCreate throw.
         */
        fun start(context: Context, prompt: PromptBookBean?) {
            val intent = Intent(context, TeleprompterActivity::class.java)
            intent.putExtra("bean", prompt)
            context.startActivity(intent)
        }
    }
}
