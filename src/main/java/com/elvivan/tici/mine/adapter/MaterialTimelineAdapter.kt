/*
 * Binds timeline rows from PromptSchoolBean and picks the media by item.type: 1 shows a lazily
 * set-up GSY video player with a cover image, 0 shows a three-column image grid backed by a nested
 * MaterialTimelineImgAdapter, and any other value hides all media views. In both media cases the
 * height of richView is computed from the screen width. currentPlayPosition, set from outside
 * through setCurrentPlayPosition, chooses which row starts playback when it is bound. Playback
 * does not start when the shared GSYVideoManager already reports that position.
 */
package com.elvivan.tici.mine.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import app.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.bean.PromptSchoolBean
import com.elvivan.galvafen.widget.view.ItemOffsetDecoration
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager

class MaterialTimelineAdapter :
    BaseQuickAdapter<PromptSchoolBean, BaseViewHolder>(R.layout.item_material_timeline) {


    override fun convert(helper: BaseViewHolder, item: PromptSchoolBean) {
        helper.setText(R.id.tv_title, item.title)
        val videoPlayer = helper.getView<StandardGSYVideoPlayer>(R.id.gsyVideoPlayer)
        val recyclerView = helper.getView<RecyclerView>(R.id.imgRecyclerView)
        val richView = helper.getView<View>(R.id.richView)
        if (item.type == 1) {
            helper.setText(R.id.tv_img_content, item.content)
                .setVisible(R.id.tv_img_content, true)
            richView.visibility = View.VISIBLE
            val lpRich = richView.layoutParams
            // Height is the width left after 7dp and two 12dp margins, times 7/6; e.g. a 1080 px
            // screen with 21 px and 36 px for those dp values gives (1080 − 21 − 72) × 1.1667 ≈
            // 1151 px.
            lpRich.height =
                ((ScreenUtils.screenWidth(context) - ScreenUtils.dpToPx(
                    context,
                    7f
                ) - ScreenUtils.dpToPx(
                    context,
                    12f
                ) * 2) * 1.1666666666666667).toInt()
            videoPlayer.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            // The source is only registered here and is not prepared until playback is started,
            // which keeps binding cheap while scrolling.
            videoPlayer.setUpLazy(
                item.video,
                true,
                null,
                null,
                item.title
            )
            videoPlayer.titleTextView.visibility = View.GONE
            //增加封面
            val imageView = ImageView(context)
            ImageLoader.loadUrlImageDefault(context, item.image, imageView)
            videoPlayer.thumbImageView = imageView
            videoPlayer.thumbImageViewLayout.visibility = View.VISIBLE
            //设置播放按钮大小
            val startButton = videoPlayer.startButton
            val layoutParams = startButton.layoutParams
            layoutParams.width =
                context.resources.getDimensionPixelSize(R.dimen.dp45)
            layoutParams.height =
                context.resources.getDimensionPixelSize(R.dimen.dp45)
            startButton.layoutParams = layoutParams


            videoPlayer.backButton.visibility = View.GONE
            videoPlayer.fullscreenButton.visibility = View.GONE
            // The tag and the adapter position identify this player inside the list, so
            // GSYVideoManager's playPosition can be compared with currentPlayPosition below.
            videoPlayer.playTag = "HomePromptSchoolListAdapter"
            videoPlayer.playPosition = helper.adapterPosition
            videoPlayer.isReleaseWhenLossAudio = false
            videoPlayer.isShowFullAnimation = true //打开动画
            videoPlayer.isIsTouchWiget = false
            // Only the row at currentPlayPosition auto-starts, and only when the manager reports a
            // different play position, so rebinding the row that is already playing does not
            // restart it.
            if (helper.adapterPosition == currentPlayPosition) {
                if (GSYVideoManager.instance().playPosition != currentPlayPosition)
                    videoPlayer.startPlayLogic()
            }
        } else if (item.type == 0) {
            helper.setText(R.id.tv_img_content, item.content)
                .setVisible(R.id.tv_img_content, true)
            val lpRich = richView.layoutParams
            // Grid rows are one third of the screen width each: up to 3 images give one row, 4–6
            // two, and anything larger three; e.g. a 1080 px width with 5 images gives 360 × 2 =
            // 720 px.
            if (item.images.size <= 3) {
                lpRich.height = (ScreenUtils.screenWidth(context) * 1.0 / 3).toInt() * 1
            } else if (item.images.size <= 6) {
                lpRich.height = (ScreenUtils.screenWidth(context) * 1.0 / 3).toInt() * 2
            } else {
                lpRich.height = (ScreenUtils.screenWidth(context) * 1.0 / 3).toInt() * 3
            }
            videoPlayer.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            richView.visibility = View.VISIBLE
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            // A recycled holder keeps its decoration, so it is only added once
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    ItemOffsetDecoration(
                        context,
                        R.dimen.dp2
                    )
                )
            }
            // A new image adapter is created on each bind and filled with this item's images,
            // replacing whatever the recycled holder showed before.
            val imgAdapter = MaterialTimelineImgAdapter()
            recyclerView.adapter = imgAdapter
            imgAdapter.setList(item.images)
        } else {
            // Unknown types hide the text and all media, so a recycled row cannot keep a player or
            // grid from an earlier item.
            helper.getView<View>(R.id.tv_img_content).visibility = View.GONE
            videoPlayer.visibility = View.GONE
            recyclerView.visibility = View.GONE
            richView.visibility = View.GONE
        }
    }

    companion object {
    }

    /**
     * Starts at 0, so the first row auto-plays, if it is a video row, until a caller sets another
     * position.
     */
    private var currentPlayPosition = 0

    /**
     * Only stores the value; rows read it the next time they are bound, so a rebind is needed for
     * the change to take effect.
     */
    fun setCurrentPlayPosition(p: Int) {
        currentPlayPosition = p
    }
}
