package backgroundtab

import com.elvivan.galvafen.bean.VirtualBackgroundTabBean
import mvp.MvpView

/** Contract of the virtual background picker: its category tabs. */
class TabContract {
    interface View : MvpView {
        fun getVirtualBackgroundTabListCallback(data: List<@JvmWildcard VirtualBackgroundTabBean>?)
    }
}
