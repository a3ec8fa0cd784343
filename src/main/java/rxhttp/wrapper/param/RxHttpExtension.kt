// Generated code, written by hand as rxhttp-compiler (RxHttp 3.1.1) would generate it for this app: from
// @Parser(name = "Response", wrappers = [BasePagingBean::class]) on app.net.ResponseConverter and @DefaultDomain
// on app.net.RxHttpManager.apiPrefix. The library part (Param, BaseRxHttp, ObservableCall, ...) is in stubs/.
package rxhttp.wrapper.param

import app.net.ResponseConverter

/** The response parsed by ResponseConverter as T (its type argument, generics kept). */
inline fun <reified T> BaseRxHttp.toObservableResponse(): ObservableCall<T> =
    toObservable(object : ResponseConverter<T>() {})
