/*
 * Orma static type adapter that stores a Distance as value,unit, with the number first.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Distance;

@StaticTypeAdapter(serializedType = String.class, targetType = Distance.class)
public class DistanceStaticAdapter {
  @NonNull
  public static Distance deserialize(@NonNull final String pObject) {
    try {
      final String data[] = pObject.split(",");
      // Distance.make takes the unit first and the value second, the reverse of the stored order;
      // for example, "12.5,km" gives make("km", 12.5).
      return Distance.make(
          data[1],
          Double.parseDouble(data[0])
      );
    } catch (Exception e) {
    }
    return new Distance();
  }

  @NonNull
  public static String serialize(@NonNull final Distance pObject) {
    return pObject.getValue() + "," + pObject.getUnit();
  }
}
