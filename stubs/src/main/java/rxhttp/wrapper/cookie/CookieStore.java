// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.cookie;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar of RxHttp. The library also writes cookies to the given directory; this stand-in keeps them in
 * memory for the life of the process (the directory is only created).
 */
public class CookieStore implements CookieJar {

    private final Map<String, List<Cookie>> cookies = new ConcurrentHashMap<>();

    public CookieStore() {
        this(null);
    }

    public CookieStore(File directory) {
        if (directory != null && !directory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            directory.mkdirs();
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<Cookie> stored = cookies.computeIfAbsent(url.host(), h -> new ArrayList<>());
        synchronized (stored) {
            for (Cookie cookie : list) {
                Iterator<Cookie> it = stored.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) it.remove();
                }
                if (cookie.expiresAt() > System.currentTimeMillis()) stored.add(cookie);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> stored = cookies.get(url.host());
        List<Cookie> result = new ArrayList<>();
        if (stored == null) return result;
        long now = System.currentTimeMillis();
        synchronized (stored) {
            for (Cookie cookie : stored) {
                if (cookie.expiresAt() > now && cookie.matches(url)) result.add(cookie);
            }
        }
        return result;
    }

    public void removeAllCookie() {
        cookies.clear();
    }
}
