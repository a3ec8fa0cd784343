/*
 * Inflates the FragmentIpMarkBinding layout and pairs it with a DefaultSpec presenter over a plain
 * BaseModel, adding no views, listeners or data loading of its own. Everything else comes from
 * BaseBindingFragment, and newInstance only constructs it without arguments.
 */
package com.elvivan.tici.ve.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentIpMarkBinding
import app.base.view.BaseModel
import app.base.view.DefaultSpec
import app.base.view.Spec

class VeTailFragment : BaseBindingFragment<FragmentIpMarkBinding, DefaultSpec>(), Spec {

    companion object {
        fun newInstance(): VeTailFragment {
            return VeTailFragment()
        }
    }

    override fun createPresenter(): DefaultSpec {
        return DefaultSpec(this, BaseModel())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIpMarkBinding {
        return FragmentIpMarkBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
