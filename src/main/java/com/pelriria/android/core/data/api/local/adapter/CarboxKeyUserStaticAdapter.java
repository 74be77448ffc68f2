/*
 * Orma static type adapter that stores a CarBoxKeyUser as its user id string: serialize writes
 * only getUserId, and deserialize passes the stored string to the CarBoxKeyUser constructor.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.CarBoxKeyUser;

@StaticTypeAdapter(serializedType = String.class, targetType = CarBoxKeyUser.class)
public class CarboxKeyUserStaticAdapter {
  @NonNull
  public static CarBoxKeyUser deserialize(@NonNull final String pObject) {
    return new CarBoxKeyUser(pObject);
  }

  @NonNull
  public static String serialize(@NonNull final CarBoxKeyUser pUser) {
    return pUser.getUserId();
  }
}
