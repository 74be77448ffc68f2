package com.pelriria.android.map.util;

import com.google.android.gms.maps.model.LatLng;

/**
 * Interface used to interpolate positions between a start and end latitude longitude
 */
public interface LatLngInterpolator {

  /**
   * Update the position at each tick of the re-draw of the object path
   *
   * @param fraction    in range zero (start point) to 1 (end point)
   * @param a           start point
   * @param b           end point
   * @return interpolated position
   */
  LatLng interpolate(float fraction, LatLng a, LatLng b);

  /**
   * Uses spherical interpolation
   */
  class Spherical implements LatLngInterpolator {

    /**
     * Central angle in radians between two points given in radians, on a unit sphere.
     */
    private double haversine(double lat1, double lng1, double lat2, double lng2) {
      return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((lat1 - lat2) / 2), 2) + Math.cos(lat1) *
          Math.cos(lat2) * Math.pow(Math.sin((lng1 - lng2) / 2), 2)));
    }

    @Override
    public LatLng interpolate(float fraction, LatLng from, LatLng to) {
      // Trig calls below work in radians, so both endpoints are converted first.
      double fromLat = Math.toRadians(from.latitude);
      double fromLng = Math.toRadians(from.longitude);
      double toLat = Math.toRadians(to.latitude);
      double toLng = Math.toRadians(to.longitude);
      double cosFromLat = Math.cos(fromLat);
      double cosToLat = Math.cos(toLat);

      // Computes Spherical interpolation coefficients.
      double angle = haversine(fromLat, fromLng, toLat, toLng);
      double sinAngle = Math.sin(angle);
      // Points that coincide give a near-zero sine, which would divide by almost zero below, so
      // the start point is returned as is.
      if (sinAngle < 1E-6) {
        return from;
      }
      // Weights of the two endpoints: at fraction 0 they are 1 and 0, at fraction 1 they are 0 and
      // 1.
      double currentA = Math.sin((1 - fraction) * angle) / sinAngle;
      double currentB = Math.sin(fraction * angle) / sinAngle;

      // Converts from polar to vector and interpolate.
      double x = currentA * cosFromLat * Math.cos(fromLng) + currentB * cosToLat * Math.cos(toLng);
      double y = currentA * cosFromLat * Math.sin(fromLng) + currentB * cosToLat * Math.sin(toLng);
      double z = currentA * Math.sin(fromLat) + currentB * Math.sin(toLat);

      // Converts interpolated vector back to polar.
      double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
      double lng = Math.atan2(y, x);
      return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
    }
  }


  /**
   * Uses a linear interpolation method.
   */
  class Linear implements LatLngInterpolator {

    @Override
    public LatLng interpolate(float fraction, LatLng a, LatLng b) {
      // Plain degree interpolation; from 170 to -170 it passes through longitude 0, not 180.
      double lat = (b.latitude - a.latitude) * fraction + a.latitude;
      double lng = (b.longitude - a.longitude) * fraction + a.longitude;
      return new LatLng(lat, lng);
    }
  }


  /**
   * Uses a linear interpolation taking the shortest path across the 180th meridian.
   */
  class LinearFixed implements LatLngInterpolator {

    @Override
    public LatLng interpolate(float fraction, LatLng from, LatLng to) {
      double lat = (to.latitude - from.latitude) * fraction + from.latitude;
      double lngDelta = to.longitude - from.longitude;

      // Take the shortest path across the 180th meridian.
      if (Math.abs(lngDelta) > 180) {
        // A delta of -340 becomes +20, so from 170 to -170 the midpoint lands on 180.
        lngDelta -= Math.signum(lngDelta) * 360;
      }
      // The result may exceed 180 before the LatLng is built, e.g. 170 + 20 * 0.75 = 185.
      double lng = lngDelta * fraction + from.longitude;
      return new LatLng(lat, lng);
    }
  }
}
