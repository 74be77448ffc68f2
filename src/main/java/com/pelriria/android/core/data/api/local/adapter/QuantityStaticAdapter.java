/*
 * Orma static type adapter that stores a Quantity as amount,unit.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Quantity;

@StaticTypeAdapter(serializedType = String.class, targetType = Quantity.class)
public class QuantityStaticAdapter {
  @NonNull
  public static Quantity deserialize(@NonNull final String pObject) {
    try {
      final String data[] = pObject.split(",");
      // Unlike Price, the Quantity constructor takes the amount first, matching the stored order;
      // for example, "3,days" gives new Quantity(3, "days"), and a non-integer amount yields new
      // Quantity().
      return new Quantity(
          Integer.parseInt(data[0]),
          data[1]
      );
    } catch (Exception e) {
    }
    return new Quantity();
  }

  @NonNull
  public static String serialize(@NonNull final Quantity pObject) {
    return pObject.getAmount() + "," + pObject.getUnit();
  }
}
