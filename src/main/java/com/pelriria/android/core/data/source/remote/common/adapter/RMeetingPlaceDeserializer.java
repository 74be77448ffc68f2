/*
 * Builds an RMeetingPlace from JSON that is either a bare UTC timestamp string or a full object. A
 * string becomes a meeting place holding only the parsed date. An object is mapped field by field
 * with a fresh default Gson. An unparseable timestamp is logged and yields null.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.data.source.remote.model.RMeetingPlace;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class RMeetingPlaceDeserializer implements JsonDeserializer<RMeetingPlace> {

    /**
     * The formatter is shared across calls; deserialize is synchronized because SimpleDateFormat
     * keeps mutable parse state.
     */
    public final DateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    public RMeetingPlaceDeserializer() {
        mFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public synchronized RMeetingPlace deserialize(@NonNull final JsonElement json,
                                                  @NonNull final Type type,
                                                  final JsonDeserializationContext ctx) {
        try {
            if (json.isJsonPrimitive()) {
                // The two trailing nulls leave the other constructor values unset when only a time
                // is sent.
                return new RMeetingPlace(mFormat.parse(json.getAsString()), null, null);
            } else {
                // A fresh Gson has no adapter registered for RMeetingPlace, so this call cannot
                // recurse back into this deserializer. It also ignores any adapters registered on
                // the calling Gson, so nested fields follow default rules.
                return new Gson().fromJson(json, RMeetingPlace.class);
            }
        } catch (final ParseException e) {
            Log.error(e);

            return null;
        }
    }
}
