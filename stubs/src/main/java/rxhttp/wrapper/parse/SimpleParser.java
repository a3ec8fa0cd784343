// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.utils.Converter;

/** Reads the whole body as the type (no envelope taken off). */
public class SimpleParser<T> extends TypeParser<T> {

    protected SimpleParser() {
        super();
    }

    public SimpleParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        return Converter.convert(response, types[0]);
    }
}
