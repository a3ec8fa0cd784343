// String.loadImage(): the text handed to RichText, whose into() puts it into a TextView.
package loader

import com.zzhoujay.richtext.RichText

fun String.loadImage() = RichText.from(this)
