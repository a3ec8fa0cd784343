// Part of the server stand-in (see ApiServer): the library areas - viral copy, the inspiration library
// (dialogue samples, cover and face templates, learn-to-shoot), material packages and videos, and the
// beginner school. Catalogues come from the "library" section of server/data.json; lists are searched for
// real by keyword and paged as the app asks; a claimed package is recorded for the user, and so is each content opened.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class LibraryApi {
    /** package ids claimed per server, as "userId:packageId" */
    private static final Map<ApiServer, List<String>> CLAIMS = Collections.synchronizedMap(new IdentityHashMap<>());
    /** links users submitted per server, as "userId:type:link" */
    private static final Map<ApiServer, List<String>> SUBMITTED = Collections.synchronizedMap(new IdentityHashMap<>());

    /** views of library contents per server, as "type:contentId" (1 cover template, 4 dialogue, 5 face, 6 course) */
    private static final Map<ApiServer, List<String>> CLICKS = Collections.synchronizedMap(new IdentityHashMap<>());

    private LibraryApi() {
    }

    /** The library contents opened on that server so far ("type:contentId", in order). */
    public static List<String> clicks(ApiServer server) {
        List<String> c = CLICKS.get(server);
        return c == null ? new ArrayList<>() : new ArrayList<>(c);
    }

    /** The packages claimed on that server so far ("userId:packageId", in order). */
    public static List<String> claims(ApiServer server) {
        List<String> c = CLAIMS.get(server);
        return c == null ? new ArrayList<>() : new ArrayList<>(c);
    }

    /** The video links submitted on that server so far ("userId:type:link", in order). */
    public static List<String> submissions(ApiServer server) {
        List<String> c = SUBMITTED.get(server);
        return c == null ? new ArrayList<>() : new ArrayList<>(c);
    }

    static void register(ApiServer s) {
        List<String> claims = Collections.synchronizedList(new ArrayList<>());
        CLAIMS.put(s, claims);
        List<String> submitted = Collections.synchronizedList(new ArrayList<>());
        SUBMITTED.put(s, submitted);
        List<String> clicks = Collections.synchronizedList(new ArrayList<>());
        CLICKS.put(s, clicks);

        // a library content opened (the app reports its type and id): recorded
        s.route("/open/galvafen/client/clickLog/report", call -> {
            if (call.param("type").isEmpty() || call.param("contentId").isEmpty()) {
                throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "type and contentId are required");
            }
            clicks.add(call.param("type") + ":" + call.param("contentId"));
            return new com.google.gson.JsonPrimitive("ok");
        });

        // categories of a scene (viral copy 9030, community 9028/9029, packages 9031, videos 9027, ...)
        s.route("/open/common/scene/category/list", call -> array(lib(s, "sceneCategories"), call.param("sceneId")));
        // the materials of one category (viral copy texts, community posts and courses, a live package's backgrounds)
        s.route("/open/common/scene/category/material/page", call -> page(call,
                ScriptApi.mediaUrls(s, array(lib(s, "sceneMaterials"), call.param("categoryId"))).getAsJsonArray(), x -> true));
        // search over the materials of a scene's categories
        s.route("/open/common/material/search/list", call -> page(call,
                sceneItems(s, call.param("sceneId")), matches(call.param("content"), "name", "content")));
        s.route("/open/galvafen/material/search/page", call -> page(call,
                sceneItems(s, call.param("sceneId")), matches(call.param("content"), "name", "content")));

        // the inspiration library's category trees (type 1 covers, 4 dialogues, 5 faces; 3 the cover editor's word arts)
        s.route("/open/galvafen/category/get/treeList", call -> array(lib(s, "categoryTree"), call.param("type")));
        s.route("/open/galvafen/inspiration/dialogue/page", call -> {
            Predicate<JsonObject> inCategory = inCategory(call.param("categoryId"));
            Predicate<JsonObject> byWord = matches(call.param("keyword"), "title", "content");
            return page(call, libArray(s, "dialogues"), x -> inCategory.test(x) && byWord.test(x));
        });
        s.route("/open/galvafen/inspiration/template/page", call -> page(call,
                ScriptApi.mediaUrls(s, libArray(s, "coverTemplates")).getAsJsonArray(),
                inCategory(call.param("categoryId"))));
        s.route("/open/galvafen/inspiration/outfit/page", call -> page(call,
                ScriptApi.mediaUrls(s, libArray(s, "faceTemplates")).getAsJsonArray(), inCategory(call.param("categoryId"))));
        s.route("/open/galvafen/inspiration/college/page", call -> page(call, libArray(s, "college"), x -> true));
        // the first page's rows (1 covers, 4 dialogues, 5 faces, 6 courses); their pictures and videos by address
        s.route("/open/galvafen/inspiration/recommend/list", call -> ScriptApi.mediaUrls(s, libArray(s, "recommend")));

        // a user submits a video link (type 1: a viral copy video, else an outfit video) for review
        s.route("/open/galvafen/diversion/push", call -> {
            if (call.user == null) {
                throw new ApiServer.Failure(ApiServer.TOKEN_INVALID, "token invalid");
            }
            String link = call.param("link").trim();
            if (link.isEmpty()) {
                throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "link is empty");
            }
            submitted.add(call.user.get("id").getAsString() + ":" + call.param("type") + ":" + link);
            return new com.google.gson.JsonPrimitive("submitted for review");
        });

        // material packages and videos of a category: the list keeps each package's link and password back
        s.route("/open/galvafen/material/get/page", call -> page(call,
                array(lib(s, "packages"), call.param("categoryId")), x -> true));
        // claiming a package: members only; recorded for the user, answers with its link and password
        s.route("/open/galvafen/material/get/info", call -> {
            if (call.user == null) {
                throw new ApiServer.Failure(ApiServer.TOKEN_INVALID, "token invalid");
            }
            JsonObject item = findPackage(s, call.param("id"));
            if (item == null) {
                throw new ApiServer.Failure(ApiServer.NOT_FOUND, "no such material: " + call.param("id"));
            }
            if (!bool(call.user, "memberFlag")) {
                throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "members only");
            }
            claims.add(call.user.get("id").getAsString() + ":" + call.param("id"));
            JsonObject out = item.deepCopy();
            out.remove("link");
            out.remove("password");
            out.addProperty("content", item.has("link") ? item.get("link").getAsString() : "");
            String route = item.has("routePath") ? item.get("routePath").getAsString() : "";
            if (item.has("password")) {
                route += (route.contains("?") ? "&" : "?") + "password=" + item.get("password").getAsString();
            }
            out.addProperty("routePath", route);
            return out;
        });
    }

    private static JsonObject lib(ApiServer s, String name) {
        JsonObject lib = s.config("library");
        return lib.has(name) && lib.get(name).isJsonObject() ? lib.getAsJsonObject(name) : new JsonObject();
    }

    private static JsonArray libArray(ApiServer s, String name) {
        JsonObject lib = s.config("library");
        return lib.has(name) && lib.get(name).isJsonArray() ? lib.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonArray array(JsonObject section, String key) {
        return section.has(key) && section.get(key).isJsonArray() ? section.getAsJsonArray(key) : new JsonArray();
    }

    /** The materials and packages of every category (and sub-category) of a scene. */
    private static JsonArray sceneItems(ApiServer s, String sceneId) {
        JsonArray out = new JsonArray();
        List<String> ids = new ArrayList<>();
        collectIds(array(lib(s, "sceneCategories"), sceneId), ids);
        for (String id : ids) {
            out.addAll(array(lib(s, "sceneMaterials"), id));
            out.addAll(array(lib(s, "packages"), id));
        }
        return out;
    }

    private static void collectIds(JsonArray categories, List<String> ids) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            ids.add(c.get("id").getAsString());
            if (c.has("children") && c.get("children").isJsonArray()) {
                collectIds(c.getAsJsonArray("children"), ids);
            }
        }
    }

    private static JsonObject findPackage(ApiServer s, String id) {
        for (Map.Entry<String, JsonElement> e : lib(s, "packages").entrySet()) {
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                if (id.equals(item.getAsJsonObject().get("id").getAsString())) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static Predicate<JsonObject> inCategory(String categoryId) {
        return x -> categoryId.isEmpty() || (x.has("categoryId") && categoryId.equals(x.get("categoryId").getAsString()));
    }

    private static Predicate<JsonObject> matches(String keyword, String... fields) {
        String word = keyword.trim().toLowerCase();
        return x -> {
            if (word.isEmpty()) return true;
            for (String f : fields) {
                if (x.has(f) && x.get(f).isJsonPrimitive() && x.get(f).getAsString().toLowerCase().contains(word)) {
                    return true;
                }
            }
            return false;
        };
    }

    private static boolean bool(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonPrimitive() && o.get(name).getAsBoolean();
    }

    /** One page (page from 1, limit items) of the items that pass the filter, in the app's paging shape. */
    private static JsonObject page(ApiServer.Call call, JsonArray items, Predicate<JsonObject> filter) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : items) {
            if (!filter.test(e.getAsJsonObject())) continue;
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("link");      // a package's link and password are given only by a claim
            item.remove("password");
            hits.add(item);
        }
        return call.page(hits, 10);
    }
}
