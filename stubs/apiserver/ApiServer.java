/* Stand-in for the app's API server: an HTTP server on 127.0.0.1 that answers the endpoints of
 * ApiService from an in-memory state seeded by seed.json; what the app writes shows in what it reads. */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.ls.android.libs.utils.MD5Utils;
import com.ls.android.libs.utils.ThreeDES;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class ApiServer {
    /** Keys the app decrypts the customer record with (LoginViewModel/PersonalViewModel, ThirdLoginBindViewModel). */
    private static final String KEY = "YOUR_3DES_KEY", BIND_KEY = "DES_KEY_PLACEHOLDER";
    private static final List<String> UNDONE = Arrays.asList("01", "02", "03", "04");

    private final Gson gson = new Gson();
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), refreshTokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private String base;
    private long seq = 100;

    private interface Handler { JsonObject on(Req r) throws Exception; }

    private static final class Route {
        final boolean auth; final Handler h;
        Route(boolean auth, Handler h) { this.auth = auth; this.h = h; }
    }

    private static final class Fail extends RuntimeException {
        final int ret;
        Fail(int ret, String msg) { super(msg); this.ret = ret; }
    }

    private static final class Part {
        final byte[] data;
        Part(byte[] data) { this.data = data; }
    }

    private static final class Req {
        String method, path;
        final Map<String, String> p = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        JsonObject user;
        String s(String k) { String v = p.get(k); return v == null ? "" : v; }
        int i(String k, int d) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return d; } }
    }

    private static final int LATENCY_MS = 40;

    private ApiServer() {
        db = JsonParser.parseReader(new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject u : all("users")) u.addProperty("pwd", MD5Utils.encodeSALTMD5(str(u, "password")));
        routes();
    }

    public static ApiServer start(int port) {
        ApiServer s = new ApiServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "api-server"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        return s;
    }

    public String url() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            form(ex.getRequestURI().getRawQuery(), r.p);
            body(ex, r);
        } catch (RuntimeException e) {
            r.path = "";
        }
        synchronized (this) {
            JsonElement res;
            try {
                tick();
                if (r.path.startsWith("img/")) {
                    type = "image/png";
                    out = image(r.path);
                    if (out == null) { code = 404; out = new byte[0]; }
                    send(ex, code, type, out);
                    return;
                }
                if (r.path.startsWith("web/")) {
                    type = "text/html; charset=utf-8";
                    out = page(r.path.substring(4)).getBytes(StandardCharsets.UTF_8);
                    send(ex, code, type, out);
                    return;
                }
                Route rt = route(r);
                r.user = userOf(ex, r);
                if (rt == null) {
                    code = 404;
                    res = json("ret", 404, "msg", "接口不存在", "httpCode", 404);
                } else if (rt.auth && r.user == null) {
                    code = 401;
                    res = json("ret", 1001, "msg", "登录已失效，请重新登录", "httpCode", 401);
                } else {
                    JsonObject j = rt.h.on(r);
                    if (!j.has("ret")) j.addProperty("ret", 200);
                    if (!j.has("msg")) j.addProperty("msg", "请求成功");
                    res = j;
                }
            } catch (Fail f) {
                res = json("ret", f.ret, "msg", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                res = json("ret", 500, "msg", "服务器异常", "httpCode", 500);
            }
            out = gson.toJson(absolute(res)).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, code, type, out);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        try {
            Thread.sleep(LATENCY_MS); // a server across a network answers after a while
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private Route route(Req r) {
        Route rt = routes.get(r.method + " " + r.path);
        if (rt != null) return rt;
        String full = r.method + " " + r.path;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String pre = e.getKey().substring(0, e.getKey().length() - 1);
            if (e.getKey().endsWith("*") && full.startsWith(pre)) {
                r.p.put("_", full.substring(pre.length()));
                return e.getValue();
            }
        }
        return null;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private void body(HttpExchange ex, Req r) throws IOException {
        byte[] b = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || b.length == 0) return;
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            form(new String(b, StandardCharsets.UTF_8), r.p);
        } else if (ct.startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (!bm.find()) return;
            for (String part : new String(b, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), data = part.substring(h + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                Matcher n = NAME.matcher(head), f = FILE.matcher(head);
                String name = n.find() ? n.group(1) : "";
                byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                if (f.find()) r.files.add(new Part(bytes));
                else if (!name.isEmpty()) r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        } else if (ct.contains("json")) {
            JsonElement j = JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
            if (j.isJsonObject()) for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet())
                r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
    }

    private JsonObject userOf(HttpExchange ex, Req r) {
        for (String h : new String[]{"Authorization", "token", "accessToken", "access_token"}) {
            String t = ex.getRequestHeaders().getFirst(h);
            if (t == null) t = r.p.get(h);
            if (t == null) continue;
            String m = tokens.get(t.replaceFirst("(?i)^bearer\\s+", "").trim());
            if (m != null) return userBy(m);
        }
        return null;
    }

    private void get(String path, boolean auth, Handler h) { routes.put("GET " + path, new Route(auth, h)); }

    private void post(String path, boolean auth, Handler h) { routes.put("POST " + path, new Route(auth, h)); }

    private void delete(String path, boolean auth, Handler h) { routes.put("DELETE " + path, new Route(auth, h)); }

    // ------------------------------------------------------------------ JSON and state helpers

    private JsonObject json(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            j.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : gson.toJsonTree(kv[i + 1]));
        return j;
    }

    private static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private JsonArray coll(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> all(String name) {
        List<JsonObject> l = new ArrayList<>();
        coll(name).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return all(name).stream().filter(p).collect(Collectors.toList());
    }

    private List<JsonObject> mine(String name, Req r) {
        return where(name, x -> str(x, "mobile").equals(str(r.user, "mobile")));
    }

    private JsonObject find(String name, String k, String v) {
        return all(name).stream().filter(x -> str(x, k).equals(v)).findFirst().orElse(null);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    private static double num(String s) {
        try { return Double.parseDouble(s.replace("元", "").trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) if (src.has(k)) j.add(k, src.get(k).deepCopy());
        return j;
    }

    private static JsonArray copy(JsonObject src, String k) {
        return src.has(k) && src.get(k).isJsonArray() ? src.getAsJsonArray(k).deepCopy() : new JsonArray();
    }

    private static JsonArray page(List<JsonObject> l, Req r) {
        int n = Math.max(1, r.i("pageNum", 1)), size = Math.max(1, r.i("totalNum", 20));
        return arr(l.stream().skip((long) (n - 1) * size).limit(size).collect(Collectors.toList()));
    }

    private static List<JsonObject> desc(List<JsonObject> l, String k) {
        l.sort(Comparator.comparing((JsonObject x) -> str(x, k)).reversed());
        return l;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static String day(long plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + plusDays * 86_400_000L));
    }

    private static String twoDecimals(double v) { return String.format("%.2f", v); }

    private String next(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    private String param(String code, String def) {
        JsonObject p = find("params", "paramCode", code);
        return p == null ? def : str(p, "paramValue");
    }

    /** Replaces the "~/" that stands for the server's own url in every string of a response. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject j = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> j.add(x.getKey(), absolute(x.getValue())));
            return j;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(absolute(e.getAsString()));
        return e.deepCopy();
    }

    private String absolute(String s) { return s.startsWith("~/") ? base + s.substring(2) : s; }

    // ------------------------------------------------------------------ users and sessions

    private JsonObject userBy(String mobile) { return mobile.isEmpty() ? null : find("users", "mobile", mobile); }

    private JsonObject newUser(String mobile, String pwd) {
        JsonObject u = json("custNo", "C" + (++seq), "mobile", mobile, "pwd", pwd, "custNickname", "用户" + mobile.substring(mobile.length() - 4),
                "custName", "", "sex", "1", "custType", "01", "imageUrl", "", "custAddr", "", "invitationCode", "IV" + seq,
                "balance", 0.0, "gift", 0.0, "frozen", 0.0);
        coll("users").add(u);
        return u;
    }

    private void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(mobile))) throw new Fail(400, "验证码错误");
        codes.remove(mobile);
    }

    private JsonObject userModel(JsonObject u) {
        String img = str(u, "imageUrl");
        return json("name", str(u, "custNickname"), "sex", str(u, "sex"), "type", str(u, "custType"), "avatar", json("small", img, "thumb", img, "medium", img),
                "imageUrl", img, "credit", 0.0, "mobile", str(u, "mobile"), "isAuthentication", "0", "isDeposit", false,
                "balance", num(u, "balance"), "deposit", 0.0);
    }

    /** The customer record (AccessTokenEnvelope.Data), encrypted the way the app decrypts it. */
    private String data(JsonObject u, String key) throws Exception {
        JsonObject d = json("isSubCust", 0, "birthday", null, "custNo", str(u, "custNo"), "sex", str(u, "sex"), "imageUrl", absolute(str(u, "imageUrl")),
                "custAddr", str(u, "custAddr"), "creditValueSum", "0", "invitationCode", str(u, "invitationCode"), "imageId", "",
                "age", null, "custProperty", null, "custName", str(u, "custName"), "custNickname", str(u, "custNickname"),
                "mobile", str(u, "mobile"), "custType", str(u, "custType"), "cardNum", "", "certStatusList", new JsonArray());
        return ThreeDES.encrypt(gson.toJson(d), key);
    }

    private JsonObject session(JsonObject u, String key) throws Exception {
        String t = java.util.UUID.randomUUID().toString().replace("-", ""), rt = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(u, "mobile"));
        refreshTokens.put(rt, str(u, "mobile"));
        return json("msg", "登录成功", "token", t, "accessToken", t, "refreshToken", rt, "user", userModel(u), "data", data(u, key));
    }

    private JsonObject refresh(String rt) {
        String m = refreshTokens.remove(rt);
        if (m == null) throw new Fail(1001, "登录已过期，请重新登录");
        String t = java.util.UUID.randomUUID().toString().replace("-", ""), nrt = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, m);
        refreshTokens.put(nrt, m);
        return json("token", t, "refreshToken", nrt);
    }

    private void trade(JsonObject u, double amt, String type, String name, String orderNo, String remark) {
        coll("tradelog").add(json("mobile", str(u, "mobile"), "orderNo", orderNo, "orderType", type, "orderTypeName", name, "amt", twoDecimals(Math.abs(amt)),
                "createTime", now(), "remark", remark, "appType", "03".equals(type) ? "09" : type, "reconciliationNo", orderNo));
    }

    private void addBalance(JsonObject u, double v) { u.addProperty("balance", Math.round((num(u, "balance") + v) * 100) / 100.0); }

    // ------------------------------------------------------------------ stations, guns and charging

    private JsonObject station(String id) { return find("stations", "stationId", id); }

    private List<JsonObject> guns(JsonObject st) {
        List<JsonObject> l = new ArrayList<>();
        st.getAsJsonArray("guns").forEach(g -> l.add(g.getAsJsonObject()));
        return l;
    }

    private JsonObject gun(Predicate<JsonObject> p) {
        for (JsonObject st : all("stations")) for (JsonObject g : guns(st)) if (p.test(g)) return g;
        return null;
    }

    private JsonObject stationOfGun(JsonObject g) {
        return all("stations").stream().filter(st -> guns(st).contains(g)).findFirst().orElse(null);
    }

    private JsonObject gunByQr(String q) {
        return q.isEmpty() ? null : gun(g -> q.equals(str(g, "qrCode")) || q.endsWith("=" + str(g, "qrCode")) || q.endsWith("/" + str(g, "qrCode")));
    }

    private JsonObject activeOrder(JsonObject g) {
        return all("orders").stream().filter(x -> str(x, "gunId").equals(str(g, "gunId"))
                && ("03".equals(str(x, "orderStatus")) || "04".equals(str(x, "orderStatus")))).findFirst().orElse(null);
    }

    /** Gun state as the app's gunBusiStatus codes: 01/02 free, 03 charging, 04 booked, 05 offline, 06 fault, 08 occupied. */
    private String busi(JsonObject g) {
        JsonObject x = activeOrder(g);
        return x == null ? str(g, "gunBusiStatus") : "04".equals(str(x, "orderStatus")) ? "03" : "04";
    }

    private static String busiName(String c) {
        switch (c) {
            case "01": case "02": return "空闲";
            case "03": return "充电中";
            case "04": return "已预约";
            case "05": return "离线";
            case "06": return "故障";
            case "08": return "占用";
            default: return "不可用";
        }
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dl = Math.toRadians(lat2 - lat1), dn = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dl / 2) * Math.sin(dl / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dn / 2) * Math.sin(dn / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private String price(JsonObject st) {
        return "电费" + twoDecimals(num(st, "chargePrice")) + "元/度，服务费" + twoDecimals(num(st, "servicePrice")) + "元/度";
    }

    private JsonArray prodList(JsonObject st) {
        return arr(List.of(json("prodName", "充电服务", "prodId", "P" + str(st, "stationId"), "mandatoryType", "01",
                "pricingCombine", arr(List.of(json("pricingSectName", "00:00-24:00", "pricingSectDesc", price(st), "chcRemark", price(st))))),
                json("prodName", "停车费", "prodId", "K" + str(st, "stationId"), "mandatoryType", "02",
                        "pricingCombine", arr(List.of(json("pricingSectName", str(st, "parkPrice")))))));
    }

    private JsonObject defAmt(JsonObject st) {
        return json("chargeMode", "01", "chargeAmt", twoDecimals(num(st, "chargePrice")), "serviceAmt", twoDecimals(num(st, "servicePrice")), "priceRemark", twoDecimals(num(st, "chargePrice") + num(st, "servicePrice")) + "元/度",
                "chargeItemList", st.has("periods") ? copy(st, "periods") : arr(List.of(json("startValue", "00:00", "endValue", "24:00", "timeFlag", "01",
                        "chargePrice", twoDecimals(num(st, "chargePrice") + num(st, "servicePrice"))))),
                "incrementItemList", arr(List.of(json("itemName", "停车费", "itemUnitName", "", "itemPrice", str(st, "parkPrice"),
                        "itemDesc", str(st, "parkPrice"), "itemCode", "0301"))));
    }

    private JsonObject stationView(JsonObject st, Req r) {
        JsonObject v = pick(st, "stationId", "stationNo", "stationName", "stationAddr", "city", "county", "countyName", "lon", "lat", "operId",
                "busiTime", "serviceTel", "payment", "lineOrder", "couplerTypes", "stationHeadImgUrl", "tagList", "imgList", "serviceInfosList", "elecMode");
        int dc = 0, ac = 0, dcFree = 0, acFree = 0;
        for (JsonObject g : guns(st)) {
            boolean free = "01".equals(busi(g)) || "02".equals(busi(g)), isDc = "DC".equals(str(g, "gunType"));
            if (isDc) { dc++; if (free) dcFree++; } else { ac++; if (free) acFree++; }
        }
        List<JsonObject> cs = where("comments", c -> str(c, "stationId").equals(str(st, "stationId")));
        JsonObject op = find("operators", "operId", str(st, "operId"));
        v.addProperty("dcNums", dc); v.addProperty("acNums", ac); v.addProperty("dcFreeNums", dcFree); v.addProperty("acFreeNums", acFree);
        v.addProperty("freeNums", dcFree + acFree);
        v.addProperty("evaNum", cs.size());
        v.addProperty("evaScore", cs.stream().mapToDouble(c -> num(c, "evaScore")).sum());
        v.addProperty("operName", str(op, "operName"));
        v.addProperty("contentUrl", "~/web/station/" + str(st, "stationId"));
        v.addProperty("shareUrl", "~/web/station/" + str(st, "stationId"));
        v.addProperty("priceRemarkNum", twoDecimals(num(st, "chargePrice") + num(st, "servicePrice")));
        v.addProperty("chargePrice", twoDecimals(num(st, "chargePrice")));
        v.addProperty("servicePrice", twoDecimals(num(st, "servicePrice")));
        v.add("prodList", prodList(st));
        String lat = r.s("positionLat").isEmpty() ? r.s("lat") : r.s("positionLat"), lon = r.s("positionLon").isEmpty() ? r.s("lon") : r.s("positionLon");
        if (!lat.isEmpty() && !lon.isEmpty()) v.addProperty("distance", km(num(lat), num(lon), num(st, "lat"), num(st, "lon")));
        return v;
    }

    private JsonObject stationDetail(JsonObject st, Req r) {
        JsonObject v = stationView(st, r);
        JsonArray gl = new JsonArray();
        for (JsonObject g : guns(st)) {
            String b = busi(g);
            JsonObject x = activeOrder(g), gv = pick(g, "gunId", "gunNo", "gunName", "displayGunName", "qrCode", "gunType", "gunSubtype", "power");
            gv.addProperty("gunBusiStatus", b); gv.addProperty("gunStatus", b); gv.addProperty("gunBusiStatusName", busiName(b));
            gv.addProperty("operStatus", "01"); gv.addProperty("equipSn", num(g, "pileId"));
            if (x != null && "04".equals(str(x, "orderStatus"))) {
                double[] m = metrics(x);
                gv.addProperty("soc", String.format("%.0f", m[2]));
                gv.addProperty("ldTime", String.format("%.0f", m[4]));
            }
            gv.addProperty("lastUpTime", now());
            gl.add(gv);
        }
        v.add("gunList", gl);
        v.add("defAmt", defAmt(st));
        v.addProperty("storeFlag", r.user != null && pref(r, "01", str(st, "stationId")) != null ? "2" : "1");
        return v;
    }

    private JsonObject gunView(JsonObject g) {
        JsonObject st = stationOfGun(g), x = activeOrder(g);
        JsonObject v = pick(g, "gunId", "gunNo", "gunName", "displayGunName", "qrCode", "gunType", "gunSubtype", "power", "voltage", "current", "pileId", "pileNo");
        v.addProperty("operatorId", str(st, "operId")); v.addProperty("orgCode", str(st, "operId"));
        v.add("stationId", st.get("stationId")); v.addProperty("stationName", str(st, "stationName")); v.addProperty("city", str(st, "city"));
        v.addProperty("operStatus", "01"); v.addProperty("runStatus", busi(g)); v.addProperty("parkingSysFlag", "0");
        v.addProperty("parkPrice", str(st, "parkPrice")); v.addProperty("orderNo", x == null ? "" : str(x, "orderNo"));
        v.add("prodList", prodList(st)); v.add("defAmt", defAmt(st)); v.add("serviceInfosList", copy(st, "serviceInfosList"));
        return v;
    }

    /** elec kWh, minutes, soc %, amount, remaining minutes of a charge that is running. */
    private double[] metrics(JsonObject x) {
        JsonObject g = gun(y -> str(y, "gunId").equals(str(x, "gunId"))), st = stationOfGun(g);
        // No charger reports anything here. A running order's figures come only from the minutes
        // since bgnMs and the gun's power. For a 60 kW gun after 10 minutes, kwh is 60*10/60 = 10
        // and soc is 30 + 10/60*100 = 46.7. The remaining time is (100-46.7)*0.6/60*60, about 32
        // minutes. The battery reaches 100 after 42 minutes.
        double min = Math.max(0, System.currentTimeMillis() - (long) num(x, "bgnMs")) / 60_000.0, p = num(g, "power");
        double kwh = p * min / 60, soc = Math.min(100, 30 + kwh / 60 * 100);
        return new double[]{kwh, min, soc, kwh * (num(st, "chargePrice") + num(st, "servicePrice")), p <= 0 ? 0 : (100 - soc) * 0.6 / p * 60};
    }

    /** Moves running charges on: a full battery or a spent balance ends them. */
    private void tick() {
        // Charges are only moved on when a request comes in, because tick runs at the start of
        // handle under the server lock. While the app sends nothing, a charge that should have
        // ended stays in 04 and keeps growing in metrics. The charge ends when soc reaches 100 or
        // when the running amount reaches the user's balance plus what was prepaid.
        for (JsonObject x : where("orders", y -> "04".equals(str(y, "orderStatus")))) {
            double[] m = metrics(x);
            if (m[2] >= 100 || m[3] >= num(userBy(str(x, "mobile")), "balance") + num(x, "prepaid")) finish(x);
        }
    }

    private JsonObject coupon(JsonObject u, String cpnId) {
        return all("userCoupons").stream().filter(c -> str(c, "mobile").equals(str(u, "mobile")) && str(c, "cpnId").equals(cpnId)
                && "01".equals(couponState(c))).findFirst().orElse(null);
    }

    private static String couponState(JsonObject c) {
        return "01".equals(str(c, "useStatus")) && str(c, "expDate").compareTo(day(0)) < 0 ? "02" : str(c, "useStatus");
    }

    private void payDet(JsonObject x, double amt, String type, String name) {
        x.getAsJsonArray("payDetList").add(json("payAmt", twoDecimals(amt), "payType", type, "payTypeName", name, "payUse", "01", "operTime", now(), "remark", ""));
    }

    private void finish(JsonObject x) {
        JsonObject u = userBy(str(x, "mobile")), g = gun(y -> str(y, "gunId").equals(str(x, "gunId"))), st = stationOfGun(g);
        double[] m = metrics(x);
        x.addProperty("chargePq", m[0]); x.addProperty("chargeMinutes", m[1]); x.addProperty("soc", m[2]);
        x.addProperty("chargeAmt", m[0] * num(st, "chargePrice")); x.addProperty("serviceAmt", m[0] * num(st, "servicePrice"));
        x.addProperty("endTime", now()); x.addProperty("successTime", now()); x.addProperty("chargeStatus", "03");
        double total = Math.round(m[3] * 100) / 100.0;
        JsonObject c = str(x, "cpnId").isEmpty() ? null : coupon(u, str(x, "cpnId"));
        if (c != null && total > 0) {
            double cp = Math.min(num(c, "cpnAmt"), total);
            c.addProperty("useStatus", "03");
            x.addProperty("cpnAmt", cp);
            payDet(x, cp, "0203", "优惠券");
            total -= cp;
        }
        x.addProperty("orderTBal", m[3]);
        double pre = num(x, "prepaid"), fromPre = Math.min(pre, total), rest = total - fromPre;
        x.addProperty("prepaid", 0.0);
        if (pre > fromPre) {
            addBalance(u, pre - fromPre);
            trade(u, pre - fromPre, "03", "退款", str(x, "orderNo"), "预付款退回");
        }
        if (fromPre > 0) payDet(x, fromPre, "0201", "余额支付");
        if (rest <= num(u, "balance")) {
            addBalance(u, -rest);
            if (rest > 0) { payDet(x, rest, "0201", "余额支付"); trade(u, -rest, "02", "消费", str(x, "orderNo"), "充电消费"); }
            x.addProperty("orderStatus", "07"); x.addProperty("due", 0.0);
        } else {
            x.addProperty("orderStatus", "02"); x.addProperty("due", rest);
        }
    }

    private static String orderStatusName(String s) {
        switch (s) {
            case "01": return "已预约";
            case "02": return "待支付";
            case "03": return "待充电";
            case "04": return "充电中";
            case "05": return "结算中";
            case "06": return "已评价";
            case "07": return "待评价";
            case "08": return "已退款";
            default: return "已取消";
        }
    }

    private static String chargeStatusName(String s) {
        return "01".equals(s) ? "待充电" : "02".equals(s) ? "充电中" : "03".equals(s) ? "充电完成" : "已取消";
    }

    private JsonObject myOrder(Req r) {
        JsonObject x = find("orders", "orderNo", r.s("orderNo").isEmpty() ? r.s("_") : r.s("orderNo"));
        if (x == null || !str(x, "mobile").equals(str(r.user, "mobile"))) throw new Fail(400, "订单不存在");
        return x;
    }

    /** Elec kWh, minutes, soc and amount of an order, running or done. */
    private double[] figures(JsonObject x) {
        if ("04".equals(str(x, "orderStatus"))) return metrics(x);
        return new double[]{num(x, "chargePq"), num(x, "chargeMinutes"), num(x, "soc"), num(x, "orderTBal"), 0};
    }

    private JsonObject orderItem(JsonObject x) {
        JsonObject g = gun(y -> str(y, "gunId").equals(str(x, "gunId"))), st = stationOfGun(g);
        return json("orderNo", str(x, "orderNo"), "orderStatus", str(x, "orderStatus"), "orderStatusName", orderStatusName(str(x, "orderStatus")),
                "chargeStatus", str(x, "chargeStatus"), "chargeStatusName", chargeStatusName(str(x, "chargeStatus")), "applyMode", str(x, "applyMode"),
                "applyTime", str(x, "applyTime"), "bgnTime", str(x, "bgnTime"), "endTime", str(x, "endTime"), "successTime", str(x, "successTime"),
                "orderTBal", twoDecimals(figures(x)[3]), "stationName", str(st, "stationName"), "equipName", str(g, "equipName"), "pileNo", str(g, "pileNo"),
                "gunNo", str(g, "gunNo"), "displayGunName", str(g, "displayGunName"), "vin", "", "tariffType", str(x, "tariffType"));
    }

    private JsonObject orderDetail(JsonObject x) {
        JsonObject u = userBy(str(x, "mobile")), g = gun(y -> str(y, "gunId").equals(str(x, "gunId"))), st = stationOfGun(g);
        JsonObject op = find("operators", "operId", str(st, "operId"));
        double[] m = figures(x);
        JsonObject co = json("bgnTime", str(x, "bgnTime"), "endTime", str(x, "endTime"), "stationNo", str(st, "stationNo"), "stationId", str(st, "stationId"),
                "stationName", str(st, "stationName"), "stationAddr", str(st, "stationAddr"), "lat", str(st, "lat"), "lon", str(st, "lon"),
                "equipId", str(g, "equipId"), "equipName", str(g, "equipName"), "pileNo", str(g, "pileNo"), "pileName", str(g, "pileName"),
                "gunNo", str(g, "gunNo"), "gunName", str(g, "gunName"), "displayGunName", str(g, "displayGunName"), "qrCode", str(g, "qrCode"),
                "operImgUrl", str(op, "operImgUrl"), "chargePq", twoDecimals(m[0]), "chargeTimes", String.format("%.0f", m[1]), "chargeStatus", str(x, "chargeStatus"),
                "chargeStatusName", chargeStatusName(str(x, "chargeStatus")), "planChargeAmt", str(x, "planChargeAmt"), "planChargePq", "", "planChargeTimes", "",
                "modelId", str(x, "carModelId"), "modelName", str(x, "carModelName"), "vin", "", "rtrcModeName", "", "subType", str(g, "gunSubtype"),
                "tariffType", str(x, "tariffType"));
        double elec = "04".equals(str(x, "orderStatus")) ? m[0] * num(st, "chargePrice") : num(x, "chargeAmt");
        double serv = "04".equals(str(x, "orderStatus")) ? m[0] * num(st, "servicePrice") : num(x, "serviceAmt");
        JsonArray prc = arr(List.of(
                json("itemName", "电费", "itemCode", "0100", "price", twoDecimals(num(st, "chargePrice")), "itemUnits", "元/度", "amount", twoDecimals(m[0]), "pricingAmt", twoDecimals(elec), "itemDesc", "", "needFlag", "1"),
                json("itemName", "服务费", "itemCode", "0200", "price", twoDecimals(num(st, "servicePrice")), "itemUnits", "元/度", "amount", twoDecimals(m[0]), "pricingAmt", twoDecimals(serv), "itemDesc", "", "needFlag", "1")));
        return json("orderNo", str(x, "orderNo"), "orderId", str(x, "orderNo"), "orderStatus", str(x, "orderStatus"), "orderStatusName", orderStatusName(str(x, "orderStatus")),
                "applyMode", str(x, "applyMode"), "applyTime", str(x, "applyTime"), "successTime", str(x, "successTime"), "cancelTime", str(x, "cancelTime"),
                "orderTBal", twoDecimals(m[3]), "cpnTBal", num(x, "cpnAmt") > 0 ? twoDecimals(num(x, "cpnAmt")) : "", "cpnMoney", twoDecimals(num(x, "cpnAmt")),
                "prepayBal", twoDecimals(num(x, "prepaid")), "prepayTBal", twoDecimals(num(x, "prepaid")), "earnestBal", "0.00", "orderEarnestBal", "0.00", "otherBal", "0.00",
                "payFlag", num(x, "due") > 0 ? "0" : "1", "invoiceFlag", x.has("invoiced") && x.get("invoiced").getAsBoolean() ? "1" : "0",
                "licenseNo", str(x, "licenseNo"), "carModelName", str(x, "carModelName"), "custId", str(u, "custNo"), "custName", str(u, "custNickname"),
                "payCustName", str(u, "custNickname"), "mobile", str(u, "mobile"), "tenantId", str(op, "tenantId"), "orgCode", str(st, "operId"),
                "changeFlag", "0", "approvalFlag", "0", "useReasonCode", "", "payTimeList", "", "publicAffFlag", "0", "shareType", "",
                "chargeOrderList", arr(List.of(co)), "prcChargeDetList", prc, "payDetList", copy(x, "payDetList"));
    }

    private JsonObject chargingView(JsonObject x) {
        JsonObject u = userBy(str(x, "mobile")), g = gun(y -> str(y, "gunId").equals(str(x, "gunId")));
        double[] m = figures(x);
        boolean on = "04".equals(str(x, "orderStatus"));
        String cs = str(x, "chargeStatus");
        JsonObject item = json("orderNo", str(x, "orderNo"), "bgnTime", str(x, "bgnTime"), "chargeStatus", cs, "chargeStatusName", chargeStatusName(cs),
                "chargeProgress", String.format("%.0f", m[2]), "alreadyTimes", String.format("%.0f", m[1]), "remainTimes", String.format("%.0f", m[4]),
                "alreadyElecs", twoDecimals(m[0]), "alreadyAmounts", twoDecimals(m[3]), "planChargeAmt", str(x, "planChargeAmt"),
                "chargeVolt", on ? str(g, "voltage") : "0", "maxCurrent", str(g, "current"), "outputPower", on ? twoDecimals(num(g, "power")) : "0.00",
                "pileControlStatus", "01", "controlFailPrompt", "", "carModelName", str(x, "carModelName"), "licenseNo", str(x, "licenseNo"),
                "ifRecharge", "0", "available", twoDecimals(num(u, "balance")));
        return json("chargeStatus", cs, "licenseNo", str(x, "licenseNo"), "carModelName", str(x, "carModelName"), "chargeOrderList", arr(List.of(item)));
    }

    private JsonObject newOrder(Req r, boolean prepay) {
        JsonObject u = r.user, g = gun(y -> str(y, "gunId").equals(r.s("equipId")));
        if (g == null) throw new Fail(400, "充电枪不存在");
        JsonObject undone = mine("orders", r).stream().filter(x -> UNDONE.contains(str(x, "orderStatus"))).findFirst().orElse(null);
        if (undone != null)
            return json("ret", 400, "msg", "您有未完成的订单，请先处理", "existsUndoAppFlag", "1", "orderNo", str(undone, "orderNo"),
                    "orderStatus", str(undone, "orderStatus"), "chargeStatus", str(undone, "chargeStatus"));
        String b = busi(g);
        if ("03".equals(b) || "04".equals(b) || "08".equals(b)) throw new Fail(400, "该充电枪正在使用中，请更换充电枪");
        if (!"01".equals(b) && !"02".equals(b)) throw new Fail(400, "该充电枪" + busiName(b) + "，暂不可用");
        double plan = num(r.s("planChargeAmt"));
        if (prepay && plan <= 0) throw new Fail(400, "请选择预充金额");
        double least = num(param("availableBalance", "5"));
        if (!prepay && num(u, "balance") < least) throw new Fail(400, "账户余额不足" + twoDecimals(least) + "元，请先充值");
        if (!prepay && "01".equals(b) && !"1".equals(r.s("ifForce"))) return json("ret", 1004, "msg", "请确认充电枪已插好", "existsUndoAppFlag", "0");
        if (!r.s("cpnId").isEmpty() && coupon(u, r.s("cpnId")) == null) throw new Fail(400, "优惠券不可用");
        JsonObject car = mine("cars", r).stream().filter(c -> r.s("licenseNo").isEmpty() ? "1".equals(str(c, "defaultFlag"))
                : str(c, "licenseNo").equals(r.s("licenseNo"))).findFirst().orElse(null);
        JsonObject x = json("orderNo", next(""), "mobile", str(u, "mobile"), "stationId", stationOfGun(g).get("stationId"), "gunId", g.get("gunId"),
                "applyMode", r.s("applyMode"), "tariffType", r.s("tariffType"), "licenseNo", car == null ? r.s("licenseNo") : str(car, "licenseNo"),
                "carModelId", str(car, "modelId"), "carModelName", str(car, "modelName"), "cpnId", r.s("cpnId"), "applyTime", now(),
                "orderStatus", prepay ? "02" : "03", "chargeStatus", "01", "planChargeAmt", prepay ? twoDecimals(plan) : "", "due", prepay ? plan : 0.0,
                "prepaid", 0.0, "chargePq", 0.0, "chargeAmt", 0.0, "serviceAmt", 0.0, "cpnAmt", 0.0, "orderTBal", 0.0, "invoiced", false,
                "payDetList", new JsonArray());
        coll("orders").add(x);
        return json("msg", "下单成功", "orderNo", str(x, "orderNo"), "orderStatus", str(x, "orderStatus"), "chargeStatus", "01",
                "payMoney", twoDecimals(plan), "existsUndoAppFlag", "0", "chargeManyFlag", "0");
    }

    private JsonObject pay(Req r) {
        JsonObject u = r.user, x = myOrder(r);
        if (!"02".equals(str(x, "orderStatus"))) throw new Fail(400, "该订单无需支付");
        String cpn = null, way = "0201";
        JsonElement q = JsonParser.parseString(r.s("queryList").isEmpty() ? "null" : r.s("queryList"));
        if (q.isJsonArray()) for (JsonElement e : q.getAsJsonArray()) {
            String t = str(e.getAsJsonObject(), "payType");
            if ("0203".equals(t)) cpn = str(e.getAsJsonObject(), "extend");
            else if (!t.isEmpty()) way = t;
        }
        double due = num(x, "due"), cp = 0;
        JsonObject c = cpn == null || cpn.isEmpty() ? null : coupon(u, cpn);
        if (cpn != null && !cpn.isEmpty() && c == null) throw new Fail(400, "优惠券不可用");
        boolean charged = !str(x, "endTime").isEmpty();
        if (c != null && charged) cp = Math.min(num(c, "cpnAmt"), due);
        double amount = Math.round((due - cp) * 100) / 100.0;
        // Alipay accepts an app-pay order string only when it carries an RSA signature, given as
        // sign and sign_type. This string has neither, so only app code that stops short of
        // calling the Alipay SDK can use it. The order stays in state 02 and the balance is
        // untouched until a balance payment is made.
        if ("0101".equals(way))
            return json("orderNo", str(x, "orderNo"), "orderResultAlipay", "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                    + str(x, "orderNo") + "&total_amount=" + twoDecimals(amount) + "&subject=charge");
        if ("0103".equals(way)) return json("orderNo", str(x, "orderNo"), "orderResultWeixin", weixin(str(x, "orderNo"), amount));
        if (amount > num(u, "balance")) throw new Fail(400, "余额不足，请先充值或选择其他支付方式");
        addBalance(u, -amount);
        if (c != null && charged) { c.addProperty("useStatus", "03"); x.addProperty("cpnAmt", cp); payDet(x, cp, "0203", "优惠券"); }
        else if (c != null) x.addProperty("cpnId", cpn);
        payDet(x, amount, "0201", "余额支付");
        trade(u, -amount, "02", "消费", str(x, "orderNo"), charged ? "充电消费" : "充电预付");
        x.addProperty("due", 0.0);
        if (charged) x.addProperty("orderStatus", "07");
        else { x.addProperty("prepaid", amount); x.addProperty("orderStatus", "03"); }
        return json("msg", "支付成功", "orderNo", str(x, "orderNo"));
    }

    /**
     * WeChat Pay issues prepay ids itself from its unified-order call, and its app payment checks
     * a sign made with the merchant key over appid, noncestr, package, partnerid, prepayid and
     * timestamp. Here the prepay id is just "wx" plus the order number. The MD5 covers a different
     * set of fields, including the amount but no package and no key, so WeChat would refuse it.
     */
    private JsonObject weixin(String no, double amount) {
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random())), ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + no;
        return json("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", prepay, "noncestr", nonce, "timestamp", ts,
                "sign", md5("appid=wx-stand-in&noncestr=" + nonce + "&prepayid=" + prepay + "&timestamp=" + ts + "&total=" + twoDecimals(amount)));
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject pref(Req r, String type, String relaId) {
        return mine("prefs", r).stream().filter(p -> str(p, "prefType").equals(type) && str(p, "relaId").equals(relaId)).findFirst().orElse(null);
    }

    private JsonObject cars(Req r) {
        JsonArray l = new JsonArray();
        for (JsonObject c : mine("cars", r))
            l.add(pick(c, "prefId", "licenseNo", "vin", "modelId", "modelName", "brandName", "brandImg", "modelImg", "contMileage", "batCapacity", "defaultFlag"));
        return json("custType", str(r.user, "custType"), "carList", l);
    }

    private String upload(Part p) {
        String id = "U" + (++seq);
        uploads.put(id, p.data);
        return id;
    }

    private JsonArray images(Req r) {
        JsonArray a = new JsonArray();
        r.files.stream().filter(f -> f.data.length > 0).forEach(f -> a.add(json("imageUrl", "~/img/up/" + upload(f))));
        return a;
    }

    private JsonObject comment(JsonObject c, JsonObject st) {
        JsonObject u = userBy(str(c, "mobile"));
        JsonObject v = pick(c, "evaTime", "evaScore", "evaUserName", "orderNo", "evaUserType", "evaRemark");
        v.addProperty("imageUrl", str(u, "imageUrl")); v.addProperty("evaUserId", str(u, "custNo"));
        v.addProperty("stationName", str(st, "stationName")); v.addProperty("evaObjectName", str(st, "stationName"));
        v.add("oderEvaPicList", new JsonArray()); v.add("orderEvaItemList", new JsonArray());
        return v;
    }

    private JsonObject message(JsonObject m, Req r) {
        JsonObject v = pick(m, "msgType", "imgUrl", "noticeId", "noticeTitle", "remark", "sendTime");
        v.addProperty("contentUrl", m.has("contentUrl") ? str(m, "contentUrl") : "~/web/msg/" + str(m, "noticeId"));
        v.addProperty("readFlag", read(r, m) ? "02" : "01");
        v.addProperty("width", "750"); v.addProperty("height", "300");
        return v;
    }

    private boolean read(Req r, JsonObject m) {
        return r.user != null && all("readMsgs").stream().anyMatch(x -> str(x, "mobile").equals(str(r.user, "mobile")) && str(x, "noticeId").equals(str(m, "noticeId")));
    }

    private List<JsonObject> messages(Req r) {
        List<String> types = Arrays.asList(r.s("msgType").split(","));
        return desc(where("messages", m -> r.s("msgType").isEmpty() || types.contains(str(m, "msgType"))), "sendTime");
    }

    private List<JsonObject> doneOrders(Predicate<JsonObject> p) {
        return where("orders", x -> ("06".equals(str(x, "orderStatus")) || "07".equals(str(x, "orderStatus"))) && p.test(x));
    }

    // ------------------------------------------------------------------ endpoints

    private void routes() {
        // home page, content and settings
        get("everest/api/open/v0.1/home-page-loading", false, r -> json("homeLoadingMap",
                json("homeAdvImgList", db.getAsJsonObject("home").get("homeAdvImgList"), "operList", arr(all("operators")))));
        get("pub/api/open/v0.1/home-msg-loading", false, r -> json("homeMsgObj",
                pick(db.getAsJsonObject("home"), "bannerList", "popList", "noticeList", "startList")));
        get("pub/api/v0.1/app-img", false, r -> json("returnCode", "10000", "returnMsg", "成功",
                "queryList", arr(where("banners", b -> r.s("imgType").isEmpty() || str(b, "imgType").equals(r.s("imgType"))))));
        get("pub/api/v0.1/infos/*", false, r -> {
            JsonArray l = new JsonArray();
            for (JsonObject i : desc(where("infos", i -> str(i, "infoType").equals(r.s("_"))), "createTime")) {
                JsonObject v = pick(i, "createTime", "title", "infoType", "digest");
                v.addProperty("contentUrl", "~/web/info/" + str(i, "id"));
                v.add("imgList", copy(i, "imgList"));
                l.add(v);
            }
            return json("infoList", l);
        });
        get("pub/api/v0.1/paras", false, r -> json("list", arr(where("params", p -> r.s("paraCode").isEmpty() || str(p, "paramSortCode").equals(r.s("paraCode"))))));
        get("pub/api/v0.1/citys", false, r -> {
            JsonArray l = new JsonArray();
            for (JsonObject c : where("cities", c -> str(c, "areaName").contains(r.s("cityName")) || str(c, "shortName").contains(r.s("cityName")))) {
                JsonObject v = pick(c, "areaName", "areaCode", "shortName", "pinyin", "letter");
                v.add("latLng", json("latitude", num(c, "lat"), "longitude", num(c, "lon")));
                l.add(v);
            }
            return json("queryCityList", l);
        });
        get("pub/api/v0.1/invite", false, r -> {
            JsonObject v = db.getAsJsonObject("invite").deepCopy();
            v.addProperty("inviteUrl", "~/web/invite/" + (r.user == null ? "" : str(r.user, "invitationCode")));
            return v;
        });
        get("ast/api/v0.1/opers", false, r -> json("operList", arr(all("operators").stream()
                .map(x -> pick(x, "operId", "operImgUrl", "buildId", "operName", "operAlias")).collect(Collectors.toList()))));

        // messages
        get("pub/api/v0.1/msg-center-list", false, r -> json("msgList",
                page(messages(r).stream().map(m -> message(m, r)).collect(Collectors.toList()), r)));
        get("pub/api/v0.1/msg-unread-total", false, r -> {
            JsonArray l = new JsonArray();
            int total = 0;
            for (String t : r.s("msgType").split(",")) {
                long n = where("messages", m -> str(m, "msgType").equals(t) && !read(r, m)).size();
                total += n;
                if (n > 0) l.add(json("msgType", t, "unReadCount", String.valueOf(n)));
            }
            return json("unReadCount", String.valueOf(total), "msgList", l);
        });
        post("pub/api/v0.1/msg-read", true, r -> {
            JsonObject m = find("messages", "noticeId", r.s("noticeId"));
            if (m == null) throw new Fail(400, "消息不存在");
            if (!read(r, m)) coll("readMsgs").add(json("mobile", str(r.user, "mobile"), "noticeId", r.s("noticeId")));
            return json();
        });

        // account
        post("cst/api/v1/sms", false, r -> {
            String m = r.s("mobile");
            if (!m.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
            if (("03".equals(r.s("verifyType")) || "05".equals(r.s("verifyType"))) && userBy(m) == null) throw new Fail(400, "该手机号未注册");
            // No text message is sent. The number is simply mapped to the single smsCode of the
            // seed, so every number gets the same code. checkCode accepts that code once and then
            // drops it, so a second register or login with it fails until sms is called again.
            codes.put(m, db.get("smsCode").getAsString());
            return json("msg", "验证码已发送");
        });
        Handler login = r -> {
            JsonObject u;
            switch (r.s("loginType")) {
                case "01":
                    u = userBy(r.s("mobile"));
                    if (u == null) throw new Fail(400, "该手机号未注册");
                    if (!str(u, "pwd").equals(r.s("password"))) throw new Fail(400, "密码错误");
                    break;
                case "02":
                    checkCode(r.s("mobile"), r.s("verifyCode"));
                    u = userBy(r.s("mobile"));
                    if (u == null) throw new Fail(400, "该手机号未注册");
                    break;
                default:
                    u = r.s("oaccNo").isEmpty() ? null : find("users", "oaccNo", r.s("oaccNo"));
                    if (u == null) return json("ret", 300, "msg", "该账号尚未绑定手机号");
            }
            return session(u, KEY);
        };
        post("cst/api/v0.4/login", false, login);
        post("gateway/api/v1/login", false, login);
        post("cst/api/v0.1/bindings-other", false, r -> {
            checkCode(r.s("mobile"), r.s("verifyCode"));
            JsonObject u = userBy(r.s("mobile"));
            if (u == null) u = newUser(r.s("mobile"), "");
            if (!r.s("custNickname").isEmpty()) u.addProperty("custNickname", r.s("custNickname"));
            u.addProperty("oaccNo", r.s("oaccNo"));
            return session(u, BIND_KEY);
        });
        post("cst/api/v0.1/register", false, r -> {
            checkCode(r.s("mobile"), r.s("verifyCode"));
            if (userBy(r.s("mobile")) != null) throw new Fail(400, "该手机号已注册");
            if (r.s("password").isEmpty()) throw new Fail(400, "请输入密码");
            newUser(r.s("mobile"), r.s("password"));
            return json("msg", "注册成功");
        });
        post("cst/api/v0.1/rpassword", false, r -> {
            checkCode(r.s("mobile"), r.s("verifyCode"));
            JsonObject u = userBy(r.s("mobile"));
            if (u == null) throw new Fail(400, "该手机号未注册");
            u.addProperty("pwd", r.s("password"));
            return json("msg", "密码重置成功");
        });
        get("cst/api/v0.1/tokens", false, r -> refresh(r.s("refreshTokenStr")));
        post("cst/api/v0.2/tokens", false, r -> refresh(r.s("refreshToken")));
        get("gateway/api/v1/user", true, r -> json("data", userModel(r.user)));
        get("cst/api/v0.2/custinfo", true, r -> json("data", data(r.user, KEY)));
        post("cst/api/v0.1/custinfo", true, r -> {
            if (r.s("custNickname").trim().isEmpty()) throw new Fail(400, "请输入昵称");
            r.user.addProperty("custNickname", r.s("custNickname").trim());
            return json("msg", "修改成功");
        });
        post("cst/api/v0.1/custhead", true, r -> {
            JsonArray a = images(r);
            if (a.size() == 0) throw new Fail(400, "请选择头像图片");
            r.user.addProperty("imageUrl", str(a.get(0).getAsJsonObject(), "imageUrl"));
            return json("msg", "头像上传成功", "imageUrl", str(r.user, "imageUrl"));
        });
        post("pub/api/v0.1/images-upload", true, r -> json("list", arr(r.files.stream().filter(f -> f.data.length > 0)
                .map(f -> json("imgId", upload(f))).collect(Collectors.toList()))));
        get("ord/api/v0.1/order-cust-operstat", true, r -> {
            List<JsonObject> l = doneOrders(x -> str(x, "mobile").equals(str(r.user, "mobile")));
            double pq = l.stream().mapToDouble(x -> num(x, "chargePq")).sum(), amt = l.stream().mapToDouble(x -> num(x, "orderTBal")).sum();
            return json("custId", str(r.user, "custNo"), "custName", str(r.user, "custNickname"), "chcNum", String.valueOf(l.size()), "chcPq", twoDecimals(pq),
                    "chcAmt", twoDecimals(amt), "chcWl", twoDecimals(pq * 6), "carbonTotal", twoDecimals(pq * 0.785), "gasolineAmount", twoDecimals(pq * 6 / 100 * 8),
                    "rentNum", "0", "rentAmt", "0.00", "rentKm", "0", "rentWl", "0");
        });

        // stations
        get("ast/api/v0.2/charging-stations", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : all("stations")) {
                JsonObject v = stationView(st, r);
                if (!r.s("city").isEmpty() && !str(st, "city").equals(r.s("city"))) continue;
                if (!r.s("county").isEmpty() && !str(st, "county").equals(r.s("county"))) continue;
                if (!str(st, "stationName").contains(r.s("stationName"))) continue;
                if (!r.s("operId").isEmpty() && !Arrays.asList(r.s("operId").split(",")).contains(str(st, "operId"))
                        && !Arrays.asList(r.s("operId").split(",")).contains(str(find("operators", "operId", str(st, "operId")), "buildId"))) continue;
                if ("1".equals(r.s("freeFlag")) && !"1".equals(str(st, "freeFlag"))) continue;
                // The map's filter sends elecMode 01 for AC and 02 for DC piles.
                if (!r.s("elecMode").isEmpty() && guns(st).stream().noneMatch(g -> Arrays.asList(r.s("elecMode").split(","))
                        .contains("AC".equals(str(g, "gunType")) ? "01" : "02"))) continue;
                if (!r.s("gunType").isEmpty() && guns(st).stream().noneMatch(g -> str(g, "gunType").equals(r.s("gunType")))) continue;
                if (!r.s("distance").isEmpty() && v.has("distance") && num(v, "distance") > num(r.s("distance"))) continue;
                l.add(v);
            }
            l.sort(Comparator.comparingDouble(v -> num(v, "distance")));
            JsonArray groups = new JsonArray();
            for (JsonObject op : all("operators")) {
                List<JsonObject> in = l.stream().filter(v -> str(v, "operId").equals(str(op, "operId"))).collect(Collectors.toList());
                if (!in.isEmpty()) groups.add(json("groupName", str(op, "operName"), "groupCode", str(op, "operId"), "chcList", arr(in)));
            }
            return json("chcGroupList", groups);
        });
        get("ast/api/v0.1/charging-station/guns", false, r -> {
            JsonObject st = r.s("stationId").isEmpty() || "null".equals(r.s("stationId"))
                    ? (gunByQr(r.s("qrCode")) == null ? null : stationOfGun(gunByQr(r.s("qrCode")))) : station(r.s("stationId"));
            if (st == null) throw new Fail(400, "电站不存在");
            return stationDetail(st, r);
        });
        get("ast/api/open/v0.2/recommend_station", false, r -> {
            List<JsonObject> l = all("stations").stream().map(st -> stationView(st, r)).filter(v -> num(v, "freeNums") > 0)
                    .sorted(Comparator.comparingDouble(v -> num(v, "distance"))).limit(3).collect(Collectors.toList());
            JsonArray a = new JsonArray();
            for (JsonObject v : l) {
                JsonObject x = new JsonObject();
                for (String k : new String[]{"stationId", "stationName", "stationAddr", "lon", "lat", "dcNums", "dcFreeNums", "acNums", "acFreeNums", "freeNums", "evaScore", "evaNum"})
                    x.addProperty(k, str(v, k));
                double d = num(v, "distance");
                x.addProperty("flag", a.size() == 0 ? "nearest" : "");
                x.addProperty("distance", String.format("%.1fkm", d));
                x.addProperty("duration", String.format("%.0f分钟", Math.ceil(d / 30 * 60)));
                x.addProperty("price", str(v, "priceRemarkNum") + "元/度");
                a.add(x);
            }
            return json("stationList", a);
        });
        get("ast/api/v0.3/guns/qrcode", false, r -> {
            JsonObject g = gunByQr(r.s("qrCode"));
            if (g == null) throw new Fail(400, "未找到该充电枪，请核对枪编号");
            return gunView(g);
        });
        get("ord/api/open/v0.1/recentChargingInfo", false, r -> {
            int days = r.i("day", 30);
            String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86_400_000L));
            List<JsonObject> l = desc(doneOrders(x -> str(x, "stationId").equals(r.s("stationId")) && str(x, "endTime").compareTo(since) >= 0), "endTime");
            return json("chargingNum", String.valueOf(l.size()), "lastChargingTime", l.isEmpty() ? "" : str(l.get(0), "endTime"));
        });
        get("ord/api/open/v0.1/chargingInfo", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : desc(doneOrders(x -> str(x, "stationId").equals(r.s("stationId"))), "endTime")) {
                JsonObject g = gun(y -> str(y, "gunId").equals(str(x, "gunId"))), u = userBy(str(x, "mobile"));
                JsonObject car = null;
                for (JsonObject b : all("brands")) for (JsonElement m : b.getAsJsonArray("models"))
                    if (str(m.getAsJsonObject(), "modelId").equals(str(x, "carModelId"))) car = b;
                String name = str(u, "custNickname");
                a.add(json("custName", name.isEmpty() ? "" : name.charAt(0) + "**", "brandName", str(car, "brandName"), "modelName", str(x, "carModelName"),
                        "equipName", str(g, "equipName"), "displayGunName", str(g, "displayGunName"), "chargingTime", str(x, "endTime")));
            }
            return json("list", a);
        });
        get("ord/api/v0.1/eva-dtl", false, r -> {
            if (!r.s("orderNo").isEmpty()) {
                JsonObject x = find("orders", "orderNo", r.s("orderNo"));
                if (x == null || !x.has("eva")) return json("orderEvaList", new JsonArray());
                JsonObject e = x.getAsJsonObject("eva"), st = station(str(x, "stationId")), u = userBy(str(x, "mobile"));
                JsonArray items = new JsonArray();
                for (JsonElement i : copy(e, "items")) {
                    JsonObject it = i.getAsJsonObject();
                    items.add(json("evaItemId", str(it, "evaItemCode"), "evaId", str(x, "orderNo"), "orderId", str(x, "orderNo"), "orderNo", str(x, "orderNo"),
                            "evaItemCode", str(it, "evaItemCode"), "evaItemCodeName", null, "evaScore", str(it, "evaScore"), "evaRemark", str(it, "evaRemark")));
                }
                return json("orderEvaList", arr(List.of(json("orderNo", str(x, "orderNo"), "evaTime", str(e, "evaTime"), "evaScore", str(e, "evaScore"),
                        "evaRemark", str(e, "evaRemark"), "evaUserName", str(u, "custNickname"), "evaUserId", str(u, "custNo"), "evaUserType", "02",
                        "imageId", "", "imageUrl", str(u, "imageUrl"), "stationName", str(st, "stationName"), "evaObjectName", str(st, "stationName"),
                        "orderEvaItemList", items))));
            }
            JsonObject st = station(r.s("stationId"));
            return json("orderEvaList", page(desc(where("comments", c -> str(c, "stationId").equals(r.s("stationId"))), "evaTime")
                    .stream().map(c -> comment(c, st)).collect(Collectors.toList()), r));
        });
        post("ord/api/v0.1/order-eva", true, r -> {
            JsonObject st = station(r.s("stationId"));
            if (st == null) throw new Fail(400, "电站不存在");
            if (num(r.s("evaScore")) <= 0) throw new Fail(400, "请评分");
            coll("comments").add(json("stationId", st.get("stationId"), "mobile", str(r.user, "mobile"), "evaUserName", str(r.user, "custNickname"),
                    "evaScore", r.s("evaScore"), "evaRemark", r.s("evaRemark").trim(), "evaTime", now(), "evaUserType", r.s("evaUserType")));
            return json("msg", "评价成功");
        });
        post("ord/api/v0.2/order-eva", true, r -> {
            JsonObject x = myOrder(r);
            if (!"07".equals(str(x, "orderStatus"))) throw new Fail(400, "该订单不可评价");
            JsonElement items = JsonParser.parseString(r.s("orderEvaItemList").isEmpty() ? "[]" : r.s("orderEvaItemList"));
            x.add("eva", json("evaScore", r.s("evaScore"), "evaRemark", r.s("evaRemark").trim(), "evaTime", now(), "items", items.isJsonArray() ? items : new JsonArray()));
            x.addProperty("orderStatus", "06");
            coll("comments").add(json("stationId", x.get("stationId"), "mobile", str(r.user, "mobile"), "evaUserName", str(r.user, "custNickname"),
                    "evaScore", r.s("evaScore"), "evaRemark", r.s("evaRemark").trim(), "evaTime", now(), "evaUserType", r.s("evaUserType"), "orderNo", str(x, "orderNo")));
            return json("msg", "评价成功");
        });
        get("cst/api/v0.1/pref", true, r -> json("prefList", arr(mine("prefs", r).stream().filter(p -> str(p, "prefType").equals(r.s("prefType")))
                .map(p -> { JsonObject v = pick(p, "prefType", "relaId", "relaName"); v.add("prefValue", new JsonArray()); return v; })
                .collect(Collectors.toList()))));
        get("cst/api/v0.1/pref-querybyid", true, r -> {
            JsonObject p = pref(r, r.s("prefType"), r.s("relaId"));
            return json("storeFlag", p == null ? "1" : "2", "prefList", p == null ? new JsonArray() : arr(List.of(json("prefType", str(p, "prefType"), "relaId", str(p, "relaId"),
                    "relaName", str(p, "relaName"), "prefValue", new JsonArray()))));
        });
        post("cst/api/v0.1/pref", true, r -> {
            if (pref(r, r.s("prefType"), r.s("relaId")) == null)
                coll("prefs").add(json("mobile", str(r.user, "mobile"), "prefType", r.s("prefType"), "relaId", r.s("relaId"), "relaName", r.s("relaName")));
            return json("msg", "收藏成功");
        });
        delete("cst/api/v0.1/pref", true, r -> {
            coll("prefs").remove(pref(r, r.s("prefType"), r.s("relaId")));
            return json("msg", "已取消收藏");
        });
        get("ast/api/v0.1/route-plan", false, r -> {
            double aLat = num(r.s("firstLat")), aLon = num(r.s("firstLon")), bLat = num(r.s("lastLat")), bLon = num(r.s("lastLon"));
            double total = km(aLat, aLon, bLat, bLon), f = total <= 0 ? 1 : Math.min(1, Math.max(0, num(r.s("mileage")) / total));
            double pLat = aLat + (bLat - aLat) * f, pLon = aLon + (bLon - aLon) * f;
            JsonObject st = all("stations").stream().min(Comparator.comparingDouble(s -> km(pLat, pLon, num(s, "lat"), num(s, "lon")))).orElse(null);
            if (st == null) throw new Fail(400, "沿途暂无充电站");
            JsonObject v = stationView(st, r);
            JsonObject x = new JsonObject();
            for (String k : new String[]{"stationId", "stationName", "dcNums", "dcFreeNums", "acNums", "acFreeNums", "freeNums"}) x.addProperty(k, str(v, k));
            x.addProperty("stationLon", str(st, "lon"));
            x.addProperty("stationLat", str(st, "lat"));
            return x;
        });
        get("ast/api/v0.1/faultcode-list", false, r -> json("data", arr(where("faultCodes", c -> (r.s("equipType").isEmpty() || str(c, "equipType").equals(r.s("equipType")))
                && (r.s("faultCodeType").isEmpty() || str(c, "faultCodeType").equals(r.s("faultCodeType")))))));
        get("ast/api/v0.1/station-pilelist", false, r -> {
            JsonObject st = !r.s("stationId").isEmpty() ? station(r.s("stationId")) : gunByQr(r.s("qrCode")) != null ? stationOfGun(gunByQr(r.s("qrCode")))
                    : stationOfGun(gun(g -> str(g, "equipId").equals(r.s("equipId"))));
            if (st == null) throw new Fail(400, "未找到该电站");
            JsonObject v = stationView(st, r), scanned = r.s("stationId").isEmpty() ? gunByQr(r.s("qrCode")) : null;
            Map<String, JsonObject> piles = new java.util.LinkedHashMap<>();
            JsonArray gl = new JsonArray();
            for (JsonObject g : guns(st)) {
                if (scanned != null && !str(g, "pileNo").equals(str(scanned, "pileNo"))) continue;
                piles.putIfAbsent(str(g, "pileNo"), json("pileType", str(g, "pileType"), "equipId", str(g, "equipId"), "equipName", str(g, "equipName"), "equipNo", str(g, "equipNo")));
                JsonObject gv = pick(g, "gunName", "gunSubtype", "gunNo", "gunType", "qrCode", "power");
                gv.addProperty("gunId", str(g, "gunId")); gv.addProperty("operStatus", "01"); gv.addProperty("gunStatus", busi(g));
                gl.add(gv);
            }
            v.add("pileList", arr(new ArrayList<>(piles.values())));
            v.add("gunList", gl);
            v.addProperty("latBaidu", str(st, "lat")); v.addProperty("lonBaidu", str(st, "lon"));
            return json("data", v);
        });
        post("ast/api/v0.1/wkst-add", true, r -> {
            if (!"03".equals(r.s("busiType")) && station(r.s("stationId")) == null) throw new Fail(400, "电站不存在");
            JsonObject f = new JsonObject();
            r.p.forEach(f::addProperty);
            f.addProperty("mobile", str(r.user, "mobile"));
            f.addProperty("createTime", now());
            coll("faults").add(f);
            return json("msg", "提交成功");
        });

        // charging orders
        post("ord/api/v0.3/order", true, r -> newOrder(r, false));
        post("ord/api/v0.1/charge-order", true, r -> newOrder(r, true));
        get("ord/api/v0.1/order-cpn", true, r -> {
            myOrder(r);
            JsonArray l = arr(mine("userCoupons", r).stream().filter(c -> "01".equals(couponState(c))).map(c -> {
                JsonObject v = pick(c, "eftDate", "expDate", "cpnMarks", "cpnAmt", "cpnName", "prodBusiType", "cpnId");
                v.addProperty("cpnSpAmt", "0"); v.addProperty("isUseFlag", "0");
                return v;
            }).collect(Collectors.toList()));
            return json("couponList", l);
        });
        get("ord/api/v0.1/order-charge-setbacks", true, r -> chargingView(myOrder(r)));
        post("ord/api/v0.1/order-charge-controls", true, r -> {
            JsonObject x = myOrder(r);
            String s = str(x, "orderStatus");
            if ("01".equals(r.s("controlType"))) {
                if ("03".equals(s)) {
                    x.addProperty("orderStatus", "04"); x.addProperty("chargeStatus", "02");
                    x.addProperty("bgnMs", System.currentTimeMillis()); x.addProperty("bgnTime", now());
                } else if (!"04".equals(s)) throw new Fail(400, "订单" + orderStatusName(s) + "，无法启动充电");
            } else if ("02".equals(r.s("controlType"))) {
                if ("04".equals(s)) finish(x);
                else if (!"02".equals(s) && !"07".equals(s) && !"06".equals(s)) throw new Fail(400, "订单" + orderStatusName(s) + "，无法停止充电");
            } else throw new Fail(400, "不支持的控制类型");
            return chargingView(x);
        });
        get("ord/api/v0.1/order-charge-list", true, r -> {
            List<String> st = Arrays.asList(r.s("orderStatus").split(","));
            return json("orderChargeList", page(desc(mine("orders", r), "applyTime").stream()
                    .filter(x -> (r.s("orderStatus").isEmpty() || st.contains(str(x, "orderStatus"))) && (r.s("orderNo").isEmpty() || str(x, "orderNo").equals(r.s("orderNo"))))
                    .map(this::orderItem).collect(Collectors.toList()), r));
        });
        get("ord/api/v0.1/charge_order_dtl", true, r -> orderDetail(myOrder(r)));
        get("ord/api/v0.1/order/*", true, r -> {
            JsonObject x = myOrder(r);
            String s = str(x, "orderStatus");
            if (!"01".equals(s) && !"03".equals(s) && !("02".equals(s) && str(x, "endTime").isEmpty())) throw new Fail(400, "订单" + orderStatusName(s) + "，不可取消");
            if (num(x, "prepaid") > 0) {
                addBalance(r.user, num(x, "prepaid"));
                trade(r.user, num(x, "prepaid"), "03", "退款", str(x, "orderNo"), "取消订单退款");
                x.addProperty("prepaid", 0.0);
            }
            x.addProperty("orderStatus", "09"); x.addProperty("chargeStatus", "04"); x.addProperty("cancelTime", now()); x.addProperty("due", 0.0);
            return json("msg", "订单已取消");
        });
        get("def/api/v0.1/account/enable-payList", true, r -> {
            JsonObject x = myOrder(r);
            double due = num(x, "due"), b = num(r.user, "balance");
            return json("payPwdFlag", "0", "totalAmt", twoDecimals(due), "personAmt", twoDecimals(due), "settleTBal", twoDecimals(due), "accFreeAmt", twoDecimals(b), "accDepositAmt", "0.00",
                    "returnDetails", arr(List.of(json("payUse", "01", "needPayAmt", twoDecimals(due)))),
                    "effAccList", arr(List.of(json("payType", "0201", "accFree", b, "accAvailFree", b))));
        });
        post("ord/api/v0.1/order", true, this::pay);
        post("ord/api/v0.1/charging-change-info", true, r -> {
            JsonObject x = myOrder(r);
            if (!UNDONE.contains(str(x, "orderStatus"))) throw new Fail(400, "订单已结束，无法修改车辆信息");
            x.addProperty("licenseNo", r.s("licenseNo")); x.addProperty("carModelId", r.s("carModelId")); x.addProperty("carModelName", r.s("carModelName"));
            JsonObject v = cars(r);
            v.addProperty("msg", "修改成功");
            return v;
        });

        // wallet
        get("def/api/v0.1/accounts", true, r -> {
            JsonObject u = r.user;
            double b = num(u, "balance"), gift = num(u, "gift"), fr = num(u, "frozen");
            return json("payPwdFlag", "0", "acctotalAmt", twoDecimals(b + gift + fr), "accGetAmt", twoDecimals(b), "allFrozen", twoDecimals(fr), "accFreeAmt", twoDecimals(b + gift),
                    "accPayCustAmt", twoDecimals(b + gift), "queryList", arr(List.of(
                            json("accId", str(u, "custNo") + "01", "accType", "01", "accFree", twoDecimals(b), "accFrozen", twoDecimals(fr), "extend", 0.0),
                            json("accId", str(u, "custNo") + "07", "accType", "07", "accFree", twoDecimals(gift), "accFrozen", "0.00", "extend", 0.0))));
        });
        get("def/api/v0.1/accounts/tradelog", true, r -> json("queryList", page(desc(mine("tradelog", r), "createTime").stream()
                .map(t -> pick(t, "amt", "reconciliationNo", "orderTypeName", "orderType", "createTime", "remark", "appType", "orderNo")).collect(Collectors.toList()), r)));
        get("def/api/v0.1/accounts/acts", true, r -> json("actList", arr(where("acts", a -> r.s("actSubType").isEmpty() || str(a, "actSubType").equals(r.s("actSubType"))))));
        post("def/api/v0.1/account/balance", true, r -> {
            double amt = num(r.s("payAmount"));
            if (amt <= 0) throw new Fail(400, "请输入正确的充值金额");
            String no = next("R");
            boolean wx = "03".equals(r.s("transactionChannel"));
            // Unlike a real payment flow, no payment notice ever comes back to this server. The
            // recharge record stays in state 01 and its trade-log line stays marked as pending.
            // Nothing here raises the balance, so tests that need money must rely on the seeded
            // balance.
            coll("recharges").add(json("orderNo", no, "mobile", str(r.user, "mobile"), "amount", twoDecimals(amt), "channel", wx ? "微信" : "支付宝", "state", "01", "createTime", now()));
            coll("tradelog").add(json("mobile", str(r.user, "mobile"), "orderNo", no, "orderType", "01", "orderTypeName", "充值", "amt", twoDecimals(amt),
                    "createTime", now(), "remark", (wx ? "微信" : "支付宝") + "充值（待支付）", "appType", "01", "reconciliationNo", no));
            return wx ? json("orderNo", no, "orderResultWeixin", weixin(no, amt))
                    : json("orderNo", no, "orderResultAlipay", "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no + "&total_amount=" + twoDecimals(amt) + "&subject=recharge");
        });
        post("def/api/v0.1/account/form", true, r -> {
            double amt = num(r.s("appAmount"));
            if (amt <= 0) throw new Fail(400, "请输入正确的提现金额");
            if (amt > num(r.user, "balance")) throw new Fail(400, "可提现余额不足");
            JsonElement banks = JsonParser.parseString(r.s("bankInfoList").isEmpty() ? "[]" : r.s("bankInfoList"));
            JsonObject bank = banks.isJsonArray() && banks.getAsJsonArray().size() > 0 ? banks.getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
            if (str(bank, "cardNo").isEmpty()) throw new Fail(400, "请填写收款账户");
            addBalance(r.user, -amt);
            // The withdrawn amount moves from balance to frozen and stays there. Nothing in this
            // server ever approves the request (appStatus stays 01) or releases the frozen sum.
            r.user.addProperty("frozen", num(r.user, "frozen") + amt);
            String no = next("W");
            coll("cashlog").add(json("mobile", str(r.user, "mobile"), "appNo", no, "chgNo", no, "appAmount", twoDecimals(amt), "actAmount", twoDecimals(amt), "appTime", now(),
                    "appStatus", "01", "appStatusName", "审核中", "appType", "05", "appTypeName", "提现", "appChannel", r.s("appChannel"),
                    "bankName", str(bank, "bankName"), "cardNo", str(bank, "cardNo"), "cardName", str(bank, "cardName"),
                    "transactionChannel", str(bank, "transactionChannel"), "custName", str(r.user, "custNickname"),
                    "bankList", arr(List.of(json("transactionChannel", str(bank, "transactionChannel"), "cardNo", str(bank, "cardNo"), "cardName", str(bank, "cardName"),
                            "mobile", str(bank, "mobile"), "transactionChannelName", Map.of("0201", "工商银行", "0202", "农业银行", "0204", "中国银行", "0203", "建设银行")
                                    .getOrDefault(str(bank, "transactionChannel"), ""))))));
            trade(r.user, -amt, "05", "提现", no, "提现申请");
            return json("msg", "提现申请已提交", "chgNo", no, "time", now(), "bank", str(bank, "bankName"), "money", twoDecimals(amt));
        });
        get("def/api/v0.1/accounts/cashlog", true, r -> json("queryList", page(desc(mine("cashlog", r), "appTime"), r)));

        // coupons
        get("def/api/v0.1/accounts/coupons", true, r -> json("queryList", page(desc(mine("userCoupons", r), "getTime").stream()
                .filter(c -> r.s("useStatus").isEmpty() || couponState(c).equals(r.s("useStatus")))
                .filter(c -> r.s("getChannel").isEmpty() || str(c, "getChannel").equals(r.s("getChannel")))
                .map(c -> { JsonObject v = pick(c, "getTime", "getSource", "eftDate", "expDate", "cpnId", "cpnName", "cpnType", "prodBusiType", "cpnAmt", "cpnMarks");
                    v.addProperty("useStatus", couponState(c)); v.addProperty("effectTime", str(c, "eftDate") + "至" + str(c, "expDate")); return v; })
                .collect(Collectors.toList()), r)));
        get("bil/api/v0.1/coupons", false, r -> json("cpnList", page(all("coupons"), r)));
        post("bil/api/v0.1/coupons", true, r -> {
            JsonObject t = find("coupons", "cpnId", r.s("cpnId"));
            if (t == null) throw new Fail(400, "优惠券不存在");
            if (coupon(r.user, r.s("cpnId")) != null) throw new Fail(400, "您已领取过该优惠券");
            JsonObject c = pick(t, "cpnId", "cpnName", "cpnType", "prodBusiType", "cpnAmt", "cpnMarks");
            c.addProperty("mobile", str(r.user, "mobile")); c.addProperty("getTime", now()); c.addProperty("getSource", "领券中心");
            c.addProperty("getChannel", r.s("getChannel")); c.addProperty("eftDate", day(0));
            c.addProperty("expDate", day((long) num(t, "timeLimit"))); c.addProperty("useStatus", "01");
            coll("userCoupons").add(c);
            return json("msg", "领取成功", "cpnList", arr(List.of(t.deepCopy())));
        });

        // invoices
        get("def/api/v0.1/invoices", true, r -> json("queryList", page(desc(doneOrders(x -> str(x, "mobile").equals(str(r.user, "mobile"))
                && !(x.has("invoiced") && x.get("invoiced").getAsBoolean()) && num(x, "orderTBal") > 0), "successTime").stream()
                .map(x -> json("orderNo", str(x, "orderNo"), "orderType", "02", "orderTypeName", "充电费", "successTime", str(x, "successTime"),
                        "invoiceAmt", Math.round((num(x, "orderTBal") - num(x, "cpnAmt")) * 100) / 100.0)).collect(Collectors.toList()), r)));
        post("def/api/v0.1/account/invoice", true, r -> {
            JsonElement l = JsonParser.parseString(r.s("appList").isEmpty() ? "[]" : r.s("appList"));
            if (!l.isJsonArray() || l.getAsJsonArray().size() == 0) throw new Fail(400, "请选择开票订单");
            if (r.s("invoiceTitle").trim().isEmpty()) throw new Fail(400, "请填写发票抬头");
            String no = next("INV");
            List<JsonObject> orders = new ArrayList<>();
            JsonArray apps = new JsonArray();
            double sum = 0;
            for (JsonElement e : l.getAsJsonArray()) {
                JsonObject x = find("orders", "orderNo", str(e.getAsJsonObject(), "orderNo"));
                if (x == null || !str(x, "mobile").equals(str(r.user, "mobile")) || (x.has("invoiced") && x.get("invoiced").getAsBoolean()))
                    throw new Fail(400, "订单" + str(e.getAsJsonObject(), "orderNo") + "不可开票");
                double a = Math.round((num(x, "orderTBal") - num(x, "cpnAmt")) * 100) / 100.0;
                sum += a;
                orders.add(x);
                apps.add(json("orderNo", str(x, "orderNo"), "orderType", "02", "orderTypeName", "充电费", "invoiceAmt", a, "successTime", str(x, "successTime"),
                        "appNo", no, "invoiceAppNo", no));
            }
            orders.forEach(x -> x.addProperty("invoiced", true));
            coll("invoices").add(json("appNo", no, "invoiceAppNo", no, "mobile", str(r.user, "mobile"), "invoiceTitle", r.s("invoiceTitle"),
                    "invoiceType", r.s("invoiceType"), "invoiceTypeName", "电子普通发票", "invoiceAmt", twoDecimals(sum), "taxNum", r.s("taxNum"),
                    "recipients", r.s("recipients"), "phoneNo", r.s("phoneNo"), "mailAddr", r.s("mailAddr"), "postCode", r.s("postCode"),
                    "invoiceMode", r.s("invoiceMode"), "invoiceMedia", r.s("invoiceMedia"), "appChannel", r.s("appChannel"),
                    "invoiceStatus", "01", "invoiceStatusName", "待开票", "appTime", now(), "appList", apps));
            return json("msg", "申请成功");
        });
        get("def/api/v0.1/accounts/invoice-log", true, r -> json("myInvoiceList", page(desc(mine("invoices", r), "appTime"), r)));

        // cars
        get("cst/api/v0.2/pref", true, this::cars);
        post("cst/api/v0.2/pref", true, r -> {
            String no = r.s("licenseNo").trim().toUpperCase();
            if (no.isEmpty()) throw new Fail(400, "请输入车牌号");
            if (mine("cars", r).stream().anyMatch(c -> str(c, "licenseNo").equals(no))) throw new Fail(400, "该车牌已添加");
            JsonObject brand = null, model = null;
            for (JsonObject b : all("brands")) for (JsonElement m : b.getAsJsonArray("models"))
                if (str(m.getAsJsonObject(), "modelId").equals(r.s("modelId"))) { brand = b; model = m.getAsJsonObject(); }
            coll("cars").add(json("prefId", String.valueOf(++seq), "mobile", str(r.user, "mobile"), "licenseNo", no, "vin", r.s("vin"),
                    "modelId", r.s("modelId"), "modelName", r.s("modelName").isEmpty() ? str(model, "modelName") : r.s("modelName"),
                    "brandName", str(brand, "brandName"), "brandImg", str(brand, "brandImg"), "modelImg", str(model, "modelImg"),
                    "contMileage", "", "batCapacity", "", "defaultFlag", mine("cars", r).isEmpty() ? "1" : "0"));
            return json("msg", "添加成功");
        });
        delete("cst/api/v0.2/pref", true, r -> {
            JsonObject c = mine("cars", r).stream().filter(x -> str(x, "prefId").equals(r.s("prefId"))).findFirst().orElseThrow(() -> new Fail(400, "车辆不存在"));
            coll("cars").remove(c);
            List<JsonObject> left = mine("cars", r);
            if ("1".equals(str(c, "defaultFlag")) && !left.isEmpty()) left.get(0).addProperty("defaultFlag", "1");
            return json("msg", "删除成功");
        });
        post("cst/api/v0.2/upPrefDefault", true, r -> {
            if (mine("cars", r).stream().noneMatch(x -> str(x, "prefId").equals(r.s("prefId")))) throw new Fail(400, "车辆不存在");
            mine("cars", r).forEach(x -> x.addProperty("defaultFlag", str(x, "prefId").equals(r.s("prefId")) ? "1" : "0"));
            return json("msg", "设置成功");
        });
        get("ast/api/v0.1/vehicle_info", false, r -> {
            JsonObject res = new JsonObject(), b = find("brands", "brandId", r.s("brandId"));
            switch (r.s("getLevel")) {
                case "02":
                    res.add("modelList", b == null ? new JsonArray() : copy(b, "models"));
                    break;
                case "04":
                    JsonArray pk = b == null ? new JsonArray() : copy(b, "pkModels");
                    pk.forEach(p -> p.getAsJsonObject().addProperty("brandName", str(b, "brandName")));
                    res.add("pkModelList", pk);
                    break;
                case "05":
                    for (JsonObject x : all("brands")) for (JsonElement p : x.getAsJsonArray("pkModels"))
                        if (str(p.getAsJsonObject(), "pkModelId").equals(r.s("pkModelId"))) {
                            res.addProperty("pkModelName", str(p.getAsJsonObject(), "modelName"));
                            res.addProperty("pkModelImg", str(p.getAsJsonObject(), "modelImg"));
                            res.addProperty("pkModelCost", str(p.getAsJsonObject(), "pkModelCost"));
                        }
                    if (!res.has("pkModelName")) throw new Fail(400, "车型不存在");
                    break;
                default:
                    res.add("brandList", arr(all("brands").stream().map(x -> pick(x, "brandId", "brandName", "brandImg")).collect(Collectors.toList())));
            }
            return res;
        });

        // feedback
        get("cst/api/v0.1/faq-type", false, r -> json("faqTypeList", arr(all("faqTypes"))));
        Handler ask = r -> {
            if (r.s("content").trim().isEmpty()) throw new Fail(400, "请填写问题描述");
            String c = r.s("content").trim();
            coll("questions").add(json("faqId", String.valueOf(++seq), "mobile", str(r.user, "mobile"), "typeId", r.s("typeId"),
                    "title", r.s("title").isEmpty() ? c.substring(0, Math.min(12, c.length())) : r.s("title"), "content", c, "state", "01",
                    "pubDate", now(), "images", images(r), "replies", new JsonArray()));
            return json("msg", "提交成功");
        };
        post("cst/api/v0.1/pub-faq", true, ask);
        post("cst/api/v0.1/pub-faq-reply", true, r -> {
            JsonObject q = mine("questions", r).stream().filter(x -> str(x, "faqId").equals(r.s("faqId"))).findFirst().orElseThrow(() -> new Fail(400, "问题不存在"));
            if (r.s("content").trim().isEmpty()) throw new Fail(400, "请填写回复内容");
            q.getAsJsonArray("replies").add(json("custNickName", str(r.user, "custNickname"), "custType", "01", "content", r.s("content").trim(),
                    "pubDate", now(), "images", images(r)));
            q.addProperty("state", "01");
            return json("msg", "回复成功");
        });
        get("cst/api/v0.1/faq-list", true, r -> json("faqReplyList", page(desc(mine("questions", r), "pubDate").stream()
                .map(q -> pick(q, "faqId", "title", "state", "pubDate")).collect(Collectors.toList()), r)));
        get("cst/api/v0.1/faq-reply", true, r -> {
            JsonObject q = mine("questions", r).stream().filter(x -> str(x, "faqId").equals(r.s("faqId"))).findFirst().orElseThrow(() -> new Fail(400, "问题不存在"));
            JsonArray replies = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("replies")) {
                JsonObject v = pick(e.getAsJsonObject(), "custNickName", "custType", "content", "pubDate");
                v.add("replyImageList", copy(e.getAsJsonObject(), "images"));
                replies.add(v);
            }
            return json("title", str(q, "title"), "content", str(q, "content"), "state", str(q, "state"), "faqPubDate", str(q, "pubDate"),
                    "replyList", replies, "faqImageList", copy(q, "images"));
        });
        post("cst/api/v0.1/faq-reply-off", true, r -> {
            JsonObject q = mine("questions", r).stream().filter(x -> str(x, "faqId").equals(r.s("faqId"))).findFirst().orElseThrow(() -> new Fail(400, "问题不存在"));
            q.addProperty("state", "02");
            return json("msg", "问题已解决");
        });

        // crowdfunding and charger requests
        get("cst/api/v0.1/gather-list", true, r -> json("queryList", page(desc(mine("gathers", r), "createTime").stream()
                .filter(g -> r.s("gatherId").isEmpty() || str(g, "gatherId").equals(r.s("gatherId")))
                .map(g -> { JsonObject v = g.deepCopy(); v.remove("mobile"); return v; }).collect(Collectors.toList()), r)));
        get("pub/api/v0.1/codes/gatherOption", false, r -> json("list", arr(all("gatherOptions"))));
        post("cst/api/v0.1/gather", true, r -> {
            if (r.s("propName").trim().isEmpty() || r.s("elecAddr").trim().isEmpty()) throw new Fail(400, "请填写电站名称和地址");
            String id = String.valueOf(++seq);
            coll("gathers").add(json("gatherId", "G" + id, "subNo", next("ZC"), "mobile", str(r.user, "mobile"), "name", r.s("propName"), "phoneNum", r.s("phoneNum"),
                    "addr", r.s("elecAddr"), "proCode", r.s("proCode"), "cityCode", r.s("cityCode"), "countyCode", r.s("countyCode"), "streetCode", r.s("streetCode"),
                    "note", r.s("note"), "haveChecked", r.s("haveChecked"), "haveInput", r.s("haveInput"), "needChecked", r.s("needChecked"),
                    "needInput", r.s("needInput"), "createTime", now()));
            return json("msg", "提交成功");
        });
        get("cst/api/v0.1/pileList", true, r -> json("appList", page(desc(mine("piles", r), "createTime").stream()
                .filter(p -> r.s("state").isEmpty() || str(p, "hdlStatus").equals(r.s("state")))
                .map(p -> pick(p, "createTime", "addr", "preAppNo", "accInfoId", "subNo", "hdlStatus", "hdlStatusName")).collect(Collectors.toList()), r)));
        get("cst/api/v0.1/pile-info", true, r -> {
            JsonObject p = mine("piles", r).stream().filter(x -> str(x, "accInfoId").equals(r.s("accInfoId"))).findFirst().orElseThrow(() -> new Fail(400, "申请不存在"));
            JsonObject v = pick(p, "createTime", "addr", "preAppNo", "propName", "subNo", "elecMode", "capacitance", "hdlStatus", "hdlStatusName", "idCard1", "idCard2");
            v.addProperty("mobile", str(p, "contactMobile"));
            v.addProperty("driver", str(p, "propName"));
            v.add("appList", arr(List.of(pick(p, "createTime", "addr", "preAppNo", "accInfoId", "subNo", "hdlStatus", "hdlStatusName"))));
            return v;
        });
        post("cst/api/v0.2/pile", true, r -> {
            if (r.s("propName").trim().isEmpty() || r.s("elecAddr").trim().isEmpty()) throw new Fail(400, "请填写产权人和安装地址");
            String id = String.valueOf(++seq);
            JsonObject p = json("accInfoId", id, "mobile", str(r.user, "mobile"), "preAppNo", next("PA"), "subNo", next("BZ"), "propName", r.s("propName"),
                    "addr", r.s("elecAddr"), "proCode", r.s("proCode"), "cityCode", r.s("cityCode"), "countyCode", r.s("countyCode"), "streetCode", r.s("streetCode"),
                    "certTypeCode", r.s("certTypeCode"), "certNo", r.s("certNo"), "capacitance", r.s("capacitance"), "elecMode", r.s("elecMode"),
                    "contactMobile", r.s("mobile"), "hdlStatus", "01", "hdlStatusName", "受理中", "createTime", now(), "files", images(r));
            coll("piles").add(p);
            JsonObject v = pick(p, "preAppNo", "subNo", "createTime", "addr", "propName", "hdlStatus", "hdlStatusName");
            v.addProperty("mobile", r.s("mobile"));
            v.addProperty("msg", "提交成功");
            return v;
        });
    }

    // ------------------------------------------------------------------ pages and pictures

    private String page(String path) {
        String[] p = path.split("/", 2);
        String id = p.length > 1 ? p[1] : "", title = "", text = "";
        JsonObject x = null;
        switch (p[0]) {
            case "msg": x = find("messages", "noticeId", id); title = str(x, "noticeTitle"); text = str(x, "content"); break;
            case "info": x = find("infos", "id", id); title = str(x, "title"); text = str(x, "content"); break;
            case "station":
                x = station(id);
                title = str(x, "stationName");
                text = x == null ? "" : str(x, "stationAddr") + "<br>" + price(x) + "<br>停车：" + str(x, "parkPrice") + "<br>营业时间：" + str(x, "busiTime");
                break;
            case "invite":
                x = db.getAsJsonObject("invite"); title = str(x, "title"); text = str(x, "desc") + "<br>邀请码：" + id.replaceAll("[<>&\"]", "");
                break;
            default:
        }
        if (x == null) { title = "页面不存在"; text = ""; }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    private byte[] image(String path) throws IOException {
        if (path.startsWith("img/up/")) return uploads.get(path.substring(7));
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int c = path.hashCode() | 0x404040;
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (x / 16 + y / 16) % 2 == 0 ? c : c & 0xE0E0E0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
