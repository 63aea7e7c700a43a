// Stand-in for the app's backend (stubs/server), used by the tests and the start command: accounts, carts, checkout and orders.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state: users and their tokens, addresses, saved cards, wishlists and carts; orders;
 * stock requests, devices, password-reset requests and uploaded review images. Methods return
 * JSON for the envelope's data, or throw {@link Fail} with the message for errors[].
 */
final class Shop {
    /** A refusal the app shows to the user: becomes {status:"error", errors:[message]}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(String message) {
            this(200, message);
        }

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class User {
        int id;
        String firstName = "";
        String lastName = "";
        String email;
        String password;
        String telephone = "";
        String userHash;
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final Set<Integer> wishlist = new LinkedHashSet<>();
        final List<Line> cart = new ArrayList<>();
        final Set<String> devices = new LinkedHashSet<>();

        JsonObject address(int id) {
            for (JsonObject a : addresses) {
                if (Js.intv(a, "id", 0) == id) {
                    return a;
                }
            }
            return null;
        }

        String name() {
            return (firstName + " " + lastName).trim();
        }
    }

    /** One cart or order line. Gift-card amounts are kept in the base currency. */
    static final class Line {
        int id;
        int productId;
        Integer offerId;
        int qty;
        Integer warrantyId;
        JsonObject params;
        Double giftAmount;
        String createdAt;
        String updatedAt;
        /** Set on order lines: the unit price and warranty amount paid, in the base currency. */
        double unitPaid;
        double warrantyPaid;

        Line copy() {
            Line l = new Line();
            l.id = id;
            l.productId = productId;
            l.offerId = offerId;
            l.qty = qty;
            l.warrantyId = warrantyId;
            l.params = params == null ? null : params.deepCopy();
            l.giftAmount = giftAmount;
            l.createdAt = createdAt;
            l.updatedAt = updatedAt;
            return l;
        }
    }

    static final class Order {
        int id;
        Integer userId;
        String createdAt;
        String state;
        String paymentMethod;
        String collection;
        String name = "";
        String email = "";
        String phone = "";
        JsonObject address;
        JsonObject store;
        JsonObject handler;
        final List<Line> lines = new ArrayList<>();
        final List<String> promoCodes = new ArrayList<>();
        double subTotal, delivery, processing, importFee, discount, vat, grand, paid;
        String courierName;
        String courierPhone;
        String trackNumber;
    }

    /** Checkout amounts in the base currency. */
    static final class Totals {
        double cart, delivery, processing, importFee, discount, vat, vatPct, grand;
        final List<String> codes = new ArrayList<>();
        JsonObject handler;
        boolean self;
    }

    static final String[] CARD_CODES = {"CREDIT CARD FULL", "CHECKOUT CREDIT CARD", "CONTACT PAY CREDIT CARD", "BITPAY"};
    static final String[] STEPS = {"Order placed", "Processing", "Shipped", "Delivered"};

    private final SecureRandom random = new SecureRandom();
    final Catalog cat;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<JsonObject> stockRequests = new ArrayList<>();
    final List<String> passwordResets = new ArrayList<>();
    final Set<String> guestDevices = new LinkedHashSet<>();
    /** Sign-in service stand-in: what Facebook would say an access token belongs to (email, first_name). */
    final Map<String, JsonObject> facebookAccounts = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    int nextUserId = 1, nextAddressId = 1, nextLineId = 1, nextOrderId = 5001, nextCardId = 1;
    volatile boolean paymentsSucceed;

