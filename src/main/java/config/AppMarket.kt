package config

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** The app's page in an app market: rating the app and updating it go there. */
object AppMarket {

    private fun marketIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** Whether a market app is installed that can show the app's page (to rate it). */
    @JvmStatic
    fun isCommentSupported(context: Context): Boolean =
        marketIntent(context).resolveActivity(context.packageManager) != null

    /** Opens the app's page in a market app; returns false when there is none. */
    @JvmStatic
    fun openMarket(context: Context): Boolean = try {
        context.startActivity(marketIntent(context))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
