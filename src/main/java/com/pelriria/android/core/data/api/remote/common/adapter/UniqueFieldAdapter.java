/*
 * Generic Gson bridge between UniqueField references and JSON, where a reference appears either as
 * a bare id or as a full model object. Subclasses supply the model class and two factories, one
 * wrapping an id and one wrapping a model. Reading tries the id path first and falls back to
 * parsing the model when that path throws. Writing emits the full model when the field holds one,
 * otherwise the id, as a number when it parses as one. parseModel and serializeModel are hooks a
 * subclass may override to adjust the model step.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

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
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.UniqueModel;

import java.lang.reflect.Type;

public abstract class UniqueFieldAdapter<M extends UniqueModel> implements JsonDeserializer<UniqueField<M>>,
        JsonSerializer<UniqueField<M>> {
    @NonNull
    protected final Class<M> modelClass;

    public UniqueFieldAdapter(@NonNull final Class<M> pClass) {
        modelClass = pClass;
    }

    /**
     * Must throw for input it cannot treat as an id, because deserialize switches to the model
     * path only when the id attempt throws.
     */
    protected abstract UniqueField<M> createFieldFromId(@NonNull final String pId);

    protected abstract UniqueField<M> createFieldFromModel(@NonNull final M pModel);

    // JsonDeserializer ------------------------------------------------------------------------- //

    @Override
    public UniqueField<M> deserialize(@NonNull final JsonElement pJson,
                                      @NonNull final Type pTypeOfT,
                                      @NonNull final JsonDeserializationContext pContext) throws JsonParseException {
        // Stays null when both the id path and the model factory fail, and deserialize then
        // returns null.
        UniqueField<M> field = null;

        // Se base sur l'id
        try {
            field = createFieldFromId(pJson.A());
        } catch (Exception ignored) {
            // It's not an id, let's consider it's a model instead.

            // Sinon on récupère le model
            final M model = parseModel(pJson, pContext);

            // Puis on le renvoie
            try {
                // Only the factory is guarded here: parseModel runs outside this try, so its
                // exceptions propagate out of deserialize, while a factory failure is logged and
                // leaves the field null.
                field = createFieldFromModel(model);
            } catch (Exception ex) {
                Logs.recordException(ex);
                // Pas de réponse
            }
        }

        return field;
    }

    @Nullable
    protected M parseModel(@NonNull final JsonElement pJson,
                           @NonNull final JsonDeserializationContext pContext) {
        // Default model step: the context deserializes the JSON as modelClass, applying any
        // adapters registered for that class.
        return pContext.deserialize(pJson, modelClass);
    }

    // JsonSerializer --------------------------------------------------------------------------- //

    @Override
    public JsonElement serialize(@NonNull final UniqueField<M> pSrc,
                                 @NonNull final Type pTypeOfSrc,
                                 @NonNull final JsonSerializationContext pContext) {
        JsonElement result = null;

        // A field with no unique id serializes to null, even when it holds a model.
        if (pSrc.getUniqueId() != null) {
            final M model = pSrc.getModel();
            if (model != null) {
                // A loaded model takes priority over the id, so the full object is written.
                result = serializeModel(model, pContext);
            } else {
                // A numeric id such as 123 is written as a number, any other id as a string.
                final String id = pSrc.getUniqueId();
                result = new JsonPrimitive(id);
                try {
                    // Gson's parser is lenient, so ids like "abc" or "true" come back as
                    // non-number primitives and stay strings, while an id like "1e3" is a valid
                    // number and is written unquoted.
                    final JsonElement parsed = new JsonParser().parse(id);
                    if (parsed.isJsonPrimitive() && parsed.getAsJsonPrimitive().isNumber()) {
                        result = parsed;
                    }
                } catch (JsonParseException ignored) {
                    // Not a number, kept as a string.
                }
            }
        }

        return result;
    }

    @NonNull
    protected JsonElement serializeModel(@NonNull final M pModel,
                                         @NonNull final JsonSerializationContext pContext) {
        // Default write step: the context serializes the model as modelClass rather than as its
        // runtime class.
        return pContext.serialize(pModel, modelClass);
    }
}
