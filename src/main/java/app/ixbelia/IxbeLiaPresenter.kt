/*
 * Fetches scene material over HTTP and passes its first item to the view. It also picks a stored
 * or fixed prompt message for the view. Both paths report only through the bound View2 and return
 * nothing to the caller.
 */
package app.ixbelia

import com.elvivan.galvafen.bean.IxbeLiaBean
import com.elvivan.module.utils.MyMMKVUtil
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class IxbeLiaPresenter @Inject constructor() :
    MvpPresenter2<IxbeLiaContract.View2>(), IxbeLiaContract.Presenter {
    override fun loadRemind(type: Int) {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", if (type == 1) 9051 else 9052)
            .toObservableResponseList(IxbeLiaBean::class.java)
            .retryWhen(RetryDelay)
            .lifeOnMain(view.bindLifecycleOwner())
            .subscribe {
                // Only the first item is passed on, and an empty list leaves the view unchanged.
                if(it.isNotEmpty())view.setRemind(type,it[0])
            }
    }

    // Retries the request 5 seconds after each error.
    object RetryDelay : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
            return errors.delay(5, TimeUnit.SECONDS)
        }

    }

    override fun showRandomSoup() {
        val chickenSoupList = MyMMKVUtil.loadChickenSoupList()
        // A null or empty stored list falls back to the fixed text. Otherwise, the content of one
        // entry picked at random is shown.
        val msg = if (chickenSoupList.isNullOrEmpty()) "人生如逆旅，我亦是行人。" else chickenSoupList.random().content
        view.setPromptMessage(msg)
    }


}
