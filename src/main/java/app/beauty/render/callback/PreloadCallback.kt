package app.beauty.render.callback

import app.beauty.render.face.data.BeautyParamSource
import app.makeup.MakeupState
import com.elvivan.tici.faceunity.data.FaceBeautyDataFactory
import com.elvivan.tici.faceunity.entity.MakeupCombinationBean

/**
 * Beauty data of a camera screen that is handed to its renderer: the beauty parameters
 * ([beautySource], also reachable as [beauty]) and the makeup combinations ([makeupSource], also
 * [makeup]). The renderer calls onPrepared / onReady once its engine runs; from then on [isPrepared]
 * is true. [level] is the beauty level the screen starts with; orientation and level changes are
 * passed on to the screen's listener.
 */
class PreloadCallback(
    var level: Int,
    private val listener: FaceBeautyDataFactory.BeautyDataListener?
) {
    @JvmField
    val beautySource = BeautyParamSource()

    @JvmField
    val beauty = beautySource

    @JvmField
    val makeupSource: MakeupState = MakeupList()

    @JvmField
    val makeup = makeupSource

    @Volatile
    var isPrepared = false
        private set

    fun onPrepared() {
        isPrepared = true
    }

    fun onReady() = onPrepared()

    fun changeLevel(index: Int) {
        level = index
        listener?.onLevelChanged(index)
    }

    fun changeLandscape(isLandscape: Boolean) {
        listener?.onLandscapeChanged(isLandscape)
    }

    /** The makeup combinations of the panel and the one chosen (index, strength). */
    private class MakeupList : MakeupState() {
        private val combinations = ArrayList<MakeupCombinationBean>()
        private var index = -1

        override fun getCount(): Int = combinations.size

        override fun setIndex(position: Int) {
            index = position
        }

        override fun setIntensity(currentIntensity: Double) {
            combinations.getOrNull(index)?.intensity = currentIntensity
        }

        override fun getCombinations(): ArrayList<MakeupCombinationBean> = combinations

        override fun addCombination(combination: MakeupCombinationBean) {
            combinations.add(combination)
        }
    }
}
