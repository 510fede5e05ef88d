// Stand-in for the notification library's own server (https://api.service.example/ in the library), used for local
// runs and tests only. Listens on 127.0.0.1 and keeps everything in memory: registered instances (id, push token,
// device and SIM facts, instance secret), uploaded event batches, push status reports and the in-app messages it
// serves to signed fetches. The library is pointed at it with the system property libnotify.baseUrl.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NotifyServer {

    /** An answer in the library's envelope: HTTP 200 with status ERROR and a detail status. */
    static final class ApiError extends RuntimeException {
        final String detail;
        ApiError(String detail, String message) { super(message); this.detail = detail; }
    }

    /** A transport-level refusal: HTTP code plus {"description": ...}. */
    static final class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String message) { super(message); this.code = code; }
    }

    private static final class Instance {
        String id, secret, pushToken, application;
        JsonObject facts;
        int registrations;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Pattern INSTANCE = Pattern.compile("api/instance/([^/]+)");
    private static final Pattern SUB = Pattern.compile("api/instance/([^/]+)/(events|inapp|pushstatus)");
    private static final List<String> REQUIRED = List.of("os_version", "application_version", "language", "platform",
            "device_type", "notify_sdk_version", "device_model", "device_vendor", "timezone", "locale");

    private final Set<String> applications = new LinkedHashSet<>(List.of("picker"));
    private final Map<String, Instance> instances = new LinkedHashMap<>();
    private final List<JsonObject> registrations = new ArrayList<>();
    private final List<JsonObject> uploads = new ArrayList<>();
    private final List<JsonObject> pushStatuses = new ArrayList<>();
    private final Map<String, JsonObject> inApps = new LinkedHashMap<>();   // by message id
    private final JsonObject config = new JsonObject();
    private boolean verbose;
    private HttpServer http;

    private NotifyServer() {
        config.addProperty("upload_events", 1);
        config.addProperty("save_permanent_events", 1);
        config.addProperty("use_inapp", 1);
    }

    // ------------------------------------------------------------------ lifecycle / test API

    /** Starts on 127.0.0.1:port (0 = any free port), empty. */
    public static NotifyServer start(int port) {
        NotifyServer s = new NotifyServer();
        s.http = PickerServer.listen(port, "notify-server", 2, s::handle);
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { PickerServer.close(http); }

    public static void main(String[] args) {
        NotifyServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        s.verbose = true;
        System.out.println("Notify server stand-in listening on " + s.baseUrl());
    }

    /** What the last registration of this instance told (its body, plus "registrations"), or null. */
    public synchronized JsonObject instance(String id) {
        Instance i = instances.get(id);
        if (i == null) return null;
        JsonObject o = i.facts.deepCopy();
        o.addProperty("registrations", i.registrations);
        return o;
    }

    /** Every registration body received, oldest first, each with its "instance_id". */
    public synchronized List<JsonObject> registrations() { return copies(registrations); }

    /** Every events upload body received, oldest first, each with its "instance_id". */
    public synchronized List<JsonObject> uploads() { return copies(uploads); }

    /** The events of every upload, oldest first, each with its "instance_id". */
    public synchronized List<JsonObject> events() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject upload : uploads) {
            for (JsonElement g : upload.getAsJsonArray("groups")) {
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("events")) {
                    JsonObject event = e.getAsJsonObject().deepCopy();
                    event.addProperty("instance_id", upload.get("instance_id").getAsString());
                    all.add(event);
                }
            }
        }
        return all;
    }

    /** Every push status report received, oldest first, each with its "instance_id". */
    public synchronized List<JsonObject> pushStatuses() { return copies(pushStatuses); }

    /**
     * Queues an in-app message (the library's push message JSON, type "inapp") for every instance's next fetch;
     * returns its id (metadata.message_id, given or made up).
     */
    public synchronized String addInApp(String json) {
        JsonObject message = JsonParser.parseString(json).getAsJsonObject();
        if (!message.has("type")) message.addProperty("type", "inapp");
        JsonObject metadata = message.has("metadata") ? message.getAsJsonObject("metadata") : new JsonObject();
        message.add("metadata", metadata);
        if (!metadata.has("message_id")) metadata.addProperty("message_id", "inapp-" + (inApps.size() + 1));
        JsonObject inapp = message.has("inapp") ? message.getAsJsonObject("inapp") : new JsonObject();
        message.add("inapp", inapp);
        if (!inapp.has("timestamp")) inapp.addProperty("timestamp", System.currentTimeMillis());
        String id = metadata.get("message_id").getAsString();
        inApps.put(id, message);
        return id;
    }

    /** Withdraws an in-app message: the next fetch of an instance that holds it tells it to remove it. */
    public synchronized void removeInApp(String id) { inApps.remove(id); }

    /** Forgets an instance, as a server that lost its record; its next call is refused until it registers again. */
    public synchronized void forget(String id) { instances.remove(id); }

    /** Sets a value of the config every registration answer carries (null removes it). */
    public synchronized void setConfig(String name, Number value) {
        if (value == null) config.remove(name); else config.addProperty(name, value);
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod();
            Matcher sub = SUB.matcher(path), inst = INSTANCE.matcher(path);
            synchronized (this) {
                try {
                    if (inst.matches()) {
                        if (!method.equals("PUT")) throw new HttpError(405, method + " /" + path);
                        answer = register(inst.group(1), json(body));
                    } else if (sub.matches()) {
                        if (!method.equals("POST")) throw new HttpError(405, method + " /" + path);
                        Instance i = instances.get(sub.group(1));
                        answer = switch (sub.group(2)) {
                            case "events" -> events(i, json(body));
                            case "inapp" -> inApp(i, path, query(ex.getRequestURI().getRawQuery()), json(body));
                            default -> pushStatus(i, json(body));
                        };
                    } else {
                        throw new HttpError(404, "No such method: " + method + " /" + path);
                    }
                } catch (ApiError e) {
                    answer = status("ERROR");
                    answer.addProperty("detail_status", e.detail);
                    answer.addProperty("description", e.getMessage());
                }
            }
        } catch (HttpError e) {
            code = e.code;
            answer = new JsonObject();
            answer.addProperty("description", e.getMessage());
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            code = 400;
            answer = new JsonObject();
            answer.addProperty("description", "Malformed request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = new JsonObject();
            answer.addProperty("description", e.toString());
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code + " " + answer);
        PickerServer.sendJson(ex, code, GSON.toJson(answer));
    }

    private static JsonObject json(String body) {
        if (body.isBlank()) throw new HttpError(400, "Empty body");
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new TreeMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("server_time", System.currentTimeMillis());
        return o;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ------------------------------------------------------------------ endpoints

    /**
     * PUT api/instance/{id}: registers or updates the instance. The application is known by name (or by id and
     * secret, none configured here); a new instance must bring its instance secret, which the library makes and
     * sends until the server has confirmed one.
     */
    private JsonObject register(String id, JsonObject body) {
        if (!"android".equals(str(body, "platform"))) throw new ApiError("UNDEFINED_PLATFORM", "Unknown platform " + str(body, "platform"));
        String application = str(body, "application");
        if (application == null || !applications.contains(application)) {
            throw new ApiError("UNDEFINED_APPLICATION", "Unknown application " + application);
        }
        for (String field : REQUIRED) {
            if (str(body, field) == null) throw new ApiError("REQUEST_ERROR", "Missing " + field);
        }
        Instance i = instances.get(id);
        String secret = str(body, "instance_secret");
        if (i == null && secret == null) throw new ApiError("INCORRECT_SIGNATURE", "Unknown instance " + id + " without a secret");
        if (i == null) {
            i = new Instance();
            i.id = id;
            instances.put(id, i);
        }
        if (secret != null) i.secret = secret;
        if (str(body, "push_token") != null) i.pushToken = str(body, "push_token");
        i.application = application;
        i.facts = body.deepCopy();
        if (i.pushToken != null) i.facts.addProperty("push_token", i.pushToken);
        i.registrations++;
        JsonObject logged = body.deepCopy();
        logged.addProperty("instance_id", id);
        registrations.add(logged);
        JsonObject answer = status("OK");
        answer.add("config", config.deepCopy());
        return answer;
    }

    private static Instance known(Instance i) {
        if (i == null) throw new ApiError("UNDEFINED_APPLICATION", "Instance not registered");
        return i;
    }

    /** POST api/instance/{id}/events: one batch of grouped events. */
    private JsonObject events(Instance i, JsonObject body) {
        known(i);
        JsonArray groups = body.getAsJsonArray("groups");
        if (groups == null || groups.isEmpty()) throw new ApiError("REQUEST_ERROR", "No event groups");
        for (JsonElement g : groups) {
            JsonArray events = g.getAsJsonObject().getAsJsonArray("events");
            if (events == null) throw new ApiError("REQUEST_ERROR", "Group without events");
            for (JsonElement e : events) {
                if (str(e.getAsJsonObject(), "name") == null) throw new ApiError("REQUEST_ERROR", "Event without a name");
            }
        }
        JsonObject logged = body.deepCopy();
        logged.addProperty("instance_id", i.id);
        uploads.add(logged);
        return status("OK");
    }

    /** POST api/instance/{id}/pushstatus: {metadata, ts, status} of one push. */
    private JsonObject pushStatus(Instance i, JsonObject body) {
        known(i);
        if (!body.has("metadata") || str(body, "status") == null || !body.has("ts")) {
            throw new ApiError("REQUEST_ERROR", "metadata, ts and status are required");
        }
        JsonObject logged = body.deepCopy();
        logged.addProperty("instance_id", i.id);
        pushStatuses.add(logged);
        return status("OK");
    }

    /**
     * POST api/instance/{id}/inapp?[user_id=..&]signature=..: signed with the instance secret as the library signs
     * it. Answers the queued in-apps the instance lacks or holds in an older version, and a removal for each one it
     * holds that was withdrawn.
     */
    private JsonObject inApp(Instance i, String path, Map<String, String> query, JsonObject body) {
        Instance instance = known(i);
        String signature = query.remove("signature");
        if (signature == null || instance.secret == null || !signature.equals(sign("/" + path, "inapp", query, instance.secret))) {
            throw new ApiError("INCORRECT_SIGNATURE", "Bad signature");
        }
        Map<String, Long> held = new HashMap<>();
        JsonArray current = body.getAsJsonArray("current_inapps");
        if (current != null) {
            for (JsonElement e : current) {
                JsonObject c = e.getAsJsonObject();
                held.put(str(c, "id"), c.has("ts") && !c.get("ts").isJsonNull() ? c.get("ts").getAsLong() : null);
            }
        }
        JsonArray messages = new JsonArray();
        for (Map.Entry<String, JsonObject> e : inApps.entrySet()) {
            long ts = e.getValue().getAsJsonObject("inapp").get("timestamp").getAsLong();
            if (!held.containsKey(e.getKey()) || held.get(e.getKey()) == null || held.get(e.getKey()) < ts) {
                messages.add(e.getValue().deepCopy());
            }
        }
        for (String id : held.keySet()) {
            if (id != null && !inApps.containsKey(id)) {
                JsonObject removal = new JsonObject();
                removal.addProperty("type", "inapp");
                removal.addProperty("deleted", 1);
                JsonObject metadata = new JsonObject();
                metadata.addProperty("message_id", id);
                removal.add("metadata", metadata);
                messages.add(removal);
            }
        }
        JsonObject answer = status("OK");
        answer.add("inapp_messages", messages);
        return answer;
    }

    /** The library's request signature: digest of path, prefix, sorted name+encoded value records, hash of secret. */
    static String sign(String path, String prefix, Map<String, String> params, String secret) {
        Set<String> records = new TreeSet<>();
        for (Map.Entry<String, String> p : params.entrySet()) {
            records.add(p.getKey() + URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8));
        }
        StringBuilder text = new StringBuilder(path).append(prefix);
        records.forEach(text::append);
        text.append(HexFormat.of().formatHex(sha256(secret)));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(sha256(text.toString()));
    }

    private static byte[] sha256(String value) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
