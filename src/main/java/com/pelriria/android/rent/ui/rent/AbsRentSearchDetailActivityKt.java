/*
 * Draws a dashed, semi-transparent circle of fixed radius on a Google map around a given point,
 * optionally resizing the supplied map view first. The public showSearchCircle only forwards to
 * the private drawSearchCircle, which builds the CircleOptions and adds the circle in a single
 * call.
 */
package com.pelriria.android.rent.ui.rent;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.garrelor.app.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.pelriria.android.map.TCMapView;
import com.pelriria.android.view.calendar.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AbsRentSearchDetailActivityKt {
   /**
    * Passed to CircleOptions.radius, so every circle covers 5000 meters on the ground whatever the
    * zoom level.
    */
   private static final float searchRadiusMeters = 5000.0F;

   private static final void drawSearchCircle(GoogleMap map, Context context, LatLng latLng, TCMapView mapView) {
      if (mapView != null) {
         // Sets full width and a 155 dp height converted to pixels. This is skipped when no map
         // view is given.
         mapView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Utils.dpToPx(155.0F, context.getResources())));
      }

      Dash dash = new Dash(10.0F);
      // The stroke alternates a 10 px gap and a 10 px dash, starting with the gap because the list
      // order sets which comes first.
      List pattern = CollectionsKt.listOf(new PatternItem[]{new Gap(10.0F), dash});
      CircleOptions options = new CircleOptions();
      options.center(latLng);
      options.radius(searchRadiusMeters);
      options.strokePattern(pattern);
      options.fillColor(ContextCompat.getColor(context, R.color.freetomove_blue_transparent_light));
      options.strokeColor(ContextCompat.getColor(context, R.color.freetomove_blue));
      options.strokeWidth(7.0F);
      // Each call adds a new circle, and nothing here removes circles drawn earlier.
      map.addCircle(options);
   }

   /**
    * map and context are always dereferenced, for the circle and its colors, while mapView may be
    * null.
    */
   public static final void showSearchCircle(GoogleMap map, Context context, LatLng latLng, TCMapView mapView) {
      drawSearchCircle(map, context, latLng, mapView);
   }
}
