/*
 * Forwards touch gestures from the rectangle overlay to CoverTemplateMakeActivity. A touch-down
 * records its start point in the shared ref and passes the point to the activity's click handling.
 * Drag and rotate-scale gestures first cancel any pending single click. They then convert view
 * points to canonical coordinates through the live window and change the selected caption, or the
 * sticker if no caption is selected. Finally they refresh the overlay rectangle and seek the
 * timeline to its current position. The click, zoom and touch-up callbacks do nothing.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import android.graphics.PointF
import kotlin.jvm.internal.Ref.ObjectRef

class RectGestureListener(
    val downPointRef: ObjectRef<PointF>,
    val activity: CoverTemplateMakeActivity
) : CoverTemplateDrawRect.DrawRectTouchListener {
    override fun onTouchDown(curPoint: PointF) {
        // Remember where the touch started, then let the activity handle the click
        downPointRef.element = PointF(curPoint.x, curPoint.y)
            activity.handleClick(curPoint.x, curPoint.y)

    }

    override fun onClick() {}

    override fun onMove(prePointF: PointF, nowPointF: PointF) {
        activity.cancelPendingSingleClick()
        // Without the live window, streaming context or timeline, the gesture is dropped.
        if (activity.mLiveWindow == null || activity.mStreamingContext == null || activity.mTimeline == null) {
            return
        }
        val startPos = activity.mLiveWindow?.mapViewToCanonical(prePointF)
        if (startPos == null) {
            return
        }
        val endPos = activity.mLiveWindow?.mapViewToCanonical(nowPointF)
        if (endPos == null) {
            return
        }
        // Example: a canonical start of (100, 200) and end of (130, 190) give a translation of
        // (30, -10).
        val translation = PointF(endPos.x - startPos.x, endPos.y - startPos.y)
        // The caption takes priority, so the sticker moves only when no caption is selected.
        if (activity.mCurCaption != null) {
            activity.mCurCaption!!.translateCaption(translation)
            activity.updateDrawRect(activity.mCurCaption!!)
            // This seeks to the position the timeline already has, so playback does not move.
            activity.seekTimeline(activity.mStreamingContext!!.getTimelineCurrentPosition(activity.mTimeline))
        } else if (activity.mCurSticker != null) {
            activity.mCurSticker!!.translateAnimatedSticker(translation)
            activity.updateDrawRectForSticker(activity.mCurSticker!!)
            activity.seekTimeline(activity.mStreamingContext!!.getTimelineCurrentPosition(activity.mTimeline))
        }
    }

    override fun onZoom(fScale: Float, fRotation: Float, nowPointF: PointF) {}
    override fun onTouchUp(point: PointF) {
    }

    override fun onRotateScale(scale: Float, point: PointF, rotation: Float) {
        activity.cancelPendingSingleClick()
        if (activity.mLiveWindow == null || activity.mStreamingContext == null || activity.mTimeline == null
        ) {
            return
        }
        // The pivot for scaling is the gesture point in canonical coordinates.
        val centerPos = activity.mLiveWindow?.mapViewToCanonical(point)
        if (centerPos == null) {
            return
        }
        if (activity.mCurCaption != null) {
            activity.mCurCaption!!.scaleCaption(scale, centerPos)
            activity.mCurCaption!!.rotateCaption(rotation)
            activity.updateDrawRect(activity.mCurCaption!!)
            activity.seekTimeline(activity.mStreamingContext!!.getTimelineCurrentPosition(activity.mTimeline))
        } else if (activity.mCurSticker != null) {
            activity.mCurSticker!!.scaleAnimatedSticker(scale, centerPos)
            // Stickers rotate around the pivot, while captions rotate without one.
            activity.mCurSticker!!.rotateAnimatedSticker(rotation, centerPos)
            activity.updateDrawRectForSticker(activity.mCurSticker!!)
            activity.seekTimeline(activity.mStreamingContext!!.getTimelineCurrentPosition(activity.mTimeline))
        }
    }

}
