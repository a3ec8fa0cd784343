package offset

import android.content.Context

/** Position, text size and vertical padding of a styled toast (see toast.ToastInfo). */
interface IOffsetProvider {
    fun getXOffset(context: Context?): Int
    fun getYOffset(): Int
    fun getTextSize(context: Context?): Float
    fun getPaddingVertical(context: Context?): Int
}
