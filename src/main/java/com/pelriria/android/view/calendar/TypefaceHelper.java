/*
 * Loads fonts from assets at fonts/<name>.ttf and caches each Typeface by name in one static map,
 * so repeated lookups return the same object.
 */
package com.pelriria.android.view.calendar;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class TypefaceHelper {
    private static final SimpleArrayMap<String, Typeface> sTypefarceCache = new SimpleArrayMap<>();

    public static Typeface getTypeface(Context ctx, String typeface) {
        // Locking the whole check-then-load sequence stops two threads from loading the same font
        // twice. If createFromAsset throws, nothing is cached for that name.
        synchronized(sTypefarceCache) {
            if (!sTypefarceCache.containsKey(typeface)) {
                Typeface t = Typeface.createFromAsset(ctx.getAssets(),
                        String.format("fonts/%s.ttf", typeface));
                sTypefarceCache.put(typeface, t);
                return t;
            }
            return sTypefarceCache.get(typeface);
        }

    }
}
