// Stand-in for the map web services the app asks (AMap /v3/ip, /v3/place/text, /v3/place/around; Baidu /location/ip), answering from stubs/server/data/places.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapServer {
    /** AMap's default and largest radius of a search around a point, in metres. */
    static final int DEFAULT_RADIUS = 3000, MAX_RADIUS = 50000;

    private final HttpServer server;
    private final JsonObject data = ApiServer.data("places.json").getAsJsonObject();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private MapServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
    }

    public static MapServer start(int port) {
        try {
            MapServer s = new MapServer(port);
            s.server.start();
            System.out.println("[map] listening on http://127.0.0.1:" + s.port());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The city whose address prefixes hold the ip, or null. */
    private JsonObject cityOfIp(String ip) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            for (JsonElement prefix : c.getAsJsonObject().getAsJsonArray("ip")) {
                if (ip.startsWith(prefix.getAsString())) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject city(String name) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("city").getAsString().equals(name)) {
                return o;
            }
        }
        return new JsonObject();
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    private Map<String, Object> amapIp(String ip) {
        JsonObject c = cityOfIp(ip);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", "1");
        r.put("info", "OK");
        r.put("infocode", "10000");
        // AMap answers empty arrays for an address it cannot place (the app reads that as no location)
        for (String k : new String[]{"province", "city", "adcode", "rectangle"}) {
            r.put(k, c == null ? new ArrayList<>() : c.get(k).getAsString());
        }
        return r;
    }

    private Map<String, Object> baiduIp(String ip) {
        JsonObject c = cityOfIp(ip);
        Map<String, Object> r = new LinkedHashMap<>();
        if (c == null) {
            r.put("status", 1002);
            r.put("message", "ip location failed");
            return r;
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("province", text(c, "province"));
        detail.put("city", text(c, "city"));
        detail.put("district", "");
        detail.put("street", "");
        detail.put("city_code", c.get("cityCodeBaidu").getAsInt());
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("address", text(c, "city"));
        content.put("address_detail", detail);
        r.put("address", "CN|" + text(c, "province") + "|" + text(c, "city") + "|None|None|0|0");
        r.put("content", content);
        r.put("status", 0);
        return r;
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean matches(JsonObject p, String keywords, String types) {
        boolean keyword = keywords.isBlank();
        for (String k : keywords.trim().split("[|\\s]+")) {
            keyword |= !k.isEmpty() && (text(p, "title").contains(k) || text(p, "snippet").contains(k) || text(p, "typeDes").contains(k));
        }
        boolean type = types.isBlank();
        for (String t : types.split("\\|")) {
            type |= !t.isEmpty() && (text(p, "typeCode").startsWith(t) || text(p, "typeDes").contains(t));
        }
        return keyword && type;
    }

    private static boolean inCity(JsonObject p, JsonObject city, String name) {
        String n = name.trim();
        return n.isEmpty() || text(p, "city").equals(n) || text(p, "city").equals(n + "市")
                || n.equals(text(city, "adcode")) || n.equals(text(city, "citycode"));
    }

    /** A place as the AMap search stand-in reads it (PoiItem fields); distance in metres from the centre, if any. */
    private Map<String, Object> poi(JsonObject p, int distance) {
        JsonObject c = city(text(p, "city"));
        Map<String, Object> poi = new LinkedHashMap<>();
        poi.put("poiId", text(p, "poiId"));
        poi.put("title", text(p, "title"));
        poi.put("snippet", text(p, "snippet"));
        poi.put("typeCode", text(p, "typeCode"));
        poi.put("typeDes", text(p, "typeDes"));
        poi.put("adCode", text(c, "adcode"));
        poi.put("adName", text(p, "adName"));
        poi.put("cityCode", text(c, "citycode"));
        poi.put("cityName", text(p, "city"));
        poi.put("provinceName", text(c, "province"));
        poi.put("distance", distance);
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("latitude", p.get("lat").getAsDouble());
        point.put("longitude", p.get("lng").getAsDouble());
        poi.put("latLonPoint", point);
        return poi;
    }

    private Map<String, Object> pois(List<Map<String, Object>> pois) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", "1");
        r.put("info", "OK");
        r.put("count", String.valueOf(pois.size()));
        r.put("pois", pois);
        return r;
    }

    private Map<String, Object> placeText(Map<String, String> q) {
        List<Map<String, Object>> found = new ArrayList<>();
        String cityName = q.getOrDefault("city", "");
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (matches(p, q.getOrDefault("keywords", ""), q.getOrDefault("types", ""))
                    && inCity(p, city(text(p, "city")), cityName)) {
                found.add(poi(p, 0));
            }
        }
        return pois(found);
    }

    private Map<String, Object> placeAround(Map<String, String> q) {
        String[] location = q.getOrDefault("location", "").split(",");
        double lng, lat;
        try {
            lng = Double.parseDouble(location[0].trim());
            lat = Double.parseDouble(location[1].trim());
        } catch (RuntimeException e) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("status", "0");
            r.put("info", "INVALID_PARAMS");
            r.put("infocode", "20000");
            return r;
        }
        int radius;
        try {
            radius = Math.min(Integer.parseInt(q.getOrDefault("radius", "").trim()), MAX_RADIUS);
        } catch (NumberFormatException e) {
            radius = DEFAULT_RADIUS;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            int d = (int) Math.round(distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble()));
            if (d <= radius && matches(p, q.getOrDefault("keywords", ""), q.getOrDefault("types", ""))) {
                found.add(poi(p, d));
            }
        }
        found.sort(Comparator.comparingInt(m -> (Integer) m.get("distance")));
        return pois(found);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String part : (query == null ? "" : query).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String ip = q.getOrDefault("ip", ex.getRemoteAddress().getAddress().getHostAddress());
        Object answer;
        int code = 200;
        switch (path) {
            case "/v3/ip":
                answer = amapIp(ip);
                break;
            case "/v3/place/text":
                answer = placeText(q);
                break;
            case "/v3/place/around":
                answer = placeAround(q);
                break;
            case "/location/ip":
                answer = baiduIp(ip);
                break;
            default:
                code = 404;
                answer = Map.of("status", "0", "info", "NOT_FOUND");
        }
        System.out.println("[map] GET " + path + " -> " + code);
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
