/*
 * Builds the preset lists for caption styling: stroke presets assembled from four parallel tables,
 * and text color swatches with at most one marked selected. Each call creates new bean objects, so
 * callers can change them without touching the shared tables. The four stroke tables hold 18
 * entries each and are joined by index, so entry i of every table describes the same preset. An
 * edit that adds or removes an entry in one table must be made in all four.
 */
package app.elvemex.editor.media

import com.elvivan.tici.R
import com.elvivan.tici.ve.bean.CaptionStrokeBean
import com.elvivan.tici.ve.bean.ColorStyleBean

internal object CaptionStyleProvider {
    fun createStrokeBeans(): MutableList<CaptionStrokeBean?> {
        val strokeBeans: MutableList<CaptionStrokeBean?> = ArrayList<CaptionStrokeBean?>()
        // Indices run from last to first, so the result is the reverse of table order. Index 17
        // (chengpian_bg_18) comes first and index 0 (chengpian_bg_1) comes last. Any table shorter
        // than strokeImages makes get throw an index exception here.
        for (i in strokeImages.indices.reversed()) {
            val strokeBean = CaptionStrokeBean()
            strokeBean.strokeImage = (strokeImages.get(i))
            strokeBean.foregroundColor = (foregroundColors.get(i))
            strokeBean.strokeColor = (strokeColors.get(i))
            strokeBean.backgroundColor = (backgroundColors.get(i))
            strokeBeans.add(strokeBean)
        }
        return strokeBeans
    }

    fun createColorStyles(selectedColor: String?): MutableList<ColorStyleBean?> {
        val styleBeans: MutableList<ColorStyleBean?> = ArrayList<ColorStyleBean?>()
        for (color in colors) {
            // Selection uses exact string equality, so "#ffffff" would not match "#FFFFFF". A null
            // color, or one not in the table, leaves every swatch unselected.
            styleBeans.add(ColorStyleBean(selectedColor == color, color))
        }
        return styleBeans
    }

    /**
     * The 26 swatch colors, in the order they appear in the returned list.
     */
    private val colors: MutableList<String> = mutableListOf(
        "#FFFFFF", "#6C7877", "#000000", "#FD1919", "#FF387E",
        "#FFAAAA", "#FA864B", "#FEF488", "#FEBE16", "#AA7332",
        "#FED8E7", "#FE609B", "#FD277D", "#8E1D49", "#C4C3FD",
        "#8E7FE4", "#413599", "#87AAF4", "#479DF4", "#047AFC",
        "#2D5094", "#B8F5CB", "#69F0AE", "#01E676", "#19893F",
        "#C2CE46"
    )

    private val strokeImages: MutableList<Int> = mutableListOf(
        R.drawable.chengpian_bg_1, R.drawable.chengpian_bg_2,
        R.drawable.chengpian_bg_5, R.drawable.chengpian_bg_6,
        R.drawable.chengpian_bg_7, R.drawable.chengpian_bg_8,
        R.drawable.chengpian_bg_9, R.drawable.chengpian_bg_10,
        R.drawable.chengpian_bg_11, R.drawable.chengpian_bg_12,
        R.drawable.chengpian_bg_13, R.drawable.chengpian_bg_14,
        R.drawable.chengpian_bg_15, R.drawable.chengpian_bg_4,
        R.drawable.chengpian_bg_17, R.drawable.chengpian_bg_3,
        R.drawable.chengpian_bg_16, R.drawable.chengpian_bg_18
    )

    private val foregroundColors: MutableList<String> = mutableListOf(
        "#69F0AE", "#FEFFFE", "#FEFFF0", "#FED9C7", "#F9F3C4",
        "#AB4A37", "#FEFFFE", "#90C2CD", "#C3CF47", "#C0F1F4",
        "#FED9E8", "#B7DCF6", "#FEFFFE", "#000000", "#000000",
        "#101010", "#FEDE00", "#FFFFFF"
    )

    /**
     * Empty strings are copied unchanged into strokeColor for that preset, for example at indices
     * 0–2, 13 and 15.
     */
    private val strokeColors: MutableList<String> = mutableListOf(
        "", "", "", "#A75059", "#4A4238",
        "#FEFFFE", "#FE1837", "#465773", "#3C5C37", "#469DF3",
        "#FF639E", "#000000", "#FE8A80", "", "#FFFFFF",
        "", "#000000", "#000000"
    )

    /**
     * "#00000000" is ARGB with zero alpha, that is, fully transparent.
     */
    private val backgroundColors: MutableList<String> = mutableListOf(
        "#000000", "#A74F59", "#000000", "#00000000", "#00000000",
        "#00000000", "#00000000", "#00000000", "#00000000", "#00000000",
        "#00000000", "#00000000", "#00000000", "#FEFFFE", "#00000000",
        "#FEDE00", "#00000000", "#00000000"
    )

}
