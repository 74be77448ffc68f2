/*
 * Parses JSON dates written as UTC timestamps with milliseconds and a literal Z. The timestamp may
 * come as a bare string or as an object whose "value" member holds that string. Text that fails to
 * parse is logged and yields null.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.pelriria.android.basic.logger.Log;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimezoneTypeAdapter implements JsonDeserializer<Date> {

    /**
     * This formatter instance is shared, and SimpleDateFormat keeps mutable parse state, so
     * deserialize is synchronized. The quoted 'Z' is matched as plain text, so only the UTC zone
     * set in the constructor fixes the instant.
     */
    public final DateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    public DateTimezoneTypeAdapter() {
        mFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public synchronized Date deserialize(@NonNull final JsonElement json,
                                         @NonNull final Type type,
                                         final JsonDeserializationContext ctx) {
        try {
            if (json.isJsonPrimitive()) {
                return mFormat.parse(json.getAsString());
            } else {
                // Only ParseException is caught, so a non-object element or a missing "value"
                // member ends in an exception passed to the caller.
                final JsonElement timezoneJson = json.getAsJsonObject().get("value");

                return mFormat.parse(timezoneJson.getAsString());
            }
        } catch (final ParseException e) {
            Log.error(e);

            return null;
        }
    }
}
