package app.subscribe.consumer

import ToastUtils3.ToastUtils2
import app.net.ErrorMapper
import functions.Consumer

/**
 * Shared handler that maps any error to a message and shows it as a toast.
 */
val ToastErrorConsumer = Consumer<Throwable> { error ->
    ToastUtils2.showError(ErrorMapper.mapError(error))
}
