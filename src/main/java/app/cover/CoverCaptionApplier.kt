/*
 * Converts between engine timeline captions and cover text element beans, in both directions.
 * applyElementToCaption and applyCaptionStyleOnly write a bean onto a caption in a fixed order:
 * text and placement, an optional modular renderer, setCaptionStyle, highlight spans, then sizing.
 * elementFromCaption reads a caption back into a new bean, and every field the writers use has a
 * matching read. Positions are stored as fractions of the timeline resolution, with 0.5 at the
 * center. Size comes either from stored scale and anchor or from width and height fractions scaled
 * around the caption's current center. Most engine calls swallow their own exceptions, so one
 * failed read or write does not stop the rest.
 */
package app.cover

import app.agreement.CaptionColorParser
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean
import com.meicam.sdk.NvsCaptionSpan
import com.meicam.sdk.NvsColorSpan
import com.meicam.sdk.NvsFontSizeRatioSpan
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineCaption
import com.meicam.sdk.NvsUnderlineSpan
import com.meicam.sdk.NvsWeightSpan
import android.graphics.PointF
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.sqrt
import util.FileUtils

/**
 * NvsTimelineCaption 与 CoverTextElementBean 的相互转换。
 */
internal object CoverCaptionApplier {

  /**
   * LOG_TAG is used for renderer-package and highlight logs and FONT_LOG_TAG for font decisions,
   * while the sync path logs under the literal "CoverCaptionSync".
   */
  const val LOG_TAG = "CoverCaptionApplier"
  const val FONT_LOG_TAG = "CoverCaptionFont"  // 字体相关日志 Tag

  /**
   * 将 CoverTextElementBean 应用到 caption：文本、位置、花字/样式包、样式、高亮与尺寸。
   */
  @JvmStatic
  fun applyElementToCaption(
    timeline: NvsTimeline,
    caption: NvsTimelineCaption,
    element: CoverTextElementBean,
    preserveTemplateFontWhenPathEmpty: Boolean = false,
    skipApplyModularRenderer: Boolean = false,
    useFontFamilyForDefault: Boolean = false,
    skipApplyCaptionScale: Boolean = false,
  ) {
    // The text is set before the style and sizing steps, so the bounding rectangle that
    // applyCaptionScale reads at the end is measured on this text.
    caption.text = element.text
    // The timeline resolution in pixels turns the bean's fractional x, y, width and height into
    // caption units.
    val width = timeline.videoRes.imageWidth.toFloat()
    val height = timeline.videoRes.imageHeight.toFloat()
    caption.zValue = element.zIndex.toFloat()
    // Maps a fraction to an offset from the frame center. For example, with width 1080 and x 0.25
    // the result is 270 − 540 = −270, and x 0.5 gives 0. elementFromCaption applies the inverse.
    caption.captionTranslation = PointF(element.x * width - width / 2f, element.y * height - height / 2f)
    caption.rotationZ = element.rotation
    // 花字优先；否则在未跳过时应用样式包
    val modularRendererApplied = if (element.wordArtBean != null && element.wordArtBean!!.assetType == 18) {
      // Word art wins over wordArtRendererPackageId. Exceptions from applying it are not caught on
      // this path.
      applyWordArtToCaption(caption, element.wordArtBean!!)
      LogUtils.d("CoverCaptionSync", "applyElementToCaption 应用花字 elementId=${element.id}")
      true
    } else if (!skipApplyModularRenderer && element.wordArtRendererPackageId.isNotEmpty()) {
      val packageId = element.wordArtRendererPackageId
      if (packageId.isNotEmpty()) {
        try {
          // A failure here is only logged, and the branch still reports true at the end.
          caption.applyModularCaptionRenderer(packageId)
          LogUtils.d(
            "CoverCaptionSync",
            "applyElementToCaption 应用样式包 elementId=${element.id} packageId=$packageId",
          )
        } catch (e: Exception) {
          LogUtils.e(
            "CoverCaptionSync",
            "applyModularCaptionRenderer 失败 elementId=${element.id}: ${e.message}",
            e,
          )
        }
      }
      true
    } else {
      // With skipApplyModularRenderer set, the package is left unapplied and only a log line
      // records it. The result is false, so word-art color resets in setCaptionStyle stay
      // possible.
      if (skipApplyModularRenderer && element.wordArtRendererPackageId.isNotEmpty()) {
        LogUtils.d(
          "CoverCaptionSync",
          "applyElementToCaption 跳过样式包保留模板字体 elementId=${element.id}",
        )
      }
      false
    }
    LogUtils.d(
      FONT_LOG_TAG,
      "applyElementToCaption elementId=${element.id} skipApplyModularRenderer=$skipApplyModularRenderer fontDesPath=${element.fontDesPath.ifEmpty { "空" }} fontFamily=${element.fontFamily.ifEmpty { "空" }} preserveTemplateFontWhenPathEmpty=$preserveTemplateFontWhenPathEmpty",
    )
    // skipFont follows skipApplyModularRenderer, so when the package is skipped the caption's
    // existing font is also left untouched.
    setCaptionStyle(
      caption,
      element,
      modularRendererApplied = modularRendererApplied,
      skipFont = skipApplyModularRenderer,
      skipFontFamilyWhenPathEmpty = preserveTemplateFontWhenPathEmpty,
      useFontFamilyForDefault = useFontFamilyForDefault,
    )
    // Spans are built after setCaptionStyle has set fontSize, because their size ratios are
    // relative to element.fontSize.
    if (!element.highlightRanges.isNullOrEmpty()) {
      applyHighlightToCaption(caption, element)
    }
    // Sizing takes exactly one of two routes. A non-default stored scale or anchor is restored as
    // it is. Otherwise the width and height fractions drive applyCaptionScale, unless
    // skipApplyCaptionScale is set, in which case no sizing happens at all.
    val hasNonDefaultScale = hasNonDefaultScale(element)
    if (hasNonDefaultScale) {
      applyStoredScaleState(caption, element)
    }
    if (!skipApplyCaptionScale && !hasNonDefaultScale) {
      applyCaptionScale(timeline, caption, element, width, height)
    }
  }

