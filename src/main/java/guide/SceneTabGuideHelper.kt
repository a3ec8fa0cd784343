package guide

import com.tencent.mmkv.MMKV

/** Whether the scene tab page still shows its first-visit guide picture; kept across launches. */
object SceneTabGuideHelper {

    private const val KEY_SHOW_GUIDE = "scene_tab_show_guide"

    private val kv: MMKV by lazy { MMKV.mmkvWithID("scene_tab_guide") }

    /** True until the guide has been shown once. */
    @JvmStatic
    fun shouldShowGuide(): Boolean = kv.decodeBool(KEY_SHOW_GUIDE, true)

    @JvmStatic
    fun setShouldShowGuide(show: Boolean) {
        kv.encode(KEY_SHOW_GUIDE, show)
    }
}
