// Stand-in for the app's backend (stubs/server), used by the tests and the start command: one request's context.
package standin;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** What a handler needs to know about the request: query, body, caller, currency and deliver-to location. */
final class Ctx {
    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    String method;
    /** Path below /api-mobile/v2 without leading or trailing slashes, e.g. "product/101/reviews". */
    String path;
    String[] seg;
    Map<String, String> query = new HashMap<>();
    /** JSON body, or an empty object. */
    JsonObject body = new JsonObject();
    Map<String, String> form = new HashMap<>();
    Map<String, Part> parts = Collections.emptyMap();
    /** Host header, so image and page URLs point back at this server whatever address the client used. */
    String host;

    /** The signed-in user (Bearer token), or null for a guest (Basic header or none). */
    Shop.User user;
    String token;
    /** A Bearer token was sent but is unknown or revoked. */
    boolean badToken;

    JsonObject currency;
    JsonObject country;
    JsonObject city;
    /** The deliver-to address when __address_id names one of the user's addresses. */
    JsonObject address;
    int languageId = 1;

    /** A query value, null when absent or empty (the app sends empty values for unset preferences). */
    String q(String key) {
        String v = query.get(key);
        return v == null || v.isEmpty() ? null : v;
    }

    String base() {
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    /** Absolute URL for a path of this server; values that are already absolute stay as they are. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return base() + (path.startsWith("/") ? path : "/" + path);
    }

    String currencyCode() {
        return Js.str(currency, "code", "AED");
    }

    String countryCode() {
        return Js.str(country, "country_code", "AE");
    }
}
