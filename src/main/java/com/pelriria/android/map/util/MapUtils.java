package com.pelriria.android.map.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.location.Location;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Utility class with google maps.
 */
public final class MapUtils {

  /**
   * Dash of 10 then gap of 5, repeated along the line.
   */
  public static final List<PatternItem> dashPattern = Arrays.asList(
      new Dash(10), new Gap(5));
  public static final List<PatternItem> dotPattern =
      Arrays.asList(new Dot(), new Gap(10));
  /**
   * Used by buildCurvedPolylineOptions when it is passed a null curvature.
   */
  static double defaultCurvature = 0.1;
  /**
   * Number of points generated on each curved arc.
   */
  static double segmentCount = 60;

  //-------------------------- ZOOM ---------------------------------

  /**
   * Zoom in the google map camera.
   *
   * @param googleMap the google map.
   * @param animate   Animation or not.
   */
  public static void zoomIn(GoogleMap googleMap, boolean animate) {
    if (animate) {
      googleMap.animateCamera(CameraUpdateFactory.zoomIn());
    } else {
      googleMap.moveCamera(CameraUpdateFactory.zoomIn());
    }
  }

  /**
   * Zoom out the google map camera.
   *
   * @param googleMap the google map.
   * @param animate   Animation or not.
   */
  public static void zoomOut(GoogleMap googleMap, boolean animate) {
    if (animate) {
      googleMap.animateCamera(CameraUpdateFactory.zoomOut());
    } else {
      googleMap.moveCamera(CameraUpdateFactory.zoomOut());
    }
  }

