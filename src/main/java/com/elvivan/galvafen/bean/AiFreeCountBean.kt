/*
 * Two mutable Int fields that both start at zero; it is not a data class, so it gets no generated
 * equals or copy.
 */
package com.elvivan.galvafen.bean

class AiFreeCountBean {
    /**
     * AI免费次数统计
     */
    var count = 0
    var vipType = 0
}
