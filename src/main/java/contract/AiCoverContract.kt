package contract

import app.login.LoginStateListener
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.lib_common_new.bean.PreviewInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.bean.PromotionMaterialBean
import com.elvivan.module.bean.VipTopBean
import entity.ControlState
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpView
import view.FrameListener

/**
 * Backend the effect-kit controls send their settings to. Every call carries the timestamp of the
 * last rendered frame (-1 before the first frame).
 */
interface AiCoverContract {
    fun setIntValue(timestamp: Long, key: String, value: Any)
    fun setFloatValue(timestamp: Long, key: String, value: Any)
    fun setRaw(timestamp: Long, key: String, value: Any)
    fun setMap(timestamp: Long, param: LinkedHashMap<String, Any>)
    fun setMapEntries(timestamp: Long, param: LinkedHashMap<String, Any>)
    fun getDouble(timestamp: Long, key: String): Double?
    fun getDoubleArray(timestamp: Long, key: String): DoubleArray?
    fun getFloatArray(timestamp: Long, key: String): FloatArray?
    fun getString(timestamp: Long, key: String): String?
    fun setString(timestamp: Long, name: String, string: String)
    fun remove(timestamp: Long, name: String)
    fun setEnabled(timestamp: Long, enabled: Boolean)

    /** Registers [listener] to be called on the next rendered frame for the control in [state]. */
    fun registerFrameListener(state: ControlState, listener: FrameListener)

    /**
     * The screen side shared by the splash login flow, the VIP center, the promotion materials
     * and the preview pager. Each screen overrides the callbacks of its own presenter; the rest
     * do nothing.
     */
    interface View : LoginStateListener {
        override fun startLogin() {}

        override fun sendSmsCodeSuccess() {}

        fun touristLoginFailed() {}

        fun showSceneConfig(list: List<ReloadingBean>?) {}

        fun showSceneMaterials(list: List<ReloadingBean>?) {}

        fun requestTopCardsCallback(list: List<VipTopBean>) {}

        fun requestMaterialsCallback(list: MutableList<PromotionMaterialBean>) {}

        fun requestVideoPreviewListCallback(list: List<PreviewInfoBean>?, mHasPrePage: Boolean, mHasNextPage: Boolean) {}
    }

    /** The preview pager's view. */
    interface PreviewView : View

    /**
     * The presenter side matching [View]: the splash login steps and the preview list requests.
     * Each presenter implements the steps of its screen.
     */
    interface Presenter {
        fun loadSceneConfig() {}
        fun loadVideoFormat() {}
        fun checkLogin() {}
        fun loadNewSceneConfig() {}
        fun reportActiveLog() {}
        fun loadSceneMaterials() {}
        fun reportEcpm(message: String?) {}
        fun handleEvent(eventType: String?, handled: Boolean) {}

        fun requestSpecialPreviewList(collectionId: String?, materialId: Long, state: Int) {}
        fun requestReloadingPreviewList(categoryId: Long, state: Int, materialId: Long) {}
        fun requestSearchPreviewList(hotId: Long, materialId: Long, state: Int) {}
        fun requestCollectionPreviewList(collectionId: String?, materialId: Long, state: Int) {}
    }

    /** A paged list of special-topic items (CSReloadingSpecialDetailsActivity). */
    interface PagingListView : MvpView {
        fun requestSpecialDetailsListCallback(data: BasePagingBean<CSReloadingMultitypeBean>?)
    }

    interface SpecialDetailsPresenter {
        fun loadSpecialDetails(categoryId: String?, page: Int)
    }
}
