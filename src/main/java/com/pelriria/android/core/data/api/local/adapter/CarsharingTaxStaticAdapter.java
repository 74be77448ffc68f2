/*
 * Orma static type adapter that stores a CarsharingTax as name#rate.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.CarsharingTax;

@StaticTypeAdapter(serializedType = String.class, targetType = CarsharingTax.class)
public class CarsharingTaxStaticAdapter {
  @NonNull
  public static CarsharingTax deserialize(@NonNull final String pObject) {
    CarsharingTax tax = new CarsharingTax();
    // Fields are set one at a time on the same object, so a bad rate such as "VAT#x" keeps the
    // name and leaves only the rate at its default value.
    try {
      final String[] data = pObject.split("#");
      tax.setName(data[0]);
      tax.setRate(Integer.parseInt(data[1]));
    } catch (Exception e) {
    }
    return tax;
  }

  @NonNull
  public static String serialize(@NonNull final CarsharingTax pObject) {
    return pObject.getName() + "#" + pObject.getRate();
  }
}
