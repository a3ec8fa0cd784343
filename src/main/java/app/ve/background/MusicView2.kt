/*
 * View contract that receives a music list, a member check result and an IxbeLiaBean result. Its
 * showMusicList takes only the list, with no end-of-list flag.
 */
package app.ve.background

import app.base.view.BaseView
import com.elvivan.tici.bean.CheckMemberBean
import com.elvivan.tici.bean.IxbeLiaBean
import com.elvivan.tici.ve.bean.MusicInfoBean

interface MusicView2 : BaseView {
    fun showMusicList(musicList: MutableList<MusicInfoBean>?)
    fun showMemberCheck(checkMemberBean: CheckMemberBean)
    fun showIxbeLia(ixbeLiaBean: IxbeLiaBean)
}
