/*
 * Holds the cover image reference that VIPRotationImageAdapter loads into each carousel item.
 */
package com.elvivan.lib_vip.bean

class CarouselTextImageBean(val coverImage: String)
