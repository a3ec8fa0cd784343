package com.elvivan.galvafen.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.caption.util.PresetDataUtil

/**
 * A row of caption colour swatches: the other line's com.elvivan.tici.view.MultiColorView (which
 * the shared layouts' bindings cast to), showing the preset caption colours, with the "#RRGGBB"
 * string form of its colour API that this line calls.
 */
class MultiColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.elvivan.tici.view.MultiColorView(context, attrs, defStyleAttr) {

    private val palette = PresetDataUtil.colorHexes.map { Color.parseColor(it) }.toIntArray()

    init {
        setColors(palette)
    }

    /** Selects the swatch of this colour (case-insensitive "#RRGGBB"); null or an unknown value clears the choice. */
    fun setSelectedColor(color: String?) {
        val parsed = color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        // Setting the palette again clears the choice.
        if (parsed == null) setColors(palette) else setSelectedColor(parsed)
    }

    /** The listener gets the tapped colour as "#RRGGBB". */
    fun setOnColorSelectedListener(listener: ((String) -> Unit)?) {
        setOnColorSelectedListener(listener?.let { l -> com.elvivan.tici.view.MultiColorView.OnColorSelectedListener { _, hex -> l(hex) } })
    }
}
