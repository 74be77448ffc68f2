package com.pelriria.android.map.geocode.tracking;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

/**
 * Interface to implement for when we change the tracking status.
 */
public interface TrackingListener {

  /**
   * Used when the tracking start.
   *
   * @param args Bundle representing the tracking start.
   */
  void onTrackingStart(@NotNull Bundle args);


  /**
   * Used when the tracking is updated.
   *
   * @param args Bundle representing the tracking update.
   */
  void onTrackingUpdate(@NotNull Bundle args);


  /**
   * Used when the tracking stop.
   *
   * @param args Bundle representing the tracking stop.
   */
  void onTrackingStop(@NotNull Bundle args);
}
