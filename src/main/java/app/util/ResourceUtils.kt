/*
 * Turns colour, dimension, drawable and string resource ids into values, reading them from a
 * Context, View, Fragment or list adapter. Every colour lookup ends in getColorCompat. Dimension
 * lookups end in either getDimensionPixelSize or getDimension, so for the same id and receiver the
 * many names return identical results. The ResourceUtils object repeats a few of them as static
 * methods.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Passes a null theme, so the colour is resolved from resources alone, without any theme applied.
 */
@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ResourcesCompat.getColor(resources, colorRes, null)
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this is only
 * valid between attach and detach.
 */
@ColorInt
fun Fragment.getColor(@ColorRes colorRes: Int): Int {
    return requireContext().getColorCompat(colorRes)
}
@ColorInt
fun View.getColor(@ColorRes colorRes: Int): Int {
    return context.getColorCompat(colorRes)
}

/**
 * Rounds to the nearest whole pixel. For example, a 4.5dp dimen at density 1.5 is 6.75 px, which
 * is returned as 7.
 */
fun Context.getDimenPixelSize(@DimenRes dimenRes: Int): Int {
    return resources.getDimensionPixelSize(dimenRes)
}

fun Activity.getDimenPixelSize(@DimenRes dimenRes: Int): Int {
    return resources.getDimensionPixelSize(dimenRes)
}

// ---- The same lookups under the other names callers use. Colours are @ColorInt; "Px"/"Size"/
// "Pixel" dimensions and resolveDimen are whole pixels (Int), getDimension/dimen/resolveDimension/
// dimensionPx/getDimen are exact pixels (Float). ----

private fun View.ctx(): Context = context
/**
 * Adapter lookups use the adapter's context, so they work only once that context is available.
 */
private fun BaseQuickAdapter<*, *>.ctx(): Context = context

/**
 * Each of these names resolves the same colour as getColorCompat does, differing only in the
 * receiver type.
 */
@ColorInt fun Context.color(@ColorRes id: Int): Int = getColorCompat(id)
@ColorInt fun View.color(@ColorRes id: Int): Int = ctx().getColorCompat(id)
@ColorInt fun Fragment.color(@ColorRes id: Int): Int = requireContext().getColorCompat(id)
@ColorInt fun Context.colorOf(@ColorRes id: Int): Int = getColorCompat(id)
@ColorInt fun Context.getCompatColor(@ColorRes id: Int): Int = getColorCompat(id)
@ColorInt fun Fragment.getCompatColor(@ColorRes id: Int): Int = requireContext().getColorCompat(id)
@ColorInt fun View.getResColor(@ColorRes id: Int): Int = ctx().getColorCompat(id)
@ColorInt fun Context.getResColor(@ColorRes id: Int): Int = getColorCompat(id)
@ColorInt fun View.getViewColor(@ColorRes id: Int): Int = ctx().getColorCompat(id)
@ColorInt fun Context.getColorRes(@ColorRes id: Int): Int = getColorCompat(id)
@ColorInt fun Fragment.getColorRes(@ColorRes id: Int): Int = requireContext().getColorCompat(id)
@ColorInt fun View.getColorInt(@ColorRes id: Int): Int = ctx().getColorCompat(id)
@ColorInt fun Context.getColor1(@ColorRes id: Int): Int = getColorCompat(id)
@ColorInt fun View.resolveViewColor(@ColorRes id: Int): Int = ctx().getColorCompat(id)
@ColorInt fun Context.resolveColor(@ColorRes id: Int): Int = getColorCompat(id)
@ColorInt fun View.resolveColor(@ColorRes id: Int): Int = ctx().getColorCompat(id)
@ColorInt fun Fragment.resolveColor(@ColorRes id: Int): Int = requireContext().getColorCompat(id)
@ColorInt fun BaseQuickAdapter<*, *>.resolveColor(@ColorRes id: Int): Int = ctx().getColorCompat(id)

/**
 * The JvmName is needed because Context.resolveColor already compiles to a static
 * resolveColor(Context, int). Without the rename, the two would clash on the JVM.
 */
@JvmName("resolveColorOf")
@ColorInt fun resolveColor(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)
/**
 * Renamed for the same reason: View.resolveColor has the same JVM signature.
 */
