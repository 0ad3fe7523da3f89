/*
 * Answers each POST /game with the request's msgId as a big-endian int, followed by that message's
 * fields written through DataOutputStream. For msgIds 5, 31, 42 and 112, and for unknown ids, the
 * buffer is reset, so the reply is empty and is sent with no body. msgId 1 or 2 creates a user per
 * MAC, numbered from 1 in creation order, and user(id) finds users by that number. Records queued
 * through /push build up per user until the next msgId 6 reply takes them all. Input that fails to
 * parse gets status 400 with the exception's text.
 */
package com.nortetra.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Stand-in for the game's server, its update server and its event server, which can't be had: a
 * plain JDK HTTP server on 127.0.0.1 that keeps its state in memory and computes every reply from
 * the requests it got. POST /game speaks the client protocol, GET /push queues a notice or an ad
 * for a user's next heartbeat, GET /update/changeRecharge answers the update check and
 * GET /client/msg records an event. Requests are handled one at a time, on the server's thread.
 */
public class GameServer {
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    /** Query strings of the event GETs, in arrival order. */
    public final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    private final HttpServer server;
    private final int latest;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> macs = new HashMap<>();
    /** Records waiting for a user's next heartbeat reply. */
    private final Map<Integer, ByteArrayOutputStream> pushes = new HashMap<>();
    /** A value per user: best points per scene or match, FJ scores, unclaimed wins, damage. */
    private final Map<String, Map<Integer, Integer>> tables = new HashMap<>();
    private final Map<Integer, JSONObject> cs = new HashMap<>();
    /** What is kept per MAC: SanXiao data, gift stage, user server data, activity phone. */
    private final Map<String, JSONObject> kept = new HashMap<>();
    /** What a MAC may do once: use a code, sign up or save with a flag, take the flow gift. */
    private final Set<String> once = new HashSet<>();
    private final Map<Integer, Integer> clicks = new TreeMap<>();
    private final List<String> logs = new ArrayList<>();
    private final JSONArray ads;
    private final JSONArray tasks;
    private final JSONArray activities;
    private final JSONObject codes;

