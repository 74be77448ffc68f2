/*
 * Exposes one Media value, returned by getPicture, for models that implement it.
 */
package com.pelriria.android.core.data.api.local.model.common;

import com.pelriria.android.core.data.api.local.model.Media;

public interface IMedia {
    Media getPicture();
}
