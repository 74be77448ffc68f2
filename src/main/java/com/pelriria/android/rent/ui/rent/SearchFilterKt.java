/*
 * Parses a SearchFilter from JSON with Gson, logging any exception and returning null instead of
 * throwing.
 */
package com.pelriria.android.rent.ui.rent;

import com.google.gson.Gson;
import com.pelriria.android.basic.logger.Log;

import org.jetbrains.annotations.Nullable;

public final class SearchFilterKt {
   // Returns null when the JSON can't be parsed
   @Nullable
   public static final SearchFilter parseSearchFilter(@Nullable String json) {
      SearchFilter filter;
      try {
         // A null or empty json string also gives null without an exception, because Gson returns
         // null for such input.
         filter = new Gson().fromJson(json, SearchFilter.class);
      } catch (Exception e) {
         Log.error(e);
         filter = null;
      }

      return filter;
   }
}