    Shop(Catalog cat) {
        this.cat = cat;
        for (JsonObject u : Js.objects(Js.arrOf(cat.seed, "users"))) {
            User user = new User();
            user.id = Js.intv(u, "id", nextUserId);
            nextUserId = Math.max(nextUserId, user.id + 1);
            user.firstName = Js.str(u, "first_name", "");
            user.lastName = Js.str(u, "last_name", "");
            user.email = Js.str(u, "email", "").toLowerCase(Locale.ROOT);
            user.password = Js.str(u, "password", "");
            user.telephone = Js.str(u, "telephone", "");
            user.userHash = hex(16);
            for (JsonObject a : Js.objects(Js.arrOf(u, "addresses"))) {
                JsonObject copy = a.deepCopy();
                nextAddressId = Math.max(nextAddressId, Js.intv(a, "id", 0) + 1);
                user.addresses.add(copy);
            }
            for (JsonObject card : Js.objects(Js.arrOf(u, "cards"))) {
                user.cards.add(card.deepCopy());
                nextCardId++;
            }
            for (JsonElement e : Js.arrOf(u, "wishlist")) {
                user.wishlist.add(e.getAsInt());
            }
            users.put(user.id, user);
        }
        for (JsonObject o : Js.objects(Js.arrOf(cat.seed, "orders"))) {
            seedOrder(o);
        }
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ accounts

    User byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject issueToken(User u) {
        String token = hex(20);
        tokens.put(token, u.id);
        return Js.obj("access_token", token, "refresh_token", hex(20), "expires_in", 31536000, "token_type", "Bearer",
                "user_hash", u.userHash);
    }

    static boolean validEmail(String email) {
        return email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    JsonObject register(JsonObject b, Ctx c) {
        String email = Js.str(b, "email", "").trim();
        String password = Js.str(b, "password", "");
        String first = Js.str(b, "first_name", Js.str(b, "name", "")).trim();
        if (!validEmail(email)) {
            throw new Fail("Please enter a valid e-mail address.");
        }
        if (byEmail(email) != null) {
            throw new Fail("The email has already been taken.");
        }
        if (password.length() < 6) {
            throw new Fail("The password must be at least 6 characters.");
        }
        if (first.isEmpty()) {
            throw new Fail("Please enter your name.");
        }
        User u = new User();
        u.id = nextUserId++;
        int sp = first.indexOf(' ');
        u.firstName = sp > 0 ? first.substring(0, sp) : first;
        u.lastName = sp > 0 ? first.substring(sp + 1).trim() : Js.str(b, "last_name", "");
        u.email = email.toLowerCase(Locale.ROOT);
        u.password = password;
        u.userHash = hex(16);
        users.put(u.id, u);
        addGuestLines(u, b, c);
        return issueToken(u);
    }

    /** Adds the guest cart's lines (cart_items) that came with a register or login to the account's cart. */
    private void addGuestLines(User u, JsonObject b, Ctx c) {
        for (JsonObject item : Js.objects(Js.arrOf(b, "cart_items"))) {
            try {
                addToCart(u, item, c);
            } catch (Fail ignored) {
                // a guest line that can no longer be bought is dropped from the account's cart
            }
        }
    }

    JsonObject login(JsonObject b, Ctx c) {
        String email = Js.str(b, "email", Js.str(b, "username", ""));
        String password = Js.str(b, "password", "");
        User u = byEmail(email);
        if (u == null || !u.password.equals(password)) {
            throw new Fail("These credentials do not match our records.");
        }
        addGuestLines(u, b, c);
        return issueToken(u);
    }

    /** Signs in the Facebook account of the token, making its user on first use; unknown tokens are refused. */
    JsonObject facebookLogin(String accessToken) {
        // Facebook is never asked here: only tokens put into facebookAccounts sign in, whereas
        // Facebook itself would answer for any access token it has issued.
        JsonObject fb = accessToken == null ? null : facebookAccounts.get(accessToken);
        if (fb == null) {
            throw new Fail("Facebook could not confirm this sign-in.");
        }
        User u = byEmail(Js.str(fb, "email", null));
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.firstName = Js.str(fb, "first_name", "");
            u.email = Js.str(fb, "email", "").toLowerCase(Locale.ROOT);
            u.password = hex(16);
            u.userHash = hex(16);
            users.put(u.id, u);
        }
        return issueToken(u);
    }

    void logout(Ctx c) {
        tokens.remove(c.token);
        String device = c.q("device_id");
        if (device != null) {
            c.user.devices.remove(device);
        }
    }

    void addDevice(Ctx c) {
        String device = Js.str(c.body, "device_id", Js.str(c.body, "token", null));
        if (device == null || device.isEmpty()) {
            throw new Fail("The device id is required.");
        }
        if (c.user != null) {
            c.user.devices.add(device);
        } else {
            guestDevices.add(device);
        }
    }

    String resetPassword(String email) {
        User u = byEmail(email);
        if (u == null) {
            throw new Fail("We can't find a user with that e-mail address.");
        }
        passwordResets.add(u.email);
        return "We have e-mailed a password reset link to " + u.email + ".";
    }

    JsonObject userJson(User u) {
        int count = 0;
        for (Line l : u.cart) {
            count += l.qty;
        }
        String display = u.firstName + (u.lastName.isEmpty() ? "" : " " + u.lastName.charAt(0) + ".");
        return Js.obj("id", u.id, "first_name", u.firstName, "last_name", u.lastName, "name", u.name(),
                "display_name", display, "email", u.email, "telephone", u.telephone, "cart_items_count", count,
                "user_hash", u.userHash);
    }

    // ------------------------------------------------------------------ cart

    JsonObject productOf(Line l) {
        JsonObject p = cat.products.get(l.productId);
        if (p == null) {
            throw new Fail("This product is no longer available.");
        }
        return p;
    }

    JsonObject warrantyOf(JsonObject p, Integer id) {
        if (id == null) {
            return null;
        }
        for (JsonObject w : Js.objects(Js.arrOf(p, "warranty_options"))) {
            if (Js.intv(w, "id", -1) == id) {
                return w;
            }
        }
        return null;
    }

    /** The offer a line buys: its own offer when still listed, else the product's best offer. */
    JsonObject offerOf(Line l) {
        return cat.offerOf(productOf(l), l.offerId);
    }

    double unitPrice(Line l) {
        JsonObject p = productOf(l);
        if (Catalog.isGiftCard(p)) {
            return l.giftAmount != null ? l.giftAmount : Js.dbl(Js.objOf(p, "gift_card"), "default", 0);
        }
        JsonObject o = offerOf(l);
        return o == null ? 0 : Js.dbl(o, "price", 0);
    }

    double warrantyPrice(Line l) {
        return Js.dbl(warrantyOf(productOf(l), l.warrantyId), "price", 0);
    }

    double lineTotal(Line l) {
        return offerOf(l) == null ? 0 : (unitPrice(l) + warrantyPrice(l)) * l.qty;
    }

    /** Reads an AddToCartRequest / CartItem body into a line, checking product, offer, warranty and gift-card amount. */
    Line lineFrom(JsonObject b, Ctx c, boolean strict) {
        Integer pid = Js.integer(b, "product_id");
        JsonObject p = pid == null ? null : cat.products.get(pid);
        if (p == null) {
            throw new Fail("This product does not exist.");
        }
        Line l = new Line();
        l.productId = pid;
        l.qty = Js.intv(b, "quantity", 1);
        if (l.qty < 1) {
            throw new Fail("The quantity must be at least 1.");
        }
        Integer offerId = Js.integer(b, "product_offer_id");
        if (offerId != null && offerId > 0) {
            JsonObject o = cat.offers.get(offerId);
            if (o == null || Js.intv(o, "product_id", -1) != pid) {
                if (strict) {
                    throw new Fail("This offer is no longer available.");
                }
                offerId = null;
            }
        } else {
            offerId = null;
        }
        JsonObject offer = cat.offerOf(p, offerId);
        if (offer == null && strict) {
            throw new Fail("Sorry, this product is out of stock.");
        }
        l.offerId = offer == null ? null : Js.intv(offer, "id", 0);
        Integer wid = Js.integer(b, "extended_warranty_id");
        if (wid != null && wid > 0) {
            if (warrantyOf(p, wid) == null) {
                if (strict) {
                    throw new Fail("This warranty option is not available for the product.");
                }
            } else {
                l.warrantyId = wid;
            }
        }
        JsonObject params = Js.objOf(b, "params");
        if (Catalog.isGiftCard(p)) {
            JsonObject gc = Js.objOf(p, "gift_card");
            double amount = Js.dbl(gc, "default", 0);
            double min = Js.dbl(gc, "min", amount), max = Js.dbl(gc, "max", amount);
            if (params != null && Js.has(params, "gift_card_amount")) {
                // checked in the currency the app shows, so a rounded option like USD 13.61 still counts as AED 50
                double local = Js.dbl(params, "gift_card_amount", 0);
                if ((local < cat.conv(min, c) - 0.005 || local > cat.conv(max, c) + 0.005) && strict) {
                    throw new Fail("The gift card amount must be between " + cat.fmt(min, c) + " and " + cat.fmt(max, c) + ".");
                }
                amount = Math.max(min, Math.min(max, cat.toBase(local, c)));
            }
            l.giftAmount = Js.round2(amount);
            l.params = params == null ? new JsonObject() : params.deepCopy();
        }
        l.createdAt = l.updatedAt = Catalog.stamp(Catalog.now());
        return l;
    }

    void checkStock(Line l, int qty) {
        JsonObject o = offerOf(l);
        JsonObject p = productOf(l);
        if (o == null || !Catalog.inStock(o)) {
            throw new Fail("Sorry, " + Js.str(p, "title", "this product") + " is out of stock.");
        }
        int max = Js.intv(o, "max_order_quantity", -1);
        if (max > 0 && qty > max) {
            throw new Fail("You can order at most " + max + " of " + Js.str(p, "title", "this product") + ".");
        }
        if (!Js.bool(o, "allow_backorders", false) && qty > Js.intv(o, "available_qty", 0)) {
            throw new Fail("Only " + Js.intv(o, "available_qty", 0) + " of " + Js.str(p, "title", "this product") + " left in stock.");
        }
    }

    private static boolean sameLine(Line a, Line b) {
        return a.productId == b.productId && java.util.Objects.equals(a.offerId, b.offerId)
                && java.util.Objects.equals(a.warrantyId, b.warrantyId)
                && java.util.Objects.equals(a.params == null ? null : a.params.toString(), b.params == null ? null : b.params.toString());
    }

    void addToCart(User u, JsonObject b, Ctx c) {
        Line l = lineFrom(b, c, true);
        for (Line x : u.cart) {
            if (sameLine(x, l)) {
                checkStock(x, x.qty + l.qty);
                x.qty += l.qty;
                x.updatedAt = Catalog.stamp(Catalog.now());
                return;
            }
        }
        checkStock(l, l.qty);
        l.id = nextLineId++;
        u.cart.add(l);
    }

    void updateCart(User u, JsonObject b) {
        Integer pid = Js.integer(b, "product_id");
        Integer offerId = Js.integer(b, "product_offer_id");
        int qty = Js.intv(b, "quantity", 1);
        Line found = null;
        for (Line x : u.cart) {
            if (pid != null && x.productId == pid && (found == null || (offerId != null && offerId.equals(x.offerId)))) {
                found = x;
            }
        }
        if (found == null) {
            throw new Fail("This product is not in your cart.");
        }
        if (qty <= 0) {
            u.cart.remove(found);
            return;
        }
        checkStock(found, qty);
        found.qty = qty;
        found.updatedAt = Catalog.stamp(Catalog.now());
    }

    void removeFromCart(User u, Integer pid) {
        if (pid == null || !u.cart.removeIf(x -> x.productId == pid)) {
            throw new Fail("This product is not in your cart.");
        }
    }

    /** A guest's cart: the posted cart_items, priced the same way; unknown products are left out. */
    List<Line> guestLines(JsonArray items, Ctx c) {
        List<Line> out = new ArrayList<>();
        int i = 1;
        for (JsonObject item : Js.objects(items)) {
            try {
                Line l = lineFrom(item, c, false);
                l.id = i++;
                out.add(l);
            } catch (Fail ignored) {
                // unknown product or quantity below 1
            }
        }
        return out;
    }

    JsonObject itemJson(Line l, Ctx c, Integer userId) {
        JsonObject p = productOf(l);
        JsonObject offer = offerOf(l);
        JsonObject prod = cat.product(p, c, false, offer == null ? null : Js.intv(offer, "id", 0));
        if (prod.has("active_offer")) {
            prod.add("product_offer", prod.get("active_offer").deepCopy());
        }
        double unit = l.unitPaid > 0 ? l.unitPaid : unitPrice(l);
        double w = l.unitPaid > 0 ? l.warrantyPaid : warrantyPrice(l);
        JsonObject warranty = warrantyOf(p, l.warrantyId);
        JsonObject params = null;
        if (l.params != null) {
            params = l.params.deepCopy();
            if (l.giftAmount != null) {
                params.addProperty("gift_card_amount", cat.conv(l.giftAmount, c));
            }
        }
        return Js.obj("id", l.id, "user_id", userId, "product_id", l.productId, "quantity", l.qty,
                "product_offer_id", offer == null ? l.offerId : Integer.valueOf(Js.intv(offer, "id", 0)),
                "extended_warranty_id", l.warrantyId, "extended_warranty", warranty == null ? 0 : Js.intv(warranty, "years", 1),
                "ext_warranty_amount", cat.conv(w * l.qty, c), "ext_warranty_amount_formatted", cat.fmt(w * l.qty, c),
                "gift_wrap", 0, "gift_wrap_count", 0, "gift_wrap_amount", "0", "gift_wrap_amount_formatted", cat.fmt(0, c),
                "created_at", l.createdAt, "updated_at", l.updatedAt, "params", params,
                "price", cat.conv(unit, c), "price_formatted", cat.fmt(unit, c),
                "total", cat.conv((unit + w) * l.qty, c), "total_formatted", cat.fmt((unit + w) * l.qty, c), "product", prod);
    }

    double vatPct(String cc) {
        return Js.dbl(cat.countries.get(cc), "vat_percentage", 0);
    }

    /** The cart as the app's Cart model reads it (totals in the request's currency). */
    JsonObject cartJson(List<Line> lines, Ctx c, Integer userId) {
        JsonArray items = new JsonArray();
        double total = 0, saved = 0;
        int qty = 0;
        boolean onlyGift = !lines.isEmpty(), shipping = false;
        Set<Integer> inCart = new LinkedHashSet<>();
        for (Line l : lines) {
            items.add(itemJson(l, c, userId));
            JsonObject p = productOf(l);
            JsonObject o = offerOf(l);
            inCart.add(l.productId);
            qty += l.qty;
            total += lineTotal(l);
            if (o != null && !Catalog.isGiftCard(p)) {
                saved += Math.max(0, Js.dbl(o, "original_price", 0) - Js.dbl(o, "price", 0)) * l.qty;
            }
            onlyGift &= Catalog.isGiftCard(p);
            shipping |= Catalog.needsDelivery(p);
        }
        JsonArray recommended = new JsonArray();
        Set<Integer> recIds = new LinkedHashSet<>();
        for (Integer pid : inCart) {
            JsonObject p = cat.products.get(pid);
            for (String k : new String[]{"bought_together", "similar"}) {
                for (JsonElement e : Js.arrOf(p, k)) {
                    Integer id = Js.toInt(e);
                    if (id != null && !inCart.contains(id) && cat.products.containsKey(id) && cat.bestOffer(cat.products.get(id)) != null) {
                        recIds.add(id);
                    }
                }
            }
        }
        recIds.stream().limit(6).forEach(id -> recommended.add(cat.product(cat.products.get(id), c, false, null)));
        double pct = vatPct(c.countryCode());
        double vat = total * pct / (100 + pct);
        return Js.obj("items", items, "total_qty", qty, "total_price", cat.conv(total, c), "total_price_formatted", cat.fmt(total, c),
                "applied_coupons", new JsonArray(), "coupon_reduction", 0, "coupon_reduction_formatted", cat.fmt(0, c),
                "total_saved", cat.conv(saved, c), "total_saved_formatted", cat.fmt(saved, c),
                "have_only_gift_cards", onlyGift, "requires_shipping", shipping,
                "vat", cat.conv(vat, c), "vat_formatted", cat.fmt(vat, c),
                "grand_total", cat.conv(total, c), "grand_total_formatted", cat.fmt(total, c),
                "recommended_products", recommended);
    }

    /** cart/load_products/?product_ids=1,2: the products and what goes with them. */
    JsonObject loadProducts(String ids, Ctx c) {
        JsonArray products = new JsonArray();
        List<Line> lines = new ArrayList<>();
        for (Integer id : Js.intList(ids == null ? "" : ids.replace(';', ',').replace('|', ','))) {
            JsonObject p = cat.products.get(id);
            if (p != null) {
                products.add(cat.product(p, c, false, null));
                Line l = new Line();
                l.productId = id;
                l.qty = 1;
                lines.add(l);
            }
        }
        JsonObject cart = cartJson(lines, c, null);
        return Js.obj("products", products, "recommended_products", cart.get("recommended_products"));
    }

    // ------------------------------------------------------------------ checkout

    List<Line> linesFor(Ctx c, JsonObject body) {
        if (c.user != null) {
            return c.user.cart;
        }
        return guestLines(Js.arrOf(body, "cart_items"), c);
    }

    String deliveryFormatted(double aed, Ctx c) {
        return aed <= 0.0001 ? "Free" : cat.fmt(aed, c);
    }

    JsonObject handlerOf(String cc, Integer id) {
        List<JsonObject> hs = cat.shippingHandlers(cc);
        for (JsonObject h : hs) {
            if (id != null && Js.intv(h, "id", -1) == id) {
                return h;
            }
        }
        return hs.isEmpty() ? null : hs.get(0);
    }

    static double handlerCharge(JsonObject h, double cartTotal, boolean shipping) {
        if (h == null || !shipping) {
            return 0;
        }
        double free = Js.dbl(h, "free_over", -1);
        return free >= 0 && cartTotal >= free ? 0 : Js.dbl(h, "charge", 0);
    }

    static boolean needShipping(List<Line> lines, Catalog cat) {
        for (Line l : lines) {
            JsonObject p = cat.products.get(l.productId);
            if (p != null && Catalog.needsDelivery(p)) {
                return true;
            }
        }
        return false;
    }

    /** user/checkout/get-shipping-options/ and checkout/get-shipping-options/: the handlers that deliver to country_code. */
    JsonObject shippingOptions(Ctx c) {
        String cc = Js.str(c.body, "country_code", c.countryCode()).toUpperCase(Locale.ROOT);
        if (!cat.countries.containsKey(cc)) {
            throw new Fail("Sorry, we don't deliver to this country.");
        }
        JsonArray bodyItems = Js.arrOf(c.body, "items");
        List<Line> lines = c.user != null ? c.user.cart : guestLines(bodyItems.size() > 0 ? bodyItems : Js.arrOf(c.body, "cart_items"), c);
        double total = 0;
        int processing = 0;
        for (Line l : lines) {
            total += lineTotal(l);
            JsonObject o = offerOf(l);
            processing = Math.max(processing, Js.intv(o, "processing_days", 1));
        }
        boolean shipping = lines.isEmpty() || needShipping(lines, cat);
        JsonArray out = new JsonArray();
        for (JsonObject h : cat.shippingHandlers(cc)) {
            double charge = handlerCharge(h, total, shipping);
            LocalDateTime eta = Catalog.cutoff().plusDays(processing + Js.intv(h, "days", 3));
            out.add(Js.obj("id", Js.intv(h, "id", 0), "name", Js.str(h, "name", ""), "shipping_charge", cat.conv(charge, c),
                    "shipping_charge_formatted", deliveryFormatted(charge, c),
                    "estimated_delivery_date", eta.toLocalDate().format(Catalog.ISO_DATE),
                    "estimated_delivery_date_formatted", eta.toLocalDate().format(Catalog.DAY_MONTH)));
        }
        return Js.obj("shipping_handlers", out, "country_code", cc);
    }

    JsonObject couponJson(JsonObject cp) {
        return Js.obj("code", Js.str(cp, "code", ""), "description", Js.str(cp, "description", ""),
                "discount_type", Js.str(cp, "discount_type", ""), "value", Js.dbl(cp, "value", 0));
    }

    JsonObject validateCoupon(String code) {
        JsonObject cp = cat.coupon(code);
        if (cp == null) {
            throw new Fail("The coupon code " + (code == null ? "" : code) + " is not valid.");
        }
        if (!Js.bool(cp, "active", true)) {
            throw new Fail("The coupon code " + Js.str(cp, "code", "") + " has expired.");
        }
        return couponJson(cp);
    }

    /** Totals for a PlaceOrderRequest body over the given lines; bad coupons throw. */
    Totals totals(List<Line> lines, JsonObject req, Ctx c) {
        Totals t = new Totals();
        String method = Js.str(req, "collection_method", "delivery").toLowerCase(Locale.ROOT);
        t.self = method.contains("self") || method.contains("collect");
        String cc = Js.str(req, "country_code", c.countryCode()).toUpperCase(Locale.ROOT);
        for (Line l : lines) {
            t.cart += lineTotal(l);
        }
        boolean shipping = needShipping(lines, cat);
        if (!t.self) {
            t.handler = handlerOf(cc, Js.parseInt(Js.str(req, "shipping_handler", null)));
            t.delivery = handlerCharge(t.handler, t.cart, shipping);
        }
        JsonObject charges = Js.objOf(cat.seed, "processing_charges");
        String pay = Js.str(req, "payment_method", "");
        t.processing = Js.dbl(charges, pay.toUpperCase(Locale.ROOT), 0);
        t.importFee = Js.round2(t.cart * Js.dbl(cat.countries.get(cc), "import_fee_percentage", 0) / 100);
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement e : Js.arrOf(req, "promo_codes")) {
            if (e.isJsonNull() || e.getAsString().trim().isEmpty() || !seen.add(e.getAsString().trim().toUpperCase(Locale.ROOT))) {
                continue;
            }
            validateCoupon(e.getAsString());
            JsonObject cp = cat.coupon(e.getAsString());
            double min = Js.dbl(cp, "min_total", 0);
            if (t.cart < min) {
                throw new Fail("The coupon " + Js.str(cp, "code", "") + " needs an order of at least " + cat.fmt(min, c) + ".");
            }
            double d = "percent".equals(Js.str(cp, "discount_type", "")) ? t.cart * Js.dbl(cp, "value", 0) / 100 : Js.dbl(cp, "value", 0);
            double cap = Js.dbl(cp, "max_discount", -1);
            if (cap >= 0) {
                d = Math.min(d, cap);
            }
            t.discount += d;
            t.codes.add(Js.str(cp, "code", ""));
        }
        t.discount = Js.round2(Math.min(t.discount, t.cart));
        t.vatPct = vatPct(cc);
        t.vat = Js.round2((t.cart - t.discount) * t.vatPct / (100 + t.vatPct));
        t.grand = Js.round2(Math.max(0, t.cart - t.discount + t.delivery + t.processing + t.importFee));
        return t;
    }

