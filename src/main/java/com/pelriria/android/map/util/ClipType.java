/*
 * Four constants naming set operations, in ordinal order Intersection, Union, Difference, Xor.
 */
package com.pelriria.android.map.util;

public enum ClipType {
  Intersection,
  Union,
  Difference,
  Xor
}
