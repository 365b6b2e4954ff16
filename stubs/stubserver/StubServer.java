package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Local stand-in for every server the app talks to, for tests and local runs. It is not part of
 * the app.
 *
 * One JDK HttpServer on a free port of the loopback interface serves:
 * - the app's API (ApiService) at the root: users with salted password hashes, sign-up with a
 *   verification code, sign-in and session tokens, guest and social sessions, OTPs and e-mail
 *   verification, password change and reset, profiles and profile photos, preferences,
 *   notification categories, tags and inbox, recent searches, playlists (follow), feedback and
 *   queries, sign-out, and the catalog (lists, items, search, food filters and ingredients,
 *   horoscope, banners, config) read
 *   from data.json next to this file;
 * - the other hosts the code names, each under its own path: uploads ("ingest/"), profile photos
 *   ("photos/"), comments ("comments/v1/"), web comments ("vuukle/"), weather ("weather/"; its icons
 *   under "images/"), the e-paper document ("epaper/", a generated PDF), video
 *   URLs ("videos/"), streams ("cdn/", "audio/"), the cuisine mock host ("mock/"), the cricket
 *   feed ("cricket/"), images
 *   ("images/", one small placeholder PNG) and the player SDK's licence server ("license/"),
 *   which always refuses.
 *
 * Messages the real servers would e-mail or text (verification codes, OTPs) go to an outbox that
 * {@link #lastMessageTo(String)} reads. {@link #start()} sets the host system properties the app
 * reads (see DECISIONS.md) to this server.
 */
public final class StubServer {

    /** Error codes the app's ApiErrorHandler and screens know. */
    private static final String INVALID_SESSION = "1016";
    private static final String NOT_VERIFIED = "1029";

    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAACAAAAASCAIAAAC1qksFAAAAH0lEQVR42mM4ceYCTRHDqAWjFoxaMGrBqAWjFtDDAgDQ+mFMcTwzcAAAAABJRU5ErkJggg==");

    private static StubServer running;
    /** The server that stop() took down; start() brings it back with its users and sessions. */
    private static StubServer stopped;
    private static int lastPort;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final byte[] uploadSecret = new byte[32];
    private HttpServer server;
    private ExecutorService executor;
    private String base;
    private JsonObject data;
    /** content id -> catalog item, and content id -> the feed it is listed in. */
    private final Map<String, JsonObject> items = new LinkedHashMap<>();
    private final Map<String, String> itemFeed = new HashMap<>();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Long> sessionStarts = new HashMap<>();
    private final Map<String, String> verificationCodes = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final List<String> verifiedResets = new ArrayList<>();
    private final Map<String, String[]> emailChangeCodes = new HashMap<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, List<JsonObject>> catalogPosts = new HashMap<>();
    private final Map<String, JsonObject> ingests = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;

    /** One account or guest/social device identity. */
    private static final class User {
        String id;
        String email;
        String mobile;
        String salt;
        String passwordHash;
        String firstname = "";
        String lastname = "";
        String gender = "";
        String age = "";
        String birthdate = "";
        String profilePic = "";
        String loginType = "etv_login";
        String extUid;
        String extEmail;
        boolean verified;
        boolean firstLogin = true;
        final Map<String, JsonElement> preferences = new LinkedHashMap<>();
        final Map<String, List<JsonObject>> playlists = new LinkedHashMap<>();
        final Map<String, Boolean> categories = new LinkedHashMap<>();
        final List<String> clearedNotifications = new ArrayList<>();
        final List<JsonObject> searches = new ArrayList<>();
        final JsonArray plans = new JsonArray();
    }

    /** An error answer: the HTTP status and the {"error": {code, message}} body. */
    private static final class ApiException extends RuntimeException {
        final int status;
        final String code;

        ApiException(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private StubServer() {
    }

    /**
     * Starts the server once per process on a free local port, points the host settings at it and
     * returns its base URL (ending in "/"). Later calls return the same URL.
     */
    public static synchronized String start() throws IOException {
        if (running == null) {
            StubServer stub = stopped != null ? stopped : new StubServer();
            stub.open();
            running = stub;
            stopped = null;
        }
        running.setHostProperties();
        return running.base;
    }

    /** Stops the server started by {@link #start()}, if any. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            stopped = running;
            running = null;
        }
    }

    /**
     * The last message "sent" to an e-mail address or mobile number (a verification code or an
     * OTP), or null when none was sent.
     */
    public static synchronized String lastMessageTo(String address) {
        if (running == null) {
            return null;
        }
        synchronized (running) {
            List<String> messages = running.outbox.get(address);
            return messages == null || messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** The items the app posted to a catalog (feedback, queries), oldest first. */
    public static synchronized List<JsonObject> postsTo(String catalogId) {
        if (running == null) {
            return new ArrayList<>();
        }
        synchronized (running) {
            return new ArrayList<>(running.catalogPosts.getOrDefault(catalogId, new ArrayList<>()));
        }
    }

    /**
     * Grants the account with this e-mail address or mobile number a plan until the given date, as
     * a purchase elsewhere would (the app buys none here).
     */
    public static synchronized void grantPlan(String address, String title, String validTill) {
        synchronized (running) {
            User user = running.findAccount(address);
            JsonObject plan = new JsonObject();
            plan.addProperty("user_id", user.id);
            plan.addProperty("plan_id", "plan-" + (user.plans.size() + 1));
            plan.addProperty("plan_title", title);
            plan.addProperty("valid_till", validTill);
            user.plans.add(plan);
        }
    }

    private void open() throws IOException {
        // a server started again after stop() takes its old port, so the app's hosts stay valid
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
        lastPort = server.getAddress().getPort();
        base = "http://localhost:" + lastPort + "/";
        if (data == null) {
            random.nextBytes(uploadSecret);
            data = JsonParser.parseString(readData().replace("{base}", base)).getAsJsonObject();
            indexItems();
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    private void setHostProperties() {
        System.setProperty("tallatix.api.url", base);
        System.setProperty("tallatix.uploads.url", base + "ingest/sessions/");
        System.setProperty("tallatix.photos.url", base + "photos/");
        System.setProperty("tallatix.audio.url", base + "audio/english/english_32kb.m3u8");
        System.setProperty("tallatix.weather.url", base + "weather/");
        System.setProperty("tallatix.weathericons.url", base + "images/weather/");
        System.setProperty("tallatix.images.url", base);
        System.setProperty("tallatix.comments.url", base + "comments/v1/");
        System.setProperty("tallatix.vuukle.url", base + "vuukle/");
        System.setProperty("tallatix.videos.url", base + "videos/");
        System.setProperty("tallatix.cdn.url", base + "cdn/");
        System.setProperty("tallatix.mockserver.url", base + "mock/");
        System.setProperty("tallatix.mockcatalog.url", base + "mock/");
        System.setProperty("tallatix.cricket.url", base + "cricket/");
        System.setProperty("tallatix.horoscope.url", base + "horoscope/");
        System.setProperty("tallatix.epaper.url", base + "epaper/");
        System.setProperty("instaplay.license.url", base + "license/appdetails");
        System.setProperty("instaplay.music.license.url", base + "license/appdetails");
    }

    /** data.json from the class path, or from stubs/stubserver/ under the working directory. */
    private static String readData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in != null) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        File file = new File(System.getProperty("stubserver.data", "stubs/stubserver/data.json"));
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Records every catalog item with a content id, and the feed that lists it. */
    private void indexItems() {
        for (Map.Entry<String, JsonElement> list : data.getAsJsonObject("lists").entrySet()) {
            indexItems(list.getKey(), list.getValue().getAsJsonObject());
        }
    }

    private void indexItems(String feed, JsonObject list) {
        if (!list.has("catalog_list_items")) {
            return;
        }
        for (JsonElement child : list.getAsJsonArray("catalog_list_items")) {
            JsonObject item = child.getAsJsonObject();
            if (item.has("content_id") && !items.containsKey(str(item, "content_id"))) {
                items.put(str(item, "content_id"), item);
                itemFeed.put(str(item, "content_id"), feed);
            }
            indexItems(feed, item);
        }
    }

    // ---- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        // The path is kept percent-encoded and never decoded, unlike S3, which decodes the URL
        // path to find the key. A photo stored from the form key "u/1001/a b.jpg" lies under
        // "photos/u/1001/a b.jpg". A request for ".../a%20b.jpg" does not match that entry and
        // gets a 404.
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+", "");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        try {
            Object answer;
            synchronized (this) {
                answer = route(method, path, query, body, exchange);
            }
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (answer instanceof byte[] && range != null && range.startsWith("bytes=")) {
                // a range "bytes=from-[to]" of a file: 206 with that part
                byte[] whole = (byte[]) answer;
                String[] bounds = range.substring(6).split("-", -1);
                // HTTP also defines suffix ranges ("bytes=-500", the last 500 bytes) and lists of
                // ranges ("bytes=0-99,200-299"). Neither is handled here. An empty start, or an
                // end bound such as "99,200", fails Integer.parseInt, and the RuntimeException
                // branch answers 500. An end before the start, as in "bytes=5-2", is a range HTTP
                // says to ignore and answer 200 with the whole file. Here it makes copyOfRange
                // throw and also ends in 500.
                int from = Integer.parseInt(bounds[0]);
                int to = bounds[1].isEmpty() ? whole.length - 1 : Math.min(Integer.parseInt(bounds[1]), whole.length - 1);
                if (from >= whole.length) {
                    send(exchange, 416, contentType(path), new byte[0]);
                } else {
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + whole.length);
                    send(exchange, 206, contentType(path), Arrays.copyOfRange(whole, from, to + 1));
                }
            } else if (answer instanceof byte[]) {
                send(exchange, 200, contentType(path), (byte[]) answer);
            } else if (answer instanceof String) {
                send(exchange, 200, contentType(path), ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8",
                        gson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (ApiException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            JsonObject root = new JsonObject();
            root.add("error", error);
            send(exchange, e.status, "application/json; charset=utf-8", gson.toJson(root).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "500");
            error.addProperty("message", String.valueOf(e));
            JsonObject root = new JsonObject();
            root.add("error", error);
            send(exchange, 500, "application/json; charset=utf-8", gson.toJson(root).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(String method, String path, Map<String, String> q, byte[] body, HttpExchange exchange) {
        String[] p = path.split("/");
        Matcher m;
        // Other hosts first; their prefixes never start an API path.
        switch (p[0]) {
            case "images":
                // Every path under images/ gets the same placeholder PNG, whatever picture or
                // weather icon it names, and none gets a 404. A real image host answers each path
                // with its own image.
                return PLACEHOLDER_PNG;
            case "license":
                return "{\"valid\":false,\"message\":\"licence refused by the stand-in server\"}";
            case "comments":
                return comments(path.substring("comments/v1/".length()), q, body);
            case "weather":
                return weather(p, q);
            case "mock":
                return list(path.substring("mock/".length()).replaceFirst("^catalog_lists/", ""), q);
            case "videos":
                return adaptiveUrl(p[p.length - 1]);
            case "cdn":
                return media(p);
            case "audio":
                // A real stream's HLS playlist lists media segments to fetch. This one declares a
                // target duration but names no segment and ends at once, so a player loads it and
                // finds nothing to play.
                return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-ENDLIST\n";
            case "vuukle":
                return vuuklePage(q.get("id"));
            case "cricket":
            case "pages":
            case "share":
                return "<html><body><h1>" + path + "</h1><p>Page served by the stand-in server.</p></body></html>";
            case "photos":
                return "POST".equals(method) ? uploadPhoto(exchange, body) : stored(path);
            case "ingest":
                return ingest(method, p, exchange, body, path);
            case "horoscope":
                return horoscope(p, q);
            case "epaper":
                return pdf(p[p.length - 1]);
            default:
                break;
        }
        JsonObject json = parseBody(body);
        if ((m = match("catalogs/message/items/app-config-params", path)) != null) return config(q.get("current_version"));
        if ((m = match("regions", path)) != null) return data.get("regions");
        if ((m = match("regions/autodetect/ip", path)) != null) return data.get("autodetect");
        if ((m = match("event_near_logo", path)) != null) return banner();
        if ((m = match("users/sign_in", path)) != null) return signIn(json);
        if ((m = match("users/forgot_password", path)) != null) return forgotPassword(json);
        if ((m = match("users/resend_verification_link", path)) != null) return resendVerification(json);
        if ((m = match("users/otp_verification", path)) != null) return verifyResetOtp(json);
        if ((m = match("users/reset_password", path)) != null) return resetPassword(json);
        if ((m = match("users/external_auth/sign_in", path)) != null) return externalSignIn(json);
        if ((m = match("users/verification/([^/]+)", path)) != null) return verify(m.group(1));
        if ((m = match("users/email_verification/([^/]+)", path)) != null) return confirmEmailChange(m.group(1));
        if ((m = match("users", path)) != null && "POST".equals(method)) return signUp(json);
        if ((m = match("users/([^/]+)/migrate", path)) != null) return migrate(user(m), json);
        if ((m = match("users/([^/]+)/change_password", path)) != null) return changePassword(user(m), json);
        if ((m = match("users/([^/]+)/change_email", path)) != null) return changeEmail(user(m), json);
        if ((m = match("users/([^/]+)/account", path)) != null) return "PUT".equals(method) ? updateProfile(user(m), json) : profile(user(m));
        if ((m = match("users/([^/]+)/sign_out", path)) != null) return signOut(m.group(1));
        if ((m = match("users/([^/]+)/create_search_entry", path)) != null) return addSearch(user(m), json);
        if ((m = match("users/([^/]+)/recent_searches", path)) != null) return recentSearches(user(m));
        if ((m = match("users/([^/]+)/destroy_entries", path)) != null) return deleteSearch(user(m), json);
        if ((m = match("users/([^/]+)/user_plans", path)) != null) return plans(user(m));
        if ((m = match("users/([^/]+)/playlists/preferences/list", path)) != null) return replacePreferences(user(m), json);
        if ((m = match("users/([^/]+)/playlists/([^/]+)/listitems/([^/]+)", path)) != null) return removeFromPlaylist(user(m), m.group(2), m.group(3));
        if ((m = match("users/([^/]+)/playlists/([^/]+)/listitems", path)) != null) return playlistItems(user(m), m.group(2), q);
        if ((m = match("users/([^/]+)/playlists/([^/]+)", path)) != null) return addToPlaylist(user(m), m.group(2), json);
        if ((m = match("sessions/([^/]+)/preferences", path)) != null) return "PUT".equals(method) ? savePreference(user(m), json) : preferences(user(m), q);
        if ((m = match("catalog_list/app-notification-list/user/([^/]+)/tags", path)) != null) return notificationTags(user(m));
        if ((m = match("catalog_list/app-notification-list/user/([^/]+)/preferences", path)) != null) return "POST".equals(method) ? updateCategories(user(m), json) : categories(user(m));
        if ((m = match("user/([^/]+)/notify", path)) != null) return inbox(user(m));
        if ((m = match("user/([^/]+)/clear_notification", path)) != null) return clearInbox(user(m));
        if ((m = match("catalogs/([^/]+)/items", path)) != null && "POST".equals(method)) return postToCatalog(m.group(1), json);
        if ((m = match("catalogs/city-state/items/india/languages", path)) != null) return itemsData(data.getAsJsonArray("languages"));
        if ((m = match("catalogs/city-state/items/india/states/([^/]+)/([^/]+)", path)) != null) return regionItems(m.group(1), m.group(2));
        if ((m = match("catalogs/city-state/([^/]+)", path)) != null) return itemsData(data.getAsJsonArray("states"));
        if ((m = match("catalogs/gallery/episodes/([^/]+)/videolists", path)) != null) return gallery(m.group(1), q);
        if ((m = match("catalog_lists/infinite-scroll", path)) != null) return infiniteScroll(q.get("content_id"));
        if ((m = match("get_related_articles", path)) != null) return related(q.get("content_id"));
        if ((m = match("catalog_lists/my-choice", path)) != null) return myChoice(user(q.getOrDefault("session_id", "")), q);
        if ((m = match("catalog_lists/([^/]+)", path)) != null) return list(m.group(1), q);
        if ((m = match("app_installation", path)) != null) return message("msg", "Installation recorded");
        throw new ApiException(404, "404", "No endpoint " + method + " /" + path);
    }

    // ---- accounts

    private JsonObject signUp(JsonObject body) {
        JsonObject u = obj(body, "user");
        String type = str(u, "type");
        String email = str(u, "email_id");
        String mobile = str(u, "user_id");
        String password = str(u, "password");
        if (empty(email) && empty(mobile)) {
            throw new ApiException(422, "1003", "An e-mail address or mobile number is required");
        }
        if (empty(password) || password.length() < 8) {
            throw new ApiException(422, "1004", "The password must have at least 8 characters");
        }
        if (findAccount(email) != null || findAccount(mobile) != null) {
            throw new ApiException(422, "1002", "An account with these details already exists");
        }
        User user = newUser();
        user.email = empty(email) ? null : email;
        user.mobile = empty(mobile) ? null : mobile;
        user.firstname = firstNonEmpty(str(u, "firstname"), "");
        setPassword(user, password);
        sendVerification(user, "msisdn".equals(type) && user.mobile != null ? user.mobile : address(user));
        return accountData(user, null);
    }

    private JsonObject signIn(JsonObject body) {
        JsonObject u = obj(body, "user");
        String id = "msisdn".equals(str(u, "type")) ? str(u, "user_id") : str(u, "email_id");
        User user = findAccount(empty(id) ? firstNonEmpty(str(u, "email_id"), str(u, "user_id")) : id);
        if (user == null || !checkPassword(user, str(u, "password"))) {
            throw new ApiException(401, "1001", "The e-mail address, mobile number or password is wrong");
        }
        if (!user.verified) {
            throw new ApiException(403, NOT_VERIFIED, "The account is not verified yet");
        }
        String session = newSession(user);
        JsonObject answer = accountData(user, session);
        user.firstLogin = false;
        return answer;
    }

    private JsonObject resendVerification(JsonObject body) {
        JsonObject u = obj(body, "user");
        String id = firstNonEmpty(str(u, "email_id"), str(u, "user_id"));
        User user = findAccount(id);
        if (user == null) {
            throw new ApiException(404, "1005", "No account has these details");
        }
        if (user.verified) {
            throw new ApiException(422, "1006", "The account is already verified");
        }
        sendVerification(user, id);
        return message("message", "Verification sent to " + id);
    }

    private JsonObject verify(String code) {
        String userId = verificationCodes.remove(code);
        if (userId == null) {
            throw new ApiException(422, "1030", "The verification code is wrong or was already used");
        }
        users.get(userId).verified = true;
        return message("message", "Account verified");
    }

    private JsonObject forgotPassword(JsonObject body) {
        JsonObject u = obj(body, "user");
        String id = firstNonEmpty(str(u, "email_id"), str(u, "user_id"));
        User user = findAccount(id);
        if (user == null) {
            throw new ApiException(404, "1005", "No account has these details");
        }
        String code = newCode();
        resetCodes.put(code, user.id);
        deliver(id, code);
        return message("message", "Reset code sent to " + id);
    }

    /** Echoes the request back once its OTP matches a pending reset. */
    private JsonObject verifyResetOtp(JsonObject body) {
        String key = str(obj(body, "user"), "key");
        String userId = key == null ? null : resetCodes.remove(key);
        if (userId == null) {
            throw new ApiException(422, "1030", "The one-time password is wrong or has expired");
        }
        verifiedResets.add(userId);
        return body;
    }

    /**
     * Sets the new password of the account whose reset OTP was verified last (the reset request
     * names no account), once per verification.
     */
    private JsonObject resetPassword(JsonObject body) {
        JsonObject u = obj(body, "user");
        if (verifiedResets.isEmpty()) {
            throw new ApiException(422, "1031", "Verify the one-time password first");
        }
        String password = str(u, "password");
        if (empty(password) || password.length() < 8) {
            throw new ApiException(422, "1004", "The password must have at least 8 characters");
        }
        if (!password.equals(str(u, "confirm_password"))) {
            throw new ApiException(422, "1007", "The passwords do not match");
        }
        User user = users.get(verifiedResets.remove(verifiedResets.size() - 1));
        setPassword(user, password);
        return message("message", "Password reset");
    }

    private JsonObject changePassword(User user, JsonObject body) {
        JsonObject u = obj(body, "user");
        if (!checkPassword(user, str(u, "current_password"))) {
            throw new ApiException(422, "1008", "The current password is wrong");
        }
        String password = str(u, "password");
        if (empty(password) || password.length() < 8) {
            throw new ApiException(422, "1004", "The password must have at least 8 characters");
        }
        if (!password.equals(str(u, "confirm_password"))) {
            throw new ApiException(422, "1007", "The passwords do not match");
        }
        setPassword(user, password);
        return message("message", "Password changed");
    }

    private JsonObject changeEmail(User user, JsonObject body) {
        JsonObject u = obj(body, "user");
        String next = str(u, "new_email_id");
        if (empty(next)) {
            throw new ApiException(422, "1003", "The new e-mail address or mobile number is required");
        }
        if (findAccount(next) != null) {
            throw new ApiException(422, "1002", "An account with these details already exists");
        }
        String code = newCode();
        emailChangeCodes.put(code, new String[]{user.id, next, str(u, "type")});
        deliver(next, code);
        return message("message", "Verification sent to " + next);
    }

    private JsonObject confirmEmailChange(String code) {
        String[] change = emailChangeCodes.remove(code);
        if (change == null) {
            throw new ApiException(422, "1030", "The verification code is wrong or was already used");
        }
        User user = users.get(change[0]);
        if ("msisdn".equals(change[2])) {
            user.mobile = change[1];
        } else {
            user.email = change[1];
        }
        return message("message", "Updated");
    }

    /** Guest (device) and social sign-in: one identity per provider and uid. */
    private JsonObject externalSignIn(JsonObject body) {
        JsonObject u = obj(body, "user");
        String provider = firstNonEmpty(str(u, "provider"), "etv_guest_user");
        String uid = str(u, "uid");
        if (empty(uid)) {
            throw new ApiException(422, "1003", "The uid is required");
        }
        User user = null;
        for (User candidate : users.values()) {
            if (provider.equals(candidate.loginType) && uid.equals(candidate.extUid)) {
                user = candidate;
            }
        }
        boolean first = user == null;
        if (first) {
            user = newUser();
            user.loginType = provider;
            user.extUid = uid;
            user.extEmail = str(u, "email_id");
            user.firstname = firstNonEmpty(str(u, "firstname"), "");
            user.verified = true;
        }
        JsonObject d = new JsonObject();
        d.addProperty("ext_account_email_id", user.extEmail);
        d.addProperty("ext_user_id", user.extUid);
        d.addProperty("first_time_login", first);
        d.addProperty("login_type", user.loginType);
        d.addProperty("firstname", user.firstname);
        d.addProperty("profile_pic", user.profilePic);
        d.addProperty("session", newSession(user));
        d.addProperty("user_id", user.id);
        return wrap(d);
    }

    /** Copies a guest identity's picks to the signed-in user when that user has none yet. */
    private JsonObject migrate(User user, JsonObject body) {
        String old = str(obj(body, "user"), "old_user_id");
        for (User guest : users.values()) {
            if (guest != user && old != null && (old.equals(guest.id) || old.equals(guest.extUid))) {
                if (user.preferences.isEmpty()) user.preferences.putAll(guest.preferences);
                for (Map.Entry<String, List<JsonObject>> list : guest.playlists.entrySet()) {
                    if (!user.playlists.containsKey(list.getKey())) {
                        user.playlists.put(list.getKey(), new ArrayList<>(list.getValue()));
                    }
                }
            }
        }
        return message("message", "Preferences migrated");
    }

    /** The plans granted to the user, as of now. */
    private JsonObject plans(User user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("current_time", java.time.Instant.now().toString());
        answer.add("data", user.plans);
        return answer;
    }

    private JsonObject signOut(String session) {
        if (sessions.remove(session) == null) {
            throw new ApiException(401, INVALID_SESSION, "The session is not valid");
        }
        return message("message", "Signed out");
    }

    private JsonObject profile(User user) {
        JsonObject d = new JsonObject();
        d.addProperty("firstname", user.firstname);
        d.addProperty("lastname", user.lastname);
        d.addProperty("email_id", user.email);
        d.addProperty("mobile_number", user.mobile);
        d.addProperty("age", user.age);
        d.addProperty("gender", user.gender);
        d.addProperty("user_id", user.id);
        d.addProperty("login_type", user.loginType);
        d.addProperty("ext_account_email_id", user.extEmail);
        d.addProperty("birthdate", user.birthdate);
        d.addProperty("profile_pic", user.profilePic);
        // A signed upload form for keys under this user's prefix.
        String key = "u/" + user.id + "/";
        String policy = Base64.getEncoder().encodeToString(("{\"key_prefix\":\"" + key + "\"}").getBytes(StandardCharsets.UTF_8));
        JsonObject upload = new JsonObject();
        upload.addProperty("acl", "public-read");
        upload.addProperty("bucket", "profile-photos");
        upload.addProperty("access_key", "stand-in");
        upload.addProperty("policy", policy);
        upload.addProperty("base_url", base + "photos/");
        upload.addProperty("domain_name", base + "photos/");
        upload.addProperty("signature", sign(policy));
        upload.addProperty("expiration", "");
        upload.addProperty("key", key);
        upload.addProperty("sas", "");
        d.add("upload_image", upload);
        return wrap(d);
    }

    private JsonObject updateProfile(User user, JsonObject body) {
        JsonObject u = obj(body, "user");
        if (u.has("firstname")) user.firstname = str(u, "firstname");
        if (u.has("lastname")) user.lastname = str(u, "lastname");
        if (u.has("gender")) user.gender = str(u, "gender");
        if (u.has("age")) user.age = str(u, "age");
        if (u.has("birthdate")) user.birthdate = str(u, "birthdate");
        if (u.has("profile_pic")) user.profilePic = str(u, "profile_pic");
        return message("message", "Profile updated");
    }

    /** An S3-style form post: the key must lie under a prefix the signed policy grants. */
    private Object uploadPhoto(HttpExchange exchange, byte[] body) {
        Map<String, byte[]> parts = multipart(exchange, body);
        String key = text(parts.get("key"));
        String policy = text(parts.get("policy"));
        String signature = text(parts.get("signature"));
        // S3 reads only the fields that come before the file part and ignores any after it. Here
        // the parts are looked up by name, so they may come in any order.
        byte[] file = parts.get("file");
        // S3 checks a form post's policy document against the request: its expiration, which S3
        // requires, and conditions such as bucket, acl and content length. This check covers only
        // the HMAC of the policy, under the key made once at start, and then the key prefix.
        // profile() sends an empty expiration and no conditions, and no other field of the form is
        // read. S3 answers a default success with 204 and no body; this method answers 200 with
        // "{}".
        if (key == null || policy == null || file == null || !sign(policy).equals(signature)) {
            throw new ApiException(403, "403", "The upload form is not signed");
        }
        String granted = new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8);
        Matcher prefix = Pattern.compile("\"key_prefix\":\"([^\"]*)\"").matcher(granted);
        if (!prefix.find() || !key.startsWith(prefix.group(1))) {
            throw new ApiException(403, "403", "The key is outside the granted prefix");
        }
        files.put("photos/" + key, file);
        return new JsonObject();
    }

    // ---- preferences, playlists, notifications, searches, posts

    private JsonObject preferences(User user, Map<String, String> q) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : user.preferences.entrySet()) {
            if (q.get("title") == null || q.get("title").equals(entry.getKey())) {
                JsonObject pref = new JsonObject();
                pref.addProperty("title", entry.getKey());
                pref.addProperty("message", "");
                pref.add("data", entry.getValue());
                list.add(pref);
            }
        }
        JsonObject d = new JsonObject();
        d.add("preferences", list);
        return wrap(d);
    }

    private JsonObject savePreference(User user, JsonObject body) {
        JsonObject pref = obj(body, "preference");
        String title = firstNonEmpty(str(pref, "title"), "default");
        JsonObject data = pref.has("data") ? pref.getAsJsonObject("data") : new JsonObject();
        JsonElement before = user.preferences.get(title);
        // the record keeps its place lists: one the request leaves out stays as it was, or is empty
        for (String list : new String[] {"city_obj", "district_obj", "user_states"}) {
            if (!data.has(list)) {
                data.add(list, before != null && before.getAsJsonObject().has(list) ? before.getAsJsonObject().get(list) : new JsonArray());
            }
        }
        user.preferences.put(title, data);
        Map<String, String> q = new HashMap<>();
        q.put("title", title);
        return preferences(user, q);
    }

    /** Replaces the "preferences" playlist with the posted catalog items. */
    private JsonObject replacePreferences(User user, JsonObject body) {
        List<JsonObject> entries = new ArrayList<>();
        JsonArray posted = body.has("listitems") ? body.getAsJsonArray("listitems") : new JsonArray();
        for (JsonElement e : posted) {
            entries.add(playlistEntry(e.getAsJsonObject()));
        }
        user.playlists.put("preferences", entries);
        JsonArray answer = new JsonArray();
        entries.forEach(answer::add);
        return wrap(answer);
    }

    private JsonObject addToPlaylist(User user, String name, JsonObject body) {
        JsonObject content = obj(body, "listitem");
        if (empty(str(content, "content_id")) && empty(str(content, "catalog_id"))) {
            throw new ApiException(422, "1003", "A catalog or content id is required");
        }
        List<JsonObject> list = user.playlists.computeIfAbsent(name, k -> new ArrayList<>());
        JsonObject entry = null;
        for (JsonObject existing : list) {
            if (same(existing, content, "content_id") && same(existing, content, "catalog_id")) entry = existing;
        }
        if (entry == null) {
            entry = playlistEntry(content);
            list.add(entry);
        }
        JsonArray answer = new JsonArray();
        answer.add(entry);
        return wrap(answer);
    }

    private JsonObject playlistItems(User user, String name, Map<String, String> q) {
        JsonArray matches = new JsonArray();
        for (JsonObject entry : user.playlists.getOrDefault(name, Collections.emptyList())) {
            if ((q.get("catalog_id") == null || q.get("catalog_id").equals(str(entry, "catalog_id")))
                    && (q.get("content_id") == null || q.get("content_id").equals(str(entry, "content_id")))) {
                matches.add(entry);
            }
        }
        JsonObject d = new JsonObject();
        d.add("items", matches);
        return wrap(d);
    }

    private JsonObject removeFromPlaylist(User user, String name, String itemId) {
        List<JsonObject> list = user.playlists.getOrDefault(name, new ArrayList<>());
        if (!list.removeIf(entry -> itemId.equals(str(entry, "listitem_id")))) {
            throw new ApiException(404, "404", "No such playlist item");
        }
        return message("message", "Removed");
    }

    private JsonObject playlistEntry(JsonObject content) {
        JsonObject entry = new JsonObject();
        entry.addProperty("listitem_id", "li-" + (nextId++));
        entry.addProperty("catalog_id", str(content, "catalog_id"));
        entry.addProperty("content_id", str(content, "content_id"));
        JsonObject item = findByContentId(str(content, "content_id"));
        entry.addProperty("friendly_id", item != null ? str(item, "friendly_id") : str(content, "content_id"));
        entry.addProperty("title", item != null ? str(item, "title") : null);
        return entry;
    }

    private JsonElement categories(User user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("notification_categories")) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            Boolean own = user.categories.get(str(category, "id"));
            if (own != null) category.addProperty("value", own);
            list.add(category);
        }
        return list;
    }

    private JsonObject updateCategories(User user, JsonObject body) {
        if (body.has("items")) {
            for (JsonElement e : body.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                user.categories.put(str(item, "id"), item.has("value") && item.get("value").getAsBoolean());
            }
        }
        return message("message", "Notification preferences updated");
    }

    /** The push tags of the user: one for each switched-on category. */
    private JsonElement notificationTags(User user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : categories(user).getAsJsonArray()) {
            JsonObject category = e.getAsJsonObject();
            if (category.get("value").getAsBoolean()) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tags", str(category, "id"));
                list.add(tag);
            }
        }
        return list;
    }

    /** The inbox: the breaking news pushed to everyone, less what the user cleared. */
    private JsonObject inbox(User user) {
        JsonArray list = new JsonArray();
        JsonArray breaking = data.getAsJsonObject("lists").getAsJsonObject("breaking-news").getAsJsonArray("catalog_list_items");
        for (JsonElement e : breaking) {
            JsonObject item = e.getAsJsonObject();
            if (!user.clearedNotifications.contains(str(item, "content_id"))) {
                JsonObject n = new JsonObject();
                n.addProperty("content_id", str(item, "content_id"));
                n.addProperty("title", str(item, "title"));
                n.addProperty("content_type", str(item, "content_type"));
                n.addProperty("details_link", str(item, "details_link"));
                n.addProperty("created_at", str(item, "publish_date_uts"));
                list.add(n);
            }
        }
        JsonObject d = new JsonObject();
        d.add("items", list);
        return wrap(d);
    }

    private JsonObject clearInbox(User user) {
        for (JsonElement e : inbox(user).getAsJsonObject("data").getAsJsonArray("items")) {
            user.clearedNotifications.add(str(e.getAsJsonObject(), "content_id"));
        }
        return message("message", "Notifications cleared");
    }

    private JsonObject addSearch(User user, JsonObject body) {
        String text = str(body, "text");
        if (empty(text)) {
            throw new ApiException(422, "1003", "The search text is required");
        }
        user.searches.removeIf(s -> text.equalsIgnoreCase(str(s, "text")));
        JsonObject entry = new JsonObject();
        // an entry is known by its text, the one value the app keeps of it
        entry.addProperty("searchid", text);
        entry.addProperty("text", text);
        user.searches.add(0, entry);
        return message("message", "Search saved");
    }

    private JsonObject recentSearches(User user) {
        JsonArray list = new JsonArray();
        user.searches.forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("recent_searches", list);
        return answer;
    }

    private JsonObject deleteSearch(User user, JsonObject body) {
        String id = str(body, "searchid");
        if (!user.searches.removeIf(s -> id != null && id.equals(str(s, "searchid")))) {
            throw new ApiException(404, "404", "No such search entry");
        }
        return message("message", "Search deleted");
    }

    /** Feedback and posted queries: kept per catalog, each with its own id. */
    private JsonObject postToCatalog(String catalogId, JsonObject body) {
        JsonObject post = body.deepCopy();
        String id = "post-" + (nextId++);
        post.addProperty("id", id);
        catalogPosts.computeIfAbsent(catalogId, k -> new ArrayList<>()).add(post);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("message", "Thank you, your message was received");
        return wrap(d);
    }

    // ---- catalog

    /** A catalog list by friendly id, or a detail (content_id) or search (q) answer. */
    private JsonObject list(String id, Map<String, String> q) {
        if (!empty(q.get("content_id"))) {
            return "food-ingredient-detail".equals(id) ? ingredient(q.get("content_id")) : detail(id, q.get("content_id"));
        }
        if (q.get("q") != null) {
            return search(id, q.get("q"), q);
        }
        if (q.get("filters") != null) {
            return recipes(id, q.get("filters"), q);
        }
        JsonElement found = data.getAsJsonObject("lists").get(id);
        if (found == null) {
            throw new ApiException(404, "404", "No list " + id);
        }
        JsonObject list = found.getAsJsonObject().deepCopy();
        localize(list, q.get("item_languages"));
        forPlace(list, q);
        int size = integer(q.get("page_size"), 0);
        if (size > 0 && list.has("catalog_list_items")) {
            list.add("catalog_list_items", page(list.getAsJsonArray("catalog_list_items"), integer(q.get("page"), 0) * size, size));
        }
        return wrap(list);
    }

    private static final String[] PLACES = {"state", "district", "city"};

    /**
     * A place's news: each section of a list keeps the stories of the state, district and city
     * that the request asks for (dynamic_state, dynamic_district, dynamic_city), or, where it asks
     * for none, of the section's own, moved to the portal's state where that is another; a section
     * left with no story is dropped. The asked or moved places become the section's own, with
     * their names.
     */
    private void forPlace(JsonObject list, Map<String, String> q) {
        if (!list.has("catalog_list_items")) {
            return;
        }
        boolean asked = false;
        boolean changed = false;
        for (String place : PLACES) {
            asked |= !empty(q.get("dynamic_" + place));
        }
        JsonArray sections = new JsonArray();
        for (JsonElement child : list.getAsJsonArray("catalog_list_items")) {
            JsonObject section = child.getAsJsonObject();
            Map<String, String> wanted = asked ? q : inPortalState(section, q.get("portal_state"));
            boolean placed = wanted != null;
            for (String place : PLACES) {
                placed |= section.has("dynamic_" + place);
            }
            if (placed && section.has("catalog_list_items")) {
                changed = true;
                JsonArray kept = new JsonArray();
                for (JsonElement story : section.getAsJsonArray("catalog_list_items")) {
                    boolean match = true;
                    for (String place : PLACES) {
                        String code = wanted != null ? wanted.get("dynamic_" + place) : str(section, "dynamic_" + place);
                        match &= empty(code) || code.equals(str(story.getAsJsonObject(), place));
                    }
                    if (match) {
                        kept.add(story);
                    }
                }
                if (kept.size() == 0) {
                    continue;
                }
                for (String place : PLACES) {
                    String code = wanted == null ? null : wanted.get("dynamic_" + place);
                    if (wanted != null && empty(code)) {
                        section.remove("dynamic_" + place);
                        section.remove("dynamic_" + place + "_name");
                    } else if (wanted != null) {
                        section.addProperty("dynamic_" + place, code);
                        section.add("dynamic_" + place + "_name", placeName(place, code));
                    }
                }
                section.add("catalog_list_items", kept);
                section.addProperty("total_items_count", kept.size());
            }
            sections.add(section);
        }
        if (changed) {
            list.add("catalog_list_items", sections);
            list.addProperty("total_items_count", sections.size());
        }
    }

    /**
     * A section of another state than the portal's (the state code a request names as
     * portal_state) is of the portal's state instead, with its first district and city where the
     * section has those; null when the section is of the portal's state or the portal is no state.
     */
    private Map<String, String> inPortalState(JsonObject section, String portal) {
        String own = str(section, "dynamic_state");
        if (empty(own) || own.equals(portal)) {
            return null;
        }
        for (JsonElement e : data.getAsJsonArray("states")) {
            JsonObject state = e.getAsJsonObject();
            if (!str(state, "code").equals(portal)) {
                continue;
            }
            Map<String, String> places = new HashMap<>();
            places.put("dynamic_state", portal);
            for (String place : new String[] {"district", "city"}) {
                JsonArray list = data.getAsJsonObject(place.equals("city") ? "cities" : "districts")
                        .getAsJsonArray(str(state, "id"));
                if (section.has("dynamic_" + place) && list != null && list.size() > 0) {
                    places.put("dynamic_" + place, str(list.get(0).getAsJsonObject(), "code"));
                }
            }
            return places;
        }
        return null;
    }

    /** The ml_title of the state, district or city with this code. */
    private JsonElement placeName(String place, String code) {
        List<JsonElement> all = new ArrayList<>();
        data.getAsJsonArray("states").forEach(all::add);
        if (!"state".equals(place)) {
            data.getAsJsonObject(place.equals("city") ? "cities" : "districts").entrySet()
                    .forEach(e -> e.getValue().getAsJsonArray().forEach(all::add));
        }
        for (JsonElement e : all) {
            if (code.equals(str(e.getAsJsonObject(), "code"))) {
                return e.getAsJsonObject().get("ml_title");
            }
        }
        return new JsonArray();
    }

    /**
     * The user's My Choice feed: a section for each followed topic and each chosen place (the
     * cities, districts and states of the preference records) with the stories tagged with it, a
     * page at a time. With nothing chosen or nothing tagged, the list is empty.
     */
    private JsonObject myChoice(User user, Map<String, String> q) {
        Map<String, String> chosen = new LinkedHashMap<>();
        for (JsonObject topic : user.playlists.getOrDefault("preferences", Collections.emptyList())) {
            chosen.put(str(topic, "friendly_id"), str(topic, "title"));
        }
        for (JsonElement record : user.preferences.values()) {
            for (String list : new String[] {"city_obj", "district_obj", "user_states"}) {
                JsonElement places = record.getAsJsonObject().get(list);
                for (JsonElement place : places != null && places.isJsonArray() ? places.getAsJsonArray() : new JsonArray()) {
                    JsonArray titles = place.getAsJsonObject().getAsJsonArray("ml_title");
                    chosen.put(str(place.getAsJsonObject(), "friendly_id"), titles == null || titles.size() == 0
                            ? str(place.getAsJsonObject(), "friendly_id") : str(titles.get(0).getAsJsonObject(), "text"));
                }
            }
        }
        JsonArray sections = new JsonArray();
        for (Map.Entry<String, String> choice : chosen.entrySet()) {
            JsonArray tagged = new JsonArray();
            for (JsonObject item : items.values()) {
                if (item.has("tags") && item.getAsJsonArray("tags").contains(new JsonPrimitive(String.valueOf(choice.getKey())))) {
                    tagged.add(item);
                }
            }
            if (tagged.size() > 0) {
                sections.add(section("my-choice-" + choice.getKey(), "news_listing", choice.getValue(), tagged));
            }
        }
        int size = integer(q.get("page_size"), 0) > 0 ? integer(q.get("page_size"), 0) : sections.size();
        JsonObject list = section("my-choice", "top_news_list", "My Choice", page(sections, integer(q.get("page"), 0) * size, size));
        list.addProperty("total_items_count", sections.size());
        return wrap(list);
    }

    /**
     * The config, with the upgrade that the app's version needs: a forced one below the minimum
     * version, an optional one below the latest. The versions are data.json's android_version, or
     * the settings stubserver.min_version and stubserver.latest_version where a test sets them.
     */
    private JsonObject config(String appVersion) {
        JsonObject config = data.getAsJsonObject("config").deepCopy();
        JsonObject d = config.getAsJsonObject("data");
        JsonObject versions = obj(obj(d, "params_hash2"), "config_params").getAsJsonObject("android_version");
        String min = System.getProperty("stubserver.min_version", str(versions, "min_version"));
        String latest = System.getProperty("stubserver.latest_version", str(versions, "current_version"));
        JsonObject version = d.getAsJsonObject("app_version");
        if (olderVersion(appVersion, min)) {
            version.addProperty("upgrade_type", "force_upgrade");
            version.addProperty("message", "Version " + min + " or later is needed. Please update the app.");
        } else if (olderVersion(appVersion, latest)) {
            version.addProperty("upgrade_type", "optional_upgrade");
            version.addProperty("message", "Version " + latest + " is available.");
        }
        return config;
    }

    /** Whether dotted version a comes before b, number by number. */
    private static boolean olderVersion(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = integer(i < x.length ? x[i] : null, 0) - integer(i < y.length ? y[i] : null, 0);
            if (diff != 0) {
                return diff < 0;
            }
        }
        return false;
    }

    /** Puts the title in the asked language first in each item's ml_title, where the item has one. */
    private static void localize(JsonObject list, String language) {
        if (language == null || !list.has("catalog_list_items")) {
            return;
        }
        for (JsonElement child : list.getAsJsonArray("catalog_list_items")) {
            JsonObject item = child.getAsJsonObject();
            if (item.has("ml_title")) {
                JsonArray titles = item.getAsJsonArray("ml_title");
                for (int i = 1; i < titles.size(); i++) {
                    if (language.equals(str(titles.get(i).getAsJsonObject(), "code"))) {
                        titles.set(0, titles.set(i, titles.get(0)));
                    }
                }
            }
            localize(item, language);
        }
    }

    private JsonObject detail(String link, String contentId) {
        JsonObject item = findByContentId(contentId);
        if (item == null) {
            throw new ApiException(404, "404", "No content " + contentId);
        }
        // the detail carries the story's body as its HTML
        item = item.deepCopy();
        item.addProperty("html_tag", str(item, "description"));
        JsonArray own = new JsonArray();
        own.add(item);
        JsonObject first = section(link, "news_detail", str(item, "title"), own);
        JsonObject second = related(contentId).getAsJsonObject("data");
        JsonArray parents = new JsonArray();
        parents.add(first);
        parents.add(second);
        JsonObject d = section(link, "news_detail", str(item, "title"), parents);
        return wrap(d);
    }

    /** An ingredient's detail: the recipes of the catalog that use it, or no section when none does. */
    private JsonObject ingredient(String contentId) {
        JsonObject item = findByContentId(contentId);
        if (item == null) {
            throw new ApiException(404, "404", "No content " + contentId);
        }
        JsonArray uses = new JsonArray();
        for (JsonElement recipe : data.getAsJsonObject("lists").getAsJsonObject("food-and-nutrition-all-recipes").getAsJsonArray("catalog_list_items")) {
            if (recipe.getAsJsonObject().getAsJsonArray("ingredients").contains(new JsonPrimitive(contentId))) {
                uses.add(recipe);
            }
        }
        JsonArray sections = new JsonArray();
        if (uses.size() > 0) {
            sections.add(section(contentId, "staggered_grid_seeall", "Recipes with " + str(item, "title"), uses));
        }
        return wrap(section("food-ingredient-detail", "food_detail", str(item, "title"), sections));
    }

    /**
     * The recipes of a list that match the filters "cuisine,course,food type" (an empty value or
     * the type "All" matches any), as one section headed by the prepended title, a page at a time.
     */
    private JsonObject recipes(String id, String filters, Map<String, String> q) {
        String[] wanted = (filters + ",,").split(",", -1);
        JsonElement found = data.getAsJsonObject("lists").get(id);
        if (found == null) {
            throw new ApiException(404, "404", "No list " + id);
        }
        JsonArray matches = new JsonArray();
        for (JsonElement child : found.getAsJsonObject().getAsJsonArray("catalog_list_items")) {
            JsonObject recipe = child.getAsJsonObject();
            String[] has = {str(recipe, "cuisine"), str(recipe, "course"), str(recipe, "food_type")};
            boolean match = true;
            for (int i = 0; i < has.length; i++) {
                match &= wanted[i].isEmpty() || wanted[i].equalsIgnoreCase(has[i]) || i == 2 && "All".equalsIgnoreCase(wanted[i]);
            }
            if (match) {
                matches.add(recipe);
            }
        }
        JsonArray sections = new JsonArray();
        if (matches.size() > 0) {
            sections.add(section(id + "-filtered", "staggered_grid_seeall", filters.replaceAll(",+$", "").replace(",", ", "), matches));
        }
        int size = integer(q.get("page_size"), sections.size());
        return wrap(section(id, "food_list", q.get("prepend"), page(sections, integer(q.get("page"), 0) * size, size)));
    }

    /** The infinite scroll from an item: the item itself, then the others of its feed. */
    private JsonObject infiniteScroll(String contentId) {
        JsonObject answer = related(contentId);
        JsonObject item = findByContentId(contentId);
        if (item != null) {
            JsonArray list = new JsonArray();
            list.add(item);
            list.addAll(answer.getAsJsonObject("data").getAsJsonArray("catalog_list_items"));
            answer.getAsJsonObject("data").add("catalog_list_items", list);
            answer.getAsJsonObject("data").addProperty("total_items_count", list.size());
        }
        return answer;
    }

    private JsonObject related(String contentId) {
        String feed = itemFeed.get(contentId);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> item : items.entrySet()) {
            if (feed != null && feed.equals(itemFeed.get(item.getKey())) && !item.getKey().equals(contentId)) {
                list.add(item.getValue());
            }
        }
        return wrap(section("related", "news_listing", "Related stories", list));
    }

    /** The search tabs: title, layout, list link and the media kind each one counts. */
    private static final String[][] SEARCH_TABS = {
        {"ARTICLES", "search_page_articles", "search-articles", "news"},
        {"VIDEOS", "search_page_videos", "search-videos", "video"},
        {"IMAGES", "search_page_images", "search-images", "gallery"}};

    /**
     * The search page: one tab per media kind with the count of items whose title or summary holds
     * the text; a tab's link lists those items, a page at a time.
     */
    private JsonObject search(String id, String text, Map<String, String> q) {
        String needle = text.toLowerCase(Locale.ROOT);
        JsonArray tabs = new JsonArray();
        for (String[] tab : SEARCH_TABS) {
            JsonArray matches = new JsonArray();
            for (JsonObject item : items.values()) {
                String haystack = (str(item, "title") + " " + str(item, "short_description")).toLowerCase(Locale.ROOT);
                String kind = "video".equals(str(item, "content_type")) ? "video" : str(item, "media_type");
                if (!needle.isEmpty() && haystack.contains(needle) && tab[3].equals(kind)) {
                    matches.add(item);
                }
            }
            if (tab[2].equals(id)) {
                int size = integer(q.get("page_size"), matches.size());
                return wrap(section(id, tab[1], "Results for " + text,
                        page(matches, integer(q.get("page"), 0) * size, size)));
            }
            JsonObject t = section(tab[2], tab[1], tab[0], new JsonArray());
            t.addProperty("home_link", tab[2]);
            t.addProperty("total_items_count", matches.size());
            t.add("ml_title", gson.toJsonTree(List.of(Map.of("code", "en", "text", tab[0].charAt(0) + tab[0].substring(1).toLowerCase(Locale.ROOT)))));
            t.add("query_filter_types", gson.toJsonTree(List.of("q")));
            tabs.add(t);
        }
        return wrap(section(id, "search_page", "Search", tabs));
    }

    private JsonObject gallery(String id, Map<String, String> q) {
        JsonElement found = data.getAsJsonObject("galleries").get(id);
        if (found == null) {
            throw new ApiException(404, "404", "No gallery " + id);
        }
        JsonArray all = found.getAsJsonArray();
        int size = integer(q.get("page_size"), all.size());
        int start = integer(q.get("start_count"), 0) + integer(q.get("page"), 0) * size;
        JsonArray slides = new JsonArray();
        JsonObject item = null;
        for (JsonObject candidate : items.values()) {
            if (id.equals(str(candidate, "friendly_id"))) item = candidate;
        }
        for (JsonElement e : page(all, start, size)) {
            // each slide with its number in the gallery and the gallery it belongs to
            JsonObject slide = e.getAsJsonObject().deepCopy();
            slide.addProperty("order_no", start + slides.size() + 1);
            JsonObject owner = new JsonObject();
            owner.addProperty("friendly_id", id);
            owner.addProperty("title", item == null ? id : str(item, "title"));
            slide.add("item_object", owner);
            slides.add(slide);
        }
        JsonObject d = new JsonObject();
        d.add("items", slides);
        d.addProperty("total_items_count", all.size());
        return wrap(d);
    }

    private JsonObject regionItems(String state, String kind) {
        JsonElement found = data.getAsJsonObject(kind.startsWith("district") ? "districts" : "cities").get(state);
        if (found == null) {
            throw new ApiException(404, "404", "No " + kind + " for " + state);
        }
        return itemsData(found.getAsJsonArray());
    }

    private JsonObject itemsData(JsonArray list) {
        JsonObject d = new JsonObject();
        d.add("items", list);
        d.addProperty("total_items_count", list.size());
        return wrap(d);
    }

    private JsonElement horoscope(String[] p, Map<String, String> q) {
        JsonObject horoscope = data.getAsJsonObject("horoscope");
        if (p.length > 1 && "panchang".equals(p[1])) {
            return horoscope.get("panchang");
        }
        // horoscope/daily, /weekly, /monthly: that period's predictions for the sign
        JsonArray list = new JsonArray();
        JsonArray period = p.length > 1 ? horoscope.getAsJsonArray(p[1]) : null;
        for (JsonElement e : period != null ? period : new JsonArray()) {
            if (empty(q.get("sunsign")) || q.get("sunsign").equalsIgnoreCase(str(e.getAsJsonObject(), "sunsign"))) list.add(e);
        }
        return list;
    }

    /** The event banner, active while today is within its start and end dates. */
    private JsonObject banner() {
        JsonObject banner = data.getAsJsonObject("banner").deepCopy();
        JsonObject info = banner.getAsJsonObject("data");
        String today = java.time.LocalDate.now().toString();
        info.addProperty("is_active", str(info, "start_date").compareTo(today) <= 0 && today.compareTo(str(info, "end_date")) <= 0);
        return banner;
    }

    /** The location search ("q" = "latitude,longitude") finds the locations within one degree. */
    private JsonElement weather(String[] p, Map<String, String> q) {
        JsonObject weather = data.getAsJsonObject("weather");
        if (p.length > 2 && "locations".equals(p[1])) {
            String[] at = q.getOrDefault("q", "").split(",");
            JsonArray found = new JsonArray();
            for (JsonElement e : weather.getAsJsonArray("locations")) {
                JsonObject position = e.getAsJsonObject().getAsJsonObject("GeoPosition");
                if (at.length == 2 && Math.abs(Double.parseDouble(at[0]) - position.get("Latitude").getAsDouble()) <= 1
                        && Math.abs(Double.parseDouble(at[1]) - position.get("Longitude").getAsDouble()) <= 1) {
                    found.add(e);
                }
            }
            return found;
        }
        JsonElement conditions = weather.getAsJsonObject("conditions").get(p[p.length - 1]);
        if (conditions == null) {
            throw new ApiException(404, "404", "No location " + p[p.length - 1]);
        }
        return conditions;
    }

    private JsonObject adaptiveUrl(String id) {
        videoSeconds(id);
        JsonObject url = new JsonObject();
        url.addProperty("playback_url", base + "cdn/media/" + id + "/main.m3u8");
        JsonArray urls = new JsonArray();
        urls.add(url);
        JsonObject answer = new JsonObject();
        answer.add("adaptive_urls", urls);
        return answer;
    }

    /** The length of a video: a catalog item's duration, or one of data.json's other videos. */
    private int videoSeconds(String id) {
        JsonObject item = items.get(id);
        String duration = item != null && item.has("play_url") ? str(item, "duration_string")
                : data.getAsJsonObject("videos").has(id) ? str(data.getAsJsonObject("videos"), id) : null;
        if (empty(duration)) {
            throw new ApiException(404, "404", "No video " + id);
        }
        String[] parts = duration.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** cdn/media/{id}/...: an HLS playlist of 10-second segments, or an MP4 file (.mp4) of the video. */
    private Object media(String[] p) {
        int seconds = videoSeconds(p.length > 3 ? p[2] : "");
        if (p[p.length - 1].endsWith(".mp4")) {
            return mp4(p[2], seconds);
        }
        // Every other path under cdn/media/{id}/ gets this same playlist text back, sent as
        // text/html because contentType knows no ".ts". That includes the segmentN.ts files the
        // playlist names. An HLS server would send MPEG-TS data there, so a player gets the
        // playlist and the duration here but no media.
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n");
        for (int i = 0; i * 10 < seconds; i++) {
            playlist.append("#EXTINF:").append(Math.min(10, seconds - i * 10)).append(".0,\nsegment").append(i).append(".ts\n");
        }
        return playlist.append("#EXT-X-ENDLIST\n").toString();
    }

    /** A small MP4 file: its type, a movie header with the duration, and media data made from the id. */
    private static byte[] mp4(String id, int seconds) {
        // The file has an ftyp box, a moov holding only an mvhd, and an mdat of pseudo-random
        // bytes seeded from the id's hash. A real MP4 has a trak box; this one has none, so it
        // holds no track or sample a decoder could play. Only the duration can be read: the
        // timescale is 1000, so 95 seconds gives 95000.
        byte[] media = new byte[6 * 4096 + 1000];
        new Random(id.hashCode()).nextBytes(media);
        ByteBuffer file = ByteBuffer.allocate(20 + 8 + 108 + 8 + media.length);
        file.putInt(20).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0).put("isom".getBytes(StandardCharsets.US_ASCII));
        file.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII));
        file.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(seconds * 1000).putInt(0x00010000).putShort((short) 0x0100);
        // These 70 bytes are the reserved field (10), the matrix (36) and pre_defined (24).
        // ByteBuffer.allocate leaves them zero. ISO BMFF has the matrix hold the identity
        // (0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000), so this movie header carries an
        // all-zero matrix instead.
        file.position(file.position() + 10 + 36 + 24);
        // next_track_ID is 2, as if one track with id 1 existed, though the file has no track.
        file.putInt(2);
        file.putInt(8 + media.length).put("mdat".getBytes(StandardCharsets.US_ASCII)).put(media);
        return file.array();
    }

    // ---- comments host

    /** The web comments page of one story: its title and the comments kept for it. */
    private String vuuklePage(String contentId) {
        JsonObject item = findByContentId(contentId);
        if (item == null) {
            throw new ApiException(404, "404", "No content " + contentId);
        }
        int count = comments.getOrDefault(contentId, Collections.emptyList()).size();
        return "<html><body><h1>Comments on " + str(item, "title") + "</h1><p>" + count
                + " comments on story " + contentId + ".</p></body></html>";
    }

    private JsonObject comments(String action, Map<String, String> q, byte[] body) {
        JsonObject json = parseBody(body);
        switch (action) {
            case "getAllComments": {
                List<JsonObject> all = comments.getOrDefault(q.get("content_id"), Collections.emptyList());
                int limit = integer(q.get("limit"), 10);
                int from = integer(q.get("page"), 0) * limit;
                JsonArray page = new JsonArray();
                for (int i = all.size() - 1 - from; i >= 0 && page.size() < limit; i--) {
                    page.add(commentFor(all.get(i), q.get("user_id")));
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("total_count", all.size());
                answer.add("comments", page);
                return answer;
            }
            case "makeComment": {
                if (empty(str(json, "content_id")) || empty(str(json, "comment")) || empty(str(json, "user_id"))) {
                    throw new ApiException(422, "1003", "The content id, comment and user are required");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("id", "c-" + (nextId++));
                comment.addProperty("comment", str(json, "comment"));
                JsonObject user = new JsonObject();
                user.addProperty("user_id", str(json, "user_id"));
                user.addProperty("name", str(json, "user_name"));
                comment.add("user", user);
                comment.add("votes", new JsonObject());
                comment.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
                comments.computeIfAbsent(str(json, "content_id"), k -> new ArrayList<>()).add(comment);
                JsonObject answer = new JsonObject();
                answer.add("comment", commentFor(comment, str(json, "user_id")));
                return answer;
            }
            case "addVote": {
                JsonObject comment = null;
                for (JsonObject c : comments.getOrDefault(str(json, "content_id"), Collections.emptyList())) {
                    if (c.get("id").getAsString().equals(str(json, "comment_id"))) comment = c;
                }
                String vote = str(json, "vote");
                if (comment == null || empty(str(json, "user_id"))
                        || !("liked".equals(vote) || "disliked".equals(vote) || "none".equals(vote))) {
                    throw new ApiException(422, "1003", "Unknown comment, user or vote");
                }
                comment.getAsJsonObject("votes").addProperty(str(json, "user_id"), vote);
                JsonObject answer = new JsonObject();
                answer.add("comment", commentFor(comment, str(json, "user_id")));
                return answer;
            }
            default:
                throw new ApiException(404, "404", "No comments action " + action);
        }
    }

    /** A stored comment as the given user sees it: counts of all votes, and the user's own. */
    private JsonObject commentFor(JsonObject stored, String userId) {
        JsonObject comment = new JsonObject();
        int up = 0;
        int down = 0;
        for (Map.Entry<String, JsonElement> vote : stored.getAsJsonObject("votes").entrySet()) {
            if ("liked".equals(vote.getValue().getAsString())) up++;
            if ("disliked".equals(vote.getValue().getAsString())) down++;
        }
        JsonElement own = userId == null ? null : stored.getAsJsonObject("votes").get(userId);
        comment.add("id", stored.get("id"));
        comment.add("comment", stored.get("comment"));
        comment.add("user", stored.get("user"));
        comment.addProperty("voted", own == null ? "none" : own.getAsString());
        comment.addProperty("upvotes", up);
        comment.addProperty("downvotes", down);
        comment.add("created_at", stored.get("created_at"));
        return comment;
    }

    // ---- uploads host

    private Object ingest(String method, String[] p, HttpExchange exchange, byte[] body, String path) {
        // ingest/sessions/{session}/ingest[/{id}/publish] or ingest/files/{id}/{name}
        if (p.length == 4 && "files".equals(p[1])) {
            if ("GET".equals(method)) {
                return stored(path);
            }
            JsonObject ingestion = ingests.get(p[2]);
            byte[] file = multipart(exchange, body).get("data");
            if (ingestion == null || file == null) {
                throw new ApiException(422, "1003", "Unknown upload or no file part");
            }
            files.put(path, file);
            JsonObject answer = new JsonObject();
            answer.addProperty("image_url", base + path);
            answer.addProperty("message", "Uploaded");
            return answer;
        }
        if (p.length == 4 && "sessions".equals(p[1]) && "ingest".equals(p[3])) {
            JsonObject request = parseBody(body);
            String id = String.valueOf(nextId++);
            JsonArray locations = new JsonArray();
            JsonArray uploads = request.has("upload_data") ? request.getAsJsonArray("upload_data") : new JsonArray();
            for (JsonElement e : uploads) {
                JsonObject upload = e.getAsJsonObject();
                String file = "ingest/files/" + id + "/" + str(upload, "filename");
                JsonObject location = new JsonObject();
                location.addProperty("location", file);
                location.add("filename", upload.get("filename"));
                location.add("measurement", upload.get("measurement"));
                location.add("size", upload.get("size"));
                location.add("title", upload.get("title"));
                location.add("type", upload.get("type"));
                location.addProperty("upload_url", base + file);
                locations.add(location);
            }
            JsonObject ingestion = new JsonObject();
            ingestion.addProperty("id", id);
            ingestion.add("locations", locations);
            ingestion.addProperty("session_id", p[2]);
            ingestion.add("request", request);
            ingests.put(id, ingestion);
            return ingestAnswer(ingestion);
        }
        if (p.length == 6 && "publish".equals(p[5])) {
            JsonObject ingestion = ingests.get(p[4]);
            if (ingestion == null || !p[2].equals(str(ingestion, "session_id"))) {
                throw new ApiException(404, "404", "No upload " + p[4]);
            }
            for (JsonElement e : ingestion.getAsJsonArray("locations")) {
                if (!files.containsKey(str(e.getAsJsonObject(), "location"))) {
                    throw new ApiException(422, "1009", "Not every file of the story was uploaded");
                }
            }
            ingestion.addProperty("published", true);
            return ingestAnswer(ingestion);
        }
        throw new ApiException(404, "404", "No upload endpoint " + path);
    }

    private static JsonObject ingestAnswer(JsonObject ingestion) {
        JsonObject answer = new JsonObject();
        answer.add("id", ingestion.get("id"));
        answer.add("locations", ingestion.get("locations"));
        return answer;
    }

    private byte[] stored(String path) {
        byte[] file = files.get(path);
        if (file == null) {
            throw new ApiException(404, "404", "No file " + path);
        }
        return file;
    }

    // ---- users and sessions

    /**
     * The session's user. A session lives stubserver.session_seconds (a setting, unbounded when
     * unset) from its start; after that, as an unknown one, it is answered as invalid.
     */
    private User user(Matcher m) {
        return user(m.group(1));
    }

    private User user(String session) {
        String userId = sessions.get(session);
        long lifetime = Long.getLong("stubserver.session_seconds", Long.MAX_VALUE / 1000) * 1000;
        if (userId != null && System.currentTimeMillis() - sessionStarts.get(session) >= lifetime) {
            sessions.remove(session);
            userId = null;
        }
        if (userId == null) {
            throw new ApiException(401, INVALID_SESSION, "The session is not valid");
        }
        return users.get(userId);
    }

    private User newUser() {
        User user = new User();
        user.id = String.valueOf(1000 + nextId++);
        users.put(user.id, user);
        return user;
    }

    private String newSession(User user) {
        byte[] token = new byte[16];
        random.nextBytes(token);
        String session = hex(token);
        sessions.put(session, user.id);
        sessionStarts.put(session, System.currentTimeMillis());
        return session;
    }

    private User findAccount(String emailOrMobile) {
        if (empty(emailOrMobile)) {
            return null;
        }
        for (User user : users.values()) {
            if (emailOrMobile.equalsIgnoreCase(user.email) || emailOrMobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject accountData(User user, String session) {
        JsonObject d = new JsonObject();
        d.addProperty("email_id", user.email);
        d.addProperty("firstname", user.firstname);
        d.addProperty("mobile_number", user.mobile);
        d.addProperty("profile_pic", user.profilePic);
        d.addProperty("session", session);
        d.addProperty("user_id", user.id);
        d.addProperty("first_time_login", user.firstLogin);
        return wrap(d);
    }

    private void sendVerification(User user, String address) {
        verificationCodes.values().removeIf(user.id::equals);
        String code = newCode();
        verificationCodes.put(code, user.id);
        deliver(address, code);
    }

    private static String address(User user) {
        return user.email != null ? user.email : user.mobile;
    }

    private void deliver(String address, String message) {
        outbox.computeIfAbsent(address, k -> new ArrayList<>()).add(message);
    }

    private String newCode() {
        String code;
        do {
            code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        } while (verificationCodes.containsKey(code) || resetCodes.containsKey(code) || emailChangeCodes.containsKey(code));
        return code;
    }

    private void setPassword(User user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        user.salt = hex(salt);
        user.passwordHash = hash(user.salt, password);
    }

    private static boolean checkPassword(User user, String password) {
        return user.passwordHash != null && password != null
                && MessageDigest.isEqual(user.passwordHash.getBytes(StandardCharsets.UTF_8),
                hash(user.salt, password).getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            return hex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA256"));
            return hex(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers

    private JsonObject findByContentId(String contentId) {
        return contentId == null ? null : items.get(contentId);
    }

    private static JsonObject section(String id, String layout, String title, JsonArray children) {
        JsonObject s = new JsonObject();
        s.addProperty("friendly_id", id);
        s.addProperty("title", title);
        s.addProperty("display_title", title);
        s.addProperty("layout_type", layout);
        s.addProperty("total_items_count", children.size());
        s.add("catalog_list_items", children);
        return s;
    }

    private static JsonArray page(JsonArray all, int from, int size) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < all.size() && page.size() < size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject wrap(JsonElement d) {
        JsonObject root = new JsonObject();
        root.add("data", d);
        return root;
    }

    private static JsonObject message(String key, String message) {
        if ("msg".equals(key)) {
            JsonObject root = new JsonObject();
            root.addProperty("msg", message);
            root.add("data", new JsonObject());
            return root;
        }
        JsonObject d = new JsonObject();
        d.addProperty(key, message);
        return wrap(d);
    }

    private static Matcher match(String pattern, String path) {
        Matcher m = Pattern.compile(pattern).matcher(path);
        return m.matches() ? m : null;
    }

    private static JsonObject parseBody(byte[] body) {
        if (body.length == 0) {
            return new JsonObject();
        }
        try {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonObject obj(JsonObject parent, String key) {
        JsonElement e = parent.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject parent, String key) {
        JsonElement e = parent.get(key);
        return e == null || e instanceof JsonNull ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        String x = str(a, key);
        String y = str(b, key);
        return x == null ? y == null : x.equals(y);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String firstNonEmpty(String a, String b) {
        return empty(a) ? b : a;
    }

    private static int integer(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String text(byte[] part) {
        return part == null ? null : new String(part, StandardCharsets.UTF_8).trim();
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format(Locale.ROOT, "%02x", b));
        return s.toString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            // A key sent twice (a path template and a query map both naming it) keeps its first value.
            query.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /**
     * The parts of a multipart/form-data body by lower-case name (form field names are matched
     * without regard to case, as S3 does); file parts hold their raw bytes.
     */
    private static Map<String, byte[]> multipart(HttpExchange exchange, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!b.find()) {
            return parts;
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            // A parser following RFC 7578 reads the name parameter of Content-Disposition itself.
            // This pattern finds the first "name=" text, which is also the tail of "filename=". So
            // a part whose filename parameter comes before name is stored under its file name, and
            // lookups such as "file" or "key" miss it.
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                int contentEnd = next - 2;
                byte[] content = new byte[Math.max(contentEnd - (headerEnd + 4), 0)];
                System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                parts.put(name.group(1).toLowerCase(java.util.Locale.ROOT), content);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A one-page PDF document that names the file asked for, with its cross-reference table. */
    private static byte[] pdf(String name) {
        String text = "BT /F1 18 Tf 40 780 Td (" + name.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String contentType(String path) {
        if (path.startsWith("images/")) return "image/png";
        if (path.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".pdf")) return "application/pdf";
        if (path.startsWith("license/")) return "application/json";
        if (path.startsWith("photos/") || path.startsWith("ingest/files/")) return "application/octet-stream";
        return "text/html; charset=utf-8";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