    /** cart/user/checkout-summary/ and cart/checkout-summary/: CheckoutAmountInfo. */
    JsonObject summary(Ctx c) {
        List<Line> lines = linesFor(c, c.body);
        Totals t = totals(lines, c.body, c);
        JsonArray items = new JsonArray();
        for (Line l : lines) {
            items.add(itemJson(l, c, c.user == null ? null : c.user.id));
        }
        return Js.obj("items", items, "cart_total", cat.conv(t.cart, c), "cart_total_formatted", cat.fmt(t.cart, c),
                "delivery_charge", cat.conv(t.delivery, c), "delivery_charge_formatted", deliveryFormatted(t.delivery, c),
                "delivery_info", t.self ? "Self collection" : t.handler == null ? "" : Js.str(t.handler, "name", ""),
                "processing_charge", cat.conv(t.processing, c), "processing_charge_formatted", cat.fmt(t.processing, c),
                "import_fee", cat.conv(t.importFee, c), "import_fee_formatted", cat.fmt(t.importFee, c),
                "vat", cat.conv(t.vat, c), "vat_percentage", t.vatPct, "vat_formatted", cat.fmt(t.vat, c),
                "discount", cat.conv(t.discount, c), "discount_formatted", cat.fmt(t.discount, c),
                "promo_codes", Js.strings(t.codes),
                "grand_total", cat.conv(t.grand, c), "grand_total_formatted", cat.fmt(t.grand, c),
                "grand_total_base_currency", t.grand);
    }

