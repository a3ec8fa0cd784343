/*
 * Collects a report made of a reason of at least ten characters, one to four picked images and a
 * phone number, then shows a wait dialog and closes after a delay. Images come from the gallery
 * picker and are added to UserReportAdapter only if the file exists. updateFooter keeps an add
 * tile as the list footer while fewer than four images are present. A soft-keyboard listener
 * shifts the phone field up so it stays above the keyboard, and taps outside the focused field
 * hide the keyboard.
 */
package com.elvivan.tici.function.report

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import app.mvp.base.DefaultPresenter
import app.mvp.base.MvpModelBase
import app.mvp.base.MvpPresenterBase
import app.mvp.base.MvpViewBase
import app.util.EditTextTouchUtil
import util.PictureSelectorUtil
import app.util.ToastUtil
import com.elvivan.tici.R
import com.elvivan.tici.aop.Permissions
import com.elvivan.tici.base.BaseActivity
import com.elvivan.tici.databinding.ActivityReportBinding
import com.elvivan.tici.databinding.ItemAddReportImageBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils

class ReportActivity : BaseActivity<MvpPresenterBase>(), MvpViewBase {
    private lateinit var binding: ActivityReportBinding
    /**
     * Holds the add-image tile used as the list footer; it is lateinit and inflated in initView
     * before updateFooter first reads it.
     */
    private lateinit var addImageBinding: ItemAddReportImageBinding
    private val userReportAdapter by lazy { UserReportAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.activity_report
    }

    override fun createPresenter(): MvpPresenterBase {
        return DefaultPresenter(this, MvpModelBase())
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty reason, reason under
     * 10 characters, no image, then phone format. Only when all pass is the wait dialog shown and
     * onSubmitSuccess posted to the main looper after 2000 ms; this method sends no data.
     */
    private fun submitReport(view: View) {
        val reason = binding.reasonInput.text
        val mobile = binding.mobileInput.text
        if (reason.isNullOrEmpty()) {
            ToastUtil.showLongToast("请输入你的原因")
            return
        }
        if (reason.length < 10) {
            ToastUtil.showLongToast("举报原因不得少于10个字")
            return
        }
        if (userReportAdapter.data.size == 0) {
            ToastUtil.showLongToast("请至少上传一张涉及图片")
            return
        }
        if (RegexUtils.isMobileSimple(mobile)) {
            showWaitDialog("正在提交")
            Handler(Looper.getMainLooper()).postDelayed({
                onSubmitSuccess()
            }, 2000)
        } else {
            ToastUtil.showLongToast("请输入正确的手机号")
        }

    }

    private fun onSubmitSuccess() {
        dismissDialog2()
        ToastUtil.showLongToast("提交成功")
        finish()
    }

    /**
     * The position comes from the child-click listener on the remove icon; after removal the count
     * is below four, so updateFooter puts the add tile back if it had been taken off.
     */
    private fun removeImage(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        userReportAdapter.removeAt(position)
        updateFooter()
    }

    private fun onAddImageClick(view: View) {
        showAppGallery()
    }

    /**
     * With the phone field focused, canShowHeight is the space below the field. For example,
     * allHeight 2000, field top 1500 and field height 100 give 400, so a 700 keyboard sets
     * translationY to -300; a keyboard that fits leaves the field where it is.
     */
    private fun onKeyboardHeightChanged(height: Int) {
        if (binding.mobileInput.isFocused && height > 0) {
            binding.apply {
                //获取当前的控件离顶部的高度
                val location = IntArray(2)
                mobileInput.getLocationInWindow(location)
                val allHeight = ScreenUtils.getAppScreenHeight() + BarUtils.getStatusBarHeight()
                val canShowHeight = allHeight - location[1] - mobileInput.measuredHeight
                if (height > canShowHeight) {
                    mobileInput.translationY =
                        (canShowHeight - height).toFloat()
                }
            }

        }

        // Resets the shift whenever the keyboard closes, whichever field had focus.
        if (height == 0) {
            binding.mobileInput.translationY = 0f
        }
    }


    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The path comes from the picker callback; a missing file adds nothing and only shows a toast.
     */
    private fun addImage(desPath: String) {
        if (FileUtils.isFileExists(desPath)) {
            userReportAdapter.addData(desPath)
            updateFooter()
        } else {
            ToastUtil.showLongToast("添加失败")
        }
    }


    /**
     * 点击输入框外面 键盘收回
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //点击的是输入框区域，保留点击EditText的事件
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Only the current focus is tested; a tap outside it hides the keyboard and clears
            // focus from an EditText, and the event still goes on to super so the tapped view
            // receives it.
            val focus: View? = currentFocus
            if (EditTextTouchUtil.isTouchOutsideView(focus, ev)) {
                KeyboardUtils.hideSoftInput(focus!!)
                if (focus is EditText) {
                    focus.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Four is the image limit: at four the add tile is removed so no more can be picked, and below
     * four it is added once, with hasFooterLayout preventing a second copy when this runs after
     * each add or remove.
     */
    private fun updateFooter() {
        //当前添加了四张了去除添加布局
        if (userReportAdapter.data.size == 4) {
            userReportAdapter.removeAllFooterView()
        } else {
            if (!userReportAdapter.hasFooterLayout()) {
                // Makes the tile take one grid cell like an image rather than a full row.
                userReportAdapter.footerViewAsFlow = true
                userReportAdapter.addFooterView(addImageBinding.root)
            }


        }
    }


    private fun initView() {
        binding.startReport.setOnClickListener {
            submitReport(it)
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@ReportActivity, 3)
            userReportAdapter.setOnItemChildClickListener { adapter, view, position ->
                removeImage(adapter, view, position)
            }
            adapter = userReportAdapter
            addImageBinding = ItemAddReportImageBinding.inflate(
                LayoutInflater.from(this@ReportActivity), this, false
            )
            addImageBinding.addReportImage.setOnClickListener {
                onAddImageClick(it)
            }

            // Must run after addImageBinding is inflated; with an empty list this shows the add
            // tile as the only cell.
            updateFooter()
        }
        //监听键盘的弹起，输入框随之上移
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            onKeyboardHeightChanged(keyboardHeight)
        }

    }

    /**
     * 启动相册
     */
    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Opens the picker through PictureSelectorUtil, and each returned path is passed to addImage.
     */
    private fun showAppGallery() {
        PictureSelectorUtil.startGallery(this) { desPath ->
            addImage(desPath)
        }
    }


    /**
     * binding must be set before the status-bar setup and initView, which read its views; titleBar
     * pads frameContainer so its content sits below the transparent status bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideToolbar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .flymeOSStatusBarFontColor(R.color.white)
            .titleBar(binding.frameContainer)
            .init()

        binding.image.setOnClickListener {
            onBackClick(it)
        }
        initView()
    }
}
