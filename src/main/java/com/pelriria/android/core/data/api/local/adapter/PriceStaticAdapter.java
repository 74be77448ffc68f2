/*
 * Orma static type adapter that stores a Price as amount,currency.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Price;

@StaticTypeAdapter(serializedType = String.class, targetType = Price.class)
public class PriceStaticAdapter {
  @NonNull
  public static Price deserialize(@NonNull final String pObject) {
    try {
      final String data[] = pObject.split(",");
      // The Price constructor takes the currency first, so the parts are swapped; for example,
      // "1500,EUR" gives new Price("EUR", 1500).
      return new Price(
          data[1],
          Integer.parseInt(data[0])
      );
    } catch (Exception e) {
    }
    return new Price();
  }

  @NonNull
  public static String serialize(@NonNull final Price pObject) {
    return pObject.getAmount() + "," + pObject.getCurrency();
  }
}
