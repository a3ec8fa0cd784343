/*
 * Wraps a segment engine as a deferred control that keys out a colour. Colour, flag and threshold
 * properties write their values through setRaw as they change. Coordinate, safe-area scale and the
 * segment create or remove calls hand engine work to scheduleCallback under a key, passing the
 * control's timestamp. The settings map and snapshot are rebuilt from the current property values.
 */
package app.filter

import app.factory.KitServiceHolder
import segment.SafeAreaConfig
import segment.SegmentEngine
import entity.ColorRgbaData
import entity.BundleData
import entity.ControlState
import entity.Coordinate2DData
import solbeTro.DeferredControl

class ChromaKeyFilter(controlBundle: BundleData) : DeferredControl(controlBundle) {
    private val engine: SegmentEngine
    /**
     * The safe-area part is built from the current scale and coordinate, so it reflects the latest
     * setter calls.
     */
    override fun snapshot(): ControlState = ControlState(
        this.bundle,
        this.settings,
        this.isEnabled(),
        SafeAreaConfig(this.safeAreaScale,
        this.coordinate.x,
        this.coordinate.y)
    )


    /**
     * Rebuilt on each read, with keyColor in its array form; is_bgra and is_use_template are left
     * out of this map.
     */
    override val settings: LinkedHashMap<String, Any> get() {
        return linkedMapOf(
            "key_color" to keyColor.toArray(),
            "chroma_thres" to chromaThres,
            "chroma_thres_T" to chromaThresT,
            "alpha_L" to alphaL
        )
    }

    init {
        this.engine = KitServiceHolder.engineFactory().createSegmentEngine()
    }
    /**
     * Stored as raw parameter 1.0 when true and 0.0 when false.
     */
    var isBgra: Boolean = false
        set(value) {
            field = value
            setRaw("is_bgra", if (value) 1.0 else 0.0)
        }

    var useTemplate: Double = 0.0
        set(value) {
            field = value
            setRaw("is_use_template", value)
        }

    var keyColor: ColorRgbaData = ColorRgbaData(0.0, 255.0, 0.0)
        set(value) {
            field = value
            setRaw("key_color", value.toArray())
            // 若已有对应参数值，则同步到相应属性
            getDouble("chroma_thres")?.let { chromaThres = it.toDouble() }
            getDouble("chroma_thres_T")?.let { chromaThresT = it.toDouble() }
            getDouble("alpha_L")?.let { alphaL = it.toDouble() }
        }

    var chromaThres: Double = 0.50
        set(value) {
            field = value
            setRaw("chroma_thres", value)
        }
    var chromaThresT: Double = 0.30
        set(value) {
            field = value
            setRaw("chroma_thres_T", value)
        }
    var alphaL: Double = 0.66
        set(value) {
            field = value
            setRaw("alpha_L", value)
        }

    var coordinate = Coordinate2DData(0.5, 0.5)
        set(value) {
            field = value
            // This setter and the safeAreaScale setter both use the "coordinate" key, and each
            // sends x, y and scale together.
            scheduleCallback("coordinate") {
                engine.updateCoordinate(this.timestamp, this.safeAreaScale, value.x, value.y)
            }
        }
    var safeAreaScale = 1.0
        set(value) {
            field = value
            scheduleCallback("coordinate") {
                engine.updateCoordinate(this.timestamp, value, coordinate.x, coordinate.y)
            }
        }
    fun removeBgSegment() {
        scheduleCallback("removeBgSegment") {
            engine.removeBg(this.timestamp)
        }
    }
    fun removeSafeAreaSegment() {
        // Clears the template flag before queueing removal, while createSafeAreaSegment sets it to
        // 1.0.
        useTemplate = 0.0
        scheduleCallback("removeSafeAreaSegment") {
            engine.removeSafeArea(this.timestamp)
        }
    }
    fun createSafeAreaSegment(rgba: ByteArray, w: Int, h: Int, ) {
        useTemplate = 1.0
        scheduleCallback("createSafeAreaSegment") {
            this.engine.createSafeArea(this.timestamp, rgba, w, h)
        }
    }

    fun createBgSegment(rgba: ByteArray, w: Int, h: Int, ) {
        scheduleCallback("createBgSegment") {
            this.engine.createBg(this.timestamp, rgba, w, h)
        }
    }

    /**
     * Returns the same engine instance created in init.
     */
    override val backend: SegmentEngine get() {
        return this.engine
    }



}
