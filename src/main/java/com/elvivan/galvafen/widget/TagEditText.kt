package com.elvivan.galvafen.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint.FontMetricsInt
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class TagEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * This is a template only. Each tag gets its own copy through constantState.newDrawable.
     */
    private val tagBackground: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = dp(4f)
        setColor(Color.parseColor("#0070FF"))
        setStroke(1, Color.parseColor("#0063D1"))
    }

    private val backstagePav: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = dp(6f)
        setColor(Color.TRANSPARENT)
    }

    private val spacing: Int = dp(4f).toInt()
    /**
     * insertTag and removeTag return early while this is set, so nested calls made during an edit
     * are ignored.
     */
    private var isUpdating: Boolean = false
    private val spans: MutableList<TagAnchor> = mutableListOf()
    private val fontMetrics: FontMetricsInt = paint.fontMetricsInt

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    fun insertTag(displayText: String?, actualValue: String?, position: Int): Unit {
        if (isUpdating)
            return

        isUpdating = true
        // The display text is wrapped in angle brackets, so "cat" becomes "<cat>" with length 5,
        // and both spans cover all 5 characters.
        val SpannableString = SpannableString(String.format("<%s>", displayText))
        // Alignment 1 is ImageSpan.ALIGN_BASELINE.
        val ImageSpan = ImageSpan(convertViewToDrawable(displayText), 1)
        val TagSpan = TagSpan(displayText, actualValue, backstagePav, fontMetrics.descent)
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not absorbed into the
        // tag.
        SpannableString.setSpan(ImageSpan, 0, SpannableString.length, 33)
        SpannableString.setSpan(TagSpan, 0, SpannableString.length, 33)

        // When text is null, setText replaces the content and no anchor is recorded.
        text?.let {
            it.insert(position, SpannableString)
            // The anchor covers [position, position + length), so "<cat>" inserted at 3 gives (3,
            // 8).
            spans.add(TagAnchor(position, position + SpannableString.length, actualValue))
        } ?: setText(SpannableString)

        updateTagPositions()
        isUpdating = false
    }

    private fun convertViewToDrawable(text: String?): ShapeDrawable {
        val TextView = TextView(context).apply {
            background = tagBackground.constantState?.newDrawable()
            setTextColor(Color.WHITE)
            textSize = 11f
            setPadding(spacing * 2, dp(2f).toInt(), spacing * 2, dp(2f).toInt())
            this.text = text
            measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }
        return convertViewToDrawable(TextView)
    }

    private fun convertViewToDrawable(view: View): ShapeDrawable {
        // The view must already be measured with nonzero size, because createBitmap rejects zero
        // width or height.
        val createBitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(createBitmap)
        canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
        view.draw(canvas)
        
        val shapeDrawable = ShapeDrawable(RectShape())
        shapeDrawable.intrinsicWidth = createBitmap.width
        shapeDrawable.intrinsicHeight = createBitmap.height
        shapeDrawable.bounds = Rect(0, 0, createBitmap.width, createBitmap.height)
        shapeDrawable.paint.shader = BitmapShader(createBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        return shapeDrawable
    }

    /**
     * This re-reads each anchor's offsets from its span in the editable, since edits shift them.
     * Results are written back in begin order, by index.
     */
    private fun updateTagPositions(): Unit {
        val editable = text ?: return
        val spans = spans.map {
            TagEntry(it.begin, it.captain, it.value)
        }.sortedBy { it.begin }

        val currentTags = spans.map {
            val span = TagSpan(TagAnchor(it.begin, it.captain, it.value))
            TagPosition(editable.getSpanStart(span), editable.getSpanEnd(span), it.value)
        }

        currentTags.forEachIndexed { index, tag ->
            this.spans[index] = TagAnchor(tag.begin, tag.captain, tag.status)
        }
    }

    /**
     * First, this removes every anchor that covers position, or whose value equals that of the
     * span found at position. If none match, it checks the character before position, as when the
     * caret sits right after a tag.
     */
    fun deleteTag(position: Int): Unit {
        val tagsToRemove = spans.filter {
            val TagSpan = getTagSpanAtPosition(position)

            position >= it.begin && position < it.captain ||
                    TagSpan != null && it.value == TagSpan.value
        }

        val selectionEnd = selectionEnd
        if (tagsToRemove.isEmpty() && position > 0) {
            getTagSpanAtPosition(position - 1)?.let {
                val firstOrNull = spans.firstOrNull { anchor ->
                    anchor.value == it.value
                }
                if (firstOrNull != null) {
                    removeTag(firstOrNull)
                    // Move the caret back next to where the removed tag was
                    if (selectionEnd - 1 > firstOrNull.begin) {
                        if (firstOrNull.begin == 0) {
                            if (selectionEnd > firstOrNull.captain) {
                                setSelection(firstOrNull.begin)
                            } else if (selectionEnd - 1 < firstOrNull.begin) {
                                setSelection(0)
                            } else {
                                setSelection(selectionEnd - 1)
                            }
                        } else if (firstOrNull.begin > 0 && firstOrNull.captain == this.text!!.length) {
                            if (selectionEnd > firstOrNull.captain) {
                                setSelection(firstOrNull.begin)
                            } else if (selectionEnd - 1 < firstOrNull.begin) {
                                setSelection(selectionEnd - 1)
                            } else {
                                setSelection(firstOrNull.begin)
                            }
                        } else if (firstOrNull.begin > 0 && firstOrNull.captain < this.text!!.length) {
                            if (selectionEnd > firstOrNull.captain) {
                                setSelection(firstOrNull.begin)
                            } else if (selectionEnd - 1 < firstOrNull.begin) {
                                setSelection(selectionEnd - 1)
                            } else {
                                setSelection(firstOrNull.begin)
                            }
                        }
                    }
                } else {
                    // No anchor has this span's value, so the caret goes to the span's start.
                    setSelection(text!!.getSpanStart(it))
                }
            }
        } else {
            tagsToRemove.forEach(::removeTag)
        }
    }

    /**
     * The end is exclusive, so the character just after a tag does not match.
     */
    private fun getTagSpanAtPosition(position: Int): TagSpan? {
        val editable = text ?: return null
        return editable.getSpans(0, editable.length, TagSpan::class.java)
            .firstOrNull { span ->
                val begin = editable.getSpanStart(span)
                val captain = editable.getSpanEnd(span)
                position in begin until captain
            }
    }

    private fun removeTag(anchor: TagAnchor): Unit {
        if (isUpdating)
            return

        val begin = anchor.begin
        val captain = anchor.captain

        text?.let {
            isUpdating = true
            // The span and the anchor are dropped before their text is deleted. Re-syncing runs
            // only after isUpdating is cleared, because both functions return early while it is
            // set.
            it.removeSpan(TagSpan(anchor))
            spans.remove(TagAnchor(begin, captain, anchor.value))
            it.delete(begin, captain)
            isUpdating = false
            updateTagPositions()
        }
    }

    /**
     * This returns the span in the anchor's range with an equal value. It is null when there is
     * none or when text is null.
     */
    private fun TagSpan(anchor: TagAnchor) = text?.let {
        it.getSpans(anchor.begin, anchor.captain, TagSpan::class.java).firstOrNull { span -> span.value == anchor.value }
    }

    /**
     * Text and anchors are cleared together so they stay in step.
     */
    fun clearAll(): Unit {
        text?.clear()
        spans.clear()
    }

    /**
     * This returns the live backing list, not a copy.
     */
    fun getSpans(): List<TagAnchor> {
        return spans
    }

    data class TagPosition(val begin: Int, val captain: Int, val status: String?) {
        override fun toString(): String {
            return "{begin=$begin, captain=$captain, status=$status}"
        }
    }

    data class TagAnchor(val begin: Int, val captain: Int, val value: String?) {
        override fun toString(): String {
            return "{begin=$begin, captain=$captain, status=$value}"
        }
    }

    data class TagEntry(val begin: Int, val captain: Int, val value: String?)

}
