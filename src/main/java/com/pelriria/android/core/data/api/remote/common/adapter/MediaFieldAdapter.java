/*
 * Gson adapter for Media references built on UniqueFieldAdapter, with MediaField as the wrapper.
 * It overrides parseModel so that a Media read from a full JSON object takes its slug as its
 * remote id before createFieldFromModel wraps it.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.pelriria.android.core.data.api.local.model.Media;
import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

public class MediaFieldAdapter extends UniqueFieldAdapter<Media> {
    public MediaFieldAdapter() {
        super(Media.class);
    }

    @Override
    protected UniqueField<Media> createFieldFromId(@NonNull final String pId) {
        return new MediaField(pId);
    }

    @Override
    protected Media parseModel(@NonNull final JsonElement pJson, @NonNull final JsonDeserializationContext pContext) {
        final Media media = pContext.deserialize(pJson, Media.class);
        // Without a slug, the remote id set by normal deserialization is left unchanged.
        if (media.getSlug() != null) {
            media.setRemoteId(media.getSlug());
        }
        return media;
    }

    @Override
    protected UniqueField<Media> createFieldFromModel(@NonNull final Media pModel) {
        return new MediaField(pModel);
    }
}
