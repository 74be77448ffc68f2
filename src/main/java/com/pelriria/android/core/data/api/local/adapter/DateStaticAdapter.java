/*
 * Orma static type adapter that stores a Date as its value formatted by the dateFormat of
 * UtcDateTypeAdapter, then "@", then the timezone string.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Date;
import com.pelriria.android.core.data.api.remote.common.adapter.UtcDateTypeAdapter;

@StaticTypeAdapter(serializedType = String.class, targetType = Date.class)
public class DateStaticAdapter {
  @NonNull
  public static Date deserialize(@NonNull final String pObject) {
    try {
      // A new adapter is created on each call, so no format object is shared between calls.
      final UtcDateTypeAdapter adapter = new UtcDateTypeAdapter();
      // Part 0 must be the formatted date and part 1 the timezone; a missing "@" throws on
      // data[1], and an empty Date is returned.
      final String[] data = pObject.split("@");
      return Date.make(
          adapter.dateFormat.parse(data[0]),
          data[1]
      );
    } catch (Exception e) {
    }
    return new Date();
  }

  @NonNull
  public static String serialize(@NonNull final Date pObject) {
    final UtcDateTypeAdapter adapter = new UtcDateTypeAdapter();
    return adapter.dateFormat.format(pObject.getValue()) + "@" + pObject.getTimezone();
  }
}
