package app.makeup

import app.util.AppSettings
import com.elvivan.tici.faceunity.entity.MakeupCombinationBean

/**
 * 美妆状态码
 */
abstract class MakeupState(){
    /**
     * 获取标签的总数目
     */
    abstract fun getCount(): Int

    /**
     * 设置当前标签
     */
    abstract fun setIndex(position:Int)

    /**
     * 设置强度
     */
    abstract fun setIntensity(currentIntensity:Double)


    /**
     * Returns the combination list currently held by this state.
     */
    abstract fun getCombinations(): ArrayList<MakeupCombinationBean>


    /**
     * Adds one combination to that list.
     */
    abstract fun addCombination(combination: MakeupCombinationBean)

    /** Index of the chosen combination, -1 while none is chosen; setting it also calls [setIndex]. */
    var selectedIndex: Int = -1
        set(value) {
            field = value
            setIndex(value)
        }

    /** The combination last put into effect. */
    var appliedCombination: MakeupCombinationBean? = null
        private set

    /** Puts [combination] into effect and keeps it as the saved makeup setting. */
    open fun applyCombination(combination: MakeupCombinationBean) {
        appliedCombination = combination
        AppSettings.saveFaceMakeupSetting(combination)
    }
}
