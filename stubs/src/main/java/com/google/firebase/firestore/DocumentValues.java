// Stand-in for Cloud Firestore (not served): turns values into the forms a document holds
// (String, Boolean, Long, Double, Map, List, null) and documents back into objects.
package com.google.firebase.firestore;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentValues {

    /** A property is stored under its @PropertyName (on the field, getter or setter), else its own name. */
    private static final FieldNamingStrategy PROPERTY_NAMES = field -> {
        PropertyName named = field.getAnnotation(PropertyName.class);
        if (named != null) {
            return named.value();
        }
        String name = field.getName();
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : field.getDeclaringClass().getDeclaredMethods()) {
            String m = method.getName();
            if ((m.equals("get" + suffix) || m.equals("is" + suffix) || m.equals("set" + suffix) || m.equals(name))
                    && method.getAnnotation(PropertyName.class) != null) {
                return method.getAnnotation(PropertyName.class).value();
            }
        }
        return name;
    };

    /**
     * Maps and lists of untyped values read as a document holds them (whole numbers as Long), not
     * as Gson's own default (every number a Double).
     */
    private static final TypeAdapterFactory UNTYPED_CONTAINERS = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
            final Class<? super T> raw = type.getRawType();
            boolean map = Map.class.isAssignableFrom(raw);
            if (!map && !Collection.class.isAssignableFrom(raw)) {
                return null;
            }
            Type[] arguments = type.getType() instanceof ParameterizedType
                    ? ((ParameterizedType) type.getType()).getActualTypeArguments() : new Type[0];
            Type element = arguments.length == 0 ? Object.class : arguments[arguments.length - 1];
            if (element instanceof WildcardType) {
                element = ((WildcardType) element).getUpperBounds()[0];
            }
            if (element != Object.class || !raw.isAssignableFrom(map ? LinkedHashMap.class : ArrayList.class)) {
                return null;
            }
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public T read(JsonReader in) throws IOException {
                    return (T) DocumentValues.fromJson(tree.read(in));
                }
            };
        }
    };

    static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(PROPERTY_NAMES)
            .registerTypeAdapterFactory(UNTYPED_CONTAINERS).serializeNulls().create();

    private DocumentValues() {
    }

    /** The fields of a document written from a Map or an object. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        Object value = normalize(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("A document must be a map or an object with fields: " + data);
        }
        return (Map<String, Object>) value;
    }

    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Float || value instanceof Double || value instanceof BigDecimal) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // Firestore rejects Character values and writes an enum by its name() (or @PropertyName on
        // the constant); here both become toString().
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are stringified here, whereas Firestore throws for a map whose
                // keys are not Strings.
                map.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return map;
        }
        // Every Collection and every array become lists here, whereas Firestore throws for arrays
        // and for collections that are not Lists.
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(normalize(item));
            }
            return list;
        }
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(normalize(Array.get(value, i)));
            }
            return list;
        }
        // Gson writes every non-transient field, private ones included, and ignores getters,
        // unlike Firestore, which maps public fields and getters.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) json).entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) json) {
                list.add(fromJson(item));
            }
            return list;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                // A whole double from an object field comes back as Long: a field double x = 2.0
                // is stored as 2L, where Firestore keeps 2.0.
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        return primitive.getAsString();
    }

    /** A deep copy, so that a snapshot never changes after it is taken. */
    static Object copy(Object value) {
        return value instanceof Map || value instanceof List ? normalize(value) : value;
    }

    /** Merges the fields into the target; nested maps are merged field by field. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> target, Map<String, Object> fields) {
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object old = target.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) entry.getValue());
            } else {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** The value at a dotted field path, or null. */
    static Object get(Map<String, Object> data, String fieldPath) {
        Object value = data;
        for (String part : fieldPath.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    /** Sets the value at a dotted field path, creating the maps on the way. */
    @SuppressWarnings("unchecked")
    static void set(Map<String, Object> data, String fieldPath, Object value) {
        String[] parts = fieldPath.split("\\.");
        Map<String, Object> map = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = map.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                map.put(parts[i], next);
            }
            map = (Map<String, Object>) next;
        }
        map.put(parts[parts.length - 1], value);
    }

    /** Orders two values of the same kind (numbers, strings or booleans); null for other pairs. */
    @SuppressWarnings("unchecked")
    static Integer compare(Object a, Object b) {
        // Firestore orders values of different types by a fixed type order; such pairs give null
        // here.
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return Long.compare((Long) a, (Long) b);
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if ((a instanceof String && b instanceof String) || (a instanceof Boolean && b instanceof Boolean)) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return null;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        // Gson builds the object even without a no-argument constructor, where Firestore's
        // toObject throws.
        return GSON.fromJson(GSON.toJsonTree(data), type);
    }
}
