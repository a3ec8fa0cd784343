/*
 * Holds the preset colour and stroke-style data for captions and builds bean lists from it. The
 * colour list becomes selectable colour beans. Four parallel lists, each with 18 entries, are
 * combined by index into stroke-style beans. Each index describes one preset across all four
 * lists.
 */
package app.caption.util

import com.elvivan.galvafen.R
import com.elvivan.galvafen.ve.bean.CaptionStrokeBean
import com.elvivan.galvafen.ve.bean.ColorStyleBean

/**
 * Preset caption colour and stroke style data.
 */
object PresetDataUtil {

    @JvmField
    val colorHexes: List<String> = listOf(
        "#FFFFFF", "#6C7877", "#000000",
        "#FD1919", "#FF387E", "#FFAAAA",
        "#FA864B", "#FEF488", "#FEBE16", "#AA7332",
        "#FED8E7", "#FE609B", "#FD277D", "#8E1D49",
        "#C4C3FD", "#8E7FE4", "#413599",
        "#87AAF4", "#479DF4", "#047AFC", "#2D5094",
        "#B8F5CB", "#69F0AE", "#01E676", "#19893F",
        "#C2CE46"
    )

    /**
     * Builds one bean per preset colour, in list order. Only beans whose hex string exactly equals
     * selectedHex are marked selected, and the comparison is case-sensitive. If selectedHex is
     * null or not in the list, no bean is selected.
     */
    fun buildColorStyles(selectedHex: String?): List<ColorStyleBean> {
        val result = ArrayList<ColorStyleBean>()
        for (hex in colorHexes) {
            result.add(ColorStyleBean(selectedHex == hex, hex))
        }
        return result
    }

    /**
     * This is the driving list for buildCaptionStrokes: its indices are used to read the other
     * three lists. The other lists must therefore be at least as long as this one, and their
     * entries must stay aligned with it.
     */
    @JvmField
    val strokeImageResIds: List<Int> = listOf(
        R.mipmap.chengpian_bg_1,
        R.mipmap.chengpian_bg_2,
        R.mipmap.chengpian_bg_5,
        R.mipmap.chengpian_bg_6,
        R.mipmap.chengpian_bg_7,
        R.mipmap.chengpian_bg_8,
        R.mipmap.chengpian_bg_9,
        R.mipmap.chengpian_bg_10,
        R.mipmap.chengpian_bg_11,
        R.mipmap.chengpian_bg_12,
        R.mipmap.chengpian_bg_13,
        R.mipmap.chengpian_bg_14,
        R.mipmap.chengpian_bg_15,
        R.mipmap.chengpian_bg_4,
        R.mipmap.chengpian_bg_17,
        R.mipmap.chengpian_bg_3,
        R.mipmap.chengpian_bg_16,
        R.mipmap.chengpian_bg_18
    )

    @JvmField
    val foregroundColors: List<String> = listOf(
        "#69F0AE", "#FEFFFE", "#FEFFF0",
        "#FED9C7", "#F9F3C4", "#AB4A37",
        "#FEFFFE", "#90C2CD", "#C3CF47",
        "#C0F1F4", "#FED9E8", "#B7DCF6",
        "#FEFFFE", "#000000", "#000000",
        "#101010", "#FEDE00", "#FFFFFF"
    )

    /**
     * Entry i is the stroke colour for strokeImageResIds[i]. Some entries are empty strings and
     * are copied into the bean unchanged.
     */
    @JvmField
    val strokeColors: List<String> = listOf(
        "", "", "",
        "#A75059", "#4A4238", "#FEFFFE",
        "#FE1837", "#465773", "#3C5C37", "#469DF3", "#FF639E", "#000000",
        "#FE8A80", "", "#FFFFFF",
        "",
        "#000000", "#000000"
    )

    @JvmField
    val backgroundColors: List<String> = listOf(
        "#000000", "#A74F59", "#000000",
        "#00000000", "#00000000", "#00000000", "#00000000", "#00000000", "#00000000", "#00000000", "#00000000",
        "#00000000", "#00000000", "#FEFFFE", "#00000000",
        "#FEDE00",
        "#00000000", "#00000000"
    )

    /**
     * Walks the indices from last to first, so the output is in reverse of the list order. For
     * example, result[0] is built from index 17: image chengpian_bg_18, foreground "#FFFFFF",
     * stroke "#000000" and background "#00000000".
     */
    fun buildCaptionStrokes(): List<CaptionStrokeBean> {
        val result = ArrayList<CaptionStrokeBean>()
        for (i in strokeImageResIds.indices.reversed()) {
            val item = CaptionStrokeBean()
            item.strokeImage = strokeImageResIds[i]
            item.foregroundColor = foregroundColors[i]
            item.strokeColor = strokeColors[i]
            item.backgroundColor = backgroundColors[i]
            result.add(item)
        }
        return result
    }
}
