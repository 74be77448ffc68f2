package com.pelriria.android.map.util;

import org.jetbrains.annotations.Nullable;

/**
 * vertex: a pre-clipping data structure. It is used to separate polygons
 * into ascending and descending 'bounds' (or sides) that start at local
 * minima and ascend to a local maxima, before descending again.
 */
public final class LocalMinima {

  /**
   * Vertical coordinate of this minimum, stored as a long.
   */
  private long y;
  @Nullable
  private TEdge leftBound;
  @Nullable
  private TEdge rightBound;
  /**
   * Next minimum in a singly linked list; null ends the list.
   */
  @Nullable
  private LocalMinima next;

  /**
   * All bounds and next start as null and y starts at 0.
   */
  public LocalMinima() {

  }

  @Nullable
  public final TEdge getLeftBound() {
    return this.leftBound;
  }

  @Nullable
  public final LocalMinima getNext() {
    return this.next;
  }

  @Nullable
  public final TEdge getRightBound() {
    return this.rightBound;
  }

  public final long getY() {
    return this.y;
  }

  public final void setLeftBound(@Nullable TEdge leftBound) {
    this.leftBound = leftBound;
  }

  public final void setNext(@Nullable LocalMinima next) {
    this.next = next;
  }

  public final void setRightBound(@Nullable TEdge rightBound) {
    this.rightBound = rightBound;
  }

  public final void setY(long y) {
    this.y = y;
  }
}
