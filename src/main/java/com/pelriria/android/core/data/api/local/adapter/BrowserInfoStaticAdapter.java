/*
 * Orma static type adapter that stores a BrowserInfo as one comma-separated string, in the order
 * javaEnabled, colorDepth, language, screenWidth, screenHeight, timezone. deserialize reads the
 * parts back by position, so both methods must keep that same order.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.BrowserInfo;

@StaticTypeAdapter(serializedType = String.class, targetType = BrowserInfo.class)
public class BrowserInfoStaticAdapter {
  @NonNull
  public static BrowserInfo deserialize(@NonNull final String pObject) {
    try {
      BrowserInfo browserInfo = new BrowserInfo();
      // For example, "true,24,fr,1080,1920,60" gives six parts; fewer parts or a non-integer
      // number throws, and the exception is caught below. parseBoolean never throws and gives
      // false for any text other than "true".
      String data[] = pObject.split(",");
      browserInfo.setJavaEnabled(Boolean.parseBoolean(data[0]));
      browserInfo.setColorDepth(Integer.parseInt(data[1]));
      browserInfo.setLanguage(data[2]);
      browserInfo.setScreenWidth(Integer.parseInt(data[3]));
      browserInfo.setScreenHeight(Integer.parseInt(data[4]));
      browserInfo.setTimezone(Integer.parseInt(data[5]));
      return browserInfo;
    } catch (Exception e) {
    }
    // Any failure returns a fresh empty BrowserInfo, because the partly filled object is
    // discarded.
    return new BrowserInfo();
  }

  @NonNull
  public static String serialize(@NonNull final BrowserInfo pObject) {
    return String.valueOf(pObject.getJavaEnabled())
        + ","
        + String.valueOf(pObject.getColorDepth())
        + ","
        + pObject.getLanguage()
        + ","
        + String.valueOf(pObject.getScreenWidth())
        + ","
        + String.valueOf(pObject.getScreenHeight())
        + ","
        + String.valueOf(pObject.getTimezone());
  }
}
