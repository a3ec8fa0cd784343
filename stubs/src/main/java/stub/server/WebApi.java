// Part of the server stand-in (see ApiServer): the product's web pages. The app opens them at the server's own
// address with a hash route ("#/agreement?type=1&...", "#/faq?...", "#/share/galvafen?code=..."); the route is
// not sent, so the server answers its root with one plain page that picks by location.hash what it shows: the
// agreement text of the route's type (data.json "web" agreements), the text of a page of that name ("web" pages: the
// virtual-background tutorial, the computer editing page) or else the route's name. The data names these pages by
// their path ("/#/course/virtual"), which the server answers by its own address. The agreement screen
// asks for the same texts under /index.php/index/ (AgreementBean: name, the text's heading, and content): the user
// agreement (type 1), the privacy policy (2), and for its about and default requests the member-service terms (3),
// which the app opens them for (the VIP page's 《用户会员服务协议》, the renewal terms).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class WebApi {
    private WebApi() {
    }

    static void register(ApiServer s) {
        String texts = new Gson().toJson(s.config("web").getAsJsonObject("agreements")); // Gson escapes < and >
        String pages = new Gson().toJson(s.config("web").has("pages") ? s.config("web").getAsJsonObject("pages") : new JsonObject());
        byte[] page = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body><p id=\"page\"></p><script>\n"
                + "var texts = " + texts + ";\n"
                + "var pages = " + pages + ";\n"
                + "var route = location.hash.replace(/^#\\/?/, '');\n"
                + "var type = (route.match(/[?&]type=([^&]*)/) || [])[1];\n"
                + "var name = route.split('?')[0];\n"
                + "document.getElementById('page').textContent = name == 'agreement' && texts[type] || pages[name] || name;\n"
                + "</script></body></html>\n").getBytes(StandardCharsets.UTF_8);
        s.routePage("/", (call, ex) -> reply(ex, page));
        String[][] agreements = {{"getUserAgreement", "1"}, {"getPrivacyPolicy", "2"}, {"getAboutAgreement", "3"}, {"getAgreement", "3"}};
        for (String[] a : agreements) {
            s.route("/index.php/index/" + a[0], call -> agreement(s, a[1]));
        }
    }

    /**
     * A copy of e whose paths of this server's pages ("/#/..."), as values or as a route's query values ("%2F%23%2F..."),
     * are the addresses the app opens them at.
     */
    static JsonElement pageUrls(ApiServer s, JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            if (v.startsWith("/#/")) return new JsonPrimitive(s.baseUrl() + v);
            return new JsonPrimitive(v.replace("=%2F%23%2F", "=" + URLEncoder.encode(s.baseUrl(), StandardCharsets.UTF_8) + "%2F%23%2F"));
        }
        JsonElement copy = e.deepCopy();
        if (copy.isJsonArray()) {
            JsonArray a = copy.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, pageUrls(s, a.get(i)));
        } else if (copy.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : copy.getAsJsonObject().entrySet()) f.setValue(pageUrls(s, f.getValue()));
        }
        return copy;
    }

    private static JsonObject agreement(ApiServer s, String type) {
        String text = s.config("web").getAsJsonObject("agreements").get(type).getAsString();
        JsonObject bean = new JsonObject();
        bean.addProperty("name", text.substring(0, text.indexOf('：')));
        bean.addProperty("content", text);
        return bean;
    }

    private static void reply(HttpExchange ex, byte[] page) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, page.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(page);
        }
    }
}
