/*
 * Requests the music list for a play status, following the same schedule-then-lifecycle chain as
 * the background presenters. A successful response carries its list as a string. That string is
 * passed through AppSettings.decodeString and then parsed by Gson into music beans. The view
 * always gets a list or null plus an end flag.
 */
package app.ve.background

import app.network.RxSchedulers
import app.util.AppSettings
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.MusicInfoBean
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MusicListPresenter(view: MusicView, model: MusicModel) : MusicPresenterBase(view, model) {
    fun loadMusic(playStatus: Int) {
        model.getMusicList(playStatus).compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider()).subscribe(object : Observer<ApiResponse<String?>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(apiResponse: ApiResponse<String?>) {
                    if (apiResponse.isSuccess) {
                        // MusicListType supplies the generic List type Gson needs to build typed
                        // elements.
                        val list: List<MusicInfoBean?>? = GsonUtils.fromJson(
                            AppSettings.decodeString(apiResponse.data),
                            MusicListType().type
                        )
                        view.showMusicList(list, apiResponse.isNothing)
                    } else {
                        // A response that is not a success is reported as null with the end flag
                        // set to true.
                        view.showMusicList(null, true)
                    }
                }

                override fun onError(e: Throwable) {
                    // A network or stream error reports null with false.
                    view.showMusicList(null, false)
                }

                override fun onComplete() {}
            })
    }
}
