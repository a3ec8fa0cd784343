// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.param;

public enum Method {
    GET, HEAD, POST, PUT, PATCH, DELETE;

    public boolean isGet() {
        return this == GET;
    }

    public boolean isPost() {
        return this == POST;
    }

    public boolean isHead() {
        return this == HEAD;
    }

    public boolean isPut() {
        return this == PUT;
    }

    public boolean isPatch() {
        return this == PATCH;
    }

    public boolean isDelete() {
        return this == DELETE;
    }
}
