/*
 * Defines a fixed set of five enum constants, with ordinals 0 (CONDITION) through 4 (OTHER).
 */
package com.pelriria.android.app.ui.carsharing.rating;

@SuppressWarnings("unused")
public enum Improve {
  CONDITION,
  CLEANLINESS,
  RANGE,
  APP,
  OTHER,
}
