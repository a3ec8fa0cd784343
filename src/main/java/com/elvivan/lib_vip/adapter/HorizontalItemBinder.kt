/*
 * Wraps an already inflated horizontal item view in its generated view binding.
 */
package com.elvivan.lib_vip.adapter

import android.view.View
import com.elvivan.lib_vip.databinding.CsItemMemberPackageHorizontalBinding

val HorizontalItemBinder: (View) -> CsItemMemberPackageHorizontalBinding =
    CsItemMemberPackageHorizontalBinding::bind
