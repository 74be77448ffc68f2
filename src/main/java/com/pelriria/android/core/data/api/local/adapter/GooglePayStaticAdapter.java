/*
 * Orma static type adapter that stores a GooglePay as gateway|gatewayMerchantId.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.model.GooglePay;

@StaticTypeAdapter(serializedType = String.class, targetType = GooglePay.class)
public class GooglePayStaticAdapter {
  @NonNull
  public static GooglePay deserialize(@NonNull final String pObject) {
    try {
      // The pipe is escaped because split takes a regular expression, in which a bare "|" would
      // match between every character.
      final String[] data = pObject.split("\\|");
      return new GooglePay(
          data[0],
          data[1]
      );
    } catch (Exception e) {
    }
    // On failure both fields are set to empty strings, since no empty-object constructor is used
    // here.
    return new GooglePay("", "");
  }

  @NonNull
  public static String serialize(@NonNull final GooglePay pObject) {
    return pObject.getGateway() + "|" + pObject.getGatewayMerchantId();
  }
}
