/*
 * Orma static type adapter that stores an OverMileage as the stored Price form and the stored
 * Distance form joined by "#", each written by its own adapter.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.OverMileage;

@StaticTypeAdapter(serializedType = String.class, targetType = OverMileage.class)
public class OverMileageStaticAdapter {
  @NonNull
  public static OverMileage deserialize(@NonNull final String pObject) {
    OverMileage overMileage = new OverMileage();
    try {
      // The inner forms use commas rather than "#", so the split gives two parts, for example
      // "150,EUR#10.0,km". Each inner adapter catches its own parse errors and returns a default
      // object.
      final String[] data = pObject.split("#");
      overMileage.setPrice(PriceStaticAdapter.deserialize(data[0]));
      overMileage.setMileage(DistanceStaticAdapter.deserialize(data[1]));
    } catch (Exception e) {
    }
    return overMileage;
  }

  @NonNull
  public static String serialize(@NonNull final OverMileage pObject) {
    return PriceStaticAdapter.serialize(pObject.getPrice()) + "#" + DistanceStaticAdapter.serialize(pObject.getMileage());
  }
}
