/*
 * Stand-in for the app's own backend (which can't be had): a small working replacement on the JDK's
 * com.sun.net.httpserver with Gson. Its state lives in memory, seeded from stubs/server/seed.json,
 * and every answer is computed from that state and the request. Answers are
 * {"errno": 0 on success, "content": a message, "data": ...}; web pages are plain HTML.
 * Billing is not rebuilt: coins start at 0 and the pay page answers unpaid; only a test's own
 * call to setCoins sets a balance.
 * Start: java -cp GSON_JAR stubs/server/stubserver/StubServer.java [port]   (default 8080)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {
    private final HttpServer http;
    private JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Set<String> follows = new LinkedHashSet<>();
    private final Map<String, String> memos = new HashMap<>();
    private final Map<String, Integer> coins = new HashMap<>();
    private final Map<String, String> config = new HashMap<>();
    public final List<String[]> reports = new ArrayList<>();
    public final List<String[]> messages = new ArrayList<>();
    public final List<String[]> gifts = new ArrayList<>();
    public final List<String[]> visits = new ArrayList<>();
    private int houses;

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + server.url());
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Back to the seed: users, follows, no coins, memos, settings or logs.
     */
    public synchronized void reset() throws IOException {
        String path = System.getProperty("stub.seed", "stubs/server/seed.json");
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        users.clear();
        follows.clear();
        memos.clear();
        coins.clear();
        config.clear();
        reports.clear();
        messages.clear();
        gifts.clear();
        visits.clear();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(str(user.getAsJsonObject(), "userid"), user.getAsJsonObject().deepCopy());
        }
        for (JsonElement pair : seed.getAsJsonArray("follows")) {
            follows.add(pair.getAsJsonArray().get(0).getAsString() + ">" + pair.getAsJsonArray().get(1).getAsString());
        }
    }

    public synchronized void setCoins(String userid, int amount) {
        coins.put(userid, amount);
    }

    public synchronized int coins(String userid) {
        return coins.getOrDefault(userid, 0);
    }

    public synchronized boolean follows(String from, String to) {
        return follows.contains(from + ">" + to);
    }

    public synchronized String config(String userid, String key) {
        return config.getOrDefault(userid + ":" + key, "0");
    }

    public synchronized JsonObject user(String userid) {
        return users.get(userid);
    }

    public synchronized void deleteUser(String userid) {
        users.remove(userid);
        follows.removeIf(pair -> pair.startsWith(userid + ">") || pair.endsWith(">" + userid));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
        form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath();
        String body;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (path.startsWith("/page/")) {
                body = page(path.substring(6), form.get("userid"));
                type = "text/html; charset=utf-8";
            } else {
                body = new Gson().toJson(answer(path, form));
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body.isEmpty() ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, Map<String, String> form) {
        if (path.equals("/user/login")) {
            for (JsonObject user : users.values()) {
                if (str(user, "account").equals(form.get("account")) && str(user, "password").equals(form.get("password"))) {
                    return ok("登录成功", profile(user, null));
                }
            }
            return fail(1, "账号或密码错误");
        }
        String me = form.getOrDefault("userid", "");
        JsonObject self = users.get(me);
        if (self == null) {
            return fail(401, "请先登录");
        }
        String to = form.get("touserid");
        JsonObject other = to == null ? null : users.get(to);
        if (to != null && other == null) {
            return fail(1, "用户不存在");
        }
        switch (path) {
            case "/sys/param":
                return ok("", seed.get("sysparam"));
            case "/user/mypam":
                return ok("", profile(self, null));
            case "/home/userlist": {
                JsonArray list = new JsonArray();
                for (JsonObject user : users.values()) {
                    if (!user.equals(self)) {
                        list.add(profile(user, me));
                    }
                }
                return ok("", list);
            }
            case "/user/setnickname": {
                String nickname = form.getOrDefault("nickname", "").trim();
                if (nickname.isEmpty()) {
                    return fail(1, "昵称不能为空");
                }
                self.addProperty("nickname", nickname);
                return ok("修改成功", new Gson().toJsonTree(nickname));
            }
            case "/user/info": {
                if (!me.equals(to)) {
                    visits.add(new String[]{me, to});
                }
                JsonObject info = profile(other, me);
                for (String key : new String[]{"signature", "voice_price", "video_price"}) {
                    info.addProperty(key, str(other, key));
                }
                info.addProperty("score", Math.min(5f, 3f + 0.5f * fans(to).size()));
                return ok("", info);
            }
            case "/user/config/get": {
                JsonObject data = new JsonObject();
                data.addProperty("not_disturb_enable", config(me, "not_disturb_enable"));
                data.addProperty("follow_disturb", config(me, "follow_disturb"));
                data.addProperty("newlistparam", "not_disturb_enable,follow_disturb");
                return ok("", data);
            }
            case "/user/config/set": {
                String key = form.getOrDefault("key", "");
                String value = form.getOrDefault("value", "");
                if (!(key.equals("not_disturb_enable") || key.equals("follow_disturb")) || !(value.equals("0") || value.equals("1"))) {
                    return fail(1, "参数错误");
                }
                config.put(me + ":" + key, value);
                return ok("设置成功", new Gson().toJsonTree(""));
            }
            case "/user/delete":
                deleteUser(me);
                return ok("账号已注销", null);
            case "/user/report": {
                String reason = form.getOrDefault("reason", "").trim();
                if (reason.isEmpty()) {
                    return fail(1, "请填写举报原因");
                }
                reports.add(new String[]{me, to, reason});
                return ok("举报成功，我们会尽快处理", null);
            }
            case "/friend/follow":
                if (me.equals(to)) {
                    return fail(1, "不能关注自己");
                }
                follows.add(me + ">" + to);
                return ok("关注成功", null);
            case "/friend/unfollow":
                follows.remove(me + ">" + to);
                return ok("已取消关注", null);
            case "/friend/memo": {
                String memo = form.getOrDefault("memoname", "").trim();
                if (memo.isEmpty()) {
                    memos.remove(me + ">" + to);
                } else {
                    memos.put(me + ">" + to, memo);
                }
                return ok("设置成功", new Gson().toJsonTree(displayName(other, me)));
            }
            case "/friend/list": {
                String kind = form.getOrDefault("type", "");
                JsonArray list = new JsonArray();
                for (JsonObject user : users.values()) {
                    String id = str(user, "userid");
                    boolean mine = follows(me, id);
                    boolean theirs = follows(id, me);
                    if (kind.equals("all") ? mine && theirs : kind.equals("follow") ? mine : kind.equals("follower") && theirs) {
                        list.add(profile(user, me));
                    }
                }
                return ok("", list);
            }
            case "/gift/list": {
                JsonObject data = new JsonObject();
                data.add("allgifts", seed.get("gifts"));
                data.add("redPacketList", seed.get("redPackets"));
                data.addProperty("money", String.valueOf(coins(me)));
                return ok("", data);
            }
            case "/gift/send": {
                JsonObject gift = gift(form.get("giftid"));
                int count = Integer.parseInt(form.getOrDefault("count", "0"));
                if (gift == null || count <= 0) {
                    return fail(1, "礼物不存在");
                }
                JsonObject refused = charge(me, Integer.parseInt(str(gift, "price")) * count);
                if (refused != null) {
                    return refused;
                }
                gifts.add(new String[]{me, to, str(gift, "name"), String.valueOf(count)});
                return ok("赠送成功", new Gson().toJsonTree(String.valueOf(coins(me))));
            }
            case "/call/request": {
                String kind = form.getOrDefault("type", "");
                if (!kind.equals("voice") && !kind.equals("video")) {
                    return fail(1, "参数错误");
                }
                JsonObject refused = charge(me, Integer.parseInt(str(other, kind + "_price")));
                if (refused != null) {
                    return refused;
                }
                return ok(kind.equals("voice") ? "语音通话已发起" : "视频通话已发起", new Gson().toJsonTree(String.valueOf(coins(me))));
            }
            case "/goldhouse/request": {
                int price = seed.get("gold_house_price").getAsInt();
                JsonObject refused = charge(me, price);
                if (refused != null) {
                    refused.addProperty("content", "金币不足，开通金屋需要" + price + "金币");
                    JsonObject data = new JsonObject();
                    data.addProperty("quick_pay", "/page/pay");
                    refused.add("data", data);
                    return refused;
                }
                JsonObject result = ok("金屋开通成功", null);
                result.addProperty("house_id", "H" + (++houses));
                result.addProperty("past_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30L * 86400000L)));
                return result;
            }
            case "/im/send": {
                if (!me.equals(form.get("from"))) {
                    return fail(6014, "IM未登录");
                }
                if (!users.containsKey(form.get("to"))) {
                    return fail(1, "用户不存在");
                }
                messages.add(new String[]{me, form.get("to"), form.getOrDefault("text", "")});
                return ok("发送成功", null);
            }
            default:
                return fail(404, "没有这个接口");
        }
    }

    private String page(String name, String userid) {
        JsonObject pages = seed.getAsJsonObject("pages");
        StringBuilder html = new StringBuilder("<html><body><h3>");
        JsonObject me = userid == null ? null : users.get(userid);
        if (pages.has(name)) {
            html.append(pages.get(name).getAsString());
        } else if (name.equals("pay")) {
            html.append("充值</h3><p>余额：").append(me == null ? 0 : coins(userid)).append(" 金币</p><p>支付服务未接入，订单未支付");
        } else if (me == null) {
            return "";
        } else if (name.equals("dynamic")) {
            html.append("与我有关</h3>");
            for (String fan : fans(userid)) {
                html.append("<p>").append(displayName(users.get(fan), userid)).append(" 关注了你</p>");
            }
            for (String[] gift : gifts) {
                if (gift[1].equals(userid) && users.containsKey(gift[0])) {
                    html.append("<p>").append(displayName(users.get(gift[0]), userid)).append(" 送给你 ").append(gift[2]).append(" x").append(gift[3]).append("</p>");
                }
            }
        } else if (name.equals("visitor")) {
            html.append("谁看过我</h3>");
            for (String[] visit : visits) {
                if (visit[1].equals(userid) && users.containsKey(visit[0])) {
                    html.append("<p>").append(displayName(users.get(visit[0]), userid)).append(" 看过你的主页</p>");
                }
            }
        } else {
            return "";
        }
        return html.append("</body></html>").toString();
    }

    private JsonObject charge(String userid, int price) {
        if (coins(userid) < price) {
            return fail(2, "金币不足，请先充值");
        }
        coins.put(userid, coins(userid) - price);
        return null;
    }

    private JsonObject gift(String id) {
        List<JsonElement> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> category : seed.getAsJsonObject("gifts").entrySet()) {
            category.getValue().getAsJsonArray().forEach(all::add);
        }
        seed.getAsJsonArray("redPackets").forEach(all::add);
        for (JsonElement gift : all) {
            if (str(gift.getAsJsonObject(), "id").equals(id)) {
                return gift.getAsJsonObject();
            }
        }
        return null;
    }

    private List<String> fans(String userid) {
        List<String> fans = new ArrayList<>();
        for (String id : users.keySet()) {
            if (follows(id, userid)) {
                fans.add(id);
            }
        }
        return fans;
    }

    /**
     * A user as seen by viewer (null for the user itself): the memo name as nickname, isFollow.
     */
    private JsonObject profile(JsonObject user, String viewer) {
        JsonObject data = new JsonObject();
        String id = str(user, "userid");
        data.addProperty("userid", id);
        data.addProperty("nickname", viewer == null ? str(user, "nickname") : displayName(user, viewer));
        data.addProperty("headpho", str(user, "headpho"));
        data.addProperty("sex", str(user, "sex"));
        data.addProperty("gender", str(user, "sex"));
        data.addProperty("age", str(user, "age"));
        data.addProperty("memotext", str(user, "signature"));
        if (viewer != null) {
            data.addProperty("isFollow", follows(viewer, id) ? "Y" : "N");
            data.addProperty("isfollow", follows(viewer, id) ? "Y" : "N");
        }
        return data;
    }

    private String displayName(JsonObject user, String viewer) {
        return memos.getOrDefault(viewer + ">" + str(user, "userid"), str(user, "nickname"));
    }

    private static String str(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static JsonObject ok(String content, JsonElement data) {
        JsonObject answer = fail(0, content);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject fail(int errno, String content) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errno", errno);
        answer.addProperty("content", content);
        return answer;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }
}
