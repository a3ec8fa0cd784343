/*
 * Shows a promotion's materials in a RecyclerView and lets the user copy an item's text or save
 * its images to the gallery. At construction the bean is serialized to JSON into the arguments.
 * lazyInit parses it back, fills the adapter and attaches it. Saving splits the item's
 * comma-separated URL list and, in an IO coroutine, loads each entry as a bitmap, writes it to a
 * path from RecordPathHelper and notifies the gallery.
 */
package com.elvivan.galvafen.ui.function.promotion.material.fragment

import android.Manifest
import androidx.core.os.bundleOf
import aop.RequirePermissions
import app.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentMaterialCircleBinding
import com.elvivan.galvafen.ui.function.promotion.material.adapter.MaterialCircleAdapter
import com.elvivan.module.bean.PromotionMaterialBean
import Router.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.charity.core.base.fragment.BaseBindingFragment
import app.io.RecordPathHelper
import app.cover2.ToastHelper
import java.io.File

class MaterialCircleFragment(var promotionMaterial: PromotionMaterialBean) :
    BaseBindingFragment<FragmentMaterialCircleBinding>() {

    // The arguments keep the bean for a fragment that the system re-creates with the no-argument
    // constructor; lazyInit reads it back.
    constructor() : this(PromotionMaterialBean(materials = emptyList()))

    /**
     * Runs for both constructors, so the no-argument one stores a bean with an empty material
     * list.
     */
    init { arguments = bundleOf("bean" to GsonUtils.toJson(promotionMaterial)) }

    private val adapter by lazy {
        MaterialCircleAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.bt_save -> clickSave(position)
                    R.id.bt_copy -> {
                        ClipboardUtils.copyText(this.getItem(position).content)
                        ToastHelper.showToast("复制成功")
                    }
                }
            }
        }
    }

    /**
     * 保存到本地相册
     */
    @RequirePermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun clickSave(position: Int) {
        val item = adapter.getItem(position)
        // "a.jpg,b.jpg" gives two entries; an empty string still gives one empty entry.
        var list = item.multipleMaterialUrl.split(",")
        CoroutineScope(Dispatchers.IO).launch {
            // Entries are handled one after another, and the toast appears after the last one even
            // if some failed, because loadImg swallows its exceptions.
            list.forEach {
                val videoFilePath = RecordPathHelper.getVideoFilePath(it)
                loadImg(it, videoFilePath)
            }
            ToastHelper.showToast("已保存到相册")
        }
    }

    suspend fun loadImg(img: String, videoFilePath: String) =
        withContext(Dispatchers.IO) {
            // Any exception from loading, writing or notifying is printed and dropped, so
            // clickSave goes on to the next URL.
            try {
                val bitmap = ImageLoader.loadBitmap(requireContext(), img)
                val file = File(videoFilePath)
                RecordPathHelper.saveBitmapToFile(bitmap, file, 100)
                RecordPathHelper.notifyGallery(context, file)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    override fun lazyInit() {
        super.lazyInit()
        // Replaces the constructor's bean with the copy parsed from the arguments.
        promotionMaterial = GsonUtils.fromJson(requireArguments().getString("bean"), PromotionMaterialBean::class.java)
        LogUtils.d(
            "发圈素材",
            "0000",
            promotionMaterial.materials.size
        )
        adapter.setList(promotionMaterial.materials)
        mBinding.recyclerView.adapter = adapter
    }
}
