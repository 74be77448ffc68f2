/*
 * Writes dates as UTC timestamps with milliseconds and a literal Z. It reads either that form or a
 * US-style text with month name and 12-hour clock, both taken as UTC. Input that neither format
 * accepts is logged and yields null.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelriria.android.basic.logger.Log;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UtcDateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * Fallback pattern with month abbreviation, day, year and an AM/PM marker in the US locale.
     * Both formatters share state across calls, so every method that touches them is synchronized.
     */
    public final DateFormat mUSFormat = new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US);
    public final DateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    public UtcDateTypeAdapter() {
        mUSFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public synchronized JsonElement serialize(@NonNull final Date date, @NonNull final Type type,
                                              @NonNull final JsonSerializationContext ctx) {
        // Writing always uses the primary pattern, so the US form is accepted when reading but
        // never produced.
        return new JsonPrimitive(mFormat.format(date));
    }

    @Override
    public synchronized Date deserialize(@NonNull final JsonElement json,
                                         @NonNull final Type type,
                                         final JsonDeserializationContext ctx) {
        try {
            // The primary pattern is tried first, and the US pattern is tried only when it throws.
            return mFormat.parse(json.getAsString());
        } catch (final ParseException e1) {
            try {
                return mUSFormat.parse(json.getAsString());
            } catch (final ParseException e) {
                // When both patterns fail, the first ParseException, from the primary pattern, is
                // the one logged.
                Log.error(e1);
                return null;
            }
        }
    }
}
