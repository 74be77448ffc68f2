/*
 * Converts the Room entity ModelHolder to and from the same "name+reservationId" string. When
 * reading, the name part is mapped onto a ModelHolder.Name constant by its constant name. When
 * writing, the name comes from that constant's getValue().
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder;

import java.lang.reflect.Type;
import java.util.Locale;

public class ModelHolderEntityAdapter  implements
        JsonSerializer<ModelHolder>, JsonDeserializer<ModelHolder> {

    @Override
    public synchronized ModelHolder deserialize(@NonNull final JsonElement json,
                                                @NonNull final Type type,
                                                final JsonDeserializationContext ctx) {
        final String value = json.getAsString();
        // Example: "rent+abc" splits into "rent" and "abc", and the name becomes "Rent" before the
        // enum lookup. Everything after the first plus sign is the reservation id.
        final String name = value.substring(0, value.indexOf("+"));
        final String nameFormat = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
        final String reservationId = value.substring(value.indexOf("+") + 1);
        // Name.valueOf needs an exact constant name and throws IllegalArgumentException when none
        // matches the capitalised name. The third argument is always empty.
        return new ModelHolder(ModelHolder.Name.valueOf(nameFormat), reservationId, "");
    }

    @Override
    public synchronized JsonElement serialize(@NonNull final ModelHolder modelHolder,
                                              @NonNull final Type type,
                                              @NonNull final JsonSerializationContext ctx) {
        // Writes the lower-cased getValue(), not the constant name. Reading it back succeeds only
        // where that value, with its first letter capitalised, equals a constant name.
        final String text = modelHolder.getName().getValue().toLowerCase(Locale.ROOT)
                + "+"
                + modelHolder.getReservationId();
        return new JsonPrimitive(text);
    }
}