  /**
   * 从 caption 构建 CoverTextElementBean。
   * width/height 由实时测量的 boundingRect 按视频宽高换算得到（归一化）。
   */
  @JvmStatic
  fun elementFromCaption(
    caption: NvsTimelineCaption,
    elementId: String,
    videoWidth: Float,
    videoHeight: Float,
    fallbackText: String,
  ): CoverTextElementBean {
    // This inverts the placement in applyElementToCaption. For example, translation.x −270 with
    // width 1080 gives (−270 + 540) / 1080 = 0.25.
    val translation = caption.captionTranslation
    val x = (translation.x + videoWidth / 2f) / videoWidth
    val y = (translation.y + videoHeight / 2f) / videoHeight
    val rotation = caption.rotationZ

    // A font size that cannot be read, or is below 1, becomes 30 through safeFontSize.
    var fontSize = 0f
    try {
      fontSize = caption.fontSize
    } catch (_: Exception) {
    }
    val safeFontSize = if (fontSize >= 1f) fontSize else 30f
    val textColor = caption.textColor
    // Float channels from 0 to 1 become "#RRGGBB". For example, r 1.0 becomes FF and r 0.5 becomes
    // 127, which is 7F. Alpha is kept in a separate field, and coerceIn clamps any value outside
    // the range.
    val fontColorStr = textColor.let { color ->
      String.format(
        "#%02X%02X%02X",
        (color.r * 255).toInt().coerceIn(0, 255),
        (color.g * 255).toInt().coerceIn(0, 255),
        (color.b * 255).toInt().coerceIn(0, 255),
      )
    }
    var fontAlpha = 1f
    try {
      fontAlpha = textColor.a
    } catch (_: Exception) {
    }
    var alignment = 1
    try {
      alignment = caption.textAlignment
    } catch (_: Exception) {
    }

    // 字幕占位框从 caption 取 boundingRect，按视频宽高换算为 0~1 的归一化尺寸
    val verticesN = caption.getBoundingRectangleVertices()
    // Width is the horizontal extent of the vertices divided by the video width. For example, x
    // from −216 to 216 at width 1080 gives 0.4. The fallbacks 0.4 and 0.1 are the exact values
    // that applyCaptionScale treats as defaults and replaces with a measured size.
    val widthN = if (verticesN != null && verticesN.size >= 4) {
      val left = verticesN.minOf { it.x }
      val right = verticesN.maxOf { it.x }
      ((right - left) / videoWidth)
    } else {
      0.4f
    }
    val heightN = if (verticesN != null && verticesN.size >= 4) {
      // The minimum y is named bottom and the maximum y is named top. Only their difference is
      // used, so the sign convention of the y axis does not matter here.
      val bottom = verticesN.minOf { it.y }
      val top = verticesN.maxOf { it.y }
      ((top - bottom) / videoHeight)
    } else {
      0.1f
    }
    LogUtils.d("CoverCaptionSync", "elementFromCaption id=$elementId 从boundingRect得到 width=$widthN height=$heightN")

    // A null caption text falls back to the caller's fallbackText.
    val model = CoverTextElementBean(
      id = elementId,
      text = caption.text ?: fallbackText,
      x = x,
      y = y,
      width = widthN,
      height = heightN,
      rotation = rotation,
      zIndex = caption.zValue.toInt(),
      fontSize = safeFontSize,
      fontColor = fontColorStr,
      fontAlpha = fontAlpha,
      alignment = alignment,
    )
    // 从 caption 读取 scale / anchor
    try {
      // Each scale and anchor read has its own guard, so a failure leaves only that field at the
      // bean's constructor value.
      model.scaleX = caption.scaleX
    } catch (_: Exception) {
    }
    try {
      model.scaleY = caption.scaleY
    } catch (_: Exception) {
    }
    try {
      caption.anchorPoint?.let { anchor ->
        model.anchorX = anchor.x
        model.anchorY = anchor.y
      }
    } catch (_: Exception) {
    }

    // alignmentMode packs orientation into one number. Values 0 to 2 are horizontal, and 3 is
    // added for vertical layout. For example, right alignment (2) in vertical layout gives 5.
    // setCaptionStyle treats any value of 3 or more as vertical.
    val horizontalAlignment = when (alignment) {
      0 -> 0
      2 -> 2
      else -> 1
    }
    var isVertical = false
    try {
      isVertical = caption.verticalLayout
    } catch (_: Exception) {
    }
    model.alignmentMode = horizontalAlignment + if (isVertical) 3 else 0
    // In vertical layout, the vertical alignment takes the horizontal value. Otherwise it is 1.
    model.verticalAlignment = if (isVertical) horizontalAlignment else 1

    // defaultFontSize records the size as read, with the same fallback to 30.
    model.defaultFontSize = safeFontSize

    // 样式：描边 / 背景 / 阴影 / 行距 / 字间距
    try {
      // The outline fields, including the default* copies, are filled only when drawOutline is on
      // and a color exists. Otherwise they keep the bean's values.
      val outlineColor = caption.outlineColor
      model.hasOutline = caption.drawOutline
      if (model.hasOutline && outlineColor != null) {
        model.outlineColor = String.format(
          "#%02X%02X%02X",
          (outlineColor.r * 255).toInt().coerceIn(0, 255),
          (outlineColor.g * 255).toInt().coerceIn(0, 255),
          (outlineColor.b * 255).toInt().coerceIn(0, 255),
        )
        model.outlineAlpha = outlineColor.a
        model.outlineWidth = caption.outlineWidth
        model.defaultOutlineWidth = caption.outlineWidth
        model.defaultOutlineAlpha = outlineColor.a
      }
    } catch (_: Exception) {
    }
    try {
      val backgroundColor = caption.backgroundColor
      // A background counts as present only when its alpha is above 0. This matches
      // setCaptionStyle, which clears a background by writing black with alpha 0.
      if (backgroundColor != null && backgroundColor.a > 0f) {
        model.hasBackground = true
        model.backgroundColor = String.format(
          "#%02X%02X%02X",
          (backgroundColor.r * 255).toInt().coerceIn(0, 255),
          (backgroundColor.g * 255).toInt().coerceIn(0, 255),
          (backgroundColor.b * 255).toInt().coerceIn(0, 255),
        )
        model.backgroundAlpha = backgroundColor.a
        model.backgroundRadius = caption.backgroundRadius
        model.defaultBackgroundAlpha = backgroundColor.a
        model.defaultBackgroundRadius = caption.backgroundRadius
      }
    } catch (_: Exception) {
    }
    try {
      // Shadow color, offset and blur are read only while drawShadow is on, and offset and blur
      // are read even when the shadow color is null.
      if (caption.drawShadow) {
        val shadowColor = caption.shadowColor
        if (shadowColor != null) {
          model.hasShadow = true
          model.shadowColor = String.format(
            "#%02X%02X%02X",
            (shadowColor.r * 255).toInt().coerceIn(0, 255),
            (shadowColor.g * 255).toInt().coerceIn(0, 255),
            (shadowColor.b * 255).toInt().coerceIn(0, 255),
          )
          model.shadowAlpha = shadowColor.a
          model.defaultShadowAlpha = shadowColor.a
        }
        caption.shadowOffset?.let {
          model.shadowOffsetX = it.x
          model.shadowOffsetY = it.y
        }
        model.shadowBlur = caption.shadowFeather
        model.defaultShadowBlur = caption.shadowFeather
      }
    } catch (_: Exception) {
    }
    try {
      model.lineSpacing = caption.lineSpacing
      model.letterSpacing = caption.letterSpacing
      // The defaults replace 0 with 20 and take the absolute value. For example, −5 becomes 5 and
      // 0 becomes 20. lineSpacing and letterSpacing themselves keep the raw values.
      model.defaultLineSpacing = abs(
        if (caption.lineSpacing == 0f) 20f else caption.lineSpacing
      )
      model.defaultLetterSpacing = abs(
        if (caption.letterSpacing == 0f) 20f else caption.letterSpacing
      )
    } catch (_: Exception) {
    }
    // Bold, weight, italic, underline and strikethrough are copied after the colors, each with its
    // own guard.
    copyFontStyleFromCaption(caption, model)

    // 读取字体信息：getFontFilePath 路径存在时写入 fontDesPath，getFontFamily 非空时写入 fontFamily
    try {
      val fontFilePath = caption.fontFilePath
      val fontFamily = caption.fontFamily
      // A font path is stored only when the file exists on disk. Otherwise fontDesPath keeps the
      // bean's value, and the family name is stored separately when it is non-empty.
      val pathIsValid = !fontFilePath.isNullOrEmpty() && FileUtils.isFileExists(fontFilePath)
      LogUtils.d(
        FONT_LOG_TAG,
        "elementFromCaption elementId=$elementId getFontFilePath=${fontFilePath?.ifEmpty { "空" } ?: "null"} getFontFamily=${fontFamily?.ifEmpty { "空" } ?: "null"} pathExists=$pathIsValid isModular=${try { caption.isModular } catch (_: Exception) { "?" }}",
      )
      if (pathIsValid) model.fontDesPath = fontFilePath!!
      if (!fontFamily.isNullOrEmpty()) model.fontFamily = fontFamily
      // The bean is still returned when neither a path nor a family could be read. A warning is
      // logged instead.
      if (!pathIsValid && fontFamily.isNullOrEmpty()) {
        LogUtils.w(FONT_LOG_TAG, "elementFromCaption elementId=$elementId 字体信息为空，可能导致编辑页字体异常")
      }
    } catch (e: Exception) {
      LogUtils.e(FONT_LOG_TAG, "elementFromCaption elementId=$elementId 读取字体异常: ${e.message}", e)
    }
    return model
  }