  /**
   * Zoom to something.
   *
   * @param googleMap        the google map.
   * @param zoomTo           the zoom.
   * @param animate          Animation or not.
   */
  public static void zoomTo(GoogleMap googleMap, float zoomTo, boolean animate) {
    if (animate) {
      googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoomTo));
    } else {
      googleMap.moveCamera(CameraUpdateFactory.zoomTo(zoomTo));
    }
  }

  /**
   * Zoom by something.
   *
   * @param googleMap         the google map.
   * @param zoomByDeltaValue  the zoom value.
   * @param animate           Animation or not.
   */
  public static void zoomBy(GoogleMap googleMap, float zoomByDeltaValue, boolean animate) {
    if (animate) {
      googleMap.animateCamera(CameraUpdateFactory.zoomBy(zoomByDeltaValue));
    } else {
      googleMap.moveCamera(CameraUpdateFactory.zoomBy(zoomByDeltaValue));
    }
  }

  //-------------------------- ADD MARKER ---------------------------------

  /**
   * Add a marker.
   *
   * @param googleMap     the google map.
   * @param markerOptions the marker options.
   * @return the created marker.
   */
  public static Marker addMarker(GoogleMap googleMap, MarkerOptions markerOptions) {
    return googleMap.addMarker(markerOptions);
  }

  /**
   * Build the marker options.
   *
   * @param latLng  the position of the marker.
   * @param title   the title of the marker.
   * @param snippet the snippet of the marker.
   * @param icon    the icon of the marker.
   * @return the marker options.
   */
  public static MarkerOptions buildMarkerOptions(LatLng latLng, String title, String snippet,
      BitmapDescriptor icon) {
    return new MarkerOptions().position(latLng).title(title).snippet(snippet).icon(icon);
  }

  /**
   * Animate a marker.
   *
   * @param marker          the marker to animate.
   * @param latLngList      the positions of the marker.
   * @param totalDurationMs the total time to animate the marker.
   */
  public static void animateMarker(final Marker marker, final List<LatLng> latLngList,
      long totalDurationMs) {
    animateMarkerPath(marker, latLngList, totalDurationMs, null);
  }

  //-------------------------- ANIMATE MARKER ---------------------------------

  /**
   * Animate a marker.
   *
   * @param marker            the marker to animate.
   * @param latLngList        positions list.
   * @param duration          animate duration.
   * @param moveMarkerListener the listener.
   */
  public static ObjectAnimator animateMarkerPath(final Marker marker, final List<LatLng> latLngList,
      long duration, final MarkerAnimation.OnMoveMarkerListener moveMarkerListener) {

    // An empty list starts no animation and returns null.
    if (latLngList.size() > 0) {

      final ObjectAnimator objectAnimator =
          MarkerAnimation.animateAlongListWithListeners(marker, latLngList, duration,
              new LatLngInterpolator.Linear(), moveMarkerListener,
              new MarkerAnimation.DefaultOnPathChangeListener() {
                @Override
                public void onPathSegment(LatLng startPosition, LatLng endPosition) {

                  Location markerLocation =
                      MapUtils.toLocation(startPosition, "start");
                  Location locTo = MapUtils.toLocation(endPosition, "end");

                  // Points less than 1 m apart keep the current rotation, so a bearing is only
                  // taken over a measurable segment.
                  if (markerLocation.distanceTo(locTo) > 1.0F) {
                    float bearingB = markerLocation.bearingTo(locTo);
                    // A centred anchor makes the icon turn around its middle.
                    marker.setAnchor(0.5F, 0.5F);
                    marker.setRotation(bearingB);
                  }

                  // The listener is optional; with null only the rotation is updated.
                  if (moveMarkerListener != null) {
                    moveMarkerListener.onMoveTick();
                  }
                }
              });

      // Starting this animator cancels any running animator on the same target and properties, so
      // a new path replaces the old one.
      objectAnimator.setAutoCancel(true);

      return objectAnimator;
    }
    // Callers must handle null when the list is empty.
    return null;
  }

  /**
   * Rotate a marker.
   *
   * @param marker         the marker to rotate.
   * @param positionToRotate the position of the maker.
   * @return the rotate animator objectAnimator.
   */
  public static ObjectAnimator rotateMarkerTo(final Marker marker, LatLng positionToRotate) {
    final float bearingB = bearingBetween(marker.getPosition(), positionToRotate);

    // Signed turn from the target bearing, brought into -180..180 so it measures the shorter way
    // round.
    float bearing180 = marker.getRotation() - bearingB;
    if (bearing180 > 180.0F) {
      bearing180 -= 360.0F;
    } else if (bearing180 < -180.0F) {
      bearing180 += 360.0F;
    }

    // 0.0027777778 is 1/360, so a full turn takes 1000 ms and a 90 degree turn takes 250 ms.
    float duration = Math.abs(bearing180) * 0.0027777778F * 1000.0F;
    float bearingA = marker.getRotation();
    float targetBearing = bearingB;
    // Lowering the target by 360 makes the rotation go the short way, e.g. from 10 to 350 it
    // animates to -10.
    if (bearingB - bearingA > 180.0F) {
      targetBearing -= 360.0F;
    } else if (bearingA - bearingB > 180.0F) {
      targetBearing += 360.0F;
    }

    return MarkerAnimation
        .animateRotation(marker, bearingA, targetBearing, (long) duration,
            new MarkerAnimation.OnMoveMarkerListener() {

              @Override
              public void onMoveFinish() {
                // Ends on the unadjusted bearing, so the final rotation never keeps the 360
                // offset.
                marker.setAnchor(0.5F, 0.5F);
                marker.setRotation(bearingB);
              }

              @Override
              public void onMoveStart() {
              }

              @Override
              public void onMoveTick() {
              }
            });

  }

  //-------------------------- DRAW POLYLINE ---------------------------------

  /**
   * Get the bearing between two latLng.
   *
   * @param latLngA one point
   * @param latLngB other
   * @return the bearing float.
   */
  public static float bearingBetween(LatLng latLngA, LatLng latLngB) {
    Location startLocation = MapUtils.toLocation(latLngA, "start");
    Location endLocation = MapUtils.toLocation(latLngB, "end");
    return startLocation.bearingTo(endLocation);
  }

  /**
   * Get the visible span in the google map.
   *
   * @param googleMap the google map.
   * @return a float of the visible span.
   */
  public static float getVisibleSpan(GoogleMap googleMap) {
    VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();
    LatLng farRight = visibleRegion.farRight;
    LatLng farLeft = visibleRegion.farLeft;
    LatLng nearRight = visibleRegion.nearRight;
    LatLng nearLeft = visibleRegion.nearLeft;

    // Index 0 of the result array receives the distance in meters.
    float[] distanceWidth = new float[2];
    android.location.Location
        .distanceBetween((farRight.latitude + nearRight.latitude) / 2,
            (farRight.longitude + nearRight.longitude) / 2,
            (farLeft.latitude + nearLeft.latitude) / 2,
            (farLeft.longitude + nearLeft.longitude) / 2,
            distanceWidth);

    float[] distanceHeight = new float[2];
    android.location.Location
        .distanceBetween((farRight.latitude + farLeft.latitude) / 2,
            (farRight.longitude + farLeft.longitude) / 2,
            (nearRight.latitude + nearLeft.latitude) / 2,
            (nearRight.longitude + nearLeft.longitude) / 2,
            distanceHeight);

    // Returns the larger of the two distances, in meters.
    return distanceWidth[0] > distanceHeight[0] ? distanceWidth[0] : distanceHeight[0];
  }

  /**
   * Compute bounds around a location.
   *
   * @param latLng the latLng for compute.
   * @param radius the radius.
   * @return a bounds.
   */
  public static LatLngBounds boundsAround(
      final LatLng latLng, final double radius) {
    // sqrt(2) * radius is the half-diagonal of a square of half-side radius: 1000 gives about
    // 1414. Headings 225 and 45 point south-west and north-east.
    final LatLng southwest = SphericalUtil.computeOffset(latLng, Math.sqrt(2) * radius, 225);
    final LatLng northeast = SphericalUtil.computeOffset(latLng, Math.sqrt(2) * radius, 45);
    return new LatLngBounds(southwest, northeast);
  }

  /**
   * Draw the default polyline (in cyan).
   *
   * @param googleMap   the google map.
   * @param latLngList  the list of positions of the polyline.
   * @return  the created polyline.
   */
  public static Polyline drawDefaultPolyline(GoogleMap googleMap, List<LatLng> latLngList) {
    return drawPolylineWithColor(googleMap, latLngList, Color.CYAN);
  }

  /**
   * Draw the polyline with a specific color.
   *
   * @param googleMap  the google map.
   * @param latLngList the list of positions for the polyline drawn.
   * @param color      the color
   * @return the polyline
   */
  public static Polyline drawPolylineWithColor(GoogleMap googleMap, List<LatLng> latLngList,
      int color) {
    return drawPatternedPolyline(googleMap, latLngList, color, null);
  }

  /**
   * Draw the patterned polyline
   *
   * @param googleMap  the google map
   * @param latLngList the list of the positions of the polyline.
   * @param color      the color.
   * @param pattern    the pattern.
   * @return The polyline patterned with a pattern.
   */
  public static Polyline drawPatternedPolyline(GoogleMap googleMap, List<LatLng> latLngList,
      int color, List<PatternItem> pattern) {
    return drawPolyline(googleMap, latLngList, color, pattern, 10.0F);
  }

  /**
   * Draw a polyline.
   *
   * @param googleMap   the google map.
   * @param pointList   the list of positions for the polyline.
   * @param color       the color of the polyline.
   * @param pattern     the pattern of the polyline.
   * @param widthType   the width of the polyline.
   * @return the polyline drawn.
   */
  public static Polyline drawPolyline(GoogleMap googleMap, List<LatLng> pointList,
      int color, List<PatternItem> pattern, float widthType) {
    PolylineOptions colorPolylineOptions = new PolylineOptions();
    colorPolylineOptions.color(color);
    if (pattern != null) {
      colorPolylineOptions.pattern(pattern);
    }

    colorPolylineOptions.width(widthType);
    colorPolylineOptions.addAll(pointList);

    return googleMap.addPolyline(colorPolylineOptions);
  }

  //-------------------------- CURVED ---------------------------------

  /**
   * Build the curved polyline.
   *
   * @param origin      the origin of the polyline.
   * @param destination the destination of the polyline.
   * @param curvature   the curvature of the polyline, or null for the default one.
   * @return the polyline options.
   */
  public static PolylineOptions buildCurvedPolylineOptions(LatLng origin, LatLng destination,
      Double curvature) {
    /*
        Set up some constants.
      */
    double distance = SphericalUtil.computeDistanceBetween(origin, destination);
    double heading = SphericalUtil.computeHeading(origin, destination);
    // Example: 1000 m between the points gives halfDistance 500.
    double halfDistance = distance / 2;

    /*
      Midpoint on the straight line segment AB.
    */
    LatLng midpoint = SphericalUtil.computeOffset(origin, halfDistance, heading);

    /*
      Apply some trigonometry to find the center and the radius of the arc.
    */
    Double usedCurvature;
    // A null curvature falls back to defaultCurvature (0.1).
    if (curvature == null) {
      usedCurvature = defaultCurvature;
    } else {
      usedCurvature = curvature;
    }

    double curvatureSquared = usedCurvature * usedCurvature;
    // With distance 1000 and curvature 0.1, base = 2500; a curvature of zero makes base infinite.
    double base = distance / (usedCurvature * 4);
    // 0.99 * 2500 = 2475; a curvature of 1 makes this 0 and the arc a half circle.
    double centerOffset = (1 - curvatureSquared) * base;
    // 1.01 * 2500 = 2525, which equals sqrt(2475² + 500²), the distance to either endpoint.
    double arcRadius = (curvatureSquared + 1) * base;
    // Heading + 90 is perpendicular to the line between the two points.
    LatLng arcCenter = SphericalUtil.computeOffset(midpoint, centerOffset, heading + 90);

    /*
      Compute the initial heading of the arc:
      (Note that our construction of the midpoint guarantees it's on
      the perpendicular bisector of AB, so that OA and OB have the same
      heading.)
    */
    double initialHeading = SphericalUtil.computeHeading(arcCenter, origin);

    /*
      Angle swept by the arc, split into equal steps.
    */
    double step = Math.toDegrees(Math.atan(halfDistance / centerOffset)) * 2 / segmentCount;
    // With the example numbers the sweep is 2 * atan(500 / 2475), about 22.8 degrees, so each step
    // is about 0.38 degrees.
    List<LatLng> points = new ArrayList<>();
    // segmentCount is a double, so the int index is compared as a double.
    for (int i = 0; i <= segmentCount; i++) {
      points.add(SphericalUtil.computeOffset(arcCenter, arcRadius, i * step + initialHeading));
    }

    // The points already lie on the arc, so they are joined by straight segments rather than
    // geodesics.
    PolylineOptions polylineOptions = new PolylineOptions()
        .addAll(points)
        .geodesic(false);

    return polylineOptions;
  }

  //-------------------------- FIT BOUNDS ---------------------------------

  /**
   * Fit bounds for a list of positions.
   *
   * @param googleMap              the google map.
   * @param padding                the padding of the google map view.
   * @param animate                Animation or not.
   * @param pointList              the list of positions to fit the bounds to.
   */
  public static void fitBounds(GoogleMap googleMap, int padding, boolean animate, LatLng... pointList) {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    // With no points the builder has nothing included and build() throws IllegalStateException.
    for (LatLng latlng : pointList) {
      builder.include(latlng);
    }
    // Padding is in pixels on every side of the bounds.
    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
    if (animate) {
      googleMap.animateCamera(cameraUpdate);
    } else {
      googleMap.moveCamera(cameraUpdate);
    }
  }

  //-------------------------- UTILS ---------------------------------

  private static int getScreenHeight(Context context) {
    // Size of the default display in pixels, not the size of the map view.
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    return size.y;
  }

  private static int getScreenWidth(Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    return size.x;
  }

  public static LayerDrawable createDotDrawable(Context context, int color) {
    float density = context.getResources().getDisplayMetrics().density;

    ShapeDrawable externalDotDrawable = new ShapeDrawable(new OvalShape());
    ShapeDrawable internalDotDrawable = new ShapeDrawable(new OvalShape());

    internalDotDrawable.getPaint().setColor(color);

    final Drawable[] drawables = new Drawable[]{
        externalDotDrawable,
        internalDotDrawable
    };

    LayerDrawable layerDrawable = new LayerDrawable(drawables);

    // One dp in whole pixels, truncated: density 3 gives 3 px, density 0.75 gives 0.
    int pad = (int) (1.0F * density);
    // Layer 1, the coloured internal dot, is inset and drawn above layer 0, so the external dot
    // shows only as a ring of that width.
    layerDrawable.setLayerInset(1, pad, pad, pad, pad);

    return layerDrawable;
  }

  //-------------------------- ANIMATE CAMERA ---------------------------------

  /**
   * Zoom the the google map at a specific location.
   *
   * @param googleMap the google map.
   * @param latLng    the latlng.
   * @param animate   animate or not.
   * @param zoomTo    the zoom.
   */
  public static void zoomToLocation(
      GoogleMap googleMap, LatLng latLng, boolean animate, float zoomTo) {
    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomTo);
    if (animate) {
      googleMap.animateCamera(cameraUpdate);
    } else {
      googleMap.moveCamera(cameraUpdate);
    }
  }

  /**
   * Animate the camera to a location with a specific duration.
   *
   * @param googleMap the google map.
   * @param latLng    the lat long of the location.
   * @param duration  the duration of the animation.
   */
  public static void animateCameraToLocation(GoogleMap googleMap, LatLng latLng, int duration) {
    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
    // Duration is in milliseconds; no callback is registered.
    googleMap.animateCamera(cameraUpdate, duration, null);
  }

  /**
   * Move or animate the camera to a location.
   *
   * @param googleMap the goole map object
   * @param location  the location to move.
   * @param animate   the animate or not.
   */
  public static void moveOrAnimateToLocation(GoogleMap googleMap, LatLng location, boolean animate) {
    CameraUpdate cameraUpdate =
        CameraUpdateFactory.newLatLng(location);
    if (animate) {
      googleMap.animateCamera(cameraUpdate);
    } else {
      googleMap.moveCamera(cameraUpdate);
    }
  }

  /**
   * Animate the camera of the google map at an expected latLng or a route.
   *
   * @param latLng    the expected latLng.
   * @param radius    the radius for an expected route.
   * @param animate   animate or not.
   */
  public static void moveOrAnimateToBounds(Context context, GoogleMap googleMap, LatLng latLng,
      double radius, boolean animate) {
    try {
      if (animate) {
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(boundsAround(latLng, radius), 0));
      } else {
        // Zero padding makes the bounds touch the edges of the view.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsAround(latLng, radius), 0));
      }
    } catch (IllegalStateException i) {
      // The map has no size yet: use the screen size instead.
      int height = getScreenHeight(context);
      int width = getScreenWidth(context);
      if (animate) {
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(boundsAround(latLng, radius), width, height, 0));
      } else {
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(boundsAround(latLng, radius), width, height, 0));
      }
    }
  }


  /**
   * Animate the camera to a specific latLng.
   *
   * @param googleMap the google map.
   * @param latLng    the lat long of the location.
   */
  public static void animateToLocation(GoogleMap googleMap, LatLng latLng) {
    moveOrAnimateToLocation(googleMap, latLng, true);
  }

  /**
   * Animate the camera of the google map at an expected latLng or a route.
   *
   * @param latLng    the expected latLng.
   * @param radius    the radius for an expected route.
   */
  public static void animateToBounds(Context context, GoogleMap googleMap, LatLng latLng,
      double radius) {
    moveOrAnimateToBounds(context, googleMap, latLng, radius, true);
  }

  //-------------------------- OTHER ---------------------------------

  /**
   * Zoom the google map bounds.
   *
   * @param googleMap the google map.
   * @param radius    the radius around the camera target.
   * @param animate   animate or not.
   */
  public static void zoomToBoundsAroundTarget(Context context, GoogleMap googleMap,
      double radius, boolean animate) {
    moveOrAnimateToBounds(context, googleMap, googleMap.getCameraPosition().target, radius,
        animate);
  }

  /**
   * Convert a position to location data.
   *
   * @param latLng   the latLng to convert to location data.
   * @param provider the location provider.
   * @return the new Location data from a latLng.
   */
  public static Location toLocation(LatLng latLng, String provider) {
    Location loc = new Location(provider);
    // A null latLng leaves the location at latitude 0 and longitude 0.
    if (latLng != null) {
      loc.setLatitude(latLng.latitude);
      loc.setLongitude(latLng.longitude);
    }
    return loc;
  }
}
