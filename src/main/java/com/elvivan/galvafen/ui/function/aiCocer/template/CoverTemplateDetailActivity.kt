/*
 * Shows AI cover templates in a swipeable pager, lets the user pick one, checks VIP access and
 * opens the image picker with a crop step. onCreate first resolves the template list, start
 * position and current template from the intent, then builds the pager, whose page listener keeps
 * currentPosition and templateData in step with the visible page. The make button reads
 * templateData at click time, so it acts on the page on screen. VIP templates need a positive VIP
 * check, while others go straight to selection. The picked image is handed to
 * ImageSelectionListener, which opens the make screen.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import aop.RequirePermissions
import autowired.AutowiredField
import app.agreement.ClickLogReporter
import com.yalantis.ucrop.UCrop
import com.galvafen.ucrop.setToolbarTitleSize
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.elvivan.galvafen.databinding.ActivityCoverTemplateDetailBinding
import com.elvivan.galvafen.ui.function.aiCocer.edit.CoverVipXPopup
import com.elvivan.galvafen.ui.function.aiCocer.template.adapter.TemplateDetailPagerAdapter
import com.elvivan.galvafen.widget.view.CustPagerTransformerCover
import com.leo.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import app.cover.make.CoverTemplateRecordPresenter
import app.cover.make.CoverTemplateContracts
import dagger.hilt.android.AndroidEntryPoint
import app.cover2.CenterServices
import imageengine.PictureImageEngine
import mediatype.MediaType
import picker.MediaSelector
import app.popup.animation.showSimplePopup
import selectorstyle.SelectorStyle
import vip.checkVipStatus

@Route(path = "/galvafen/cover/template/detail")
@AndroidEntryPoint
class CoverTemplateDetailActivity : Hilt_CoverTemplateDetailActivity<ActivityCoverTemplateDetailBinding, CoverTemplateContracts.BaseView2, CoverTemplateRecordPresenter>(),
    CoverTemplateContracts.BaseView2
{

    // Extra keys read in parseIntent and onCreate; a caller has to use these names for the list,
    // position and title to arrive.
    companion object {
        /** [KEY_CATEGORY_NAME]：分類名稱, [KEY_TEMPLATE_LIST]：模板列表, [KEY_CURRENT_POSITION]：當前索引 */
        const val KEY_CATEGORY_NAME = "categoryName"
        const val KEY_TEMPLATE_LIST = "templateList"
        const val KEY_CURRENT_POSITION = "currentPosition"
    }

    private val TAG_TEMPLATE = "CoverTemplate"
    private var currentPosition = 0
    // Null when the intent carries no list; onCreate may then wrap a single templateData into a
    // one-item list.
    private var templateList: ArrayList<CoverTemplateBean>? = null

    // Filled from the "templateData" extra by the injector; parseIntent replaces it when a
    // non-empty list is passed, and each page change replaces it again.
    @JvmField
    @AutowiredField
    @Autowired(name = "templateData")
    var templateData: CoverTemplateBean? = null     // 模板Bean

    // Built once on first use and shared by the top VIP entry and the make button; its VIP action
    // dismisses the popup before opening the VIP page with the order source.
    private val vipTips: CoverVipXPopup by lazy {
        val result = CoverVipXPopup(this)
        result.setListener(object : CoverVipXPopup.VipClickListener {
            override fun onVipClick() {
                result.dismiss()
                CenterServices.startVipPage(bundleOf("orderFrom" to "AI cover template"))
            }

        })
        return@lazy result
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    private fun checkVipAndStartMake() {
        // 權限校驗 vip
        val latestTemplateData = this.templateData ?: return
        if (latestTemplateData.isVip == "1") {
            // 模板是vip, 需要鉴权
            checkVipStatus { isVip ->
                if (isVip) {
                    startImageSelection(latestTemplateData)
                } else {
                    showSimplePopup(this@CoverTemplateDetailActivity, vipTips)
                }
            }
        } else {
            startImageSelection(latestTemplateData) // 非VIP模板直接选图
        }
    }

    /** 取出 Intent 傳參，解析為 List-Cover 及定位頁 */
    private fun parseIntent() {
        // 解析 Intent 數據
        // 解析模板列表（新格式）
        templateList = intent.getParcelableArrayListExtra(KEY_TEMPLATE_LIST)
        // Clamps the requested page to the list bounds; the outer coerceAtLeast keeps the upper
        // bound at 0 for an empty or missing list, because coerceIn throws when max is below min.
        // Example: 5 items and position 9 give 4; no list gives the range 0..0, so 0.
        currentPosition = intent.getIntExtra(KEY_CURRENT_POSITION, 0).coerceIn(0, ((templateList?.size ?: 1) - 1).coerceAtLeast(0))
        // 確定當前模板
        templateList?.let { list ->
            if (list.isNotEmpty()) {
                // Guarded by isNotEmpty because index 0 of an empty list would throw; otherwise
                // templateData keeps its injected value.
                templateData = list[currentPosition]
            }
        }
    }

    /** 創建適配器 */
    private fun setupViewPager() {
        val templates = templateList ?: return
        val count = templates.size
        // The adapter gets its own copy, while the listener below indexes the captured list;
        // getOrNull yields null if a position falls outside it.
        val templateAdapter = TemplateDetailPagerAdapter(this, ArrayList(templates))
        mBinding.vpTemplate.adapter = templateAdapter

        // 設置初始位置
        mBinding.vpTemplate.setCurrentItem(currentPosition, false)
        // 設置自定義滑動效果
        mBinding.vpTemplate.setPageTransformer(false, CustPagerTransformerCover(this))
        // 監聽頁面變化
        mBinding.vpTemplate.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // 更新當前模板數據
                templateData = templates.getOrNull(position)
                // 更新索引文字: current/total
                updateIndexAndName(position, count)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // 初始化索引文字
        updateIndexAndName(currentPosition, count)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parseIntent()

        templateData?.let {
            ClickLogReporter.report(this, ClickLogReporter.TYPE_COVER_TEMPLATE, it.id)
        }

        // 根据VIP状态显示或隐藏VIP入口
        checkVipStatus { shouldHide ->
            if (shouldHide) {
                mBinding.topVip.visibility = View.GONE
            } else {
                mBinding.topVip.visibility = View.VISIBLE
            }
        }

        mBinding.apply {
            immersionBar { titleBar(consTitle); init() }
            // 设置标题
            intent.getStringExtra(KEY_CATEGORY_NAME).let { name ->
                if (!name.isNullOrEmpty()) {
                    consTitle.setText(name)
                }
            }

            // Three cases: a non-empty list drives the pager; a lone injected template becomes a
            // one-item list at position 0 and gets a fixed title that replaces any category name;
            // with neither, the index and pager are hidden and the make button does nothing.
            if (!templateList.isNullOrEmpty()) {
                // 設置 ViewPager（使用新格式）
                setupViewPager()
            } else if (templateData != null) {
                // 兼容舊格式（單個模板）
                consTitle.setText("模版详情")
                // 創建單個模板列表
                templateList = arrayListOf(templateData!!)
                currentPosition = 0
                setupViewPager()
            } else {
                tvIndex.visibility = View.GONE
                vpTemplate.visibility = View.GONE
            }

            // 设置点击监听
            btnMake.setOnClickListener {
                // 權限校驗 vip
                checkVipAndStartMake()
            }
            topVip.setOnClickListener {
                showSimplePopup(this@CoverTemplateDetailActivity, vipTips)
            }
        }
    }

    /**
     * 更新頁碼文字
     * current: 當前位置(0-based)
     * total: 模板總數
     */
    private fun updateIndexAndName(current: Int, total: Int) {
        mBinding.apply {
            // Shows a 1-based counter, so position 2 of 5 items gives "3/5".
            tvIndex.text = "${current + 1}/$total"
        }
    }

    // --------权限-----------

    // 申请存储权限后选择图片
    @RequirePermissions(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun startImageSelection(bean: CoverTemplateBean) {
        val styleBuilder = SelectorStyle()
        styleBuilder.setWindowAnimationStyle(PictureWindowAnimationStyle(com.elvivan.common.R.anim.cs_anim_slide_in_right, 0))
        // 图片选择
        MediaSelector.create(this)
            .openGallery(MediaType.ofImage())
            .setSelectorStyle(styleBuilder)
            .setMaxSelectNum(1)            // 数量
            .setAspectRatio(bean.aspectRatio) // 比例
            .setSelectionMode(1)        // 模式
            .isDisplayCamera(false)        // 是否Camera
            .setImageEngine(PictureImageEngine.createEngine())         // 圖片引擎
            .setCropEngine { fragment, srcUri, destUri, _, requestCode ->    // Ucrop圖片裁剪
                val options = UCrop.Options().apply {
                    setHideBottomControls(true)
                    setToolbarWidgetColor(Color.parseColor("#77848E"))
                    setToolbarColor(Color.parseColor("#060606"))
                    setStatusBarColor(Color.parseColor("#060606"))
                    setToolbarTitle("拖动或双指缩放选择封面区域")
                    setToolbarTitleSize(14)
                    setFreestyleCropMode(1)
                    setToolbarCancelDrawable(com.elvivan.module.res.R.mipmap.ic_back_white) // 返回icon
                    setCropDragSmoothToCenter(true)
                }
                // Reads the picker's shared crop ratio; a fixed ratio is passed to UCrop only when
                // both parts are positive, otherwise UCrop gets no ratio from here.
                val aspectX = PictureSelectionConfig.cropAspectRatioX
                val aspectY = PictureSelectionConfig.cropAspectRatioY
                if (aspectX > 0f && aspectY > 0f) {
                    options.withAspectRatio(aspectX, aspectY)
                }
                UCrop.of(srcUri, destUri)
                    .withOptions(options)
                    .start(fragment.requireContext(), fragment, requestCode)
            }
            .forResult(ImageSelectionListener(bean, this))
    }
}
