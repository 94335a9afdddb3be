// Stands in for the app's remote servers: the remote config the splash loads, the LL feeds it points at and the EE scripts under 1_hdfreeoldmovies/; every answer is computed from movies.json and the request.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    /** Config key (after "Jayaya_") -> the key name the LL answers use. */
    static final Map<String, String> LL_KEYS = new LinkedHashMap<>();
    /** The ten genres in id order (1..10), as their config key part and their home-array name. */
    static final String[] GENRE_CFG = {"ACTION", "ADVENTURE", "ANIMATION", "SCIFI", "HORROR", "THRILER", "DRAMA", "ROMANCE", "COMEDY", "CRIME"};
    static final String[] GENRE_KEY = {"action", "adventure", "animation", "scifi", "horror", "thriller", "drama", "romance", "comedy", "crime"};
    static final String EE = "1_hdfreeoldmovies/";

    static {
        String[] names = {"ARRAY_NAME", "result", "UPDATE_ARRAY", "update", "UPDATE_LINK", "update_link", "UPDATE_PIC", "update_pic",
                "CAT_CID", "category_id", "CAT_NAME", "category_name", "CAT_IMAGE", "category_image",
                "C_CID", "cid", "C_TITLE", "title", "C_IMAGE", "image", "C_DESC", "description", "C_DIRECTOR", "director",
                "C_SUBTITLE", "year", "C_URL", "servers", "C_QUALITY", "quality", "C_TYPE", "genre",
                "HOME_LATEST_ARRAY", "latest", "HOME_RANDOM_ARRAY", "random", "HOME_FEATURED_ARRAY", "featured",
                "HOME_CATEGORY_ARRAY", "categories", "HOME_APP_ARRAY", "app", "Message", "message", "Link", "link"};
        for (int i = 0; i < names.length; i += 2) LL_KEYS.put(names[i], names[i + 1]);
        for (int i = 0; i < GENRE_CFG.length; i++) LL_KEYS.put("HOME_" + GENRE_CFG[i] + "_ARRAY", GENRE_KEY[i]);
    }

    private static StubServer shared;

    public volatile String checkIt = "true";
    public volatile String version = "1.0";

    private final HttpServer http;
    private final JSONObject data;
    private final List<Movie> movies = new ArrayList<>();
    private final List<String> genres = new ArrayList<>();
    private final Map<String, String[]> menus = new LinkedHashMap<>();

    /** One movie of the data file. */
    static final class Movie {
        int id, genre, menu, type;
        String title, year, director, desc, yt, duration, likes, views, quality;
        List<String> servers;
    }

    private StubServer(int port) throws IOException, JSONException {
        try (InputStream in = StubServer.class.getResourceAsStream("movies.json")) {
            data = new JSONObject(new String(in.readAllBytes(), UTF_8));
        }
        JSONArray g = data.getJSONArray("genres");
        for (int i = 0; i < g.length(); i++) genres.add(g.getString(i));
        JSONArray mn = data.getJSONArray("menus");
        for (int i = 0; i < mn.length(); i++) {
            JSONObject o = mn.getJSONObject(i);
            menus.put(o.getString("id"), new String[]{o.getString("name"), o.getString("color")});
        }
        JSONArray a = data.getJSONArray("movies");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Movie m = new Movie();
            m.id = o.getInt("id"); m.genre = o.getInt("genre"); m.menu = o.getInt("menu"); m.type = o.getInt("type");
            m.title = o.getString("title"); m.year = o.getString("year"); m.director = o.getString("director");
            m.desc = o.getString("desc"); m.yt = o.getString("yt"); m.duration = o.getString("duration");
            m.likes = o.getString("likes"); m.views = o.getString("views"); m.quality = o.getString("quality");
            m.servers = Arrays.asList(o.getString("servers").split(","));
            movies.add(m);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    /** One server per classloader; its URL goes to the system property "movie.server". */
    public static synchronized StubServer shared() {
        if (shared == null) {
            Object[] box = new Object[1];
            // started from a daemon thread, so the server's dispatcher thread is a daemon too
            Thread t = new Thread(() -> {
                try {
                    box[0] = start(0);
                } catch (RuntimeException e) {
                    box[0] = e;
                }
            });
            t.setDaemon(true);
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (box[0] instanceof RuntimeException) throw (RuntimeException) box[0];
            shared = (StubServer) box[0];
            System.setProperty("movie.server", shared.url());
        }
        return shared;
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
            String path = ex.getRequestURI().getPath().substring(1);
            Object body;
            String type = "application/json; charset=utf-8";
            if (path.equals("config")) body = config();
            else if ((path.startsWith("img/") || path.startsWith("ll/img/")) && path.endsWith(".png")) {
                body = png(path);
                type = "image/png";
            } else if (path.equals("ll/update")) {
                body = "<html><body><h1>Version " + version + " is available</h1></body></html>";
                type = "text/html; charset=utf-8";
            } else if (path.startsWith("ll/")) body = ll(path.substring(3), p);
            else if (path.startsWith(EE)) body = ee(path.substring(EE.length()), p);
            else body = null;
            if (body == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            else send(ex, 200, type, body instanceof byte[] ? (byte[]) body : body.toString().getBytes(UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    private static void parse(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    // ---- the remote config ----

    private JSONObject config() throws JSONException {
        String l = url() + "ll/";
        String[] s = {"chekit", checkIt, "AVersion", version, "UpdateLink", l + "update",
                "FAppid", "TEST_FB_APP_ID", "FBanner", "TEST_FB_BANNER", "FFull", "TEST_FB_INTERSTITIAL", "FNative", "TEST_FB_NATIVE",
                "PNumber", "TEST_PROJECT_NUMBER", "OsId", "TEST_ONESIGNAL_APP_ID", "Pack", "com.example.testpack", "ApiKey", "TEST_API_KEY",
                "Ytlink", url() + "yt/", "AAppid", "ca-app-pub-test~app", "ABanner", "ca-app-pub-test/banner",
                "AFull", "ca-app-pub-test/interstitial", "AReward", "ca-app-pub-test/reward",
                "SDeveloper", "TEST_STARTAPP_DEVELOPER", "SAppid", "TEST_STARTAPP_APP",
                "CEKIPHOST", l + "link?url=", "URL_IMAGE", l + "img/", "CATEGORY_ITEM_URL", l + "category?cid=",
                "CATEGORY_LINK", l + "category?cid=", "HOME_URL", l + "home", "LATEST", l + "latest", "POPULAR", l + "popular",
                "SEARCH_DATA", l + "search?q=", "SINGLE_CHANNEL_URL", l + "item?id="};
        JSONObject c = new JSONObject();
        for (int i = 0; i < s.length; i += 2) c.put("Jayaya_" + s[i], s[i + 1]);
        for (Map.Entry<String, String> e : LL_KEYS.entrySet()) c.put("Jayaya_" + e.getKey(), e.getValue());
        return c.put("Jayaya_Adcount", 3).put("Jayaya_AdcountS", 3);
    }

    // ---- LL feeds ----

    private static String k(String name) {
        return LL_KEYS.get(name);
    }

    private JSONObject llItem(Movie m) throws JSONException {
        return new JSONObject().put("id", m.id).put(k("C_TITLE"), m.title).put(k("C_IMAGE"), "p" + m.id + ".png")
                .put(k("C_DESC"), m.desc.replaceAll("<[^>]*>", "")).put(k("C_DIRECTOR"), m.director).put(k("C_SUBTITLE"), m.year)
                .put(k("C_URL"), String.join(",", m.servers)).put(k("C_QUALITY"), m.quality)
                .put(k("C_TYPE"), genres.get(m.genre - 1)).put(k("C_CID"), String.valueOf(m.genre));
    }

    private JSONArray llArray(List<Movie> list) throws JSONException {
        JSONArray a = new JSONArray();
        for (Movie m : list) a.put(llItem(m));
        return a;
    }

    private Object ll(String what, Map<String, String> p) throws JSONException {
        String q = p.getOrDefault("q", "").toLowerCase();
        Object list;
        switch (what) {
            case "home": list = home(); break;
            case "latest": list = llArray(latest()); break;
            case "popular": list = llArray(popular()); break;
            case "category": list = llArray(filter(m -> String.valueOf(m.genre).equals(p.get("cid")))); break;
            case "search": list = llArray(filter(m -> m.title.toLowerCase().contains(q))); break;
            case "item": list = llArray(filter(m -> String.valueOf(m.id).equals(p.get("id")))); break;
            case "link": list = links(p.getOrDefault("url", "")); break;
            default: return null;
        }
        return new JSONObject().put(k("ARRAY_NAME"), list);
    }

    private JSONObject home() throws JSONException {
        JSONObject h = new JSONObject();
        JSONArray upd = new JSONArray(), cats = new JSONArray(), app = new JSONArray();
        JSONArray u = data.getJSONArray("update"), hd = data.getJSONArray("header");
        for (int i = 0; i < u.length(); i++)
            upd.put(new JSONObject().put(k("UPDATE_LINK"), u.getJSONObject(i).getString("title")).put(k("UPDATE_PIC"), u.getJSONObject(i).getString("image")));
        for (int i = 0; i < genres.size(); i++)
            cats.put(new JSONObject().put(k("CAT_CID"), i + 1).put(k("CAT_NAME"), genres.get(i)).put(k("CAT_IMAGE"), "c" + (i + 1) + ".png"));
        for (int i = 0; i < hd.length(); i++)
            app.put(new JSONObject().put(k("Message"), hd.getJSONObject(i).getString("message")).put(k("Link"), hd.getJSONObject(i).getString("link")));
        h.put(k("UPDATE_ARRAY"), upd).put(k("HOME_CATEGORY_ARRAY"), cats);
        h.put(k("HOME_LATEST_ARRAY"), llArray(first(latest(), 10)));
        h.put(k("HOME_RANDOM_ARRAY"), llArray(first(shuffled(), 10)));
        h.put(k("HOME_FEATURED_ARRAY"), llArray(first(popular(), 10)));
        for (int g = 1; g <= GENRE_KEY.length; g++) {
            int genre = g;
            h.put(GENRE_KEY[g - 1], llArray(filter(m -> m.genre == genre)));
        }
        return h.put(k("HOME_APP_ARRAY"), app);
    }

    /** Quality links of a server id (the drive URL ends in it); each file name holds a "-". */
    private JSONArray links(String driveUrl) throws JSONException {
        String id = driveUrl.substring(Math.max(driveUrl.lastIndexOf('='), driveUrl.lastIndexOf('/')) + 1);
        JSONArray a = new JSONArray();
        if (!id.isEmpty() && !filter(m -> m.servers.contains(id)).isEmpty())
            for (String q : new String[]{"360", "720"})
                a.put(new JSONObject().put("label", q + "p").put("file", url() + "ll/video/" + id + "-" + q + ".mp4"));
        return a;
    }

    private List<Movie> filter(Predicate<Movie> test) {
        return movies.stream().filter(test).collect(Collectors.toList());
    }

    private List<Movie> latest() {
        List<Movie> l = new ArrayList<>(movies);
        l.sort(Comparator.comparingInt((Movie m) -> num(m.year, 0)).thenComparingInt(m -> m.id).reversed());
        return l;
    }

    private List<Movie> popular() {
        List<Movie> l = new ArrayList<>(movies);
        l.sort(Comparator.comparingInt((Movie m) -> num(m.views, 0)).reversed());
        return l;
    }

    private List<Movie> shuffled() {
        List<Movie> l = new ArrayList<>(movies);
        Collections.shuffle(l);
        return l;
    }

    private static List<Movie> first(List<Movie> l, int n) {
        return l.subList(0, Math.min(n, l.size()));
    }

    // ---- EE scripts ----

    private JSONObject eeVideo(Movie m) throws JSONException {
        String id = String.valueOf(m.id), menu = String.valueOf(m.menu);
        return new JSONObject().put("app_video_id", id).put("app_video_name", m.title).put("app_video_desc", m.desc)
                .put("app_video_genre", genres.get(m.genre - 1)).put("app_video_path", m.yt)
                .put("app_video_poster", url() + "img/p" + id + ".png").put("app_video_image_path", url() + "img/w" + id + ".png")
                .put("app_menu_id", menu).put("app_sub_menu_id", String.valueOf(m.genre)).put("app_movietype_id", String.valueOf(m.type))
                .put("app_video_like", m.likes).put("app_video_view", m.views)
                .put("app_movietype_name", data.getJSONObject("types").getString(String.valueOf(m.type)))
                .put("app_menu_name", menus.get(menu)[0]).put("app_video_duration", m.duration);
    }

    /** A page of the list (page from 1, perpage 20 by default) under the key; "404" when the page is empty. */
    private JSONObject videos(String key, List<Movie> list, Map<String, String> p) throws JSONException {
        int per = Math.max(1, num(p.getOrDefault("perpage", ""), 20)), from = (Math.max(1, num(p.getOrDefault("page", ""), 1)) - 1) * per;
        if (from >= list.size()) return new JSONObject().put("scode", "404").put("message", "No video found");
        JSONArray a = new JSONArray();
        for (Movie m : list.subList(from, Math.min(list.size(), from + per))) a.put(eeVideo(m));
        return new JSONObject().put("scode", "200").put(key, a);
    }

    private Object ee(String script, Map<String, String> p) throws JSONException {
        String menu = p.getOrDefault("app_menu_id", ""), video = p.getOrDefault("app_video_id", "");
        Predicate<Movie> inMenu = m -> menu.isEmpty() || String.valueOf(m.menu).equals(menu);
        switch (script) {
            case "fetch_menu.php": {
                JSONArray a = new JSONArray();
                for (Map.Entry<String, String[]> e : menus.entrySet())
                    a.put(new JSONObject().put("app_menu_id", e.getKey()).put("app_menu_name", e.getValue()[0])
                            .put("app_menu_color", new JSONArray(Arrays.asList(e.getValue()[1].split(",")))));
                return new JSONObject().put("scode", "200").put("all_menu", a);
            }
            case "fetch_video_home.php": {
                JSONArray a = new JSONArray();
                for (Map.Entry<String, String[]> e : menus.entrySet()) {
                    JSONArray v = new JSONArray();
                    for (Movie m : first(filter(m -> String.valueOf(m.menu).equals(e.getKey())), 6)) v.put(eeVideo(m));
                    a.put(new JSONObject().put("app_menu_id", e.getKey()).put("app_menu_name", e.getValue()[0])
                            .put("app_menu_color", e.getValue()[1]).put("video", v));
                }
                return new JSONObject().put("scode", "200").put("app_category", a);
            }
            case "fetch_video_slider.php": {
                List<Movie> l = new ArrayList<>();
                JSONArray ids = data.getJSONArray("slider");
                for (int i = 0; i < ids.length(); i++) {
                    int id = ids.getInt(i);
                    l.addAll(filter(m -> m.id == id));
                }
                return videos("slider_video", l, p);
            }
            case "fetch_video_day.php": {
                // ten movies of the day: a window over the list that moves with the date
                int start = LocalDate.now().getDayOfYear() * 11 % movies.size();
                List<Movie> l = new ArrayList<>();
                for (int i = 0; i < Math.min(10, movies.size()); i++) l.add(movies.get((start + i) % movies.size()));
                return videos("app_video", l, p);
            }
            case "fetch_video.php":
                return videos("app_video", filter(inMenu), p);
            case "fetch_video_trending.php": {
                List<Movie> l = popular();
                l.removeIf(inMenu.negate());
                return videos("app_video", l, p);
            }
            case "fetch_video_random.php": {
                List<Movie> l = shuffled();
                l.removeIf(m -> String.valueOf(m.id).equals(video));
                return videos("app_video", first(l, 10), p);
            }
            case "fetch_video_related.php":
                return videos("app_video", filter(m -> inMenu.test(m) && !String.valueOf(m.id).equals(video)), p);
            case "fetch_video_search.php": {
                String text = p.getOrDefault("search_text", "").trim().toLowerCase();
                return videos("app_video", filter(m -> m.title.toLowerCase().contains(text)), p);
            }
            default:
                return null;
        }
    }

    // ---- images ----

    /** A small one-colour PNG, its colour taken from the name. */
    private static byte[] png(String name) throws IOException {
        int w = 12, h = 18, rgb = name.hashCode() & 0xFFFFFF;
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), compressed = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
            raw.writeTo(deflater);
        }
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        byte[] typeBytes = type.getBytes(UTF_8);
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
