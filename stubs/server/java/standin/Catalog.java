// Stand-in for the app's backend (stubs/server), used by the tests and the start command: catalogue, prices and places.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The catalogue read from seed.json: products with their offers, variants, warranties and reviews,
 * categories, brands, filters, currencies, countries, cities, areas, stores and the home layout.
 * Builds the product and search JSON the app's models read. Prices are kept in the base currency
 * (AED) and converted to the request's currency_code when written.
 */
final class Catalog {
    static final ZoneOffset ZONE = ZoneOffset.ofHours(4);
    static final DateTimeFormatter SEED_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY_MONTH = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.US);
    static final DateTimeFormatter LONG_DATE = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US);
    static final DateTimeFormatter ISO_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);

    final JsonObject seed;
    final String site;
    final int pageSize;
    final Map<String, JsonObject> currencies = new LinkedHashMap<>();
    final Map<String, JsonObject> countries = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> citiesByCountry = new LinkedHashMap<>();
    final Map<Integer, JsonObject> cities = new HashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sellers = new LinkedHashMap<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> offers = new HashMap<>();
    final Map<Integer, JsonObject> stores = new LinkedHashMap<>();
    final List<JsonObject> filters;
    /** "colour=Black" to a value id, and back. */
    final Map<String, Integer> valueIds = new LinkedHashMap<>();
    final Map<Integer, String[]> valueById = new HashMap<>();
    final List<JsonObject> reviews = new ArrayList<>();
    int nextReviewId = 1;

    Catalog(JsonObject seed) {
        this.seed = seed;
        this.site = Js.str(seed, "site", "AE");
        this.pageSize = Js.intv(seed, "page_size", 20);
        for (JsonObject c : Js.objects(Js.arrOf(seed, "currencies"))) {
            currencies.put(Js.str(c, "code", ""), c);
        }
        for (JsonObject c : Js.objects(Js.arrOf(seed, "countries"))) {
            countries.put(Js.str(c, "country_code", ""), c);
        }
        JsonObject cityMap = Js.objOf(seed, "cities");
        List<String> defaultAreas = new ArrayList<>();
        for (JsonElement e : Js.arrOf(seed, "default_areas")) {
            defaultAreas.add(e.getAsString());
        }
        if (cityMap != null) {
            for (String cc : cityMap.keySet()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject city : Js.objects(cityMap.getAsJsonArray(cc))) {
                    city.addProperty("country_code", cc);
                    if (!Js.has(city, "areas")) {
                        city.add("areas", Js.strings(defaultAreas));
                    }
                    list.add(city);
                    cities.put(Js.intv(city, "id", 0), city);
                }
                citiesByCountry.put(cc, list);
            }
        }
        for (JsonObject c : Js.objects(Js.arrOf(seed, "categories"))) {
            categories.put(Js.intv(c, "id", 0), c);
        }
        for (JsonObject b : Js.objects(Js.arrOf(seed, "brands"))) {
            brands.put(Js.intv(b, "id", 0), b);
        }
        for (JsonObject s : Js.objects(Js.arrOf(seed, "sellers"))) {
            sellers.put(Js.intv(s, "id", 0), s);
        }
        for (JsonObject s : Js.objects(Js.arrOf(seed, "stores"))) {
            stores.put(Js.intv(s, "id", 0), s);
        }
        filters = Js.objects(Js.arrOf(seed, "filters"));
        for (JsonObject p : Js.objects(Js.arrOf(seed, "products"))) {
            int id = Js.intv(p, "id", 0);
            products.put(id, p);
            for (JsonObject o : Js.objects(Js.arrOf(p, "offers"))) {
                o.addProperty("product_id", id);
                offers.put(Js.intv(o, "id", 0), o);
            }
        }
        int nextValue = 1;
        for (JsonObject f : filters) {
            if (!"string".equals(Js.str(f, "type", ""))) {
                continue;
            }
            String key = Js.str(f, "key", "");
            for (JsonObject p : products.values()) {
                String v = Js.str(Js.objOf(p, "filter_values"), key, null);
                if (v != null && !valueIds.containsKey(key + "=" + v)) {
                    valueIds.put(key + "=" + v, nextValue);
                    valueById.put(nextValue, new String[]{key, v});
                    nextValue++;
                }
            }
        }
        for (JsonObject r : Js.objects(Js.arrOf(seed, "reviews"))) {
            reviews.add(r);
            nextReviewId = Math.max(nextReviewId, Js.intv(r, "id", 0) + 1);
        }
    }

    // ------------------------------------------------------------------ money, dates, places

    double rate(Ctx c) {
        return Js.dbl(c.currency, "rate", 1.0);
    }

    /** A base-currency amount in the request's currency, rounded to cents. */
    double conv(double aed, Ctx c) {
        return Js.round2(aed * rate(c));
    }

    /** "AED 1,299.00": code, one space, grouped amount (the app splits on the space). */
    String fmt(double aed, Ctx c) {
        return fmtLocal(conv(aed, c), c);
    }

    String fmtLocal(double amount, Ctx c) {
        return c.currencyCode() + " " + String.format(Locale.US, "%,.2f", amount);
    }

    /** An amount the app sends in the request's currency, back in the base currency. */
    double toBase(double local, Ctx c) {
        return local / rate(c);
    }

    static LocalDateTime now() {
        return LocalDateTime.now(ZONE);
    }

    static LocalDateTime parseTime(String s) {
        try {
            return LocalDateTime.parse(s, SEED_TIME);
        } catch (RuntimeException e) {
            return now();
        }
    }

    static String stamp(LocalDateTime t) {
        return t.format(SEED_TIME);
    }

    JsonObject currencyOr(String code) {
        JsonObject c = code == null ? null : currencies.get(code.toUpperCase(Locale.ROOT));
        if (c != null) {
            return c;
        }
        for (JsonObject x : currencies.values()) {
            if (Js.intv(x, "is_default", 0) == 1) {
                return x;
            }
        }
        return currencies.values().iterator().next();
    }

    JsonObject currencyJson(JsonObject c) {
        return Js.obj("id", Js.intv(c, "id", 0), "code", Js.str(c, "code", ""), "name", Js.str(c, "name", ""),
                "symbol", Js.str(c, "symbol", ""), "description", Js.str(c, "description", ""),
                "decimals", Js.intv(c, "decimals", 2), "rate", Js.dbl(c, "rate", 1), "is_base", Js.intv(c, "is_base", 0),
                "is_default", Js.intv(c, "is_default", 0));
    }

    JsonObject languageJson(int id) {
        for (JsonObject l : Js.objects(Js.arrOf(seed, "languages"))) {
            if (Js.intv(l, "id", 0) == id) {
                return Js.obj("id", id, "name", Js.str(l, "name", ""), "is_rtl", Js.bool(l, "is_rtl", false),
                        "is_default", Js.bool(l, "is_default", false));
            }
        }
        return Js.obj("id", 1, "name", "English", "is_rtl", false, "is_default", true);
    }

    /** Fills the request's currency, country, city and address from currency_code, __address_id, __country_code, __city_id. */
    void resolve(Ctx c) {
        c.currency = currencyOr(c.q("currency_code"));
        Integer lang = Js.parseInt(c.q("__language_id"));
        c.languageId = lang == null ? 1 : lang;
        String cc = c.q("__country_code");
        Integer cityId = Js.parseInt(c.q("__city_id"));
        Integer addressId = Js.parseInt(c.q("__address_id"));
        if (c.user != null && addressId != null) {
            JsonObject a = c.user.address(addressId);
            if (a != null) {
                c.address = a;
                cc = Js.str(a, "country_code", cc);
                cityId = Js.integer(a, "city_id");
            }
        }
        c.country = cc == null ? null : countries.get(cc.toUpperCase(Locale.ROOT));
        if (c.country == null) {
            c.country = countries.get(site);
        }
        JsonObject city = cityId == null ? null : cities.get(cityId);
        if (city == null || !Js.str(city, "country_code", "").equals(c.countryCode())) {
            List<JsonObject> list = citiesByCountry.get(c.countryCode());
            city = list == null || list.isEmpty() ? null : list.get(0);
        }
        c.city = city;
    }

    /** extras.location: always present (the home screen and product page read it without a check). */
    JsonObject location(Ctx c) {
        JsonObject o = Js.obj("country_code", c.countryCode(), "country_name", Js.str(c.country, "country_name", ""),
                "city_id", c.city == null ? 0 : Js.intv(c.city, "id", 0), "city", Js.str(c.city, "city", ""),
                "label", c.city != null ? Js.str(c.city, "city", "") : Js.str(c.country, "country_name", ""));
        if (c.address != null) {
            o.addProperty("address_id", Js.intv(c.address, "id", 0));
        }
        return o;
    }

    JsonObject extras(Ctx c) {
        return Js.obj("location", location(c), "currency", currencyJson(c.currency), "language", languageJson(c.languageId));
    }

    JsonObject countryJson(JsonObject c, Ctx ctx) {
        return Js.obj("country_code", Js.str(c, "country_code", ""), "country_name", Js.str(c, "country_name", ""),
                "name", Js.str(c, "country_name", ""), "postal_code_required", Js.intv(c, "postal_code_required", 0),
                "phone_code", Js.str(c, "phone_code", ""), "default_currency_code", Js.str(c, "default_currency_code", ""),
                "icon", ctx.url("/media/flags/" + Js.str(c, "country_code", "").toLowerCase(Locale.ROOT) + ".png"));
    }

    JsonObject cityJson(JsonObject city) {
        return Js.obj("id", Js.intv(city, "id", 0), "city", Js.str(city, "city", ""), "name", Js.str(city, "city", ""),
                "country_code", Js.str(city, "country_code", ""));
    }

    JsonObject cityByName(String cc, String name) {
        if (name == null) {
            return null;
        }
        for (JsonObject city : citiesByCountry.getOrDefault(cc, List.of())) {
            if (Js.str(city, "city", "").equalsIgnoreCase(name.trim())) {
                return city;
            }
        }
        return null;
    }

    /** One page of a country's cities, optionally narrowed by a name query. */
    JsonObject citiesPage(String cc, String query, int page, int size) {
        List<JsonObject> all = new ArrayList<>();
        String qq = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (JsonObject city : citiesByCountry.getOrDefault(cc == null ? "" : cc.toUpperCase(Locale.ROOT), List.of())) {
            if (qq.isEmpty() || Js.str(city, "city", "").toLowerCase(Locale.ROOT).contains(qq)) {
                all.add(city);
            }
        }
        int p = Math.max(page, 1);
        int from = Math.min((p - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        JsonArray out = new JsonArray();
        for (JsonObject city : all.subList(from, to)) {
            out.add(cityJson(city));
        }
        return Js.obj("cities", out, "info", Js.obj("total_count", all.size(), "index_start", to > from ? from + 1 : from,
                "index_end", to, "current_count", to - from, "order_by", "city"));
    }

    JsonArray areas(String cc, String cityName) {
        JsonArray out = new JsonArray();
        JsonObject city = cityByName(cc == null ? site : cc.toUpperCase(Locale.ROOT), cityName);
        if (city == null) {
            Integer id = Js.parseInt(cityName);
            city = id == null ? null : cities.get(id);
        }
        if (city == null) {
            return out;
        }
        int i = 1;
        for (JsonElement a : Js.arrOf(city, "areas")) {
            out.add(Js.obj("id", Js.intv(city, "id", 0) * 100 + i++, "name", a.getAsString(), "city_id", Js.intv(city, "id", 0)));
        }
        return out;
    }

    JsonObject storeJson(JsonObject s) {
        return Js.obj("id", Js.intv(s, "id", 0), "name", Js.str(s, "name", ""), "address", Js.str(s, "address", ""),
                "city", Js.str(s, "city", ""), "country", Js.str(s, "country", ""), "country_code", Js.str(s, "country_code", ""),
                "phone", Js.str(s, "phone", ""), "latlong", Js.objOf(s, "latlong"));
    }

    List<JsonObject> shippingHandlers(String cc) {
        JsonObject all = Js.objOf(seed, "shipping_handlers");
        return all == null || cc == null ? List.of() : Js.objects(Js.arrOf(all, cc.toUpperCase(Locale.ROOT)));
    }

    JsonObject coupon(String code) {
        if (code == null) {
            return null;
        }
        for (JsonObject c : Js.objects(Js.arrOf(seed, "coupons"))) {
            if (Js.str(c, "code", "").equalsIgnoreCase(code.trim())) {
                return c;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ offers

    static boolean inStock(JsonObject offer) {
        return Js.bool(offer, "allow_backorders", false) || Js.intv(offer, "available_qty", 0) > 0;
    }

    List<JsonObject> liveOffers(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Js.objects(Js.arrOf(p, "offers"))) {
            if (inStock(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The offer shown for a product: the cheapest one in stock, or null when nothing is for sale. */
    JsonObject bestOffer(JsonObject p) {
        JsonObject best = null;
        for (JsonObject o : liveOffers(p)) {
            if (best == null || Js.dbl(o, "price", 0) < Js.dbl(best, "price", 0)) {
                best = o;
            }
        }
        return best;
    }

    JsonObject offerOf(JsonObject p, Integer offerId) {
        if (offerId != null) {
            JsonObject o = offers.get(offerId);
            if (o != null && Js.intv(o, "product_id", -1) == Js.intv(p, "id", 0)) {
                return o;
            }
        }
        return bestOffer(p);
    }

    static boolean isGiftCard(JsonObject p) {
        return Js.has(p, "gift_card");
    }

    static boolean needsDelivery(JsonObject p) {
        return Js.bool(p, "requires_delivery", true);
    }

    int shipDays(Ctx c) {
        int days = Integer.MAX_VALUE;
        for (JsonObject h : shippingHandlers(c.countryCode())) {
            days = Math.min(days, Js.intv(h, "days", 3));
        }
        return days == Integer.MAX_VALUE ? 3 : days;
    }

    /** Orders placed before 18:00 (UTC+4) leave today. */
    static LocalDateTime cutoff() {
        LocalDateTime n = now();
        LocalDateTime cut = n.toLocalDate().atTime(18, 0);
        return n.isBefore(cut) ? cut : cut.plusDays(1);
    }

    String deliveryDate(JsonObject offer, Ctx c) {
        return deliveryDay(offer, c).format(DAY_MONTH);
    }

    LocalDate deliveryDay(JsonObject offer, Ctx c) {
        int days = Js.intv(offer, "processing_days", 1) + shipDays(c);
        return cutoff().toLocalDate().plusDays(days);
    }

    static String cutoffText() {
        long mins = Math.max(1, java.time.Duration.between(now(), cutoff()).toMinutes());
        return (mins / 60) + " hrs " + (mins % 60) + " mins";
    }

    JsonObject sellerJson(int id) {
        JsonObject s = sellers.get(id);
        return Js.obj("id", id, "name", Js.str(s, "name", "Seller " + id));
    }

    JsonObject offerJson(JsonObject o, JsonObject p, Ctx c, int count) {
        double price = Js.dbl(o, "price", 0);
        double orig = Js.dbl(o, "original_price", price);
        String cond = Js.str(o, "condition", "new");
        String warranty = Js.str(o, "warranty", "");
        return Js.obj("id", Js.intv(o, "id", 0), "seller_id", Js.intv(o, "seller_id", 0),
                "seller", sellerJson(Js.intv(o, "seller_id", 0)),
                "price", conv(price, c), "price_formatted", fmt(price, c),
                "original_price", conv(orig, c), "original_price_formatted", fmt(orig, c),
                "sale_price", conv(price, c), "sale_price_formatted", fmt(price, c),
                "item_condition", cond, "item_condition_formatted", cond.substring(0, 1).toUpperCase(Locale.ROOT) + cond.substring(1),
                "offer_text", Js.str(o, "offer_text", ""), "offer_note", Js.str(o, "offer_note", ""),
                "is_fbm", Js.bool(o, "is_fbm", false), "processing_days", Js.intv(o, "processing_days", 1),
                "max_order_quantity", Js.intv(o, "max_order_quantity", -1), "available_qty", Js.intv(o, "available_qty", 0),
                "allow_backorders", Js.bool(o, "allow_backorders", false), "is_free_shipping", Js.bool(o, "is_free_shipping", false),
                "allow_returns", !isGiftCard(p), "delivery_date", deliveryDate(o, c), "delivery_cutoff_time", cutoffText(),
                "warranty", warranty, "warranty_formatted", warranty.isEmpty() ? "" : warranty + " warranty",
                "active_offers_count", count);
    }

    // ------------------------------------------------------------------ products

    double averageRating(int productId) {
        int n = 0;
        double sum = 0;
        for (JsonObject r : reviews) {
            if (Js.intv(r, "product_id", 0) == productId) {
                n++;
                sum += Js.intv(r, "rating", 0);
            }
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    int ratingCount(int productId) {
        int n = 0;
        for (JsonObject r : reviews) {
            if (Js.intv(r, "product_id", 0) == productId) {
                n++;
            }
        }
        return n;
    }

    JsonObject brandJson(int id, boolean selected, Ctx c) {
        JsonObject b = brands.get(id);
        if (b == null) {
            return null;
        }
        return Js.obj("id", id, "name", Js.str(b, "name", ""), "image", c.url(Js.str(b, "image", "")), "selected", selected ? 1 : 0);
    }

    String cover(JsonObject p, Ctx c) {
        JsonArray imgs = Js.arrOf(p, "images");
        return imgs.size() == 0 ? c.url("/media/products/none.png") : c.url(imgs.get(0).getAsString());
    }

    /**
     * A product as the app's ProductModel reads it. Listings get the summary; the product page
     * (detail) adds description, specs, variants, grouped items, warranties, related products and the
     * gift-card amounts. The shown offer is offerId when it belongs to the product, else the cheapest.
     */
    JsonObject product(JsonObject p, Ctx c, boolean detail, Integer offerId) {
        int id = Js.intv(p, "id", 0);
        JsonObject o = Js.obj("id", id, "title", Js.str(p, "title", ""), "type", Js.str(p, "type", "SIMPLE"),
                "category_id", Js.intv(p, "category_id", 0), "SKU", Js.str(p, "sku", ""),
                "url", c.url("/product/" + id + "/"), "created_at", Js.str(p, "created_at", ""),
                "requires_delivery", needsDelivery(p), "visible", true, "condition", "new",
                "is_best_seller", Js.bool(p, "is_best_seller", false),
                "is_in_wishlist", c.user != null && c.user.wishlist.contains(id),
                "average_rating", averageRating(id), "rating_count", ratingCount(id));
        JsonObject brand = brandJson(Js.intv(p, "brand_id", 0), false, c);
        Js.put(o, "brand", brand);
        JsonArray images = new JsonArray();
        for (JsonElement e : Js.arrOf(p, "images")) {
            images.add(Js.obj("url", c.url(e.getAsString())));
        }
        o.add("images", images);
        o.addProperty("cover_image_url", cover(p, c));
        List<JsonObject> live = liveOffers(p);
        JsonObject chosen = offerOf(p, offerId);
        o.addProperty("active_offers_count", live.size());
        if (chosen != null) {
            JsonObject oj = offerJson(chosen, p, c, live.size());
            o.add("active_offer", oj);
            o.addProperty("price", conv(Js.dbl(chosen, "price", 0), c));
            o.addProperty("regular_price", conv(Js.dbl(chosen, "original_price", Js.dbl(chosen, "price", 0)), c));
            o.addProperty("sale_price", String.valueOf(conv(Js.dbl(chosen, "price", 0), c)));
            o.addProperty("offer_text", Js.str(chosen, "offer_text", ""));
            o.addProperty("stock", Js.intv(chosen, "available_qty", 0));
            o.addProperty("quantity_available", String.valueOf(Js.intv(chosen, "available_qty", 0)));
            o.addProperty("free_delivery", Js.bool(chosen, "is_free_shipping", false) ? 1 : 0);
            if (detail) {
                o.add("product_offer", oj.deepCopy());
            }
        } else {
            o.addProperty("stock", 0);
            o.addProperty("quantity_available", "0");
            o.addProperty("offer_text", "");
        }
        if (Js.has(p, "weight")) {
            o.addProperty("weight", String.valueOf(Js.dbl(p, "weight", 0)));
            o.addProperty("weight_formatted", Js.dbl(p, "weight", 0) + " kg");
        }
        JsonObject gc = Js.objOf(p, "gift_card");
        if (gc != null) {
            double def = Js.dbl(gc, "default", 100), min = Js.dbl(gc, "min", def), max = Js.dbl(gc, "max", def);
            Js.put(o, "gift_card_default_value", conv(def, c));
            Js.put(o, "min_gift_card_value", conv(min, c));
            Js.put(o, "max_gift_card_value", conv(max, c));
            Js.put(o, "gift_card_default_value_formatted", fmt(def, c));
            Js.put(o, "min_gift_card_value_formatted", fmt(min, c));
            Js.put(o, "max_gift_card_value_formatted", fmt(max, c));
        }
        if (!detail) {
            return o;
        }
        o.addProperty("description", Js.str(p, "description", ""));
        o.add("attributes", Js.has(p, "attributes") ? p.get("attributes").deepCopy() : new JsonArray());
        o.add("variants", variants(p, c));
        JsonArray grouped = new JsonArray();
        int pos = 1;
        for (JsonObject g : Js.objects(Js.arrOf(p, "grouped"))) {
            JsonObject gp = products.get(Js.intv(g, "product_id", 0));
            if (gp != null) {
                grouped.add(Js.obj("quantity", String.valueOf(Js.intv(g, "quantity", 1)), "pos", pos++,
                        "product", product(gp, c, false, null)));
            }
        }
        o.add("grouped_products", grouped);
        JsonArray warranties = new JsonArray();
        for (JsonObject w : Js.objects(Js.arrOf(p, "warranty_options"))) {
            double price = Js.dbl(w, "price", 0);
            warranties.add(Js.obj("id", Js.intv(w, "id", 0), "title", Js.str(w, "title", ""), "years", Js.intv(w, "years", 1),
                    "price", conv(price, c), "price_formatted", fmt(price, c), "is_default", Js.intv(w, "is_default", 0)));
        }
        o.add("extended_warranty_options", warranties);
        o.add("similar_products", productList(Js.arrOf(p, "similar"), c));
        o.add("bought_together_products", productList(Js.arrOf(p, "bought_together"), c));
        JsonArray amounts = new JsonArray();
        if (gc != null) {
            for (JsonElement a : Js.arrOf(gc, "amounts")) {
                amounts.add(Js.obj("value", conv(a.getAsDouble(), c), "value_formatted", fmt(a.getAsDouble(), c)));
            }
        }
        o.add("gift_card_amount_options", amounts);
        JsonObject other = null;
        for (JsonObject x : live) {
            if (x != chosen && (other == null || Js.dbl(x, "price", 0) < Js.dbl(other, "price", 0))) {
                other = x;
            }
        }
        if (other != null) {
            o.addProperty("other_lowest_offer_price_formatted", fmt(Js.dbl(other, "price", 0), c));
        }
        return o;
    }

    JsonArray productList(JsonArray ids, Ctx c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject p = products.get(Js.toInt(e));
            if (p != null) {
                out.add(product(p, c, false, null));
            }
        }
        return out;
    }

    /** Variants of the product's variant group: one entry per dimension (Colour, Storage, Design), each option pointing at a product. */
    JsonArray variants(JsonObject p, Ctx c) {
        JsonArray out = new JsonArray();
        String group = Js.str(p, "variant_group", null);
        JsonObject mine = Js.objOf(p, "variant_values");
        if (group == null || mine == null) {
            return out;
        }
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject q : products.values()) {
            if (group.equals(Js.str(q, "variant_group", null))) {
                members.add(q);
            }
        }
        int pos = 1;
        for (String dim : mine.keySet()) {
            Map<String, JsonObject> byValue = new LinkedHashMap<>();
            for (JsonObject q : members) {
                String v = Js.str(Js.objOf(q, "variant_values"), dim, null);
                if (v == null) {
                    continue;
                }
                JsonObject had = byValue.get(v);
                if (had == null || (!sameOthers(had, mine, dim) && sameOthers(q, mine, dim))) {
                    byValue.put(v, q);
                }
            }
            JsonArray options = new JsonArray();
            boolean images = dim.equalsIgnoreCase("colour") || dim.equalsIgnoreCase("color") || dim.equalsIgnoreCase("design");
            for (Map.Entry<String, JsonObject> en : byValue.entrySet()) {
                JsonObject q = en.getValue();
                options.add(Js.obj("value", en.getKey(), "product_id", Js.intv(q, "id", 0),
                        "product", product(q, c, false, null), "meta", Js.obj("show_product_image", images),
                        "selected", q == p ? 1 : 0));
            }
            out.add(Js.obj("name", dim, "pos", pos++, "options", options));
        }
        return out;
    }

    private static boolean sameOthers(JsonObject q, JsonObject mine, String dim) {
        JsonObject vals = Js.objOf(q, "variant_values");
        for (String k : mine.keySet()) {
            if (!k.equals(dim) && !Js.str(mine, k, "").equals(Js.str(vals, k, null))) {
                return false;
            }
        }
        return true;
    }

    /** The product with its other sellers' offers (the offers screen). */
    JsonObject productWithOffers(JsonObject p, Ctx c) {
        JsonObject o = product(p, c, false, null);
        List<JsonObject> live = liveOffers(p);
        live.sort(Comparator.comparingDouble(x -> Js.dbl(x, "price", 0)));
        JsonArray list = new JsonArray();
        for (JsonObject x : live) {
            // The offers screen formats the date itself, so its list sends it as yyyy-MM-dd.
            JsonObject offer = offerJson(x, p, c, live.size());
            offer.addProperty("delivery_date", deliveryDay(x, c).format(ISO_DATE));
            list.add(offer);
        }
        o.add("offers", list);
        return o;
    }

    // ------------------------------------------------------------------ reviews

    JsonObject reviewJson(JsonObject r, Ctx c) {
        LocalDateTime t = parseTime(Js.str(r, "created_at", ""));
        JsonArray images = new JsonArray();
        int i = 1;
        for (JsonElement e : Js.arrOf(r, "images")) {
            images.add(Js.obj("id", i++, "image_hi_url", c.url(e.getAsString())));
        }
        String content = Js.str(r, "content", "");
        return Js.obj("id", Js.intv(r, "id", 0), "product_id", Js.intv(r, "product_id", 0),
                "rating", String.valueOf(Js.intv(r, "rating", 0)), "content", content, "comments", content,
                "created_at", stamp(t), "created_at_formatted", t.format(LONG_DATE),
                "user", Js.obj("id", Js.intv(r, "user_id", 0), "display_name", Js.str(r, "display_name", "Customer")),
                "images", images, "likes_count", 0, "dislikes_count", 0);
    }

    JsonArray reviewsOf(int productId, Ctx c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : reviews) {
            if (Js.intv(r, "product_id", 0) == productId) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparing((JsonObject r) -> parseTime(Js.str(r, "created_at", ""))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject r : list) {
            out.add(reviewJson(r, c));
        }
        return out;
    }

    // ------------------------------------------------------------------ search

    boolean inCategory(JsonObject p, int cat) {
        Integer id = Js.intv(p, "category_id", 0);
        Set<Integer> seen = new HashSet<>();
        while (id != null && id != 0 && seen.add(id)) {
            if (id == cat) {
                return true;
            }
            id = Js.integer(categories.get(id), "parent_id");
        }
        return false;
    }

    String haystack(JsonObject p) {
        StringBuilder sb = new StringBuilder(Js.str(p, "title", "")).append(' ').append(Js.str(p, "sku", ""));
        JsonObject b = brands.get(Js.intv(p, "brand_id", 0));
        sb.append(' ').append(Js.str(b, "name", ""));
        Integer cat = Js.intv(p, "category_id", 0);
        Set<Integer> seen = new HashSet<>();
        while (cat != null && cat != 0 && seen.add(cat)) {
            JsonObject co = categories.get(cat);
            sb.append(' ').append(Js.str(co, "title", ""));
            cat = Js.integer(co, "parent_id");
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    boolean matchesText(JsonObject p, String text) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        String h = haystack(p);
        for (String tok : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!h.contains(tok) && !(tok.endsWith("s") && tok.length() > 3 && h.contains(tok.substring(0, tok.length() - 1)))) {
                return false;
            }
        }
        return true;
    }

    double shownPrice(JsonObject p) {
        JsonObject o = bestOffer(p);
        return o == null ? Double.NaN : Js.dbl(o, "price", 0);
    }

    boolean discounted(JsonObject p) {
        JsonObject o = bestOffer(p);
        return o != null && Js.dbl(o, "original_price", 0) > Js.dbl(o, "price", 0);
    }

    Integer valueIdOf(JsonObject p, String key) {
        String v = Js.str(Js.objOf(p, "filter_values"), key, null);
        return v == null ? null : valueIds.get(key + "=" + v);
    }

    boolean boolFilter(JsonObject p, String key) {
        switch (key) {
            case "free_shipping": {
                JsonObject o = bestOffer(p);
                return o != null && Js.bool(o, "is_free_shipping", false);
            }
            case "in_stock":
                return bestOffer(p) != null;
            case "discount":
                return discounted(p);
            default:
                return Js.bool(Js.objOf(p, "filter_values"), key, false);
        }
    }

    /**
     * GET search/: query text, category_id (with sub-categories), brand_id and filter_value_id
     * (comma lists), discount=1, each filter's own key (string: value ids; boolean: 1; range:
     * key_from / key_to in the request's currency), order_by (popularity, price, date, rating) with
     * order (asc/desc), page and per_page. A category with a landing page (or a query naming it)
     * answers with its page_layout when neither page nor order_by is asked.
     */
    JsonObject search(Ctx c) {
        String text = c.q("query");
        Integer cat = Js.parseInt(c.q("category_id"));
        if (cat != null && cat <= 0) {
            cat = null;
        }
        Integer disc = Js.parseInt(c.q("discount"));
        Set<Integer> brandSel = new LinkedHashSet<>(Js.intList(c.q("brand_id")));
        Map<String, Set<Integer>> valueSel = new HashMap<>();
        for (Integer vid : Js.intList(c.q("filter_value_id"))) {
            String[] kv = valueById.get(vid);
            if (kv != null) {
                valueSel.computeIfAbsent(kv[0], k -> new HashSet<>()).add(vid);
            }
        }
        Set<String> boolOn = new HashSet<>();
        Map<String, Double[]> ranges = new HashMap<>();
        Map<String, String> lower = new HashMap<>();
        for (Map.Entry<String, String> en : c.query.entrySet()) {
            if (!en.getValue().isEmpty()) {
                lower.put(en.getKey().toLowerCase(Locale.ROOT), en.getValue());
            }
        }
        for (JsonObject f : filters) {
            String key = Js.str(f, "key", "");
            String type = Js.str(f, "type", "");
            if (type.equals("string")) {
                for (Integer vid : Js.intList(c.q(key))) {
                    String[] kv = valueById.get(vid);
                    if (kv != null && kv[0].equals(key)) {
                        valueSel.computeIfAbsent(key, k -> new HashSet<>()).add(vid);
                    }
                }
            } else if (type.equals("boolean")) {
                if (Js.truthy(c.q(key))) {
                    boolOn.add(key);
                }
            } else if (type.equals("range")) {
                String k = key.toLowerCase(Locale.ROOT);
                Double from = Js.parseDouble(lower.get(k + "_from"));
                Double to = Js.parseDouble(lower.get(k + "_to"));
                if (from == null) {
                    from = Js.parseDouble(lower.get(k + "_min"));
                }
                if (to == null) {
                    to = Js.parseDouble(lower.get(k + "_max"));
                }
                if (from != null || to != null) {
                    ranges.put(key, new Double[]{from, to});
                }
            }
        }

        List<JsonObject> base = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (matchesText(p, text) && (cat == null || inCategory(p, cat)) && (disc == null || disc != 1 || discounted(p))) {
                base.add(p);
            }
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject p : base) {
            if (!brandSel.isEmpty() && !brandSel.contains(Js.intv(p, "brand_id", 0))) {
                continue;
            }
            boolean ok = true;
            for (Map.Entry<String, Set<Integer>> en : valueSel.entrySet()) {
                Integer vid = valueIdOf(p, en.getKey());
                if (vid == null || !en.getValue().contains(vid)) {
                    ok = false;
                    break;
                }
            }
            for (String key : boolOn) {
                ok = ok && boolFilter(p, key);
            }
            for (Map.Entry<String, Double[]> en : ranges.entrySet()) {
                double price = shownPrice(p);
                if (!en.getKey().equals("price")) {
                    continue;
                }
                Double from = en.getValue()[0], to = en.getValue()[1];
                if (Double.isNaN(price) || (from != null && price < toBase(from, c) - 0.005)
                        || (to != null && price > toBase(to, c) + 0.005)) {
                    ok = false;
                }
            }
            if (ok) {
                result.add(p);
            }
        }

        String orderBy = c.q("order_by") == null ? "popularity" : c.q("order_by").toLowerCase(Locale.ROOT);
        boolean desc = "desc".equalsIgnoreCase(c.q("order"));
        Comparator<JsonObject> cmp;
        switch (orderBy) {
            case "price":
                cmp = Comparator.comparingDouble(p -> {
                    double v = shownPrice(p);
                    return Double.isNaN(v) ? (desc ? -1 : Double.MAX_VALUE) : v;
                });
                if (desc) {
                    cmp = cmp.reversed();
                }
                break;
            case "date":
            case "created_at":
            case "newest":
                cmp = Comparator.comparing((JsonObject p) -> Js.str(p, "created_at", ""));
                if (!"asc".equalsIgnoreCase(c.q("order"))) {
                    cmp = cmp.reversed();
                }
                break;
            case "rating":
                cmp = Comparator.comparingDouble((JsonObject p) -> averageRating(Js.intv(p, "id", 0))).reversed();
                break;
            default:
                cmp = Comparator.comparingInt((JsonObject p) -> Js.intv(p, "sold", 0) + 10 * ratingCount(Js.intv(p, "id", 0))).reversed();
        }
        result.sort(cmp.thenComparingInt(p -> Js.intv(p, "id", 0)));

        Integer pageQ = Js.parseInt(c.q("page"));
        int page = pageQ == null || pageQ < 1 ? 1 : pageQ;
        Integer per = Js.parseInt(c.q("per_page"));
        int size = per == null || per < 1 || per > 100 ? pageSize : per;
        int from = Math.min((page - 1) * size, result.size());
        int to = Math.min(from + size, result.size());
        JsonArray items = new JsonArray();
        for (JsonObject p : result.subList(from, to)) {
            items.add(product(p, c, false, null));
        }

        JsonObject data = Js.obj("query", text == null ? "" : text, "includeNoStock", true,
                "index_start", to > from ? from + 1 : from, "index_end", to, "total_count", result.size(),
                "page", page, "per_page", size);
        data.add("brands", brandFacet(base, brandSel, c));
        data.add("filters", filterFacet(base, valueSel, boolOn, ranges, c));
        if (cat != null && categories.containsKey(cat)) {
            data.add("category", categoryJson(cat, c));
        }
        data.add("products", items);
        for (String k : new String[]{"downloads", "current_brands", "bestsellers", "children", "parents", "pagination"}) {
            data.add(k, new JsonArray());
        }
        JsonObject pages = Js.objOf(seed, "landing_pages");
        // A text query that names a category (e.g. "electronics") lands on that category's page too.
        Integer pageCat = text == null ? cat : cat == null ? categoryTitled(text) : null;
        boolean landing = pageCat != null && c.q("page") == null && c.q("order_by") == null
                && brandSel.isEmpty() && valueSel.isEmpty() && boolOn.isEmpty() && ranges.isEmpty()
                && pages != null && Js.has(pages, String.valueOf(pageCat));
        data.add("page_layout", landing ? sections(pages.getAsJsonArray(String.valueOf(pageCat)), c) : new JsonArray());
        return data;
    }

    Integer categoryTitled(String text) {
        for (Map.Entry<Integer, JsonObject> en : categories.entrySet()) {
            if (Js.str(en.getValue(), "title", "").equalsIgnoreCase(text.trim())) {
                return en.getKey();
            }
        }
        return null;
    }

    JsonObject categoryJson(int id, Ctx c) {
        JsonObject co = categories.get(id);
        int count = 0;
        for (JsonObject p : products.values()) {
            if (inCategory(p, id)) {
                count++;
            }
        }
        return Js.obj("id", id, "title", Js.str(co, "title", ""), "count_products", count,
                "image_url", c.url(Js.str(co, "image_url", "")), "parent_id", Js.integer(co, "parent_id"));
    }

    JsonArray brandFacet(List<JsonObject> base, Set<Integer> sel, Ctx c) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject p : base) {
            ids.add(Js.intv(p, "brand_id", 0));
        }
        List<Integer> sorted = new ArrayList<>(ids);
        sorted.sort(Comparator.comparing(id -> Js.str(brands.get(id), "name", "")));
        JsonArray out = new JsonArray();
        for (Integer id : sorted) {
            JsonObject b = brandJson(id, sel.contains(id), c);
            if (b != null) {
                out.add(b);
            }
        }
        return out;
    }

    JsonArray filterFacet(List<JsonObject> base, Map<String, Set<Integer>> valueSel, Set<String> boolOn,
                          Map<String, Double[]> ranges, Ctx c) {
        double min = Double.MAX_VALUE, max = 0;
        for (JsonObject p : base) {
            double v = shownPrice(p);
            if (!Double.isNaN(v)) {
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (min == Double.MAX_VALUE) {
            min = 0;
        }
        String rMin = String.valueOf((long) Math.floor(conv(min, c)));
        String rMax = String.valueOf((long) Math.ceil(conv(max, c)));
        JsonArray out = new JsonArray();
        int fid = 1;
        for (JsonObject f : filters) {
            String key = Js.str(f, "key", "");
            String type = Js.str(f, "type", "");
            JsonObject fo = Js.obj("id", fid++, "name", Js.str(f, "name", key), "key", key, "type", type,
                    "range_min", rMin, "range_max", rMax);
            JsonArray values = new JsonArray();
            int selected = 0;
            if (type.equals("string")) {
                Set<Integer> seen = new LinkedHashSet<>();
                for (JsonObject p : base) {
                    Integer vid = valueIdOf(p, key);
                    if (vid != null) {
                        seen.add(vid);
                    }
                }
                if (seen.isEmpty()) {
                    continue;
                }
                Set<Integer> sel = valueSel.getOrDefault(key, Set.of());
                for (Integer vid : seen) {
                    values.add(Js.obj("id", vid, "name", valueById.get(vid)[1], "selected", sel.contains(vid) ? 1 : 0));
                }
                selected = sel.isEmpty() ? 0 : 1;
            } else if (type.equals("boolean")) {
                selected = boolOn.contains(key) ? 1 : 0;
            } else if (type.equals("range")) {
                Double[] r = ranges.get(key);
                // echoed in the form the app sends it ("35", not "35.0")
                if (r != null && r[0] != null) {
                    fo.addProperty("min_value", BigDecimal.valueOf(r[0]).stripTrailingZeros().toPlainString());
                }
                if (r != null && r[1] != null) {
                    fo.addProperty("max_value", BigDecimal.valueOf(r[1]).stripTrailingZeros().toPlainString());
                }
                selected = r == null ? 0 : 1;
            }
            fo.addProperty("selected", selected);
            fo.add("values", values);
            out.add(fo);
        }
        return out;
    }

    /** autocomplete/?q=: product titles, brand names and category titles containing every word. */
    JsonArray autocomplete(String q) {
        Set<String> out = new LinkedHashSet<>();
        if (q == null || q.trim().isEmpty()) {
            return new JsonArray();
        }
        String low = q.trim().toLowerCase(Locale.ROOT);
        for (JsonObject b : brands.values()) {
            if (Js.str(b, "name", "").toLowerCase(Locale.ROOT).startsWith(low)) {
                out.add(Js.str(b, "name", ""));
            }
        }
        for (JsonObject co : categories.values()) {
            if (Js.str(co, "title", "").toLowerCase(Locale.ROOT).contains(low)) {
                out.add(Js.str(co, "title", ""));
            }
        }
        for (JsonObject p : products.values()) {
            if (matchesText(p, q)) {
                out.add(Js.str(p, "title", ""));
            }
        }
        JsonArray a = new JsonArray();
        out.stream().limit(10).forEach(a::add);
        return a;
    }

    // ------------------------------------------------------------------ home

    /** Page sections with product ids turned into products and image paths into URLs. */
    JsonArray sections(JsonArray src, Ctx c) {
        JsonArray out = new JsonArray();
        for (JsonObject s : Js.objects(src)) {
            JsonObject o = Js.obj("section_title", Js.str(s, "section_title", ""), "type", Js.str(s, "type", ""));
            for (String k : new String[]{"background_color", "view_more_action"}) {
                if (Js.has(s, k)) {
                    o.addProperty(k, Js.str(s, k, ""));
                }
            }
            if (Js.objOf(s, "view_more_action_params") != null) {
                o.add("view_more_action_params", s.get("view_more_action_params").deepCopy());
            }
            JsonArray items;
            if (Js.has(s, "product_ids")) {
                items = productList(s.getAsJsonArray("product_ids"), c);
            } else {
                items = new JsonArray();
                for (JsonObject it : Js.objects(Js.arrOf(s, "items"))) {
                    JsonObject copy = it.deepCopy();
                    if (Js.has(copy, "image_url")) {
                        copy.addProperty("image_url", c.url(Js.str(copy, "image_url", "")));
                    }
                    items.add(copy);
                }
            }
            o.add("items", items);
            out.add(o);
        }
        return out;
    }

    JsonObject menu() {
        JsonObject m = Js.objOf(seed, "menu");
        int id = Js.intv(m, "id", 1);
        return Js.obj("id", id, "language_id", Js.intv(m, "language_id", 1), "items", menuItems(Js.arrOf(m, "items"), id, null));
    }

    private JsonArray menuItems(JsonArray src, int menuId, Integer parent) {
        JsonArray out = new JsonArray();
        int pos = 1;
        for (JsonObject it : Js.objects(src)) {
            int id = Js.intv(it, "id", 0);
            JsonObject o = Js.obj("id", id, "menu_id", menuId, "parent_id", parent, "title", Js.str(it, "title", ""),
                    "url", Js.str(it, "url", ""), "pos", pos++, "mobile_visible", 1, "col_id", 0, "target", "_self",
                    "class", "", "action", Js.str(it, "action", "search"));
            if (Js.objOf(it, "action_params") != null) {
                o.add("action_params", it.get("action_params").deepCopy());
            }
            o.add("children", menuItems(Js.arrOf(it, "children"), menuId, id));
            out.add(o);
        }
        return out;
    }
}
