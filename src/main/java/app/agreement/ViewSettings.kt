/*
 * Sets a view's visibility from integers read through MyMMKVUtil. Each method shows the view only
 * when its stored value equals 1 and hides it for any other value. The values are read when the
 * method is called, so a view must be passed again after a setting changes.
 */
package app.agreement

import android.view.View
import com.elvivan.module.utils.MyMMKVUtil
import Router.hideView
import Router.showView

object ViewSettings {
    /**
     * 根据配置的分页大小，决定是否显示指定视图容器，分页大小为1时显示
     *
     * view 要控制显示或隐藏的视图容器
     */
    @JvmStatic
    fun applyPrivacyLayout(view: View) {
        if (MyMMKVUtil.getPageSize() == 1) {
            view.showView()
        } else {
            view.hideView()
        }
    }

    /**
     * 根据运动设置决定视图可见性
     * 设置为1时显示，否则隐藏
     */
    @JvmStatic
    fun applyMotionSetting(view: View) {
        if (MyMMKVUtil.getMotionSetting() == 1) {
            view.showView()
        } else {
            view.hideView()
        }
    }

    /**
     * 根据排序设置决定视图可见性
     * 设置为1时显示，否则隐藏
     */
    @JvmStatic
    fun applyThemeSetting(view: View) {
        // This method reads the sort order, whatever its name says.
        if (MyMMKVUtil.getSortOrder() == 1) {
            view.showView()
        } else {
            view.hideView()
        }
    }
}