    /** Payment methods for a cart going to cc by method, or for paying an order's balance. */
    JsonArray paymentOptions(User u, String cc, String method, List<Line> lines, Order order) {
        JsonArray out = new JsonArray();
        if (u != null) {
            for (JsonObject card : u.cards) {
                out.add(Js.obj("code", "CREDIT CARD FULL", "name", Js.str(card, "card_type", "Card") + " " + Js.str(card, "card_number", ""),
                        "card_type", Js.str(card, "card_type", ""), "token", Js.str(card, "token", ""),
                        "card_holder_name", Js.str(card, "card_holder_name", ""), "card_expiry", Js.str(card, "card_expiry", ""),
                        "card_number", Js.str(card, "card_number", ""), "id", Js.str(card, "id", "")));
            }
        }
        out.add(Js.obj("code", "CREDIT CARD FULL", "name", "Credit / debit card"));
        if (order == null) {
            JsonObject country = cat.countries.get(cc == null ? cat.site : cc.toUpperCase(Locale.ROOT));
            boolean self = method != null && method.toLowerCase(Locale.ROOT).contains("self");
            boolean onlyGift = !lines.isEmpty();
            for (Line l : lines) {
                JsonObject p = cat.products.get(l.productId);
                onlyGift &= p != null && Catalog.isGiftCard(p);
            }
            if (!onlyGift && (self || Js.bool(country, "cod", false))) {
                out.add(Js.obj("code", "COD", "name", paymentName("COD", self)));
            }
            if (!onlyGift && !self && Js.bool(country, "card_on_delivery", false)) {
                out.add(Js.obj("code", "CARD ON DELIVERY", "name", "Card on delivery"));
            }
            out.add(Js.obj("code", "BANK TRANSFER", "name", "Bank transfer"));
        }
        for (int i = 0; i < out.size(); i++) {
            out.get(i).getAsJsonObject().addProperty("is_default", i == 0);
        }
        return out;
    }

