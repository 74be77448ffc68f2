/*
 * Three constants, Square, Round and Miter, in that ordinal order.
 */
package com.pelriria.android.map.util;

public enum JoinType {
  Square,
  Round,
  Miter
}
