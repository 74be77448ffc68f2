/*
 * Gson asks the factory for each type it serializes, and only Bundle types get an adapter, built
 * per call around the same Gson. Writing hands every entry value to that Gson by its runtime
 * class, so a nested bundle passes through this factory again. Reading goes through readBundle,
 * which rebuilds each entry from the JSON token type alone, sending numbers to putNumber and
 * arrays to readStrings. Because of that, arrays, fractional numbers and null values come back in
 * a different form than they were written.
 */
package com.pelriria.android.core.common;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lets Gson write a {@link Bundle} as a JSON object of its entries and read it back, so that
 * persisted values can hold bundles. Whole numbers come back as int when they fit, else long.
 */
public class BundleTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(@NonNull final Gson gson, @NonNull final TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
        // other factories.
        if (!Bundle.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Bundle>() {
            @Override
            public void write(JsonWriter out, Bundle bundle) throws IOException {
                if (bundle == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                for (String key : bundle.keySet()) {
                    out.name(key);
                    final Object value = bundle.get(key);
                    if (value == null) {
                        out.nullValue();
                    } else {
                        // The runtime class picks the adapter, so a nested Bundle recurses into
                        // this writer and becomes a nested JSON object.
                        gson.toJson(value, value.getClass(), out);
                    }
                }
                out.endObject();
            }

            @Override
            public Bundle read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                return readBundle(in);
            }
        };
    }

    @NonNull
    private static Bundle readBundle(@NonNull final JsonReader in) throws IOException {
        final Bundle bundle = new Bundle();
        in.beginObject();
        while (in.hasNext()) {
            final String key = in.nextName();
            // Only the token decides the stored type: {"a":1,"b":2.5,"c":[1,"x"],"d":null} gives
            // int a, double b, the string list ["1","x"] for c and a null string under d.
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    bundle.putString(key, null);
                    break;
                case STRING:
                    bundle.putString(key, in.nextString());
                    break;
                case BOOLEAN:
                    bundle.putBoolean(key, in.nextBoolean());
                    break;
                case NUMBER:
                    // nextString yields the number's literal text, so putNumber can choose the
                    // type without going through a double.
                    putNumber(bundle, key, in.nextString());
                    break;
                case BEGIN_OBJECT:
                    bundle.putBundle(key, readBundle(in));
                    break;
                case BEGIN_ARRAY:
                    bundle.putStringArrayList(key, readStrings(in));
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();
        return bundle;
    }

    private static void putNumber(@NonNull final Bundle bundle, @NonNull final String key, @NonNull final String number) {
        try {
            final long value = Long.parseLong(number);
            // 42 becomes an int, 3000000000 a long since it exceeds 2147483647, and 2.5 or 1e3
            // fail Long.parseLong and become the doubles 2.5 and 1000.0.
            if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                bundle.putInt(key, (int) value);
            } else {
                bundle.putLong(key, value);
            }
        } catch (NumberFormatException e) {
            bundle.putDouble(key, Double.parseDouble(number));
        }
    }

    @NonNull
    private static ArrayList<String> readStrings(@NonNull final JsonReader in) throws IOException {
        final ArrayList<String> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            // Nulls stay as null elements, and nextString also accepts number tokens, keeping
            // their text.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                list.add(null);
            } else {
                list.add(in.nextString());
            }
        }
        in.endArray();
        return list;
    }
}
