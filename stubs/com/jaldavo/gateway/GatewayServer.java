// Stands in for the app's backend gateway (a server we don't have) for tests and the start command.
package com.jaldavo.gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * A small HTTP server answering the app's "POST /gateWay" calls. The msgType is read from the JSON
 * body (the app's HeaderInterceptor moves it there) or else from the msgType header; the params are
 * in "logisticsInterface"; the answer is {"respCode","resMessage","data"}.
 *
 * <p>Also serves GET /img/&lt;name&gt;.png (solid-colour PNGs named in the seed) and the pictures
 * the app uploaded (at the addresses {@link #storeImage} answers), GET /page/&lt;name&gt; (a tiny
 * HTML page for banner and menu links) and GET /download/&lt;name&gt;.apk (the update package of
 * the seed's latest version: bytes made from its name).
 *
 * <p>To add a msgType: write a method taking a {@link Request} and returning a {@link Reply}, and
 * register it in {@link #registerHandlers()} with {@code handle(...)} (token required) or
 * {@code handlePublic(...)} (no token).
 */
public class GatewayServer {

    /** Messages per page of STO_DRIVER_PUTRECORDQUERYMSG (the app pages until a page comes back empty). */
    static final int MESSAGE_PAGE_SIZE = 10;

    /** Response codes the app understands. */
    public static final String CODE_OK = "000";
    public static final String CODE_TOKEN_INVALID = "1000";
    public static final String CODE_FAIL = "001";
    public static final String CODE_BAD_REQUEST = "400";
    public static final String CODE_BAD_DIGEST = "403";
    public static final String CODE_UNKNOWN_MSG_TYPE = "404";
    public static final String CODE_SERVER_ERROR = "500";

    /** fromCode and secret of this build (see the app's RequestParam and HttpConstant). */
    public static final String FROM_CODE = "androidApp";
    public static final String API_SECRET = "YOUR_API_SECRET";

    static final String MSG_TOKEN_INVALID = "登录已失效，请重新登录";
    static final String MSG_NOT_REGISTERED = "该手机号未注册";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The params of one gateway call, plus who sent it. */
    public static final class Request {
        public final String msgType;
        public final JsonObject params;
        /** The token header, or null. */
        public final String token;
        /** Phone of the logged-in driver (from the token); null for calls that need no token. */
        public final String phone;

        Request(String msgType, JsonObject params, String token, String phone) {
            this.msgType = msgType;
            this.params = params;
            this.token = token;
            this.phone = phone;
        }

        /** A param as a string; null when missing. */
        public String param(String key) {
            return GatewayState.str(params, key);
        }

        /** The parameter as a whole number, or the fallback when it is missing or no number. */
        public int intParam(String key, int fallback) {
            try {
                return Integer.parseInt(param(key));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    /** One answer: respCode, resMessage and data (null = no "data" field). */
    public static final class Reply {
        public final String respCode;
        public final String resMessage;
        public final Object data;

        Reply(String respCode, String resMessage, Object data) {
            this.respCode = respCode;
            this.resMessage = resMessage;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply(CODE_OK, "成功", data);
        }

        public static Reply fail(String message) {
            return new Reply(CODE_FAIL, message, null);
        }

        public static Reply error(String code, String message) {
            return new Reply(code, message, null);
        }

        String toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("respCode", respCode);
            json.addProperty("resMessage", resMessage);
            if (data != null) {
                json.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
            return GSON.toJson(json);
        }
    }

    /** Answers one msgType. */
    public interface Handler {
        Reply handle(Request request);
    }

    private static final class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private volatile GatewayState state;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, AtomicInteger> requestCounts = new ConcurrentHashMap<>();
    private final Map<String, byte[]> imageCache = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private GatewayServer(int port, GatewayState state) throws IOException {
        this.state = state;
        registerHandlers();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/gateWay", this::serveGateway);
        server.createContext("/img/", this::serveImage);
        server.createContext("/page/", this::servePage);
        server.createContext("/download/", this::serveDownload);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "gateway-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) with the state read from the seed. */
    public static GatewayServer start(int port) {
        try {
            GatewayServer gateway = new GatewayServer(port, GatewayState.loadSeed());
            gateway.server.start();
            return gateway;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start gateway stub on port " + port, e);
        }
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:54321 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Starts over from the seed: state and request counts as at start. */
    public void reset() {
        state = GatewayState.loadSeed();
        requestCounts.clear();
    }

    /** How many gateway calls of this msgType arrived (whatever their answer). */
    public int requestCount(String msgType) {
        AtomicInteger count = requestCounts.get(msgType);
        return count == null ? 0 : count.get();
    }

    /** The last SMS code issued for the phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        return state.smsCode(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        GatewayServer gateway = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(gateway::stop));
        System.out.println("Gateway stub listening on " + gateway.url() + " (POST " + gateway.url() + "/gateWay)");
        new CountDownLatch(1).await();
    }

    // ---- dispatch ----

    /** The state of this run (a new one after reset()); other areas' handlers read it per call. */
    GatewayState state() {
        return state;
    }

    void handle(String msgType, Handler handler) {
        routes.put(msgType, new Route(true, handler));
    }

    void handlePublic(String msgType, Handler handler) {
        routes.put(msgType, new Route(false, handler));
    }

    private void registerHandlers() {
        // Login and version check: no token needed.
        handlePublic("STO_DRIVER_GETVFNCODE", this::getVerificationCode);
        handlePublic("STO_DRIVER_LOGIN", this::login);
        handlePublic("STO_DRIVER_FACE_LOGIN_CHECK", this::faceLoginCheck);
        handlePublic("STO_DRIVER_FACE_LOGIN", this::faceLogin);
        handlePublic("SXZ_FORCE_UPGRADE", this::versionCheck);
        // Everything else needs a valid token.
        handle("STO_DRIVER_LOGINOUT", this::logout);
        handle("QUERY_PHOTO_CAROUSE", this::homeBanners);
        handle("QUERY_IMPORTANT_NOTICE", this::homeNotices);
        handle("STO_HOME_QUERY_MAIN_ICON", this::homeMainIcons);
        handle("STO_HOME_QUERY_ALL_ICON", this::homeAllIcons);
        handle("STO_HOME_QUERY_TASKS", this::homeTasks);
        handle("STO_ATTENDANCE_DRIVER_FACE_INFO", this::faceRegistered);
        handle("STO_NEW_ATTENDANCE_REGISTER_DRIVER_FACE_PHOTO", this::registerFace);
        handle("STO_NEW_ATTENDANCE_FACE_COMPARE", this::compareFace);
        handle("STO_DRIVER_PUTRECORDQUERYMSG", this::messageList);
        // Other areas register their msgTypes from their own classes in this package.
        PoundAndRouteHandlers.register(this);
        FilingHandlers.register(this);
        TaskHandlers.register(this);
        AttendanceHandlers.register(this);
        TaskMainHandlers.register(this);
        SignHandlers.register(this);
    }

    private void serveGateway(HttpExchange exchange) throws IOException {
        try {
            if (!"/gateWay".equals(exchange.getRequestURI().getPath())
                    && !"/gateWay/".equals(exchange.getRequestURI().getPath())) {
                sendText(exchange, 404, "text/plain", "not found");
                return;
            }
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                sendText(exchange, 405, "text/plain", "use POST");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Reply reply = dispatch(body, exchange.getRequestHeaders().getFirst("msgType"),
                    exchange.getRequestHeaders().getFirst("token"));
            sendText(exchange, 200, "application/json; charset=UTF-8", reply.toJson());
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(String body, String headerMsgType, String token) {
        JsonObject json;
        try {
            JsonElement parsed = new JsonParser().parse(body);
            json = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            json = null;
        }
        String msgType = json == null ? null : GatewayState.str(json, "msgType");
        if (msgType == null || msgType.isEmpty()) {
            msgType = headerMsgType;
        }
        if (msgType != null && !msgType.isEmpty()) {
            requestCounts.computeIfAbsent(msgType, k -> new AtomicInteger()).incrementAndGet();
        }
        if (json == null) {
            return Reply.error(CODE_BAD_REQUEST, "请求格式错误");
        }
        if (msgType == null || msgType.isEmpty()) {
            return Reply.error(CODE_BAD_REQUEST, "缺少msgType");
        }
        JsonElement li = json.get("logisticsInterface");
        JsonObject params = li != null && li.isJsonObject() ? li.getAsJsonObject() : new JsonObject();

        // dataDigest = md5(fromCode + openId + secret), checked when both openId and dataDigest are sent.
        String openId = GatewayState.str(params, "openId");
        String digest = GatewayState.str(json, "dataDigest");
        if (openId != null && digest != null) {
            String fromCode = GatewayState.str(json, "fromCode");
            String expected = md5Hex((fromCode == null ? FROM_CODE : fromCode) + openId + API_SECRET);
            if (!expected.equalsIgnoreCase(digest)) {
                return Reply.error(CODE_BAD_DIGEST, "签名校验失败");
            }
        }

        Route route = routes.get(msgType);
        if (route == null) {
            return Reply.error(CODE_UNKNOWN_MSG_TYPE, "未知的接口类型: " + msgType);
        }
        String phone = null;
        if (route.needsToken) {
            phone = state.phoneOfToken(token);
            if (phone == null) {
                return Reply.error(CODE_TOKEN_INVALID, MSG_TOKEN_INVALID);
            }
        }
        try {
            return route.handler.handle(new Request(msgType, params, token, phone));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.error(CODE_SERVER_ERROR, "服务器内部错误: " + e);
        }
    }

    // ---- login ----

    private Reply getVerificationCode(Request req) {
        String phone = req.param("phone");
        if (phone == null || phone.isEmpty()) {
            return Reply.fail("请输入手机号");
        }
        if (state.driver(phone) == null) {
            return Reply.fail(MSG_NOT_REGISTERED);
        }
        String code = state.issueSmsCode(phone);
        System.out.println("[gateway stub] SMS code for " + phone + ": " + code);
        return Reply.ok("验证码已发送");
    }

    private Reply login(Request req) {
        String phone = req.param("phone");
        JsonObject driver = state.driver(phone);
        if (driver == null) {
            return Reply.fail(MSG_NOT_REGISTERED);
        }
        if (!state.consumeSmsCode(phone, req.param("verificationCode"))) {
            return Reply.fail("验证码错误");
        }
        return Reply.ok(newUser(driver));
    }

    private Reply faceLoginCheck(Request req) {
        JsonObject driver = state.driver(req.param("phone"));
        if (driver == null) {
            return Reply.fail(MSG_NOT_REGISTERED);
        }
        if (state.facePhoto(driver) == null) {
            return Reply.fail("您还未注册人脸，请使用验证码登录");
        }
        return Reply.ok("可以刷脸登录");
    }

    private Reply faceLogin(Request req) {
        JsonObject driver = state.driver(req.param("phone"));
        if (driver == null) {
            return Reply.fail(MSG_NOT_REGISTERED);
        }
        String registered = state.facePhoto(driver);
        if (registered == null) {
            return Reply.fail("您还未注册人脸，请使用验证码登录");
        }
        if (!sameFace(registered, req.param("imgData"))) {
            return Reply.fail("人脸比对失败");
        }
        return Reply.ok(newUser(driver));
    }

    /**
     * Compares two base64 photos by their pixels (the app re-encodes the capture as JPEG): the
     * same size and a mean difference per colour channel under 8; bytes that are no image must
     * be equal.
     */
    static boolean sameFace(String registered, String captured) {
        byte[] expected = decodeBase64(registered);
        byte[] actual = decodeBase64(captured);
        if (expected == null || actual == null) {
            return false;
        }
        try {
            BufferedImage a = ImageIO.read(new ByteArrayInputStream(expected));
            BufferedImage b = ImageIO.read(new ByteArrayInputStream(actual));
            if (a == null || b == null) {
                return Arrays.equals(expected, actual);
            }
            if (a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) {
                return false;
            }
            long diff = 0;
            for (int y = 0; y < a.getHeight(); y++) {
                for (int x = 0; x < a.getWidth(); x++) {
                    int p = a.getRGB(x, y);
                    int q = b.getRGB(x, y);
                    for (int shift = 0; shift < 24; shift += 8) {
                        diff += Math.abs(((p >> shift) & 0xFF) - ((q >> shift) & 0xFF));
                    }
                }
            }
            return diff < 8L * 3 * a.getWidth() * a.getHeight();
        } catch (IOException e) {
            return false;
        }
    }

    // ---- face registration and check of the logged-in driver ----

    /** Whether the driver of the token has a registered face. */
    private Reply faceRegistered(Request req) {
        return Reply.ok(state.facePhoto(state.driver(req.phone)) != null);
    }

    /** Registers imgData as the face of the logged-in driver, who must be the driverId sent. */
    private Reply registerFace(Request req) {
        JsonObject driver = state.driver(req.phone);
        String image = req.param("imgData");
        if (!Objects.equals(req.param("driverId"), GatewayState.str(driver, "id")) || image == null || image.isEmpty()) {
            return Reply.fail("人脸注册失败");
        }
        state.setFacePhoto(driver, image);
        return Reply.ok(true);
    }

    /** Compares imgData with the registered face of the logged-in driver. */
    private Reply compareFace(Request req) {
        String registered = state.facePhoto(state.driver(req.phone));
        if (registered == null) {
            return Reply.fail("您还未注册人脸");
        }
        return Reply.ok(sameFace(registered, req.param("imgData")));
    }

    /** The app's User: token, phone and driver (the driver info as a JSON string). */
    private JsonObject newUser(JsonObject driver) {
        String phone = GatewayState.str(driver, "phone");
        JsonObject user = new JsonObject();
        user.addProperty("token", state.newToken(phone));
        user.addProperty("phone", phone);
        user.addProperty("driver", GSON.toJson(driver));
        return user;
    }

    private Reply logout(Request req) {
        state.removeToken(req.token);
        return Reply.ok("退出成功");
    }

    // ---- version check ----

    /**
     * The app shows the update dialog whenever data.version differs from its own version, so an
     * up-to-date (or newer) app gets no data at all.
     */
    private Reply versionCheck(Request req) {
        JsonObject latest = state.latestVersion();
        String latestVersion = GatewayState.str(latest, "version");
        String appVersion = req.param("appVersion");
        if (latestVersion == null || compareVersions(appVersion, latestVersion) >= 0) {
            return Reply.ok(null);
        }
        String minVersion = GatewayState.str(latest, "minVersion");
        boolean mustUpdate = minVersion != null && compareVersions(appVersion, minVersion) < 0;
        JsonObject bean = new JsonObject();
        bean.addProperty("version", latestVersion);
        bean.addProperty("packageUrl", absolute(GatewayState.str(latest, "packageUrl")));
        bean.addProperty("updateContent", GatewayState.str(latest, "updateContent"));
        int seedType = latest.has("updateType") ? latest.get("updateType").getAsInt() : 0;
        bean.addProperty("updateType", mustUpdate ? 1 : seedType);
        return Reply.ok(bean);
    }

    /** Compares "V2.0.2"-style versions number by number; a missing version counts as 0. */
    static int compareVersions(String a, String b) {
        int[] x = versionNumbers(a);
        int[] y = versionNumbers(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int xi = i < x.length ? x[i] : 0;
            int yi = i < y.length ? y[i] : 0;
            if (xi != yi) {
                return Integer.compare(xi, yi);
            }
        }
        return 0;
    }

    private static int[] versionNumbers(String version) {
        if (version == null) {
            return new int[0];
        }
        String[] parts = version.replaceAll("^[^0-9]+", "").split("\\.");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String digits = parts[i].replaceAll("[^0-9].*$", "");
            numbers[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
        return numbers;
    }

    // ---- home screen ----

    /** List of HomeBannerBean, sorted by sort. */
    private Reply homeBanners(Request req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.banners()) {
            JsonObject banner = e.getAsJsonObject();
            resolveUrl(banner, "img");
            resolveUrl(banner, "detailAddress");
            list.add(banner);
        }
        list.sort(Comparator.comparingInt(b -> sortKey(GatewayState.str(b, "sort"))));
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return Reply.ok(result);
    }

    private static int sortKey(String sort) {
        try {
            return Integer.parseInt(sort.trim());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    /** HomeImportantNoticeBean: unreadFlag is true when any notice has readStatus "0". */
    private Reply homeNotices(Request req) {
        JsonArray notices = state.notices();
        boolean unread = false;
        for (JsonElement e : notices) {
            if ("0".equals(GatewayState.str(e.getAsJsonObject(), "readStatus"))) {
                unread = true;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("unreadFlag", unread);
        bean.add("importantNoticeList", notices);
        return Reply.ok(bean);
    }

    /** List of HomeAllMenuBean.HomeMenuBean, in the order of the seed's mainIconCodes. */
    private Reply homeMainIcons(Request req) {
        Map<String, JsonObject> byCode = new HashMap<>();
        for (JsonElement e : state.icons()) {
            JsonObject icon = e.getAsJsonObject();
            byCode.put(GatewayState.str(icon, "iconCode"), icon);
        }
        JsonArray result = new JsonArray();
        for (String code : state.mainIconCodes()) {
            JsonObject icon = byCode.get(code);
            if (icon != null) {
                result.add(menuIcon(icon));
            }
        }
        return Reply.ok(result);
    }

    /** List of HomeAllMenuBean {iconType, icon[]}: the icons grouped by iconType; icons without one are left out. */
    private Reply homeAllIcons(Request req) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : state.icons()) {
            JsonObject icon = e.getAsJsonObject();
            String type = GatewayState.str(icon, "iconType");
            if (type != null && !type.isEmpty()) {
                groups.computeIfAbsent(type, k -> new JsonArray()).add(menuIcon(icon));
            }
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("iconType", group.getKey());
            bean.add("icon", group.getValue());
            result.add(bean);
        }
        return Reply.ok(result);
    }

    private JsonObject menuIcon(JsonObject icon) {
        resolveUrl(icon, "address");
        resolveUrl(icon, "url");
        return icon;
    }

    /** List of HomeTaskBean of the logged-in driver (as driver or second driver). */
    private Reply homeTasks(Request req) {
        return Reply.ok(state.tasksOf(req.phone));
    }

    // ---- messages ----

    /**
     * One page (index from 1) of the logged-in driver's MessageBean list, newest first. A content
     * given as an object in the seed (type 10 with pictures) is sent as a JSON string with its
     * imageUrlList made absolute. An account that is no driver (no jobNumber) is refused.
     */
    private Reply messageList(Request req) {
        JsonObject driver = state.driver(req.phone);
        if (GatewayState.str(driver, "jobNumber") == null) {
            return Reply.fail("非司机账号，无法查看消息");
        }
        int index;
        try {
            index = Integer.parseInt(req.param("index"));
        } catch (RuntimeException e) {
            index = 0;
        }
        if (index < 1) {
            return Reply.fail("页码错误");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.messagesOf(GatewayState.str(driver, "id"))) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject m) -> String.valueOf(GatewayState.str(m, "createdate"))).reversed());
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * MESSAGE_PAGE_SIZE; i < Math.min(list.size(), index * MESSAGE_PAGE_SIZE); i++) {
            JsonObject message = list.get(i);
            JsonElement content = message.get("content");
            if (content != null && content.isJsonObject()) {
                JsonArray urls = new JsonArray();
                JsonElement images = content.getAsJsonObject().get("imageUrlList");
                if (images != null && images.isJsonArray()) {
                    images.getAsJsonArray().forEach(url -> urls.add(absolute(url.getAsString())));
                    content.getAsJsonObject().add("imageUrlList", urls);
                }
                message.addProperty("content", GSON.toJson(content));
            }
            message.remove("driverId");
            page.add(message);
        }
        return Reply.ok(page);
    }

    // ---- images, pages and downloads ----

    private void serveImage(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] upload = state.upload(path.substring("/img/".length()));
            if (upload != null) {
                send(exchange, 200, "image/jpeg", upload);
                return;
            }
            String name = path.substring("/img/".length()).replaceAll("\\.png$", "");
            JsonObject spec = state.image(name);
            if (spec == null) {
                sendText(exchange, 404, "text/plain", "no image " + name);
                return;
            }
            byte[] png = imageCache.computeIfAbsent(name, k -> PngImages.solid(
                    GatewayState.str(spec, "color"),
                    spec.has("width") ? spec.get("width").getAsInt() : 48,
                    spec.has("height") ? spec.get("height").getAsInt() : 48));
            send(exchange, 200, "image/png", png);
        } finally {
            exchange.close();
        }
    }

    private void servePage(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/page/".length())
                    .replace("<", "").replace(">", "").replace("&", "");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                    + "</title></head><body><h3>" + name + "</h3><p>网关模拟页面</p></body></html>";
            sendText(exchange, 200, "text/html; charset=UTF-8", html);
        } finally {
            exchange.close();
        }
    }

    /** The package of the seed's latest version (GET on its packageUrl path); any other name is not found. */
    private void serveDownload(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.equals(GatewayState.str(state.latestVersion(), "packageUrl"))) {
                sendText(exchange, 404, "text/plain", "no package " + path);
                return;
            }
            byte[] bytes = packageBytes(path);
            // The length also answers a HEAD request (the server sends it only with a body).
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            send(exchange, 200, "application/vnd.android.package-archive", bytes);
        } finally {
            exchange.close();
        }
    }

    /** 32 KB made from the name (no real APK: nothing here installs it). */
    private static byte[] packageBytes(String name) {
        byte[] seed = ("traveler update package " + name + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[32 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = seed[i % seed.length];
        }
        return bytes;
    }

    // ---- helpers ----

    /** Keeps an uploaded picture and answers its address under /img/. */
    String storeImage(String prefix, byte[] bytes) {
        return url() + "/img/" + state.addUpload(prefix, bytes);
    }

    /** Turns a seed path like "/img/a.png" into a URL on this server. */
    private String absolute(String pathOrUrl) {
        if (pathOrUrl != null && pathOrUrl.startsWith("/")) {
            return url() + pathOrUrl;
        }
        return pathOrUrl;
    }

    private void resolveUrl(JsonObject obj, String key) {
        String value = GatewayState.str(obj, key);
        if (value != null) {
            obj.addProperty(key, absolute(value));
        }
    }

    /** Decodes base64 (line breaks and spaces allowed, as Android's Base64.DEFAULT adds them); null if invalid. */
    static byte[] decodeBase64(String text) {
        if (text == null) {
            return null;
        }
        String clean = text.replaceAll("\\s", "");
        if (clean.isEmpty()) {
            return null;
        }
        try {
            return Base64.getDecoder().decode(clean);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String md5Hex(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sendText(HttpExchange exchange, int status, String contentType, String text)
            throws IOException {
        send(exchange, status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
