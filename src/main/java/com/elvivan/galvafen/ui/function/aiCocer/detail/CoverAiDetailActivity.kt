/*
 * Shows one generated cover in a routed activity and offers to edit it again or save it to the
 * gallery. The cover URL comes from itemData.result. The preview loads through PreviewImageTarget.
 * The edit button rebuilds the stored edit snapshot with the result URL as its user image, then
 * routes to the edit activity. The save button has Glide fetch the bitmap, writes it to a new file
 * and notifies the media scanner, and a loading dialog spans the download and the write.
 */
package com.elvivan.galvafen.ui.function.aiCocer.detail

import Router.navigateToActivity
import app.agreement.ArCameraUtil
import app.aop.ClickThrottle
import app.cover2.ToastHelper
import app.io.RecordPathHelper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverAiMakeBean
import com.elvivan.galvafen.bean.aiCover.CoverEditSnapshotBean
import com.elvivan.galvafen.databinding.ActivityCoverAiDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.Gson
import java.io.File

@AndroidEntryPoint
@Route(path = "/galvafen/activity/CoverAiDetailActivity")
class CoverAiDetailActivity  :
    Hilt_CoverAiDetailActivity<ActivityCoverAiDetailBinding, CoverAiDetailContract.CoverAiDetailView,
            CoverAiDetailPresenter >(),
    CoverAiDetailContract.CoverAiDetailView{
    /**
     * Declared for ARouter injection under the key "itemData". When it is null, onCreate loads no
     * image, and both buttons only show an error toast.
     */
    @Autowired(name = "itemData")
    @JvmField
    var itemData: CoverAiMakeBean? = null

    /**
     * Opts out of the base title bar; onCreate hands the layout's consTitle to ImmersionBar as the
     * title bar instead.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * 二次编辑处理逻辑：将快照和新地址组装传给编辑页
     */
    private fun jumpToEditWithSnapshot() {
        val json = itemData?.snapshotJson
        // Both guards run before any parsing, so an empty snapshot or an empty result URL ends
        // with a toast and no navigation.
        if (json.isNullOrEmpty()) {
            ToastHelper.showToast("暂无快照，无法二次编辑")
            return
        }
        val newResultUrl = itemData?.result
        if (newResultUrl.isNullOrEmpty()) {
            ToastHelper.showToast("封面地址无效")
            return
        }

        // Any exception from parsing the JSON or building the bundle is logged and turned into a
        // toast, and navigation does not happen.
        try {
            // 1. 解析原有快照
            val bean = Gson().fromJson(json, CoverEditSnapshotBean::class.java)
            // 2. 存入 result 作为编辑页的底图
            bean.userImage = newResultUrl
            // 快照中缺少模板 ID 时，从 itemData 补全（仅限大于 0 的 ID）
            if (bean.templateId.isEmpty()) {
                // For example, a snapshot with an empty templateId and an itemData.templateId of
                // 12 gets "12". An id of 0 or below leaves the field empty.
                itemData?.templateId?.takeIf { it > 0 }?.let { bean.templateId = it.toString() }
            }

            // 3. 组装 Bundle
            val bundle = bundleOf(
                "cover_edit_snapshot_json" to Gson().toJson(bean)
            )
            // templateId 同时作为单独的 extra 传入
            itemData?.templateId?.takeIf { it > 0 }?.let { bundle.putString("templateId", it.toString()) }
            // 4. 跳转
            navigateToActivity("/galvafen/activity/CoverAiEditActivity", bundle)

        } catch (e: Exception) {
            LogUtils.i("CoverAiDetail", "解析快照失败: ${e.message}", e)
            ToastHelper.showToast("快照数据异常")
        }
    }

    /**
     * Shows the loading color at once, then decodes the URL as a bitmap into PreviewImageTarget,
     * which picks the scale type. The same color also serves as the placeholder and the error
     * image.
     */
    private fun loadImageWithPreviewStyle(url: String, view: ImageView) {
        val placeholder = R.color.image_loading
        view.setImageResource(placeholder)
        Glide.with(this)
            .asBitmap()
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(PreviewImageTarget(view))
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        // Only the two buttons registered in onCreate are handled here; any other id only reaches
        // super.onClick.
        when (v.id) {
            R.id.btn_edit -> {
                // 点击编辑时，将最终合成图(itemData?.result)作为底图传入新快照
                jumpToEditWithSnapshot()
            }
            R.id.btn_save -> {
                saveImageToGallery()
            }
        }
    }

    private fun saveImageToGallery() {
        val imageUrl = itemData?.result
        if (imageUrl == null) {
            ToastHelper.showToast("图片地址为空")
            return
        }

        // 显示加载中
        showLoading("正在保存...")

        // Both branches of onResourceReady and onLoadFailed hide the loading dialog shown above,
        // so a success, a write error or a download error all close it.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // Writes the bitmap at quality 100 to a path from ArCameraUtil. An
                        // exception from creating the path or writing the file goes to the catch,
                        // which hides the loading dialog and shows the exception message.
                        val path = ArCameraUtil.createImagePath()
                        val file = File(path)
                        RecordPathHelper.saveBitmap(resource, file, 100)

                        // 通知媒体库更新
                        ArCameraUtil.notifyMediaScanner(this@CoverAiDetailActivity, file)

                        // 关闭加载中
                        hideLoading()
                        ToastHelper.showToast("已保存到相册")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideLoading()
                        ToastHelper.showRedInfoToast("保存失败：${e.message}")
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // 不需要处理
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideLoading()
                    ToastHelper.showRedInfoToast("图片加载失败")
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = mBinding
        // Registers btnEdit and btnSave here, which is how onClick receives their ids; consTitle
        // is passed to ImmersionBar as the title bar.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.consTitle)
            addOnClickListener(binding.btnEdit, binding.btnSave)
        }.init()
        // Makes no image request when itemData or its result is null.
        itemData?.result?.let { url ->
            loadImageWithPreviewStyle(url, binding.img)
        }
        LogUtils.i("CoverAiDetailActivity", "itemData: $itemData")
    }

}
