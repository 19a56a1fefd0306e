/*
 * STAND-IN, not part of the app: plays the app's cloud platform (the "NetworkPlatform" REST
 * service: a sign-in service and a server that relays commands to the routers bound to it), which
 * is not rebuilt here. It listens on 127.0.0.1 only and keeps plain state in memory: accounts
 * (login name = phone or e-mail, password as sent, i.e. already hashed by the app, area code, families), the
 * token issued at the last login or registration, bound routers, feedback topics and replies,
 * messages, notices, app and firmware versions, segment speed-test results.
 *
 * Every call is a JSON POST to <base>/NetworkPlatform/rest/<path> (getPlatform is a GET with
 * ?areaCode=); the reply is {"resultCode":0,"resultDesc":...,<fields of the app's response class>}.
 * resultCode -1000 answers a token the server did not issue or has declared invalid; the token is
 * read from the "token" header (AuthInterceptor), else from the body or query. The headers
 * timestamp/uuid/signature are accepted without checking the signature.
 *
 * A PUT outside the REST path plays Aliyun OSS PutObject for an endpoint set to this host (path style
 * /<bucket>/<key>, as the OSS client sends it to an IP address): it keeps the bytes and answers the ETag.
 *
 * Verification codes are random 6-digit codes decided per (account, msgType) by sendVerifyCode;
 * runs read them on stdout or from GET /standin/verifyCode?account=&type=, tests through
 * verificationCode(). GET /standin/invalidateToken?token= (or ?account=) declares tokens invalid.
 * device/invokeProduct hands reqParam to the router stand-in on 127.0.0.1:<routerPort> (framing:
 * 4-byte big-endian length + JSON envelope, same both ways) and returns its reply as rspParam;
 * binding and the online flag ask the router for GET_HG_BASE_INFO / GET_SN_INFO the same way.
 *
 * Run: java -cp <classes>:<gson.jar> stub.platform.PlatformStandIn [port=18080] [routerPort=18998]
 */
package stub.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

public final class PlatformStandIn implements Closeable {

    public static final String REST = "/NetworkPlatform/rest/";
    public static final int TOKEN_INVALID = -1000, FAILED = -1;
    /** Codes the app's callers test for: not bound, already unbound, device offline. */
    public static final int NOT_BOUND = 20024, ALREADY_UNBOUND = 20007, DEVICE_OFFLINE = 20011;
    private static final long EXPIRE_SECONDS = 30L * 24 * 3600;
    private static final String[] TOPIC_KEYS = {"topicType", "frequency", "contact", "problemDevice"};

    private static final class Account {
        String loginName, areaCode, password, username, registerType, nickname, fullName, picture;
        String lastLoginTime, pushId;
        Boolean sex;
        int familyId;
        /** The account's families, id -> name: the one made with the account ("Home") and those added to it. */
        final Map<Integer, String> families = new LinkedHashMap<>();
        final Map<String, Integer> pageCounts = new HashMap<>();
    }

    private static final class Device {
        String mac, owner, name, model, areaCode, firmVersion, hardwareVer, wanConMode;
        int familyId;
        long bindTime;
    }

    private static final class Topic {
        long id;
        String owner;
        final List<JsonObject> records = new ArrayList<>();
    }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private volatile int routerPort;
    private long nextId = 1000;

    private final Map<String, Account> accounts = new LinkedHashMap<>(); // username -> account
    private final Map<String, String> tokens = new HashMap<>();          // token -> username
    private final Map<String, String> codes = new HashMap<>();           // loginName#msgType -> code
    private final Map<String, Device> devices = new LinkedHashMap<>();   // MAC (upper, bare) -> device
    private final Map<Long, Topic> topics = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> appVersions = new ArrayList<>();
    private final List<JsonObject> firmwares = new ArrayList<>();
    private final List<JsonObject> speedTests = new ArrayList<>(); // {owner, group: [...]}
    private JsonObject notice;
    private final Map<String, byte[]> ossObjects = new HashMap<>(); // /bucket/key -> bytes (OSS PutObject)
    private final Set<String> noticeSeen = new HashSet<>();
    private final Map<String, BiFunction<Account, JsonObject, JsonObject>> routes = routes();

