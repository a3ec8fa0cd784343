// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.param;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.SimpleParser;
import rxhttp.wrapper.parse.StreamParser;

/** What every request can do once built: run now (execute*) or as an Observable (toObservable*). */
public abstract class BaseRxHttp {

    /** A new OkHttp call for this request (the param hook and the default domain are applied here). */
    public abstract Call newCall();

    public Response execute() throws IOException {
        return newCall().execute();
    }

    public <T> T execute(Parser<T> parser) throws IOException {
        return parser.onParse(execute());
    }

    public String executeString() throws IOException {
        return executeClass(String.class);
    }

    public <T> T executeClass(Class<T> type) throws IOException {
        return execute(new SimpleParser<T>(type));
    }

    public <T> List<T> executeList(Class<T> type) throws IOException {
        return execute(new SimpleParser<List<T>>(ParameterizedTypeImpl.getParameterized(List.class, type)));
    }

    /** Runs the request when subscribed, on OkHttp's threads; emits what the parser makes. */
    public <T> ObservableCall<T> toObservable(Parser<T> parser) {
        return new ObservableCall<>(this, parser);
    }

    public <T> ObservableCall<T> toObservable(Type type) {
        return toObservable(new SimpleParser<T>(type));
    }

    public <T> ObservableCall<T> toObservable(Class<T> type) {
        return toObservable(new SimpleParser<T>(type));
    }

    public ObservableCall<String> toObservableString() {
        return toObservable(String.class);
    }

    public <T> ObservableCall<List<T>> toObservableList(Class<T> type) {
        return toObservable(ParameterizedTypeImpl.getParameterized(List.class, type));
    }

    /** Saves the body to destPath and emits destPath; onProgress/onMainProgress report the progress. */
    public ObservableCall<String> toDownloadObservable(String destPath) {
        return toDownloadObservable(destPath, false);
    }

    public ObservableCall<String> toDownloadObservable(String destPath, boolean append) {
        return toObservable(new StreamParser(destPath, append));
    }
}
