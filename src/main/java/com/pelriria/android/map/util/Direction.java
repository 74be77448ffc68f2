package com.pelriria.android.map.util;

/**
 * Horizontal direction enumeration
 */
public enum Direction {
  /**
   * Only two constants; used to pick a horizontal traversal direction.
   */
  RightToLeft,
  LeftToRight
}
