// Stand-in for ViewBindingKTX's BaseRecyclerViewAdapterHelper helpers (com.dylanc.viewbinding.brvah,
// DylanCaiCoding), which no registry serves: binds an item's view with the given ViewBinding
// `bind` function and keeps the binding on the view, so each item view is bound once.
package viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// A tag key outside the app's (0x7f) and the framework's (0x01) resource packages, as View.setTag
// requires a key with a package byte of at least 2.
private const val bindingKey = 0x7eff0001

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> View.getBinding(bind: (View) -> VB): VB {
    val cached = getTag(bindingKey)
    if (cached is ViewBinding) {
        return cached as VB
    }
    return bind(this).also { setTag(bindingKey, it) }
}

fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB = itemView.getBinding(bind)

/** The same under the name some adapters use. */
fun <VB : ViewBinding> BaseViewHolder.bind(bind: (View) -> VB): VB = itemView.getBinding(bind)

object ViewBindingUtil {
    @JvmStatic
    fun <VB : ViewBinding> getBinding(holder: BaseViewHolder, bind: (View) -> VB): VB = holder.getBinding(bind)
}
