package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so download state travels with the bean
 * and new fields belong there. Every parameter has a default, which gives a no-argument
 * constructor.
 */
@Parcelize
data class CoverWordArtBean(
    var id:Long=0,// 文件包id
    var name:String="",// 文件包名称
    var coverUrl:String="",// 封面图标URL
    var zipUrl:String="",// 文件包下载地址
    var isVip:String="",// 是否VIP
    var vipLevel:String="",// VIP等级
    var assetType:Int=18,// 资源类型，默认 18
    var sort:Int=0,// 排序字段

    var coverImageResId:Int=0,

    // 下载相关属性
    var uuid: String="",              // 资源 UUID
    var version:Int= 0,              // 资源版本号
    var packageFileName: String="",   // 原始下载文件名
    var packageLocalPath: String="",  // 本地下载路径
    var licLocalPath: String="",      // 本地下载 .lic 路径
    var isDownloaded: Boolean=false,  // 是否已下载到本地
    var isInstalled:Boolean=false,     // 是否已安装
    var isDownloading:Boolean=false,

    var downloadProgress:Int = 0,
    var rendererPackageId: String = "",

) : Parcelable
