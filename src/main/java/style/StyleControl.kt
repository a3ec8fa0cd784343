/*
 * A deferred control that carries one integer style. Each assignment is mirrored into the raw
 * bundle data, and the style is exposed as the only settings entry.
 */
package style

import backend.ControlBackend
import app.factory.KitServiceHolder
import entity.BundleData
import solbeTro.DeferredControl

/**
 * 样式控件，仅承载样式配置（[style] 字段）。
 */
class StyleControl(
    controlBundle: BundleData
) : DeferredControl(controlBundle) {

    /** 控件样式（-1=未设置） */
    var style: Int = StyleConstants.STYLE_UNSET
        set(value) {
            field = value
            // The initial unset value is never written raw; only explicit assignments reach the
            // bundle.
            setRaw("style", value)
        }

    override val settings: LinkedHashMap<String, Any>
        get() = linkedMapOf(
            "style" to style,
        )

    override val backend: ControlBackend
        get() = KitServiceHolder.Companion.getInstance().getBackend()
}
