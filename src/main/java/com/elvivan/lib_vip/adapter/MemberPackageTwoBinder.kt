/*
 * Wraps an already inflated item view in its two-package view binding, usable anywhere a function
 * from View to that binding is expected.
 */
package com.elvivan.lib_vip.adapter

import android.view.View
import com.elvivan.lib_vip.databinding.CsItemMemberPackageTwoBinding

object MemberPackageTwoBinder : (View) -> CsItemMemberPackageTwoBinding {

    override fun invoke(itemView: View): CsItemMemberPackageTwoBinding {
        return CsItemMemberPackageTwoBinding.bind(itemView)
    }
}
