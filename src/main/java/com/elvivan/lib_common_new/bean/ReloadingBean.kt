package com.elvivan.lib_common_new.bean

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 场景素材 (a scene material item of /open/common/scene/material/list: banners, home menu entries,
 * guide pages, shortcuts, reloading/preview items). routePath is the jump link; its "routePath"
 * query parameter is the ARouter path to open and the other query parameters go along as extras.
 */
@Parcelize
data class ReloadingBean(
    var id: Long = 0,
    var functionId: Long = 0,
    var materialId: Long = 0,
    var categoryId: Long = 0,
    var name: String? = null,
    var content: String? = null,
    var coverImage: String? = null,
    var showImage: String = "",
    var materialUrl: String? = null,
    var routePath: String? = null,
    var materialType: String? = null,
    var storeType: String? = null,
    var specialId: String? = null,
    var wide: Float = 0f,
    var height: Float = 0f,
    var is_free: Boolean = false,
    var type: Int = 0,
    /** 菜单样式 of a home menu: 1 two columns, 2 six columns, 3 staggered, 4 four columns */
    var styleType: Int = 1,
    var pageFrom: Int = 0,
    /** 本地图片路径 (filled in after the cover image is downloaded) */
    var imageDesPath: String? = null,
    var isChecked: Boolean = false,
    /** 扩展参数: a JSON object as text (e.g. a collected-info record's purpose and usage). */
    var extensionParamsObject: String? = null,
) : Parcelable, Serializable, MultiItemEntity {

    /** The list item type is [type]. */
    override val itemType: Int
        get() = type


    /** Whether materialUrl points at a video file (by its extension). */
    val isVideo: Boolean
        get() {
            val path = materialUrl?.let { Uri.parse(it).path } ?: return false
            val ext = path.substringAfterLast('.', "").lowercase()
            return ext in VIDEO_EXTENSIONS
        }

    /** The ARouter path inside routePath (its "routePath" query parameter), or "" */
    val realRoutePath: String
        get() = routeUri()?.getQueryParameter("routePath") ?: ""

    /** The query of routePath without its "routePath" parameter, e.g. "type=1&id=2" */
    val routeParamId: String
        get() {
            val uri = routeUri() ?: return ""
            return uri.queryParameterNames.filter { it != "routePath" }
                .joinToString("&") { name -> "$name=${Uri.encode(uri.getQueryParameter(name) ?: "")}" }
        }

    /**
     * The image url with the OSS resize parameter for the given width (w, in px) appended.
     */
    fun getResizeImageUrlWithWidth(width: Int): String {
        val url = coverImage ?: materialUrl ?: return ""
        if (url.isEmpty()) return url
        val separator = if (url.contains("?")) "&" else "?"
        return "${url}${separator}x-oss-process=image/resize,w_$width"
    }

    /**
     * Opens realRoutePath with the route's query parameters and [bundle] as extras; with
     * [finishCurrent] the calling activity is finished afterwards. Does nothing when the bean has
     * no route.
     */
    fun jumpToAnyWhereWithRoute(context: Context, bundle: Bundle? = null, finishCurrent: Boolean = false) {
        val path = realRoutePath.ifEmpty { routePath?.takeIf { it.startsWith("/") } ?: "" }
        if (path.isEmpty()) return
        val extras = Bundle()
        routeUri()?.let { uri ->
            if (uri.isHierarchical) {
                for (name in uri.queryParameterNames) {
                    if (name != "routePath") extras.putString(name, uri.getQueryParameter(name))
                }
            }
        }
        bundle?.let { extras.putAll(it) }
        ARouter.getInstance().build(path).with(extras).navigation(context)
        if (finishCurrent && context is Activity) {
            context.finish()
        }
    }

    private fun routeUri(): Uri? {
        val route = routePath
        if (route.isNullOrEmpty()) return null
        val uri = Uri.parse(route)
        return if (uri.isHierarchical) uri else null
    }

    companion object {
        private val VIDEO_EXTENSIONS = setOf("mp4", "mov", "m4v", "3gp", "avi", "mkv", "webm", "flv", "m3u8", "ts")
    }
}
