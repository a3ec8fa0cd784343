/*
 * Wraps an inflated two-package item view in its generated view binding.
 */
package com.elvivan.lib_vip.adapter

import android.view.View
import com.elvivan.lib_vip.databinding.CsItemMemberPackageTwoBinding

val TwoItemBinder: (View) -> CsItemMemberPackageTwoBinding = CsItemMemberPackageTwoBinding::bind
