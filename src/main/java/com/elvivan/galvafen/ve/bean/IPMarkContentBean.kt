/*
 * Pairs a caption string with an integer position, which start as empty and 0.
 */
package com.elvivan.galvafen.ve.bean

class IPMarkContentBean {
    var captionText: String = ""
    var captionPosition: Int = 0
}
