/*
 * Defines five string constants: one private holding "model", and four public ones whose values
 * are "mileage", "gps", "insurance" and "babySeat".
 */
package com.pelriria.android.app.ui.bookings.upsell;

import org.jetbrains.annotations.NotNull;

public final class UpsellBottomSheetKt {
  private static final @NotNull String MODEL = "model";
  public static final @NotNull String MILEAGE = "mileage";
  public static final @NotNull String GPS = "gps";
  public static final @NotNull String INSURANCE = "insurance";
  public static final @NotNull String BABY_SEAT = "babySeat";
}
