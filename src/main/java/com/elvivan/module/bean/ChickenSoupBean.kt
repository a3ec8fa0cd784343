/*
 * Holds one nullable piece of text content as a data class.
 */
package com.elvivan.module.bean

data class ChickenSoupBean(var content: String?)
