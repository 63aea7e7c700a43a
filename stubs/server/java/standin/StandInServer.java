// Stand-in for the app's backend (stubs/server), used by the tests and the start command: HTTP server and routes.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A small working replacement of the app's backend: every endpoint of the app's ApiInterface under
 * /api-mobile/v2/, with in-memory state seeded from stubs/server/seed.json (or the file named by the
 * system property "standin.seed"). Answers use the envelope {status, data, errors, extras}, status
 * "success" or "error" (the password reset answers "ok"). "Authorization: Bearer &lt;token&gt;" names
 * the user; a Basic header (or none) is a guest. The payment page is a billing stand-in: it answers
 * unpaid unless {@link #setPaymentsSucceed(boolean)} was called with true.
 */
public final class StandInServer {
    static final String PREFIX = "/api-mobile/v2";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Catalog catalog;
    private final Shop shop;
    private final Object lock = new Object();
    private final Map<String, byte[]> images = new HashMap<>();

    private StandInServer(HttpServer http, JsonObject seed) {
        this.http = http;
        this.catalog = new Catalog(seed);
        this.shop = new Shop(catalog);
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one). */
    public static StandInServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            String seedPath = System.getProperty("standin.seed", "stubs/server/seed.json");
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(seedPath), StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StandInServer s = new StandInServer(http, seed);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            pool.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Billing stand-in: whether the payment page and PayFort calls succeed (false by default: unpaid). */
    public void setPaymentsSucceed(boolean succeed) {
        shop.paymentsSucceed = succeed;
    }

    /**
     * Sign-in service stand-in: Facebook can't be asked here, so a test says whom an access token
     * belongs to; account/facebook/ refuses any other token.
     */
    public void setFacebookAccount(String accessToken, String email, String firstName) {
        synchronized (lock) {
            shop.facebookAccounts.put(accessToken, Js.obj("email", email, "first_name", firstName));
        }
    }

    /** The push tokens registered (account/add_device/) for the user with this e-mail. */
    public List<String> devicesOf(String email) {
        synchronized (lock) {
            Shop.User u = shop.byEmail(email);
            return u == null ? new ArrayList<>() : new ArrayList<>(u.devices);
        }
    }

    /** Start command: port from args[0] (default 8080); runs until killed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        System.out.flush();
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    // ------------------------------------------------------------------ plumbing

    /** One answer: status code, body and headers. */
    static final class Resp {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();

        static Resp json(int code, JsonElement e) {
            Resp r = new Resp();
            r.code = code;
            r.body = GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Resp bytes(String type, byte[] body) {
            Resp r = new Resp();
            r.type = type;
            r.body = body;
            return r;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp r;
        try {
            Ctx c = read(ex);
            synchronized (lock) {
                r = route(c, ex.getRequestURI().getRawPath());
            }
        } catch (Shop.Fail f) {
            r = error(f.code, f.getMessage());
        } catch (BadRequest b) {
            r = error(400, b.getMessage());
        } catch (RuntimeException e) {
            r = error(500, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        for (Map.Entry<String, String> h : r.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(r.code, head || r.body.length == 0 ? -1 : r.body.length);
        if (!head && r.body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(r.body);
            }
        }
        ex.close();
    }

    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;
        BadRequest(String m) {
            super(m);
        }
    }

    private Ctx read(HttpExchange ex) throws IOException {
        Ctx c = new Ctx();
        c.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        c.host = ex.getRequestHeaders().getFirst("Host");
        parseQuery(ex.getRequestURI().getRawQuery(), c.query);
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (raw.length > 0) {
            if (type.startsWith("multipart/")) {
                c.parts = Multipart.parse(raw, ex.getRequestHeaders().getFirst("Content-Type"));
            } else if (type.contains("x-www-form-urlencoded")) {
                parseQuery(new String(raw, StandardCharsets.UTF_8), c.form);
            } else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    try {
                        JsonElement e = JsonParser.parseString(text);
                        if (e.isJsonObject()) {
                            c.body = e.getAsJsonObject();
                        } else if (e.isJsonArray()) {
                            c.body = Js.obj("items", e);
                        }
                    } catch (RuntimeException e) {
                        throw new BadRequest("The request body is not valid JSON.");
                    }
                }
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            String token = auth.substring(7).trim();
            if (!token.isEmpty()) {
                synchronized (lock) {
                    c.user = shop.byToken(token);
                }
                c.token = token;
                c.badToken = c.user == null;
            }
        }
        synchronized (lock) {
            catalog.resolve(c);
        }
        return c;
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Resp ok(Ctx c, JsonElement data) {
        JsonObject o = Js.obj("status", "success", "data", data, "extras", catalog.extras(c));
        return Resp.json(200, o);
    }

    private static Resp error(int code, String message) {
        return Resp.json(code, Js.obj("status", "error", "errors", Js.arr(message), "message", message));
    }

    private static Shop.User needUser(Ctx c) {
        if (c.user == null) {
            throw new Shop.Fail(401, c.badToken ? "Your session has expired; please sign in again." : "Unauthenticated.");
        }
        return c.user;
    }

    private static int idArg(String s) {
        Integer i = Js.parseInt(s);
        if (i == null) {
            throw new Shop.Fail(404, "Not found.");
        }
        return i;
    }

    /** A form field, or the same key in a JSON body. */
    private static String field(Ctx c, String key) {
        String v = c.form.get(key);
        return v != null ? v : Js.str(c.body, key, c.q(key));
    }

    // ------------------------------------------------------------------ routes

    private Resp route(Ctx c, String rawPath) {
        String path = URLDecoder.decode(rawPath == null ? "/" : rawPath, StandardCharsets.UTF_8);
        if (path.startsWith("/media/")) {
            return media(path.substring(7));
        }
        if (path.startsWith("/FortAPI/paymentApi")) {
            return fortApi(c);
        }
        if (!path.startsWith(PREFIX + "/") && !path.equals(PREFIX)) {
            if (path.equals("/") || path.isEmpty()) {
                return Resp.bytes("text/plain; charset=utf-8", ("Stand-in backend. API under " + PREFIX + "/\n").getBytes(StandardCharsets.UTF_8));
            }
            return error(404, "Not found.");
        }
        String p = path.substring(PREFIX.length()).replaceAll("^/+|/+$", "");
        c.path = p;
        c.seg = p.isEmpty() ? new String[0] : p.split("/+");
        String m = c.method;
        String[] s = c.seg;
        String head = s.length > 0 ? s[0] : "";
        switch (head) {
            case "home":
                return home(c);
            case "search":
                return ok(c, catalog.search(c));
            case "autocomplete":
                return ok(c, Js.obj("results", catalog.autocomplete(c.q("q")), "query", c.q("q")));
            case "product":
                return product(c, m, s);
            case "account":
                return account(c, m, s);
            case "user":
                return user(c, m, s);
            case "cart":
                return cart(c, m, s);
            case "stores": {
                JsonArray out = new JsonArray();
                for (JsonObject st : catalog.stores.values()) {
                    out.add(catalog.storeJson(st));
                }
                return ok(c, Js.obj("stores", out));
            }
            case "currencies": {
                JsonArray out = new JsonArray();
                for (JsonObject cur : catalog.currencies.values()) {
                    out.add(catalog.currencyJson(cur));
                }
                return ok(c, Js.obj("currencies", out));
            }
            case "countries": {
                JsonArray out = new JsonArray();
                for (JsonObject co : catalog.countries.values()) {
                    out.add(catalog.countryJson(co, c));
                }
                return ok(c, Js.obj("countries", out));
            }
            case "sites": {
                JsonArray out = new JsonArray();
                for (JsonObject site : Js.objects(Js.arrOf(catalog.seed, "sites"))) {
                    JsonObject copy = site.deepCopy();
                    copy.addProperty("icon", c.url(Js.str(site, "icon", "")));
                    copy.addProperty("selected", Js.str(site, "country_code", "").equals(c.countryCode()));
                    out.add(copy);
                }
                return ok(c, Js.obj("sites", out));
            }
            case "cities": {
                Integer page = Js.parseInt(c.q("page"));
                Integer per = Js.parseInt(c.q("per_page"));
                String cc = c.q("country_code") == null ? c.countryCode() : c.q("country_code");
                return ok(c, catalog.citiesPage(cc, c.q("query"), page == null ? 1 : page, per == null || per < 1 ? 10 : per));
            }
            case "areas":
                return ok(c, Js.obj("areas", catalog.areas(c.q("country_code") == null ? c.countryCode() : c.q("country_code"), c.q("city"))));
            case "coupon":
                if (s.length > 1 && s[1].equals("validate")) {
                    return ok(c, shop.validateCoupon(c.q("code") != null ? c.q("code") : Js.str(c.body, "code", null)));
                }
                break;
            case "payment_options":
                return ok(c, shop.paymentOptions(c));
            case "checkout":
                return checkout(c, m, s);
            case "payfort":
                if (s.length > 1 && s[1].equals("sdk-token")) {
                    if (!shop.paymentsSucceed) {
                        throw new Shop.Fail("The payment service is not available.");
                    }
                    return ok(c, Js.obj("sdk_token", shop.hex(16)));
                }
                break;
            default:
                break;
        }
        return error(404, "Not found.");
    }

    private Resp home(Ctx c) {
        JsonArray notes = new JsonArray();
        for (JsonObject n : Js.objects(Js.arrOf(catalog.seed, "notifications"))) {
            notes.add(Js.obj("id", Js.intv(n, "id", 0), "title", Js.str(n, "title", ""), "message", Js.str(n, "message", "")));
        }
        JsonObject data = Js.obj("page_layout", catalog.sections(Js.arrOf(catalog.seed, "home"), c), "menu", catalog.menu(),
                "notifications", notes, "latest_android_app_version", Js.intv(catalog.seed, "latest_android_app_version", 1));
        return ok(c, data);
    }

    private Resp product(Ctx c, String m, String[] s) {
        if (s.length == 2 && s[1].equals("stock-notify")) {
            String msg = shop.stockNotify(c);
            return ok(c, Js.obj("message", msg));
        }
        if (s.length < 2) {
            return error(404, "Not found.");
        }
        JsonObject p = catalog.products.get(idArg(s[1]));
        if (p == null) {
            throw new Shop.Fail(404, "This product does not exist.");
        }
        int id = Js.intv(p, "id", 0);
        if (s.length == 2) {
            Integer offer = Js.parseInt(c.q("product_offer_id"));
            return ok(c, Js.obj("product", catalog.product(p, c, true, offer != null && offer > 0 ? offer : null)));
        }
        if (s[2].equals("reviews")) {
            JsonArray reviews = catalog.reviewsOf(id, c);
            return ok(c, Js.obj("reviews", reviews, "average_rating", catalog.averageRating(id), "rating_count", reviews.size(),
                    "info", Js.obj("total_count", reviews.size())));
        }
        if (s[2].equals("offers")) {
            return ok(c, Js.obj("product", catalog.productWithOffers(p, c)));
        }
        return error(404, "Not found.");
    }

    private Resp account(Ctx c, String m, String[] s) {
        String what = s.length > 1 ? s[1] : "";
        switch (what) {
            case "login": {
                JsonObject tok = shop.login(c.body, c);
                JsonObject o = tok.deepCopy();
                o.addProperty("status", "success");
                o.add("data", tok);
                return Resp.json(200, o);
            }
            case "register":
                return ok(c, shop.register(c.body, c));
            case "facebook":
                return ok(c, shop.facebookLogin(field(c, "access_token")));
            case "password-reset": {
                try {
                    String msg = shop.resetPassword(field(c, "email"));
                    return Resp.json(200, Js.obj("status", "ok", "msg", msg));
                } catch (Shop.Fail f) {
                    return Resp.json(200, Js.obj("status", "error", "errors", Js.arr(f.getMessage()), "msg", f.getMessage()));
                }
            }
            case "logout":
                needUser(c);
                shop.logout(c);
                return Resp.json(200, Js.obj("status", "success", "data", Js.obj("message", "You have been signed out.")));
            case "add_device":
                shop.addDevice(c);
                return Resp.json(200, Js.obj("status", "success", "data", Js.obj("message", "The device was registered.")));
            default:
                return error(404, "Not found.");
        }
    }

    private Resp user(Ctx c, String m, String[] s) {
        Shop.User u = needUser(c);
        String what = s.length > 1 ? s[1] : "";
        switch (what) {
            case "":
                return ok(c, Js.obj("user", shop.userJson(u)));
            case "payment-options":
                if (m.equals("DELETE")) {
                    shop.deleteCard(u, c.q("option_id"));
                    return Resp.json(200, Js.obj("status", "success", "data", Js.obj("message", "The card was deleted.")));
                }
                return Resp.json(200, Js.obj("status", "success", "data", shop.cards(u)));
            case "wishlist":
                if (m.equals("POST")) {
                    shop.addToWishlist(u, Js.parseInt(field(c, "product_id")));
                } else if (m.equals("DELETE")) {
                    shop.removeFromWishlist(u, Js.parseInt(field(c, "product_id")));
                }
                return ok(c, shop.wishlist(u, c));
            case "orders":
                if (s.length == 2) {
                    if (m.equals("POST")) {
                        Shop.Order o = shop.placeOrder(c);
                        return ok(c, Js.obj("status", "success", "order", shop.orderJson(o, c)));
                    }
                    Integer page = Js.parseInt(c.q("page"));
                    return ok(c, shop.ordersPage(u, page == null ? 1 : page, c));
                }
                Shop.Order o = shop.orderOf(u, idArg(s[2]));
                if (s.length > 3 && s[3].equals("invoice")) {
                    Resp r = Resp.bytes("text/plain; charset=utf-8", shop.invoice(o, c).getBytes(StandardCharsets.UTF_8));
                    r.headers.put("Content-Disposition", "attachment; filename=\"invoice-" + o.id + ".txt\"");
                    return r;
                }
                return ok(c, Js.obj("order", shop.orderJson(o, c)));
            case "addresses":
                if (s.length == 2) {
                    if (m.equals("POST")) {
                        return ok(c, shop.addAddress(u, c.body));
                    }
                    return ok(c, Js.obj("addresses", shop.addresses(u)));
                }
                int id = idArg(s[2]);
                if (s.length > 3 && s[3].equals("make-primary")) {
                    return ok(c, shop.makePrimary(u, id));
                }
                if (m.equals("DELETE")) {
                    return ok(c, shop.deleteAddress(u, id));
                }
                if (m.equals("PUT") || m.equals("POST")) {
                    return ok(c, shop.editAddress(u, id, c.body));
                }
                JsonObject a = u.address(id);
                if (a == null) {
                    throw new Shop.Fail(404, "Address not found.");
                }
                return ok(c, Js.obj("address", shop.addressJson(a, u)));
            case "review":
                if (s.length > 3 && s[3].equals("images")) {
                    Ctx.Part part = c.parts.get("file");
                    if (part == null && !c.parts.isEmpty()) {
                        part = c.parts.values().iterator().next();
                    }
                    String ref = shop.upload(part);
                    return ok(c, Js.obj("message", ref, "url", c.url("/media/" + ref)));
                }
                return ok(c, Js.obj("message", shop.writeReview(u, c.body)));
            case "checkout":
                if (s.length > 2 && s[2].equals("get-shipping-options")) {
                    return ok(c, shop.shippingOptions(c));
                }
                break;
            default:
                break;
        }
        return error(404, "Not found.");
    }

    private Resp cart(Ctx c, String m, String[] s) {
        String what = s.length > 1 ? s[1] : "";
        switch (what) {
            case "": {
                Shop.User u = needUser(c);
                if (m.equals("POST")) {
                    shop.addToCart(u, c.body, c);
                } else if (m.equals("PUT")) {
                    shop.updateCart(u, c.body);
                } else if (m.equals("DELETE")) {
                    shop.removeFromCart(u, Js.parseInt(field(c, "product_id")));
                }
                return ok(c, shop.cartJson(u.cart, c, u.id));
            }
            case "guest":
                return ok(c, shop.cartJson(shop.guestLines(Js.arrOf(c.body, "cart_items"), c), c, null));
            case "load_products":
                return Resp.json(200, shop.loadProducts(c.q("product_ids"), c));
            case "orders": {
                c.user = null;
                Shop.Order o = shop.placeOrder(c);
                return ok(c, Js.obj("status", "success", "order", shop.orderJson(o, c)));
            }
            case "checkout-summary":
                c.user = null;
                return ok(c, shop.summary(c));
            case "user":
                if (s.length > 2 && s[2].equals("checkout-summary")) {
                    needUser(c);
                    return ok(c, shop.summary(c));
                }
                break;
            default:
                break;
        }
        return error(404, "Not found.");
    }

    private Resp checkout(Ctx c, String m, String[] s) {
        String what = s.length > 1 ? s[1] : "";
        switch (what) {
            case "get-shipping-options":
                c.user = null;
                return ok(c, shop.shippingOptions(c));
            case "notify-payfort-transaction": {
                Integer id = Js.parseInt(Js.str(c.body, "merchant_reference", null));
                Shop.Order o = id == null ? null : shop.orders.get(id);
                if (o == null) {
                    throw new Shop.Fail(404, "Order not found.");
                }
                if (!shop.settlePayment(id, shop.paymentsSucceed)) {
                    throw new Shop.Fail("The payment was not completed.");
                }
                return ok(c, Js.obj("order", shop.orderJson(o, c)));
            }
            case "payment": {
                if (s.length > 2) {
                    boolean done = s[2].equals("checkout-done");
                    String title = done ? "Payment received" : "Payment failed";
                    String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                            + "</title></head><body><h1>" + title + "</h1><p>Order " + escape(c.q("merchant_reference")) + "</p></body></html>";
                    return Resp.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
                return paymentPage(c);
            }
            default:
                return error(404, "Not found.");
        }
    }

    /** GET checkout/payment/?merchant_reference=ORDER_ID&user_hash=...: settles the order and redirects to checkout-done/ or checkout-fail/. */
    private Resp paymentPage(Ctx c) {
        Integer id = Js.parseInt(c.q("merchant_reference"));
        Shop.Order o = id == null ? null : shop.orders.get(id);
        boolean paid = false;
        if (o != null) {
            Shop.User owner = o.userId == null ? null : shop.users.get(o.userId);
            String hash = c.q("user_hash");
            boolean sameUser = owner == null || hash == null || hash.equals(owner.userHash);
            paid = shop.settlePayment(id, shop.paymentsSucceed && sameUser);
        }
        Resp r = new Resp();
        r.code = 302;
        r.type = "text/html; charset=utf-8";
        String ref = URLEncoder.encode(c.q("merchant_reference") == null ? "" : c.q("merchant_reference"), StandardCharsets.UTF_8);
        r.headers.put("Location", c.base() + PREFIX + "/checkout/payment/" + (paid ? "checkout-done/" : "checkout-fail/") + "?merchant_reference=" + ref);
        return r;
    }

    /** The payment gateway's token call (billing stand-in): declined unless payments are set to succeed. */
    private Resp fortApi(Ctx c) {
        // The request fields are echoed back unchecked, and the answer depends only on the
        // paymentsSucceed switch, whereas PayFort itself checks the request's signature and
        // merchant details before it answers.
        JsonObject o = c.body.deepCopy();
        boolean ok = shop.paymentsSucceed;
        o.addProperty("status", ok ? "22" : "00");
        o.addProperty("response_code", ok ? "22000" : "00016");
        o.addProperty("response_message", ok ? "Success" : "Transaction declined");
        if (ok) {
            o.addProperty("sdk_token", shop.hex(16));
        }
        return Resp.json(200, o);
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ images

    /** Uploaded review images as sent; any other image path gets a generated placeholder PNG. */
    private Resp media(String path) {
        byte[] up = shop.uploads.get(path);
        if (up != null) {
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".webp") ? "image/webp" : "image/jpeg";
            return Resp.bytes(type, up);
        }
        byte[] png = images.computeIfAbsent(path, StandInServer::placeholder);
        return Resp.bytes("image/png", png);
    }

    static byte[] placeholder(String path) {
        int h = path.hashCode();
        Color bg = Color.getHSBColor((h & 0xff) / 255f, 0.35f, 0.92f);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, 240, 240);
        g.setColor(bg.darker());
        g.fillRoundRect(60, 60, 120, 120, 24, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ multipart

    /** Just enough multipart/form-data reading for the review image upload. */
    static final class Multipart {
        static Map<String, Ctx.Part> parse(byte[] body, String contentType) {
            Map<String, Ctx.Part> parts = new LinkedHashMap<>();
            String boundary = null;
            for (String piece : contentType.split(";")) {
                piece = piece.trim();
                if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = piece.substring(9).replace("\"", "");
                }
            }
            if (boundary == null) {
                throw new BadRequest("The multipart body has no boundary.");
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the boundary line
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(body, delim, headerEnd + 4);
                if (next < 0) {
                    break;
                }
                int dataEnd = next - 2; // CRLF before the next boundary
                byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
                String name = null, file = null, type = null;
                for (String line : headers.split("\r\n")) {
                    String low = line.toLowerCase(Locale.ROOT);
                    if (low.startsWith("content-disposition:")) {
                        name = attr(line, "name");
                        file = attr(line, "filename");
                    } else if (low.startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                if (name != null) {
                    parts.put(name, new Ctx.Part(name, file, type, data));
                }
                pos = next;
            }
            return parts;
        }

        private static String attr(String line, String key) {
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(key + "=")) {
                    return piece.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
