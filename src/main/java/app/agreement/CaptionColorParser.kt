package app.agreement

import app.elvemex.editor.media.ColorUtils
import com.meicam.sdk.NvsColor

/**
 * Colour strings of caption styles ("#RRGGBB" / "#AARRGGBB") as editing-engine colours.
 */
object CaptionColorParser {

    /** Null for a null or empty string (see [ColorUtils.parseToNvsColor]). */
    @JvmStatic
    fun parseColor(color: String?): NvsColor? = ColorUtils.parseToNvsColor(color)
}
