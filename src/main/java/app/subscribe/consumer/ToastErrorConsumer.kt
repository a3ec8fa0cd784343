/*
 * Shared error handler that maps any throwable to a message and shows it as a toast.
 */
package app.subscribe.consumer

import app.cover2.ToastHelper as ToastUtils2
import app.net.ErrorMapper
import io.reactivex.functions.Consumer

val ToastErrorConsumer = Consumer<Throwable> { error ->
    ToastUtils2.showError(ErrorMapper.mapError(error))
}
