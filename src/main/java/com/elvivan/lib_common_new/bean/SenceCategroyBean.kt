package com.elvivan.lib_common_new.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 场景分类 / 专题: a category tab or a collection with its thumbnail.
 */
@Parcelize
data class SenceCategroyBean(
    var id: Long = 0,
    var name: String? = null,
    var thumbnail: String? = null,
    /** The sub-categories of this category (its tabs). */
    var children: ArrayList<SenceCategroyBean>? = null,
) : Parcelable, Serializable
