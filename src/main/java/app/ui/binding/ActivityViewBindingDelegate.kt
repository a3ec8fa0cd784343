/*
 * Keeps an activity's view binding, building it from the generic type and setting its root as
 * content.
 */
package app.ui.binding

import android.app.Activity
import androidx.viewbinding.ViewBinding

class ActivityViewBindingDelegate<VB : ViewBinding> : ViewBindingProvider<VB> {

    lateinit var _binding: VB

    override val binding: VB
        get() = _binding

    /**
     * Call this before reading binding, because reading the lateinit field earlier throws.
     */
    override fun Activity.inflate() {
        _binding = ViewBindingInflater.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
    }
}
