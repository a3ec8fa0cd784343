/*
 * Pairs a total book count with a mutable list that starts empty.
 */
package com.elvivan.module.bean

class FolderFatherBean {
    var totalBookCount: Int = 0
    var list: MutableList<PromptBookBean> = mutableListOf()
}
