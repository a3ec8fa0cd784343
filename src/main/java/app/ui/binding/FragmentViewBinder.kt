/*
 * Contract for fragments that inflate a view binding from an inflater and parent, then expose that
 * binding.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface FragmentViewBinder<VB : ViewBinding> {
    fun Fragment.inflate(inflater: LayoutInflater, container: ViewGroup?): View

    val binding: VB
}
