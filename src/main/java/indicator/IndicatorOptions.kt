package indicator

/** Sizes of a page indicator, in px: the width of one item and the space between two items. */
class IndicatorOptions {
    private var itemWidth: Float = 0f
    private var itemSpace: Float = 0f

    fun getItemWidth(): Float = itemWidth

    fun setItemWidth(width: Float) {
        itemWidth = width
    }

    fun getItemSpace(): Float = itemSpace

    fun setItemSpace(space: Float) {
        itemSpace = space
    }
}
