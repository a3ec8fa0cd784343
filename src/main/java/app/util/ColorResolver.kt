/*
 * Resolves colour, string and dimension resources from a Context, View or Fragment owner, or from
 * the application when no owner is given. Every owner method first turns the owner into a Context
 * through contextOf and then asks that context or its resources. Many methods are aliases with the
 * same body, so a change to one lookup has to be repeated in each alias.
 */
package app.util

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils

/**
 * Colour, dimension and string lookups. [owner] is a Context, a View or a Fragment (attached);
 * the one-argument colour lookups use the application context.
 */
object ColorResolver {

    /**
     * A Fragment goes through requireContext, so a detached fragment throws IllegalStateException.
     * Any other owner type throws IllegalArgumentException naming its class.
     */
    private fun contextOf(owner: Any): Context = when (owner) {
        is Context -> owner
        is View -> owner.context
        is Fragment -> owner.requireContext()
        else -> throw IllegalArgumentException("No context in ${owner.javaClass.name}")
    }

    /**
     * Both one-argument colour lookups use the application from Utils.getApp(), so they need no
     * owner and always give the same result.
     */
    @JvmStatic @ColorInt fun getColor(@ColorRes id: Int): Int = Utils.getApp().getColorCompat(id)
    @JvmStatic @ColorInt fun resolveColor(@ColorRes id: Int): Int = Utils.getApp().getColorCompat(id)
    @JvmStatic @ColorInt fun getColor(owner: Any, @ColorRes id: Int): Int = contextOf(owner).getColorCompat(id)
    @JvmStatic @ColorInt fun getColorCompat(owner: Any, @ColorRes id: Int): Int = contextOf(owner).getColorCompat(id)
    @JvmStatic @ColorInt fun resolveColor(owner: Any, @ColorRes id: Int): Int = contextOf(owner).getColorCompat(id)
    @JvmStatic @ColorInt fun resolve(owner: Any, @ColorRes id: Int): Int = contextOf(owner).getColorCompat(id)
    @JvmStatic @ColorInt fun color(owner: Any, @ColorRes id: Int): Int = contextOf(owner).getColorCompat(id)
    @JvmStatic @ColorInt fun getViewColor(owner: Any, @ColorRes id: Int): Int = contextOf(owner).getColorCompat(id)

    @JvmStatic fun getString(owner: Any, @StringRes id: Int): String = contextOf(owner).getString(id)
    @JvmStatic fun string(owner: Any, @StringRes id: Int): String = contextOf(owner).getString(id)

    /** Exact pixels. */
    @JvmStatic fun getDimension(owner: Any, @DimenRes id: Int): Float = contextOf(owner).resources.getDimension(id)
    /**
     * getDimension keeps the fraction, so 10dp at density 2.625 gives 26.25.
     */
    @JvmStatic fun dimen(owner: Any, @DimenRes id: Int): Float = contextOf(owner).resources.getDimension(id)
    @JvmStatic fun resolveDimen(owner: Any, @DimenRes id: Int): Float = contextOf(owner).resources.getDimension(id)

    /** Whole pixels. */
    @JvmStatic fun getDimenPx(owner: Any, @DimenRes id: Int): Int = contextOf(owner).resources.getDimensionPixelSize(id)
    /**
     * getDimensionPixelSize rounds to whole pixels, so 10dp at density 2.625 gives 26. It also
     * raises any nonzero size to at least 1 pixel.
     */
    @JvmStatic fun getDimensionPixelSize(owner: Any, @DimenRes id: Int): Int = contextOf(owner).resources.getDimensionPixelSize(id)
    @JvmStatic fun getViewDimensionPixel(owner: Any, @DimenRes id: Int): Int = contextOf(owner).resources.getDimensionPixelSize(id)
}