    JsonObject paymentOptions(Ctx c) {
        Integer orderId = Js.parseInt(c.q("order_id"));
        if (orderId != null) {
            Order o = orders.get(orderId);
            if (o == null || (o.userId != null && (c.user == null || c.user.id != o.userId))) {
                throw new Fail(404, "Order not found.");
            }
            return Js.obj("payment_options", paymentOptions(c.user, null, null, o.lines, o));
        }
        String cc = c.q("country_code") != null ? c.q("country_code") : c.countryCode();
        return Js.obj("payment_options", paymentOptions(c.user, cc, c.q("delivery_method"), linesFor(c, c.body), null));
    }

    static String required(JsonObject b, String key, String message) {
        String v = Js.str(b, key, "").trim();
        if (v.isEmpty()) {
            throw new Fail(message);
        }
        return v;
    }

    /** user/orders/ and cart/orders/: makes an order from the cart (the user's cart is emptied). */
    Order placeOrder(Ctx c) {
        JsonObject b = c.body;
        List<Line> lines = new ArrayList<>();
        for (Line l : linesFor(c, b)) {
            lines.add(l.copy());
        }
        if (lines.isEmpty()) {
            throw new Fail("Your cart is empty.");
        }
        for (Line l : lines) {
            checkStock(l, l.qty);
        }
        Totals t = totals(lines, b, c);
        Order o = new Order();
        o.userId = c.user == null ? null : c.user.id;
        o.collection = Js.str(b, "collection_method", "delivery");
        o.name = Js.str(b, "name", c.user == null ? "" : c.user.name()).trim();
        o.email = Js.str(b, "email", c.user == null ? "" : c.user.email).trim();
        o.phone = Js.str(b, "phone", Js.str(b, "telephone", c.user == null ? "" : c.user.telephone)).trim();
        if (o.name.isEmpty()) {
            throw new Fail("Please enter your name.");
        }
        if (c.user == null && !validEmail(o.email)) {
            throw new Fail("Please enter a valid e-mail address.");
        }
        if (t.self) {
            Integer sid = Js.parseInt(Js.str(b, "store_id", null));
            o.store = sid == null ? null : cat.stores.get(sid);
            if (o.store == null) {
                throw new Fail("Please choose a pick-up point.");
            }
        } else if (needShipping(lines, cat)) {
            String cc = required(b, "country_code", "Please choose the country to deliver to.").toUpperCase(Locale.ROOT);
            if (!cat.countries.containsKey(cc)) {
                throw new Fail("Sorry, we don't deliver to this country.");
            }
            Integer cityId = Js.integer(b, "city_id");
            JsonObject city = cityId == null ? null : cat.cities.get(cityId);
            if (city == null || !cc.equals(Js.str(city, "country_code", ""))) {
                throw new Fail("Please choose the city to deliver to.");
            }
            required(b, "street", "Please enter the street.");
            if (o.phone.isEmpty()) {
                throw new Fail("Please enter a phone number.");
            }
            if (t.handler == null) {
                throw new Fail("Sorry, we don't deliver to this country.");
            }
            o.address = Js.obj("country_code", cc, "city_id", cityId, "street", Js.str(b, "street", ""),
                    "building", Js.str(b, "building", ""), "apartment", Js.str(b, "apartment", ""), "area", Js.str(b, "area", ""));
            o.handler = t.handler;
        }
        String pay = Js.str(b, "payment_method", "").trim();
        if (t.grand > 0) {
            boolean allowed = false;
            for (JsonObject opt : Js.objects(paymentOptions(c.user, Js.str(b, "country_code", c.countryCode()), o.collection, lines, null))) {
                allowed |= Js.str(opt, "code", "").equalsIgnoreCase(pay);
            }
            if (!allowed) {
                throw new Fail(pay.isEmpty() ? "Please choose a payment method." : "The payment method " + pay + " is not available for this order.");
            }
        }
        o.paymentMethod = pay.toUpperCase(Locale.ROOT);
        if (t.grand <= 0 || o.paymentMethod.equals("COD") || o.paymentMethod.equals("CARD ON DELIVERY")) {
            o.state = "processing";
        } else if (o.paymentMethod.equals("BANK TRANSFER")) {
            o.state = "awaiting_payment";
        } else {
            o.state = "pending_payment";
        }
        o.id = nextOrderId++;
        o.createdAt = Catalog.stamp(Catalog.now());
        fill(o, lines, t);
        for (Line l : lines) {
            JsonObject offer = offerOf(l);
            if (offer != null && !Js.bool(offer, "allow_backorders", false)) {
                offer.addProperty("available_qty", Js.intv(offer, "available_qty", 0) - l.qty);
            }
        }
        if (c.user != null) {
            c.user.cart.clear();
        }
        orders.put(o.id, o);
        return o;
    }

    private void fill(Order o, List<Line> lines, Totals t) {
        int n = 1;
        for (Line l : lines) {
            l.unitPaid = unitPrice(l);
            l.warrantyPaid = warrantyPrice(l);
            l.id = o.id * 100 + n++;
            o.lines.add(l);
        }
        o.promoCodes.addAll(t.codes);
        o.subTotal = t.cart;
        o.delivery = t.delivery;
        o.processing = t.processing;
        o.importFee = t.importFee;
        o.discount = t.discount;
        o.vat = t.vat;
        o.grand = t.grand;
    }

