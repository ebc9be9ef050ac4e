// Stand-in for GoalDay's API server, which can't be had here: a small HTTP server on 127.0.0.1 for
// the calls the app makes (common/send/code, user/login, /user/login/gmail), issuing and checking
// real codes and tokens, JSON in and out. The app's Http goes to it when the system property
// goalday.api holds its url() (the README's start command and the tests set it).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class ApiServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** The code last sent to each phone. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The users by phone, or by "google:" and email. */
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final AtomicInteger requests = new AtomicInteger();

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        handle("/common/send/code", this::sendCode);
        handle("/user/login", this::login);
        handle("/user/login/gmail", this::loginGmail);
        server.start();
    }

    /** Starts a server on a free port. */
    public static ApiServer start() throws IOException {
        return new ApiServer();
    }

    /** The base URL for the goalday.api property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many requests have come in. */
    public int requests() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private Map<String, Object> sendCode(JsonObject body) {
        String phone = string(body, "phone");
        if (phone == null || phone.isEmpty()) return refusal("手机号不能为空");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        Map<String, Object> answer = success();
        answer.put("smsCode", code);
        return answer;
    }

    private Map<String, Object> login(JsonObject body) {
        String phone = string(body, "phone");
        String code = string(body, "smsCode");
        if (phone == null || code == null || !codes.remove(phone, code)) return refusal("验证码错误");
        return loggedIn(phone, phone);
    }

    private Map<String, Object> loginGmail(JsonObject body) {
        // The sign-in stand-in's id token: "gsi." and the account's email in base64url.
        String token = string(body, "idToken");
        String email = null;
        if (token != null && token.startsWith("gsi.")) {
            try {
                email = new String(Base64.getUrlDecoder().decode(token.substring(4)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+")) return refusal("Google 登录无效");
        return loggedIn("google:" + email, null);
    }

    /** Issues a new token to the user (created on the first login) and answers with the user. */
    private Map<String, Object> loggedIn(String key, String phone) {
        Map<String, Object> user = users.computeIfAbsent(key, k -> {
            Map<String, Object> created = new LinkedHashMap<>();
            created.put("phone", phone);
            created.put("inviteCode", String.format("%06X", random.nextInt(0x1000000)));
            created.put("vip", false);
            return created;
        });
        byte[] token = new byte[16];
        random.nextBytes(token);
        user.put("token", Base64.getUrlEncoder().withoutPadding().encodeToString(token));
        Map<String, Object> answer = success();
        answer.put("data", user);
        return answer;
    }

    private void handle(String path, Function<JsonObject, Map<String, Object>> handler) {
        server.createContext(path, exchange -> {
            requests.incrementAndGet();
            Object answer;
            int status = 200;
            if (!exchange.getRequestURI().getPath().equals(path) || !exchange.getRequestMethod().equals("POST")) {
                status = 404;
                answer = refusal("没有这个接口");
            } else {
                JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                answer = handler.apply(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
            }
            send(exchange, status, gson.toJson(answer));
        });
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, Object> success() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        return answer;
    }

    private static Map<String, Object> refusal(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("msg", msg);
        return answer;
    }
}
