package toaststyle

import android.content.Context

/** Padding, icon size, text size and vertical offset of a styled toast (see toast.ToastInfo). */
interface ToastStyle {
    fun getPadding(context: Context?): Int
    fun getIconSize(context: Context?): Int
    fun getTextSize(context: Context?): Float
    fun getYOffset(): Int
}
