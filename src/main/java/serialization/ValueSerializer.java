package serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import json.JsonName;
import ru.pelraro.notify.core.utils.json.JsonParseException;

/**
 * The library's JSON: Gson with enum constants named by {@link JsonName} and org.json objects
 * kept as JSON.
 */
public final class ValueSerializer {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new JsonNameEnumFactory())
            .registerTypeAdapter(JSONObject.class, (JsonSerializer<JSONObject>) (src, type, context) ->
                    JsonParser.parseString(src.toString()))
            .registerTypeAdapter(JSONObject.class, (JsonDeserializer<JSONObject>) (json, type, context) -> {
                try {
                    return new JSONObject(json.toString());
                } catch (JSONException e) {
                    throw new com.google.gson.JsonParseException(e);
                }
            })
            .create();

    private ValueSerializer() {
    }

    public static String toJson(Object value) {
        try {
            return GSON.toJson(value);
        } catch (RuntimeException e) {
            throw new JsonParseException("Failed to write " + (value == null ? null : value.getClass()), e);
        }
    }

    public static String serialize(Object value) {
        return toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            T value = GSON.fromJson(json, type);
            if (value == null) {
                throw new JsonParseException("Empty json for " + type.getName(), null);
            }
            return value;
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException("Failed to read " + type.getName(), e);
        }
    }

    private static final class JsonNameEnumFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Class<? super T> raw = typeToken.getRawType();
            if (!Enum.class.isAssignableFrom(raw) || raw == Enum.class) {
                return null;
            }
            if (!raw.isEnum()) {
                raw = raw.getSuperclass();
            }
            return (TypeAdapter<T>) new JsonNameEnumAdapter(raw);
        }
    }

    private static final class JsonNameEnumAdapter<E extends Enum<E>> extends TypeAdapter<E> {
        private final Map<String, E> byName = new HashMap<>();
        private final Map<E, String> names = new HashMap<>();

        JsonNameEnumAdapter(Class<E> type) {
            for (E constant : type.getEnumConstants()) {
                String name = constant.name();
                try {
                    JsonName annotation = type.getField(name).getAnnotation(JsonName.class);
                    if (annotation != null) {
                        name = annotation.value();
                    }
                } catch (NoSuchFieldException ignored) {
                }
                byName.put(name, constant);
                byName.put(constant.name(), constant);
                names.put(constant, name);
            }
        }

        @Override
        public void write(JsonWriter out, E value) throws IOException {
            out.value(value == null ? null : names.get(value));
        }

        @Override
        public E read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return byName.get(in.nextString());
        }
    }
}
