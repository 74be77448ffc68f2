/*
 * Base Gson adapter for fields that refer to a model either by unique id or by the full object.
 * Deserialising first treats the JSON as a string id and falls back to parsing a whole model of
 * mClass. Serialising writes the whole model when one is attached, and otherwise just the id.
 * Subclasses supply the two getInstance factories and may override the protected model hooks to
 * adjust conversion.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.UniqueModel;

import java.lang.reflect.Type;

public abstract class UniqueFieldAdapter<M extends UniqueModel>
        implements JsonDeserializer<UniqueField<M>>, JsonSerializer<UniqueField<M>> {

    /**
     * Model class passed in by each subclass constructor. It is the target type for the default
     * model read and write hooks.
     */
    @NonNull
    protected final Class<M> mClass;

    /**
     * Builds a field holding only an id, with no model attached.
     */
    abstract protected UniqueField<M> getInstance(@NonNull final String uniqueId);

    /**
     * Builds a field wrapping an already parsed model.
     */
    abstract protected UniqueField<M> getInstance(@NonNull final M model);

    public UniqueFieldAdapter(@NonNull final Class<M> methods ) {
        mClass = methods;
    }

    @Override
    public UniqueField<M> deserialize(@NonNull final JsonElement json,
                                      @NonNull final Type typeOfT,
                                      @NonNull final JsonDeserializationContext context) throws JsonParseException {
        UniqueField<M> uniqueField;

        try {
            // getAsString succeeds for any JSON primitive, so a numeric id such as 42 also becomes
            // the id "42". A JSON object or JSON null throws and moves to the fallback.
            uniqueField = getInstance(json.getAsString());
        }
        catch (final Exception e) {
            // Json is not a text, it should be an uniqueModel object then.
            final M model = deserialize(json, context);
            try {
                uniqueField = getInstance(model);
            }
            catch (final Exception e1) {
                // A failure while wrapping the model is logged, and the whole field becomes null
                // instead of the error propagating.
                Log.error(e1);
                uniqueField = null;
            }
        }

        return uniqueField;
    }

    @Override
    public JsonElement serialize(@NonNull final UniqueField<M> uniqueField,
                                 @NonNull final Type typeOfSrc,
                                 @NonNull final JsonSerializationContext context) {
        JsonElement jsonElement = null;

        // A field without a unique id serialises to null. With a model, the whole object is
        // written; without one, a numeric id is written as a number and any other id as a string.
        if (uniqueField.getUniqueId() != null) {
            final M model= uniqueField.getModel();
            if (model != null) {
                jsonElement = serialize(model, context);
            } else {
                final String id = uniqueField.getUniqueId();
                jsonElement = new JsonPrimitive(id);
                try {
                    // Example: id "42" parses to the number 42 and is written unquoted, while
                    // "ride-7" is not a number and stays a quoted string.
                    final JsonElement parsed = new JsonParser().parse(id);
                    if (parsed.isJsonPrimitive() && parsed.getAsJsonPrimitive().isNumber()) {
                        jsonElement = parsed;
                    }
                } catch (final JsonParseException e) {
                    // Not a number, kept as a string.
                }
            }
        }

        return jsonElement;
    }

    /**
     * Default model reading through the context with mClass as the target type. It may return
     * null, and subclasses override it when the parsed model needs adjusting.
     */
    @Nullable
    protected M deserialize(@NonNull final JsonElement json, @NonNull final JsonDeserializationContext context) {
        return context.deserialize(json, mClass);
    }

    /**
     * Default model writing through the context, typed as mClass, so the declared model class
     * drives serialisation.
     */
    @NonNull
    protected JsonElement serialize(@NonNull final M model, @NonNull final JsonSerializationContext context) {
        return context.serialize(model, mClass);
    }
}
