/*
 * Runs a teleprompter screen that shows the content of a PromptBookBean in a FloatAsrTextView and
 * drives its listening, scrolling, mirroring and layout. onCreate reads the book from the "bean"
 * extra written by start, wires the buttons, turns mirroring on, loads the text and switches
 * silent mode on until onDestroy. Each onResume reapplies the stored AppSettings through
 * applyScrollSettings and applySettings, which feed the same setters the setting dialog calls back
 * into. A session is timed by a CynotroLog: it is created when the countdown ends, and on each
 * reset it is closed, uploaded through the DefaultHolder presenter if it lasted at least a second,
 * and replaced.
 */
package com.elvivan.tici.beauty

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvivan.tici.R
import com.elvivan.tici.base.BaseActivity
import com.elvivan.tici.bean.PromptBookBean
import com.elvivan.tici.bean.PromptSettingBean
import com.elvivan.tici.bean.CynotroLog
import com.elvivan.tici.service.FBService
import com.elvivan.tici.view.CountDownDialog
import com.elvivan.tici.view.FloatAsrTextView
import com.elvivan.tici.view.PromptPanel
import com.elvivan.tici.view.PromptSettingDialog

import com.blankj.utilcode.util.ScreenUtils

import app.prompt.member.PromptMessageView
import app.feature.DefaultHolder
import app.feature.PairHolder
import app.util.AppSettings
import app.util.DndUtil
import app.util.ToastUtil

