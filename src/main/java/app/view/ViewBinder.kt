/*
 * Contract for ad views: create a view per type, then bind ad T.
 */
package app.view

import ad.NativeAd
import android.content.Context
import android.view.View

interface ViewBinder<T : NativeAd> {
    fun createView(context: Context, viewType: Int): View?
    fun bind(view: View?, nativeAd: T)
}
