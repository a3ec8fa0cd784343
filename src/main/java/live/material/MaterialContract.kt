package live.material

import com.elvivan.galvafen.bean.LiveVirtualDefaultBean
import mvp.MvpView

/** Contract of one background category page of the virtual live room (LiveDefaultSecondFragment). */
class MaterialContract {
    interface MaterialView : MvpView {
        /** One page of backgrounds of the category; [pageNum] is the page that was asked for. */
        fun getPackageAndBgImageDataCallback(defaultBeans: List<LiveVirtualDefaultBean>?, pageNum: Int)
    }
}