    private void seedOrder(JsonObject s) {
        Order o = new Order();
        o.id = Js.intv(s, "id", nextOrderId);
        nextOrderId = Math.max(nextOrderId, o.id + 1);
        o.userId = Js.integer(s, "user_id");
        User u = o.userId == null ? null : users.get(o.userId);
        o.createdAt = Js.str(s, "created_at", Catalog.stamp(Catalog.now()));
        o.state = Js.str(s, "state", "processing");
        o.paymentMethod = Js.str(s, "payment_method", "COD");
        o.collection = Js.str(s, "collection_method", "delivery");
        JsonObject a = u == null ? null : u.address(Js.intv(s, "address_id", 0));
        if (a != null) {
            o.address = a.deepCopy();
            o.name = Js.str(a, "name", u.name());
            o.phone = Js.str(a, "telephone", u.telephone);
        }
        if (u != null) {
            o.email = u.email;
        }
        List<Line> lines = new ArrayList<>();
        for (JsonObject item : Js.objects(Js.arrOf(s, "items"))) {
            Line l = new Line();
            l.productId = Js.intv(item, "product_id", 0);
            l.offerId = Js.integer(item, "product_offer_id");
            l.qty = Js.intv(item, "quantity", 1);
            l.createdAt = l.updatedAt = o.createdAt;
            lines.add(l);
        }
        JsonObject req = Js.obj("collection_method", o.collection, "payment_method", o.paymentMethod,
                "country_code", Js.str(o.address, "country_code", cat.site), "shipping_handler", Js.str(s, "shipping_handler_id", null));
        Ctx c = new Ctx();
        c.currency = cat.currencyOr(null);
        c.country = cat.countries.get(cat.site);
        Totals t = totals(lines, req, c);
        o.handler = t.handler;
        fill(o, lines, t);
        if (o.state.equals("delivered") || o.state.equals("shipped")) {
            o.paid = o.state.equals("delivered") ? o.grand : 0;
        }
        JsonObject courier = Js.objOf(s, "courier");
        o.courierName = Js.str(courier, "name", null);
        o.courierPhone = Js.str(courier, "telephone", null);
        o.trackNumber = Js.str(s, "track_number", null);
        orders.put(o.id, o);
    }

