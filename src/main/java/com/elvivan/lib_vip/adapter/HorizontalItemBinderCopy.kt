/*
 * Same generated bind function as HorizontalItemBinder, wrapping an inflated horizontal item view.
 */
package com.elvivan.lib_vip.adapter

import android.view.View
import com.elvivan.lib_vip.databinding.CsItemMemberPackageHorizontalBinding

val HorizontalItemBinderCopy: (View) -> CsItemMemberPackageHorizontalBinding =
    CsItemMemberPackageHorizontalBinding::bind
