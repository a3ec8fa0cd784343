package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.VideoFolderBean
import com.elvivan.galvafen.databinding.PopupDigitalVideoFolderBinding
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * Part-shadow popup that lists the given folders, hands the tapped folder to onSelect and then
 * closes itself.
 */
class DigitalVideoFolderPopup(
    context: Context,
    private val folders: List<VideoFolderBean>,
    private val onSelect: (VideoFolderBean) -> Unit
) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_digital_video_folder

    override fun onCreate() {
        super.onCreate()
        val binding = PopupDigitalVideoFolderBinding.bind(popupImplView)
        val adapter = DigitalVideoFolderAdapter()
        binding.mRvFolder.layoutManager = LinearLayoutManager(context)
        binding.mRvFolder.adapter = adapter
        adapter.setList(folders)
        adapter.setOnItemClickListener { _, _, position ->
            onSelect(folders[position])
            dismiss()
        }
    }
}
