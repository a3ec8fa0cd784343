/*
 * Holds the whole editable state of one text element on a cover: geometry, font, outline,
 * background, shadow, alignment, spacing, word-art, highlight and timeline settings. Alongside
 * these live values sit a set of templateOriginal snapshot fields and a set of default* fields.
 * Instances move between Android components through a hand-written Parcelable implementation, in
 * which writeToParcel and createFromParcel must visit the fields in the same order and with the
 * same types. saveAsTemplateOriginal copies the live values into the snapshot and sets
 * templateOriginalSaved, and restoreFromTemplateOriginal reads part of that snapshot back.
 * copyTemplateOriginalFrom and copyDefaultAttributesFrom carry the snapshot and the default*
 * values from one instance to another.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property,
 * templateOriginal and default* fields included, so two elements that differ only in their
 * snapshot are not equal. copy is shallow, so the copy and the source share the same wordArtBean
 * object and highlightRanges list. Every property is a var, which means hashCode changes when the
 * element is edited; an element stored as a key in a hash set or map is not found again after a
 * change.
 */
data class CoverTextElementBean(
    var id: String = "",
    var text: String = "",
    var x: Float = 0f,
    var y: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f,
    var scaleX: Float = 1f,
    var scaleY: Float = 1f,
    var anchorX: Float = 0f,
    var anchorY: Float = 0f,
    var rotation: Float = 0f,
    var zIndex: Int = 0,

    // 基础属性
    var fontFamily: String = "",
    var fontDesPath: String = "",
    var fontSize: Float = 55f,
    var fontColor: String = "#FFFFFF",
    var fontAlpha: Float = 1f,
    var fontBold: Boolean = false,
    var fontWeight: Int = 400, // 字重
    var fontItalic: Boolean = false,
    var fontUnderline: Boolean = false,
    var fontStrikethrough: Boolean = false,

    // 描边属性
    var hasOutline: Boolean = false,
    var outlineColor: String = "#000000",
    var outlineWidth: Float = 8f,
    var outlineAlpha: Float = 1f,

    // 文本背景属性
    var hasBackground: Boolean = false,
    var backgroundColor: String = "#00000000",
    var backgroundRadius: Float = 0f,
    var backgroundAlpha: Float = 0f,
    var backgroundWidth: Float = 0f,  // 背景围绕文本的水平偏移量
    var backgroundHeight: Float = 0f, // 背景围绕文本的垂直偏移量
    var backgroundOffsetX: Float = 0f, // 背景水平偏移
    var backgroundOffsetY: Float = 0f, // 背景垂直偏移

    // 文本阴影属性
    var hasShadow: Boolean = false,
    var shadowColor: String = "#000000",
    var shadowAlpha: Float = 1f,
    var shadowOffsetX: Float = 0f,
    var shadowOffsetY: Float = 0f,
    var shadowBlur: Float = 0f,

    // 对齐方式
    var alignment: Int = 1,
    var verticalAlignment: Int = 1, // 垂直对齐
    var alignmentMode: Int = 1,

    // 行距和字距
    var lineSpacing: Float = 20f,
    var letterSpacing: Float = 20f,

    // 艺术字相关
    var wordArtBean: CoverWordArtBean? = null,
    var wordArtCategoryId: Int = 0,
    var wordArtRendererPackageId: String = "",

    // 模板原始数据（用于重置）
    var templateOriginalWordArtPackageId: String = "",
    var templateOriginalAssetType: Int = 0,
    var templateOriginalSaved: Boolean = false,
    var templateOriginalX: Float = 0f,
    var templateOriginalY: Float = 0f,
    var templateOriginalWidth: Float = 0f,
    var templateOriginalHeight: Float = 0f,
    var templateOriginalScaleX: Float = 1f,
    var templateOriginalScaleY: Float = 1f,
    var templateOriginalAnchorX: Float = 0f,
    var templateOriginalAnchorY: Float = 0f,
    var templateOriginalRotation: Float = 0f,
    var templateOriginalZIndex: Int = 0,
    var templateOriginalFontSize: Float = 55f,
    var templateOriginalFontColor: String = "",
    var templateOriginalFontAlpha: Float = 1f,
    var templateOriginalFontBold: Boolean = false,
    var templateOriginalFontWeight: Int = 400,
    var templateOriginalFontItalic: Boolean = false,
    var templateOriginalFontUnderline: Boolean = false,
    var templateOriginalFontStrikethrough: Boolean = false,
    var templateOriginalFontDesPath: String = "",
    var templateOriginalFontFamily: String = "",
    var templateOriginalHasOutline: Boolean = false,
    var templateOriginalOutlineColor: String = "#000000",
    var templateOriginalOutlineWidth: Float = 8f,
    var templateOriginalOutlineAlpha: Float = 1f,
    var templateOriginalHasBackground: Boolean = false,
    var templateOriginalBackgroundColor: String = "#00000000",
    var templateOriginalBackgroundAlpha: Float = 0f,
    var templateOriginalBackgroundRadius: Float = 0f,
    // 模板原始投影数据
    var templateOriginalHasShadow: Boolean = false,
    var templateOriginalShadowColor: String = "#000000",
    var templateOriginalShadowAlpha: Float = 1f,
    var templateOriginalShadowOffsetX: Float = 0f,
    var templateOriginalShadowOffsetY: Float = 0f,
    var templateOriginalShadowBlur: Float = 0f,
    // 模板原始对齐/间距
    var templateOriginalAlignment: Int = 1,
    var templateOriginalAlignmentMode: Int = 1,
    var templateOriginalVerticalAlignment: Int = 1,
    var templateOriginalLineSpacing: Float = 20f,
    var templateOriginalLetterSpacing: Float = 20f,
    // 模板原始时间轴数据
    var templateOriginalStartTime: Long = 0L,
    var templateOriginalDuration: Long = 0L,

    // VIP标识
    var isVipWordArt: Boolean = false,
    var isVipFont: Boolean = false,

    // 字体分类ID
    var fontCategoryId: Int = 0,

    // 高亮相关
    var highlightRanges: List<CoverHighlightRange>? = null,
    var highlightBold: Boolean = false,
    var highlightItalic: Boolean = false,
    var highlightUnderline: Boolean = false,
    var highlightStrikethrough: Boolean = false,

    // 时间轴属性
    var startTime: Long = 0L,   // 文本出现的时间点
    var duration: Long = 0L,    // 文本持续时长

    // 编辑默认值
    var defaultFontSize:          Float = 55f,
    var defaultOutlineWidth:      Float = 8f,
    var defaultOutlineAlpha:      Float = 1f,
    var defaultBackgroundRadius:  Float = 0f,
    var defaultBackgroundAlpha:   Float = 1f,
    var defaultShadowBlur:        Float = 0f,
    var defaultShadowAlpha:       Float = 1f,
    var defaultLineSpacing:       Float = 20f,
    var defaultLetterSpacing:     Float = 20f,
) : Parcelable {

    // Android finds the CREATOR static field to rebuild instances from a Parcel. Here it is
    // written by hand, so any change to writeToParcel needs the matching change in
    // createFromParcel below.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverTextElementBean> = object : Parcelable.Creator<CoverTextElementBean> {
            // Reads the fields in exactly the order writeToParcel wrote them, because a Parcel
            // holds no field names. One read of the wrong type, or one read in the wrong place,
            // shifts every later value. Strings are force-unwrapped because every String property
            // is non-null, so writeToParcel never writes a null string. A parcel from any other
            // writer that holds a null at one of these places throws here.
            override fun createFromParcel(parcel: android.os.Parcel): CoverTextElementBean {
                // Named arguments only make the call easier to read. Kotlin still evaluates them
                // top to bottom in the order they appear, and that order is what must match the
                // write order. Booleans come back as readInt() != 0, so any nonzero int is read as
                // true.
                return CoverTextElementBean(
                    id = parcel.readString()!!,
                    text = parcel.readString()!!,
                    x = parcel.readFloat(),
                    y = parcel.readFloat(),
                    width = parcel.readFloat(),
                    height = parcel.readFloat(),
                    scaleX = parcel.readFloat(),
                    scaleY = parcel.readFloat(),
                    anchorX = parcel.readFloat(),
                    anchorY = parcel.readFloat(),
                    rotation = parcel.readFloat(),
                    zIndex = parcel.readInt(),
                    fontFamily = parcel.readString()!!,
                    fontDesPath = parcel.readString()!!,
                    fontSize = parcel.readFloat(),
                    fontColor = parcel.readString()!!,
                    fontAlpha = parcel.readFloat(),
                    fontBold = parcel.readInt() != 0,
                    fontWeight = parcel.readInt(),
                    fontItalic = parcel.readInt() != 0,
                    fontUnderline = parcel.readInt() != 0,
                    fontStrikethrough = parcel.readInt() != 0,
                    hasOutline = parcel.readInt() != 0,
                    outlineColor = parcel.readString()!!,
                    outlineWidth = parcel.readFloat(),
                    outlineAlpha = parcel.readFloat(),
                    hasBackground = parcel.readInt() != 0,
                    backgroundColor = parcel.readString()!!,
                    backgroundRadius = parcel.readFloat(),
                    backgroundAlpha = parcel.readFloat(),
                    backgroundWidth = parcel.readFloat(),
                    backgroundHeight = parcel.readFloat(),
                    backgroundOffsetX = parcel.readFloat(),
                    backgroundOffsetY = parcel.readFloat(),
                    hasShadow = parcel.readInt() != 0,
                    shadowColor = parcel.readString()!!,
                    shadowAlpha = parcel.readFloat(),
                    shadowOffsetX = parcel.readFloat(),
                    shadowOffsetY = parcel.readFloat(),
                    shadowBlur = parcel.readFloat(),
                    alignment = parcel.readInt(),
                    verticalAlignment = parcel.readInt(),
                    alignmentMode = parcel.readInt(),
                    lineSpacing = parcel.readFloat(),
                    letterSpacing = parcel.readFloat(),
                    wordArtBean = if (parcel.readInt() != 0) parcelableCreator<CoverWordArtBean>().createFromParcel(parcel) else null,
                    wordArtCategoryId = parcel.readInt(),
                    wordArtRendererPackageId = parcel.readString()!!,
                    templateOriginalWordArtPackageId = parcel.readString()!!,
                    templateOriginalAssetType = parcel.readInt(),
                    templateOriginalSaved = parcel.readInt() != 0,
                    templateOriginalX = parcel.readFloat(),
                    templateOriginalY = parcel.readFloat(),
                    templateOriginalWidth = parcel.readFloat(),
                    templateOriginalHeight = parcel.readFloat(),
                    templateOriginalScaleX = parcel.readFloat(),
                    templateOriginalScaleY = parcel.readFloat(),
                    templateOriginalAnchorX = parcel.readFloat(),
                    templateOriginalAnchorY = parcel.readFloat(),
                    templateOriginalRotation = parcel.readFloat(),
                    templateOriginalZIndex = parcel.readInt(),
                    templateOriginalFontSize = parcel.readFloat(),
                    templateOriginalFontColor = parcel.readString()!!,
                    templateOriginalFontAlpha = parcel.readFloat(),
                    templateOriginalFontBold = parcel.readInt() != 0,
                    templateOriginalFontWeight = parcel.readInt(),
                    templateOriginalFontItalic = parcel.readInt() != 0,
                    templateOriginalFontUnderline = parcel.readInt() != 0,
                    templateOriginalFontStrikethrough = parcel.readInt() != 0,
                    templateOriginalFontDesPath = parcel.readString()!!,
                    templateOriginalFontFamily = parcel.readString()!!,
                    templateOriginalHasOutline = parcel.readInt() != 0,
                    templateOriginalOutlineColor = parcel.readString()!!,
                    templateOriginalOutlineWidth = parcel.readFloat(),
                    templateOriginalOutlineAlpha = parcel.readFloat(),
                    templateOriginalHasBackground = parcel.readInt() != 0,
                    templateOriginalBackgroundColor = parcel.readString()!!,
                    templateOriginalBackgroundAlpha = parcel.readFloat(),
                    templateOriginalBackgroundRadius = parcel.readFloat(),
                    templateOriginalHasShadow = parcel.readInt() != 0,
                    templateOriginalShadowColor = parcel.readString()!!,
                    templateOriginalShadowAlpha = parcel.readFloat(),
                    templateOriginalShadowOffsetX = parcel.readFloat(),
                    templateOriginalShadowOffsetY = parcel.readFloat(),
                    templateOriginalShadowBlur = parcel.readFloat(),
                    templateOriginalAlignment = parcel.readInt(),
                    templateOriginalAlignmentMode = parcel.readInt(),
                    templateOriginalVerticalAlignment = parcel.readInt(),
                    templateOriginalLineSpacing = parcel.readFloat(),
                    templateOriginalLetterSpacing = parcel.readFloat(),
                    templateOriginalStartTime = parcel.readLong(),
                    templateOriginalDuration = parcel.readLong(),
                    isVipWordArt = parcel.readInt() != 0,
                    isVipFont = parcel.readInt() != 0,
                    fontCategoryId = parcel.readInt(),
                    highlightRanges = if (parcel.readInt() != 0) {
                        // The presence flag was 1, so the next int is the element count, because
                        // writeToParcel writes the flag, then the count, then each range. Example:
                        // two ranges arrive as 1, 2, range, range. An empty list arrives as 1, 0
                        // and comes back as an empty list, not as null.
                        val size = parcel.readInt()
                        // The ArrayList is created with the count as its capacity, so adding the
                        // elements never makes it grow. The result is always an ArrayList,
                        // whatever List type was written.
                        ArrayList<CoverHighlightRange>(size).apply {
                            // Each range is rebuilt through its own Parcelable creator with no
                            // class name in the stream. This matches writeToParcel, which calls
                            // each range's writeToParcel directly, so the creator must read
                            // exactly the bytes that range wrote.
                            repeat(size) { add(parcelableCreator<CoverHighlightRange>().createFromParcel(parcel)) }
                        }
                    } else null,
                    highlightBold = parcel.readInt() != 0,
                    highlightItalic = parcel.readInt() != 0,
                    highlightUnderline = parcel.readInt() != 0,
                    highlightStrikethrough = parcel.readInt() != 0,
                    startTime = parcel.readLong(),
                    duration = parcel.readLong(),
                    defaultFontSize = parcel.readFloat(),
                    defaultOutlineWidth = parcel.readFloat(),
                    defaultOutlineAlpha = parcel.readFloat(),
                    defaultBackgroundRadius = parcel.readFloat(),
                    defaultBackgroundAlpha = parcel.readFloat(),
                    defaultShadowBlur = parcel.readFloat(),
                    defaultShadowAlpha = parcel.readFloat(),
                    defaultLineSpacing = parcel.readFloat(),
                    defaultLetterSpacing = parcel.readFloat()
                )
            }

            // Returns an array of nulls of the requested length, as Parcelable.Creator requires
            // when arrays of this type are unparceled.
            override fun newArray(size: Int): Array<CoverTextElementBean?> = arrayOfNulls(size)
        }
    }

    // Zero declares that no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // Writes every constructor property in one fixed order that createFromParcel mirrors exactly.
    // Adding, removing or reordering a field needs the same edit in both places, or every later
    // field is read as the wrong value. Booleans are stored as the int 1 or 0, and each of the two
    // nullable fields is preceded by an int presence flag.
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // id and text are written first. Both are non-null, so the reader's force-unwrap on them
        // holds.
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeFloat(width)
        parcel.writeFloat(height)
        parcel.writeFloat(scaleX)
        parcel.writeFloat(scaleY)
        parcel.writeFloat(anchorX)
        parcel.writeFloat(anchorY)
        parcel.writeFloat(rotation)
        // zIndex is an Int and is written with writeInt, so the reader must use readInt here and
        // not readFloat.
        parcel.writeInt(zIndex)
        parcel.writeString(fontFamily)
        parcel.writeString(fontDesPath)
        parcel.writeFloat(fontSize)
        parcel.writeString(fontColor)
        parcel.writeFloat(fontAlpha)
        // The boolean is written as 1 or 0, and the reader turns it back with != 0.
        parcel.writeInt(if (fontBold) 1 else 0)
        parcel.writeInt(fontWeight)
        parcel.writeInt(if (fontItalic) 1 else 0)
        parcel.writeInt(if (fontUnderline) 1 else 0)
        parcel.writeInt(if (fontStrikethrough) 1 else 0)
        parcel.writeInt(if (hasOutline) 1 else 0)
        parcel.writeString(outlineColor)
        parcel.writeFloat(outlineWidth)
        parcel.writeFloat(outlineAlpha)
        parcel.writeInt(if (hasBackground) 1 else 0)
        parcel.writeString(backgroundColor)
        parcel.writeFloat(backgroundRadius)
        parcel.writeFloat(backgroundAlpha)
        parcel.writeFloat(backgroundWidth)
        parcel.writeFloat(backgroundHeight)
        parcel.writeFloat(backgroundOffsetX)
        parcel.writeFloat(backgroundOffsetY)
        parcel.writeInt(if (hasShadow) 1 else 0)
        parcel.writeString(shadowColor)
        parcel.writeFloat(shadowAlpha)
        parcel.writeFloat(shadowOffsetX)
        parcel.writeFloat(shadowOffsetY)
        parcel.writeFloat(shadowBlur)
        parcel.writeInt(alignment)
        parcel.writeInt(verticalAlignment)
        parcel.writeInt(alignmentMode)
        parcel.writeFloat(lineSpacing)
        parcel.writeFloat(letterSpacing)
        // Presence flag: 1 followed by the word-art payload, or only 0 when there is none.
        // Example: a null wordArtBean adds a single int, and the reader then returns null without
        // consuming anything more.
        if (wordArtBean != null) {
            parcel.writeInt(1)
            // A safe call is used because wordArtBean is a mutable property, which Kotlin cannot
            // smart-cast after the null check. The nested bean writes itself inline with no class
            // name, matching parcelableCreator on the read side.
            wordArtBean?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // Writing goes on with scalar fields right after the optional word-art block. The number
        // of bytes the nested bean writes must therefore equal what CoverWordArtBean's creator
        // reads, or wordArtCategoryId and everything after it misalign.
        parcel.writeInt(wordArtCategoryId)
        parcel.writeString(wordArtRendererPackageId)
        // The templateOriginal snapshot block starts here and runs through
        // templateOriginalDuration, in the same order the reader uses.
        parcel.writeString(templateOriginalWordArtPackageId)
        parcel.writeInt(templateOriginalAssetType)
        // templateOriginalSaved travels with the parcel, so a rebuilt element still follows the
        // snapshot branch of restoreFromTemplateOriginal.
        parcel.writeInt(if (templateOriginalSaved) 1 else 0)
        parcel.writeFloat(templateOriginalX)
        parcel.writeFloat(templateOriginalY)
        parcel.writeFloat(templateOriginalWidth)
        parcel.writeFloat(templateOriginalHeight)
        parcel.writeFloat(templateOriginalScaleX)
        parcel.writeFloat(templateOriginalScaleY)
        parcel.writeFloat(templateOriginalAnchorX)
        parcel.writeFloat(templateOriginalAnchorY)
        parcel.writeFloat(templateOriginalRotation)
        parcel.writeInt(templateOriginalZIndex)
        parcel.writeFloat(templateOriginalFontSize)
        parcel.writeString(templateOriginalFontColor)
        parcel.writeFloat(templateOriginalFontAlpha)
        parcel.writeInt(if (templateOriginalFontBold) 1 else 0)
        parcel.writeInt(templateOriginalFontWeight)
        parcel.writeInt(if (templateOriginalFontItalic) 1 else 0)
        parcel.writeInt(if (templateOriginalFontUnderline) 1 else 0)
        parcel.writeInt(if (templateOriginalFontStrikethrough) 1 else 0)
        parcel.writeString(templateOriginalFontDesPath)
        parcel.writeString(templateOriginalFontFamily)
        parcel.writeInt(if (templateOriginalHasOutline) 1 else 0)
        parcel.writeString(templateOriginalOutlineColor)
        parcel.writeFloat(templateOriginalOutlineWidth)
        parcel.writeFloat(templateOriginalOutlineAlpha)
        parcel.writeInt(if (templateOriginalHasBackground) 1 else 0)
        parcel.writeString(templateOriginalBackgroundColor)
        // In this snapshot block background alpha comes before radius, while the live block writes
        // radius first. createFromParcel follows each order separately.
        parcel.writeFloat(templateOriginalBackgroundAlpha)
        parcel.writeFloat(templateOriginalBackgroundRadius)
        parcel.writeInt(if (templateOriginalHasShadow) 1 else 0)
        parcel.writeString(templateOriginalShadowColor)
        parcel.writeFloat(templateOriginalShadowAlpha)
        parcel.writeFloat(templateOriginalShadowOffsetX)
        parcel.writeFloat(templateOriginalShadowOffsetY)
        parcel.writeFloat(templateOriginalShadowBlur)
        // The snapshot writes alignment, alignmentMode, verticalAlignment, while the live block
        // writes alignment, verticalAlignment, alignmentMode. The reader keeps both orders, so
        // neither can be changed on one side alone.
        parcel.writeInt(templateOriginalAlignment)
        parcel.writeInt(templateOriginalAlignmentMode)
        parcel.writeInt(templateOriginalVerticalAlignment)
        parcel.writeFloat(templateOriginalLineSpacing)
        parcel.writeFloat(templateOriginalLetterSpacing)
        // The timeline values are Longs. Reading them with readInt or readFloat would misalign the
        // rest of the stream.
        parcel.writeLong(templateOriginalStartTime)
        parcel.writeLong(templateOriginalDuration)
        parcel.writeInt(if (isVipWordArt) 1 else 0)
        parcel.writeInt(if (isVipFont) 1 else 0)
        parcel.writeInt(fontCategoryId)
        // Copying the property into a local reads it once, so the presence flag, the size and the
        // written elements all come from the same list, and the null check can smart-cast.
        val ranges = highlightRanges
        if (ranges != null) {
            parcel.writeInt(1)
            // The count goes before the elements because the reader must know how many ranges to
            // read before it moves on to highlightBold.
            parcel.writeInt(ranges.size)
            ranges.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (highlightBold) 1 else 0)
        parcel.writeInt(if (highlightItalic) 1 else 0)
        parcel.writeInt(if (highlightUnderline) 1 else 0)
        parcel.writeInt(if (highlightStrikethrough) 1 else 0)
        // startTime and duration are Longs, written after the four highlight style flags.
        parcel.writeLong(startTime)
        parcel.writeLong(duration)
        // The nine default* values end the stream. Any new field appended after them must also be
        // read at the end of createFromParcel.
        parcel.writeFloat(defaultFontSize)
        parcel.writeFloat(defaultOutlineWidth)
        parcel.writeFloat(defaultOutlineAlpha)
        parcel.writeFloat(defaultBackgroundRadius)
        parcel.writeFloat(defaultBackgroundAlpha)
        parcel.writeFloat(defaultShadowBlur)
        parcel.writeFloat(defaultShadowAlpha)
        parcel.writeFloat(defaultLineSpacing)
        parcel.writeFloat(defaultLetterSpacing)
    }

    /**
     * 从另一个 CoverTextElementBean 复制 default* 字段
     */
    fun copyDefaultAttributesFrom(other: CoverTextElementBean) {
        // Copies all nine default* fields and nothing else. This element's live style values,
        // snapshot fields and id are left unchanged. Every copied value is a Float, so the two
        // elements share no mutable state afterwards.
        defaultFontSize         = other.defaultFontSize
        defaultOutlineWidth     = other.defaultOutlineWidth
        defaultOutlineAlpha     = other.defaultOutlineAlpha
        defaultBackgroundRadius = other.defaultBackgroundRadius
        defaultBackgroundAlpha  = other.defaultBackgroundAlpha
        defaultShadowBlur       = other.defaultShadowBlur
        defaultShadowAlpha      = other.defaultShadowAlpha
        defaultLineSpacing      = other.defaultLineSpacing
        defaultLetterSpacing    = other.defaultLetterSpacing
    }

    /**
     * 从另一个 CoverTextElementBean 复制模板原始数据
     */
    fun copyTemplateOriginalFrom(other: CoverTextElementBean) {
        // Copies every templateOriginal field, templateOriginalSaved and templateOriginalAssetType
        // included, so a later restoreFromTemplateOriginal on this element acts as it would on
        // other. Only snapshot fields change here. Live fields such as fontSize or x keep their
        // current values until a restore is called.
        this.templateOriginalSaved = other.templateOriginalSaved
        this.templateOriginalWordArtPackageId = other.templateOriginalWordArtPackageId
        this.templateOriginalAssetType = other.templateOriginalAssetType

        // 复制位置和变换
        this.templateOriginalX = other.templateOriginalX
        this.templateOriginalY = other.templateOriginalY
        this.templateOriginalWidth = other.templateOriginalWidth
        this.templateOriginalHeight = other.templateOriginalHeight
        this.templateOriginalScaleX = other.templateOriginalScaleX
        this.templateOriginalScaleY = other.templateOriginalScaleY
        this.templateOriginalAnchorX = other.templateOriginalAnchorX
        this.templateOriginalAnchorY = other.templateOriginalAnchorY
        this.templateOriginalRotation = other.templateOriginalRotation
        this.templateOriginalZIndex = other.templateOriginalZIndex

        // 复制字体样式
        this.templateOriginalFontSize = other.templateOriginalFontSize
        this.templateOriginalFontColor = other.templateOriginalFontColor
        this.templateOriginalFontAlpha = other.templateOriginalFontAlpha
        this.templateOriginalFontBold = other.templateOriginalFontBold
        this.templateOriginalFontWeight = other.templateOriginalFontWeight
        this.templateOriginalFontItalic = other.templateOriginalFontItalic
        this.templateOriginalFontUnderline = other.templateOriginalFontUnderline
        this.templateOriginalFontStrikethrough = other.templateOriginalFontStrikethrough
        this.templateOriginalFontDesPath = other.templateOriginalFontDesPath
        this.templateOriginalFontFamily = other.templateOriginalFontFamily

        // 复制描边
        this.templateOriginalHasOutline = other.templateOriginalHasOutline
        this.templateOriginalOutlineColor = other.templateOriginalOutlineColor
        this.templateOriginalOutlineWidth = other.templateOriginalOutlineWidth
        this.templateOriginalOutlineAlpha = other.templateOriginalOutlineAlpha

        // 复制背景
        this.templateOriginalHasBackground = other.templateOriginalHasBackground
        this.templateOriginalBackgroundColor = other.templateOriginalBackgroundColor
        this.templateOriginalBackgroundAlpha = other.templateOriginalBackgroundAlpha
        this.templateOriginalBackgroundRadius = other.templateOriginalBackgroundRadius

        // 复制投影
        this.templateOriginalHasShadow = other.templateOriginalHasShadow
        this.templateOriginalShadowColor = other.templateOriginalShadowColor
        this.templateOriginalShadowAlpha = other.templateOriginalShadowAlpha
        this.templateOriginalShadowOffsetX = other.templateOriginalShadowOffsetX
        this.templateOriginalShadowOffsetY = other.templateOriginalShadowOffsetY
        this.templateOriginalShadowBlur = other.templateOriginalShadowBlur

        // 复制对齐/间距
        this.templateOriginalAlignment = other.templateOriginalAlignment
        this.templateOriginalAlignmentMode = other.templateOriginalAlignmentMode
        this.templateOriginalVerticalAlignment = other.templateOriginalVerticalAlignment
        this.templateOriginalLineSpacing = other.templateOriginalLineSpacing
        this.templateOriginalLetterSpacing = other.templateOriginalLetterSpacing

        // 复制时间轴
        this.templateOriginalStartTime = other.templateOriginalStartTime
        this.templateOriginalDuration = other.templateOriginalDuration
    }

    /**
     * 从模板原始数据恢复字体样式、描边、背景、投影、缩放、锚点和时间轴
     * 如果没有templateOriginal，则重置为默认值
     */
    fun restoreFromTemplateOriginal() {
        // When a snapshot exists, its values replace the live font, outline, background color,
        // alpha and radius, shadow, scale, anchor and timeline fields. The live x, y, width,
        // height, rotation, zIndex, alignment, spacing, background width, height and offsets, and
        // word-art fields keep their current values, even though saveAsTemplateOriginal stores
        // several of them.
        if (templateOriginalSaved) {
            // 使用模板原始数据重置
            fontSize = templateOriginalFontSize
            fontColor = templateOriginalFontColor
            fontAlpha = templateOriginalFontAlpha
            fontBold = templateOriginalFontBold
            fontWeight = templateOriginalFontWeight
            fontItalic = templateOriginalFontItalic
            fontUnderline = templateOriginalFontUnderline
            fontStrikethrough = templateOriginalFontStrikethrough
            fontDesPath = templateOriginalFontDesPath
            fontFamily = templateOriginalFontFamily
            hasOutline = templateOriginalHasOutline
            outlineColor = templateOriginalOutlineColor
            outlineWidth = templateOriginalOutlineWidth
            outlineAlpha = templateOriginalOutlineAlpha
            hasBackground = templateOriginalHasBackground
            backgroundColor = templateOriginalBackgroundColor
            backgroundAlpha = templateOriginalBackgroundAlpha
            backgroundRadius = templateOriginalBackgroundRadius
            hasShadow = templateOriginalHasShadow
            shadowColor = templateOriginalShadowColor
            shadowAlpha = templateOriginalShadowAlpha
            shadowOffsetX = templateOriginalShadowOffsetX
            shadowOffsetY = templateOriginalShadowOffsetY
            shadowBlur = templateOriginalShadowBlur
            // Only scale and anchor are restored from the transform group. Position and rotation
            // stay where the user left them.
            scaleX = templateOriginalScaleX
            scaleY = templateOriginalScaleY
            anchorX = templateOriginalAnchorX
            anchorY = templateOriginalAnchorY
            // startTime and duration also come back from the snapshot, so a restore moves the
            // element on the timeline as well.
            startTime = templateOriginalStartTime
            duration = templateOriginalDuration
        } else {
            // 重置为默认值
            fontColor = "#FFFFFF"
            fontAlpha = 1f
            hasOutline = false
            hasBackground = false
            hasShadow = false
        }
    }

    /**
     * 保存当前状态为模板原始数据
     */
    fun saveAsTemplateOriginal() {
        // Setting templateOriginalSaved marks the snapshot as present, and
        // restoreFromTemplateOriginal checks only this flag. A second call replaces the earlier
        // snapshot, so a later restore returns to the state at the most recent call.
        templateOriginalSaved = true
        // The word-art package snapshot is taken from wordArtRendererPackageId.
        // templateOriginalAssetType is not set here and keeps whatever value it had.
        templateOriginalWordArtPackageId = wordArtRendererPackageId

        // 保存位置和变换
        templateOriginalX = x
        templateOriginalY = y
        templateOriginalWidth = width
        templateOriginalHeight = height
        templateOriginalScaleX = scaleX
        templateOriginalScaleY = scaleY
        templateOriginalAnchorX = anchorX
        templateOriginalAnchorY = anchorY
        templateOriginalRotation = rotation
        templateOriginalZIndex = zIndex

        // 保存字体样式
        templateOriginalFontSize = fontSize
        templateOriginalFontColor = fontColor
        templateOriginalFontAlpha = fontAlpha
        templateOriginalFontBold = fontBold
        templateOriginalFontWeight = fontWeight
        templateOriginalFontItalic = fontItalic
        templateOriginalFontUnderline = fontUnderline
        templateOriginalFontStrikethrough = fontStrikethrough
        templateOriginalFontDesPath = fontDesPath
        templateOriginalFontFamily = fontFamily

        // 保存描边
        templateOriginalHasOutline = hasOutline
        templateOriginalOutlineColor = outlineColor
        templateOriginalOutlineWidth = outlineWidth
        templateOriginalOutlineAlpha = outlineAlpha

        // 保存背景
        templateOriginalHasBackground = hasBackground
        templateOriginalBackgroundColor = backgroundColor
        templateOriginalBackgroundAlpha = backgroundAlpha
        templateOriginalBackgroundRadius = backgroundRadius

        // 保存投影
        templateOriginalHasShadow = hasShadow
        templateOriginalShadowColor = shadowColor
        templateOriginalShadowAlpha = shadowAlpha
        templateOriginalShadowOffsetX = shadowOffsetX
        templateOriginalShadowOffsetY = shadowOffsetY
        templateOriginalShadowBlur = shadowBlur

        // 保存对齐/间距
        templateOriginalAlignment = alignment
        templateOriginalAlignmentMode = alignmentMode
        templateOriginalVerticalAlignment = verticalAlignment
        templateOriginalLineSpacing = lineSpacing
        templateOriginalLetterSpacing = letterSpacing

        // 保存时间轴
        templateOriginalStartTime = startTime
        templateOriginalDuration = duration
    }
}
