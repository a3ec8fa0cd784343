package app.modules.ads.loader

import android.content.Context

/** The context an ad load uses: the application context, so a banner does not hold on to a screen. */
class AdContextHelper private constructor(val context: Context) {
    companion object {
        @JvmStatic
        fun of(context: Context): AdContextHelper = AdContextHelper(context.applicationContext ?: context)
    }
}
