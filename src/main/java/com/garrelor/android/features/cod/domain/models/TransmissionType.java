/*
 * Lists the gearbox types (automatic, manual or unknown), each with a code from getCode that
 * equals its constant name in lower case.
 */
package com.garrelor.android.features.cod.domain.models;

import org.jetbrains.annotations.NotNull;

public enum TransmissionType {
   AUTOMATIC("automatic"),
   MANUAL("manual"),
   UNKNOWN("unknown");

   @NotNull
   private final String code;

   private TransmissionType(String code) {
      this.code = code;
   }

   @NotNull
   public final String getCode() {
      return this.code;
   }
}