    /** The payment page's outcome (billing stand-in): paid, or payment failed. */
    boolean settlePayment(Integer orderId, boolean succeed) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null) {
            return false;
        }
        if (succeed) {
            o.paid = o.grand;
            if (!o.state.equals("shipped") && !o.state.equals("delivered")) {
                o.state = "processing";
            }
        } else if (o.paid < o.grand && !o.state.equals("processing") && !o.state.equals("shipped") && !o.state.equals("delivered")) {
            o.state = "payment_failed";
        }
        return succeed;
    }

    // ------------------------------------------------------------------ orders out

    static String stateName(String state) {
        switch (state) {
            case "pending_payment":
                return "Awaiting payment";
            case "payment_failed":
                return "Payment failed";
            case "awaiting_payment":
                return "Awaiting bank transfer";
            case "shipped":
                return "Shipped";
            case "delivered":
                return "Delivered";
            case "cancelled":
                return "Cancelled";
            default:
                return "Processing";
        }
    }

    static int step(String state) {
        switch (state) {
            case "processing":
                return 1;
            case "shipped":
                return 2;
            case "delivered":
                return 3;
            default:
                return 0;
        }
    }

    JsonObject orderJson(Order o, Ctx c) {
        LocalDateTime created = Catalog.parseTime(o.createdAt);
        int days = o.handler == null ? 1 : Js.intv(o.handler, "days", 3);
        LocalDateTime eta = created.plusDays(days + 1);
        int step = step(o.state);
        boolean self = o.collection != null && o.collection.toLowerCase(Locale.ROOT).contains("self");

        JsonArray statuses = new JsonArray();
        for (int i = 0; i < STEPS.length; i++) {
            statuses.add(Js.obj("name", STEPS[i], "date", created.plusDays(i == 0 ? 0 : (long) Math.ceil(i * (days + 1) / 3.0)).format(Catalog.ISO_DATE),
                    "completed", i <= step && !o.state.equals("payment_failed") || i == 0, "active", i == step));
        }
        JsonObject shipment = null;
        if (step >= 2) {
            shipment = Js.obj("id", o.id, "delivery_type", self ? "self_collection" : "delivery", "courier_id", "1",
                    "track_number", o.trackNumber == null ? "TRK" + o.id : o.trackNumber,
                    "tracking_url", c.url("/track/" + (o.trackNumber == null ? "TRK" + o.id : o.trackNumber)),
                    "courier", Js.obj("name", o.courierName == null ? "Falcon Express" : o.courierName,
                            "telephone", o.courierPhone == null ? "+97180012345" : o.courierPhone));
        }
        LinkedHashMap<Integer, JsonArray> bySeller = new LinkedHashMap<>();
        JsonArray products = new JsonArray();
        for (Line l : o.lines) {
            JsonObject p = cat.products.get(l.productId);
            JsonObject offer = cat.offers.get(l.offerId == null ? -1 : l.offerId);
            int sellerId = Js.intv(offer, "seller_id", 1);
            JsonObject prod = p == null ? Js.obj("id", l.productId, "title", "Product " + l.productId, "type", "SIMPLE", "active_offers_count", 0)
                    : cat.product(p, c, false, l.offerId);
            if (prod.has("active_offer")) {
                prod.add("product_offer", prod.get("active_offer").deepCopy());
            }
            LocalDateTime returnEnd = eta.plusDays(15);
            JsonObject params = l.params == null ? null : l.params.deepCopy();
            if (params != null && l.giftAmount != null) {
                params.addProperty("gift_card_amount", cat.conv(l.giftAmount, c));
            }
            JsonObject op = Js.obj("id", l.id, "order_id", o.id, "product_id", l.productId, "quantity", String.valueOf(l.qty),
                    "price", String.format(Locale.US, "%.2f", cat.conv(l.unitPaid, c)), "price_formatted", cat.fmt(l.unitPaid, c),
                    "extended_warranty", l.warrantyId == null ? 0 : Js.intv(warrantyOf(p, l.warrantyId), "years", 1),
                    "ext_warranty_amount", String.format(Locale.US, "%.2f", cat.conv(l.warrantyPaid * l.qty, c)),
                    "ext_warranty_amount_formatted", cat.fmt(l.warrantyPaid * l.qty, c),
                    "gift_wrap", 0, "gift_wrap_count", 0, "gift_wrap_amount", "0.00", "gift_wrap_amount_formatted", cat.fmt(0, c),
                    "params", params, "product", prod, "product_offer", prod.get("product_offer"),
                    "seller", cat.sellerJson(sellerId), "collection_method", o.collection,
                    "expected_delivery_date", eta.toLocalDate().format(Catalog.DAY_MONTH), "status", stateName(o.state),
                    "eligible_for_return", o.state.equals("delivered") && Catalog.now().isBefore(returnEnd),
                    "return_window_end_date", returnEnd.toLocalDate().format(Catalog.ISO_DATE),
                    "return_window_end_date_formatted", returnEnd.toLocalDate().format(Catalog.LONG_DATE));
            products.add(op);
            bySeller.computeIfAbsent(sellerId, k -> new JsonArray()).add(op.deepCopy());
        }
        JsonArray groups = new JsonArray();
        String statusText = step == 3 ? "Delivered on " + eta.toLocalDate().format(Catalog.LONG_DATE) : stateName(o.state);
        for (JsonArray items : bySeller.values()) {
            groups.add(Js.obj("status_text", statusText, "items", items, "shipment", shipment));
        }
        String first = o.name, last = "";
        int sp = o.name.indexOf(' ');
        if (sp > 0) {
            first = o.name.substring(0, sp);
            last = o.name.substring(sp + 1);
        }
        JsonObject city = o.address == null ? null : cat.cities.get(Js.intv(o.address, "city_id", -1));
        JsonObject country = o.address == null ? null : cat.countries.get(Js.str(o.address, "country_code", ""));
        double balance = Js.round2(Math.max(0, o.grand - o.paid));
        JsonObject j = Js.obj("id", o.id, "created_at", o.createdAt, "created_at_formatted", created.format(Catalog.LONG_DATE),
                "status", Js.obj("name", stateName(o.state), "code", o.state), "remarks", "",
                "estimated_delivery_date", eta.toLocalDate().format(Catalog.ISO_DATE),
                "estimated_delivery_date_formatted", eta.toLocalDate().format(Catalog.LONG_DATE),
                "collection_method", o.collection, "first_name", first, "last_name", last, "name", o.name,
                "email", o.email, "telephone", o.phone,
                "country_code", Js.str(o.address, "country_code", null), "country", Js.str(country, "country_name", null),
                "city_id", Js.integer(o.address, "city_id"), "city", Js.str(city, "city", null),
                "area", Js.str(o.address, "area", null), "street", Js.str(o.address, "street", null),
                "building", Js.str(o.address, "building", null), "apartment", Js.str(o.address, "apartment", null),
                "store", o.store == null ? null : cat.storeJson(o.store),
                "shipping_handler", o.handler == null ? null : Js.obj("id", Js.intv(o.handler, "id", 0), "name", Js.str(o.handler, "name", "")),
                "payment_method", Js.obj("code", o.paymentMethod, "name", paymentName(o.paymentMethod, self)),
                "currency_code", c.currencyCode(),
                "sub_total", cat.conv(o.subTotal, c), "sub_total_formatted", cat.fmt(o.subTotal, c),
                "delivery_charge", cat.conv(o.delivery, c), "delivery_charge_formatted", deliveryFormatted(o.delivery, c),
                "discount", cat.conv(o.discount, c), "discount_formatted", cat.fmt(o.discount, c),
                "import_fee", cat.conv(o.importFee, c), "import_fee_formatted", cat.fmt(o.importFee, c),
                "processing_charge", String.format(Locale.US, "%.2f", cat.conv(o.processing, c)),
                "processing_charge_formatted", cat.fmt(o.processing, c),
                "vat_amount", cat.conv(o.vat, c), "vat_amount_formatted", cat.fmt(o.vat, c),
                "grand_total", cat.conv(o.grand, c), "grand_total_formatted", cat.fmt(o.grand, c),
                "total_paid", cat.conv(o.paid, c), "total_paid_formatted", cat.fmt(o.paid, c),
                "balance_due", cat.conv(balance, c), "balance_due_formatted", cat.fmt(balance, c),
                "is_paid", balance <= 0.0001, "promo_codes", Js.strings(o.promoCodes),
                "item_groups", groups, "order_products", products,
                "shipments", shipment == null ? new JsonArray() : Js.arr(shipment), "statuses", statuses,
                "invoice_url", c.url("/api-mobile/v2/user/orders/" + o.id + "/invoice/"));
        return j;
    }

    /** The name of a payment method as its option shows it; cash is paid at pick-up for a self collection. */
    static String paymentName(String code, boolean self) {
        switch (code == null ? "" : code) {
            case "COD":
                return self ? "Pay at pick-up" : "Cash on delivery";
            case "CARD ON DELIVERY":
                return "Card on delivery";
            case "BANK TRANSFER":
                return "Bank transfer";
            case "":
                return "None";
            default:
                return "Credit / debit card";
        }
    }

    Order orderOf(User u, int id) {
        Order o = orders.get(id);
        if (o == null || o.userId == null || o.userId != u.id) {
            throw new Fail(404, "Order not found.");
        }
        return o;
    }

    JsonObject ordersPage(User u, int page, Ctx c) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId != null && o.userId == u.id) {
                mine.add(0, o);
            }
        }
        mine.sort((a, b) -> b.createdAt.compareTo(a.createdAt) != 0 ? b.createdAt.compareTo(a.createdAt) : b.id - a.id);
        int size = 10;
        int p = Math.max(page, 1);
        int from = Math.min((p - 1) * size, mine.size());
        int to = Math.min(from + size, mine.size());
        JsonArray results = new JsonArray();
        for (Order o : mine.subList(from, to)) {
            results.add(orderJson(o, c));
        }
        return Js.obj("info", Js.obj("total_count", mine.size(), "index_start", to > from ? from + 1 : from, "index_end", to,
                "current_count", to - from, "order_by", "created_at"), "results", results);
    }

    String invoice(Order o, Ctx c) {
        StringBuilder sb = new StringBuilder("INVOICE " + o.id + "\nDate: " + o.createdAt + "\nCustomer: " + o.name + " <" + o.email + ">\n\n");
        for (Line l : o.lines) {
            JsonObject p = cat.products.get(l.productId);
            sb.append(l.qty).append(" x ").append(Js.str(p, "title", "Product " + l.productId)).append("  ")
                    .append(cat.fmt(l.unitPaid * l.qty, c)).append('\n');
            if (l.warrantyPaid > 0) {
                sb.append("    + extended warranty  ").append(cat.fmt(l.warrantyPaid * l.qty, c)).append('\n');
            }
        }
        sb.append("\nDelivery: ").append(deliveryFormatted(o.delivery, c)).append("\nDiscount: ").append(cat.fmt(o.discount, c))
                .append("\nTotal: ").append(cat.fmt(o.grand, c)).append("\nPaid: ").append(cat.fmt(o.paid, c)).append('\n');
        return sb.toString();
    }

    // ------------------------------------------------------------------ addresses

    JsonObject addressJson(JsonObject a, User u) {
        JsonObject city = cat.cities.get(Js.intv(a, "city_id", -1));
        JsonObject country = cat.countries.get(Js.str(a, "country_code", ""));
        boolean incomplete = city == null || country == null || Js.str(a, "street", "").isEmpty()
                || Js.str(a, "telephone", "").isEmpty() || Js.str(a, "name", "").isEmpty()
                || (Js.intv(country, "postal_code_required", 0) == 1 && Js.str(a, "postal_code", "").isEmpty());
        return Js.obj("id", Js.intv(a, "id", 0), "name", Js.str(a, "name", ""), "email", Js.str(a, "email", u.email),
                "telephone", Js.str(a, "telephone", ""), "country_code", Js.str(a, "country_code", ""),
                "country", Js.str(country, "country_name", ""), "city_id", Js.integer(a, "city_id"), "city", Js.str(city, "city", ""),
                "area", Js.str(a, "area", ""), "street", Js.str(a, "street", ""), "building", Js.str(a, "building", ""),
                "apartment", Js.str(a, "apartment", ""), "postal_code", Js.str(a, "postal_code", ""),
                "primary_address", Js.intv(a, "primary_address", 0), "incomplete", incomplete);
    }

    JsonArray addresses(User u) {
        JsonArray out = new JsonArray();
        for (JsonObject a : u.addresses) {
            out.add(addressJson(a, u));
        }
        return out;
    }

    /** Checks and copies the fields of an Address body. */
    JsonObject readAddress(JsonObject b) {
        String name = required(b, "name", "Please enter the name.");
        String cc = required(b, "country_code", "Please choose a country.").toUpperCase(Locale.ROOT);
        JsonObject country = cat.countries.get(cc);
        if (country == null) {
            throw new Fail("Sorry, we don't deliver to this country.");
        }
        Integer cityId = Js.integer(b, "city_id");
        JsonObject city = cityId == null ? cat.cityByName(cc, Js.str(b, "city", null)) : cat.cities.get(cityId);
        if (city == null || !cc.equals(Js.str(city, "country_code", ""))) {
            throw new Fail("Please choose a city.");
        }
        String street = required(b, "street", "Please enter the street.");
        String phone = required(b, "telephone", "Please enter a phone number.");
        String postal = Js.str(b, "postal_code", "").trim();
        if (Js.intv(country, "postal_code_required", 0) == 1 && postal.isEmpty()) {
            throw new Fail("Please enter the postal code.");
        }
        JsonObject a = Js.obj("name", name.trim(), "country_code", cc, "city_id", Js.intv(city, "id", 0), "street", street,
                "telephone", phone, "postal_code", postal, "area", Js.str(b, "area", "").trim(),
                "building", Js.str(b, "building", "").trim(), "apartment", Js.str(b, "apartment", "").trim());
        if (validEmail(Js.str(b, "email", null))) {
            a.addProperty("email", Js.str(b, "email", ""));
        }
        return a;
    }

    JsonObject addAddress(User u, JsonObject b) {
        JsonObject a = readAddress(b);
        a.addProperty("id", nextAddressId++);
        a.addProperty("primary_address", u.addresses.isEmpty() ? 1 : 0);
        u.addresses.add(a);
        return Js.obj("address", addressJson(a, u), "addresses", addresses(u));
    }

    JsonObject editAddress(User u, int id, JsonObject b) {
        JsonObject a = u.address(id);
        if (a == null) {
            throw new Fail(404, "Address not found.");
        }
        JsonObject n = readAddress(b);
        for (String k : n.keySet()) {
            a.add(k, n.get(k));
        }
        return Js.obj("address", addressJson(a, u), "addresses", addresses(u));
    }

    JsonObject deleteAddress(User u, int id) {
        JsonObject a = u.address(id);
        if (a == null) {
            throw new Fail(404, "Address not found.");
        }
        u.addresses.remove(a);
        if (Js.intv(a, "primary_address", 0) == 1 && !u.addresses.isEmpty()) {
            u.addresses.get(0).addProperty("primary_address", 1);
        }
        return Js.obj("addresses", addresses(u));
    }

    JsonObject makePrimary(User u, int id) {
        JsonObject a = u.address(id);
        if (a == null) {
            throw new Fail(404, "Address not found.");
        }
        for (JsonObject x : u.addresses) {
            x.addProperty("primary_address", x == a ? 1 : 0);
        }
        return Js.obj("address", addressJson(a, u), "addresses", addresses(u));
    }

    // ------------------------------------------------------------------ wishlist, cards, stock requests, reviews

    JsonObject wishlist(User u, Ctx c) {
        JsonArray list = new JsonArray();
        for (Integer id : u.wishlist) {
            JsonObject p = cat.products.get(id);
            if (p != null) {
                list.add(cat.product(p, c, false, null));
            }
        }
        return Js.obj("wishlist", list, "count", list.size());
    }

    void addToWishlist(User u, Integer pid) {
        if (pid == null || !cat.products.containsKey(pid)) {
            throw new Fail("This product does not exist.");
        }
        u.wishlist.add(pid);
    }

    /** Idempotent: removing a product that is not listed leaves the list as it is. */
    void removeFromWishlist(User u, Integer pid) {
        if (pid == null) {
            throw new Fail("The product id is required.");
        }
        u.wishlist.remove(pid);
    }

    JsonArray cards(User u) {
        JsonArray out = new JsonArray();
        for (JsonObject card : u.cards) {
            out.add(Js.obj("id", Js.str(card, "id", ""), "card_number", Js.str(card, "card_number", ""),
                    "card_holder_name", Js.str(card, "card_holder_name", ""), "card_type", Js.str(card, "card_type", ""),
                    "card_expiry", Js.str(card, "card_expiry", "")));
        }
        return out;
    }

    void deleteCard(User u, String id) {
        if (id == null || !u.cards.removeIf(card -> Js.str(card, "id", "").equals(id))) {
            throw new Fail("This card was not found.");
        }
    }

    String stockNotify(Ctx c) {
        Integer pid = Js.integer(c.body, "product_id");
        JsonObject p = pid == null ? null : cat.products.get(pid);
        if (p == null) {
            throw new Fail("This product does not exist.");
        }
        String email = Js.str(c.body, "email", c.user == null ? "" : c.user.email).trim();
        if (email.isEmpty() && c.user != null) {
            email = c.user.email;
        }
        if (!validEmail(email)) {
            throw new Fail("Please enter a valid e-mail address.");
        }
        for (JsonObject r : stockRequests) {
            if (Js.intv(r, "product_id", 0) == pid && Js.str(r, "email", "").equalsIgnoreCase(email)) {
                throw new Fail("We will already let you know when this product is back in stock.");
            }
        }
        stockRequests.add(Js.obj("product_id", pid, "email", email, "status", Js.str(c.body, "status", "OUT STOCK"),
                "user_id", c.user == null ? null : c.user.id, "created_at", Catalog.stamp(Catalog.now())));
        return "We will let you know at " + email + " when " + Js.str(p, "title", "the product") + " is back in stock.";
    }

    String upload(Ctx.Part part) {
        if (part == null || part.data == null || part.data.length == 0) {
            throw new Fail("Please choose an image to upload.");
        }
        if (part.data.length > 10 * 1024 * 1024) {
            throw new Fail("The image may not be larger than 10 MB.");
        }
        String name = part.fileName == null ? "" : part.fileName.toLowerCase(Locale.ROOT);
        String ext = name.endsWith(".png") ? ".png" : name.endsWith(".webp") ? ".webp" : ".jpg";
        String ref = "review-images/" + hex(8) + ext;
        uploads.put(ref, part.data);
        return ref;
    }

    String writeReview(User u, JsonObject b) {
        Integer pid = Js.integer(b, "product_id");
        if (pid == null || !cat.products.containsKey(pid)) {
            throw new Fail("This product does not exist.");
        }
        Integer rating = Js.integer(b, "rating");
        if (rating == null || rating < 1 || rating > 5) {
            throw new Fail("Please give a rating from 1 to 5 stars.");
        }
        String text = Js.str(b, "comments", Js.str(b, "content", "")).trim();
        if (text.isEmpty()) {
            throw new Fail("Please write a few words about the product.");
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : Js.arrOf(b, "review_images")) {
            String ref = e.getAsString();
            String key = ref.startsWith("/media/") ? ref.substring(7) : ref;
            if (!uploads.containsKey(key)) {
                throw new Fail("An uploaded image was not found; please upload it again.");
            }
            images.add("/media/" + key);
        }
        String display = u.firstName + (u.lastName.isEmpty() ? "" : " " + u.lastName.charAt(0) + ".");
        cat.reviews.add(Js.obj("id", cat.nextReviewId++, "product_id", pid, "user_id", u.id, "display_name", display,
                "rating", rating, "content", text, "images", images, "created_at", Catalog.stamp(Catalog.now())));
        return "Thank you! Your review has been published.";
    }
}
