/*
 * Copies the placement of a timeline animated sticker into a CoverStickerElementBean and writes a
 * saved bean's placement back onto a sticker, so a cover layout can be stored and restored.
 */
package app.cover

import android.graphics.PointF

import com.elvivan.galvafen.bean.aiCover.CoverStickerElementBean
import com.meicam.sdk.NvsTimelineAnimatedSticker

object CoverStickerConverter {
    fun toElementBean(sticker: NvsTimelineAnimatedSticker, stickerId: String): CoverStickerElementBean {
        val translation = sticker.translation
        // A null package id is stored as an empty string; in and out points are captured here, but
        // applyElement does not restore them.
        return CoverStickerElementBean(
            stickerId,
            sticker.animatedStickerPackageId ?: "",
            translation.x,
            translation.y,
            sticker.scale,
            sticker.rotationZ,
            sticker.horizontalFlip,
            sticker.verticalFlip,
            sticker.zValue,
            sticker.inPoint,
            sticker.outPoint
        )
    }

    fun applyElement(sticker: NvsTimelineAnimatedSticker, element: CoverStickerElementBean) {
        sticker.setTranslation(PointF(element.translationX, element.translationY))
        sticker.setScale(element.scale)
        sticker.setRotationZ(element.rotationZ)
        sticker.setHorizontalFlip(element.horizontalFlip)
        sticker.setVerticalFlip(element.verticalFlip)
        sticker.setZValue(element.zValue)
    }
}
