/*
 * Binding-only fragment that inflates FragmentIpMarkBinding through its base class and adds
 * nothing beyond a factory method.
 */
package com.elvivan.galvafen.ve.fragment

import com.elvivan.galvafen.databinding.FragmentIpMarkBinding
import me.charity.core.base.fragment.BaseBindingFragment

class VeTailFragment : BaseBindingFragment<FragmentIpMarkBinding>() {

    companion object {
        fun newInstance(): VeTailFragment = VeTailFragment()
    }
}
