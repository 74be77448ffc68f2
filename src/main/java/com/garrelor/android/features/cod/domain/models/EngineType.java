/*
 * Lists the engine types, each with a lower-case code from getCode. UNKNOWN carries its own code,
 * "unknown".
 */
package com.garrelor.android.features.cod.domain.models;

import org.jetbrains.annotations.NotNull;

public enum EngineType {
   DIESEL("diesel"),
   GASOLINE("gasoline"),
   ELECTRIC("electric"),
   HYBRID("hybrid"),
   GAS("gas"),
   UNKNOWN("unknown");

   @NotNull
   private final String code;

   private EngineType(String code) {
      this.code = code;
   }

   @NotNull
   public final String getCode() {
      return this.code;
   }
}
