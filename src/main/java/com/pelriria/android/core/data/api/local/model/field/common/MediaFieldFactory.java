package com.pelriria.android.core.data.api.local.model.field.common;

import com.pelriria.android.core.common.Factory;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

/**
 * Media field factory
 */

public class MediaFieldFactory implements Factory<MediaField> {
    /**
     * Creates the media field object
     *
     * @return The new media field
     */
    @Override
    public MediaField create() {
        // Each call returns a new, unpopulated media field; nothing is cached.
        return new MediaField();
    }
}
