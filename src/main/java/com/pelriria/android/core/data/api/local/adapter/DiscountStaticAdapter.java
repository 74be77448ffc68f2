/*
 * Orma static type adapter that stores a Discount as code#enabled#description.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Discount;

@StaticTypeAdapter(serializedType = String.class, targetType = Discount.class)
public class DiscountStaticAdapter {
  @NonNull
  public static Discount deserialize(@NonNull final String pObject) {
    Discount discount = new Discount();
    try {
      // Fields fill the same object in order, so a short value such as "ABC#true" keeps the code
      // and enabled and leaves the description at its default. Any text other than "true",
      // ignoring case, makes enabled false.
      final String[] data = pObject.split("#");
      discount.setCode(data[0]);
      discount.setEnabled(Boolean.parseBoolean(data[1]));
      discount.setDescription(data[2]);
    } catch (Exception e) {
    }
    return discount;
  }

  @NonNull
  public static String serialize(@NonNull final Discount pObject) {
    return pObject.getCode() + "#" + pObject.isEnabled() + "#" + pObject.getDescription();
  }
}
