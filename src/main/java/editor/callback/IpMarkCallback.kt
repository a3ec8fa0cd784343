package editor.callback

import com.elvivan.galvafen.ve.bean.IPMarkInfoBean

/** Watermark (IP mark) panel of the video editor. */
interface IpMarkCallback {
    fun onIPMarkChanged(bean: IPMarkInfoBean)

    fun onIPMarkCancel()

    fun onIPMarkEditingClick()
}
