package app.core

import app.factory.KitServiceHolder
import app.scene.AvatarAnimator

/**
 * 基础会话状态：持有 active/lastSeen 两个字段与延迟创建的可视化状态对象 [state]
 */
abstract class KitBaseState {
    /**
     * 会话是否活跃，默认 `false`
     */
    var active: Boolean = false

    /**
     * 最近一次交互时间戳，默认 `-1`
     */
    var lastSeen: Long = -1L

    /**
     * 会话的可视化状态对象
     *
     * - 首次访问时通过 [KitServiceHolder] 创建。
     */
    val state: AvatarAnimator by lazy { KitServiceHolder.instance.createAnimator() }

    /**
     * 标签：前缀 `KIT_PTA_` 加伴生对象的类名
     */
    companion object {
        /**
         * Here javaClass is the companion's class, so every subclass gets the same tag,
         * KIT_PTA_app.core.KitBaseState$Companion, not its own name.
         */
        val TAG:String = "KIT_PTA_${javaClass.name}"
    }
}
