// Generated code, written by hand as rxhttp-compiler (RxHttp 3.1.1) would generate it for this app: from
// @Parser(name = "Response", wrappers = [BasePagingBean::class]) on app.net.ResponseConverter and @DefaultDomain
// on app.net.RxHttpManager.apiPrefix. The library part (Param, BaseRxHttp, ObservableCall, ...) is in stubs/.
package rxhttp.wrapper.param;

/** RxHttp for requests without a body (GET): params go into the query. */
public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {

    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }
}
