/*
 * Gson deserializer for RMeetingPlace that accepts two JSON shapes. A bare timestamp in the
 * pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' becomes a place built from the parsed Date and two nulls.
 * Anything else is read as a full object. One SimpleDateFormat is shared across calls, so
 * deserialize is synchronized.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.data.api.remote.model.RMeetingPlace;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Lit un lieu de rendez-vous donné soit par une simple date UTC en texte, soit par un objet complet.
 */
public class RMeetingPlaceDeserializer implements JsonDeserializer<RMeetingPlace> {
    public final DateFormat dateFormat;

    public RMeetingPlaceDeserializer() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // UTC must be set because the trailing Z is matched as literal text, not as a zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public synchronized RMeetingPlace deserialize(@NonNull final JsonElement pElement,
                                                  @NonNull final Type pType,
                                                  JsonDeserializationContext pContext) {
        try {
            if (pElement.F()) {
                return new RMeetingPlace(dateFormat.parse(pElement.A()), null, null);
            }
            // A fresh default Gson reads the object by reflection, so adapters registered
            // elsewhere, including this one, are not applied and the call cannot recurse back
            // here.
            return new Gson().fromJson(pElement, RMeetingPlace.class);
        } catch (ParseException e) {
            Logs.recordException(e);
            // Timestamp text that does not match the pattern is logged and yields null.
            return null;
        }
    }
}
