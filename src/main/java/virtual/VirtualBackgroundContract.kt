package virtual

import com.elvivan.galvafen.bean.VirtualBackgroundInfoBean
import mvp.MvpView

/** Contract of one category page of virtual backgrounds (portrait and landscape pages). */
interface VirtualBackgroundContract {
    interface View : MvpView {
        /** One page of the category; [hasMore] is false once the last page has arrived. */
        fun getVirtualBackgroundListCallback(list: List<@JvmWildcard VirtualBackgroundInfoBean>?, page: Int, hasMore: Boolean)
    }
}
