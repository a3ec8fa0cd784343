/*
 * A single call asks for scene material by scene id and function id.
 */
package com.elvivan.module.auth.interfaces.sence

/**
 * 鉴权后场景素材 request.
 */
interface ISence {
    fun requestAuthAfterSenceInfo(sceneId: Int, functionId: Long)
}
