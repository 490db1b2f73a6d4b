// Stand-in for Paper (not served): turns a value into a JSON tree (Gson's JsonElement) that names the class of
// every non-JSON value, and back. Strings and booleans are plain JSON; numbers, enums, big numbers, arrays,
// collections, maps and objects are {"@c": class name, "v": content}; an object's content is its fields (those of
// its superclasses too, static and transient ones left out), and it is rebuilt without calling a constructor.
package io.paperdb;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

final class TypedJson {

    private static final String CLASS = "@c";
    private static final String VALUE = "v";

    private static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    private static final UnsafeAllocator ALLOCATOR = UnsafeAllocator.create();

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private TypedJson() {
    }

    static String toJson(JsonElement tree) {
        return GSON.toJson(tree);
    }

    // ---- writing

    static JsonElement encode(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Integer || value instanceof Long || value instanceof Double || value instanceof Float
                || value instanceof Short || value instanceof Byte) {
            return tagged(value.getClass(), new JsonPrimitive((Number) value));
        }
        if (value instanceof Character) return tagged(Character.class, new JsonPrimitive(value.toString()));
        if (value instanceof BigDecimal || value instanceof BigInteger) {
            return tagged(value.getClass(), new JsonPrimitive(value.toString()));
        }
        if (value instanceof Enum) {
            return tagged(((Enum<?>) value).getDeclaringClass(), new JsonPrimitive(((Enum<?>) value).name()));
        }
        Class<?> type = value.getClass();
        if (type.isArray()) {
            JsonArray elements = new JsonArray();
            for (int i = 0; i < Array.getLength(value); i++) elements.add(encode(Array.get(value, i)));
            return tagged(type, elements);
        }
        if (value instanceof Collection) {
            JsonArray elements = new JsonArray();
            for (Object element : (Collection<?>) value) elements.add(encode(element));
            return tagged(type, elements);
        }
        if (value instanceof Map) {
            JsonArray entries = new JsonArray();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                JsonArray pair = new JsonArray();
                pair.add(encode(entry.getKey()));
                pair.add(encode(entry.getValue()));
                entries.add(pair);
            }
            return tagged(type, entries);
        }
        JsonObject fields = new JsonObject();
        for (Field field : fieldsOf(type)) {
            try {
                fields.add(fieldKey(field), encode(field.get(value)));
            } catch (IllegalAccessException e) {
                throw new PaperDbException("Can't read field " + field + " to store it", e);
            }
        }
        return tagged(type, fields);
    }

    private static JsonObject tagged(Class<?> type, JsonElement content) {
        JsonObject object = new JsonObject();
        object.addProperty(CLASS, type.getName());
        object.add(VALUE, content);
        return object;
    }

    // ---- reading

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object decode(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            return primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString();
        }
        JsonObject object = element.getAsJsonObject();
        Class<?> type = classFor(object.get(CLASS).getAsString());
        JsonElement content = object.get(VALUE);

        if (type == Integer.class) return content.getAsInt();
        if (type == Long.class) return content.getAsLong();
        if (type == Double.class) return content.getAsDouble();
        if (type == Float.class) return content.getAsFloat();
        if (type == Short.class) return content.getAsShort();
        if (type == Byte.class) return content.getAsByte();
        if (type == Character.class) return content.getAsString().charAt(0);
        if (type == BigDecimal.class) return new BigDecimal(content.getAsString());
        if (type == BigInteger.class) return new BigInteger(content.getAsString());
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, content.getAsString());
        if (type.isArray()) {
            JsonArray elements = content.getAsJsonArray();
            Object array = Array.newInstance(type.getComponentType(), elements.size());
            for (int i = 0; i < elements.size(); i++) Array.set(array, i, decode(elements.get(i)));
            return array;
        }
        if (Collection.class.isAssignableFrom(type)) {
            Collection<Object> collection = newCollection(type);
            for (JsonElement item : content.getAsJsonArray()) collection.add(decode(item));
            return collection;
        }
        if (Map.class.isAssignableFrom(type)) {
            Map<Object, Object> map = newMap(type);
            for (JsonElement entry : content.getAsJsonArray()) {
                JsonArray pair = entry.getAsJsonArray();
                map.put(decode(pair.get(0)), decode(pair.get(1)));
            }
            return map;
        }
        Object singleton = kotlinObjectInstance(type);
        if (singleton != null) return singleton;
        Object instance = allocate(type);
        JsonObject fields = content.getAsJsonObject();
        for (Field field : fieldsOf(type)) {
            String key = fieldKey(field);
            if (!fields.has(key)) continue;
            try {
                field.set(instance, decode(fields.get(key)));
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new PaperDbException("Can't restore field " + field, e);
            }
        }
        return instance;
    }

    private static Class<?> classFor(String name) {
        try {
            return Class.forName(name, true, TypedJson.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new PaperDbException("Stored class is gone: " + name, e);
        }
    }

    /** The stored collection's own class when it can be made empty and filled, else the nearest standard one. */
    @SuppressWarnings("unchecked")
    private static Collection<Object> newCollection(Class<?> type) {
        Object made = newWithPublicNoArgConstructor(type);
        if (made != null) return (Collection<Object>) made;
        if (SortedSet.class.isAssignableFrom(type)) return new TreeSet<>();
        if (Set.class.isAssignableFrom(type)) return new LinkedHashSet<>();
        if (Queue.class.isAssignableFrom(type) && !List.class.isAssignableFrom(type)) return new ArrayDeque<>();
        return new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> newMap(Class<?> type) {
        Object made = newWithPublicNoArgConstructor(type);
        if (made != null) return (Map<Object, Object>) made;
        if (SortedMap.class.isAssignableFrom(type)) return new TreeMap<>();
        return new LinkedHashMap<>();
    }

    private static Object newWithPublicNoArgConstructor(Class<?> type) {
        if (!Modifier.isPublic(type.getModifiers()) || Modifier.isAbstract(type.getModifiers())) return null;
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** A Kotlin object (a class with a static INSTANCE of itself) is read back as that same instance. */
    private static Object kotlinObjectInstance(Class<?> type) {
        try {
            Field instance = type.getDeclaredField("INSTANCE");
            if (Modifier.isStatic(instance.getModifiers()) && instance.getType() == type) {
                instance.setAccessible(true);
                return instance.get(null);
            }
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException ignored) {
        }
        return null;
    }

    private static Object allocate(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        try {
            return ALLOCATOR.newInstance(type);
        } catch (Exception e) {
            throw new PaperDbException("Can't make an instance of " + type.getName(), e);
        }
    }

    // ---- fields

    private static synchronized List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = FIELDS.get(type);
        if (fields != null) return fields;
        fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        FIELDS.put(type, fields);
        return fields;
    }

    /** The field's name qualified by its declaring class, so a subclass field of the same name stays apart. */
    private static String fieldKey(Field field) {
        return field.getDeclaringClass().getName() + "#" + field.getName();
    }
}
