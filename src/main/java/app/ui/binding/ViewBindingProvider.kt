package app.ui.binding

import android.app.Activity
import androidx.viewbinding.ViewBinding

/**
 * 用于 Activity 的 ViewBinding 代理
 */
interface ViewBindingProvider<VB : ViewBinding> {

    /**
     * Implementations set binding here, so call this before reading binding.
     */
    fun Activity.inflate()

    val binding : VB

}
