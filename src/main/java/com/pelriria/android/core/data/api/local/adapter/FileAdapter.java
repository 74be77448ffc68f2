/*
 * Orma static type adapter that stores a File as its getPath string and rebuilds it with new File
 * on that same path.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;

import java.io.File;

@StaticTypeAdapter(serializedType = String.class, targetType = File.class)
public class FileAdapter {
  @NonNull
  public static File deserialize(@NonNull final String pObject) {
    return new File(pObject);
  }

  @NonNull
  public static String serialize(@NonNull final File pObject) {
    return pObject.getPath();
  }
}
