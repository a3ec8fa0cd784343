/*
 * Wraps an already inflated item view in its single-package view binding, usable anywhere a
 * function from View to that binding is expected.
 */
package com.elvivan.lib_vip.adapter

import android.view.View
import com.elvivan.lib_vip.databinding.CsItemMemberPackageSingleBinding

object MemberPackageSingleBinder : (View) -> CsItemMemberPackageSingleBinding {

    override fun invoke(itemView: View): CsItemMemberPackageSingleBinding {
        return CsItemMemberPackageSingleBinding.bind(itemView)
    }
}
