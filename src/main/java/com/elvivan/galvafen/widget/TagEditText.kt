/*
 * Keeps two kinds of inline tags in an editable field. In the first kind, insertTag inserts
 * "<text>" covered by a bitmap chip ImageSpan and a TagSpan and records its range in the spans
 * list; deleteTag and removeTag delete a range and re-read positions from the editable. In the
 * second kind, setTagsFromSelections splits the current text into user characters and ExpectedTag
 * anchors, merges in the incoming tags and rebuilds the whole text, padding each highlighted tag
 * with zero-width spacers that carry a FixedWidthSpan; the caret is restored by counting user
 * characters. onDraw paints a rounded background under each ExpectedTag range before the text is
 * drawn. A TextWatcher drops tags whose text no longer matches expectedContent and reports them to
 * the listener. The isUpdating flag guards the first kind against re-entry, and updatingText stops
 * the cleanup while a rebuild is in progress.
 */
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
import android.graphics.Paint
import android.text.Editable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import app.imageload.ExpectedTag
import app.imageload.FixedWidthSpan

open class TagEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : CursorEditText(context, attrs, defStyleAttr) {

    /**
     * A template: each chip's TextView gets a new drawable from this drawable's constant state
     * rather than this instance.
     */
    private val tagBackground: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = dp(4f)
        setColor(Color.parseColor("#0070FF"))
        setStroke(1, Color.parseColor("#0063D1"))
    }

    /**
     * Handed to every TagSpan that insertTag creates.
     */
    private val backstagePav: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = dp(6f)
        setColor(Color.TRANSPARENT)
    }

    /**
     * The chip's horizontal text padding is twice this value.
     */
    private val spacing: Int = dp(4f).toInt()
    /**
     * While set, insertTag and removeTag return at once without doing anything.
     */
    private var isUpdating: Boolean = false
    /**
     * Ranges are half-open, from begin up to captain. insertTag appends and shifts entries;
     * updateTagPositions rewrites the list in begin order.
     */
    private val spans: MutableList<TagAnchor> = mutableListOf()
    /**
     * Read once at construction; only its descent is passed to each TagSpan.
     */
    private val fontMetrics: FontMetricsInt = paint.fontMetricsInt

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /**
     * String.format turns a null displayText into the text "<null>". Example: inserting "ab" at 3
     * adds "<ab>" of length 4. An existing anchor 5..9 becomes 9..13, an anchor that starts
     * exactly at 3 is shifted as well, and the new anchor is 3..7.
     */
    fun insertTag(displayText: String?, actualValue: String?, position: Int): Unit {
        if (isUpdating)
            return

        isUpdating = true
        val SpannableString = SpannableString(String.format("<%s>", displayText))
        val ImageSpan = ImageSpan(convertViewToDrawable(displayText), 1)
        val TagSpan = TagSpan(displayText, actualValue, backstagePav, fontMetrics.descent)
        SpannableString.setSpan(ImageSpan, 0, SpannableString.length, 33)
        SpannableString.setSpan(TagSpan, 0, SpannableString.length, 33)

        // When text is null the string is set through setText and no anchor is recorded.
        text?.let {
            it.insert(position, SpannableString)
            for (i in spans.indices) {
                val anchor = spans[i]
                if (anchor.begin >= position) {
                    spans[i] = anchor.copy(
                        begin = anchor.begin + SpannableString.length,
                        captain = anchor.captain + SpannableString.length
                    )
                }
            }
            spans.add(TagAnchor(position, position + SpannableString.length, actualValue))
        } ?: setText(SpannableString)

        updateTagPositions()
        isUpdating = false
    }

    /**
     * The TextView is measured with unspecified specs so it takes its natural size, then laid out
     * at the origin so that draw has bounds to paint into.
     */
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

    /**
     * Renders the view into an ARGB bitmap and returns a ShapeDrawable painted with that bitmap
     * through a clamped shader. The intrinsic size and bounds match the bitmap so the ImageSpan
     * reserves exactly the chip's size.
     */
    private fun convertViewToDrawable(view: View): ShapeDrawable {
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
     * Sorts copies of the anchors by begin, finds each one's TagSpan in the editable by range and
     * value, and writes the span's current start and end back into the list by index. As a result
     * the stored list ends up in begin order.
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
     * Removes tags whose range contains position, or whose value equals that of the TagSpan
     * covering position. If nothing matches and position > 0, it retries one character back; this
     * covers a caret sitting just after a tag, because span lookup excludes the end offset.
     */
    fun deleteTag(position: Int): Unit {
        // getTagSpanAtPosition is evaluated again for every anchor, but its result depends only on
        // position.
        val tagsToRemove = spans.filter {
            val TagSpan = getTagSpanAtPosition(position)

            position >= it.begin && position < it.captain ||
                    TagSpan != null && it.value == TagSpan.value
        }

        // Read before removal, because deleting text moves the selection.
        val selectionEnd = selectionEnd
        if (tagsToRemove.isEmpty() && position > 0) {
            getTagSpanAtPosition(position - 1)?.let {
                val firstOrNull = spans.firstOrNull { anchor ->
                    anchor.value == it.value
                }
                if (firstOrNull != null) {
                    // The caret adjustment below runs only when selectionEnd - 1 > begin. Example:
                    // a tag at 0..4 with the caret at 4 gives 3 > 0; then 4 > 4 and 3 < 0 are both
                    // false, so the caret goes to 0.
                    removeTag(firstOrNull)
                    // Move the caret back next to where the removed tag was
                    if (selectionEnd - 1 > firstOrNull.begin) {
                        if (firstOrNull.begin == 0) {
                            if (selectionEnd > firstOrNull.captain) {
                                setSelection(firstOrNull.begin)
                            } else if (selectionEnd - 1 < firstOrNull.begin) {
                                setSelection(0)
                            } else {
                                setSelection(firstOrNull.begin)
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
                    // When no stored anchor has this value, only the caret moves, to the span's
                    // start, and nothing is deleted.
                    setSelection(text!!.getSpanStart(it))
                }
            }
        } else {
            // Ranges are removed from the highest begin downward, so each deletion leaves the
            // offsets of the tags still to be removed unchanged.
            tagsToRemove.sortedByDescending { it.begin }.forEach(::removeTag)
        }
    }

    /**
     * Match is half-open: a position equal to a span's end does not match it.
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

    /**
     * The anchor is dropped by data class equality on begin, captain and value. Positions are
     * re-read only after the flag is cleared, because updateTagPositions does not check it.
     */
    private fun removeTag(anchor: TagAnchor): Unit {
        if (isUpdating)
            return

        val begin = anchor.begin
        val captain = anchor.captain

        text?.let {
            isUpdating = true
            it.removeSpan(TagSpan(anchor))
            spans.remove(TagAnchor(begin, captain, anchor.value))
            it.delete(begin, captain)
            isUpdating = false
            updateTagPositions()
        }
    }

    /**
     * Shares its name with the span class; a one-argument call resolves here and returns the first
     * TagSpan inside the range with the same value, or null.
     */
    private fun TagSpan(anchor: TagAnchor) = text?.let {
        it.getSpans(anchor.begin, anchor.captain, TagSpan::class.java).firstOrNull { span -> span.value == anchor.value }
    }

    fun clearAll(): Unit {
        text?.clear()
        spans.clear()
    }

    /**
     * Returns the internal list itself, so later inserts and deletes show through to the caller.
     */
    fun getSpans(): List<TagAnchor> {
        return spans
    }

    /**
     * status carries the tag value, and captain is the exclusive end.
     */
    data class TagPosition(val begin: Int, val captain: Int, val status: String?) {
        override fun toString(): String {
            return "{begin=$begin, captain=$captain, status=$status}"
        }
    }

    /**
     * Equality covers all three fields, which removeTag relies on; toString labels value as
     * status.
     */
    data class TagAnchor(val begin: Int, val captain: Int, val value: String?) {
        override fun toString(): String {
            return "{begin=$begin, captain=$captain, status=$value}"
        }
    }

    data class TagEntry(val begin: Int, val captain: Int, val value: String?)

    // ---- text segments and tag insertions (the open widget used by AI writing) ----


    private val highlightColor = Color.parseColor("#41B5FF")
    
    /**
     * These dimensions size the background rectangles drawn in drawTagBackground and the spacer
     * widths.
     */
    private val cornerRadius = dpToPx(4f)
    private val horizontalPadding = dpToPx(6f)
    private val verticalPadding = dpToPx(2f)
    private val tagGap = dpToPx(8f)

    companion object {
        /**
         * A zero-width space counts as a spacer only when it carries a FixedWidthSpan; the same
         * character typed without one is kept as user text.
         */
        const val spacerText = "\u200B"
        const val spacerChar = '\u200B'
    }

    /**
     * Example at density 2: horizontalPadding 12 and tagGap 16 give 28 between a tag and text, and
     * 40 between two adjacent tags.
     */
    private val tagSpacing = horizontalPadding + tagGap
    private val adjacentTagSpacing = horizontalPadding * 2 + tagGap

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    /**
     * Kotlin runs this block in declaration order, so it may use only the properties declared
     * above it. Line spacing is raised to at least 2 × verticalPadding + 4dp (16 px at density 2),
     * so backgrounds extending past ascent and descent on neighbouring lines do not overlap.
     */
    init {
        val minLineSpacing = verticalPadding * 2 + dpToPx(4f)
        if (lineSpacingExtra < minLineSpacing) {
            setLineSpacing(minLineSpacing, lineSpacingMultiplier)
        }
        // 监听文本变化，自动清理无效 Span
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Skipped while setTagsFromSelections rebuilds the text, so half-built states are not
            // checked.
            override fun afterTextChanged(s: Editable?) {
                if (updatingText) return
                removeInvalidSpans()
            }
        })
    }

    /**
     * The fill and stroke share a colour; the stroke only adds a 0.75dp outline.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#14ECF7FF")
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#14ECF7FF")
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(0.75f)
    }

    /**
     * 获取不包含标签占位符的纯用户输入文本
     */
    fun getUserFreeText(): String {
        // Walks the text, jumping over each attached ExpectedTag range and skipping spacer
        // characters. Example: "hi", spacer, tag "cat", spacer, "!" gives "hi!". Spans that are
        // detached or empty are filtered out first.
        val text = editableText ?: return ""
        val spans = text.getSpans(0, text.length, ExpectedTag::class.java) ?: emptyArray()
        val ranges = spans.map { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            start to end
        }
        .filter { (start, end) -> start >= 0 && end > start }
        .sortedBy { it.first }
        
        val freeTextBuilder = StringBuilder()
        var i = 0
        while (i < text.length) {
            val span = ranges.firstOrNull { (start, end) -> i in start until end }
            if (span != null) {
                i = span.second
            } else {
                // 带 FixedWidthSpan 的占位符不属于用户文本
                if (text[i] == spacerChar) {
                    val fixedSpans = text.getSpans(i, i + 1, FixedWidthSpan::class.java)
                    if (fixedSpans != null && fixedSpans.isNotEmpty()) {
                        i += 1
                        continue
                    }
                }
                freeTextBuilder.append(text[i])
                i += 1
            }
        }
        return freeTextBuilder.toString()
    }

    /**
     * Text made only of whitespace counts as no user text.
     */
    fun hasUserText(): Boolean {
        return getUserFreeText().trim().isNotEmpty()
    }

    /**
     * Only attached, non-empty ExpectedTag spans count.
     */
    fun hasTagSpans(): Boolean {
        val text = editableText ?: return false
        val spans = text.getSpans(0, text.length, ExpectedTag::class.java) ?: return false
        return spans.any { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            start >= 0 && end > start
        }
    }

    /**
     * userPos is the number of user characters before the tag; tag text and spacers are not
     * counted.
     */
    private data class UserTagAnchor(
        val id: String,
        val type: Int,
        val content: String,
        val userPos: Int
    )

    private sealed class TagSegment {
        data class UserText(val text: String) : TagSegment()
        data class TagSeg(
            val id: String,
            val type: Int,
            val content: String
        ) : TagSegment()
    }

    /**
     * The id is what matches a tag across rebuilds in setTagsFromSelections.
     */
    data class TagInsertion(
        val id: String,
        val type: Int,
        val content: String
    )

    /**
     * Interleaves user characters and tags by userPos into segments and then builds the spans.
     * Example: userText "ab" with x at 1 and y at 1 gives "a", x, y, "b".
     */
    private fun buildSpannableFromText(
        userText: String,
        tagAnchors: List<UserTagAnchor>
    ): SpannableStringBuilder {
        val segments = ArrayList<TagSegment>()
        /**
         * The sort is stable on userPos with the original index as tie-break, so tags at the same
         * position keep their input order.
         */
        val anchors = tagAnchors.withIndex()
            .sortedWith(compareBy<IndexedValue<UserTagAnchor>>({ it.value.userPos }, { it.index }))
            .map { it.value }
        var tagIndex = 0
        
        /**
         * Emits tags only while the next sorted anchor sits exactly at pos, so each anchor appears
         * once, at the point where the walk reaches its userPos.
         */
        fun appendTagsAt(pos: Int) {
            while (tagIndex < anchors.size && anchors[tagIndex].userPos == pos) {
                val a = anchors[tagIndex]
                segments.add(TagSegment.TagSeg(a.id, a.type, a.content))
                tagIndex += 1
            }
        }
        
        for (i in userText.indices) {
            appendTagsAt(i)
            val last = segments.lastOrNull()
            if (last is TagSegment.UserText) {
                segments[segments.size - 1] = TagSegment.UserText(last.text + userText[i])
            } else {
                segments.add(TagSegment.UserText(userText[i].toString()))
            }
        }
        
        appendTagsAt(userText.length)
        return buildSpannableFromSegments(segments)
    }

    /**
     * Around each tag, a spacer goes before it and one goes after it unless another tag follows,
     * so adjacent tags share a single spacer. Example: "a", T1, T2 gives "a", spacer 28, T1,
     * spacer 40, T2, spacer 28, using the widths from the density 2 example.
     */
    private fun buildSpannableFromSegments(segments: List<TagSegment>): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        segments.forEachIndexed { index, item ->
            when (item) {
                is TagSegment.UserText -> sb.append(item.text)
                is TagSegment.TagSeg -> {
                    val prevItem = segments.getOrNull(index - 1)
                    val nextItem = segments.getOrNull(index + 1)
                    // A tag at the very start only gets a spacer of horizontalPadding width.
                    val prefixWidth = when {
                        prevItem == null -> horizontalPadding
                        prevItem is TagSegment.TagSeg -> adjacentTagSpacing
                        else -> tagSpacing
                    }
                    appendSpacer(sb, prefixWidth)
                    val spanStart = sb.length
                    sb.append(item.content)
                    val spanEnd = sb.length
                    sb.setSpan(
                        ExpectedTag(item.id, item.type, item.content),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.setSpan(
                        ForegroundColorSpan(highlightColor),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The spans are exclusive at both ends, so text typed at a tag's edge does not
                    // join the tag.
                    if (nextItem !is TagSegment.TagSeg) {
                        appendSpacer(sb, tagSpacing)
                    }
                }
            }
        }
        return sb
    }

    /**
     * Appends one zero-width character and attaches a FixedWidthSpan of the given width to it.
     */
    private fun appendSpacer(sb: SpannableStringBuilder, width: Float) {
        val start = sb.length
        sb.append(spacerText)
        val end = sb.length
        sb.setSpan(
            FixedWidthSpan(width),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Reverses buildSpannableFromSegments. Each ExpectedTag start records an anchor at the current
     * user-text length, the walk jumps to the tag's end, and spacers are dropped. Example: "a",
     * spacer, T1, spacer, T2, spacer gives "a" with T1 and T2 both at 1.
     */
    private fun extractTagAnchors(text: Editable): Pair<String, List<UserTagAnchor>> {
        val userTextBuilder = StringBuilder()
        val anchors = ArrayList<UserTagAnchor>()
        val spans = text.getSpans(0, text.length, ExpectedTag::class.java) ?: emptyArray()
        val spanRanges = spans.map { span ->
            Triple(text.getSpanStart(span), text.getSpanEnd(span), span)
        }
        .filter { (start, end, _) -> start >= 0 && end > start }
        .sortedBy { it.first }
        
        var i = 0
        var spanIndex = 0
        while (i < text.length) {
            val nextSpan = spanRanges.getOrNull(spanIndex)
            // A span is consumed only when the walk lands exactly on its start.
            if (nextSpan != null && i == nextSpan.first) {
                val (_, spanEnd, tagSpan) = nextSpan
                anchors.add(
                    UserTagAnchor(
                        id = tagSpan.tagId,
                        type = tagSpan.code,
                        content = tagSpan.expectedContent,
                        userPos = userTextBuilder.length
                    )
                )
                spanIndex += 1
                i = spanEnd
                continue
            }
            if (text[i] == spacerChar) {
                val fixedSpans =
                    text.getSpans(i, i + 1, FixedWidthSpan::class.java)
                if (fixedSpans != null && fixedSpans.isNotEmpty()) {
                    i += 1
                    continue
                }
            }
            userTextBuilder.append(text[i])
            i += 1
        }
        return userTextBuilder.toString() to anchors
    }

    /**
     * Counts the user characters in [0, cursor), after clamping the cursor to the text. Plain text
     * that is not Spanned returns the clamped cursor itself.
     */
    private fun countUserCharsBefore(text: CharSequence, cursor: Int): Int {
        val safeCursor = cursor.coerceIn(0, text.length)
        val spanned = text as? Spanned ?: return safeCursor
        val spans = spanned.getSpans(0, text.length, ExpectedTag::class.java) ?: emptyArray()
        val ranges = spans.map { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            start to end
        }
            .filter { (start, end) -> start >= 0 && end > start }
            .sortedBy { it.first }
        var count = 0
        var i = 0
        while (i < safeCursor) {
            val span = ranges.firstOrNull { (start, end) -> i in start until end }
            if (span != null) {
                i = span.second
                continue
            }
            if (text[i] == spacerChar) {
                val fixedSpans =
                    spanned.getSpans(i, i + 1, FixedWidthSpan::class.java)
                if (fixedSpans != null && fixedSpans.isNotEmpty()) {
                    i += 1
                    continue
                }
            }
            count += 1
            i += 1
        }
        return count
    }

    /**
     * Finds the raw offset just after userChars user characters. With preferEnd it then steps past
     * any tags and spacers that follow. Example: in "a", spacer, T1, spacer, "b" with userChars 1,
     * the result is 1 without preferEnd and the offset of "b" with it.
     */
    private fun mapToTextOffset(text: CharSequence, userChars: Int, preferEnd: Boolean): Int {
        val spanned = text as? Spanned
        if (spanned == null) {
            return minOf(userChars, text.length)
        }
        val spans = spanned.getSpans(0, text.length, ExpectedTag::class.java) ?: emptyArray()
        val ranges = spans.map { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            start to end
        }
            .filter { (start, end) -> start >= 0 && end > start }
            .sortedBy { it.first }
        var count = 0
        var i = 0
        while (i < text.length && count < userChars) {
            val span = ranges.firstOrNull { (start, end) -> i in start until end }
            if (span != null) {
                i = span.second
                continue
            }
            if (text[i] == spacerChar) {
                val fixedSpans =
                    spanned.getSpans(i, i + 1, FixedWidthSpan::class.java)
                if (fixedSpans != null && fixedSpans.isNotEmpty()) {
                    i += 1
                    continue
                }
            }
            count += 1
            i += 1
        }
        if (!preferEnd) return i
        while (i < text.length) {
            val inSpan = ranges.any { (start, end) -> i in start until end }
            val isSpacer = text[i] == spacerChar &&
                spanned.getSpans(i, i + 1, FixedWidthSpan::class.java)?.isNotEmpty() == true
            if (inSpan || isSpacer) {
                i += 1
            } else {
                break
            }
        }
        return i
    }

    /**
     * Draws one rounded rectangle per line the range spans. The first line starts at start and the
     * others at their line start; the last line ends at end's x and the others at the line's right
     * edge. Each rectangle is padded horizontally, clamped to the layout width, and padded
     * verticalPadding beyond the font's ascent and descent.
     */
    private fun drawTagBackground(canvas: Canvas, layout: Layout, start: Int, end: Int) {
        val startLine = layout.getLineForOffset(start)
        val endLine = layout.getLineForOffset(end)
        val fm = paint.fontMetricsInt
        val lineMaxWidth = layout.width.toFloat()

        for (line in startLine..endLine) {
            val isLastLine = line == endLine
            val lineStartOffset = if (line == startLine) start else layout.getLineStart(line)
            val lineEndOffset = end

            // Skips a line with nothing of the range on it, such as when end falls exactly at a
            // line start.
            if (lineStartOffset >= lineEndOffset) continue

            val startX = layout.getPrimaryHorizontal(lineStartOffset)
            val endX = if (isLastLine) {
                layout.getPrimaryHorizontal(lineEndOffset)
            } else {
                layout.getLineRight(line)
            }
            if (endX <= startX) continue

            val left = (startX - horizontalPadding).coerceAtLeast(0f)
            val right = (endX + horizontalPadding).coerceAtMost(lineMaxWidth)

            val baseline = layout.getLineBaseline(line)
            val top = baseline + fm.ascent - verticalPadding
            val bottom = baseline + fm.descent + verticalPadding

            canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, fillPaint)
            canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, strokePaint)
        }
    }

    /**
     * Backgrounds are drawn before super.onDraw so the text paints over them. The translate by the
     * padding puts the canvas in the layout's coordinates.
     */
    override fun onDraw(canvas: Canvas) {
        val text = text as? Spanned
        val layout = layout
        if (text != null && layout != null) {
            val spans = text.getSpans(0, text.length, ExpectedTag::class.java)
            if (spans != null && spans.isNotEmpty()) {
                canvas.save()
                canvas.translate(totalPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
                for (span in spans) {
                    val start = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)
                    if (start >= 0 && end > start) {
                        drawTagBackground(canvas, layout, start, end)
                    }
                }
                canvas.restore()
            }
        }
        super.onDraw(canvas)
    }

    private var updatingText = false
    /**
     * Called with the tag's id and code each time removeInvalidSpans drops a tag.
     */
    private var tagInvalidatedListener: ((String, Int) -> Unit)? = null

    /**
     * 设置标签失效监听器
     */
    fun setOnTagInvalidatedListener(listener: (String, Int) -> Unit) {
        tagInvalidatedListener = listener
    }

    /**
     * Drops existing tags whose id is not in tags and keeps the rest at their userPos. Kept tags
     * retain their stored type and content, not the incoming ones. New ids are placed at the
     * caret's user-character position. Example: "hello" with the caret at 2 and a new tag T gives
     * "he", spacer, T, spacer, "llo", with the caret after T.
     */
    fun setTagsFromSelections(tags: List<TagInsertion>) {
        updatingText = true
        try {
            val currentText = editableText
            // With no editable, every tag is placed at position 0 of an empty text.
            if (currentText == null) {
                val anchors = tags.map { tag ->
                    UserTagAnchor(
                        id = tag.id,
                        type = tag.type,
                        content = tag.content,
                        userPos = 0
                    )
                }
                val builder = buildSpannableFromText("", anchors)
                setText(builder)
                setSelection(builder.length)
                return
            }

            // selectionStart is -1 when there is no selection, so it is clamped to 0.
            val rawCursor = selectionStart.coerceAtLeast(0)
            val userCursor = countUserCharsBefore(currentText, rawCursor)
            val (userText, anchors) = extractTagAnchors(currentText)
            val existingIds = anchors.map { it.id }.toSet()
            val incomingIds = tags.map { it.id }.toSet()

            // 处理现有标签：保留其位置
            val anchorsKept = anchors
                .filter { it.id in incomingIds }
                .map { anchor ->
                    UserTagAnchor(
                        id = anchor.id,
                        type = anchor.type,
                        content = anchor.content,
                        userPos = pickOffset(true, anchor.userPos, userCursor, userText.length)
                    )
                }

            // 处理新标签：添加到当前位置
            val anchorsAdded = tags.filter { it.id !in existingIds }
                .map { tag ->
                    UserTagAnchor(
                        id = tag.id,
                        type = tag.type,
                        content = tag.content,
                        userPos = pickOffset(false, 0, userCursor, userText.length)
                    )
                }

            val mergedAnchors = (anchorsKept + anchorsAdded)
            val builder = buildSpannableFromText(userText, mergedAnchors)
            // The editable is replaced in place, and the builder's spans come with its text.
            currentText.replace(0, currentText.length, builder)

            // 更新光标位置到合适的位置：在纯文本字符计算的偏移基础上保持，尽量让光标停留在新插入标签之后
            val targetCursor = mapToTextOffset(currentText, userCursor, true)
            // The target is computed on the rebuilt text; preferEnd moves the caret past tags
            // inserted at the caret.
            setSelection(targetCursor.coerceIn(0, currentText.length))
        } finally {
            updatingText = false
        }
    }

    /**
     * Open for subclasses. The default keeps kept tags at anchorPos, puts new tags at userCursor
     * and ignores textLength.
     */
    open fun pickOffset(kept: Boolean, anchorPos: Int, userCursor: Int, textLength: Int): Int {
        return if (kept) anchorPos else userCursor
    }

    /**
     * A tag is invalid when its span is detached or when its text no longer equals
     * expectedContent, for example after one of its characters is deleted. Its characters stay in
     * place as plain text, and its spacers are left as they are.
     */
    private fun removeInvalidSpans() {
        val text = editableText ?: return
        val spans = text.getSpans(0, text.length, ExpectedTag::class.java) ?: return
        
        for (span in spans) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            
            var isInvalid = false
            
            if (start < 0 || end < 0 || end < start) {
                isInvalid = true
            } else {
                val actualContent = text.subSequence(start, end).toString()
                if (actualContent != span.expectedContent) {
                    isInvalid = true
                }
            }
            
            if (isInvalid) {
                // 保存信息用于通知回调
                val tagId = span.tagId
                val code = span.code
                
                // The tag's id and code are captured above so the listener can still receive them
                // after the span is removed.
                text.removeSpan(span)
                val range = start.coerceAtLeast(0)
                val safeEnd = end.coerceAtLeast(range).coerceAtMost(text.length)
                if (safeEnd > range) {
                    val oldSpans = text.getSpans(
                        range,
                        safeEnd,
                        ForegroundColorSpan::class.java
                    ) ?: emptyArray()
                    for (oldSpan in oldSpans) {
                        // Only foreground spans in the highlight colour are removed, so other
                        // colours in the range are kept.
                        if (oldSpan.foregroundColor == highlightColor) {
                            text.removeSpan(oldSpan)
                        }
                    }
                }
                invalidate()
                
                // 通知标签失效
                tagInvalidatedListener?.invoke(tagId, code)
            }
        }
    }
}
