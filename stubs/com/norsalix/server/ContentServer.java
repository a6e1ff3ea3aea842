// Stand-in for the app's content server, which can't be had here: a small HTTP server on
// 127.0.0.1 that answers the app's API calls from the data set shipped beside it
// (com/norsalix/server/catalog.json and res/ on the class path).
package com.norsalix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves, under the paths the app's API names:
 * <ul>
 * <li>GET /v1/tasks/{key}?page=&amp;size= : one page (from 1) of the list key (an empty key: the
 * gallery's default list);</li>
 * <li>GET /v1/tasks/recommend/{id} : the other paintings of the lists that hold id;</li>
 * <li>GET /v1/categories : the gallery's categories (key and name of a list each);</li>
 * <li>GET /v1/themes/{key} : the theme's info (title, description, duration, banner, rewards);</li>
 * <li>GET /v1/discover/exhibitions, GET /v1/server/data;</li>
 * <li>GET /v1/badges : the data set's badges, each with the paintings that earn it;</li>
 * <li>GET /v1/banners : the gallery's banners; GET /banners/{file} : a banner's picture;</li>
 * <li>GET /v1/news?page=&amp;size= : one page (from 1) of the news posts, newest first;</li>
 * <li>GET /v1/search?keyword= : the paintings whose title holds the keyword, and the others of
 * their lists; GET /v1/search/hot_words : the data set's hot words;</li>
 * <li>POST /v1/event/report, POST /event : taken and counted;</li>
 * <li>GET /res/{id}/{file} : a painting's files; /res/{id}/anim.zip zips its anim/ folder and
 * /res/{id}/content.zip its content/ folder (the regions "contourv" and the picture "finished").</li>
 * </ul>
 * Every answer is computed from the data set and the request. Answers are wrapped as the app's
 * ResultData: {"data": ...}.
 */
public final class ContentServer {
    private static final String DATA = "/com/norsalix/server/";

    private final HttpServer server;
    private final JsonObject catalog;
    private final Map<String, JsonObject> tasks = new HashMap<>();
    /** Events posted so far, by path. */
    public final Map<String, Integer> posted = new HashMap<>();

    private ContentServer(HttpServer server, JsonObject catalog) {
        this.server = server;
        this.catalog = catalog;
        for (JsonElement task : catalog.getAsJsonArray("tasks")) {
            tasks.put(task.getAsJsonObject().get("id").getAsString(), task.getAsJsonObject());
        }
    }

    /** The one server of a test run: the app's API client keeps the address it is first given. */
    private static ContentServer shared;

    /** Starts the server on 127.0.0.1 at a free port, once a run (it stays up until the run ends); later calls get the same one. */
    public static synchronized ContentServer start() throws IOException {
        if (shared != null) {
            return shared;
        }
        JsonObject catalog;
        try (InputStream in = ContentServer.class.getResourceAsStream(DATA + "catalog.json")) {
            if (in == null) {
                throw new IOException("data set not on the class path: " + DATA + "catalog.json");
            }
            catalog = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ContentServer content = new ContentServer(server, catalog);
        server.createContext("/", content::handle);
        server.start();
        shared = content;
        return content;
    }

    /** The run's server (started on first use) with the app pointed at it. */
    public static synchronized ContentServer shared() throws IOException {
        ContentServer content = start();
        System.setProperty(com.ixvonix.lib.ServerAddress.PROPERTY, content.url());
        return content;
    }

    /** The server's base address, e.g. http://127.0.0.1:43210/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String[] parts = path.substring(1).split("/");
            String method = exchange.getRequestMethod();
            if (method.equals("POST") && (path.equals("/v1/event/report") || path.equals("/event"))) {
                exchange.getRequestBody().readAllBytes();
                posted.merge(path, 1, Integer::sum);
                json(exchange, 200, result(new JsonObject()));
            } else if (!method.equals("GET")) {
                json(exchange, 405, result(null));
            } else if (parts.length == 4 && path.startsWith("/v1/tasks/recommend/")) {
                json(exchange, 200, result(recommend(parts[3])));
            } else if ((parts.length == 3 || path.equals("/v1/tasks/")) && path.startsWith("/v1/tasks/")) {
                JsonObject list = catalog.getAsJsonObject("lists").getAsJsonObject(parts.length == 3 ? parts[2] : "");
                if (list == null) {
                    json(exchange, 404, result(null));
                } else {
                    json(exchange, 200, result(page(list, intParam(query, "page", 1), intParam(query, "size", 20))));
                }
            } else if (path.equals("/v1/categories")) {
                JsonObject categories = new JsonObject();
                categories.add("list", catalog.getAsJsonArray("categories"));
                json(exchange, 200, result(categories));
            } else if (parts.length == 3 && path.startsWith("/v1/themes/")) {
                JsonObject theme = catalog.getAsJsonObject("theme_info").getAsJsonObject(parts[2]);
                JsonObject info = new JsonObject();
                info.add("theme", theme == null ? null : absolute(wrap(theme.deepCopy()), "banner_image").get(0));
                json(exchange, theme == null ? 404 : 200, result(theme == null ? null : info));
            } else if (path.equals("/v1/discover/exhibitions")) {
                JsonObject exhibitions = new JsonObject();
                exhibitions.add("list", absolute(catalog.getAsJsonArray("exhibitions").deepCopy(), "cover"));
                json(exchange, 200, result(exhibitions));
            } else if (path.equals("/v1/news")) {
                json(exchange, 200, result(news(intParam(query, "page", 1), intParam(query, "size", 20))));
            } else if (path.equals("/v1/search")) {
                json(exchange, 200, result(search(query.getOrDefault("keyword", ""))));
            } else if (path.equals("/v1/search/hot_words")) {
                JsonObject hotWords = new JsonObject();
                hotWords.add("hot_tags", catalog.getAsJsonArray("hot_words"));
                json(exchange, 200, result(hotWords));
            } else if (path.equals("/v1/badges")) {
                JsonArray badges = new JsonArray();
                for (JsonElement badge : catalog.getAsJsonArray("badges")) {
                    JsonObject answer = new JsonObject();
                    answer.add("id", badge.getAsJsonObject().get("id"));
                    JsonArray briefs = new JsonArray();
                    for (JsonElement id : badge.getAsJsonObject().getAsJsonArray("tasks")) {
                        briefs.add(brief(id.getAsString()));
                    }
                    answer.add("res_list", briefs);
                    badges.add(answer);
                }
                JsonObject list = new JsonObject();
                list.add("list", badges);
                json(exchange, 200, result(list));
            } else if (path.equals("/v1/banners")) {
                JsonObject banners = new JsonObject();
                banners.add("banners", absolute(catalog.getAsJsonArray("banners").deepCopy(), "imageUrl"));
                json(exchange, 200, result(banners));
            } else if (parts.length == 2 && parts[0].equals("banners") && resource(path.substring(1)) != null) {
                send(exchange, 200, "image/png", resource(path.substring(1)));
            } else if (path.equals("/v1/server/data")) {
                json(exchange, 200, result(new JsonObject()));
            } else if (parts.length == 3 && parts[0].equals("res") && tasks.containsKey(parts[1])) {
                byte[] bytes = parts[2].equals("anim.zip") ? zip(parts[1], "anim")
                        : parts[2].equals("content.zip") ? zip(parts[1], "content") : resource("res/" + parts[1] + "/" + parts[2]);
                if (bytes == null) {
                    json(exchange, 404, result(null));
                } else {
                    send(exchange, 200, parts[2].endsWith(".png") ? "image/png" : "application/zip", bytes);
                }
            } else {
                json(exchange, 404, result(null));
            }
        } catch (RuntimeException e) {
            json(exchange, 500, result(null));
        } finally {
            exchange.close();
        }
    }

    /** Page `page` (from 1) of `size` briefs of the list, with its task type and transfer banner. */
    private JsonObject page(JsonObject list, int page, int size) {
        JsonArray ids = list.getAsJsonArray("tasks");
        JsonArray briefs = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(ids.size(), from + size); i++) {
            briefs.add(brief(ids.get(i).getAsString()));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", briefs);
        answer.addProperty("task_type", list.has("task_type") ? list.get("task_type").getAsInt() : 0);
        if (list.has("transfer")) {
            JsonObject transfer = list.getAsJsonObject("transfer");
            answer.addProperty("transfer_img", url() + transfer.get("img").getAsString());
            answer.addProperty("transfer_url", transfer.get("url").getAsString());
            answer.addProperty("transfer_index", transfer.get("index").getAsInt());
        }
        return answer;
    }

    /** Page `page` (from 1) of `size` news posts, newest first by create_time, pictures as addresses. */
    private JsonObject news(int page, int size) {
        java.util.List<JsonObject> posts = new java.util.ArrayList<>();
        for (JsonElement post : catalog.getAsJsonArray("news")) {
            posts.add(post.getAsJsonObject().deepCopy());
        }
        posts.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray items = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(posts.size(), from + size); i++) {
            items.add(posts.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", absolute(items, "image"));
        return answer;
    }

    /** The other paintings of every list that holds the task, each once, in list order. */
    private JsonObject recommend(String taskId) {
        JsonArray briefs = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        seen.add(taskId);
        for (Map.Entry<String, JsonElement> list : catalog.getAsJsonObject("lists").entrySet()) {
            JsonArray ids = list.getValue().getAsJsonObject().getAsJsonArray("tasks");
            if (!ids.contains(new com.google.gson.JsonPrimitive(taskId))) {
                continue;
            }
            for (JsonElement id : ids) {
                if (seen.add(id.getAsString())) {
                    briefs.add(brief(id.getAsString()));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", briefs);
        return answer;
    }

    /** The tasks whose title holds the keyword (any case), then the other tasks of their lists. */
    private JsonObject search(String keyword) {
        JsonArray found = new JsonArray();
        JsonArray recommended = new JsonArray();
        for (String id : tasks.keySet()) {
            if (!keyword.isEmpty() && tasks.get(id).get("title").getAsString().toLowerCase().contains(keyword.toLowerCase())) {
                found.add(brief(id));
                for (JsonElement other : recommend(id).getAsJsonArray("list")) {
                    if (!recommended.contains(other)) {
                        recommended.add(other);
                    }
                }
            }
        }
        for (JsonElement brief : found) {
            recommended.remove(brief);
        }
        JsonObject answer = new JsonObject();
        answer.add("search_list", found);
        answer.add("rec_list", recommended);
        return answer;
    }

    /** A task of the data set as the app's PaintingTaskBrief reads it, its files under /res/{id}/. */
    private JsonObject brief(String id) {
        JsonObject task = tasks.get(id);
        JsonObject brief = new JsonObject();
        brief.addProperty("id", id);
        brief.addProperty("title", task.get("title").getAsString());
        brief.addProperty("date", task.get("date").getAsString());
        brief.addProperty("task_type", task.get("task_type").getAsInt());
        String base = url() + "res/" + id + "/";
        brief.addProperty("preview", base + "preview.png");
        brief.addProperty("preview_finish", base + "finish.png");
        brief.addProperty("anim_url", base + "anim.zip");
        if (task.has("content")) {
            brief.addProperty("url", base + "content.zip");
        }
        return brief;
    }

    private static JsonArray wrap(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    /** Turns the data set's relative resource paths under `key` into this server's addresses. */
    private JsonArray absolute(JsonArray items, String key) {
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (object.has(key)) {
                object.addProperty(key, url() + object.get(key).getAsString());
            }
        }
        return items;
    }

    /**
     * A zip of the files the data set lists under the task's `folder` ("anim": its animation;
     * "content": the painting's regions "contourv" and finished picture "finished").
     */
    private byte[] zip(String id, String folder) throws IOException {
        JsonObject task = tasks.get(id);
        if (task == null || !task.has(folder)) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonElement name : task.getAsJsonArray(folder)) {
                byte[] file = resource("res/" + id + "/" + folder + "/" + name.getAsString());
                if (file == null) {
                    throw new IOException("missing " + folder + " file " + name);
                }
                zip.putNextEntry(new ZipEntry(name.getAsString()));
                zip.write(file);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream(DATA + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static JsonObject result(JsonElement data) {
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return query.containsKey(name) ? Integer.parseInt(query.get(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void json(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
