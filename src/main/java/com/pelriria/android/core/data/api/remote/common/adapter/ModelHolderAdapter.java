/*
 * Gson adapter storing a ModelHolder as a single string "name+reservationId", with the name
 * lower-cased on write and its first letter upper-cased on read.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.pelriria.android.core.data.api.remote.model.ModelHolder;

import java.io.IOException;
import java.util.Locale;

public class ModelHolderAdapter extends TypeAdapter<ModelHolder> {
    @Override
    public ModelHolder read(JsonReader reader) throws IOException {
        if (reader.a0() == JsonToken.NULL) {
            reader.R();
            return null;
        }
        String subValue = reader.V();
        // Splits at the first '+': "ride+42" gives name "Ride" and reservation id "42". A value
        // without '+' makes indexOf return -1, and substring then throws.
        String name = subValue.substring(0, subValue.indexOf("+"));
        name = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
        String reservationId = subValue.substring(subValue.indexOf("+") + 1);
        // The third constructor argument is always empty on read, because the string carries only
        // two parts.
        return new ModelHolder(name, reservationId, "");
    }

    @Override
    public void write(JsonWriter writer, ModelHolder value) throws IOException {
        if (value == null) {
            writer.E();
            return;
        }
        String out = value.getName().toLowerCase(Locale.ROOT) + "+" + value.getReservationId();
        writer.k0(out);
    }
}
