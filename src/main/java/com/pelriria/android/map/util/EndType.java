/*
 * Five constants: two closed kinds first, then three open kinds.
 */
package com.pelriria.android.map.util;

public enum EndType {
  ClosedPolygon,
  ClosedLine,
  OpenButt,
  OpenSquare,
  OpenRound
}
