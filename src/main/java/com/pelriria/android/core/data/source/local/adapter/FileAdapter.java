/*
 * Orma static type adapter that stores a File as its path string and rebuilds a File from that
 * path.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;

import java.io.File;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = File.class
)
public class FileAdapter {
    @NonNull
    public static String serialize(@NonNull final File value) {
        return value.getPath();
    }

    @NonNull
    public static File deserialize(@NonNull final String serialized) {
        // Constructing a File does not touch the disk, so a path that no longer exists still
        // yields a File.
        return new File(serialized);
    }
}
