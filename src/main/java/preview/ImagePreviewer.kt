package preview

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/** Full-screen viewer of a list's pictures, opening at the tapped one and paging through the rest. */
object ImagePreviewer {
    /**
     * srcView: the tapped picture; urls: all pictures of the list; imageViewId: the id of the
     * picture view in each row of recyclerView, so the viewer can close onto the row it shows.
     */
    @JvmStatic
    fun show(srcView: ImageView, position: Int, urls: List<Any>?, recyclerView: RecyclerView, imageViewId: Int) {
        XPopup.Builder(srcView.context)
            .navigationBarColor(Color.parseColor("#000000"))
            .asImageViewer(
                srcView, position, urls ?: emptyList(), false, true, -1, -1,
                ConvertUtils.dp2px(10f), true, Color.rgb(32, 36, 46),
                { popupView, pos ->
                    // Only a row that is on screen can be the viewer's source.
                    val row = recyclerView.findViewHolderForAdapterPosition(pos)?.itemView
                    val image = row?.findViewById<ImageView>(imageViewId)
                    if (image != null) popupView.updateSrcView(image)
                },
                SmartGlideImageLoader(true, com.elvivan.module.res.R.mipmap.ic_launcher_build), null
            )
            .show()
    }
}
