/*
 * Wraps an inflated single-package item view in its generated view binding.
 */
package com.elvivan.lib_vip.adapter

import android.view.View
import com.elvivan.lib_vip.databinding.CsItemMemberPackageSingleBinding

val SingleItemBinder: (View) -> CsItemMemberPackageSingleBinding = CsItemMemberPackageSingleBinding::bind