  /**
   * 从拼装字幕 caption 读取样式包 packageId；非拼装字幕或异常时返回空字符串。
   */
  @JvmStatic
  fun getModularCaptionRendererPackageIdFromCaption(caption: NvsTimelineCaption): String {
    // Returns an empty string in three cases: for non-modular captions, for a null or empty
    // package id, and when any engine call throws.
    return try {
      if (!caption.isModular) {
        LogUtils.d(
          LOG_TAG,
          "getModularCaptionRendererPackageIdFromCaption: isModular=false，非拼装字幕",
        )
        return ""
      }
      val packageId = caption.modularCaptionRendererPackageId?.takeIf { it.isNotEmpty() } ?: ""
      LogUtils.d(
        LOG_TAG,
        "getModularCaptionRendererPackageIdFromCaption: 结果=${packageId.ifEmpty { "空" }}",
      )
      packageId
    } catch (e: Exception) {
      LogUtils.e(
        LOG_TAG,
        "getModularCaptionRendererPackageIdFromCaption 异常: ${e.message}",
        e,
      )
      ""
    }
  }

  /**
   * 应用 anchor 与 scaleX/scaleY 到 caption（恢复已存储的尺寸状态）。
   */
  fun applyStoredScaleState(caption: NvsTimelineCaption, model: CoverTextElementBean) {
    try {
      // The anchor is written before scaleX and scaleY, and under a separate guard, so a failure
      // to set the anchor does not stop the scale from being restored.
      caption.anchorPoint = PointF(model.anchorX, model.anchorY)
    } catch (_: Exception) {
    }
    try {
      caption.scaleX = model.scaleX
      caption.scaleY = model.scaleY
      LogUtils.d(
        "CoverCaptionSync",
        "applyStoredScaleState elementId=${model.id} scaleX=${model.scaleX} scaleY=${model.scaleY} anchorX=${model.anchorX} anchorY=${model.anchorY}",
      )
    } catch (e: Exception) {
      LogUtils.e("CoverCaptionSync", "applyStoredScaleState 失败 elementId=${model.id}: ${e.message}", e)
    }
  }

