// Stand-in for the app's backend (stubs/server), used by the tests and the start command: small JSON helpers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Builds and reads Gson trees leniently: numbers may come as "3", "3.0" or 3.0, flags as 1/true. */
final class Js {
    private Js() {
    }

    /** An object from key/value pairs; a null value leaves the key out (the app's parsers never see JSON null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JsonObject put(JsonObject o, String key, Object value) {
        JsonElement e = el(value);
        if (e != null && !e.isJsonNull()) {
            o.add(key, e);
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                JsonElement e = el(x);
                if (e != null && !e.isJsonNull()) {
                    a.add(e);
                }
            }
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> en : ((Map<?, ?>) v).entrySet()) {
                put(o, String.valueOf(en.getKey()), en.getValue());
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            JsonElement e = el(x);
            if (e != null && !e.isJsonNull()) {
                a.add(e);
            }
        }
        return a;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k, String def) {
        if (!has(o, k)) {
            return def;
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int intv(JsonObject o, String k, int def) {
        Integer i = has(o, k) ? toInt(o.get(k)) : null;
        return i == null ? def : i;
    }

    static Integer integer(JsonObject o, String k) {
        return has(o, k) ? toInt(o.get(k)) : null;
    }

    static double dbl(JsonObject o, String k, double def) {
        if (!has(o, k)) {
            return def;
        }
        try {
            return Double.parseDouble(o.get(k).getAsString().trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String k, boolean def) {
        if (!has(o, k)) {
            return def;
        }
        return truthy(o.get(k).getAsString());
    }

    static boolean truthy(String s) {
        if (s == null) {
            return false;
        }
        s = s.trim().toLowerCase();
        return s.equals("1") || s.equals("true") || s.equals("1.0") || s.equals("yes") || s.equals("on");
    }

    static JsonObject objOf(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static JsonArray arrOf(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static Integer toInt(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return null;
        }
        return parseInt(e.getAsString());
    }

    /** "3", "3.0", " 3 " give 3; anything else null. Gson turns JSON numbers in a HashMap into doubles, so "3.0" arrives. */
    static Integer parseInt(String s) {
        if (s == null) {
            return null;
        }
        s = s.trim();
        if (s.isEmpty()) {
            return null;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(s);
                return d == Math.rint(d) ? (int) d : null;
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    static Double parseDouble(String s) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(s.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** "1,2, 3" (or "1.0,2.0") as integers; empty parts and junk are skipped. */
    static List<Integer> intList(String s) {
        List<Integer> out = new ArrayList<>();
        if (s == null) {
            return out;
        }
        for (String part : s.split(",")) {
            Integer i = parseInt(part);
            if (i != null) {
                out.add(i);
            }
        }
        return out;
    }

    static JsonArray strings(Collection<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) {
            a.add(s);
        }
        return a;
    }

    static double round2(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
