/*
 * Builds a media URL from the slug of an implementer's picture; the getter chain, which
 * dereferences a nullable holder and its picture, runs inside NullSafe.getOrNull before
 * MediaHelper builds the URL.
 */
package com.pelriria.android.core.data.source.local.model.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.pelriria.android.core.data.source.local.model.Media;
import com.pelriria.android.core.ui.MediaHelper;

public interface IMedia {
    Media getPicture();

    @NonNull
    static String printUrl(@Nullable IMedia value) {
        return MediaHelper.buildMediaUrlForPath(NullSafe.getOrNull(() -> value.getPicture().getSlug()));
    }
}
