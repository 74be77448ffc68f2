/*
 * Two constants, Left then Right, with no fields or methods.
 */
package com.pelriria.android.map.util;

public enum EdgeSide {
  Left,
  Right
}
