// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/** POST/PUT/... with a JSON array body; add(key, value) appends the object {key: value}. */
public class JsonArrayParam extends Param<JsonArrayParam> {

    private List<Object> jsonArray;

    public JsonArrayParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public JsonArrayParam add(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return add(map);
    }

    public JsonArrayParam add(Object object) {
        if (jsonArray == null) jsonArray = new ArrayList<>();
        jsonArray.add(object);
        return this;
    }

    public List<Object> getBodyParam() {
        return jsonArray;
    }

    @Override
    public RequestBody getRequestBody() throws IOException {
        return getConverter().convert(jsonArray != null ? jsonArray : new ArrayList<>());
    }
}
