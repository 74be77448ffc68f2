/*
 * Lists the vehicle ranges, each with a code from getCod. Every code is the constant name in lower
 * case, except GRAND_TOURER, whose code "grand-tourer" uses a hyphen.
 */
package com.garrelor.android.features.cod.domain.models;

import org.jetbrains.annotations.NotNull;

public enum RangeType {
   MICRO("micro"),
   MINI("mini"),
   ECONOMY("economy"),
   COMPACT("compact"),
   FAMILY("family"),
   MOTORBIKE("motorbike"),
   GRAND_TOURER("grand-tourer"),
   LUXURY("luxury"),
   SPECIAL("special"),
   COMMERCIAL("commercial"),
   UNKNOWN("unknown");

   @NotNull
   private final String cod;

   private RangeType(String cod) {
      this.cod = cod;
   }

   @NotNull
   public final String getCod() {
      return this.cod;
   }
}
