// Part of the server stand-in (see ApiServer): the product's web pages. The app opens them at the server's own
// address with a hash route ("#/agreement?type=1&...", "#/faq?...", "#/share/galvafen?code=..."); the route is
// not sent, so the server answers its root with one plain page that picks by location.hash what it shows: the
// agreement text of the route's type (data.json "web" agreements) or else the route's name.
package stub.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class WebApi {
    private WebApi() {
    }

    static void register(ApiServer s) {
        String texts = new Gson().toJson(s.config("web").getAsJsonObject("agreements")); // Gson escapes < and >
        byte[] page = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body><p id=\"page\"></p><script>\n"
                + "var texts = " + texts + ";\n"
                + "var route = location.hash.replace(/^#\\/?/, '');\n"
                + "var type = (route.match(/[?&]type=([^&]*)/) || [])[1];\n"
                + "var name = route.split('?')[0];\n"
                + "document.getElementById('page').textContent = name == 'agreement' && texts[type] || name;\n"
                + "</script></body></html>\n").getBytes(StandardCharsets.UTF_8);
        s.routePage("/", (call, ex) -> reply(ex, page));
    }

    private static void reply(HttpExchange ex, byte[] page) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, page.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(page);
        }
    }
}
