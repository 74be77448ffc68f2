package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Enablable;

/**
 * Orma static type adapter that stores an Enablable as a Boolean column: serialize returns
 * getEnabled, and deserialize passes the stored Boolean to the Enablable constructor.
 */
@StaticTypeAdapter(serializedType = Boolean.class, targetType = Enablable.class)
public class EnablableStaticAdapter {
  @NonNull
  public static Enablable deserialize(@NonNull final Boolean pObject) {
    return new Enablable(pObject);
  }

  @NonNull
  public static Boolean serialize(@NonNull final Enablable pObject) {
    return pObject.getEnabled();
  }
}