  /**
   * 按 bean 的 width/height（归一化）缩放 caption，缩放中心为当前 boundingRect 中心；
   * 若 width/height 为默认值，则改用 caption 实际尺寸更新 bean。
   */
  @JvmStatic
  fun applyCaptionScale(
    timeline: NvsTimeline,
    caption: NvsTimelineCaption,
    bean: CoverTextElementBean,
    width: Float,
    height: Float,
  ) {
    // A zero or negative resolution or target size returns with no change. This also avoids
    // dividing by zero below.
    if (width <= 0f || height <= 0f) return
    val targetW = bean.width
    val targetH = bean.height
    if (targetW <= 0f || targetH <= 0f) return

    // The vertices come from the caption as it is laid out now, so this must run after the text,
    // font and size have been set.
    val rect = caption.boundingRectangleVertices
    if (rect == null) {
      LogUtils.w("CoverCaptionSync", "applyCaptionScale 无 boundingRect elementId=${bean.id} targetW=$targetW targetH=$targetH")
      return
    }
    if (rect.size < 4) {
      return
    }

    // 当 width/height 为默认值 (0.4f / 0.1f) 时，直接用 caption 实际尺寸更新 width 和 height
    if (targetW == 0.4f && targetH == 0.1f) {
      // 直接计算实际的 bounding rect 尺寸
      val actualWidth = (rect.maxOf { v -> v.x } - rect.minOf { v -> v.x }) / width  // 转换为归一化坐标
      val actualHeight = (rect.maxOf { v -> v.y } - rect.minOf { v -> v.y }) / height  // 转换为归一化坐标

      // 检查实际尺寸是否有效
      if (actualWidth > 0 && actualHeight > 0) {
        // The bean adopts the measured size and no scaling happens. The float equality is exact,
        // so only the precise fallback pair 0.4 and 0.1 triggers this. If the measured size is not
        // positive, the code falls through and scales toward 0.4 by 0.1.
        bean.width = actualWidth
        bean.height = actualHeight

        LogUtils.d("CoverCaptionSync", "applyCaptionScale 默认尺寸时用 caption 实际尺寸更新 elementId=${bean.id} width=$actualWidth height=$actualHeight")
        return
      }
    }

    val minX = rect.minOf { v -> v.x }
    val maxX = rect.maxOf { v -> v.x }
    val minY = rect.minOf { v -> v.y }
    val maxY = rect.maxOf { v -> v.y }

    // The current size is a fraction of the frame, in the same units as bean.width and
    // bean.height.
    val curW = (maxX - minX) / width
    val curH = (maxY - minY) / height
    if (curW <= 0f || curH <= 0f) {
      LogUtils.w("CoverCaptionSync", "applyCaptionScale 当前宽高为0 elementId=${bean.id} curW=$curW curH=$curH")
      return
    }

    // 保持缩放锚点在“当前中心”，避免导出端出现整体偏移。
    val anchorX = (minX + maxX) / 2f
    val anchorY = (minY + maxY) / 2f

    // The uniform factor is the geometric mean of the per-axis ratios, so the aspect ratio is
    // kept. For example, a target of 0.4 by 0.1 from a current 0.2 by 0.1 gives sX 2, sY 1 and a
    // factor of about 1.414, for a result near 0.283 by 0.141.
    val sX = targetW / curW
    val sY = targetH / curH
    val scaleFactor = sqrt(sX * sY)
    try {
      // The pivot is the center of the current bounding box, not the bean's anchorX or anchorY, so
      // the visual center does not move.
      caption.scaleCaption(scaleFactor, PointF(anchorX, anchorY))
      LogUtils.d("CoverCaptionSync", "applyCaptionScale elementId=${bean.id} targetW=$targetW targetH=$targetH curW=$curW curH=$curH scaleFactor=$scaleFactor")
    } catch (e: Exception) {
      LogUtils.e("CoverCaptionSync", "applyCaptionScale 失败 elementId=${bean.id}: ${e.message}", e)
    }
  }

