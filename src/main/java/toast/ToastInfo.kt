package toast

import offset.IOffsetProvider
import toaststyle.ToastStyle

/**
 * What one styled toast shows: its text, duration (0 short, 1 long), gravity (0 = default) and
 * either an offset provider or a style for size, padding and position. Shown by
 * app.cover2.ToastHelper.show(ToastInfo).
 */
class ToastInfo {
    var message: CharSequence? = null
    var duration: Int = 0
    var gravity: Int = 0
    var offsetProvider: IOffsetProvider? = null
    var style: ToastStyle? = null
}
