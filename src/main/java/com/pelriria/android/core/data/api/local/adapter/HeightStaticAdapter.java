/*
 * Orma static type adapter that stores a Height as value|unit.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Height;

@StaticTypeAdapter(serializedType = String.class, targetType = Height.class)
public class HeightStaticAdapter {
  @NonNull
  public static Height deserialize(@NonNull final String pObject) {
    try {
      final String[] data = pObject.split("\\|");
      // Height.make takes the unit first, so the parts are swapped; for example, "180|cm" gives
      // make("cm", "180"), with the value passed as text.
      return Height.make(
          data[1],
          data[0]
      );
    } catch (Exception e) {
    }
    return new Height();
  }

  @NonNull
  public static String serialize(@NonNull final Height pObject) {
    return pObject.getValue() + "|" + pObject.getUnit();
  }
}
