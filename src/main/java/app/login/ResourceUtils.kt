/*
 * Kotlin extensions that resolve a string resource id through the Resources of a Context or View.
 */
package app.login

import android.content.Context
import android.view.View
import androidx.annotation.StringRes

fun Context.getContextString(@StringRes id: Int): String {
    return getResources().getString(id)
}

fun View.getViewString(@StringRes id: Int): String {
    return getResources().getString(id)
}