@JvmName("resolveColorOfView")
@ColorInt fun resolveColor(view: View, @ColorRes id: Int): Int = view.ctx().getColorCompat(id)
@ColorInt fun getThemeColor(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

/** Sets the text colour for the selected and the normal state. */
fun TextView.setTextColors(@ColorRes selectedColor: Int, @ColorRes normalColor: Int) {
    // A state list uses the first row that matches. The selected row therefore has to come before
    // the empty row, which matches every state.
    setTextColor(
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(context.getColorCompat(selectedColor), context.getColorCompat(normalColor))
        )
    )
}

/**
 * Returns null when the drawable cannot be loaded.
 */
fun Context.resolveDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
fun BaseQuickAdapter<*, *>.resolveDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(ctx(), id)

/**
 * Reads the string through the view's context, so the view's configuration applies.
 */
fun View.getString(@StringRes id: Int): String = ctx().getString(id)

/**
 * These all return whole pixels rounded like getDimenPixelSize, so the 6.75 px example gives 7.
 */
fun Context.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun View.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
/**
 * Fragment.resources goes through requireContext, so it throws when the fragment is not attached.
 */
fun Fragment.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun Context.getDimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun View.getDimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun Fragment.getDimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun View.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun Fragment.getDimensionPixel(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun Context.getDimensionPixel(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun View.getDimenSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun Context.getDimension2(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun Fragment.dpToPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun Context.dpToPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun BaseQuickAdapter<*, *>.dpAsPx(@DimenRes id: Int): Int = ctx().resources.getDimensionPixelSize(id)
fun Context.resolveDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun View.resolveDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun Fragment.resolveDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun BaseQuickAdapter<*, *>.resolveDimen(@DimenRes id: Int): Int = ctx().resources.getDimensionPixelSize(id)
/**
 * The JvmName avoids a JVM signature clash with Context.resolveDimen, and the next one avoids a
 * clash with the adapter extension.
 */
@JvmName("resolveDimenOf")
fun resolveDimen(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
@JvmName("resolveDimenOfAdapter")
fun resolveDimen(adapter: BaseQuickAdapter<*, *>, @DimenRes id: Int): Int = adapter.ctx().resources.getDimensionPixelSize(id)
fun dimenToPx(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
fun dimenToPixel(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
fun dp2px(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)

/**
 * These return the unrounded value, so the 6.75 px example stays 6.75.
 */
fun Context.dimen(@DimenRes id: Int): Float = resources.getDimension(id)
fun View.dimen(@DimenRes id: Int): Float = resources.getDimension(id)
fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)
fun View.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)
fun Context.resolveDimension(@DimenRes id: Int): Float = resources.getDimension(id)
fun View.resolveDimension(@DimenRes id: Int): Float = resources.getDimension(id)
fun Context.dimensionPx(@DimenRes id: Int): Float = resources.getDimension(id)
fun BaseQuickAdapter<*, *>.getDimen(@DimenRes id: Int): Float = ctx().resources.getDimension(id)

/**
 * The helpers above for callers that write `ResourceUtils.getColor(view, id)`; the first argument
 * may be a Context, a View or a Fragment.
 */
object ResourceUtils {
    // The overload is chosen by the static type of the first argument. The Fragment version throws
    // when the fragment is not attached.
    @JvmStatic @ColorInt fun getColor(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)
    @JvmStatic @ColorInt fun getColor(view: View, @ColorRes id: Int): Int = view.context.getColorCompat(id)
    @JvmStatic @ColorInt fun getColor(fragment: Fragment, @ColorRes id: Int): Int = fragment.requireContext().getColorCompat(id)
    @JvmStatic @ColorInt fun colorOf(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)
    @JvmStatic @ColorInt fun colorOf(view: View, @ColorRes id: Int): Int = view.context.getColorCompat(id)
    // All four return whole pixels, like getDimenPixelSize.
    @JvmStatic fun getDimensionPixelSize(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
    @JvmStatic fun getDimenPx(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
    @JvmStatic fun getDimenPixelSize(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
    @JvmStatic fun dimenOf(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
}
