// Part of the server stand-in (see ApiServer): the scripts (prompt books) and their folders. Each user's scripts
// and folders are kept here and listed back: submit creates or edits a script, get/page pages them newest first
// (by folder, by keyword), folder creates/renames/deletes folders, folder/get/all lists them with their counts.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class ScriptApi {
    private static final Map<ApiServer, ScriptApi> INSTANCES = Collections.synchronizedMap(new IdentityHashMap<>());

    /** One user's scripts and folders, by id in the order they were made. */
    private static final class Shelf {
        final Map<String, JsonObject> books = new LinkedHashMap<>();
        final Map<String, JsonObject> folders = new LinkedHashMap<>();
    }

    private final Map<String, Shelf> shelves = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private long clock = System.currentTimeMillis();

    private ScriptApi() {
    }

    static void register(ApiServer s) {
        ScriptApi api = new ScriptApi();
        INSTANCES.put(s, api);
        s.route("/open/galvafen/prompt/book/submit", api::submit);
        s.route("/open/galvafen/prompt/book/get/page", api::page);
        s.route("/open/galvafen/prompt/book/search", api::search);
        s.route("/open/galvafen/prompt/book", api::deleteBook);
        s.route("/open/galvafen/prompt/book/folder", api::folder);
        s.route("/open/galvafen/prompt/book/folder/delete/id", api::deleteById);
        s.route("/open/galvafen/prompt/book/folder/get/all", api::allFolders);
        s.route("/open/galvafen/prompt/book/folder/search", api::searchFolders);
        // the live screen's background packages (scene 9053), each with its backgrounds, from data.json "script"
        s.route("/open/common/scene/query/category/material", call -> {
            JsonObject bgs = s.config("script").has("liveBackgrounds")
                    ? s.config("script").getAsJsonObject("liveBackgrounds") : new JsonObject();
            return bgs.has(call.param("sceneId")) ? mediaUrls(s, bgs.get(call.param("sceneId"))) : new JsonArray();
        });
        // the IP-template categories the home tab fetches and keeps for the editor, from data.json "home"
        s.route("/open/galvafen/drarazo/category/get/list", call -> s.config("home").has("drarazoCategories")
                ? s.config("home").get("drarazoCategories") : new JsonArray());
    }

    /** A copy of e whose paths of this server's media files ("/media/...") are the addresses the app loads them from. */
    static JsonElement mediaUrls(ApiServer s, JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsString().startsWith("/media/")) return new JsonPrimitive(s.baseUrl() + e.getAsString());
        JsonElement copy = e.deepCopy();
        if (copy.isJsonArray()) {
            JsonArray a = copy.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, mediaUrls(s, a.get(i)));
        } else if (copy.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : copy.getAsJsonObject().entrySet()) f.setValue(mediaUrls(s, f.getValue()));
        }
        return copy;
    }

    /** The scripts the server keeps for all users, as stored (for a test to read back). */
    public static List<JsonObject> scripts(ApiServer s) {
        ScriptApi api = INSTANCES.get(s);
        List<JsonObject> all = new ArrayList<>();
        if (api != null) {
            synchronized (api) {
                for (Shelf shelf : api.shelves.values()) {
                    for (JsonObject b : shelf.books.values()) all.add(api.view(shelf, b));
                }
            }
        }
        return all;
    }

    /** The folders the server keeps for all users, as stored. */
    public static List<JsonObject> folders(ApiServer s) {
        ScriptApi api = INSTANCES.get(s);
        List<JsonObject> all = new ArrayList<>();
        if (api != null) {
            synchronized (api) {
                for (Shelf shelf : api.shelves.values()) {
                    for (JsonObject f : shelf.folders.values()) all.add(api.folderView(shelf, f));
                }
            }
        }
        return all;
    }

    private Shelf shelf(ApiServer.Call call) {
        if (call.user == null) {
            throw new ApiServer.Failure(ApiServer.TOKEN_INVALID, "token invalid");
        }
        return shelves.computeIfAbsent(call.user.get("id").getAsString(), k -> new Shelf());
    }

    private String now() {
        clock = Math.max(clock + 1000, System.currentTimeMillis()); // later edits sort after earlier ones
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(clock));
    }

    private static String folderIdOf(ApiServer.Call call) {
        String f = call.param("folderId");
        return f.isEmpty() || "null".equals(f) ? "0" : f;
    }

    /** Creates a script (no id) or edits the one with that id; title, content and folder as sent. */
    private synchronized JsonElement submit(ApiServer.Call call) {
        Shelf shelf = shelf(call);
        String content = call.param("content");
        if (content.trim().isEmpty()) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "台本内容不能为空");
        }
        String folderId = folderIdOf(call);
        if (!"0".equals(folderId) && !shelf.folders.containsKey(folderId)) {
            throw new ApiServer.Failure(ApiServer.NOT_FOUND, "文件夹不存在");
        }
        String id = call.param("id");
        JsonObject book;
        if (id.isEmpty()) {
            book = new JsonObject();
            id = String.valueOf(ids.incrementAndGet());
            book.addProperty("id", id);
            book.addProperty("createDate", now());
            shelf.books.put(id, book);
        } else {
            book = shelf.books.get(id);
            if (book == null) throw new ApiServer.Failure(ApiServer.NOT_FOUND, "台本不存在");
        }
        String title = call.param("title");
        book.addProperty("title", title.isEmpty() ? content.substring(0, Math.min(10, content.length())) : title);
        book.addProperty("content", content);
        book.addProperty("folderId", folderId);
        book.addProperty("updateDate", now());
        return view(shelf, book);
    }

    /** A script as the app reads it: with its folder's name and the folder flag off. */
    private JsonObject view(Shelf shelf, JsonObject book) {
        JsonObject v = book.deepCopy();
        v.addProperty("isFolder", false);
        JsonObject folder = shelf.folders.get(book.get("folderId").getAsString());
        if (folder != null) v.addProperty("folderName", folder.get("folderName").getAsString());
        return v;
    }

    private JsonObject folderView(Shelf shelf, JsonObject folder) {
        JsonObject v = folder.deepCopy();
        v.addProperty("isFolder", true);
        int count = 0;
        for (JsonObject b : shelf.books.values()) {
            if (b.get("folderId").getAsString().equals(folder.get("id").getAsString())) count++;
        }
        v.addProperty("bookCount", count);
        return v;
    }

    /** The scripts of the folder (all when none) whose title or text holds the keyword, newest first. */
    private List<JsonObject> matching(Shelf shelf, ApiServer.Call call) {
        String folderId = call.param("folderId");
        String keyword = call.param("content");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : shelf.books.values()) {
            if (!folderId.isEmpty() && !b.get("folderId").getAsString().equals(folderId)) continue;
            if (!keyword.isEmpty() && !(b.get("title").getAsString().contains(keyword)
                    || b.get("content").getAsString().contains(keyword))) continue;
            found.add(view(shelf, b));
        }
        found.sort((a, b) -> b.get("updateDate").getAsString().compareTo(a.get("updateDate").getAsString()));
        return found;
    }

    /** One page: the scripts after the one with id (the first page when id is empty), limit of them. */
    private synchronized JsonElement page(ApiServer.Call call) {
        List<JsonObject> found = matching(shelf(call), call);
        int from = 0;
        String after = call.param("id");
        if (!after.isEmpty()) {
            for (int i = 0; i < found.size(); i++) {
                if (found.get(i).get("id").getAsString().equals(after)) from = i + 1;
            }
        }
        int limit = call.param("limit").isEmpty() ? 10 : Integer.parseInt(call.param("limit"));
        int to = Math.min(found.size(), from + limit);
        JsonArray list = new JsonArray();
        for (JsonObject b : found.subList(from, to)) list.add(b);
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", from / Math.max(limit, 1) + 1);
        page.addProperty("pageSize", limit);
        page.addProperty("size", list.size());
        page.addProperty("total", found.size());
        page.addProperty("pages", (found.size() + limit - 1) / Math.max(limit, 1));
        page.addProperty("hasNextPage", to < found.size());
        page.addProperty("nothing", found.isEmpty());
        page.add("list", list);
        return page;
    }

    private synchronized JsonElement search(ApiServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject b : matching(shelf(call), call)) list.add(b);
        return list;
    }

    private synchronized JsonElement deleteBook(ApiServer.Call call) {
        if (shelf(call).books.remove(call.param("id")) == null) {
            throw new ApiServer.Failure(ApiServer.NOT_FOUND, "台本不存在");
        }
        return new JsonPrimitive("ok");
    }

    /** With an id: renames that folder; without: creates a folder of that name. */
    private synchronized JsonElement folder(ApiServer.Call call) {
        Shelf shelf = shelf(call);
        String name = call.param("folderName").trim();
        if (name.isEmpty()) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "文件夹名称不能为空");
        }
        String id = call.param("id");
        for (JsonObject f : shelf.folders.values()) {
            if (f.get("folderName").getAsString().equals(name) && !f.get("id").getAsString().equals(id)) {
                throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "文件夹已存在");
            }
        }
        JsonObject folder;
        if (id.isEmpty()) {
            folder = new JsonObject();
            id = String.valueOf(ids.incrementAndGet());
            folder.addProperty("id", id);
            shelf.folders.put(id, folder);
        } else {
            folder = shelf.folders.get(id);
            if (folder == null) throw new ApiServer.Failure(ApiServer.NOT_FOUND, "文件夹不存在");
        }
        folder.addProperty("folderName", name);
        folder.addProperty("updateDate", now());
        return folderView(shelf, folder);
    }

    /** Deletes the folder with that id (its scripts go back to no folder), or else the script with that id. */
    private synchronized JsonElement deleteById(ApiServer.Call call) {
        Shelf shelf = shelf(call);
        String id = call.param("id");
        if (shelf.folders.remove(id) != null) {
            for (JsonObject b : shelf.books.values()) {
                if (b.get("folderId").getAsString().equals(id)) b.addProperty("folderId", "0");
            }
        } else if (shelf.books.remove(id) == null) {
            throw new ApiServer.Failure(ApiServer.NOT_FOUND, "文件夹不存在");
        }
        return new JsonPrimitive("ok");
    }

    private synchronized JsonElement allFolders(ApiServer.Call call) {
        Shelf shelf = shelf(call);
        JsonArray list = new JsonArray();
        for (JsonObject f : shelf.folders.values()) list.add(folderView(shelf, f));
        JsonObject all = new JsonObject();
        all.addProperty("totalBookCount", shelf.books.size());
        all.add("list", list);
        return all;
    }

    private synchronized JsonElement searchFolders(ApiServer.Call call) {
        Shelf shelf = shelf(call);
        String keyword = call.param("folderName");
        JsonArray list = new JsonArray();
        for (JsonObject f : shelf.folders.values()) {
            if (f.get("folderName").getAsString().contains(keyword)) list.add(folderView(shelf, f));
        }
        return list;
    }
}
