/*
 * Runs the video editor's member-related requests: the default music list, a membership check for
 * a code and the retain prompt. Each request goes through MemberModel and is composed with
 * RxSchedulers.ioToMain and the view's lifecycle provider before reporting to MusicView2. Only the
 * membership check shows a wait dialog and reports failures, while the other two ignore them.
 */
package app.ve.background

import app.network.RxSchedulers
import app.util.AppSettings
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.bean.CheckMemberBean
import com.elvivan.tici.bean.IxbeLiaBean
import com.elvivan.tici.ve.bean.MusicInfoBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MemberPresenter(view: MusicView2, model: MemberModel) : MusicBasePresenter(view, model) {

    /** Loads the default music list; failures show nothing. */
    fun getMusicList() {
        model.getMusicList().compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider()).subscribe(object : Observer<ApiResponse<String?>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(apiResponse: ApiResponse<String?>) {
                    if (apiResponse.isSuccess) {
                        // The data is an encoded string that AppSettings.decodeString turns back
                        // into JSON. Gson then reads that JSON as a list of MusicInfoBean through
                        // MusicListType, and a null result still reaches the view.
                        val list: MutableList<MusicInfoBean>? = GsonUtils.fromJson(
                            AppSettings.decodeString(apiResponse.data),
                            MusicListType().type
                        )
                        view.showMusicList(list)
                    }
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /** Membership check for [code], with the wait dialog shown while it runs. */
    fun checkMember(code: String) {
        model.checkMember(code).compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider()).subscribe(object : Observer<ApiResponse<CheckMemberBean>> {
                override fun onSubscribe(d: Disposable) {
                    // The dialog opens on subscription. Both onNext and onError close it before
                    // reporting anything.
                    view.showWaitDialog("")
                }
                override fun onNext(apiResponse: ApiResponse<CheckMemberBean>) {
                    view.dismissDialog2()
                    if (apiResponse.isSuccess) {
                        view.showMemberCheck(apiResponse.data)
                    } else {
                        // A rejected reply passes the server message and a thrown error passes its
                        // exception message, and either may be null.
                        view.onFailed(apiResponse.msg)
                    }
                }
                override fun onError(e: Throwable) {
                    view.dismissDialog2()
                    view.onFailed(e.message)
                }
                override fun onComplete() {}
            })
    }

    /** Loads the retain prompt; only a successful reply reaches the view. */
    fun getIxbeLia() {
        model.getIxbeLia().compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider()).subscribe(object : Observer<ApiResponse<IxbeLiaBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(apiResponse: ApiResponse<IxbeLiaBean>) {
                    // A rejected reply or an error is dropped, so the view is never told that the
                    // prompt failed.
                    if (apiResponse.isSuccess) {
                        view.showIxbeLia(apiResponse.data)
                    }
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
