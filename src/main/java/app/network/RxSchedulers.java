/*
 * Reusable transformer for compose() that subscribes upstream work on RxJava's IO pool and
 * delivers results on the Android main thread.
 */
package app.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> ioToMain() {
        // A new transformer is created on each call, and subscribeOn and observeOn apply to
        // whatever observable it is composed onto.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