    private GameServer(int port, int latest) throws IOException, JSONException {
        this.latest = latest;
        ads = new JSONArray("[{id:1,type:0,title:'Double gold weekend',url:'http://example.com/ad/1'},"
                + "{id:2,type:1,title:'New levels are out',url:'http://example.com/ad/2'},"
                + "{id:3,type:1,title:'Invite a friend',url:'http://example.com/ad/3'}]");
        tasks = new JSONArray("[{id:1,type:0,level:0,text:'Win 3 matches'},"
                + "{id:2,type:0,level:3,text:'Score 1000 points'},{id:3,type:1,level:0,text:'Log in 7 days'}]");
        activities = new JSONArray("[{gameId:7,id:1,title:'Holiday login gift'},"
                + "{gameId:7,id:2,title:'Phone number draw'},{gameId:1,id:3,title:'Spring sale'}]");
        codes = new JSONObject("{GOLD100:'100 gold',VIP7:'7 days VIP'}");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static GameServer start(int port, int latestVersion) {
        try {
            return new GameServer(port, latestVersion);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) {
        GameServer s = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        System.out.println("GameServer on http://127.0.0.1:" + s.port() + ", latest version " + s.latest);
    }

    private void handle(HttpExchange x) throws IOException {
        URI uri = x.getRequestURI();
        String query = Objects.toString(uri.getRawQuery(), "");
        String body = new String(x.getRequestBody().readAllBytes(), UTF8);
        System.out.println(x.getRequestMethod() + " " + uri + " " + body);
        Map<String, String> p = params(query);
        int status = 200;
        byte[] reply;
        try {
            reply = switch (uri.getPath()) {
                case "/game" -> game(new JSONObject(body));
                case "/push" -> push(p);
                case "/update/changeRecharge" -> update(p).getBytes(UTF8);
                case "/client/msg" -> {
                    events.add(query);
                    yield "ok".getBytes(UTF8);
                }
                default -> {
                    status = 404;
                    yield "not here".getBytes(UTF8);
                }
            };
        } catch (JSONException | RuntimeException e) {
            status = 400;
            reply = e.toString().getBytes(UTF8);
        }
        x.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(reply);
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> p = new HashMap<>();
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), UTF8));
            }
        }
        return p;
    }

    private byte[] push(Map<String, String> p) throws IOException {
        int user = Integer.parseInt(p.get("userId"));
        String notice = p.get("notice");
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(record);
        if (notice != null) {
            o.writeInt(40);
            o.writeUTF(notice);
        } else {
            o.writeInt(7);
            o.writeInt(Integer.parseInt(p.get("adId")));
            o.writeUTF(p.get("content"));
        }
        record.writeTo(pushes.computeIfAbsent(user, k -> new ByteArrayOutputStream()));
        return ("queued for user " + user).getBytes(UTF8);
    }

    /**
     * The charge values name one way to pay: 1 in the field of the operator the request names
     * (ope 1 China Mobile, 2 Unicom, 3 Telecom) and 0 in the others; otherChargeType is 1 only for
     * an unknown operator. Up when the request's version is below the latest one.
     */
    private String update(Map<String, String> p) throws JSONException {
        int ope = Integer.parseInt(p.get("ope"));
        boolean up = Integer.parseInt(p.get("version")) < latest;
        JSONObject j = new JSONObject().put("chinaMobile", ope == 1 ? 1 : 0).put("unicom", ope == 2 ? 1 : 0)
                .put("telicom", ope == 3 ? 1 : 0).put("otherChargeType", ope < 1 || ope > 3 ? 1 : 0)
                .put("time", 20L).put("up", up);
        if (up) {
            String name = p.get("pname") + "-" + latest + ".apk";
            j.put("title", "Version " + latest).put("url", "http://127.0.0.1:" + port() + "/apk/" + name)
                    .put("type", "update").put("items", "Version " + latest + " is ready").put("name", name);
        }
        return j.toString();
    }

    private byte[] game(JSONObject q) throws IOException, JSONException {
        int id = q.getInt("msgId");
        int uid = q.optInt("userId");
        int type = q.optInt("type");
        String mac = text(q, "mac");
        String scene = q.optInt("gameId") + "/" + q.optInt("sceneId");
        String match = q.optInt("gameId") + "/" + q.optInt("matchType") + "/" + q.optInt("rankIndex");
        User u = user(uid);
        User f = user(q.optInt("friendId"));
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeInt(id);
        switch (id) {
            case 1, 2 -> {
                u = macs.computeIfAbsent(mac, this::newUser);
                u.online |= id == 1;
                write(o, u);
            }
            case 3 -> {
                o.writeBoolean(u != null);
                if (u != null) {
                    u.nick = text(q, "nickName");
                    u.sex = q.optInt("sex");
                    u.age = q.optInt("age");
                    u.email = text(q, "email");
                    u.phone = text(q, "phone");
                }
            }
            case 4, 14 -> {
                User v = id == 4 ? u : f;
                o.writeBoolean(v != null);
                if (v != null) {
                    write(o, v);
                }
            }
            case 5 -> {
                if (u != null) {
                    u.online = false;
                }
                b.reset();
            }
            case 6 -> {
                o.writeBoolean(u != null && u.online);
                ByteArrayOutputStream queued = pushes.remove(uid);
                if (queued != null) {
                    queued.writeTo(o);
                }
            }
            case 10 -> list(o, u == null ? Set.of() : u.friends);
            case 11 -> {
                boolean ok = u != null && f != null && u != f && !u.friends.contains(f);
                if (ok) {
                    f.asks.add(u);
                }
                o.writeBoolean(ok);
            }
            case 12 -> {
                boolean ok = u != null && u.asks.remove(f);
                if (ok && q.optInt("isAgree") == 1) {
                    u.friends.add(f);
                    f.friends.add(u);
                }
                o.writeBoolean(ok);
            }
            case 13 -> {
                boolean ok = u != null && u.friends.remove(f);
                if (ok) {
                    f.friends.remove(u);
                }
                o.writeBoolean(ok);
            }
            case 15 -> {
                String city = u != null && u.phone.matches("\\d{7}.*") ? u.phone.substring(0, 7) : null;
                List<User> r = new ArrayList<>();
                for (User v : users) {
                    if (u != null && v != u && (type == 0 ? r.size() < 5 && !u.friends.contains(v)
                            : city != null && v.phone.startsWith(city))) {
                        r.add(v);
                    }
                }
                list(o, r);
            }
            case 20, 22 -> o.writeUTF(top("P" + scene, id == 20 ? Integer.MAX_VALUE : 10, "point"));
            case 21 -> o.writeInt(q.has("point") ? best("P" + scene, uid, q.getInt("point"))
                    : best("F" + scene, uid, q.optInt("b1") + q.optInt("b2") + q.optInt("b3")));
            case 30 -> o.writeUTF(pick(ads, a -> a.optInt("type") == type));
            case 31 -> {
                clicks.merge(q.optInt("adId"), 1, Integer::sum);
                System.out.println("ad clicks " + clicks);
                b.reset();
            }
            case 41 -> o.writeLong(System.currentTimeMillis());
            case 42 -> {
                logs.add(text(q, "type") + " " + text(q, "version") + " " + text(q, "log"));
                System.out.println("log " + logs.size() + ": " + logs.get(logs.size() - 1));
                b.reset();
            }
            case 50 -> {
                int level = q.optInt("level");
                int after = q.optInt("taskId");
                o.writeUTF(pick(tasks, t -> t.optInt("type") == type && t.optInt("level") <= level
                        && t.optInt("id") > after));
            }
            case 60, 62 -> o.writeUTF(pick(activities, a -> a.optInt("gameId") == q.optInt("gameId")));
            case 61 -> {
                boolean ok = text(q, "phone").matches("\\d{11}");
                if (ok) {
                    kept("activity", mac).put("phone", q.getString("phone"));
                }
                o.writeBoolean(ok);
            }
            case 70 -> {
                JSONObject mine = stats(q, uid);
                List<JSONObject> r = new ArrayList<>();
                for (JSONObject s : cs.values()) {
                    if (s != mine) {
                        r.add(s.put("nickName", name(s.getInt("userId"))));
                    }
                }
                r.sort(Comparator.comparingInt(s -> Math.abs(s.optInt("combat") - mine.optInt("combat"))));
                o.writeUTF(new JSONArray(r).toString());
            }
            case 71 -> {
                stats(q, uid);
                boolean ok = user(q.optInt("rivalId")) != null;
                if (ok && q.optInt("pvpResults") == 1) {
                    table("W" + q.optInt("regionId")).merge(uid, 1, Integer::sum);
                }
                o.writeBoolean(ok);
            }
            case 72 -> o.writeInt(100 * Objects.requireNonNullElse(table("W" + q.optInt("regionId")).remove(uid), 0));
            case 73 -> {
                table("D").merge(uid, q.optInt("damageValue"), Integer::sum);
                o.writeUTF(top("D", 10, "damage"));
            }
            case 80 -> {
                String code = text(q, "code");
                int result = !codes.has(code) ? 1 : once.add(id + "|" + mac + "|" + q.optInt("gameId") + "|" + code) ? 0 : 2;
                o.writeInt(result);
                o.writeUTF(result == 0 ? codes.getString(code) : "");
            }
            case 90, 91 -> {
                copy(q, kept("sx", mac), "physical", "gold", "prop", "pebbel", "stars");
                o.writeBoolean(true);
            }
            case 92 -> o.writeUTF(kept("sx", mac).toString());
            case 93, 94 -> o.writeBoolean(once.add(id + "|" + mac + "|" + text(q, id == 93 ? "signUpFlag" : "saveFlag")));
            case 100 -> o.writeBoolean(text(q, "phone").matches("\\d{11}") && once.add(id + "|" + mac));
            case 101 -> {
                // stages count from 1: a MAC with none recorded is at stage 0
                JSONObject gift = kept("gift", mac);
                boolean ok = q.optInt("stage") > gift.optInt("stage");
                if (ok) {
                    copy(q, gift, "stage", "name", "phone", "address");
                }
                o.writeBoolean(ok);
            }
            case 110 -> {
                JSONObject data = copy(q, kept("data", mac), "ui", "pi", "ei", "ci");
                o.writeBoolean(data.length() > 0);
                if (data.length() > 0) {
                    for (String k : new String[] {"ui", "pi", "ci", "ei"}) {
                        o.writeUTF(data.optString(k));
                    }
                }
            }
            case 111 -> o.writeUTF(top("R" + match, Integer.MAX_VALUE, "point"));
            case 112 -> {
                best("R" + match, uid, q.optInt("point"));
                b.reset();
            }
            default -> b.reset();
        }
        return b.toByteArray();
    }

    private User newUser(String mac) {
        User v = new User(users.size() + 1);
        users.add(v);
        return v;
    }

    private User user(int id) {
        return id > 0 && id <= users.size() ? users.get(id - 1) : null;
    }

    private String name(int id) {
        User v = user(id);
        return v == null ? "" : v.nick;
    }

    private static void write(DataOutputStream o, User v) throws IOException {
        o.writeInt(v.id);
        o.writeUTF(v.nick);
        o.writeByte(v.sex);
        o.writeInt(v.age);
        o.writeUTF(v.email);
        o.writeUTF(v.phone);
    }

    private static void list(DataOutputStream o, Collection<User> list) throws IOException {
        o.writeInt(list.size());
        for (User v : list) {
            write(o, v);
        }
    }

    private Map<Integer, Integer> table(String key) {
        return tables.computeIfAbsent(key, k -> new HashMap<>());
    }

    /** Keeps the user's best value in the table and answers the user's rank there (1 = best). */
    private int best(String key, int uid, int value) {
        Map<Integer, Integer> t = table(key);
        t.merge(uid, value, Math::max);
        return rank(t, t.get(uid));
    }

    private static int rank(Map<Integer, Integer> t, int value) {
        int r = 1;
        for (int v : t.values()) {
            if (v > value) {
                r++;
            }
        }
        return r;
    }

    /** The table's first n users as JSON, best first. */
    private String top(String key, int n, String field) throws JSONException {
        Map<Integer, Integer> t = table(key);
        List<Integer> ids = new ArrayList<>(t.keySet());
        ids.sort((a, c) -> Integer.compare(t.get(c), t.get(a)));
        JSONArray r = new JSONArray();
        for (int id : ids.subList(0, Math.min(n, ids.size()))) {
            r.put(new JSONObject().put("userId", id).put("nickName", name(id)).put(field, t.get(id))
                    .put("rank", rank(t, t.get(id))));
        }
        return r.toString();
    }

    private JSONObject stats(JSONObject q, int uid) throws JSONException {
        JSONObject s = copy(q, new JSONObject(), "userId", "headShot", "hitRate", "combat", "gunsId");
        cs.put(uid, s);
        return s;
    }

    private JSONObject kept(String kind, String mac) {
        return kept.computeIfAbsent(kind + "|" + mac, k -> new JSONObject());
    }

    private static JSONObject copy(JSONObject from, JSONObject to, String... keys) throws JSONException {
        for (String k : keys) {
            if (!from.isNull(k)) {
                to.put(k, from.get(k));
            }
        }
        return to;
    }

    private static String pick(JSONArray all, Predicate<JSONObject> wanted) {
        JSONArray r = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (wanted.test(all.optJSONObject(i))) {
                r.put(all.optJSONObject(i));
            }
        }
        return r.toString();
    }

    private static String text(JSONObject q, String key) throws JSONException {
        return q.isNull(key) ? "" : q.getString(key);
    }

    private static final class User {
        final int id;
        String nick = "";
        String email = "";
        String phone = "";
        int sex;
        int age;
        boolean online;
        /** Friends, and the users whose friend request waits for this one's answer. */
        final Set<User> friends = new LinkedHashSet<>();
        final Set<User> asks = new LinkedHashSet<>();

        User(int id) {
            this.id = id;
        }
    }
}
