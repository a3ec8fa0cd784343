/*
 * Holds a video's path, URI, duration, size and names, each with a default.
 */
package com.elvivan.galvafen.bean

data class RecentVideoBean (
    var path:String?=null,
    var uri:String?=null,
    var duration:Long=0,
    var width:Int=0,
    var height:Int=0,
    var name:String?=null,
    var bucketName:String?=null,
)
