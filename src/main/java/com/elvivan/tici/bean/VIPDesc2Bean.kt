/*
 * Mutable record: id defaults to 0, all strings nullable, defaulting empty.
 */
package com.elvivan.tici.bean

class VIPDesc2Bean {

    var id: Long = 0
    var name: String? = ""
    var keyword: String? = ""
    var description: String? = ""
    var pay_ways: String? = ""
}
