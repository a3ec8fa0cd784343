// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

/** POST/PUT/... with an application/x-www-form-urlencoded body. */
public class FormParam extends Param<FormParam> {

    private List<KeyValuePair> bodyParam;

    public FormParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public FormParam add(String key, Object value) {
        if (value != null) {
            if (bodyParam == null) bodyParam = new ArrayList<>();
            bodyParam.add(new KeyValuePair(key, value));
        }
        return this;
    }

    public FormParam set(String key, Object value) {
        removeAllBody(key);
        return add(key, value);
    }

    public FormParam removeAllBody(String key) {
        if (bodyParam != null) bodyParam.removeIf(pair -> pair.getKey().equals(key));
        return this;
    }

    public List<KeyValuePair> getBodyParam() {
        return bodyParam;
    }

    @Override
    public RequestBody getRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        if (bodyParam != null) {
            for (KeyValuePair pair : bodyParam) {
                String value = String.valueOf(pair.getValue());
                if (pair.isEncoded()) builder.addEncoded(pair.getKey(), value);
                else builder.add(pair.getKey(), value);
            }
        }
        return builder.build();
    }
}
