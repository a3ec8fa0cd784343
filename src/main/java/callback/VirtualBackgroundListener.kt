package callback

import com.elvivan.galvafen.bean.VirtualBackgroundInfoBean

/** Choices made in the virtual background panel: the background picked and its blur amount. */
interface VirtualBackgroundListener {
    fun onBackgroundChanged(imageInfoBean: VirtualBackgroundInfoBean)

    fun onBlurChanged(blur: Int)
}