  /** 从 caption 读取粗体/字重/斜体/下划线/删除线到 model */
  private fun copyFontStyleFromCaption(caption: NvsTimelineCaption, model: CoverTextElementBean) {
    // Each read is guarded separately, so one unsupported property does not skip the others.
    try {
      model.fontBold = caption.bold
    } catch (_: Exception) {
    }
    try {
      // The weight is clamped to 100 to 900, and a weight of 700 or more also sets fontBold. For
      // example, a weight of 750 with bold false ends as bold.
      model.fontWeight = caption.weight.coerceIn(100, 900)
      model.fontBold = model.fontBold || model.fontWeight >= 700
    } catch (_: Exception) {
    }
    try {
      model.fontItalic = caption.italic
    } catch (_: Exception) {
    }
    try {
      model.fontUnderline = caption.underline
    } catch (_: Exception) {
    }
    try {
      model.fontStrikethrough = caption.strikeOut
    } catch (_: Exception) {
    }
  }

  /** 根据 CoverTextElementBean 设置 caption 字体（优先 setFontByFilePath，否则 setFontFamily） */
  fun applyFontToCaption(caption: NvsTimelineCaption, bean: CoverTextElementBean) {
    // 优先 fontDesPath，仅当路径有效时 setFontByFilePath
    if (!bean.fontDesPath.isNullOrEmpty() && FileUtils.isFileExists(bean.fontDesPath)) {
      // An existing font file takes priority. On success the method returns, and if
      // setFontByFilePath throws, control falls through to the family attempt.
      try {
        caption.setFontByFilePath(bean.fontDesPath)
        LogUtils.d(FONT_LOG_TAG, "applyFontToCaption setFontByFilePath 成功 elementId=${bean.id} path=${bean.fontDesPath}")
        return
      } catch (e: Exception) {
        LogUtils.e(FONT_LOG_TAG, "applyFontToCaption setFontByFilePath 失败 elementId=${bean.id}: ${e.message}", e)
      }
    }
    if (!bean.fontFamily.isNullOrEmpty()) {
      try {
        // setFontFamily is looked up by reflection on the runtime class and the first method with
        // that name is used. Two parameter shapes are handled: (String), and (int, String) with 0
        // as the int.
        val setFontFamilyMethod = caption::class.java.methods.find { it.name == "setFontFamily" }
        if (setFontFamilyMethod != null) {
          val params = setFontFamilyMethod.parameterTypes
          when {
            // 参数: (String)
            params.size == 1 && params[0] == String::class.java -> {
              setFontFamilyMethod.invoke(caption, bean.fontFamily)
            }
            // 参数: (int, String)
            params.size == 2 && params[0] == Int::class.javaPrimitiveType && params[1] == String::class.java -> {
              setFontFamilyMethod.invoke(caption, 0, bean.fontFamily)
            }
            else -> LogUtils.w(LOG_TAG, "applyFontToCaption setFontFamily 参数不匹配")
          }
          LogUtils.d(FONT_LOG_TAG, "applyFontToCaption setFontFamily 成功 elementId=${bean.id} fontFamily=${bean.fontFamily}")
        }
      } catch (e: Exception) {
        LogUtils.e(FONT_LOG_TAG, "applyFontToCaption setFontFamily 失败 elementId=${bean.id}: ${e.message}", e)
      }
    } else {
      // This warning depends only on the family being empty, so it is also logged after a file
      // path was tried and failed.
      LogUtils.w(FONT_LOG_TAG, "applyFontToCaption elementId=${bean.id} 无有效 fontDesPath 或 fontFamily，字体未应用")
    }
  }

