// Stand-in for the picker backend (the app's REST "picker API"), used for local runs and tests only.
// Listens on 127.0.0.1, keeps everything in memory, seeded from server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import server.Model.*;

public final class PickerServer {

    /** An error reply: HTTP code plus {"message": ...}. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    private record Req(String method, Matcher path, Map<String, String> query, String body, Session session) {
        String p(int i) { return path.group(i); }
    }
    private record Route(String method, Pattern pattern, boolean auth, Function<Req, Object> handler) {}
    private static final class Session { String userId, phone, fingerprint, access, refresh, instanceId; long expiresAt; }
    private record PendingCode(String phone, String code, long expiresAt, int[] attemptsLeft) {}

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> HISTORY = Set.of("paid", "done", "canceled");
    private static final Set<String> OPEN = Set.of("accepted", "ready", "paid");

    private final SecureRandom random = new SecureRandom();
    private final ZoneId zone = ZoneId.systemDefault();
    private final ZonedDateTime t0 = ZonedDateTime.now(zone).truncatedTo(ChronoUnit.MINUTES);
    private final Seed seed;
    private final Map<String, Store> stores = new LinkedHashMap<>();
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<String, Category> categories = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, PendingCode> pending = new HashMap<>();   // by fingerprint
    private final Map<String, String> lastCodes = new HashMap<>();      // by normalized phone
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private long accessTtlSeconds = 3600;
    private boolean verbose;
    private HttpServer http;

    private PickerServer(Seed seed) {
        this.seed = seed;
        seed.stores.forEach(s -> stores.put(s.id, s));
        seed.products.forEach(p -> products.put(p.id, p));
        seed.categories.forEach(c -> categories.put(c.id, c));
        for (Shift s : seed.shifts) {
            s.start = t0.plusMinutes(s.startInMinutes);
            s.end = s.start.plusMinutes(s.durationMinutes);
            s.activateAfter = s.start.minusMinutes(s.activateBeforeMinutes);
        }
        seed.orders.forEach(o -> orders.put(o.id, order(o)));

        route("POST", "v2/auth/sms/verify", false, this::verify);
        route("POST", "v2/auth/sms/attempt", false, this::attempt);
        route("POST", "v[12]/auth/refresh", false, this::refresh);
        route("GET", "(v[1-3])/orders", true, this::listOrders);
        route("GET", "v1/orders/history", true, this::history);
        route("GET", "v1/orders/([^/]+)", true, r -> visibleOrder(r, r.p(1)));
        route("PUT", "v1/orders/([^/]+)", true, this::updateOrder);
        route("GET", "v1/orders/([^/]+)/check/barcode/([^/]+)", true, this::checkBarcode);
        route("GET", "v1/schedules", true, this::schedules);
        route("GET", "v2/next-schedule", true, this::nextSchedule);
        route("POST", "v1/schedules/([^/]+)/activate", true, this::activate);
        route("GET", "v1/schedules/reports", true, this::reports);
        route("GET", "v1/schedules/([^/]+)/report", true, this::report);
        route("GET", "v1/order-position/delete-reasons", true, r -> seed.deleteReasons);
        route("GET", "v1/search", true, this::search);
        route("GET", "v1/profile", true, this::profile);
        route("POST", "v1/settings/prompts-state/(on|off)", true, this::prompts);
        route("GET", "v2/settings", true, this::settings);
    }

    // ------------------------------------------------------------------ lifecycle / test API

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh store loaded from the seed. */
    public static PickerServer start(int port) {
        PickerServer s = new PickerServer(loadSeed());
        s.http = listen(port, "picker-server", 4, s::handle);
        return s;
    }

