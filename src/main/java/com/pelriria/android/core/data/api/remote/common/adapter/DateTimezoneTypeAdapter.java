/*
 * Gson deserializer producing Date values from the fixed pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z',
 * read in UTC. The single SimpleDateFormat built in the constructor is reused by every call;
 * SimpleDateFormat is not thread-safe, so deserialize is synchronized. Unparsable text is logged
 * and yields null rather than failing the whole parse.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.pelriria.android.core.Logs;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Lit une date UTC donnée soit en texte, soit dans un objet sous la clé "value".
 */
public class DateTimezoneTypeAdapter implements JsonDeserializer<Date> {
    public final DateFormat dateFormat;

    public DateTimezoneTypeAdapter() {
        // Locale.US keeps digit and field parsing independent of the device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The trailing Z is matched as literal text, not as a zone, so UTC must be set here or
        // times would be read in the device's default zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public synchronized Date deserialize(@NonNull final JsonElement pElement,
                                         @NonNull final Type pType,
                                         JsonDeserializationContext pContext) {
        try {
            if (pElement.F()) {
                return dateFormat.parse(pElement.A());
            }
            return dateFormat.parse(pElement.u().O("value").A());
        } catch (ParseException e) {
            Logs.recordException(e);
            return null;
        }
    }
}