  /** 样式更新：更新文本、位置、样式与字体，不应用花字/样式包 */
  @JvmStatic
  fun applyCaptionStyleOnly(
    timeline: NvsTimeline,
    caption: NvsTimelineCaption,
    element: CoverTextElementBean,
  ) {
    // The placement matches applyElementToCaption, but no word art or renderer package is applied.
    caption.text = element.text
    val width = timeline.videoRes.imageWidth.toFloat()
    val height = timeline.videoRes.imageHeight.toFloat()
    caption.zValue = element.zIndex.toFloat()
    caption.captionTranslation = PointF(element.x * width - width / 2f, element.y * height - height / 2f)
    caption.rotationZ = element.rotation
    // 样式更新时跳过字体设置（skipFont=true），字体随后由 applyFontToCaption 应用
    setCaptionStyle(caption, element, modularRendererApplied = true, skipFont = true)
    // 有 fontFamily 或存在的 fontDesPath 时应用字体
    val hasFontToApply = !element.fontFamily.isNullOrEmpty() || (!element.fontDesPath.isNullOrEmpty() && FileUtils.isFileExists(element.fontDesPath))
    LogUtils.d(FONT_LOG_TAG, "applyCaptionStyleOnly elementId=${element.id} hasFontToApply=$hasFontToApply fontDesPath=${element.fontDesPath.ifEmpty { "空" }} fontFamily=${element.fontFamily.ifEmpty { "空" }} pathExists=${!element.fontDesPath.isNullOrEmpty() && FileUtils.isFileExists(element.fontDesPath)}")
    if (hasFontToApply) {
      applyFontToCaption(caption, element)
    } else {
      LogUtils.w(FONT_LOG_TAG, "applyCaptionStyleOnly elementId=${element.id} 无有效字体可应用，可能导致编辑页字体异常")
    }
    if (!element.highlightRanges.isNullOrEmpty()) {
      applyHighlightToCaption(caption, element)
    }
    // 已有非默认 scale/anchor 时恢复它们，否则按 width/height 缩放 caption
    val hasNonDefaultScale = hasNonDefaultScale(element)
    if (hasNonDefaultScale) {
      applyStoredScaleState(caption, element)
    } else {
      // Unlike applyElementToCaption, this path has no flag to skip sizing, so width and height
      // scaling always runs when no stored scale applies.
      applyCaptionScale(timeline, caption, element, width, height)
    }
  }

  /** 以 timeline 分辨率应用 width/height 尺寸 */
  @JvmStatic
  fun applyCaptionScaleForTimeline(timeline: NvsTimeline, caption: NvsTimelineCaption, element: CoverTextElementBean) {
    // This resolves the resolution from the timeline for callers that only need the sizing step.
    val width = timeline.videoRes.imageWidth.toFloat()
    val height = timeline.videoRes.imageHeight.toFloat()
    applyCaptionScale(timeline, caption, element, width, height)
  }

  /** 判断元素是否已有非默认 scale/anchor（用于决定是用 width/height 还是 scaleX/scaleY 设置尺寸） */
  private fun hasNonDefaultScale(element: CoverTextElementBean): Boolean {
    // Both scales must be positive, and then any of these counts as non-default: a scale differing
    // from 1 by more than 0.0001, or a non-zero anchor. For example, scales of 1 with anchorX 0.5
    // return true, and scaleX 0 returns false whatever the anchor.
    return element.scaleX > 0f && element.scaleY > 0f && (
      kotlin.math.abs(element.scaleX - 1f) > 0.0001f ||
      kotlin.math.abs(element.scaleY - 1f) > 0.0001f ||
      kotlin.math.abs(element.anchorX) > 0.0001f ||
      kotlin.math.abs(element.anchorY) > 0.0001f
    )
  }

  /** 应用高亮范围到 caption（使用 caption.setTextSpanList） */
  @JvmStatic
  fun applyHighlightToCaption(caption: NvsTimelineCaption, element: CoverTextElementBean) {
    if (element.highlightRanges.isNullOrEmpty()) return
    try {
      // All spans for all ranges are collected first and set in one setTextSpanList call.
      val spans = ArrayList<NvsCaptionSpan>()

      element.highlightRanges!!.forEach { range ->
        try {
          // The indices are passed to each span exactly as stored, without being checked against
          // the text length.
          val startIndex = range.startIndex
          val endIndex = range.endIndex

          // 高亮颜色
          if (range.highlightColor.isNotEmpty()) {
            // Only the parsed red, green and blue go into the color span. A color that cannot be
            // parsed adds no color span.
            val color = CaptionColorParser.parseColor(range.highlightColor)
            // 使用颜色 span 设置字体颜色
            color?.let { spans.add(NvsColorSpan(startIndex, endIndex, it.r, it.g, it.b)) }
          }

          // 高亮字号
          if (range.highlightFontSize != null && range.highlightFontSize!! > 0f && element.fontSize > 0f) {
              // The size is a ratio to the base size. For example, a highlight of 60 on a base of
              // 30 gives 2.0. Either size being 0 or missing skips the span.
              val fontSizeRatio = range.highlightFontSize!! / element.fontSize
              spans.add(NvsFontSizeRatioSpan(startIndex, endIndex, fontSizeRatio))
           }


          // 粗体
          if (range.isBold) {
              // Bold highlights are expressed as a weight span of 700.
              spans.add(NvsWeightSpan(startIndex, endIndex, 700))
           }

          // 下划线
          if (range.hasUnderline) {
              spans.add(NvsUnderlineSpan(startIndex, endIndex, true))
          }
        } catch (e: Exception) {
          // A failing range loses only its own spans, and the other ranges are still added.
          LogUtils.e(LOG_TAG, "applyHighlightToCaption range 失败: ${e.message}")
        }
      }

      // setTextSpanList is called only when at least one span was built.
      if (spans.isNotEmpty()) {
        try {
          caption.setTextSpanList(spans)
        } catch (e: Exception) {
          LogUtils.w(LOG_TAG, "applyHighlightToCaption setTextSpanList: ${e.message}")
        }
      }
    } catch (e: Exception) {
      LogUtils.e(LOG_TAG, "applyHighlightToCaption 失败: ${e.message}")
    }
  }