    private PlatformStandIn(int port, int routerPort) throws IOException {
        this.routerPort = routerPort;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    // ---- in-process API for tests and runs ----

    public static PlatformStandIn start(int port) throws IOException {
        return new PlatformStandIn(port, 18998);
    }

    public static PlatformStandIn start(int port, int routerPort) throws IOException {
        return new PlatformStandIn(port, routerPort);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** What getPlatform answers; PlatformUrls.setUserPlatformUrl turns it into url(). */
    public String host() {
        return "http://127.0.0.1:" + port();
    }

    /** Value for the UserPlatformUrl / BasePlatformUrl preferences. */
    public String url() {
        return host() + REST;
    }

    public void routerPort(int port) {
        routerPort = port;
    }

    /** The code last decided for this phone/e-mail and msgType ("1" register .. "5" log-off), or null. */
    public synchronized String verificationCode(String account, String type) {
        return codes.get(account + "#" + type);
    }

    public synchronized String tokenOf(String loginName) {
        Account a = byLogin(loginName);
        for (Map.Entry<String, String> e : tokens.entrySet())
            if (a != null && a.username.equals(e.getValue())) return e.getKey();
        return null;
    }

    /** What userInfo/queryUserInfo answers for this account, or null when there is none. */
    public synchronized JsonObject profile(String loginName) {
        Account a = byLogin(loginName);
        return a == null ? null : queryUserInfo(a, new JsonObject());
    }

    /** The push client id the account registered through userMsg/setUserMsgPushId, or null. */
    public synchronized String pushIdOf(String loginName) {
        return mustFind(loginName).pushId;
    }

    /** The page-usage counts the account uploaded through platform/app/acceptUserAppActive, by page name. */
    public synchronized Map<String, Integer> pageCounts(String loginName) {
        return new HashMap<>(mustFind(loginName).pageCounts);
    }

    /** The bytes last put to the OSS stand-in at this path (/<bucket>/<object key>), or null. */
    public synchronized byte[] ossObject(String path) {
        return ossObjects.get(path);
    }

    public synchronized void invalidateToken(String token) {
        tokens.remove(token);
    }

    public synchronized void invalidateTokensOf(String loginName) {
        Account a = byLogin(loginName);
        if (a != null) tokens.values().removeIf(a.username::equals);
    }

    /** An account registered and signed in without codes (for tests that start signed in): {username, token}. */
    public synchronized String[] signUp(String loginName, String areaCode, String password) {
        Account a = new Account();
        a.loginName = loginName; a.areaCode = areaCode; a.password = password; a.registerType = "PHONE";
        a.username = "u" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        a.familyId = (int) ++nextId;
        a.families.put(a.familyId, "Home");
        accounts.put(a.username, a);
        return new String[] {a.username, issueToken(a)};
    }

    /** A new family of the account, as made on the platform: its familyId. */
    public synchronized int addFamily(String loginName, String name) {
        mustFind(loginName).families.put((int) ++nextId, name);
        return (int) nextId;
    }

    /** The login name of the account the router is bound to, or null. */
    public synchronized String boundTo(String mac) {
        Device d = devices.get(bare(mac));
        return d == null || accounts.get(d.owner) == null ? null : accounts.get(d.owner).loginName;
    }

    /** Binds a router to an account without asking the router (for device lists in tests). */
    public synchronized void bind(String loginName, String mac, String model, String areaCode, String name) {
        Account a = mustFind(loginName);
        Device d = new Device();
        d.mac = bare(mac); d.owner = a.username; d.model = model; d.areaCode = areaCode; d.name = name;
        d.familyId = a.familyId; d.bindTime = System.currentTimeMillis(); d.wanConMode = "0";
        devices.put(d.mac, d);
    }

    /** Whether a router is bound to some account now. */
    public synchronized boolean bound(String mac) {
        return devices.containsKey(bare(mac));
    }

    public synchronized long addMessage(String loginName, String msgType, String title, String content, String mac) {
        Account a = mustFind(loginName);
        long now = System.currentTimeMillis();
        messages.add(obj("msgId", ++nextId, "isRead", false, "msgType", msgType, "msgTime", time(now),
                "msgTitle", title, "message", content, "createDate", now, "userId", a.familyId,
                "userName", a.username, "mac", mac == null ? null : bare(mac),
                "traceId", UUID.randomUUID().toString(), "updateDate", now));
        return nextId;
    }

    public synchronized List<Long> feedbackTopics(String loginName) {
        Account a = mustFind(loginName);
        List<Long> ids = new ArrayList<>();
        for (Topic t : topics.values()) if (t.owner.equals(a.username)) ids.add(t.id);
        return ids;
    }

    /** A feedback topic's first record, as the user sent it (content, urlList, topic keys). */
    public synchronized JsonObject feedback(long topicId) {
        return topics.get(topicId).records.get(0).deepCopy();
    }

    /** A reply from customer service (isUser false) to a feedback topic. */
    public synchronized void replyToFeedback(long topicId, String content) {
        Topic t = topics.get(topicId);
        if (t == null) throw new IllegalArgumentException("no topic " + topicId);
        t.records.add(record(t, false, content, new JsonArray()));
    }

    /** Shown once to each signed-in user through userNotice/getNotice. */
    public synchronized void setNotice(String title, String content) {
        notice = obj("title", title, "content", content);
        noticeSeen.clear();
    }

    /** An AppVersionInfoResponse.AppVersion entry (keys name, platform, type, version, minVersion, url...). */
    public synchronized void addAppVersion(JsonObject entry) {
        appVersions.add(entry.deepCopy());
    }

    /** A DeviceUpdateInfo entry (keys name, type, model, areaCode, hardwareVer, version, url...). */
    public synchronized void addFirmware(JsonObject entry) {
        firmwares.add(entry.deepCopy());
    }

    /** A segmented speed test of the account, its sections (keys mac, segmentType, delay, downSpeed...), as insertSegmentSpeedTest files it. */
    public synchronized void addSpeedTest(String loginName, JsonArray group) {
        speedTests.add(obj("owner", byLogin(loginName).username, "group", group.deepCopy()));
    }

    @Override
    public void close() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        PlatformStandIn p = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080,
                args.length > 1 ? Integer.parseInt(args[1]) : 18998);
        System.out.println("[platform] stand-in at " + p.url() + " (getPlatform answers " + p.host()
                + "), router at 127.0.0.1:" + p.routerPort);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        try (ex) {
            try {
                serve(ex);
            } catch (RuntimeException e) { // a body that is not a JSON object, or a field of the wrong type
                send(ex, 400, String.valueOf(e));
            }
        } catch (IOException | RuntimeException ignored) {
            // client went away, or headers were already sent
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        if (path.startsWith("/standin/")) {
            send(ex, 200, control(path.substring(9), query));
            return;
        }
        if (ex.getRequestMethod().equals("PUT") && !path.startsWith(REST)) { // OSS PutObject, path style on an IP endpoint
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) { ossObjects.put(path, body); }
            ex.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            ex.sendResponseHeaders(200, -1);
            return;
        }
        if (ex.getRequestMethod().equals("GET") && !path.startsWith(REST)) { // OSS GetObject: what a PUT stored (an app package)
            byte[] body;
            synchronized (this) { body = ossObjects.get(path); }
            if (body == null) { send(ex, 404, "no such object: " + path); return; }
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            return;
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject q = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        query.forEach((k, v) -> { if (!q.has(k)) q.addProperty(k, v); });
        String token = ex.getRequestHeaders().getFirst("token");
        if (empty(token)) token = str(q, "token");
        JsonObject reply = path.startsWith(REST) ? answer(path.substring(REST.length()), q, token) : null;
        if (reply == null) {
            send(ex, 404, "no such path: " + path);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, 200, reply.toString());
    }

    private synchronized String control(String what, Map<String, String> q) {
        if (what.equals("verifyCode")) return String.valueOf(verificationCode(q.get("account"), q.get("type")));
        if (!what.equals("invalidateToken")) return "unknown";
        if (q.containsKey("token")) invalidateToken(q.get("token"));
        if (q.containsKey("account")) invalidateTokensOf(q.get("account"));
        return "ok";
    }

    private JsonObject answer(String call, JsonObject q, String token) {
        if (call.equals("device/invokeProduct")) return invokeProduct(q, token);
        synchronized (this) {
            switch (call) {
                case "userInfo/getPlatform": return getPlatform(q);
                case "user/sendVerifyCode": return sendVerifyCode(q);
                case "user/userRegister": return register(q);
                case "user/userLogin": return login(q);
                case "userSafety/modifyUserPass": return modifyUserPass(q, token);
                case "platform/app/getAppVersionInfo": return appVersionInfo(q);
                default: break;
            }
            BiFunction<Account, JsonObject, JsonObject> route = routes.get(call);
            if (route == null) return null;
            Account me = token == null ? null : accounts.get(tokens.get(token));
            return me == null ? fail(TOKEN_INVALID, "token invalid") : route.apply(me, q);
        }
    }

    /** The calls that need a token the server issued. */
    private Map<String, BiFunction<Account, JsonObject, JsonObject>> routes() {
        Map<String, BiFunction<Account, JsonObject, JsonObject>> r = new HashMap<>();
        r.put("userSafety/userLogOff", this::logOff);
        r.put("userInfo/editUserInfo", this::editUserInfo);
        r.put("userInfo/changeUserPhone", this::changeUserPhone);
        r.put("userInfo/queryUserInfo", this::queryUserInfo);
        r.put("userFeedback/addFeedbackTopic", this::addFeedbackTopic);
        r.put("userFeedback/queryFeedbackList", (me, q) -> queryFeedbackList(me));
        r.put("userFeedback/queryFeedbackDetail", this::queryFeedbackDetail);
        r.put("userFeedback/addFeedbackDetail", this::addFeedbackDetail);
        r.put("userFeedback/deleteFeedbackTopic", this::deleteFeedbackTopics);
        r.put("platform/app/acceptUserAppActive", this::acceptUserAppActive);
        r.put("userMsg/getUserMessage", this::getUserMessage);
        r.put("userMsg/setMsgReadBatch", (me, q) -> updateMessages(me, q, false));
        r.put("userMsg/deleteUserMessage", (me, q) -> updateMessages(me, q, true));
        r.put("userMsg/setUserMsgPushId", (me, q) -> pushId(me, q, str(q, "msgPushId")));
        r.put("userMsg/resetUserMsgPushId", (me, q) -> pushId(me, q, null));
        r.put("userNotice/getNotice", (me, q) -> getNotice(me));
        r.put("file/getSTSToken", this::stsToken);
        r.put("userDevice/getHomeDevices", this::homeDevices);
        r.put("userDevice/queryUserWithDeviceMac", (me, q) -> userWithMac(q));
        r.put("userDevice/bindDevice", this::bindDevice);
        r.put("userDevice/bindingDevice", this::bindDevice);
        r.put("userDevice/unbindingDevice", this::unbindDevice);
        r.put("userDevice/editDeviceName", this::editDeviceName);
        r.put("device/queryDeviceUpdateInfo", this::updateInfo);
        r.put("device/queryUpdateInfo", this::updateInfo);
        r.put("device/insertSegmentSpeedTest", this::insertSpeedTest);
        r.put("device/querySegmentSpeedTest", this::querySpeedTest);
        return r;
    }

    // ---- account ----

    private JsonObject getPlatform(JsonObject q) {
        if (empty(str(q, "areaCode"))) return fail(FAILED, "areaCode is required");
        return ok("rspParam", host());
    }

    private JsonObject sendVerifyCode(JsonObject q) {
        String account = str(q, "phone"), type = str(q, "msgType");
        if (empty(account) || empty(type)) return fail(FAILED, "phone and msgType are required");
        boolean fresh = type.equals("1") || type.equals("3"); // register / change to a new account
        if (fresh && byLogin(account) != null) return fail(FAILED, "account already registered");
        if (!fresh && byLogin(account) == null) return fail(FAILED, "account not registered");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(account + "#" + type, code);
        System.out.println("[platform] verification code for " + account + " (type " + type + "): " + code);
        return ok();
    }

    private boolean takeCode(String account, String type, String given) {
        String key = account + "#" + type;
        if (given == null || !given.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    private JsonObject register(JsonObject q) {
        String login = str(q, "phone"), password = str(q, "password");
        if (empty(login) || empty(password)) return fail(FAILED, "phone and password are required");
        if (byLogin(login) != null) return fail(FAILED, "account already registered");
        if (!takeCode(login, "1", str(q, "verifyCode"))) return fail(FAILED, "wrong verification code");
        Account a = new Account();
        a.loginName = login;
        a.password = password;
        a.areaCode = area(q);
        a.registerType = empty(str(q, "registerType")) ? (login.contains("@") ? "EMAIL" : "PHONE") : str(q, "registerType");
        a.username = "u" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        a.familyId = (int) ++nextId;
        a.families.put(a.familyId, "Home");
        accounts.put(a.username, a);
        return ok("usernameGen", a.username, "token", issueToken(a), "expire_in", EXPIRE_SECONDS);
    }

    private JsonObject login(JsonObject q) {
        Account a = byLogin(str(q, "loginName"));
        if (a == null) return fail(FAILED, "account not registered");
        if (!a.password.equals(str(q, "password"))) return fail(FAILED, "wrong account or password");
        if (!empty(area(q)) && !empty(a.areaCode) && !area(q).equals(a.areaCode))
            return fail(FAILED, "account not registered in this area");
        a.lastLoginTime = time(System.currentTimeMillis());
        return ok("token", issueToken(a), "username", a.username,
                "randomCode", empty(str(q, "randomCode")) ? "" : str(q, "randomCode"), "areaCode", a.areaCode,
                "phone", a.loginName.contains("@") ? "" : a.loginName, "authType", "PASSWORD",
                "registerType", a.registerType, "expireIn", String.valueOf(EXPIRE_SECONDS));
    }

    /** One session per account: a new login makes the previous token unknown. */
    private String issueToken(Account a) {
        tokens.values().removeIf(a.username::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.username);
        return token;
    }

    private JsonObject modifyUserPass(JsonObject q, String token) {
        Account a = byLogin(str(q, "loginName"));
        if (a == null) return fail(FAILED, "account not registered");
        if (empty(str(q, "newPassword"))) return fail(FAILED, "newPassword is required");
        if (!q.has("isForce") || q.get("isForce").getAsBoolean()) { // reset with a code
            if (!takeCode(a.loginName, "2", str(q, "verifyCode"))) return fail(FAILED, "wrong verification code");
        } else {
            if (token == null || !a.username.equals(tokens.get(token))) return fail(TOKEN_INVALID, "token invalid");
            if (!a.password.equals(str(q, "oldPassword"))) return fail(FAILED, "wrong old password");
        }
        a.password = str(q, "newPassword");
        return ok();
    }

    private JsonObject logOff(Account me, JsonObject q) {
        if (!me.loginName.equals(str(q, "phone"))) return fail(FAILED, "not the signed-in account");
        if (!takeCode(me.loginName, "5", str(q, "verifyCode"))) return fail(FAILED, "wrong verification code");
        accounts.remove(me.username);
        tokens.values().removeIf(me.username::equals);
        devices.values().removeIf(d -> d.owner.equals(me.username));
        topics.values().removeIf(t -> t.owner.equals(me.username));
        messages.removeIf(m -> me.username.equals(str(m, "userName")));
        speedTests.removeIf(s -> me.username.equals(str(s, "owner")));
        return ok();
    }

    private JsonObject editUserInfo(Account me, JsonObject q) {
        if (!empty(str(q, "nickname"))) me.nickname = str(q, "nickname");
        if (!empty(str(q, "fullName"))) me.fullName = str(q, "fullName");
        if (!empty(str(q, "picture"))) me.picture = str(q, "picture");
        if (!empty(str(q, "sex"))) me.sex = q.get("sex").getAsBoolean();
        return ok();
    }

    private JsonObject changeUserPhone(Account me, JsonObject q) {
        String next = str(q, "phone");
        if (!me.loginName.equals(str(q, "loginName"))) return fail(FAILED, "not the signed-in account");
        if (!me.password.equals(str(q, "password"))) return fail(FAILED, "wrong password");
        if (empty(next) || byLogin(next) != null) return fail(FAILED, "account already registered");
        if (!takeCode(next, "3", str(q, "verifyCode"))) return fail(FAILED, "wrong verification code");
        me.loginName = next;
        if (!empty(area(q))) me.areaCode = area(q);
        return ok();
    }

    private JsonObject queryUserInfo(Account me, JsonObject q) {
        if (notMe(str(q, "loginName"), me.loginName)) return fail(FAILED, "not the signed-in account");
        boolean email = me.loginName.contains("@");
        JsonArray families = new JsonArray();
        for (Map.Entry<Integer, String> f : me.families.entrySet())
            families.add(obj("familyId", f.getKey(), "familyName", f.getValue(), "defaultRoomId", 0, "position", ""));
        return ok("username", me.username, "phone", email ? null : me.loginName, "email", email ? me.loginName : null,
                "nickname", me.nickname, "fullName", me.fullName, "sex", me.sex, "picture", me.picture,
                "familyId", me.familyId, "familyName", me.families.get(me.familyId), "familyInfos", families,
                "lastLoginTime", me.lastLoginTime);
    }

    // ---- feedback, messages, notices, files, app versions ----

    private JsonObject record(Topic t, boolean fromUser, String content, JsonArray urls) {
        JsonObject r = obj("topicId", t.id, "username", t.owner, "isUser", fromUser, "content", content,
                "urlList", urls, "createDate", System.currentTimeMillis());
        for (String k : TOPIC_KEYS) r.addProperty(k, t.records.isEmpty() ? null : str(t.records.get(0), k));
        return r;
    }

    private JsonObject addFeedbackTopic(Account me, JsonObject q) {
        if (empty(str(q, "content"))) return fail(FAILED, "content is required");
        Topic t = new Topic();
        t.id = ++nextId;
        t.owner = me.username;
        JsonObject first = record(t, true, str(q, "content"), array(q, "urlList"));
        for (String k : TOPIC_KEYS) first.addProperty(k, str(q, k));
        t.records.add(first);
        topics.put(t.id, t);
        return ok();
    }

    private JsonObject queryFeedbackList(Account me) {
        JsonArray list = new JsonArray();
        for (Topic t : topics.values()) if (t.owner.equals(me.username)) list.add(t.records.get(0));
        return ok("list", list);
    }

    private Topic myTopic(Account me, JsonObject q) {
        Topic t = empty(str(q, "topicId")) ? null : topics.get(q.get("topicId").getAsLong());
        return t != null && t.owner.equals(me.username) ? t : null;
    }

    private JsonObject queryFeedbackDetail(Account me, JsonObject q) {
        Topic t = myTopic(me, q);
        if (t == null) return fail(FAILED, "no such feedback");
        JsonArray list = new JsonArray();
        for (int i = t.records.size() - 1; i >= 0; i--) list.add(t.records.get(i)); // newest first
        return ok("list", list);
    }

    private JsonObject addFeedbackDetail(Account me, JsonObject q) {
        Topic t = myTopic(me, q);
        if (t == null) return fail(FAILED, "no such feedback");
        if (empty(str(q, "content"))) return fail(FAILED, "content is required");
        t.records.add(record(t, true, str(q, "content"), array(q, "urlList")));
        return ok();
    }

    private JsonObject deleteFeedbackTopics(Account me, JsonObject q) {
        for (JsonElement id : array(q, "ids")) {
            Topic t = topics.get(id.getAsLong());
            if (t != null && t.owner.equals(me.username)) topics.remove(t.id);
        }
        return ok();
    }

    private JsonObject acceptUserAppActive(Account me, JsonObject q) {
        for (JsonElement e : array(q, "msg"))
            me.pageCounts.merge(str(e.getAsJsonObject(), "appWebName"), e.getAsJsonObject().get("webCount").getAsInt(), Integer::sum);
        return ok();
    }

    private JsonObject getUserMessage(Account me, JsonObject q) {
        String read = str(q, "isRead");
        List<JsonObject> mine = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) { // newest first
            JsonObject m = messages.get(i);
            if (me.username.equals(str(m, "userName")) && (read == null || read.equals(str(m, "isRead")))) mine.add(m);
        }
        return ok("totalNum", mine.size(), "messages", page(mine, num(q, "pageNum", 1), num(q, "pageSize", 20)));
    }

    private JsonObject updateMessages(Account me, JsonObject q, boolean delete) {
        Set<String> ids = new HashSet<>();
        for (JsonElement id : array(q, "ids")) ids.add(id.getAsString());
        for (JsonObject m : new ArrayList<>(messages)) {
            if (!me.username.equals(str(m, "userName")) || !ids.contains(str(m, "msgId"))) continue;
            if (delete) {
                messages.remove(m);
            } else {
                m.addProperty("isRead", true);
                m.addProperty("updateDate", System.currentTimeMillis());
            }
        }
        return ok();
    }

    private JsonObject pushId(Account me, JsonObject q, String pushId) {
        if (notMe(str(q, "loginName"), me.loginName)) return fail(FAILED, "not the signed-in account");
        me.pushId = pushId;
        return ok();
    }

    private JsonObject getNotice(Account me) {
        boolean show = notice != null && noticeSeen.add(me.username);
        return ok("title", show ? str(notice, "title") : "", "content", show ? str(notice, "content") : "");
    }

    private JsonObject stsToken(Account me, JsonObject q) {
        if (notMe(str(q, "username"), me.username)) return fail(FAILED, "not the signed-in account");
        String expires = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() + 3_600_000L));
        return ok("credentials", obj("accessKeyId", "STS." + hex(8), "accessKeySecret", hex(16),
                        "securityToken", hex(32), "expiration", expires),
                "assumedRoleUser", obj("assumedRoleId", hex(8) + ":" + me.username,
                        "arn", "acs:ram::standin:role/app-upload/" + me.username));
    }

