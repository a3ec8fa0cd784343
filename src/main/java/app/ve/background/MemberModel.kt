package app.ve.background

import app.base.view.BaseModel
import app.network.ApiClient
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.bean.CheckMemberBean
import com.elvivan.tici.bean.IxbeLiaBean
import io.reactivex.Observable

/** Data of the video editor: default music, membership check and the retain prompt. */
class MemberModel : BaseModel() {
    /** The first page of the music list, encoded as in MusicModel. */
    fun getMusicList(): Observable<ApiResponse<String?>> {
        return ApiClient.getService().getMusicList(1)
    }

    fun checkMember(code: String): Observable<ApiResponse<CheckMemberBean>> {
        return ApiClient.getService().checkMember(code)
    }

    fun getIxbeLia(): Observable<ApiResponse<IxbeLiaBean>> {
        return ApiClient.getService().getIxbeLia()
    }
}
