// Stand-in for the app's object storage (Aliyun OSS) and its STS credentials: keeps uploaded files in memory and serves them back by GET.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Storage {
    /** The path under which objects are put and served; app.oss.url points here by default. */
    static final String PREFIX = "/oss/";
    static final long TOKEN_TTL = 3600_000L;

    private final ApiServer s;
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();
    /** Live security tokens: token -> {access key id, expiry}. */
    private final Map<String, Object[]> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Storage(ApiServer s) {
        this.s = s;
    }

    /** Where an object key is read back: the setting app.oss.url, by default this server. */
    String url(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        return System.getProperty("app.oss.url", "http://127.0.0.1:" + s.port() + "/oss") + "/" + key;
    }

    /** Whether an object was put under this key. */
    synchronized boolean has(String key) {
        return objects.containsKey(key);
    }

    /** Keeps an object the server itself provides (the cover gallery's pictures). */
    synchronized void put(String key, byte[] body, String type) {
        objects.put(key, body);
        types.put(key, type);
    }

    private String token() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /**
     * /aliyun/oss/sts: temporary credentials in the STS shape OssClientManager reads (no envelope). No session is asked:
     * the register screen uploads its avatar before the account exists.
     */
    void sts(HttpExchange ex) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        String accessKeyId = "STS." + token();
        String securityToken = token() + token();
        long expiry = System.currentTimeMillis() + TOKEN_TTL;
        synchronized (this) {
            tokens.values().removeIf(t -> System.currentTimeMillis() > (Long) t[1]);
            tokens.put(securityToken, new Object[]{accessKeyId, expiry});
        }
        answer.put("StatusCode", 200);
        answer.put("AccessKeyId", accessKeyId);
        answer.put("AccessKeySecret", token());
        answer.put("SecurityToken", securityToken);
        answer.put("Expiration", Instant.ofEpochMilli(expiry).toString());
        System.out.println("[oss] sts -> 200");
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** PUT /oss/key stores the body (with a live security token); GET /oss/key serves it back. */
    void serve(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(PREFIX.length());
        String method = ex.getRequestMethod();
        if (method.equals("PUT")) {
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            String accessKeyId = ex.getRequestHeaders().getFirst("x-oss-access-key-id");
            byte[] body = ex.getRequestBody().readAllBytes();
            int code;
            synchronized (this) {
                Object[] t = token == null ? null : tokens.get(token);
                if (t == null || !t[0].equals(accessKeyId) || System.currentTimeMillis() > (Long) t[1]) {
                    code = 403;
                } else if (key.isEmpty()) {
                    code = 400;
                } else {
                    objects.put(key, body);
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    types.put(key, type == null ? "application/octet-stream" : type);
                    code = 200;
                }
            }
            System.out.println("[oss] PUT " + key + " (" + body.length + " bytes) -> " + code);
            send(ex, code, "text/plain", new byte[0]);
        } else if (method.equals("GET")) {
            byte[] body;
            String type;
            synchronized (this) {
                body = objects.get(key);
                type = types.get(key);
            }
            System.out.println("[oss] GET " + key + " -> " + (body == null ? 404 : 200));
            if (body == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 200, type, body);
            }
        } else {
            send(ex, 405, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
