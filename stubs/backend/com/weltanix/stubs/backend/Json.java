/*
 * Part of the backend stand-in (see BackendServer): building and reading JSON with Gson's tree.
 */
package com.weltanix.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {}

    /** An object from alternating keys and values; values go through Gson (null stays null). */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], tree(keyValues[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Obj) return ((Obj) value).o;
        if (value instanceof Double || value instanceof BigDecimal) return GSON.toJsonTree(money(((Number) value).doubleValue()));
        if (value instanceof Collection) return arr((Collection<?>) value);
        return GSON.toJsonTree(value);
    }

    /** Two decimals, as prices travel. */
    static BigDecimal money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Read access to an object whose keys are matched without regard to case. */
    static final class Obj {
        final JsonObject o;

        Obj(JsonObject o) { this.o = o; }

        JsonElement get(String key) {
            JsonElement e = o.get(key);
            if (e != null) return e.isJsonNull() ? null : e;
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(key)) return entry.getValue().isJsonNull() ? null : entry.getValue();
            }
            return null;
        }

        boolean has(String key) { return get(key) != null; }

        String str(String key) {
            JsonElement e = get(key);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String key, String fallback) {
            String s = str(key);
            return s == null ? fallback : s;
        }

        int integer(String key, int fallback) {
            JsonElement e = get(key);
            try {
                return e == null ? fallback : (int) Math.round(e.getAsDouble());
            } catch (RuntimeException ex) {
                return fallback;
            }
        }

        double dbl(String key, double fallback) {
            JsonElement e = get(key);
            try {
                return e == null ? fallback : e.getAsDouble();
            } catch (RuntimeException ex) {
                return fallback;
            }
        }

        boolean bool(String key, boolean fallback) {
            JsonElement e = get(key);
            return e == null ? fallback : e.getAsBoolean();
        }

        Obj obj(String key) {
            JsonElement e = get(key);
            return e != null && e.isJsonObject() ? new Obj(e.getAsJsonObject()) : null;
        }

        List<Obj> list(String key) {
            JsonElement e = get(key);
            return e != null && e.isJsonArray() ? objects(e.getAsJsonArray()) : new ArrayList<>();
        }

        List<String> strings(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = get(key);
            if (e != null && e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) out.add(item.getAsString());
            return out;
        }

        List<Integer> ints(String key) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = get(key);
            if (e != null && e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) out.add(item.getAsInt());
            return out;
        }
    }

    static List<Obj> objects(JsonArray array) {
        List<Obj> out = new ArrayList<>();
        for (JsonElement e : array) if (e.isJsonObject()) out.add(new Obj(e.getAsJsonObject()));
        return out;
    }
}