    /** An HTTP server on 127.0.0.1:port (0 = any free port), answering every path with [handler] on daemon threads. */
    static HttpServer listen(int port, String name, int threads, HttpHandler handler) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.setExecutor(Executors.newFixedThreadPool(threads, r -> { Thread t = new Thread(r, name); t.setDaemon(true); return t; }));
        http.createContext("/", handler);
        http.start();
        return http;
    }

    /** Stops a server made by [listen], and its threads. */
    static void close(HttpServer http) {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { close(http); }

    /** The last SMS code sent to this phone (any formatting), or null. */
    public synchronized String lastCode(String phone) { return lastCodes.get(normalize(phone)); }

    /** The notification instance id the app sent when it signed in with this phone (any formatting), or null. */
    public synchronized String instanceId(String phone) {
        return byAccess.values().stream().filter(s -> normalize(s.phone).equals(normalize(phone)))
                .map(s -> s.instanceId).filter(Objects::nonNull).findFirst().orElse(null);
    }

    /** The customer cancels an order (the back office reports it): it shows as cancelled to the picker who holds it. */
    public synchronized void cancelOrder(String id) {
        Order o = orders.get(id);
        o.status = "canceled";
        o.canceledAt = now();
    }

    /** The order's current status, as the back office sees it. */
    public synchronized String orderStatus(String id) { return orders.get(id).status; }

    /** The back office closes a store for new orders for the given minutes from now. */
    public synchronized void blockStore(String storeId, int minutes) {
        stores.get(storeId).blockedForMinutes = (int) ChronoUnit.MINUTES.between(t0, now()) + minutes;
    }

    /** The back office sets the stores of a shift, in the order they are listed. */
    public synchronized void setShiftStores(String shiftId, String... storeIds) {
        seed.shifts.stream().filter(s -> s.id.equals(shiftId)).forEach(s -> s.stores = List.of(storeIds));
    }

    /** Lifetime of access tokens issued from now on (default 3600 s); 0 or less gives already expired tokens. */
    public synchronized void setAccessTtlSeconds(long seconds) { accessTtlSeconds = seconds; }

    public static void main(String[] args) {
        PickerServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.verbose = true;
        System.out.println("Picker API stand-in listening on " + s.baseUrl());
    }

    private static Seed loadSeed() {
        try (InputStream in = PickerServer.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) return parseSeed(new InputStreamReader(in, StandardCharsets.UTF_8));
            try (Reader r = Files.newBufferedReader(Path.of("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
                return parseSeed(r);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("seed.json not found on the classpath (/server/seed.json) nor at stubs/server/seed.json", e);
        }
    }

    private static Seed parseSeed(Reader r) { return GSON.fromJson(r, Seed.class); }

    // ------------------------------------------------------------------ HTTP plumbing

    private void route(String method, String regex, boolean auth, Function<Req, Object> h) {
        routes.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String json;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Route found = null;
            Matcher m = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher mm = r.pattern.matcher(path);
                if (!mm.matches()) continue;
                pathKnown = true;
                if (r.method.equals(ex.getRequestMethod())) { found = r; m = mm; break; }
            }
            if (found == null) throw new ApiError(pathKnown ? 405 : 404, "Нет такого метода: " + ex.getRequestMethod() + " /" + path);
            Object result;
            synchronized (this) {
                Session session = found.auth ? session(ex.getRequestHeaders().getFirst("Authorization")) : null;
                result = found.handler.apply(new Req(ex.getRequestMethod(), m, query(ex.getRequestURI().getRawQuery()), body, session));
            }
            json = result == null ? "{}" : GSON.toJson(result);
        } catch (ApiError e) {
            code = e.code;
            json = message(e.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            code = 400;
            json = message("Некорректный запрос: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            json = message("Внутренняя ошибка: " + e);
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        sendJson(ex, code, json);
    }

    /** Answers [ex] with [code] and the JSON text [json]. */
    static void sendJson(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static String message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return GSON.toJson(o);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int intParam(Req r, String name, int def, int max) {
        String v = r.query.get(name);
        if (v == null || v.isEmpty()) return def;
        int n;
        try { n = Integer.parseInt(v); } catch (NumberFormatException e) { throw new ApiError(400, "Параметр " + name + " должен быть числом"); }
        if (n < 0 || n > max) throw new ApiError(400, "Параметр " + name + " вне допустимых пределов");
        return n;
    }

    private static JsonObject json(Req r) {
        if (r.body.isBlank()) throw new ApiError(400, "Пустое тело запроса");
        JsonElement e = JsonParser.parseString(r.body);
        if (!e.isJsonObject()) throw new ApiError(400, "Ожидался JSON-объект");
        return e.getAsJsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static <T> List<T> page(List<T> all, int offset, int limit) {
        return all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
    }

    private ZonedDateTime now() { return ZonedDateTime.now(zone); }

    // ------------------------------------------------------------------ auth

    private static String normalize(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        if (d.length() == 11 && d.startsWith("8")) d = "7" + d.substring(1);
        if (d.length() == 10) d = "7" + d;
        return d;
    }

    private Picker pickerByPhone(String phone) {
        String n = normalize(phone);
        return seed.pickers.stream().filter(p -> normalize(p.phone).equals(n)).findFirst().orElse(null);
    }

    private Picker picker(Req r) { return pickerByPhone(r.session.phone); }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private Object verify(Req r) {
        String phone = str(json(r), "phone");
        if (phone == null || normalize(phone).length() < 11) throw new ApiError(400, "Укажите номер телефона");
        Picker p = pickerByPhone(phone);
        if (p == null) throw new ApiError(404, "Сборщик с номером " + phone + " не найден");
        String code = String.format("%06d", random.nextInt(1_000_000));
        String fingerprint = token();
        pending.values().removeIf(c -> c.phone.equals(p.phone));
        pending.put(fingerprint, new PendingCode(p.phone, code, System.currentTimeMillis() + 300_000, new int[]{3}));
        lastCodes.put(normalize(p.phone), code);
        System.out.println("SMS code for " + p.phone + ": " + code);
        return obj("fingerprint", fingerprint);
    }

    private Object attempt(Req r) {
        JsonObject b = json(r);
        String code = str(b, "code"), fingerprint = str(b, "fingerprint");
        PendingCode c = fingerprint == null ? null : pending.get(fingerprint);
        if (c == null || c.expiresAt < System.currentTimeMillis()) {
            if (c != null) pending.remove(fingerprint);
            throw new ApiError(400, "Код устарел, запросите новый");
        }
        if (!c.code.equals(code)) {
            if (--c.attemptsLeft[0] <= 0) {
                pending.remove(fingerprint);
                throw new ApiError(429, "Слишком много попыток, запросите новый код");
            }
            throw new ApiError(400, "Неверный код, осталось попыток: " + c.attemptsLeft[0]);
        }
        pending.remove(fingerprint);
        Session s = new Session();
        s.phone = c.phone;
        s.userId = pickerByPhone(c.phone).id;
        s.fingerprint = fingerprint;
        s.instanceId = str(b, "instanceId");
        issue(s);
        return obj("accessToken", s.access, "refreshToken", s.refresh, "expiresAt", s.expiresAt, "userId", s.userId);
    }

    private Object refresh(Req r) {
        JsonObject b = json(r);
        Session old = byRefresh.get(Objects.toString(str(b, "refreshToken"), ""));
        if (old == null || !old.fingerprint.equals(str(b, "fingerprint"))) throw new ApiError(401, "Недействительный токен обновления");
        byRefresh.remove(old.refresh);   // the old access token stays valid until it expires
        Session s = new Session();
        s.userId = old.userId; s.phone = old.phone; s.fingerprint = old.fingerprint; s.instanceId = old.instanceId;
        issue(s);
        return obj("accessToken", s.access, "refreshToken", s.refresh, "expiresAt", s.expiresAt);
    }

    private void issue(Session s) {
        s.access = token();
        s.refresh = token();
        s.expiresAt = System.currentTimeMillis() / 1000 + accessTtlSeconds;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
    }

    private Session session(String header) {
        if (header == null || !header.startsWith("Bearer ")) throw new ApiError(401, "Требуется авторизация");
        Session s = byAccess.get(header.substring(7).trim());
        if (s == null) throw new ApiError(401, "Недействительный токен доступа");
        if (s.expiresAt <= System.currentTimeMillis() / 1000) throw new ApiError(401, "Срок действия токена истёк");
        return s;
    }

    // ------------------------------------------------------------------ schedules

    private List<Shift> shiftsOf(Picker p) {
        ZonedDateTime now = now();
        return seed.shifts.stream().filter(s -> s.picker.equals(p.id) && s.end.isAfter(now))
                .sorted(Comparator.comparing(s -> s.start)).collect(Collectors.toList());
    }

    private Shift activeShift(Picker p) {
        return shiftsOf(p).stream().filter(s -> s.isActive).findFirst().orElse(null);
    }

    private List<StoreOut> storesOut(List<String> ids) {
        return ids.stream().map(stores::get).filter(Objects::nonNull).map(Store::out).collect(Collectors.toList());
    }

    private Object schedules(Req r) {
        return shiftsOf(picker(r)).stream().map(s -> obj("id", s.id, "start", Model.fmt(s.start), "end", Model.fmt(s.end),
                "stores", storesOut(s.stores))).collect(Collectors.toList());
    }

    private Object nextSchedule(Req r) {
        Picker p = picker(r);
        Shift s = activeShift(p);
        if (s == null) s = shiftsOf(p).stream().findFirst().orElseThrow(() -> new ApiError(404, "Ближайших смен нет"));
        return obj("id", s.id, "isActive", s.isActive, "start", Model.fmt(s.start), "end", Model.fmt(s.end),
                "activateAfter", Model.fmt(s.activateAfter), "activateRadius", s.activateRadius, "stores", storesOut(s.stores));
    }

    private Object activate(Req r) {
        Picker p = picker(r);
        Shift s = seed.shifts.stream().filter(x -> x.id.equals(r.p(1)) && x.picker.equals(p.id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "Смена " + r.p(1) + " не найдена"));
        ZonedDateTime now = now();
        if (!s.end.isAfter(now)) throw new ApiError(409, "Смена уже закончилась");
        if (s.isActive) return obj();
        if (now.isBefore(s.activateAfter))
            throw new ApiError(409, "Начать смену можно с " + DateTimeFormatter.ofPattern("dd.MM HH:mm").format(s.activateAfter));
        JsonObject b = json(r);
        double lat, lon;
        try {
            lat = Double.parseDouble(str(b, "latitude"));
            lon = Double.parseDouble(str(b, "longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            throw new ApiError(400, "Не удалось определить ваше местоположение");
        }
        double nearest = Double.MAX_VALUE;
        for (String id : s.stores) {
            Store st = stores.get(id);
            if (st != null && st.latitude != null && st.longitude != null)
                nearest = Math.min(nearest, distance(lat, lon, Double.parseDouble(st.latitude), Double.parseDouble(st.longitude)));
        }
        if (nearest > s.activateRadius)
            throw new ApiError(409, "Вы слишком далеко от магазина: " + Math.round(nearest) + " м, допустимо " + s.activateRadius + " м");
        seed.shifts.stream().filter(x -> x.picker.equals(p.id)).forEach(x -> x.isActive = false);
        s.isActive = true;
        return obj();
    }

    /** Haversine distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    // ------------------------------------------------------------------ orders

    private Position position(Product pr, int qty) {
        Position p = new Position();
        p.id = pr.id; p.name = pr.name; p.images = pr.images; p.weightPerUnit = pr.weightPerUnit;
        p.originalQuantity = new Qty(qty, pr.unit);
        p.quantity = new Qty(qty, pr.unit);
        p.price = pr.price;
        p.analogs = new ArrayList<>();
        p.barcodes = pr.barcodes == null ? List.of() : pr.barcodes;
        p.forceBarcode = pr.forceBarcode;
        p.category = categories.get(pr.category);
        p.hint = pr.hint;
        p.totalPrice = Model.lineTotal(p);
        return p;
    }

    private Product product(String id) {
        Product p = products.get(id);
        if (p == null) throw new IllegalStateException("seed: unknown product " + id);
        return p;
    }

    private Order order(SeedOrder s) {
        Order o = new Order();
        o.id = s.id; o.displayId = s.displayId; o.customer = s.customer; o.comment = s.comment; o.clientComment = s.clientComment;
        o.status = s.status; o.qrCode = s.qrCode; o.softchequeNumber = s.softchequeNumber;
        if (o.status.equals("canceled")) o.canceledAt = t0;   // a seeded cancellation counts as made at the server's start
        o.storeId = s.store; o.store = stores.get(s.store).out(); o.picker = s.picker;
        o.created = t0.minusMinutes(s.createdMinutesAgo);
        o.createdDateTime = Model.fmt(o.created);
        o.courierDateTime = Model.fmt(t0.plusMinutes(s.courierInMinutes));
        if (s.courier != null) {
            o.courier = new Courier();
            o.courier.name = s.courier.name; o.courier.phone = s.courier.phone; o.courier.status = s.courier.status;
            o.courier.arrivalTime = s.courier.arrivalInMinutes == null ? null : Model.fmt(t0.plusMinutes(s.courier.arrivalInMinutes));
        }
        o.replacementType = s.replacementType;
        o.hints = s.hints;   // absent when the order has none, as the app tells "no hints" (null) from a list
        o.isPickerCodeNeeded = s.isPickerCodeNeeded;
        o.callsDurationList = new ArrayList<>();
        for (SeedItem it : s.items) {
            Product original = product(it.product);
            Position p = position(original, it.qty);
            if (it.analogs != null) for (String a : it.analogs) p.analogs.add(position(product(a), analogQty(original, product(a), it.qty)));
            o.positions.add(p);
        }
        o.recompute();
        return o;
    }

    /** Store ids whose unassigned orders the picker may see: the active shift's stores, else the picker's store. */
    private Set<String> storesFor(Picker p) {
        Shift s = activeShift(p);
        return s != null ? Set.copyOf(s.stores) : Set.of(p.store);
    }

    private Order visibleOrder(Req r, String id) {
        Picker p = picker(r);
        Order o = orders.get(id);
        if (o == null || !(p.id.equals(o.picker) || (o.picker == null && storesFor(p).contains(o.storeId))))
            throw new ApiError(404, "Заказ " + id + " не найден");
        return o;
    }

    private Object listOrders(Req r) {
        Picker p = picker(r);
        Shift s = activeShift(p);
        if (s == null) {
            if (shiftsOf(p).isEmpty()) throw new ApiError(404, "Смена не найдена");
            throw new ApiError(403, "Смена не начата");
        }
        return orders.values().stream()
                .filter(o -> (o.picker == null && o.status.equals("created") && s.stores.contains(o.storeId))
                        || (p.id.equals(o.picker) && OPEN.contains(o.status))
                        || (p.id.equals(o.picker) && o.canceledAt != null && !o.canceledAt.isBefore(s.activateAfter)))
                .sorted(Comparator.comparing(o -> o.courierDateTime))
                .collect(Collectors.toList());
    }

    private Object history(Req r) {
        Picker p = picker(r);
        List<Order> all = orders.values().stream().filter(o -> p.id.equals(o.picker) && HISTORY.contains(o.status))
                .sorted(Comparator.comparing((Order o) -> o.created).reversed()).collect(Collectors.toList());
        return obj("totalCount", all.size(), "orders", page(all, intParam(r, "offset", 0, Integer.MAX_VALUE), intParam(r, "limit", 10, 100)));
    }

    private Object updateOrder(Req r) {
        Picker p = picker(r);
        Order o = visibleOrder(r, r.p(1));
        OrderReq q = GSON.fromJson(r.body, OrderReq.class);
        if (q == null || q.status == null) throw new ApiError(400, "Не указан статус заказа");
        String to = q.status.toLowerCase();
        if (!Model.STATUSES.contains(to)) throw new ApiError(400, "Неизвестный статус " + q.status);
        if (q.id != null && !q.id.equals(o.id)) throw new ApiError(400, "Идентификатор заказа не совпадает с адресом");
        if (o.status.equals("done") || o.status.equals("canceled"))
            throw new ApiError(409, "Заказ " + o.displayId + (o.status.equals("done") ? " уже выдан" : " отменён") + ", изменения невозможны");
        if (o.picker == null && !to.equals("accepted")) throw new ApiError(409, "Сначала примите заказ " + o.displayId);
        if (o.picker == null && activeShift(p) == null) throw new ApiError(403, "Смена не начата");
        if (!to.equals(o.status) && !Model.MOVES.get(o.status).contains(to))
            throw new ApiError(409, "Нельзя перевести заказ из статуса " + o.status + " в " + to);
        if (q.positions != null) o.positions = positions(o, q.positions);
        if (q.qrCode != null) o.qrCode = q.qrCode;
        if (q.softchequeNumber != null) o.softchequeNumber = q.softchequeNumber;
        if (q.pickerCode != null) o.pickerCode = q.pickerCode;
        if (q.callsDurationList != null) o.callsDurationList = new ArrayList<>(q.callsDurationList);
        o.picker = p.id;
        o.status = to;
        o.recompute();
        return o;
    }

    /** Takes the sent positions; catalogue data and prices come from the server, quantities and marks from the app. */
    private List<Position> positions(Order o, List<Position> sent) {
        Map<String, Position> known = new HashMap<>();
        for (Position p : o.positions) {
            known.put(p.id, p);
            if (p.analogs != null) for (Position a : p.analogs) known.putIfAbsent(a.id, a);
        }
        List<Position> result = new ArrayList<>();
        Set<String> seen = new java.util.HashSet<>();
        for (Position s : sent) {
            if (s.id == null || !seen.add(s.id)) throw new ApiError(400, "Позиция без идентификатора или повторяется: " + s.id);
            Position base = known.get(s.id);
            if (base == null && products.containsKey(s.id)) base = position(products.get(s.id), 0);
            if (base == null) throw new ApiError(400, "Неизвестный товар " + s.id);
            if (s.quantity == null || s.quantity.value < 0) throw new ApiError(400, "Некорректное количество товара " + base.name);
            if (s.deleteReason != null && s.deleteReason.code != null && !s.deleteReason.code.isEmpty()
                    && seed.deleteReasons.stream().noneMatch(d -> d.code.equals(s.deleteReason.code)))
                throw new ApiError(400, "Неизвестная причина удаления " + s.deleteReason.code);
            Position p = new Position();
            p.id = base.id; p.name = base.name; p.images = base.images; p.weightPerUnit = base.weightPerUnit;
            p.price = base.price; p.barcodes = base.barcodes; p.forceBarcode = base.forceBarcode;
            p.category = base.category; p.hint = base.hint;
            p.analogs = base.analogs == null ? new ArrayList<>() : base.analogs;
            boolean original = o.positions.contains(base);
            p.originalQuantity = original ? base.originalQuantity
                    : new Qty(s.originalQuantity != null ? s.originalQuantity.value : s.quantity.value, base.quantity.unit);
            p.quantity = new Qty(s.quantity.value, base.quantity.unit);
            p.scannedBarcode = s.scannedBarcode;
            p.deleteReason = s.deleteReason;
            result.add(p);
        }
        return result;
    }

    private Object checkBarcode(Req r) {
        Order o = visibleOrder(r, r.p(1));
        String code = r.p(2);
        Map<String, Position> found = new LinkedHashMap<>();
        for (Position p : o.positions) {
            if (p.barcodes != null && p.barcodes.contains(code)) found.putIfAbsent(p.id, p);
            if (p.analogs != null) for (Position a : p.analogs)
                if (a.barcodes != null && a.barcodes.contains(code)) found.putIfAbsent(a.id, a);
        }
        for (Product pr : products.values())
            if (pr.barcodes != null && pr.barcodes.contains(code)) found.putIfAbsent(pr.id, position(pr, defaultQty(pr)));
        if (found.isEmpty()) throw new ApiError(404, "Товар со штрихкодом " + code + " не найден");
        return obj("products", new ArrayList<>(found.values()));
    }

    private static int defaultQty(Product p) {
        return Model.GRAMS.equals(p.unit) ? (p.weightPerUnit != null ? p.weightPerUnit : 1000) : 1;
    }

    /** An analog's quantity in its own unit: grams to pieces by the original's unit weight (rounded up), pieces to grams by the analog's. */
    private static int analogQty(Product original, Product analog, int qty) {
        if (Objects.equals(original.unit, analog.unit)) return qty;
        return Model.GRAMS.equals(original.unit) ? (qty + defaultQty(original) - 1) / defaultQty(original) : qty * defaultQty(analog);
    }

    private Object search(Req r) {
        String text = r.query.getOrDefault("query", "").trim().toLowerCase();
        if (text.isEmpty()) throw new ApiError(400, "Введите название или штрихкод");
        String orderId = r.query.get("orderId");
        if (orderId != null && !orderId.isEmpty()) visibleOrder(r, orderId);
        List<Position> all = products.values().stream()
                .filter(p -> p.name.toLowerCase().contains(text)
                        || (p.barcodes != null && p.barcodes.stream().anyMatch(b -> b.startsWith(text))))
                .map(p -> position(p, defaultQty(p))).collect(Collectors.toList());
        return obj("products", page(all, intParam(r, "offset", 0, Integer.MAX_VALUE), intParam(r, "limit", 20, 100)),
                "totalCount", all.size());
    }

    // ------------------------------------------------------------------ payments, profile, settings

    private List<Report> reportsOf(Picker p) {
        return seed.reports.stream().filter(x -> x.picker.equals(p.id))
                .sorted(Comparator.comparingInt(x -> x.daysAgo)).collect(Collectors.toList());
    }

    private LocalDate reportDate(Report x) { return t0.toLocalDate().minusDays(x.daysAgo); }

    private Object reports(Req r) {
        List<Object> all = reportsOf(picker(r)).stream().map(x -> obj("id", x.id, "date", Model.fmt(reportDate(x))))
                .collect(Collectors.toList());
        return page(all, intParam(r, "offset", 0, Integer.MAX_VALUE), intParam(r, "limit", 10, 100));
    }

    private Object report(Req r) {
        Report x = reportsOf(picker(r)).stream().filter(y -> String.valueOf(y.id).equals(r.p(1))).findFirst()
                .orElseThrow(() -> new ApiError(404, "Отчёт " + r.p(1) + " не найден"));
        BigDecimal sum = x.lines.stream().map(l -> l.amount).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2);
        List<Object> data = x.lines.stream().map(l -> obj("key", l.key, "value", l.amount.setScale(2).toPlainString() + " ₽"))
                .collect(Collectors.toList());
        return obj("amount", sum, "date", Model.fmt(reportDate(x)), "data", data);
    }

    private Object profile(Req r) {
        Picker p = picker(r);
        Store s = stores.get(p.store);
        return obj("name", p.name, "phone", p.phone, "store", s == null ? null : s.out(), "promptsState", p.promptsState);
    }

    private Object prompts(Req r) {
        Picker p = picker(r);
        boolean on = r.p(1).equals("on");
        if (!on && p.promptsState.equals("can_not_be_disabled")) throw new ApiError(409, "Подсказки нельзя отключить");
        if (on && p.promptsState.equals("disabled")) p.promptsState = "can_be_disabled";
        if (!on) p.promptsState = "disabled";
        return obj();
    }

    private Object settings(Req r) {
        Picker p = picker(r);
        Store s = stores.get(p.store);
        Map<String, Object> block = obj("isBlocked", false);
        if (s != null && s.blockedForMinutes != null) {
            ZonedDateTime until = t0.plusMinutes(s.blockedForMinutes);
            block = obj("isBlocked", now().isBefore(until), "blockedUntil", Model.fmt(until));
        }
        Settings g = seed.settings;
        return obj("logisticsType", p.logisticsType != null ? p.logisticsType : g.logisticsType, "callCenterUrl", g.callCenterUrl, "storeBlockInfo", block,
                "pickerAssignmentType", p.assignmentType, "isEnteringAsOtherUser", p.isEnteringAsOtherUser,
                "instructionUrl", g.instructionUrl);
    }
}
