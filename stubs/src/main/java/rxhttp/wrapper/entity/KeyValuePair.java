// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.entity;

public class KeyValuePair {
    private final String key;
    private final Object value;
    private final boolean isEncoded;

    public KeyValuePair(String key, Object value) {
        this(key, value, false);
    }

    public KeyValuePair(String key, Object value, boolean isEncoded) {
        this.key = key;
        this.value = value;
        this.isEncoded = isEncoded;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public boolean isEncoded() {
        return isEncoded;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