class TeleprompterActivity : BaseActivity<DefaultHolder>(), PromptMessageView,
    PromptSettingDialog.PromptSettingCallback {

    lateinit var ivReset: ImageView
    lateinit var ivLandscape: ImageView
    lateinit var ivStart: ImageView
    lateinit var ivSetting: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var mAsrTextView: FloatAsrTextView
    lateinit var clPanel: ConstraintLayout
    private lateinit var ivMirror: ImageView
    /**
     * Book whose content is shown; its id is written into the log on reset, so after selectBook
     * the next upload carries the new book's id.
     */
    private lateinit var mPromptBean: PromptBookBean
    /**
     * Null until the first countdown ends or the first reset; each reset closes this instance and
     * replaces it.
     */
    private var log: CynotroLog? = null
    private var countDownDialog: CountDownDialog? = null
    /**
     * Created on first use and then reused, so settings dialog state lasts across openings.
     */
    private var settingDialog: PromptSettingDialog? = null
    private val panelCallback: PromptPanel.PanelListener? = null
    /**
     * Read once in onCreate and used only by setMargin to turn a percentage into pixels.
     */
    private var screenWidth = 0

    private fun onResetClick(view: View) {
        mAsrTextView.reset()
    }

    private fun onLandscapeClick(view: View) {
        // This flips the flag before choosing which ScreenUtils calls to make, so each tap alternates
        // between the two pairs.
        immersive = !immersive
        if (immersive) {
            ScreenUtils.setLandscape(this)
            ScreenUtils.setFullScreen(this)
        } else {
            ScreenUtils.setPortrait(this)
            ScreenUtils.setNonFullScreen(this)
        }
    }

    private fun onMirrorClick(view: View) {
        mAsrTextView.setMirror(!mAsrTextView.isMirror())
        mAsrTextView.invalidate()
    }

    /**
     * The button's selected state works as the start/stop toggle. Starting marks it selected, asks
     * the presenter for a message and hides the button. Stopping clears the selection only if
     * stopListening reports success.
     */
    private fun onStartClick(view: View) {
        if (!ivStart.isSelected()) {
            ivStart.setSelected(true)
            mAsrTextView.setState(false)
            presenter.fetchPromptMessage()
            ivStart.setVisibility(View.GONE)
        } else {
            if (mAsrTextView.stopListening()) {
                ivStart.setSelected(false)
            }
        }
    }

    private fun onSettingClick(view: View) {
        showSettingDialog()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * The log is created before listening starts, so its start time comes before the session. The
     * start button becomes clickable again only when startListening succeeds.
     */
    private fun onCountDownFinished() {
        createLog()
        if (mAsrTextView.startListening()) {
            ivStart.setClickable(true)
        }
    }

    private fun onSettingDismiss(dialog: DialogInterface) {
        if (panelCallback != null) panelCallback.onSettingsDismissed()
    }

    override fun setAiMode(isAuto: Boolean) {
        mAsrTextView.setAutoScroll(isAuto)
    }

    override fun setScrollSpeed(speed: Int) {
        mAsrTextView.setSpeed(speed)
    }

    override fun setFontSize(size: Int) {
        mAsrTextView.setTextSize(size.toFloat())
    }

    override fun setFontColor(color: String?) {
        mAsrTextView.setTextColor(color)
    }

    override fun setMargin(margin: Int) {
        val lp = mAsrTextView.getLayoutParams() as ConstraintLayout.LayoutParams
        // margin is a percentage of the reference width
        lp.leftMargin = (screenWidth * (margin * 1.0 / 100)).toInt()
        lp.rightMargin = (screenWidth * (margin * 1.0 / 100)).toInt()
        mAsrTextView.setLayoutParams(lp)
    }

    /**
     * Shows the message as a long toast, then runs a countdown whose completion callback starts
     * the timed session.
     */
    override fun setPromptMessage(message: String?) {
        ToastUtil.showLongToast(message)
        countDownDialog = CountDownDialog(this) {
            onCountDownFinished()
        }
        countDownDialog?.showCountDown(0)
    }

    private fun createLog() {
        log = CynotroLog(
            2,
            System.currentTimeMillis(),
            if (AppSettings.isAutoScroll()) 1 else 0,
            0,
            0
        )
    }

    /**
     * Starts true to match the full screen set in onCreate, so the first tap on the landscape
     * button switches to portrait and non-full-screen.
     */
    @JvmField var immersive = true
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        // actual screen width used as the reference for the margin calculation
        screenWidth = ScreenUtils.getScreenWidth()
        BaseActivity.setKeepScreenOn(this, true)
        ScreenUtils.setFullScreen(this)
        // Reads the extra that start puts under the same "bean" key.
        mPromptBean = getIntent().getSerializableExtra("bean") as PromptBookBean
        clPanel = findViewById<View>(R.id.cl_panel) as ConstraintLayout
        mAsrTextView = findViewById<View>(R.id.tv_content) as FloatAsrTextView
        ivReset = findViewById<View>(R.id.iv_reset) as ImageView
        ivReset.setOnClickListener { onResetClick(it) }
        ivLandscape = findViewById<View>(R.id.iv_landscape) as ImageView
        ivLandscape.setOnClickListener { onLandscapeClick(it) }
        ivMirror = findViewById<View>(R.id.iv_mirrior) as ImageView
        ivMirror.setOnClickListener { onMirrorClick(it) }
        ivStart = findViewById<View>(R.id.iv_start) as ImageView
        ivStart.setOnClickListener { onStartClick(it) }
        ivSetting = findViewById<View>(R.id.iv_setting) as ImageView
        ivSetting.setOnClickListener { onSettingClick(it) }
        ivClose = findViewById<View>(R.id.iv_close) as ImageView
        ivClose.setOnClickListener { onCloseClick(it) }
        // Mirroring starts on; onMirrorClick toggles it and redraws.
        mAsrTextView.setMirror(true)
        mAsrTextView.setText(mPromptBean.content)
        setAiMode(AppSettings.isAutoScroll())

        mAsrTextView.setAsrCallBack(object :
            FloatAsrTextView.AsrCallback {
            // Pause stops listening first, then runs the same bookkeeping as a reset.
            override fun onPause() {
                mAsrTextView.stopListening()
                onReset()
            }

            override fun onReset() {
                // The start button is shown again and deselected, so the next tap takes the start
                // branch of onStartClick.
                ivStart.setVisibility(View.VISIBLE)
                ivStart.setSelected(false)
                if (log != null) {
                    log?.endtime = System.currentTimeMillis()
                    // Whole seconds by integer division: a start of 10000 ms and an end of 13500
                    // ms give 3. Sessions shorter than 1000 ms give 0 and are not uploaded.
                    log?.use_time = (log!!.endtime - log!!.starttime) / 1000
                    log?.cynotro_id = mPromptBean.id
                    if (log?.use_time!! > 0L) {
                        val holder =
                            (presenter as DefaultHolder)
                        holder.uploadLog(log!!)
                    }
                }
                // A fresh log is made whether or not one existed, so the next session's time is
                // counted from this reset.
                createLog()
            }
        })

        // Silent mode stays on for the activity's lifetime and is switched off in onDestroy.
        DndUtil.setSilentMode(true)
    }

    public override fun onDestroy() {
        super.onDestroy()
        DndUtil.setSilentMode(false)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so settings saved in AppSettings while the screen was away
        // take effect. This runs after onCreate, so screenWidth is already set for setMargin.
        applyScrollSettings()
        FBService.stop(this)
    }


    override fun getSelectedBook(): PromptBookBean {
        return this.mPromptBean
    }

    /**
     * Replaces the text and resets the view's position for the newly chosen book.
     */
    override fun selectBook(promptBean: PromptBookBean) {
        this.mPromptBean = promptBean
        mAsrTextView.setText(promptBean.content)
        mAsrTextView.reset()
    }

    /**
     * The height and dismiss listener are set again on every opening, and the dialog is reused.
     */
    private fun showSettingDialog() {
        if (settingDialog == null) {
            settingDialog = PromptSettingDialog(this, true, this)
        }
        settingDialog?.setPanelHeight(resources.getDimensionPixelOffset(R.dimen.dp342))
        // applyRotation sizes the dialog and shows it
        settingDialog?.applyRotation(0)
        settingDialog?.setOnDismissListener { dialog -> onSettingDismiss(dialog) }
        if (panelCallback != null) panelCallback.onSettingsOpened()
    }

    fun applySettings() {
        // Reads one PromptSettingBean and pushes each field through the matching setter, so stored
        // and dialog-driven changes take the same path.
        val promptSettingBean: PromptSettingBean = AppSettings.getPromptPanelSetting()
        setFontSize(promptSettingBean.formatTextSize)
        setFontColor(promptSettingBean.formatTextColor)
        setBgColor(promptSettingBean.formatBgColor)
        setScrollSpeed(promptSettingBean.scrollSpeed)
        setMargin(promptSettingBean.margin)
    }

    fun applyScrollSettings() {
        mAsrTextView.setAutoScroll(AppSettings.isAutoScroll())
        applySettings()
    }

    override fun isRecording(): Boolean {
        return if (panelCallback != null) panelCallback.isRecording() else false
    }

    /**
     * A new rounded drawable is built on each call, because only the fill color is taken from the
     * argument.
     */
    override fun setBgColor(color: Int) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setCornerRadius(resources.getDimension(R.dimen.dp10))
        gradientDrawable.setColor(color)
        clPanel.setBackground(gradientDrawable)
    }

    override fun createPresenter(): DefaultHolder {
        return DefaultHolder(this, PairHolder())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prompt_panel_layout
    }

    companion object {
        /**
         * Entry point: puts the book under "bean", which onCreate reads back and casts to
         * PromptBookBean.
         */
        fun start(context: Context, bean: PromptBookBean?) {
            val intent = Intent(context, TeleprompterActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }
}
