/*
 * Each request is routed by path: a path under files/ returns that classpath resource or 404, and
 * any other path has its URL-encoded form body parsed and passed to answer under the class lock,
 * where a path it doesn't know gives 404. The shared in-memory state, which reset restores, is the
 * verified users, today's accost count, the accosted users, the issued tokens and my skills. Order
 * matters: certifyId issues a token, and certifyResult spends it once and marks me verified.
 * chat/start and chat/accost both require that verification, and an accost lets a later chat/start
 * with an accost_first user through.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.utils.IdCardUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend, which cannot be had here: an HTTP server on loopback at the port
 * of ApiPaths.BASE_URL, answering {res_code, res_info, data}. Its state lives in memory, seeded
 * from seed.json beside it; "me" is the signed-in user whose requests it serves.
 */
public class BackendStub {
    private static HttpServer server;
    private static JsonObject seed;
    private static int me;
    private static final Set<Integer> verified = new HashSet<>();
    private static int accostsToday;
    private static final Set<Integer> accosted = new HashSet<>();
    private static final Set<String> issuedTokens = new HashSet<>();
    private static Set<String> mySkills = new LinkedHashSet<>();

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backend stand-in on " + ApiPaths.BASE_URL);
    }

    /**
     * Starts the server once per process; a server already on the port is left to answer.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        reset();
        URI base = URI.create(ApiPaths.BASE_URL);
        try {
            server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", BackendStub::handle);
        server.start();
    }

    /**
     * Back to the state of seed.json.
     */
    public static synchronized void reset() {
        try (InputStream in = BackendStub.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        me = seed.get("me").getAsInt();
        verified.clear();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            if (flag(user.getAsJsonObject(), "verified")) {
                verified.add(user.getAsJsonObject().get("id").getAsInt());
            }
        }
        accostsToday = 0;
        accosted.clear();
        issuedTokens.clear();
        mySkills = new LinkedHashSet<>();
    }

    /**
     * Serves the requests of another seeded user from now on.
     */
    public static synchronized void signIn(int userId) {
        me = userId;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("files/")) {
            try (InputStream in = BackendStub.class.getResourceAsStream(path)) {
                byte[] body = in == null ? new byte[0] : in.readAllBytes();
                send(exchange, in == null ? 404 : 200, body);
            }
            return;
        }
        Map<String, String> form = new HashMap<>();
        String query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject reply;
        synchronized (BackendStub.class) {
            reply = answer(path, form);
        }
        send(exchange, reply == null ? 404 : 200, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject answer(String path, Map<String, String> form) {
        switch (path) {
            case "user/fansList":
                return ok(userList(false, true));
            case "user/followList":
                return ok(userList(true, false));
            case "user/closeFriendList":
                return ok(userList(true, true));
            case "identity/certifyId":
                return certifyId(form);
            case "identity/certifyResult":
                if (!issuedTokens.remove(form.get("certifyId"))) {
                    return reply(3001, "认证token无效或已过期", null);
                }
                verified.add(me);
                return ok(new JsonObject());
            case "identity/info": {
                JsonObject data = new JsonObject();
                data.addProperty("result", verified.contains(me) ? 1 : 0);
                return ok(data);
            }
            case "chat/start":
                return startChat(form);
            case "chat/accost":
                return accost(form);
            case "safe/banner":
                return ok(list(seed.getAsJsonArray("safe_banners"), "img"));
            case "user/skillList":
                return skillList();
            case "user/updateInfo":
                mySkills = new LinkedHashSet<>();
                for (String skill : form.getOrDefault("skills", "").split(",")) {
                    if (!skill.isEmpty()) {
                        mySkills.add(skill);
                    }
                }
                return ok(new JsonObject());
            default:
                return null;
        }
    }

    /**
     * Users I follow (following), users following me (followers), or both: close friends.
     */
    private static JsonObject userList(boolean following, boolean followers) {
        JsonArray users = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            int id = user.get("id").getAsInt();
            if (id != me && (!following || follows(me, id)) && (!followers || follows(id, me))) {
                JsonObject row = user.deepCopy();
                row.addProperty("user_id", id);
                row.addProperty("avatar", ApiPaths.BASE_URL + user.get("avatar").getAsString());
                users.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", users);
        return data;
    }

    private static boolean follows(int from, int to) {
        for (JsonElement pair : seed.getAsJsonArray("follows")) {
            if (pair.getAsJsonArray().get(0).getAsInt() == from && pair.getAsJsonArray().get(1).getAsInt() == to) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject certifyId(Map<String, String> form) {
        String name = form.get("real_name");
        if (name == null || name.trim().isEmpty() || !IdCardUtils.isIdCardNum(form.get("id_card"))) {
            return reply(3103, "姓名或身份证号不合法", null);
        }
        String token = UUID.randomUUID().toString();
        issuedTokens.add(token);
        JsonObject data = new JsonObject();
        data.addProperty("certifyId_token", token);
        return ok(data);
    }

    private static JsonObject user(String id) {
        for (JsonElement element : seed.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean flag(JsonObject user, String name) {
        return user.has(name) && user.get(name).getAsBoolean();
    }

    private static JsonObject startChat(Map<String, String> form) {
        JsonObject target = user(form.get("chat_user_id"));
        if (target == null) {
            return reply(400001, "用户不存在", null);
        }
        if (!verified.contains(me)) {
            return reply(400005, "请先完成实名认证", null);
        }
        if (flag(target, "real_person_only")) {
            return reply(400011, "对方只和真人认证的用户聊天", null);
        }
        if (flag(target, "accost_first") && !accosted.contains(target.get("id").getAsInt())) {
            return reply(3000003, "请先搭讪对方", null);
        }
        JsonObject data = new JsonObject();
        data.add("im_account", target.get("im_account"));
        data.add("autoMsgs", list(target.has("auto_msgs") ? target.getAsJsonArray("auto_msgs") : new JsonArray(), "content").get("list"));
        return ok(data);
    }

    private static JsonObject accost(Map<String, String> form) {
        JsonObject target = user(form.get("to_user_id"));
        if (target == null) {
            return reply(400001, "用户不存在", null);
        }
        if (!verified.contains(me)) {
            return reply(400005, "请先完成实名认证", null);
        }
        if (accostsToday >= seed.get("accost_quota").getAsInt()) {
            return reply(100009, "今日搭讪次数已用完", null);
        }
        JsonObject gift = target.getAsJsonObject("asks_gift");
        if (gift != null && !gift.get("gift_id").getAsString().equals(form.get("gift_id"))) {
            return reply(400015, "对方需要礼物搭讪", gift);
        }
        accostsToday++;
        accosted.add(target.get("id").getAsInt());
        return ok(gift == null ? new JsonObject() : gift);
    }

    private static JsonObject skillList() {
        JsonArray skills = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("skills")) {
            JsonObject skill = element.getAsJsonObject().deepCopy();
            skill.addProperty("selected", mySkills.contains(skill.get("skill").getAsString()) ? 1 : 0);
            skills.add(skill);
        }
        JsonObject data = new JsonObject();
        data.add("list", skills);
        return ok(data);
    }

    /**
     * {list: [{field: value}, ...]}, a file path value served from here.
     */
    private static JsonObject list(JsonArray values, String field) {
        JsonArray items = new JsonArray();
        for (JsonElement value : values) {
            String text = value.getAsString();
            JsonObject item = new JsonObject();
            item.addProperty(field, text.startsWith("files/") ? ApiPaths.BASE_URL + text : text);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    private static JsonObject ok(JsonObject data) {
        return reply(0, "success", data);
    }

    private static JsonObject reply(int code, String info, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("res_code", code);
        reply.addProperty("res_info", info);
        reply.add("data", data);
        return reply;
    }
}
