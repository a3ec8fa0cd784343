// Stand-in for RxLife for RxJava 2 (com.rxjava.rxlife, com.github.liujingxing.rxlife:rxlife-rxjava2), a library no
// registry serves: Observable.life(owner) / lifeOnMain(owner) end the subscription when the owner is destroyed.
@file:JvmName("RxLife")

package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Binds the subscription to [owner]: it is disposed when the owner is destroyed. */
fun <T> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner)

/** As [life], with the events delivered on the main thread. */
fun <T> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(observeOn(AndroidSchedulers.mainThread()), owner)
