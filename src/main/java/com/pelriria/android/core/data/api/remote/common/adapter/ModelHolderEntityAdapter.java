/*
 * Gson serializer and deserializer for the Room entity ModelHolder, using the same
 * "name+reservationId" string form. On read, the text before the first '+' is capitalized and
 * resolved through ModelHolder.Name.valueOf. On write, the Name's getValue is lower-cased and
 * joined to the reservation id. Both methods are synchronized.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder;

import java.lang.reflect.Type;
import java.util.Locale;

public class ModelHolderEntityAdapter implements JsonSerializer<ModelHolder>, JsonDeserializer<ModelHolder> {
    @Override
    public synchronized ModelHolder deserialize(@NonNull final JsonElement pElement,
                                                @NonNull final Type pType,
                                                JsonDeserializationContext pContext) {
        String subValue = pElement.A();
        String name = subValue.substring(0, subValue.indexOf("+"));
        name = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
        String reservationId = subValue.substring(subValue.indexOf("+") + 1);
        // For "ride+42", valueOf is asked for "Ride" and the reservation id is "42"; the third
        // argument is left empty.
        return new ModelHolder(ModelHolder.Name.valueOf(name), reservationId, "");
    }

    @Override
    public synchronized JsonElement serialize(@NonNull final ModelHolder pModelHolder,
                                              @NonNull final Type pType,
                                              @NonNull final JsonSerializationContext pContext) {
        // Writes getValue rather than the Name itself, so a round trip only restores the same Name
        // when getValue matches the name valueOf expects apart from case.
        String out = pModelHolder.getName().getValue().toLowerCase(Locale.ROOT) + "+" + pModelHolder.getReservationId();
        return new JsonPrimitive(out);
    }
}
