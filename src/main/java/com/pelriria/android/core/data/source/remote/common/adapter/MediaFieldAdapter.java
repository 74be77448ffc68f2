/*
 * Handles Media references like the other UniqueFieldAdapter subclasses. When a full Media object
 * is parsed, its slug replaces the remote id if a slug is present, so the remote id matches the
 * slug afterwards.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.pelriria.android.core.data.source.local.model.Media;
import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

public class MediaFieldAdapter extends UniqueFieldAdapter<Media> {

    public MediaFieldAdapter() {
        super(Media.class);
    }

    @Nullable
    @Override
    protected Media deserialize(@NonNull final JsonElement json,
                                @NonNull final JsonDeserializationContext context) {
        final Media media = context.deserialize(json, Media.class);

        // Without a slug, the remote id parsed from the JSON is kept unchanged.
        if (media.getSlug() != null) {
            media.setRemoteId(media.getSlug());
        }

        return media;
    }


    @Override
    protected UniqueField<Media> getInstance(@NonNull final String uniqueId) {
        return new MediaField(uniqueId);
    }

    @Override
    protected UniqueField<Media> getInstance(@NonNull final Media model) {
        return new MediaField(model);
    }
}