  /**
   * The package id is the file name cut at its first dot, so "a.b.pkg" gives "a". If the file name
   * is empty, the uuid is used.
   */
  @JvmStatic
  fun resolveWordArtPackageId(wordArt: CoverWordArtBean): String {
    return if (wordArt.packageFileName.isNotEmpty()) {
      wordArt.packageFileName.substringBefore(".")
    } else {
      wordArt.uuid
    }
  }

  /**
   * An empty package id is logged and skipped. The renderer is applied only for asset type 18, and
   * exceptions from it are not caught here.
   */
  private fun applyWordArtToCaption(caption: NvsTimelineCaption, wordArt: CoverWordArtBean) {
    val packageId = resolveWordArtPackageId(wordArt)
    if (packageId.isEmpty()) {
      LogUtils.e(LOG_TAG, "applyWordArtToCaption 跳过: packageId 为空")
      return
    }
    if (wordArt.assetType == 18) {
      caption.applyModularCaptionRenderer(packageId)
    }
  }

  /**
   * The caption is updated in this order: font, size, text color, alignment and spacing, weight
   * and flags, then outline, background and shadow.
   */
  @JvmStatic
  fun setCaptionStyle(
    caption: NvsTimelineCaption,
    element: CoverTextElementBean,
    modularRendererApplied: Boolean = false,
    skipFont: Boolean = false,
    skipFontFamilyWhenPathEmpty: Boolean = false,
    useFontFamilyForDefault: Boolean = false,
  ) {
    LogUtils.d(
      FONT_LOG_TAG,
      "setCaptionStyle elementId=${element.id} skipFont=$skipFont fontDesPath=${element.fontDesPath.ifEmpty { "空" }} fontFamily=${element.fontFamily.ifEmpty { "空" }} skipFontFamilyWhenPathEmpty=$skipFontFamilyWhenPathEmpty useFontFamilyForDefault=$useFontFamilyForDefault",
    )
    // 设置字体（skipFont=true 时跳过）
    if (!skipFont) {
      // Font precedence is as follows. A family forced by useFontFamilyForDefault comes first,
      // then an existing font file, then a family name, and otherwise the current font is kept.
      // setFontFamily is called through the same reflection lookup as in applyFontToCaption.
      if (useFontFamilyForDefault && !element.fontFamily.isNullOrEmpty()) {
        // 默认字体：通过 setFontFamily 设置
        try {
          val setFontFamilyMethod = caption::class.java.methods.find { it.name == "setFontFamily" }
          if (setFontFamilyMethod != null) {
            val params = setFontFamilyMethod.parameterTypes
            when {
              // 参数: (String)
              params.size == 1 && params[0] == String::class.java -> {
                setFontFamilyMethod.invoke(caption, element.fontFamily)
              }
              // 参数: (int, String)
              params.size == 2 && params[0] == Int::class.javaPrimitiveType && params[1] == String::class.java -> {
                setFontFamilyMethod.invoke(caption, 0, element.fontFamily)
              }
              else -> LogUtils.d(LOG_TAG, "setFontFamily 参数不匹配: ${params.size}")
            }
            LogUtils.d(FONT_LOG_TAG, "setCaptionStyle 默认字体用 setFontFamily elementId=${element.id} fontFamily=${element.fontFamily}")
          } else {
            LogUtils.d(LOG_TAG, "setFontFamily 方法不存在")
          }
        } catch (e: Exception) {
          LogUtils.d(LOG_TAG, "setFontFamily 调用失败: ${e.message}")
        }
      } else if (!element.fontDesPath.isNullOrEmpty() && FileUtils.isFileExists(element.fontDesPath)) {
        caption.setFontByFilePath(element.fontDesPath)
        LogUtils.d(FONT_LOG_TAG, "setCaptionStyle 设置字体路径 elementId=${element.id} path=${element.fontDesPath}")
      } else if (!element.fontFamily.isNullOrEmpty()) {
        // 尝试通过 fontFamily 设置字体
        try {
          val setFontFamilyMethod = caption::class.java.methods.find { it.name == "setFontFamily" }
          if (setFontFamilyMethod != null) {
            val params = setFontFamilyMethod.parameterTypes
            when {
              // 参数: (String)
              params.size == 1 && params[0] == String::class.java -> {
                setFontFamilyMethod.invoke(caption, element.fontFamily)
              }
              // 参数: (int, String)
              params.size == 2 && params[0] == Int::class.javaPrimitiveType && params[1] == String::class.java -> {
                setFontFamilyMethod.invoke(caption, 0, element.fontFamily)
              }
              else -> LogUtils.d(LOG_TAG, "setFontFamily 参数不匹配: ${params.size}")
            }
            LogUtils.d(FONT_LOG_TAG, "setCaptionStyle 通过 fontFamily 设置 elementId=${element.id} fontFamily=${element.fontFamily}")
          } else {
            LogUtils.d(LOG_TAG, "setFontFamily 方法不存在")
          }
        } catch (e: Exception) {
          LogUtils.d(LOG_TAG, "setFontFamily 调用失败: ${e.message}")
        }
      } else {
        // 当 fontFamily 和 fontDesPath 均为空时，保留模板/初始化设定的字体，不覆盖
        if (skipFontFamilyWhenPathEmpty && element.fontDesPath.isNullOrEmpty()) {
          LogUtils.d(FONT_LOG_TAG, "setCaptionStyle 保留模板字体(不设置) elementId=${element.id} fontFamily和fontDesPath均为空")
        }
      }
    }

    // The size falls back in a chain: fontSize if it is 1 or more, else defaultFontSize if it is 1
    // or more, else 30. For example, 0.5 and 0 give 30.
    val defaultFontSize = if (element.fontSize >= 1f) {
      element.fontSize
    } else {
      if (element.defaultFontSize >= 1f) element.defaultFontSize else 30f
    }
    caption.fontSize = defaultFontSize

    val isWordArt = element.wordArtBean?.assetType == 18

    // With no color, word art keeps its own color and is reset only when no renderer was applied.
    // Other captions get white with fontAlpha.
    if (element.fontColor.isNullOrEmpty()) {
      if (isWordArt) {
        // 花字默认不直接下发颜色；但如果已经应用了样式包(modularRendererApplied=true)，
        // 不能调用 resetTextColorState，否则会把样式包自带字体色一并重置导致花字失效。
        if (!modularRendererApplied) {
          caption.resetTextColorState()
        }
      } else {
        caption.textColor = CaptionColorParser.parseColor("#FFFFFF")?.apply { a = element.fontAlpha }
      }
    } else {
      val color = CaptionColorParser.parseColor(element.fontColor)
      // A color that cannot be parsed also falls back to white with fontAlpha.
      if (color == null) {
        caption.textColor = CaptionColorParser.parseColor("#FFFFFF")?.apply { a = element.fontAlpha }
      } else {
        // 花字且未应用样式包时先重置字色状态，再应用下方 textColor
        if (isWordArt && !modularRendererApplied) {
          caption.resetTextColorState()
        }
        // The alpha always comes from fontAlpha, replacing any alpha carried in the color string.
        color.a = element.fontAlpha
        caption.textColor = color
      }
    }

    caption.textAlignment = element.alignment
    try {
      // An alignmentMode of 3 or more means vertical layout, which mirrors the encoding in
      // elementFromCaption.
      caption.verticalLayout = element.alignmentMode >= 3
    } catch (_: Exception) {
    }
    try {
      caption.lineSpacing = element.lineSpacing
    } catch (_: Exception) {
    }
    try {
      caption.letterSpacing = element.letterSpacing
    } catch (_: Exception) {
    }
    // A stored weight from 100 to 900 is used as it is. Otherwise bold maps to 700 and regular to
    // 400. For example, fontWeight 0 with bold gives 700.
    val targetWeight = when {
      element.fontWeight in 100..900 -> element.fontWeight
      element.fontBold -> 700
      else -> 400
    }
    try { caption.weight = targetWeight } catch (e: Exception) { LogUtils.w(LOG_TAG, "setWeight 失败: ${e.message}") }
    caption.bold = element.fontBold
    caption.italic = element.fontItalic
    caption.underline = element.fontUnderline
    try { caption.strikeOut = element.fontStrikethrough } catch (_: Exception) {}

    // An outline needs both the flag and a color string. A color that cannot be parsed turns the
    // outline off, and word art without an outline also has its outline color state reset.
    if (element.hasOutline && element.outlineColor.isNotEmpty()) {
      val outlineColor = CaptionColorParser.parseColor(element.outlineColor)
      if (outlineColor == null) {
        caption.drawOutline = false
      } else {
        caption.drawOutline = true
        outlineColor.a = element.outlineAlpha
        caption.outlineColor = outlineColor
        caption.outlineWidth = element.outlineWidth
      }
    } else {
      caption.drawOutline = false
      if (isWordArt) {
        try { caption.resetOutlineColorState() } catch (_: Exception) {}
      }
    }

    // Clearing or failing to parse the background writes black with alpha 0, which
    // elementFromCaption reads back as no background.
    if (element.hasBackground && element.backgroundColor.isNotEmpty()) {
      val backgroundColor = CaptionColorParser.parseColor(element.backgroundColor)
      if (backgroundColor == null) {
        caption.backgroundColor = CaptionColorParser.parseColor("#000000")?.apply { a = 0f }
      } else {
        backgroundColor.a = element.backgroundAlpha
        caption.backgroundColor = backgroundColor
        caption.backgroundRadius = element.backgroundRadius
      }
    } else {
      caption.backgroundColor = CaptionColorParser.parseColor("#000000")?.apply { a = 0f }
    }

    if (element.hasShadow && element.shadowColor.isNotEmpty()) {
      val shadowColor = CaptionColorParser.parseColor(element.shadowColor)
      if (shadowColor == null) {
        caption.drawShadow = false
      } else {
        caption.drawShadow = true
        shadowColor.a = element.shadowAlpha
        caption.shadowColor = shadowColor
        // A zero offset or blur becomes 2. For example, an offset of (0, −3) becomes (2, −3), so
        // an exact zero offset is never written to the caption.
        val offsetX = if (element.shadowOffsetX == 0f) 2f else element.shadowOffsetX
        val offsetY = if (element.shadowOffsetY == 0f) 2f else element.shadowOffsetY
        caption.shadowOffset = PointF(offsetX, offsetY)
        caption.shadowFeather = if (element.shadowBlur == 0f) 2f else element.shadowBlur
      }
    } else {
      // Without the flag or a color string, the shadow is turned off and the other shadow
      // properties are left as they were.
      caption.drawShadow = false
    }
  }
}
