/*
 * Supplies MediaField objects through the Factory interface, and each create() call returns a new
 * instance.
 */
package com.pelriria.android.core.data.source.local.model.field.common;

import com.pelriria.android.core.common.Factory;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

public class MediaFieldFactory implements Factory<MediaField> {
    @Override
    public MediaField create() {
        return new MediaField();
    }
}
