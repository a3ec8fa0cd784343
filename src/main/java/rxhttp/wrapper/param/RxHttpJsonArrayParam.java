// Generated code, written by hand as rxhttp-compiler (RxHttp 3.1.1) would generate it for this app: from
// @Parser(name = "Response", wrappers = [BasePagingBean::class]) on app.net.ResponseConverter and @DefaultDomain
// on app.net.RxHttpManager.apiPrefix. The library part (Param, BaseRxHttp, ObservableCall, ...) is in stubs/.
package rxhttp.wrapper.param;

/** RxHttp for JSON-array-body requests. */
public class RxHttpJsonArrayParam extends RxHttp<JsonArrayParam, RxHttpJsonArrayParam> {

    public RxHttpJsonArrayParam(JsonArrayParam param) {
        super(param);
    }

    /** Adds one element (an object, list or JSON) to the array body. */
    public RxHttpJsonArrayParam add(Object object) {
        param.add(object);
        return this;
    }
}
