/*
 * Orma static type adapter that stores a CancellationPolicy.PriceTotal as one comma list: total
 * amount, total currency, type, percentage, then fixed amount and fixed currency.
 * PriceStaticAdapter reads the total from the first two parts, and the other parts are read by
 * position.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.CancellationPolicy;
import com.pelriria.android.core.data.api.local.model.Price;

@StaticTypeAdapter(serializedType = String.class, targetType = CancellationPolicy.PriceTotal.class)
public class PriceTotalStaticAdapter {
  @NonNull
  public static CancellationPolicy.PriceTotal deserialize(@NonNull final String pObject) {
    final CancellationPolicy.PriceTotal p = new CancellationPolicy.PriceTotal();
    // This runs before the try so the total is kept even when later parts fail; the Price parse
    // only looks at parts 0 and 1.
    p.setTotal(PriceStaticAdapter.deserialize(pObject));
    try {
      final String[] data = pObject.split(",");
      p.setType(data[2]);
      p.setPercentage(Integer.parseInt(data[3]));
      p.setFixed(
          new Price(
              data[5],
              Integer.parseInt(data[4])
          )
      );
    } catch (Exception e) {
    }
    return p;
  }

  @NonNull
  public static String serialize(@NonNull final CancellationPolicy.PriceTotal pObject) {
    final StringBuilder buffer = new StringBuilder();
    return buffer.append(PriceStaticAdapter.serialize(pObject.getTotal()))
        .append(",")
        .append(pObject.getType())
        .append(",")
        .append(pObject.getPercentage() == null
            ? "0"
            : pObject.getPercentage())
        .append(",")
        .append(pObject.getFixed() != null
            ? PriceStaticAdapter.serialize(pObject.getFixed())
            : "0")
        .toString();
  }
}
