/*
 * Streams a ModelHolder as a single "name+reservationId" JSON string. Reading capitalises the
 * first letter of the name, and writing lower-cases the whole name. JSON null maps to a null
 * holder, and a null holder is written as JSON null.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.pelriria.android.core.data.source.remote.model.ModelHolder;

import java.io.IOException;
import java.util.Locale;

public class ModelHolderAdapter extends TypeAdapter<ModelHolder> {

    @Override
    public ModelHolder read(final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        final String value = reader.nextString();
        // Splits at the first plus sign: "ride+42" gives name "Ride" and reservation id "42", and
        // any later plus signs stay in the id. A value without "+" makes indexOf return -1, so
        // substring throws.
        final String name = value.substring(0, value.indexOf("+"));
        final String nameFormat = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
        final String reservationId = value.substring(value.indexOf("+") + 1);
        // The third constructor argument is always an empty string, so that part is not carried
        // through the JSON.
        return new ModelHolder(nameFormat, reservationId, "");
    }

    @Override
    public void write(final JsonWriter writer, final ModelHolder value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        final String text = value.getName().toLowerCase(Locale.ROOT) + "+" + value.getReservationId();
        writer.value(text);
    }
}
