// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/** Conversions of dates and string collections to and from column values. */
public class BuiltInSerializers {
    public static long serializeDate(Date date) {
        return date.getTime();
    }

    public static Date deserializeDate(long time) {
        return new Date(time);
    }

    /** A JSON array of the strings. */
    public static String serializeStringCollection(Collection<String> collection) {
        return new JSONArray(collection).toString();
    }

    public static List<String> deserializeStringList(String serialized) {
        return deserializeStringCollection(serialized, ArrayList.class);
    }

    /** Reads a JSON array of strings into a new collection of the given class. */
    @SuppressWarnings("unchecked")
    public static <C extends Collection<?>> C deserializeStringCollection(String serialized, Class<C> collectionClass) {
        try {
            JSONArray array = new JSONArray(serialized);
            Collection<String> collection = (Collection<String>) collectionClass.getDeclaredConstructor().newInstance();
            for (int i = 0; i < array.length(); i++) {
                collection.add(array.getString(i));
            }
            return (C) collection;
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException(serialized, e);
        }
    }
}