    private JsonObject appVersionInfo(JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonObject v : appVersions) if (matches(v, q, "name", "platform", "type", "fileName", "reStatus")) out.add(v);
        return ok("totalNum", out.size(), "appVerInfos", out);
    }

    // ---- devices ----

    private JsonObject homeDevices(Account me, JsonObject q) {
        if (notMe(str(q, "username"), me.username)) return fail(FAILED, "not the signed-in account");
        String online = routerMac();
        JsonArray list = new JsonArray();
        for (Device d : devices.values()) {
            if (!d.owner.equals(me.username) || (!empty(str(q, "familyId")) && num(q, "familyId", 0) != d.familyId)) continue;
            boolean on = d.mac.equals(online);
            list.add(obj("name", d.name, "model", d.model, "mac", d.mac, "online", on, "br0Ip", on ? "127.0.0.1" : "",
                    "wanConMode", d.wanConMode, "familyId", d.familyId, "roomId", 0, "position", "",
                    "bindTime", d.bindTime, "areaCode", d.areaCode, "firmVersion", d.firmVersion,
                    "hardwareVer", d.hardwareVer, "slaveDeviceInfos", new JsonArray()));
        }
        return ok("bindDeviceInfoVOs", list);
    }

    private JsonObject userWithMac(JsonObject q) {
        Device d = devices.get(bare(str(q, "mac")));
        Account owner = d == null ? null : accounts.get(d.owner);
        return ok("phone", owner == null ? "" : owner.loginName); // no owner: an empty phone (unbound)
    }

    private JsonObject bindDevice(Account me, JsonObject q) {
        if (notMe(str(q, "username"), me.username)) return fail(FAILED, "not the signed-in account");
        String mac = bare(str(q, "mac"));
        Device d = devices.get(mac);
        if (d != null) return d.owner.equals(me.username) ? ok() : fail(FAILED, "device bound to another account");
        JsonObject info = routerCommand("GET_HG_BASE_INFO", 3000); // the router must be up and be this one
        if (info == null || mac.isEmpty() || !mac.equals(bare(field(info, "Mac")))) return fail(DEVICE_OFFLINE, "Device offline");
        d = new Device();
        d.mac = mac;
        d.owner = me.username;
        d.model = field(info, "DeviceType");
        d.name = empty(field(info, "Name")) ? d.model : field(info, "Name");
        d.areaCode = field(info, "AreaCode");
        d.firmVersion = field(info, "FWVersion");
        d.hardwareVer = field(info, "HWVersion");
        d.wanConMode = field(info, "WanLinkMode");
        d.familyId = num(q, "familyId", 0) != 0 ? num(q, "familyId", 0) : me.familyId;
        d.bindTime = System.currentTimeMillis();
        devices.put(mac, d);
        return ok();
    }

    private JsonObject unbindDevice(Account me, JsonObject q) {
        if (notMe(str(q, "username"), me.username)) return fail(FAILED, "not the signed-in account");
        Device d = devices.get(bare(str(q, "mac")));
        if (d == null) return fail(ALREADY_UNBOUND, "device not bound");
        if (!d.owner.equals(me.username)) return fail(FAILED, "device bound to another account");
        devices.remove(d.mac);
        return ok();
    }

    private JsonObject editDeviceName(Account me, JsonObject q) {
        Device d = devices.get(bare(str(q, "mac")));
        if (d == null || !d.owner.equals(me.username)) return fail(NOT_BOUND, "device not bound");
        if (empty(str(q, "name"))) return fail(FAILED, "name is required");
        d.name = str(q, "name");
        return ok();
    }

    /** Firmware entries matching the request; a bound MAC fills in model, area and hardware version. */
    private JsonObject updateInfo(Account me, JsonObject q) {
        Device d = devices.get(bare(str(q, "mac")));
        if (d != null && d.owner.equals(me.username)) {
            if (empty(str(q, "model")) && empty(str(q, "type"))) q.addProperty("model", d.model);
            if (empty(str(q, "areaCode"))) q.addProperty("areaCode", d.areaCode);
            if (empty(str(q, "hardwareVer"))) q.addProperty("hardwareVer", d.hardwareVer);
        }
        JsonArray out = new JsonArray();
        for (JsonObject f : firmwares) if (matches(f, q, "type", "model", "areaCode", "hardwareVer")) out.add(f);
        return ok("routerVerInfos", out, "totalNum", out.size());
    }

    private JsonObject insertSpeedTest(Account me, JsonObject q) {
        JsonArray group = array(q, "uploadSpeedResult");
        if (group.size() > 0) speedTests.add(obj("owner", me.username, "group", group));
        int total = 0;
        for (JsonObject s : speedTests) if (me.username.equals(str(s, "owner"))) total += s.getAsJsonArray("group").size();
        return ok("totalCount", String.valueOf(total));
    }

    private JsonObject querySpeedTest(Account me, JsonObject q) {
        String mac = bare(str(q, "mac"));
        List<JsonArray> mine = new ArrayList<>();
        for (int i = speedTests.size() - 1; i >= 0; i--) { // newest first
            JsonObject s = speedTests.get(i);
            boolean hit = mac.isEmpty();
            for (JsonElement e : s.getAsJsonArray("group")) hit |= e.isJsonObject() && mac.equals(bare(str(e.getAsJsonObject(), "mac")));
            if (hit && me.username.equals(str(s, "owner"))) mine.add(s.getAsJsonArray("group"));
        }
        JsonObject msg = obj("totalCount", mine.size(), "resultList", page(mine, num(q, "pageNo", 1), num(q, "pageSize", 10)));
        return ok("code", 0, "desc", "success", "msg", msg); // read as WelmeRexResponse (code/desc)
    }

    /** The remote relay, outside the lock since the router may take up to the given timeout. */
    private JsonObject invokeProduct(JsonObject q, String token) {
        String mac = bare(str(q, "mac")), request = str(q, "reqParam");
        synchronized (this) {
            String user = token == null ? null : tokens.get(token);
            if (user == null) return fail(TOKEN_INVALID, "token invalid");
            Device d = devices.get(mac);
            if (d == null || !d.owner.equals(user)) return fail(NOT_BOUND, "device not bound");
        }
        if (empty(request)) return fail(FAILED, "reqParam is required");
        if ("true".equals(str(q, "isCheck")) && !mac.equals(routerMac())) return fail(DEVICE_OFFLINE, "Device offline");
        int seconds = num(q, "timeout", 0);
        try {
            return ok("rspParam", exchange(request, (seconds > 0 ? seconds : 20) * 1000));
        } catch (IOException e) {
            return fail(DEVICE_OFFLINE, "Device offline");
        }
    }

    // ---- router link: 4-byte big-endian length + JSON, one request per connection ----

    private String exchange(String envelope, int timeoutMs) throws IOException {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), routerPort), 3000);
            s.setSoTimeout(timeoutMs);
            byte[] out = envelope.getBytes(StandardCharsets.UTF_8);
            DataOutputStream o = new DataOutputStream(s.getOutputStream());
            o.writeInt(out.length);
            o.write(out);
            o.flush();
            DataInputStream in = new DataInputStream(s.getInputStream());
            int n = in.readInt();
            if (n < 0 || n > (1 << 22)) throw new IOException("bad frame length " + n);
            byte[] reply = new byte[n];
            in.readFully(reply);
            return new String(reply, StandardCharsets.UTF_8);
        }
    }

    /** Sends one command the way the app does and returns the decoded return_Parameter, or null. */
    private JsonObject routerCommand(String cmdType, int timeoutMs) {
        JsonObject cmd = obj("CmdType", cmdType, "SequenceId", UUID.randomUUID().toString());
        JsonObject env = obj("RPCMethod", "Post1", "ID", UUID.randomUUID().toString().replace("-", ""),
                "Plugin_Name", "Plugin_ID", "Version", "1.0",
                "Parameter", Base64.getEncoder().encodeToString(cmd.toString().getBytes(StandardCharsets.UTF_8)));
        try {
            JsonObject reply = JsonParser.parseString(exchange(env.toString(), timeoutMs)).getAsJsonObject();
            byte[] ret = Base64.getMimeDecoder().decode(reply.get("return_Parameter").getAsString());
            return JsonParser.parseString(new String(ret, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** MAC of the router answering on the router port, or null when none answers. */
    private String routerMac() {
        JsonObject sn = routerCommand("GET_SN_INFO", 2000);
        return sn == null ? null : bare(field(sn, "MAC"));
    }

    // ---- helpers ----

    private Account byLogin(String loginName) {
        for (Account a : accounts.values()) if (a.loginName.equals(loginName)) return a;
        return null;
    }

    private Account mustFind(String loginName) {
        Account a = byLogin(loginName);
        if (a == null) throw new IllegalArgumentException("no account " + loginName);
        return a;
    }

    /** A JSON object from key/value pairs (String, Number, Boolean, JsonElement or null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonObject ok(Object... kv) {
        JsonObject r = obj(kv);
        r.addProperty("resultCode", 0);
        r.addProperty("resultDesc", "success");
        return r;
    }

    private static JsonObject fail(int code, String desc) {
        return obj("resultCode", code, "resultDesc", desc);
    }

    /** Page (1-based) of a list, newest first as given. */
    private static JsonArray page(List<? extends JsonElement> all, int page, int size) {
        JsonArray out = new JsonArray();
        page = Math.max(1, page);
        size = Math.max(1, size);
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    /** Entry matches when each key given in both the request and the entry has the same value. */
    private static boolean matches(JsonObject entry, JsonObject q, String... keys) {
        for (String k : keys)
            if (!empty(str(q, k)) && !empty(str(entry, k)) && !str(q, k).equalsIgnoreCase(str(entry, k))) return false;
        return true;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key, int fallback) {
        return empty(str(o, key)) ? fallback : o.get(key).getAsInt();
    }

    /** A router reply field, its name matched without regard to case. */
    private static String field(JsonObject o, String key) {
        for (String k : o.keySet()) if (k.equalsIgnoreCase(key)) return str(o, k);
        return null;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String area(JsonObject q) {
        String a = str(q, "areaCode");
        return a == null ? null : a.replace("_terminal", "");
    }

    private static String bare(String mac) {
        return mac == null ? "" : mac.replace(":", "").replace("-", "").toUpperCase(Locale.ROOT);
    }

    private static boolean notMe(String given, String mine) {
        return !empty(given) && !given.equals(mine);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Upper-case hex MD5, as OSS gives in the ETag of a PutObject. */
    private static String md5Hex(byte[] body) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(body)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }
}
