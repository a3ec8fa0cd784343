/*
 * Holds one text string for a carousel entry, fixed at construction.
 */
package com.elvivan.lib_vip.bean

class CarouselTextBean(val content: String)
