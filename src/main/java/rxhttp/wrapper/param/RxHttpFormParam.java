// Generated code, written by hand as rxhttp-compiler (RxHttp 3.1.1) would generate it for this app: from
// @Parser(name = "Response", wrappers = [BasePagingBean::class]) on app.net.ResponseConverter and @DefaultDomain
// on app.net.RxHttpManager.apiPrefix. The library part (Param, BaseRxHttp, ObservableCall, ...) is in stubs/.
package rxhttp.wrapper.param;

/** RxHttp for form-body requests. */
public class RxHttpFormParam extends RxHttp<FormParam, RxHttpFormParam> {

    public RxHttpFormParam(FormParam param) {
        super(param);
    }
}
